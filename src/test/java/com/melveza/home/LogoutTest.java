/*
 * Covers ending a session through the logout confirmation, reached either from the fourth
 * bottom-bar tab or from Back on the home screen. confirm checks the dialog's title and question
 * before pressing the chosen button. loginScreen checks that home is finishing and follows it to
 * the login activity. The assertions then read shared preferences and the login form to see which
 * session values are wiped and which survive when Remember me was ticked.
 */
package com.melveza.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.melveza.JobTest;
import com.melveza.R;
import com.melveza.home.view.HomeActivity;
import com.melveza.preLogin.view.PreLoginActivity;
import com.melveza.preLogin.view.SelectDryCleanerFragment;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LogoutTest extends JobTest {
    /** Answers the logout confirmation that is showing. */
    private static void confirm(int button) {
        // Reads the most recent dialog, so this must be called right after the action that raises
        // the confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String shown = text(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Logout") && shown.contains("Are you sure you want to logout?"));
        click(((AlertDialog) dialog).getButton(button));
    }

    private static View loginScreen(HomeActivity home) {
        assertTrue(home.isFinishing());
        return follow(home, PreLoginActivity.class).getWindow().getDecorView();
    }

    @Test
    public void logoutTabAsksThenClearsTheSessionAndOpensLogin() {
        HomeActivity home = signIn("jane@example.com", "secret1");
        // Position 3 is the logout tab; bottom-bar positions count from 0.
        View logoutTab = ((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(3);
        click(logoutTab);
        confirm(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling keeps the activity running and the login flag set.
        assertFalse(home.isFinishing());
        assertTrue(SharedPreferenceUtil.getBoolean("isLogin", false));

        click(logoutTab);
        confirm(DialogInterface.BUTTON_POSITIVE);
        View login = loginScreen(home);
        // Each default is the opposite of the expected value: true for isLogin, null for the
        // strings. Each check therefore proves the key was written as cleared rather than simply
        // missing.
        assertFalse(SharedPreferenceUtil.getBoolean("isLogin", true));
        assertEquals("", SharedPreferenceUtil.getString("password", null));
        assertEquals(0, SharedPreferenceUtil.getInt("custID", 0));
        assertEquals("", SharedPreferenceUtil.getString("firstName", null));
        assertEquals("", SharedPreferenceUtil.getString("email", null));
        assertEquals("", SharedPreferenceUtil.getString("storeToken", null));
        assertFalse(SharedPreferenceUtil.getBoolean("HasCardOnFile", false));
        assertFalse(SharedPreferenceUtil.getBoolean("storeDelivery", false));
        // Without Remember me, the login form opens with empty email and password fields.
        assertEquals("", text(find(login, "Email")));
        assertEquals("", text(find(login, "Password")));
    }

    @Test
    public void backOnTheHomeScreenAsksToLogOut() {
        HomeActivity home = signIn("jane@example.com", "secret1");
        // Back on the home screen raises the same confirmation as the logout tab instead of
        // leaving directly.
        home.onBackPressed();
        confirm(DialogInterface.BUTTON_POSITIVE);
        loginScreen(home);
        assertFalse(SharedPreferenceUtil.getBoolean("isLogin", true));
    }

    @Test
    public void rememberMeKeepsTheProfileButNotThePassword() {
        PreLoginActivity first = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        View root = first.getWindow().getDecorView();
        type(root, "Email", "jane@example.com");
        type(root, "Password", "secret1");
        type(root, "Zip code", "62701");
        type(root, "Dry cleaner", "Main");
        // A tick toggles the box; no click listener, so performClick reports nothing handled.
        find(root, "Remember me").performClick();
        click(root, "Select dry cleaner");
        // The store picker is found by the tag equal to the select_dry_cleaner string, after the
        // zip code and part of the store name have been typed.
        SelectDryCleanerFragment picker = (SelectDryCleanerFragment) first.getSupportFragmentManager()
                .findFragmentByTag(first.getString(R.string.select_dry_cleaner));
        waitFor(() -> find(picker.getView(), "Melveza Cleaners Main Street") != null);
        // The click goes to the parent of the store name text, not to the text itself.
        click((View) find(picker.getView(), "Melveza Cleaners Main Street").getParent());
        click(root, "Login");
        waitFor(first::isFinishing);
        HomeActivity home = follow(first, HomeActivity.class);

        click(((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(3));
        confirm(DialogInterface.BUTTON_POSITIVE);
        View login = loginScreen(home);
        assertFalse(SharedPreferenceUtil.getBoolean("isLogin", true));
        assertEquals("", SharedPreferenceUtil.getString("password", null));
        // With Remember me ticked, logout keeps the customer id, first name, store token and
        // card-on-file flag, but still blanks the stored password.
        assertEquals(1001, SharedPreferenceUtil.getInt("custID", 0));
        assertEquals("Jane", SharedPreferenceUtil.getString("firstName", null));
        assertEquals("acct-token-11", SharedPreferenceUtil.getString("storeToken", null));
        assertTrue(SharedPreferenceUtil.getBoolean("HasCardOnFile", false));
        // The email field is prefilled; trim allows for whitespace around the shown text.
        assertEquals("jane@example.com", text(find(login, "Email")).trim());
        assertEquals("", text(find(login, "Password")));
        assertTrue(((CheckBox) find(login, "Remember me")).isChecked());
    }
}
