// Stand-in for LiteOrm's QueryBuilder (com.litesuits.orm.db.assit): names the class whose table
// is read; LiteOrm.query returns every row of it.
package com.litesuits.orm.db.assit;

/**
 * Holds only the class; the library's builder also takes where, order and limit clauses.
 */
public class QueryBuilder<T> {

    private final Class<T> queryClass;

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
    }

    public Class<T> getQueryClass() {
        return queryClass;
    }
}
