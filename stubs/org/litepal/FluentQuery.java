/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: the members this app calls,
 * written from those calls, storing models for real in Android's SQLite.
 */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A query under the conditions given to LitePal.where.
 */
public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.query(modelClass, "*", conditions)) {
            while (cursor.moveToNext()) {
                list.add(LitePal.read(modelClass, cursor));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /**
     * The sum of a numeric column over the matching rows, 0 when none match; the app asks for doubles.
     */
    @SuppressWarnings("unchecked")
    public <T> T sum(Class<?> modelClass, String columnName, Class<T> columnType) {
        try (Cursor cursor = LitePal.query(modelClass, "total(" + columnName + ")", conditions)) {
            cursor.moveToFirst();
            return (T) (Double) cursor.getDouble(0);
        }
    }
}
