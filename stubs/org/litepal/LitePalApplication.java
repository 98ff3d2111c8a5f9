/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: the members this app calls,
 * written from those calls, storing models for real in Android's SQLite.
 */
package org.litepal;

import android.app.Application;

/**
 * Base application of the app; LitePal.initialize gets the context from it.
 */
public class LitePalApplication extends Application {
}
