/*
 * Exercises the messages tab of the home screen against one customer's three messages: index 0 New
 * Invoice, index 1 Pickup Confirmation, index 2 Weekly Specials. openMessages clears the recorded
 * analytics events, keeps the server's message list in messages, signs in, opens the tab and
 * stores its view in list. row, selected and the other lookups search that list view. Tests flip
 * IsRead or Deleted on the server between tab reloads, then read back what the app changed: a read
 * flag, a confirmation answer or a deletion.
 */
package com.melveza.home;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melveza.JobTest;
import com.melveza.R;
import com.melveza.home.view.AttachementFragment;
import com.melveza.home.view.HomeActivity;
import com.melveza.home.view.InvoiceDetailsFragment;
import com.melveza.home.view.MessageDetailsFragment;
import com.melveza.home.view.MessageFragment;
import com.melveza.stubs.server.BackendServer;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessagesTest extends JobTest {
    /**
     * These fields are set by openMessages, which every test calls first.
     */
    private HomeActivity home;
    private View list;
    private List<BackendServer.Message> messages;

    @Test
    public void unreadCountIsTheBadgeAndATappedMessageIsReadAndOpened() {
        openMessages();
        // All three messages start unread, so the badge on the messages tab reads 3.
        assertEquals(3, badge());

        click(row("Weekly Specials"));
        // Tapping Weekly Specials marks it read and opens its details with the attachment on top.
        // The details fragment sits below the attachment, which is why two Backs are needed to
        // reach the list.
        waitFor(() -> top() instanceof AttachementFragment);
        assertTrue(messages.get(2).IsRead);
        assertTrue(home.getSupportFragmentManager().getFragments().get(1) instanceof MessageDetailsFragment);
        back();
        back();
        // Back on the list, the badge drops to 2 once the list reloads.
        waitFor(() -> badge() == 2);

        click(row("New Invoice"));
        waitFor(() -> top() instanceof InvoiceDetailsFragment && text(top().getView()).contains("Invoice No : T1001"));
        // New Invoice goes straight to T1001's invoice details and stays unread.
        assertFalse(messages.get(0).IsRead);
    }

    @Test
    public void pickupConfirmationIsAnsweredYes() {
        openMessages();
        click(row("Pickup Confirmation"));
        View details = top().getView();
        click(details, "Yes");
        waitFor(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Great, we will pick up your clothes on your normal scheduled day."));
        // The answer reaches the server as ConfirmWith and is logged as a PickupConfirmation
        // analytics event with an upper-cased value; the screen then returns to the list.
        assertEquals("Yes", messages.get(1).ConfirmWith);
        assertEquals("YES", lastEvent("PickupConfirmation"));
        assertTrue(top() instanceof MessageFragment);
    }

    @Test
    public void anAnsweredConfirmationShowsNoButtons() {
        openMessages();
        click(row("Pickup Confirmation"));
        click(top().getView(), "No");
        waitFor(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("OK, we will not come this time but we will see you again on your next scheduled delivery."));
        assertEquals("No", messages.get(1).ConfirmWith);
        assertEquals("NO", lastEvent("PickupConfirmation"));
        waitFor(() -> top() instanceof MessageFragment);

        // Once answered, the confirmation reopens as plain details without Yes or No buttons.
        click(row("Pickup Confirmation"));
        assertTrue(top() instanceof MessageDetailsFragment);
        assertNull(find(top().getView(), "Yes"));
        assertNull(find(top().getView(), "No"));
    }

    @Test
    public void selectedMessagesAreDeletedAndBackLeavesSelection() {
        openMessages();
        // A long press starts selection mode: the row takes the status-bar colour and the Delete
        // menu item appears. Back ends selection and clears the static isLongClickActivte flag
        // while staying on the list.
        row("Weekly Specials").performLongClick();
        idle();
        assertTrue(selected("Weekly Specials") && deleteShown());
        back();
        assertFalse(selected("Weekly Specials") || deleteShown() || HomeActivity.isLongClickActivte);
        assertTrue(top() instanceof MessageFragment);

        row("Weekly Specials").performLongClick();
        // During selection, tapping New Invoice adds it to the selection instead of opening it.
        // Delete therefore removes messages 0 and 2 and keeps Pickup Confirmation.
        click(row("New Invoice"));
        click(home.getWindow().getDecorView(), "Delete");
        waitFor(() -> text(home.getWindow().getDecorView()).contains("Messages deleted"));
        assertTrue(messages.get(0).Deleted && !messages.get(1).Deleted && messages.get(2).Deleted);
        waitFor(() -> find(list, "Weekly Specials") == null);
        assertNull(find(list, "New Invoice"));
        assertTrue(find(list, "Pickup Confirmation") != null);
        assertFalse(deleteShown() || HomeActivity.isLongClickActivte);
    }

    @Test
    public void attachmentOpensFromTheListAndFromTheDetails() throws Exception {
        server.customer("jane@example.com").Messages.get(2).IsRead = true;
        openMessages();
        // The attachment is served under files/ on the server's base URL. Reading it directly
        // confirms that the page the WebView was told to load carries the specials text.
        String url = server.baseUrl() + "files/specials.html";
        click(find(row("Weekly Specials"), "Attachment"));
        assertEquals(url, shadowOf(webView()).getLastLoadedUrl());
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Shirts cost $ 2.00 this week"));
        }
        back();

        // Opened from the details screen, the same attachment URL loads, and this informational
        // message shows no Yes button.
        click(row("Weekly Specials"));
        View details = top().getView();
        assertTrue(text(details).contains("Shirts cost $ 2.00 this week."));
        assertNull(find(details, "Yes"));
        click(details, "Attachment");
        assertEquals(url, shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void aTapInSelectionModeTogglesAndTheLastDeselectionEndsIt() {
        openMessages();
        // The drawer is taken as the first child of the activity's content view.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        row("Weekly Specials").performLongClick();
        // A long press while selection is already on does not select a second row.
        row("New Invoice").performLongClick();
        idle();
        assertTrue(selected("Weekly Specials") && !selected("New Invoice") && deleteShown());
        // Selection locks the navigation drawer closed; ending it unlocks the drawer again.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));

        click(row("New Invoice"));
        // Taps now toggle instead of opening: New Invoice joins the selection and Weekly Specials
        // leaves it.
        click(row("Weekly Specials"));
        assertTrue(top() instanceof MessageFragment);
        assertTrue(selected("New Invoice") && !selected("Weekly Specials") && deleteShown());

        // Deselecting the last selected row ends selection mode.
        click(row("New Invoice"));
        assertFalse(selected("New Invoice") || deleteShown() || HomeActivity.isLongClickActivte);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
    }

    @Test
    public void theBadgeCountsUnreadMessagesAndGoesAtZero() {
        server.customer("jane@example.com").Messages.get(0).IsRead = true;
        openMessages();
        // With message 0 already read, the badge counts only the other two.
        assertEquals(2, badge());

        messages.get(1).IsRead = true;
        messages.get(2).IsRead = true;
        // Tapping the tab again reloads from the server. At zero the tab shows only its label with
        // no count.
        click(tab());
        waitFor(() -> badge() == 0);
        assertEquals(home.getString(R.string.message) + "\n", text(tab()));

        for (BackendServer.Message message : messages) {
            message.Deleted = true;
        }
        // With every message deleted, the reload shows the No messages text instead of rows.
        click(tab());
        list = top().getView();
        waitFor(() -> find(list, "No messages") != null);
        assertNull(find(list, "Pickup Confirmation"));

        // Moving the customer to store 12 makes the message load fail, and the app shows Customer
        // not found.
        server.customer("jane@example.com").StoreDCID = 12;
        click(tab());
        waitFor(() -> text(home.getWindow().getDecorView()).contains("Customer not found"));
    }

    private void openMessages() {
        // loggedEvents is static, so it is cleared here to keep events from earlier tests out of
        // lastEvent.
        FirebaseAnalytics.loggedEvents.clear();
        messages = server.customer("jane@example.com").Messages;
        home = signIn("jane@example.com", "secret1");
        click(tab());
        list = top().getView();
        // Waiting for a known title ensures the list has loaded before any row lookup runs.
        waitFor(() -> find(list, "Weekly Specials") != null);
    }

    private View tab() {
        return ((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(1);
    }

    private int badge() {
        return ((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(1).getBadgeCount();
    }

    private Fragment top() {
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        // The topmost fragment is the last one in the fragment manager's list.
        return fragments.get(fragments.size() - 1);
    }

    private void back() {
        home.onBackPressed();
        idle();
    }

    private static void idle() {
        // Called after a long press or Back, before checks that read the resulting state.
        waitFor(() -> true);
    }

    private View row(String title) {
        View view = find(list, title);
        // Climbs from the title text up to the rlNotification row view, which these tests click
        // and long-press.
        while (view.getId() != R.id.rlNotification) {
            view = (View) view.getParent();
        }
        return view;
    }

    private boolean selected(String title) {
        // A selected row shows the colorStatusBar colour as the background of the row's parent.
        return ((ColorDrawable) ((View) row(title).getParent()).getBackground()).getColor() == home.getResources().getColor(R.color.colorStatusBar);
    }

    private boolean deleteShown() {
        return ((Toolbar) home.findViewById(R.id.myToolbar)).getMenu().findItem(R.id.menu_delete).isVisible();
    }

    private WebView webView() {
        assertTrue(top() instanceof AttachementFragment);
        // The WebView is the attachment fragment's first child.
        return (WebView) ((ViewGroup) top().getView()).getChildAt(0);
    }

    private static String lastEvent(String name) {
        // Checks that the newest event has the given name and returns its value string.
        Pair<String, Bundle> event = FirebaseAnalytics.loggedEvents.get(FirebaseAnalytics.loggedEvents.size() - 1);
        assertEquals(name, event.first);
        return event.second.getString("value");
    }
}
