/*
 * An Application subclass that runs once at process start. It registers the Twitter kit with
 * Fabric, stores itself and its application context in static fields for global access, and
 * initialises shared-preference storage. It then registers six font files with FontCache under
 * short keys. getInstance and getAppContext return null until onCreate has run.
 */
package com.melveza.base;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.melveza.utils.common.FontCache;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import io.fabric.sdk.android.Fabric;

public class IDryClean extends Application {

    private static final String TWITTER_KEY = "YOUR_TWITTER_KEY";
    private static final String TWITTER_SECRET = "YOUR_TWITTER_SECRET";

    private static IDryClean mInstance = null;
    /**
     * Holds the application context rather than an Activity, so a static reference does not pin
     * any screen in memory.
     */
    private static Context context;

    public static IDryClean getInstance() {
        return mInstance;
    }

    public static Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fabric must be set up before any Twitter feature is used, so it comes first in onCreate.
        TwitterAuthConfig authConfig = new TwitterAuthConfig(TWITTER_KEY, TWITTER_SECRET);
        Fabric.with(this, new Twitter(authConfig));
        mInstance = this;
        context = this.getApplicationContext();
        SharedPreferenceUtil.init(this);

        FontCache.getInstance();
        FontCache.addFont("light", "Helvetica_Neue_Light.ttf");
        FontCache.addFont("extra_light", "Dosis_ExtraLight.ttf");
        FontCache.addFont("regular", "Helvetica_Neue_Regular.ttf");
        FontCache.addFont("bold", "Helvetica_Neue_Bold.ttf");
        FontCache.addFont("extra_bold", "Dosis_ExtraBold.ttf");
        FontCache.addFont("medium", "Helvetica_Neue_Medium.ttf");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex in attachBaseContext loads the secondary dex files before onCreate
        // runs code that may live in them.
        MultiDex.install(this);
    }
}
