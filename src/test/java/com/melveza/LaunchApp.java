/*
 * Resolves the app's launcher activity from the manifest and starts it. It then follows each
 * activity a screen starts, printing that screen's class name and visible text, and stops at the
 * first screen that starts nothing.
 */
package com.melveza;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher would (README: "Start the app"), against the backend replacement, and prints each
 * screen that opens with its visible text. Not part of the test run.
 */
public class LaunchApp extends JobTest {
    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity in this package that answers the main-launcher intent is the entry
        // point; get(0) throws when the manifest declares none.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        System.out.println("Backend replacement at " + server.baseUrl());
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class),
                main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)).setup().get();
        // Moves the main looper's clock on by 2.1 seconds, so work the first screen posts with a
        // delay has run before its next started activity is read.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        while (screen != null) {
            System.out.println("== " + screen.getClass().getSimpleName() + " ==\n" + text(screen.getWindow().getDecorView()));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Each next screen is built from the intent's component class and given that intent,
            // and setup runs its create, start and resume.
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }
}
