/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: the members this app calls,
 * written from those calls, storing models for real in Android's SQLite.
 */
package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Base of the app's models.
 */
public class LitePalSupport {
    /**
     * Row id of the model once it is saved or loaded; 0 before.
     */
    public long baseObjId;

    public boolean save() {
        return LitePal.save(this, baseObjId);
    }

    /**
     * Writes this model's fields to every row that matches the conditions.
     */
    public int updateAll(String... conditions) {
        return LitePal.updateAll(this, conditions);
    }
}
