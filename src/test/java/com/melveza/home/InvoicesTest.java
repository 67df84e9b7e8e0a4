/*
 * Drives the invoices screen through a signed-in session and checks both what it shows and what it
 * sends to the backend server. Each test first adjusts the server's customer record, then signs in
 * and opens the invoices list. It then reads the rendered screen text, the binding's views or the
 * server's ticket fields. details walks from a list row to the details screen and returns that
 * screen's binding, so the amount checks read the views the user sees. day renders drop-off days
 * relative to the run date, so the expected text follows whatever day the tests run.
 */
package com.melveza.home;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.melveza.R;
import com.melveza.databinding.FragmentInvoiceDetailsBinding;
import com.melveza.databinding.FragmentInvoicesBinding;
import com.melveza.home.view.HomeActivity;
import com.melveza.home.view.InvoiceDetailsFragment;
import com.melveza.home.view.InvoicesFragment;
import com.melveza.stubs.server.BackendServer;
import com.melveza.utils.database.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class InvoicesTest extends HomeJobTest {

    @Test
    public void orderStatusShowsOpenTicketsByTabAndOpensDetails() {
        HomeActivity home = signIn("jane@example.com", "secret1");
        InvoicesFragment inv = openInvoices(home);
        // Sign-in stores the account type and store credit in shared preferences. The empty
        // default makes a missing key fail the check instead of passing it.
        assertEquals("Cash", SharedPreferenceUtil.getString("account_type", ""));
        assertEquals("5.0", SharedPreferenceUtil.getString("store_credit", ""));
        // The Ready to pick up tab is the one shown first: it lists only T1002, dropped off five
        // days ago, with 22.00 due.
        assertEquals("Pending\nReady to pick up\nTicket # \nT1002\n" + day(5) + "\n22.00\nStatus: \nReady\nPayment\n",
                text(inv.getView()));
        click(inv.getView(), "Payment");
        // Pressing Payment with no ticket ticked is refused with a message and does not start a
        // payment.
        assertTrue(text(home.getWindow().getDecorView()).contains("Please select at least one ticket"));
        click(inv.getView(), "Pending");
        assertEquals("Pending\nReady to pick up\nTicket # \nT1001\n" + day(2) + "\n18.50\nStatus: \nIn Process\nPayment\n",
                text(inv.getView()));
        click(row(inv, "T1001"));
        waitFor(() -> screen(home) instanceof InvoiceDetailsFragment && text(screen(home).getView()).contains("T1001"));
        assertEquals("Details", title(home));
        home.onBackPressed();
        // Back restores the same list fragment instance rather than a rebuilt one, and the title
        // returns to Invoices.
        assertSame(inv, screen(home));
        assertEquals("Invoices", title(home));
    }

    @Test
    public void detailsShowItemsAndAmountsAndPayTheDueWithTheCardOnFile() {
        server.gatewayApproves = true;
        HomeActivity home = signIn("jane@example.com", "secret1");
        FragmentInvoiceDetailsBinding d = details(home, openInvoices(home), "T1002");
        // The grand total of 24.00 is the two 12.00 lines; minus the 2.00 discount, that leaves
        // the 22.00 due.
        assertEquals("Invoice No : T1002\n" + day(5) + "\nItem\nQty\nTotal\nDress\n1\n12.00\nBlouse\n2\n12.00\n"
                + "Grand total\n$ 24.00\nDiscount\n$ 2.00\nDue\n$ 22.00\nPay now\n", text(d.getRoot()));
        click(d.btnPayment);
        choose("Continue with card on file");
        // The charge is 17.00, not 22.00, because the 5.0 store credit saved at sign-in is applied
        // first: 22 minus 5 is 17. That is why the credit ends at 0 while Paid records the full
        // 22.
        waitFor(() -> "Payment of $17.00 charged to VISA ending 1111".equals(ShadowToast.getTextOfLatestToast()));
        InvoicesFragment inv = invoices(home);
        // Index 1 of the customer's tickets is T1002; index 0 is T1001, as the next test's
        // PickedUp change shows.
        BackendServer.Ticket t = server.customer("jane@example.com").Tickets.get(1);
        assertEquals(0, t.Due, 0);
        assertEquals(22, t.Paid, 0);
        assertEquals(0, server.customer("jane@example.com").StoreCredit, 0);
        d = details(home, inv, "T1002");
        // Once paid, the details list a 22.00 Payment line and 0.00 due, and the Pay now text is
        // gone.
        assertEquals("Invoice No : T1002\n" + day(5) + "\nItem\nQty\nTotal\nDress\n1\n12.00\nBlouse\n2\n12.00\n"
                + "Grand total\n$ 24.00\nDiscount\n$ 2.00\nPayment\n$ 22.00\nDue\n$ 0.00\n", text(d.getRoot()));
    }

    @Test
    public void aTabShowsOnlyItsTicketsAndAnEmptyTabOffersNoPayment() {
        // A picked-up T1001 belongs to neither tab, which leaves the Pending tab empty.
        server.customer("jane@example.com").Tickets.get(0).PickedUp = true;
        HomeActivity home = signIn("jane@example.com", "secret1");
        InvoicesFragment inv = openInvoices(home);
        FragmentInvoicesBinding b = DataBindingUtil.getBinding(inv.getView());
        // Only T1002 shows on the Ready tab; T1003 appears on neither tab in this setup.
        assertTrue(row(inv, "T1002") != null && row(inv, "T1001") == null && row(inv, "T1003") == null);
        assertEquals(View.VISIBLE, b.payment.getVisibility());
        click(b.tvPending);
        assertNull(row(inv, "T1002"));
        // An empty tab swaps the list for the no-data view and hides Payment. Switching back to
        // the Ready tab restores both.
        assertEquals(View.VISIBLE, b.tvNoData.getVisibility());
        assertEquals(View.GONE, b.payment.getVisibility());
        click(b.tvRedyToPick);
        assertTrue(row(inv, "T1002") != null);
        assertEquals(View.GONE, b.tvNoData.getVisibility());
        assertEquals(View.VISIBLE, b.payment.getVisibility());
    }

    @Test
    public void onlyCashAccountsAreOfferedPayment() {
        // A Charge account still sees its tickets and the amount due, but gets no row checkbox, no
        // Payment button and no Pay now button.
        server.customer("jane@example.com").AccountType = "Charge";
        HomeActivity home = signIn("jane@example.com", "secret1");
        InvoicesFragment inv = openInvoices(home);
        assertEquals("Charge", SharedPreferenceUtil.getString("account_type", ""));
        assertEquals(View.GONE, row(inv, "T1002").findViewById(R.id.chkInvoice2).getVisibility());
        assertFalse(text(inv.getView()).contains("Payment"));
        FragmentInvoiceDetailsBinding d = details(home, inv, "T1002");
        assertTrue(text(d.getRoot()).contains("Due\n$ 22.00\n"));
        assertEquals(View.GONE, d.btnPayment.getVisibility());
    }

    /**
     * Waiting on the invoice number as well as the fragment type means the returned binding
     * already holds this ticket's data, not an earlier one's.
     */
    private static FragmentInvoiceDetailsBinding details(HomeActivity home, InvoicesFragment inv, String ticketNo) {
        click(row(inv, ticketNo));
        waitFor(() -> screen(home) instanceof InvoiceDetailsFragment && text(screen(home).getView()).contains("Invoice No : " + ticketNo));
        return DataBindingUtil.getBinding(screen(home).getView());
    }

    /** A ticket's drop-off day as the rows show it. */
    static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("MMM dd, yyyy"));
    }
}
