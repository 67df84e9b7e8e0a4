/*
 * Tests paying tickets from the invoices and details screens by three routes: the card on file, a
 * new card on a hosted gateway page (flag "2"), and HostPay at the Harbor store. No browser runs
 * here. open fetches each gateway page over HTTP and reports the load to the app's WebViewClient.
 * answer hands the app the page markup the way evaluateJavascript would, so the test controls
 * which pages the app sees and can strip fields from them. server.gatewayApproves decides
 * approval, and the checks read the server's tickets, payments and transactions.
 */
package com.melveza.home;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melveza.databinding.FragmentPaymentBinding;
import com.melveza.home.view.HomeActivity;
import com.melveza.home.view.InvoicesFragment;
import com.melveza.home.view.PaymentFragment;
import com.melveza.stubs.server.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaymentTest extends HomeJobTest {
    /**
     * The form body's expiry year is two years past the run year, so the card stays unexpired on
     * any run date.
     */
    private static final String CARD = "card=4111111111111111&month=7&year=" + (LocalDate.now().getYear() + 2) + "&cvv=123";

    @Test
    public void checkedTicketsArePaidWithTheCardOnFile() {
        HomeActivity home = signIn("jane@example.com", "secret1");
        InvoicesFragment inv = openInvoices(home);
        check(inv, "T1002");
        click(inv.getView(), "Payment");
        choose("Continue with card on file");
        // Before gatewayApproves is set, the charge is declined and T1002 keeps its 22 due.
        waitFor(() -> text(home.getWindow().getDecorView()).contains("Your card was declined"));
        assertEquals(22, ticket("jane@example.com", "T1002").Due, 0);

        server.gatewayApproves = true;
        click(inv.getView(), "Payment");
        choose("Continue with card on file");
        // Once approved, 17 is charged because the 5 store credit covers the rest of the 22. This
        // is recorded as Amount 17 with CreditApplied 5, and the screen stays on the same invoices
        // fragment.
        waitFor(() -> "Payment of $17.00 charged to VISA ending 1111".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(inv, screen(home));
        assertEquals(0, ticket("jane@example.com", "T1002").Due, 0);
        BackendServer.Payment p = server.lastPayment();
        assertEquals(Arrays.asList("T1002"), p.TicketList);
        assertEquals(17, p.Amount, 0);
        assertEquals(5, p.CreditApplied, 0);
    }

    @Test
    public void newCardOnTheHostedPageIsDeclinedThenPaid() throws IOException {
        HomeActivity home = signIn("jane@example.com", "secret1");
        openInvoices(home);
        WebView page = newCard(home, "T1001");
        assertEquals("Payment", title(home));
        hostedPage(page, CARD);
        AlertDialog declined = (AlertDialog) ShadowDialog.getLatestDialog();
        // A declined hosted payment shows an error dialog, leaves T1001 at 18.5 due and records no
        // payment.
        assertTrue(text(declined.getWindow().getDecorView()).contains("Declined\nInvalid Card Info, Please try again!!!"));
        click(declined.getButton(AlertDialog.BUTTON_NEGATIVE));
        invoices(home);
        assertEquals(18.5, ticket("jane@example.com", "T1001").Due, 0);
        assertTrue(server.payments().isEmpty());

        server.gatewayApproves = true;
        hostedPage(newCard(home, "T1001"), CARD);
        waitFor(() -> !server.payments().isEmpty());
        invoices(home);
        assertEquals("Invoices", title(home));
        assertEquals(0, ticket("jane@example.com", "T1001").Due, 0);
        // The recorded amount is T1001's full 18.5 due.
        paidAsTheGatewaySaid(Arrays.asList("T1001"), 18.5);
    }

    @Test
    public void newCardOnHostPayIsDeclinedThenPaid() throws IOException {
        HomeActivity home = signInAtHarbor();
        InvoicesFragment inv = openInvoices(home);
        check(inv, "H2001");
        click(inv.getView(), "Payment");
        hostPay(webView(home), CARD);
        // A HostPay decline shows a generic error, and Back then returns to the same invoices
        // fragment.
        waitFor(() -> text(home.getWindow().getDecorView()).contains("Something went wrong. Please try again."));
        assertEquals(30, ticket("ann@example.com", "H2001").Due, 0);
        assertTrue(server.payments().isEmpty());
        home.onBackPressed();
        assertSame(inv, screen(home));

        server.gatewayApproves = true;
        click(inv.getView(), "Payment");
        hostPay(webView(home), CARD);
        waitFor(() -> !server.payments().isEmpty());
        // After a HostPay payment the invoices screen is a new fragment, unlike after a
        // card-on-file payment.
        assertNotSame(inv, invoices(home));
        assertEquals(0, ticket("ann@example.com", "H2001").Due, 0);
        paidAsTheGatewaySaid(Arrays.asList("H2001"), 30);
        assertEquals(30, server.transaction(server.lastPayment().TransactionID).Amount, 0);
    }

    @Test
    public void hostedPageResultsLackingAFieldShowTheErrorOrStillRecordThePayment() throws IOException {
        HomeActivity home = signIn("jane@example.com", "secret1");
        openInvoices(home);
        WebView page = newCard(home, "T1001");
        // Dropping the result's code field makes the app show the invalid-card message.
        answer(page, hostedResult(page, CARD).replace("\"code\":\"400\",", ""), "body");
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(text(failed.getWindow().getDecorView()).contains("Invalid Card Info, Please try again!!!"));
        click(failed.getButton(AlertDialog.BUTTON_NEGATIVE));

        server.gatewayApproves = true;
        page = newCard(home, "T1001");
        // With approval, a result that lacks last-four is still recorded, with an empty CardLast4.
        answer(page, hostedResult(page, CARD).replace(",\"last-four\":\"1111\"", ""), "body");
        waitFor(() -> !server.payments().isEmpty());
        assertEquals("", server.lastPayment().CardLast4);
        assertEquals(0, ticket("jane@example.com", "T1001").Due, 0);
    }

    @Test
    public void hostPayResultsLackingAFieldShowTheErrorOrStillRecordThePayment() throws IOException {
        HomeActivity home = signInAtHarbor();
        InvoicesFragment inv = openInvoices(home);
        check(inv, "H2001");
        click(inv.getView(), "Payment");
        WebView page = webView(home);
        // The second page is the card form once more, without the gateway's response.
        String form = shadowOf(page).getLastLoadedUrl();
        open(page, form, null);
        // Answering with the reloaded form instead of a result page gives the app no gateway
        // response to read, so it shows its error.
        answer(page, open(page, form, null), "html");
        waitFor(() -> text(home.getWindow().getDecorView()).contains("Something went wrong. Please try again."));
        home.onBackPressed();

        server.gatewayApproves = true;
        click(inv.getView(), "Payment");
        page = webView(home);
        // The regex deletes every expire_month= or batch_id= parameter together with its escaped
        // &amp; separator. The payment is still recorded, with an empty BatchId.
        answer(page, hostPayResult(page, CARD).replaceAll("(expire_month|batch_id)=[^&]*&amp;", ""), "html");
        waitFor(() -> !server.payments().isEmpty());
        assertEquals("VISA", server.lastPayment().CardBrand);
        assertEquals("", server.lastPayment().BatchId);
        assertEquals(0, ticket("ann@example.com", "H2001").Due, 0);
    }

    @Test
    public void cancelOnTheHostedPageReturnsToTheTicketsUnpaid() throws IOException {
        HomeActivity home = signIn("jane@example.com", "secret1");
        openInvoices(home);
        WebView page = newCard(home, "T1001");
        String url = shadowOf(page).getLastLoadedUrl();
        // The first link on the hosted form is the cancel link. Its page redirects through
        // location.replace to the page whose body the app reads.
        String cancel = between(open(page, url, null), "<a href=\"", "\"");
        String next = between(open(page, cancel, null), "location.replace('", "'");
        answer(page, open(page, next, null), "body");
        invoices(home);
        // The transaction ends as cancelled and no payment is recorded.
        assertEquals("cancelled", server.transaction("TX-1001").State);
        assertTrue(server.payments().isEmpty());
    }

    @Test
    public void theAmountIsTheDueOfTheTicketsChosenOnScreen() {
        // T1004, not ready and 12.25 due, lands on the Pending tab next to T1001.
        addTicket("jane@example.com", "T1004", false, 12.25);
        BackendServer.Ticket partlyPaid = ticket("jane@example.com", "T1002");
        partlyPaid.Paid = 4;
        partlyPaid.Due = 18;
        HomeActivity home = signIn("jane@example.com", "secret1");
        InvoicesFragment inv = openInvoices(home);
        // T1002 is ticked on the Ready tab before the tab changes, yet only the Pending ticks are
        // paid: 18.50 plus 12.25 gives 30.75, with T1001 and T1004 as the ticketList.
        check(inv, "T1002");
        click(inv.getView(), "Pending");
        check(inv, "T1001");
        check(inv, "T1004");
        click(inv.getView(), "Payment");
        choose("Continue with new card");
        webView(home);
        assertEquals(30.75, server.transaction("TX-1001").Amount, 0);
        assertEquals(Arrays.asList("T1001", "T1004"), screen(home).getArguments().getStringArrayList("ticketList"));
        home.onBackPressed();

        click(inv.getView(), "Ready to pick up");
        click(row(inv, "T1002"));
        waitFor(() -> text(screen(home).getView()).contains("Invoice No : T1002") && text(screen(home).getView()).contains("Pay now"));
        click(screen(home).getView(), "Pay now");
        choose("Continue with new card");
        webView(home);
        // Pay now on T1002's details charges its remaining 18, after the 4 already paid.
        assertEquals(18, server.transaction("TX-1002").Amount, 0);
    }

    private BackendServer.Ticket ticket(String email, String ticketNo) {
        // Searches the customer's tickets by number. An unknown number fails the test with an
        // AssertionError naming that number.
        for (BackendServer.Ticket t : server.customer(email).Tickets) {
            if (t.TicketNo.equals(ticketNo)) {
                return t;
            }
        }
        throw new AssertionError(ticketNo);
    }

    /** Registers a customer of the HostPay store with a ticket of $30 ready, and signs her in. */
    private HomeActivity signInAtHarbor() throws IOException {
        // The registration request names store 12, and sign-in then picks the Harbor store by
        // name, so the HostPay route is used.
        fetch(server.baseUrl() + "iDryCleanService.aspx/", "{\"ReqCode\":118,\"StoreDCID\":12,\"FirstName\":\"Ann\","
                + "\"LastName\":\"Lee\",\"Phone\":5551239876,\"CustEmail\":\"ann@example.com\",\"Password\":\"secret2\","
                + "\"Address\":\"7 Bay Street\",\"City\":\"Bayview\",\"State\":\"CA\",\"Zip\":\"90001\"}");
        addTicket("ann@example.com", "H2001", true, 30);
        return signIn("ann@example.com", "secret2", "90001", "Melveza Cleaners Harbor");
    }

    private void addTicket(String email, String ticketNo, boolean ready, double due) {
        BackendServer.Ticket t = new BackendServer.Ticket();
        t.TicketNo = ticketNo;
        t.Status = ready ? "Ready" : "In Process";
        t.Ready = ready;
        // InDate is today's ISO date with "-10-00" appended.
        t.InDate = LocalDate.now() + "-10-00";
        // Total and Due both start at the given amount; Paid keeps its default.
        t.Total = t.Due = due;
        server.customer(email).Tickets.add(t);
    }

    /** The last payment carries the card, approval code and batch that the gateway page gave the app. */
    private void paidAsTheGatewaySaid(Object tickets, double amount) {
        BackendServer.Payment p = server.lastPayment();
        BackendServer.Txn t = server.transaction(p.TransactionID);
        assertEquals("completed", t.State);
        assertEquals(tickets, p.TicketList);
        assertEquals(amount, p.Amount, 0);
        assertEquals("1111", p.CardLast4);
        assertEquals(t.AuthCode, p.BankAppCode);
        assertEquals(t.BatchId, p.BatchId);
    }

    /** Checks a ticket on the invoices screen and pays it with a new card. */
    private static WebView newCard(HomeActivity home, String ticketNo) {
        InvoicesFragment inv = invoices(home);
        if (row(inv, ticketNo) == null) {
            click(inv.getView(), "Pending");
        }
        check(inv, ticketNo);
        click(inv.getView(), "Payment");
        choose("Continue with new card");
        return webView(home);
    }

    /** The payment screen's WebView, once the app has loaded the gateway's first page in it. */
    private static WebView webView(HomeActivity home) {
        waitFor(() -> screen(home) instanceof PaymentFragment);
        WebView page = ((FragmentPaymentBinding) DataBindingUtil.getBinding(screen(home).getView())).wvPageLoad;
        // Once the payment fragment is up, the loop advances the main looper 50 ms at a time until
        // the WebView has a loaded URL.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return shadowOf(page).getLastLoadedUrl() != null;
        });
        return page;
    }

    /** Flag "2": the card form, its processing page, then the result page whose body the app reads. */
    private static void hostedPage(WebView page, String card) throws IOException {
        answer(page, hostedResult(page, card), "body");
    }

    /** The result page of flag "2", as the browser loaded it, before the app reads it. */
    private static String hostedResult(WebView page, String card) throws IOException {
        String form = open(page, shadowOf(page).getLastLoadedUrl(), null);
        // The card details are posted to the form's action, and the processing page that comes
        // back names the result page in a location.replace call.
        String next = between(open(page, between(form, "action=\"", "\""), card), "location.replace('", "'");
        return open(page, next, null);
    }

    /** HostPay: the card form posts straight to the result page, whose whole html the app reads. */
    private static void hostPay(WebView page, String card) throws IOException {
        answer(page, hostPayResult(page, card), "html");
    }

    /** The HostPay result page, as the browser loaded it, before the app reads it. */
    private static String hostPayResult(WebView page, String card) throws IOException {
        String form = open(page, shadowOf(page).getLastLoadedUrl(), null);
        // The card is posted to the form's action, and that response is the result page itself.
        return open(page, between(form, "action=\"", "\""), card);
    }

    /** Plays the browser: fetches the page and tells the app's client that it started and finished. */
    private static String open(WebView page, String url, String form) throws IOException {
        String html = fetch(url, form);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Reports the load as started, then finished, in page-load order. Idling afterwards runs
        // whatever the app queued in response.
        client.onPageStarted(page, url, null);
        client.onPageFinished(page, url);
        shadowOf(Looper.getMainLooper()).idle();
        return html;
    }

    /** Returns '<html>' + the tag's innerHTML + '</html>' to the app as evaluateJavascript does: JSON-encoded. */
    private static void answer(WebView page, String html, String tag) {
        // Keeps the markup from after the opening tag's closing > up to the last closing tag. For
        // example, tag body on "<body class=x>Hi</body>" gives "<html>Hi</html>".
        String inner = "<html>" + html.substring(html.indexOf('>', html.indexOf("<" + tag)) + 1,
                html.lastIndexOf("</" + tag + ">")) + "</html>";
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue(
                "\"" + inner.replace("\\", "\\\\").replace("\"", "\\\"").replace("<", "\\u003C") + "\"");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String between(String text, String start, String end) {
        // Returns the text after the first start marker up to the next end marker. For example,
        // start href=" and end " on <a href="x"> give x.
        int i = text.indexOf(start) + start.length();
        return text.substring(i, text.indexOf(end, i));
    }

    private static String fetch(String url, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // With a body, setDoOutput makes HttpURLConnection send a POST; without one, the request
        // stays a GET.
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            // Reads the whole response and decodes it as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
