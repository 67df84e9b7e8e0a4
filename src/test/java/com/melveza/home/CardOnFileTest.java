/*
 * Drives the Settings card screens against the backend replacement, playing the browser itself.
 * The app's WebView only records the URL it is told to load, so submitCard fetches each hosted
 * page over HTTP, posts the card form, follows the redirect and hands the result page to the app's
 * pending script callback. The server's gatewayApproves flag chooses approval or decline. Each
 * test then checks both the app's stored preferences and the server's customer record.
 */
package com.melveza.home;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melveza.JobTest;
import com.melveza.R;
import com.melveza.home.view.HomeActivity;
import com.melveza.stubs.server.BackendServer;
import com.melveza.utils.database.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: the card on file saved or replaced from Settings through the gateway's hosted card page. */
public class CardOnFileTest extends JobTest {

    @Test
    public void approvedCardReplacesTheCardOnFile() throws IOException {
        server.gatewayApproves = true;
        HomeActivity home = signIn("jane@example.com", "secret1");
        View root = home.getWindow().getDecorView();
        click(home.findViewById(R.id.tab_setting));
        click((View) find(root, "Payment Information").getParent());
        // The seed customer starts with a VISA card ending 1111, which Payment Information shows
        // before the update.
        assertEquals("VISA", text(find(root, "Card brand")).trim());
        assertEquals("1111", text(find(root, "Card last digits")).trim());

        click(root, "Update Card");
        submitCard(home, "5555 5555 5555 4444");

        // Done once the Settings list is back, with Change password showing and the Update Card
        // button gone.
        waitFor(() -> find(root, "Change password") != null && find(root, "Update Card") == null);
        assertTrue(SharedPreferenceUtil.getBoolean("HasCardOnFile", false));
        assertEquals("4444", SharedPreferenceUtil.getString("cardLast4Digit", ""));
        assertEquals("MASTERCARD", SharedPreferenceUtil.getString("cardBrand", ""));
        BackendServer.Customer jane = server.customer("jane@example.com");
        assertEquals("4444", jane.CardLast4);
        assertEquals("MASTERCARD", jane.CardBrand);
        // The expiry matches the month and year that submitCard posts: the current year plus two,
        // a dash, then 07.
        assertEquals(LocalDate.now().getYear() + 2 + "-07", jane.ExpDate);
    }

    @Test
    public void declinedCardLeavesNoCardOnFile() throws IOException {
        BackendServer.Customer jane = server.customer("jane@example.com");
        // Clearing the seed card before sign-in makes Settings offer Set Up Payment instead of
        // Payment Information.
        jane.HasCardOnFile = false;
        jane.CardLast4 = "";
        jane.CardBrand = "";
        HomeActivity home = signIn("jane@example.com", "secret1");
        View root = home.getWindow().getDecorView();
        click(home.findViewById(R.id.tab_setting));
        click((View) find(root, "Set Up Payment").getParent());
        submitCard(home, "4111 1111 1111 1111");

        // Takes the newest dialog, then waits until it shows before reading its text.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        waitFor(dialog::isShowing);
        assertTrue(text(dialog.getWindow().getDecorView()).contains("Declined\nInvalid Card Info, Please try again!!!"));
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        // Dismissing with the negative button must remove the WebView and bring the Set Up Payment
        // entry back.
        waitFor(() -> web(root) == null && find(root, "Set Up Payment") != null);
        assertFalse(SharedPreferenceUtil.getBoolean("HasCardOnFile", true));
        assertFalse(jane.HasCardOnFile);
    }

    /** Plays the browser on the hosted card page: form, processing page, result page read by script. */
    private void submitCard(HomeActivity home, String card) throws IOException {
        // The card page opens in a WebView after the backend answers, so the wait covers both the
        // view and the URL it was told to load.
        waitFor(() -> web(home.getWindow().getDecorView()) != null
                && shadowOf(web(home.getWindow().getDecorView())).getLastLoadedUrl() != null);
        WebView web = web(home.getWindow().getDecorView());
        ShadowWebView browser = shadowOf(web);
        String url = browser.getLastLoadedUrl();
        String page = load(web, url, null);
        String action = between(page, "action=\"", "\"");
        // Posts the card to the form's action with spaces stripped, so "4111 1111 1111 1111" goes
        // as 4111111111111111, with month 7 and the current year plus two.
        page = load(web, action, "card=" + card.replace(" ", "") + "&month=7&year=" + (LocalDate.now().getYear() + 2) + "&cvv=123");
        // The processing page moves on through a location.replace script, whose target is read out
        // of the page and fetched as the result page.
        page = load(web, between(page, "location.replace('", "')"), null);
        String body = "<html>" + between(page, "<body>", "</body>") + "</html>";
        browser.getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + body.replace("\"", "\\\"").replace("<", "\\u003C") + "\"");
        // An always-true condition just runs the main looper once, so the app handles the value.
        waitFor(() -> true);
    }

    /**
     * Fetches a page over a plain HTTP connection and calls the app's WebViewClient start and
     * finish hooks around it, as a real load would. A non-null form makes the request a POST with
     * that body.
     */
    private static String load(WebView web, String url, String form) throws IOException {
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, url, null);
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        try (InputStream in = http.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                page.write(buf, 0, n);
            }
        }
        client.onPageFinished(web, url);
        waitFor(() -> true);
        return new String(page.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String between(String text, String from, String to) {
        // For example, between("<form action=\"/pay\">", "action=\"", "\"") starts after the
        // opening quote and returns /pay.
        int start = text.indexOf(from) + from.length();
        return text.substring(start, text.indexOf(to, start));
    }

    /**
     * Searches the view tree depth-first for the first WebView and returns null when there is
     * none.
     */
    private static WebView web(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = web(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
