/*
 * Checks the Settings tab: password change, profile edit, theme choice, the about dialog, and the
 * checks that stop a save. openSettings must run first, because it fills the home and root fields
 * that every other helper and test reads. openRow taps a row and finds the added screen by the tag
 * made from its title string. waitForSettings treats the disappearance of that tag as the save
 * having finished. Results are compared against the stub server's customer record and the shared
 * preferences.
 */
package com.melveza.home;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.melveza.JobTest;
import com.melveza.R;
import com.melveza.home.view.HomeActivity;
import com.melveza.home.view.SettingFragment;
import com.melveza.stubs.server.BackendServer;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends JobTest {
    private HomeActivity home;
    private View root;

    /** Signs in and opens the Settings tab of the bottom bar. */
    private void openSettings() {
        home = signIn("jane@example.com", "secret1");
        root = home.getWindow().getDecorView();
        // Bottom bar tab at index 2 is the tab these tests treat as Settings.
        click(((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(2));
    }

    /** Taps a Settings row (the row, not its label, holds the click) and returns the screen it adds. */
    private View openRow(String label, int title) {
        click((View) find(root, label).getParent());
        // Screens are added with their title string as tag, so the same resource id both finds the
        // screen and later confirms it has closed.
        Fragment screen = home.getSupportFragmentManager().findFragmentByTag(home.getString(title));
        return screen.getView();
    }

    /** Waits until the saved screen has gone back to Settings. */
    private void waitForSettings(int title) {
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(home.getString(title)) == null);
    }

    /**
     * Returns the error set on the field found by its hint, or null when none is set.
     */
    private static CharSequence error(View screen, String hint) {
        return ((TextView) find(screen, hint)).getError();
    }

    @Test
    public void changePasswordSavesItAndReturnsToSettings() {
        openSettings();
        View screen = openRow("Change password", R.string.change_password);
        type(screen, "Old password", "secret1");
        type(screen, "New password", "fresh99");
        type(screen, "Confirm password", "fresh99");
        click(screen, "Save");
        waitForSettings(R.string.change_password);
        assertEquals("fresh99", server.customer("jane@example.com").Password);
        // The new password reaches the server, but the stored preference value does not contain it
        // as plain text.
        assertFalse(SharedPreferenceUtil.getString("password", "").contains("fresh99"));

        // What is stored still tells the new password, as the old one of the next change.
        screen = openRow("Change password", R.string.change_password);
        type(screen, "Old password", "fresh99");
        click(screen, "Save");
        // With the new password as the old one, the old-password check passes. The error then
        // moves on to the empty new-password field.
        assertNull(error(screen, "Old password"));
        assertEquals("Please enter a new password", error(screen, "New password"));
    }

    @Test
    public void profileUpdateIsSavedAndPrefilledOnTheNextVisit() {
        openSettings();
        View screen = openRow("Change address", R.string.address);
        // The form opens prefilled from the signed-in account.
        assertEquals("Jane", text(find(screen, "First name")).trim());
        assertEquals("62701", text(find(screen, "Zip code")).trim());
        type(screen, "First name", "Janet");
        type(screen, "Phone number", "5559876543");
        type(screen, "Address", "22 Oak Avenue");
        type(screen, "Zip code", "62704");
        click(screen, "Save");
        waitForSettings(R.string.address);
        BackendServer.Customer jane = server.customer("jane@example.com");
        assertEquals("Janet", jane.FirstName);
        assertEquals("5559876543", jane.Phone);
        assertEquals("22 Oak Avenue", jane.Address.Street);
        assertEquals("62704", jane.Address.Zip);

        screen = openRow("Change address", R.string.address);
        assertEquals("Janet", text(find(screen, "First name")).trim());
        assertEquals("22 Oak Avenue", text(find(screen, "Address")).trim());
        // The second visit is prefilled with the values saved before, not the original ones.
        assertEquals("62704", text(find(screen, "Zip code")).trim());
    }

    @Test
    public void themeChoiceIsStoredAndHomeRestarts() {
        openSettings();
        // This build's app name is not in the theme list, so the row is hidden; the test opens the
        // screen through the row's own handler.
        assertNull(find(root, "Change theme"));
        SettingFragment settings = (SettingFragment) home.getSupportFragmentManager()
                .findFragmentByTag(home.getString(R.string.setting));
        // The handler is called directly with root as its view argument.
        settings.onClickChangeTheme(root);
        // Idles the main looper so the fragment transaction started by the handler runs before the
        // screen is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.change_theme)).getView();
        click((View) find(screen, "Red").getParent());
        click(screen, "Done");
        // The test expects Red to be stored as 2 under ThemeColor. Zero is only the default the
        // read falls back on.
        assertEquals(2, SharedPreferenceUtil.getInt("ThemeColor", 0));
        assertTrue(home.isFinishing());
        // Saving finishes Home, and the next started activity is expected to be a new
        // HomeActivity.
        follow(home, HomeActivity.class);
    }

    @Test
    public void aboutShowsTheAppVersion() {
        openSettings();
        click((View) find(root, "About us").getParent());
        Dialog about = ShadowDialog.getLatestDialog();
        String shown = text(about.getWindow().getDecorView());
        // The shown text is passed as the assertion message, so a failure prints what the dialog
        // held.
        assertTrue(shown, shown.contains("Melveza Cleaners"));
        assertTrue(shown, shown.contains("App Version : 1.0.0"));
    }

    @Test
    public void passwordChecksStopTheSaveInOrder() {
        openSettings();
        View screen = openRow("Change password", R.string.change_password);
        click(screen, "Save");
        // Each Save reveals only the first failing check. The order is empty old, wrong old, empty
        // new, new shorter than 4 (abc has 3), empty confirm, mismatched confirm.
        assertEquals("Please enter your old password", error(screen, "Old password"));
        type(screen, "Old password", "secret2");
        click(screen, "Save");
        assertEquals("Old password is incorrect", error(screen, "Old password"));
        type(screen, "Old password", "secret1");
        click(screen, "Save");
        assertEquals("Please enter a new password", error(screen, "New password"));
        type(screen, "New password", "abc");
        click(screen, "Save");
        assertEquals("Password must be at least 4 characters", error(screen, "New password"));
        type(screen, "New password", "abcd");
        click(screen, "Save");
        assertEquals("Please confirm your password", error(screen, "Confirm password"));
        type(screen, "Confirm password", "abce");
        click(screen, "Save");
        assertEquals("Passwords do not match", error(screen, "Confirm password"));

        type(screen, "Confirm password", "abcd");
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the app see no connection.
        shadowOf(net).setActiveNetworkInfo(null);
        // Captured just before Save, so the check below proves the failed save left the stored
        // value unchanged.
        String stored = SharedPreferenceUtil.getString("password", "");
        click(screen, "Save");
        assertTrue(text(root).contains("No internet connection. Please try again."));
        // Neither the server password nor the stored preference changed.
        assertEquals("secret1", server.customer("jane@example.com").Password);
        assertEquals(stored, SharedPreferenceUtil.getString("password", ""));
    }

    @Test
    public void profileNeedsNameAddressCityStateAndZipButNotPhoneOrApt() {
        openSettings();
        View screen = openRow("Change address", R.string.address);
        // Pairs of field hint and the error expected when that field is empty.
        String[][] required = {{"First name", "Please enter your first name"}, {"Last name", "Please enter your last name"},
                {"Address", "Please enter your address"}, {"City", "Please enter your city"},
                {"State", "Please enter your state"}, {"Zip code", "Please enter your zip code"}};
        for (String[] field : required) {
            // Each field's text is saved and typed back afterwards, so only one field is empty at
            // a time.
            String before = text(find(screen, field[0])).trim();
            type(screen, field[0], "");
            click(screen, "Save");
            assertEquals(field[1], error(screen, field[0]));
            // The first name on the server is unchanged, so no save reached the backend.
            assertEquals("Jane", server.customer("jane@example.com").FirstName);
            type(screen, field[0], before);
        }
        type(screen, "Phone number", "");
        type(screen, "Apt", "");
        click(screen, "Save");
        waitForSettings(R.string.address);
        assertEquals("", server.customer("jane@example.com").Phone);
        // Empty phone and apt are saved as empty strings, so neither is required.
        assertEquals("", server.customer("jane@example.com").Address.Apt);
    }
}
