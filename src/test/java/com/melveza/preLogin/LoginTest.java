/*
 * Covers the login form of PreLoginActivity and the theme screen that the chooser's Login button
 * shows first. One test runs a full login that stores the session in SharedPreferenceUtil and
 * opens HomeActivity. Others cover the local field checks and the refusals that come back from the
 * server. Logins that should succeed use fillLogin, so the seed store MAIN at zip 62701 is picked
 * through the picker before Login is pressed.
 */
package com.melveza.preLogin;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.melveza.R;
import com.melveza.home.view.HomeActivity;
import com.melveza.preLogin.view.ChooseLoginActivity;
import com.melveza.preLogin.view.PreLoginActivity;
import com.melveza.preLogin.view.RegisterChangeThemeFragment;
import com.melveza.utils.database.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J3 log in, J7 choose a theme before the first login. */
public class LoginTest extends PreLoginJobTest {
    @Test
    public void customerLogsInWithPickedDryCleanerAndHomeOpens() {
        PreLoginActivity login = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        fillLogin(login, "jane@example.com", "secret1");
        // The pick must leave the full store name in the field; otherwise the login goes out with
        // a blank dry cleaner and is refused, as loginRefusedByTheServerShowsItsMessage shows.
        assertEquals(MAIN, ((TextView) find(root(login), "Dry cleaner")).getText().toString());
        ((CompoundButton) find(root(login), "Remember me")).setChecked(true);
        click(root(login), "Login");
        // The activity finishes only after the server replies, so the test waits for that before
        // reading preferences.
        waitFor(login::isFinishing);

        assertTrue(SharedPreferenceUtil.getBoolean("isLogin", false));
        assertFalse(SharedPreferenceUtil.getBoolean("isFirstTime", true));
        assertTrue(SharedPreferenceUtil.getBoolean("isRemember", false));
        // custID 1001, storedId 11 and apt 4B were never typed into the form, so they come from
        // the login reply.
        assertEquals(1001, SharedPreferenceUtil.getInt("custID", 0));
        assertEquals("jane@example.com", SharedPreferenceUtil.getString("email", ""));
        // Passes only if the stored password does not hold the typed text in plain form.
        assertFalse(SharedPreferenceUtil.getString("password", "").contains("secret1"));
        assertEquals(11, SharedPreferenceUtil.getInt("storedId", 0));
        assertEquals(MAIN, SharedPreferenceUtil.getString("storedName", ""));
        assertEquals("62701", SharedPreferenceUtil.getString("drycleaner_zip", ""));
        assertEquals("4B", SharedPreferenceUtil.getString("apt", ""));
        HomeActivity home = follow(login, HomeActivity.class);
        // The name is waited for rather than read at once, as Home may fill it in after opening.
        waitFor(() -> text(root(home)).contains("Jane"));

        // The next login form comes filled with what was stored.
        View again = root(Robolectric.buildActivity(PreLoginActivity.class).setup().get());
        assertTrue(text(again).contains("jane@example.com\n"));
        assertTrue(text(again).contains("62701\n"));
    }

    @Test
    public void loginChecksShowTheirMessagesOnTheirFields() {
        View form = root(Robolectric.buildActivity(PreLoginActivity.class).setup().get());
        // Rows are the field, its text, the expected message and the focused field. "abc" has 3
        // characters, one short of the 4 required.
        String[][] steps = {
                {"Email", "", "Please enter your email", "Email"},
                {"Email", "jane", "Please enter a valid email", "Email"},
                {"Email", "jane@example.com", "Please enter your password", "Password"},
                {"Password", "abc", "Password must be at least 4 characters", "Password"},
        };
        for (String[] step : steps) {
            type(form, step[0], step[1]);
            click(form, "Login");
            assertEquals(step[2], snack(form));
            assertTrue(step[3], find(form, step[3]).isFocused());
        }
        // Failing the local checks leaves the login flag unset.
        assertFalse(SharedPreferenceUtil.getBoolean("isLogin", false));
    }

    @Test
    public void loginRefusedByTheServerShowsItsMessage() {
        PreLoginActivity login = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        View form = root(login);
        // The login form sends a blank dry cleaner when none was picked; the server refuses it.
        type(form, "Email", "jane@example.com");
        type(form, "Password", "secret1");
        click(form, "Login");
        waitSnack(form, "Your dry cleaner is not registered");

        // fillLogin now supplies the picked store, so this refusal comes from the wrong password
        // and not from a blank dry cleaner.
        fillLogin(login, "jane@example.com", "wrong-password");
        click(form, "Login");
        waitSnack(form, "Invalid email or password");
        // A refused login keeps the form open and stores no session.
        assertFalse(login.isFinishing());
        assertFalse(SharedPreferenceUtil.getBoolean("isLogin", false));
    }

    @Test
    public void themeChosenFirstThenLoginFormLogsIn() {
        ChooseLoginActivity choose = Robolectric.buildActivity(ChooseLoginActivity.class).setup().get();
        click(root(choose), "Login");
        PreLoginActivity login = follow(choose, PreLoginActivity.class);
        // Coming from the chooser's Login button, the frame starts with the theme screen over the
        // login form.
        RegisterChangeThemeFragment theme = (RegisterChangeThemeFragment) shown(login);
        View arrows = theme.getView();
        // Blue is marked at first; clicking the row that holds the Green label moves the arrow to
        // green.
        assertEquals(View.VISIBLE, arrows.findViewById(R.id.blue_arrow).getVisibility());
        click((View) find(arrows, "Green").getParent());
        assertEquals(View.VISIBLE, arrows.findViewById(R.id.green_arrow).getVisibility());
        assertEquals(View.INVISIBLE, arrows.findViewById(R.id.blue_arrow).getVisibility());
        click(arrows, "Done");

        // Green is stored as ThemeColor 1; the default of -1 makes a missing value fail.
        assertEquals(1, SharedPreferenceUtil.getInt("ThemeColor", -1));
        // Done removes the theme screen, leaving the login form in the frame.
        assertNull(shown(login));
        fillLogin(login, "jane@example.com", "secret1");
        click(root(login), "Login");
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), next(login));
    }
}
