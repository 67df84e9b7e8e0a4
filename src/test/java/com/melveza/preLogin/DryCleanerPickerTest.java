/*
 * Checks the dry cleaner picker opened from the login form. A name typed in the form and the
 * form's zip decide which stores the backend returns. A search box filters the listed stores, and
 * tapping a row closes the picker and writes the name into the form. Changing the zip clears the
 * pick. Without a name, the picker does not open and a snackbar asks for the zip code. With a name
 * that matches nothing, the picker shows an empty message and no search box.
 */
package com.melveza.preLogin;

import android.view.View;
import android.widget.TextView;

import com.melveza.preLogin.view.PreLoginActivity;
import com.melveza.preLogin.view.SelectDryCleanerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J4 find and pick a dry cleaner (from the login form; register and retrieve password use it too). */
public class DryCleanerPickerTest extends PreLoginJobTest {
    @Test
    public void pickerListsStoresForZipAndNameFiltersAndHandsBackThePick() {
        PreLoginActivity login = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        View form = root(login);
        TextView dryCleaner = (TextView) find(form, "Dry cleaner");
        // A name must be typed before the picker will open; the second test shows what happens
        // without one.
        type(form, "Dry cleaner", "melveza");
        click(form, "Select dry cleaner");
        View list = picker(login).getView();
        // Both stores load for the form's zip before any filtering.
        waitFor(() -> find(list, MAIN) != null && find(list, HARBOR) != null);

        type(list, "Search", "HARBOR");
        waitFor(() -> find(list, MAIN) == null);
        assertNotNull(find(list, HARBOR));
        type(list, "Search", "xyz");
        waitFor(() -> find(list, HARBOR) == null);
        // A search with no match leaves an empty list and its message.
        assertNotNull(find(list, "No dry cleaner found"));
        type(list, "Search", "");
        // Clearing the search brings back both stores.
        waitFor(() -> find(list, MAIN) != null && find(list, HARBOR) != null);

        click((View) find(list, MAIN).getParent());
        // Tapping a store closes the picker.
        assertNull(picker(login));
        assertEquals(MAIN, dryCleaner.getText().toString());

        // Another zip drops the pick; the backend then finds only the stores of that zip.
        type(form, "Zip code", "90001");
        assertEquals("", dryCleaner.getText().toString());
        type(form, "Dry cleaner", "melveza");
        click(form, "Select dry cleaner");
        View zipList = picker(login).getView();
        waitFor(() -> find(zipList, HARBOR) != null);
        // For zip 90001 the backend returns only the second store.
        assertNull(find(zipList, MAIN));
    }

    @Test
    public void pickerNeedsANameAndSaysWhenNoStoreMatches() {
        PreLoginActivity login = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        View form = root(login);
        click(form, "Select dry cleaner");
        assertEquals("Please enter your zip code first", snack(form));
        // The message asks for the zip, but focus goes to the dry cleaner field.
        assertTrue(find(form, "Dry cleaner").isFocused());
        assertNull(picker(login));

        type(form, "Dry cleaner", "Nowhere");
        click(form, "Select dry cleaner");
        SelectDryCleanerFragment picker = picker(login);
        // The snackbar is shown in the picker dialog's own window, so it is searched there rather
        // than in the form.
        waitSnack(picker.getDialog().getWindow().getDecorView(), "No dry cleaners found");
        assertNotNull(find(picker.getView(), "No dry cleaner found"));
        // With no stores found, the search box is not shown.
        assertNull(find(picker.getView(), "Search"));
    }
}
