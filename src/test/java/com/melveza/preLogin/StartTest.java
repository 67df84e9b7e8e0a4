/*
 * Checks the app's entry path: the application class and fonts, the splash screen's timing and
 * routing, its phone-permission request, and the chooser's three buttons. The splash tests run the
 * main looper clock with later() and read the next started activity with next(). routeFromSplash
 * is called several times in a row, and each launch sees what the previous one left behind. The
 * chooser test checks the FRAGMENT_TO_VISIT extra each button sets and which fragment
 * PreLoginActivity's frame then shows.
 */
package com.melveza.preLogin;

import android.Manifest;
import android.content.pm.PackageManager;

import com.melveza.base.IDryClean;
import com.melveza.home.view.HomeActivity;
import com.melveza.preLogin.view.ChooseLoginActivity;
import com.melveza.preLogin.view.ForgotPasswordFragment;
import com.melveza.preLogin.view.PreLoginActivity;
import com.melveza.preLogin.view.RegisterChangeThemeFragment;
import com.melveza.preLogin.view.RegisterFragment;
import com.melveza.preLogin.view.SplashActivity;
import com.melveza.utils.common.FontCache;
import com.melveza.utils.database.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1 start and splash, J2 the first-launch chooser. */
public class StartTest extends PreLoginJobTest {
    @Test
    public void appStartsAndSplashShowsVersionThenChooser() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof IDryClean);
        // Each name must resolve to a font in FontCache; a null fails with that name as the
        // message.
        for (String font : new String[]{"light", "extra_light", "regular", "bold", "extra_bold", "medium"}) {
            assertNotNull(font, FontCache.getFont(font));
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 1900 ms nothing has started yet; 100 ms more reaches 2000 ms, and the splash then
        // moves on.
        later(1900);
        assertNull(next(splash));
        later(100);
        assertTrue(text(root(splash)).contains("Version : 1.0.0"));
        assertTrue(splash.isFinishing());
        assertEquals(ChooseLoginActivity.class.getName(), next(splash));
    }

    @Test
    public void splashRoutesFirstLaunchThenLoginOrHome() {
        // The first launch goes to the chooser and the second to the login form; once isLogin is
        // true, the third goes to Home. Each call builds a fresh splash and waits 2000 ms.
        assertEquals(ChooseLoginActivity.class.getName(), routeFromSplash());
        assertEquals(PreLoginActivity.class.getName(), routeFromSplash());
        SharedPreferenceUtil.putValue("isLogin", true);
        // The flag is saved before the third launch reads it.
        SharedPreferenceUtil.save();
        assertEquals(HomeActivity.class.getName(), routeFromSplash());
    }

    private static String routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        later(2000);
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    @Test
    public void splashAsksForPhonePermissionAndGoesOnWhateverTheAnswer() {
        // With CALL_PHONE denied, the splash requests it with request code 4.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(4, asked.requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // Taking this intent clears it, so next() below sees only what the splash itself starts.
        shadowOf(splash).getNextStartedActivity(); // the system's permission prompt
        later(2000);
        // While the request is unanswered, the splash does not move on, even after 2000 ms.
        assertNull(next(splash));

        // A denial still lets the splash go on to the chooser after the delay.
        splash.onRequestPermissionsResult(4, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        later(2000);
        assertEquals(ChooseLoginActivity.class.getName(), next(splash));
    }

    @Test
    public void chooserButtonsOpenRegisterRetrievePasswordAndTheme() {
        ChooseLoginActivity choose = Robolectric.buildActivity(ChooseLoginActivity.class).setup().get();
        click(root(choose), "Create an account");
        PreLoginActivity register = follow(choose, PreLoginActivity.class);
        // Each button passes its screen in FRAGMENT_TO_VISIT: 2 for register, 1 for retrieval and
        // 3 for theme.
        assertEquals(2, register.getIntent().getIntExtra("FRAGMENT_TO_VISIT", 0));
        assertTrue(shown(register) instanceof RegisterFragment);
        // Back from this entry closes the screen and returns to the chooser.
        click(shown(register).getView(), "Back");
        assertTrue(register.isFinishing());
        // Only the register screen closes; the chooser stays open for the next button.
        assertFalse(choose.isFinishing());

        click(root(choose), "Get my login");
        PreLoginActivity retrieve = follow(choose, PreLoginActivity.class);
        assertEquals(1, retrieve.getIntent().getIntExtra("FRAGMENT_TO_VISIT", 0));
        assertTrue(shown(retrieve) instanceof ForgotPasswordFragment);
        assertTrue(text(shown(retrieve).getView()).contains("Back to \nMain\n"));

        click(root(choose), "Login");
        PreLoginActivity theme = follow(choose, PreLoginActivity.class);
        assertEquals(3, theme.getIntent().getIntExtra("FRAGMENT_TO_VISIT", 0));
        assertTrue(shown(theme) instanceof RegisterChangeThemeFragment);
    }
}
