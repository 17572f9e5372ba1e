// Stand-in for LiteOrm's ConflictAlgorithm (com.litesuits.orm.db.model): what an insert does when
// it breaks a constraint. Abort: the row is not stored and insert returns -1.
package com.litesuits.orm.db.model;

import android.database.sqlite.SQLiteDatabase;

public enum ConflictAlgorithm {
    /**
     * Only Abort exists here; the library also has None, Rollback, Fail, Ignore and Replace.
     */
    Abort(SQLiteDatabase.CONFLICT_ABORT);

    private final int sqliteValue;

    ConflictAlgorithm(int sqliteValue) {
        this.sqliteValue = sqliteValue;
    }

    public int getSqliteValue() {
        return sqliteValue;
    }
}
