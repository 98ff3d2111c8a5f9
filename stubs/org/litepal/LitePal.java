/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: the members this app calls,
 * written from those calls, storing models for real in Android's SQLite.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One table per model class, named after the class in lower case, with an "id" row id and one
 * column per field (int: integer, double: real, anything else: text). A model's own "id" field,
 * if any, holds the row id. Conditions are an SQL where clause followed by its bound values.
 */
public class LitePal {
    private static SQLiteDatabase db;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context context) {
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        tables.clear();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery(new String[0]).find(modelClass);
    }

    public static int delete(Class<?> modelClass, long id) {
        return db.delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    static Cursor query(Class<?> modelClass, String columns, String[] conditions) {
        String sql = "select " + columns + " from " + table(modelClass);
        if (conditions.length > 0) {
            sql += " where " + conditions[0];
        }
        return db.rawQuery(sql, args(conditions));
    }

    /**
     * Inserts the model, or updates its row when it was loaded or saved before.
     */
    public static boolean save(LitePalSupport model, long rowId) {
        ContentValues values = values(model);
        if (rowId > 0) {
            return db.update(table(model.getClass()), values, "id = ?", new String[]{String.valueOf(rowId)}) > 0;
        }
        long id = db.insert(table(model.getClass()), null, values);
        if (id == -1) {
            return false;
        }
        setId(model, id);
        return true;
    }

    public static int updateAll(LitePalSupport model, String[] conditions) {
        return db.update(table(model.getClass()), values(model), conditions.length > 0 ? conditions[0] : null,
                args(conditions));
    }

    // The values bound to the where clause's placeholders.
    private static String[] args(String[] conditions) {
        return Arrays.copyOfRange(conditions, Math.min(1, conditions.length), conditions.length);
    }

    static <T> T read(Class<T> modelClass, Cursor cursor) throws ReflectiveOperationException {
        T model = modelClass.getDeclaredConstructor().newInstance();
        for (Field f : fields(modelClass)) {
            int i = cursor.getColumnIndexOrThrow(f.getName());
            if (f.getType() == int.class) {
                f.setInt(model, cursor.getInt(i));
            } else if (f.getType() == double.class) {
                f.setDouble(model, cursor.getDouble(i));
            } else {
                f.set(model, cursor.getString(i));
            }
        }
        setId((LitePalSupport) model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
        return model;
    }

    private static void setId(LitePalSupport model, long id) {
        model.baseObjId = id;
        try {
            Field f = model.getClass().getDeclaredField("id");
            f.setAccessible(true);
            f.setInt(model, (int) id);
        } catch (NoSuchFieldException ignored) {
            // a model without an id field
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ContentValues values(LitePalSupport model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                Object v = f.get(model);
                if (v instanceof Integer) {
                    values.put(f.getName(), (Integer) v);
                } else if (v instanceof Double) {
                    values.put(f.getName(), (Double) v);
                } else {
                    values.put(f.getName(), (String) v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Field f : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic() && !f.getName().equals("id")) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static String table(Class<?> modelClass) {
        String name = modelClass.getSimpleName().toLowerCase();
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("create table if not exists " + name
                    + " (id integer primary key autoincrement");
            for (Field f : fields(modelClass)) {
                sql.append(", ").append(f.getName()).append(f.getType() == int.class ? " integer"
                        : f.getType() == double.class ? " real" : " text");
            }
            db.execSQL(sql.append(")").toString());
        }
        return name;
    }
}
