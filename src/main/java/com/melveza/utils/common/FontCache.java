package com.melveza.utils.common;

import android.graphics.Typeface;

import com.melveza.base.IDryClean;

import java.util.HashMap;

/**
 * Typefaces from assets/fonts/, registered once under a key and shared by every view.
 */
public class FontCache {

    private static final FontCache instance = new FontCache();
    private static final HashMap<String, Typeface> fonts = new HashMap<>();

    public static FontCache getInstance() {
        return instance;
    }

    public static void addFont(String key, String fileName) {
        fonts.put(key, Typeface.createFromAsset(IDryClean.getAppContext().getAssets(), "fonts/" + fileName));
    }

    /**
     * Null for a key that was never registered.
     */
    public static Typeface getFont(String key) {
        return fonts.get(key);
    }
}
