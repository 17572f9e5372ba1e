// Stand-in for LiteOrm (com.litesuits.orm): stores objects of @Table classes in a SQLite database
// file. Each class gets a table (made on first use) with one column per instance field
// (int/long/boolean as INTEGER, float/double as REAL, others as TEXT; @NotNull adds NOT NULL);
// a field named _id is the primary key. Values are bound as parameters.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiteOrm {

    private static final String PRIMARY_KEY = "_id";

    private final SQLiteOpenHelper helper;
    private final Set<Class<?>> createdTables = new HashSet<>();

    private LiteOrm(Context context, String dbName) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    /** Returns the new row id, or -1 when the row was not stored. */
    public long insert(Object entity, ConflictAlgorithm conflictAlgorithm) {
        SQLiteDatabase db = tableFor(entity.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(entity.getClass())) {
                Object value = field.get(entity);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    // Any other type is stored as its toString() text and read back as a String;
                    // the library serialises Serializable values into a BLOB.
                    values.put(field.getName(), value.toString());
                }
            }
            return db.insertWithOnConflict(tableName(entity.getClass()), null, values,
                    conflictAlgorithm.getSqliteValue());
        } catch (IllegalAccessException | SQLException e) {
            return -1;
        }
    }

    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        Class<T> claxx = builder.getQueryClass();
        SQLiteDatabase db = tableFor(claxx);
        ArrayList<T> list = new ArrayList<>();
        Cursor cursor = db.query(tableName(claxx), null, null, null, null, null, null);
        try {
            List<Field> fields = columns(claxx);
            while (cursor.moveToNext()) {
                T item = newInstance(claxx);
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        field.set(item, read(cursor, index, field.getType()));
                    }
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Deletes every row of the class's table and returns how many were deleted. */
    public <T> int deleteAll(Class<T> claxx) {
        return tableFor(claxx).delete(tableName(claxx), "1", null);
    }

    private synchronized SQLiteDatabase tableFor(Class<?> claxx) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (createdTables.add(claxx)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(tableName(claxx)).append(" (");
            List<Field> fields = columns(claxx);
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                sql.append(i == 0 ? "" : ", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
                // The key is the field named _id here; the library marks it with its @PrimaryKey
                // annotation instead.
                if (PRIMARY_KEY.equals(field.getName())) {
                    sql.append(" PRIMARY KEY");
                }
                if (field.isAnnotationPresent(NotNull.class)) {
                    sql.append(" NOT NULL");
                }
            }
            // An existing table is left as it is, so a field added later has no column and its
            // insert returns -1; the library adds the new columns.
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static String tableName(Class<?> claxx) {
        Table table = claxx.getAnnotation(Table.class);
        return table != null ? table.value() : claxx.getSimpleName();
    }

    private static List<Field> columns(Class<?> claxx) {
        List<Field> fields = new ArrayList<>();
        for (Field field : claxx.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return "TEXT";
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (cursor.isNull(index)) {
            return defaultValue(type);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return cursor.getString(index);
    }

    /** null, or for a primitive the value a new one-element array of it holds (0, false). */
    private static Object defaultValue(Class<?> type) {
        return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : null;
    }

    /** The stored classes have no no-arg constructor: the first constructor gets default values. */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> claxx) throws ReflectiveOperationException {
        Constructor<?> constructor = claxx.getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = defaultValue(types[i]);
        }
        return (T) constructor.newInstance(args);
    }
}
