/*
 * Checks the pickup and delivery request flow: choosing a type, choosing a day in a date picker,
 * confirming, and what the stub backend then receives. Each test signs in and taps the home row
 * through openPickupDelivery. The third test sets the store's delivery flag to false first and
 * expects a refusal dialog instead of the form. Dates are compared as local days in the system
 * time zone, through day().
 */
package com.melveza.home;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;

import com.melveza.JobTest;
import com.melveza.home.view.HomeActivity;
import com.melveza.stubs.server.BackendServer;
import com.melveza.utils.database.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J14: ask the store for a pickup and/or delivery on a day picked in the calendar. */
public class PickupDeliveryTest extends JobTest {
    /**
     * Abbreviated US month, two-digit day and four-digit year. This is the form the date field is
     * expected to show after a pick.
     */
    static final DateTimeFormatter FIELD = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US);

    @Test
    public void deliveryOnAPickedDayIsScheduled() {
        View root = openPickupDelivery();
        click(root, "Pickup");
        click(root, "Delivery");
        // Tapping Delivery after Pickup leaves Pickup unchecked, so the two boxes work as a single
        // choice rather than as independent flags.
        assertFalse(((CheckBox) find(root, "Pickup")).isChecked());
        LocalDate day = LocalDate.now().plusDays(3);
        click(root, "Select date");
        pickDate(day);
        // The field is trimmed before comparing, so padding around the shown date does not fail
        // the check.
        assertEquals(day.format(FIELD), text(find(root, "Select date")).trim());
        click(root, "Done");
        // Confirms the dialog that appears after Done by pressing its positive button.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // The success text embeds LocalDate's ISO form (year-month-day), not the FIELD form shown
        // in the picker field.
        waitFor(() -> find(root, "Your Delivery request for " + day + " has been received") != null);
        assertNotNull(find(root, "Check My Order Status"));
        // Takes the first request the stub server recorded; this test sends only one.
        BackendServer.Pickup sent = server.pickups().get(0);
        assertEquals("Delivery", sent.SchedueFor);
        // The backend gets the ISO day with "-00-00" appended to it.
        assertEquals(day + "-00-00", sent.TargetDate);
    }

    @Test
    public void typeAndDayAreRequiredAndPickerStartsToday() {
        View root = openPickupDelivery();
        // Tapping Pickup twice checks and then unchecks it, so Done runs with no type chosen and
        // the type error comes first.
        click(root, "Pickup");
        click(root, "Pickup");
        click(root, "Done");
        assertNotNull(find(root, "Please choose pickup, delivery or both"));

        click(root, "Both");
        click(root, "Done");
        // With a type chosen but no day picked, the date error is the next check that stops Done.
        assertNotNull(find(root, "Please select a date"));

        click(root, "Select date");
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // The picker's minimum is moved one second forward before it is turned into a local day.
        // That day must be today, so past days cannot be picked.
        assertEquals(LocalDate.now(), day(picker.getMinDate() + 1000));
        // The maximum must fall later than one year from today.
        assertTrue(day(picker.getMaxDate()).isAfter(LocalDate.now().plusYears(1)));
    }

    @Test
    public void storeWithoutDeliveryRefusesTheRequest() {
        HomeActivity home = signIn("jane@example.com", "secret1");
        View root = home.getWindow().getDecorView();
        // The flag is written after sign-in and before the row is tapped, so the tap reads the
        // false value.
        SharedPreferenceUtil.putValue("storeDelivery", false);
        click((View) find(root, "Pickup & Delivery Request").getParent());
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your dry cleaner does not offer this service."));
        // The form never opens, so its date field is absent.
        assertNull(find(root, "Select date"));
    }

    /**
     * Converts epoch milliseconds to a local day in the default zone, the same zone
     * LocalDate.now() uses, so the two can be compared.
     */
    static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * Returns the activity's decor view, which the tests then search for the form's labels and
     * messages.
     */
    private static View openPickupDelivery() {
        HomeActivity home = signIn("jane@example.com", "secret1");
        View root = home.getWindow().getDecorView();
        // The tap goes to the label's parent, the row that holds the click.
        click((View) find(root, "Pickup & Delivery Request").getParent());
        return root;
    }
}
