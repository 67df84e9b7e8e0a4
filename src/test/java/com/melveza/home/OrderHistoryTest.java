/*
 * Tests the order history filter, which lists past tickets dropped off between a from day and a to
 * day. openHistory signs in and opens the history from home. pick opens a date field's calendar
 * dialog and sets a day, so each test drives the picker as a user would. The checks read both the
 * visible field text and the binding's model, then which ticket numbers remain after Submit.
 */
package com.melveza.home;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.DatePicker;

import com.melveza.JobTest;
import com.melveza.databinding.FragmentMyOrderBinding;
import com.melveza.home.view.HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static com.melveza.home.PickupDeliveryTest.FIELD;
import static com.melveza.home.PickupDeliveryTest.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J16: past tickets between two days picked in the calendar (on a phone tall enough for the open filter and the list). */
@Config(qualifiers = "w360dp-h640dp")
public class OrderHistoryTest extends JobTest {

    @Test
    public void ordersBetweenTwoPickedDaysAreListed() {
        View root = openHistory();
        // Unfiltered, the history includes both T1003 and T1001.
        waitFor(() -> find(root, "T1003") != null);
        assertNotNull(find(root, "T1001"));
        click(root, "Filter");
        // Ten to three days ago covers T1002, dropped off five days ago, and leaves out T1001 at
        // two days ago as well as T1003.
        LocalDate from = LocalDate.now().minusDays(10), to = LocalDate.now().minusDays(3);
        pick(root, "From date", from);
        pick(root, "To date", to);
        assertEquals(from.format(FIELD), text(find(root, "From date")).trim());
        FragmentMyOrderBinding binding = DataBindingUtil.findBinding(find(root, "Submit"));
        // The picked days reach the model as strings in the same FIELD format the field displays.
        assertEquals(from.format(FIELD), binding.getMyOrderModel().getFromDate());
        assertEquals(to.format(FIELD), binding.getMyOrderModel().getToDate());
        click(root, "Submit");
        waitFor(() -> find(root, "T1001") == null && find(root, "T1002") != null);
        assertNull(find(root, "T1003"));
    }

    @Test
    public void rangeNeedsBothDaysInOrderAndPickerStopsAtToday() {
        View root = openHistory();
        waitFor(() -> find(root, "T1003") != null);
        click(root, "Filter");
        FragmentMyOrderBinding binding = DataBindingUtil.findBinding(find(root, "Submit"));
        click(root, "To date");
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // The picker stops at today and reaches back more than a year.
        assertEquals(LocalDate.now(), day(picker.getMaxDate()));
        assertTrue(day(picker.getMinDate()).isBefore(LocalDate.now().minusYears(1)));
        // Today is set so the dialog opened to inspect its limits is answered.
        pickDate(LocalDate.now());

        pick(root, "From date", LocalDate.now().minusDays(2));
        // From two days ago to five days ago is reversed, so Submit shows the ordering error and
        // an empty result.
        pick(root, "To date", LocalDate.now().minusDays(5));
        click(root, "Submit");
        assertNotNull(find(root, "From date must be before to date"));
        assertNotNull(find(root, "No orders found"));

        // A one-day range on two days ago keeps only T1001.
        pick(root, "To date", LocalDate.now().minusDays(2));
        click(root, "Submit");
        waitFor(() -> find(root, "T1002") == null && find(root, "T1001") != null);

        // Clearing the model directly reaches the missing-day checks. With the to date missing,
        // its own message shows; with both missing, the from date message shows, so from is
        // checked first.
        binding.getMyOrderModel().setToDate(null);
        click(root, "Submit");
        assertNotNull(find(root, "Please select a to date"));
        binding.getMyOrderModel().setFromDate(null);
        click(root, "Submit");
        assertNotNull(find(root, "Please select a from date"));
    }

    private static View openHistory() {
        HomeActivity home = signIn("jane@example.com", "secret1");
        View root = home.getWindow().getDecorView();
        click((View) find(root, "My Order History").getParent());
        return root;
    }

    private static void pick(View root, String field, LocalDate day) {
        click(root, field);
        pickDate(day);
    }
}
