/*
 * Drives the password-retrieval form from its two entries: the chooser's "Get my login" button and
 * the login form's "Forgot password?" link. The tests use the steps shared through
 * PreLoginJobTest. One test fills every field, picks the seed store through the picker, and
 * follows the server's reply dialog back to the login form. The other walks the form's checks in
 * order, each step fixing the last field, and ends with the server refusing an unknown email.
 */
package com.melveza.preLogin;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.melveza.preLogin.view.ChooseLoginActivity;
import com.melveza.preLogin.view.PreLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J6 existing customer retrieves the password. */
public class ForgotPasswordTest extends PreLoginJobTest {
    @Test
    public void existingCustomerGetsServerMessageThenTheLoginForm() {
        ChooseLoginActivity choose = Robolectric.buildActivity(ChooseLoginActivity.class).setup().get();
        click(root(choose), "Get my login");
        PreLoginActivity retrieve = follow(choose, PreLoginActivity.class);
        // The retrieval screen is the fragment in the preLoginContent frame, so its fields are
        // looked up in that view rather than under root().
        View form = shown(retrieve).getView();
        type(form, "First name", "Jane");
        type(form, "Last name", "Doe");
        type(form, "Zip code", "62701");
        type(form, "Phone number", "5551234567");
        type(form, "Dry cleaner", "Main");
        click(form, "Select dry cleaner");
        pick(retrieve, MAIN);
        // After the pick, the field holds the full name MAIN and not the typed "Main".
        assertEquals(MAIN, ((TextView) find(form, "Dry cleaner")).getText().toString());
        type(form, "Email", "jane@example.com");
        click(form, "Send");

        // The dialog only appears once the server replies, so the test waits for it instead of
        // reading it right after Send.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String shows = text(dialog.getWindow().getDecorView());
        assertTrue(shows, shows.contains("Forgot Password\n"));
        assertTrue(shows, shows.contains("Your password has been sent to jane@example.com\n"));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Dismissing the dialog removes the retrieval fragment, which leaves the login form in the
        // frame while the activity stays open.
        assertNull(shown(retrieve));
        assertFalse(retrieve.isFinishing());
    }

    @Test
    public void retrieveChecksShowTheirMessagesOnTheirFields() {
        PreLoginActivity login = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        click(root(login), "Forgot password?");
        View form = shown(login).getView();
        // Each row gives the field to type, its text, the expected Snackbar message and the field
        // that must hold focus. Rows run in order, each fixing the previous failure; the six-digit
        // "555123", for example, fails the 10-digit check and keeps focus on Phone number.
        String[][] steps = {
                {"First name", "", "Please enter your first name", "First name"},
                {"First name", "Jane", "Please enter your last name", "Last name"},
                {"Last name", "Doe", "Please enter your zip code", "Zip code"},
                {"Zip code", "62701", "Please enter your phone number", "Phone number"},
                {"Phone number", "555123", "Please enter a valid 10 digit phone number", "Phone number"},
                {"Phone number", "5551234567", "Please select a dry cleaner", "Dry cleaner"},
        };
        for (String[] step : steps) {
            type(form, step[0], step[1]);
            click(form, "Send");
            assertEquals(step[2], snack(root(login)));
            assertTrue(step[3], find(form, step[3]).isFocused());
        }
        type(form, "Dry cleaner", "Main");
        click(form, "Select dry cleaner");
        pick(login, MAIN);
        // Once a store is picked, the dry cleaner check passes and the email checks are reached.
        click(form, "Send");
        assertEquals("Please enter your email", snack(root(login)));
        type(form, "Email", "jane");
        click(form, "Send");
        assertEquals("Please enter a valid email", snack(root(login)));
        // The server checks the email against the store's customers.
        type(form, "Email", "nobody@example.com");
        click(form, "Send");
        // This message comes from the server's reply rather than a local check, so it is polled
        // for with waitSnack.
        waitSnack(root(login), "No account found for this email");
    }
}
