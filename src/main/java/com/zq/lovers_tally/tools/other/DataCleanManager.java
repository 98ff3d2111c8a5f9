/*
 * Reports and empties the app's cache folder. Both walk the tree recursively: size adds up file
 * lengths, and delete removes the contents depth-first.
 */
package com.zq.lovers_tally.tools.other;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * 缓存大小与清除
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        return Formatter.formatFileSize(context, size(context.getCacheDir()));
    }

    public static boolean clearAllCache(Context context) {
        return delete(context.getCacheDir());
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so that file's own length is counted. A folder
        // that cannot be listed is counted through file.length().
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    // Empties a folder; the folder itself stays.
    private static boolean delete(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return true;
        }
        boolean ok = true;
        for (File child : children) {
            // A child's contents go before the child, since a folder must be empty to delete. If
            // emptying fails, that child is not deleted, ok turns false, and the loop still tries
            // the rest.
            ok &= delete(child) && child.delete();
        }
        return ok;
    }
}
