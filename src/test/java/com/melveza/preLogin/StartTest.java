package com.melveza.preLogin;

import com.melveza.JobTest;
import com.melveza.preLogin.view.ChooseLoginActivity;
import com.melveza.preLogin.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

public class StartTest extends JobTest {
    @Test
    public void firstLaunchShowsVersionThenChooser() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertTrue(text(splash.getWindow().getDecorView()), text(splash.getWindow().getDecorView()).contains("Version : 1.0.0"));
        ChooseLoginActivity choose = follow(splash, ChooseLoginActivity.class);
        System.out.println(text(choose.getWindow().getDecorView()));
    }
}
