/*
 * A static wrapper around one SharedPreferences file named after the package. init must run before
 * any read or write, because both statics start as null. Every put goes through one shared Editor
 * and is applied asynchronously. Each getter catches ClassCastException and returns the caller's
 * default.
 */
package com.melveza.utils.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One app-wide preference file. Every putValue is applied at once; save() flushes to disk.
 * A key holding another type (logout writes "" everywhere) reads back as the default.
 */
public class SharedPreferenceUtil {

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // One Editor is reused for every write, so the puts from all callers share its pending
        // changes.
        editor = preferences.edit();
    }

    public static void putValue(String key, String value) {
        // apply saves to memory at once and writes to disk in the background.
        editor.putString(key, value).apply();
    }

    public static void putValue(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public static void putValue(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        try {
            return preferences.getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static int getInt(String key, int defValue) {
        try {
            return preferences.getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try {
            return preferences.getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void save() {
        // commit writes synchronously and blocks the calling thread until the disk write ends.
        editor.commit();
    }
}
