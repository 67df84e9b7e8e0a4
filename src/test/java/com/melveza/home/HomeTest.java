/*
 * Walks home's navigation after a seed-customer sign-in. Each home tile and each drawer item must
 * open its screen with the right toolbar title, and Back must then offer logout or return to
 * Messages. Each route has three index-aligned arrays, so an entry added to one must go into the
 * others at the same place. settle waits for each screen's own backend calls before Back is
 * pressed.
 */
package com.melveza.home;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.melveza.databinding.ActivityHomeBinding;
import com.melveza.home.view.CleaningPriceFragment;
import com.melveza.home.view.HomeActivity;
import com.melveza.home.view.HomeFragment;
import com.melveza.home.view.InvoicesFragment;
import com.melveza.home.view.MessageFragment;
import com.melveza.home.view.MyOrderFragment;
import com.melveza.home.view.OnMyWayFragment;
import com.melveza.home.view.PickupDeliveryFragment;
import com.melveza.home.view.ReferFriendFragment;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.rest.RestClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeTest extends HomeJobTest {
    private static final String[] TILES = {"Check My Order Status", "On My Way", "Pickup & Delivery Request",
            "Cleaning Price List", "My Order History", "Refer a Friend"};
    private static final String[] TILE_TITLES = {"Invoices", "On My Way", "Pickup & Delivery", "Cleaning Prices",
            "My Orders", "Refer a Friend"};
    private static final Class<?>[] TILE_SCREENS = {InvoicesFragment.class, OnMyWayFragment.class,
            PickupDeliveryFragment.class, CleaningPriceFragment.class, MyOrderFragment.class, ReferFriendFragment.class};
    /**
     * The Payment drawer item opens the invoices screen, which is why Invoices is the title at the
     * same index.
     */
    private static final String[] DRAWER = {"On My Way", "Pickup & Delivery", "Cleaning Prices", "Refer a Friend",
            "Payment", "My Orders"};
    private static final String[] DRAWER_TITLES = {"On My Way", "Pickup & Delivery", "Cleaning Prices",
            "Refer a Friend", "Invoices", "My Orders"};
    private static final Class<?>[] DRAWER_SCREENS = {OnMyWayFragment.class, PickupDeliveryFragment.class,
            CleaningPriceFragment.class, ReferFriendFragment.class, InvoicesFragment.class, MyOrderFragment.class};

    @Test
    public void homeShowsHeaderAndTilesAndEachTileOpensItsScreen() {
        HomeActivity home = signIn("jane@example.com", "secret1");
        ActivityHomeBinding b = binding(home);
        assertTrue(b.bottomBar.getTabAtPosition(0).isSelected());
        assertTrue(screen(home) instanceof HomeFragment);
        // The exact text fixes the order: store name, greeting, first name, then the six tiles as
        // listed.
        assertEquals("Melveza Cleaners Main Street\n" + AppUtils.welcomeMessage() + "\nJane\n"
                + String.join("\n", TILES) + "\n", text(screen(home).getView()));
        // Home hides the toolbar, and each tile's screen shows it again.
        assertEquals(View.GONE, b.myToolbar.myAwesomeToolbar.getVisibility());
        for (int i = 0; i < TILES.length; i++) {
            // The label's parent is the tappable tile, so the click goes to it.
            click((View) find(screen(home).getView(), TILES[i]).getParent());
            assertTrue(TILES[i], TILE_SCREENS[i].isInstance(screen(home)));
            assertEquals(TILE_TITLES[i], title(home));
            assertEquals(View.VISIBLE, b.myToolbar.myAwesomeToolbar.getVisibility());
            settle();
            // A tile starts a new root, so Back has nothing to pop and asks to log out.
            home.onBackPressed();
            AlertDialog logout = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(logout.isShowing());
            assertTrue(text(logout.getWindow().getDecorView()).contains("Are you sure you want to logout?"));
            // No closes the logout dialog and keeps the session.
            click(logout.getButton(AlertDialog.BUTTON_NEGATIVE));
            assertFalse(logout.isShowing());
            // Tab 0 brings home back for the next tile.
            click(b.bottomBar.getTabAtPosition(0));
            assertTrue(screen(home) instanceof HomeFragment);
            assertEquals(View.GONE, b.myToolbar.myAwesomeToolbar.getVisibility());
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensAndBackReturns() {
        HomeActivity home = signIn("jane@example.com", "secret1");
        ActivityHomeBinding b = binding(home);
        // Tab 1 opens Messages, the screen that the drawer pages open over.
        click(b.bottomBar.getTabAtPosition(1));
        assertTrue(screen(home) instanceof MessageFragment);
        settle();
        // No on the logout dialog keeps Messages as the screen that each drawer page goes back to.
        home.onBackPressed();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        for (int i = 0; i < DRAWER.length; i++) {
            // The toolbar's navigation button is found by its content description.
            click(b.myToolbar.myAwesomeToolbar, "Open navigation drawer");
            slide(b);
            assertTrue(b.drawer.isDrawerOpen(b.navigationView));
            if (i == 0) {
                String drawer = text(b.navigationView);
                // Only the first pass checks the drawer's text, which must start with home's
                // header and end with DRAWER's items in order.
                assertTrue(drawer, drawer.startsWith("Melveza Cleaners Main Street\n" + AppUtils.welcomeMessage() + "\nJane\n")
                        && drawer.endsWith(String.join("\n", DRAWER) + "\n"));
            }
            click((View) find(b.navigationView, DRAWER[i]).getParent());
            slide(b);
            // isDrawerVisible turns false only when the slide has fully closed, so this checks
            // that the close finished.
            assertFalse(b.drawer.isDrawerVisible(b.navigationView));
            assertTrue(DRAWER[i], DRAWER_SCREENS[i].isInstance(screen(home)));
            assertEquals(DRAWER_TITLES[i], title(home));
            settle();
            home.onBackPressed();
            // Unlike a tile, a drawer page sits above Messages, so Back returns to it along with
            // its title.
            assertTrue(screen(home) instanceof MessageFragment);
            assertEquals("Messages", title(home));
        }
        // The page last left opens again from its drawer item.
        click(b.myToolbar.myAwesomeToolbar, "Open navigation drawer");
        slide(b);
        click((View) find(b.navigationView, "My Orders").getParent());
        assertTrue(screen(home) instanceof MyOrderFragment);
    }

    /** Runs the frames of the drawer's slide, which Robolectric does not draw. */
    private static void slide(ActivityHomeBinding b) {
        // Thirty steps of 20 ms move the clock 600 ms, and the drawer's scroll is computed after
        // each step.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            b.drawer.computeScroll();
        }
    }

    /** Lets the screen's own loads finish before the next step. */
    private static void settle() {
        // OkHttp's dispatcher counts calls in flight, and zero means all of the screen's requests
        // have come back.
        waitFor(() -> RestClient.getHttpClient().dispatcher().runningCallsCount() == 0);
        try {
            // The pause gives the RxJava io threads time to post their results to the main looper.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // A second of main-looper time then runs those posted results and any short delays.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
