/*
 * Tests the On My Way screen, which sends the store a list of tickets and a pickup time chosen on
 * a wheel. Each test opens the screen from home, waits for the ticket rows, ticks tickets and sets
 * a time through pickOnWheel. It then presses Done and reads what the backend server recorded
 * through onMyWays. Done has two guards, checked in order: a time must be set first, then at least
 * one ticket.
 */
package com.melveza.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import com.melveza.JobTest;
import com.melveza.R;
import com.melveza.databinding.FragmentOnMyWayBinding;
import com.melveza.home.view.HomeActivity;
import com.melveza.stubs.server.BackendServer;
import com.melveza.utils.customView.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J13: tell the store you are on your way with some tickets and a time from the wheel. */
public class OnMyWayTest extends JobTest {

    @Test
    public void ticketsAndTimeAreSent() {
        HomeActivity home = signIn("jane@example.com", "secret1");
        View root = home.getWindow().getDecorView();
        // The On My Way entry is clicked through the parent of its label.
        click((View) find(root, "On My Way").getParent());
        waitFor(() -> find(root, "T1002") != null);
        click(row(find(root, "T1002")));
        click(root, "Select time");
        // Row 6 is five rows past the first at five minutes each, which gives 30 Minutes.
        pickOnWheel(6);
        assertTrue(text(root).contains("30 Minutes"));
        click(root, "Done");

        waitFor(() -> find(root, "Thank you, your order will be ready in 30 minutes") != null);
        BackendServer.OnMyWay sent = server.onMyWays().get(0);
        assertEquals(30, sent.TargetTime);
        assertEquals(Arrays.asList("T1002"), sent.TicketList);
        // A ticket with money still due raises a payment reminder after sending. Its negative
        // button leads back to the home options.
        AlertDialog pay = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(text(pay.getWindow().getDecorView()).contains("Your payment for Ticket: T1002 is Remaining."));
        click(pay.getButton(DialogInterface.BUTTON_NEGATIVE));
        waitFor(() -> find(root, "Check My Order Status") != null);
    }

    @Test
    public void doneNeedsATimeThenATicket() {
        HomeActivity home = signIn("jane@example.com", "secret1");
        View root = home.getWindow().getDecorView();
        click((View) find(root, "On My Way").getParent());
        waitFor(() -> find(root, "T1002") != null);
        FragmentOnMyWayBinding binding = DataBindingUtil.findBinding(find(root, "Select time"));
        // Done with no time is caught first, even though no ticket is ticked either.
        click(binding.doneBtn);
        assertNotNull(find(root, "Please select a time"));

        click(root, "Select time");
        pickOnWheel(1);
        click(root, "Done");
        assertNotNull(find(root, "Please select at least one ticket"));
        assertTrue(server.onMyWays().isEmpty());

        // Select all ticks both listed tickets, which are sent as T1001 then T1002.
        click(root, "Select all");
        click(root, "Done");
        waitFor(() -> !server.onMyWays().isEmpty());
        assertEquals(5, server.onMyWays().get(0).TargetTime);
        assertEquals(Arrays.asList("T1001", "T1002"), server.onMyWays().get(0).TicketList);
    }

    /** Turns the wheel to the given row (1 = 5 minutes) as a finger would, then presses OK. */
    private static void pickOnWheel(int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView wheel = dialog.findViewById(R.id.numberpicker);
        waitFor(() -> wheel.getHeight() > 0);
        // The row height is taken as one sixteenth of the first child's height. The scroll offset
        // is that height times row minus 1, so row 6 scrolls five rows.
        int rowHeight = wheel.getChildAt(0).getHeight() / 16;
        wheel.scrollTo(0, (row - 1) * rowHeight);
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at the scrolled position, followed by half a second of main-looper
        // time, lets the wheel act on where it was left before OK is pressed.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static View row(View view) {
        // Climbs from a label to the enclosing rlInvoice2 row, so the click lands on the row
        // itself.
        while (view.getId() != R.id.rlInvoice2) {
            view = (View) view.getParent();
        }
        return view;
    }
}
