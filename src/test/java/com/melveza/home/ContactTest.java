/*
 * Tests the Contact page reached from Settings. It must show the store's address and email from
 * the backend replacement, place the store on the map once the geocoder answers, and dial the
 * store's phone through an ACTION_CALL intent. The second test denies the call permission first,
 * so tapping Call goes through the permission request, and the test delivers each answer as the
 * system would.
 */
package com.melveza.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.melveza.JobTest;
import com.melveza.R;
import com.melveza.home.view.HomeActivity;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactTest extends JobTest {
    /**
     * Set by openContact and used afterwards by nextStarted and the map checks.
     */
    private HomeActivity home;
    private Fragment contact;

    /** Signs in, opens Settings and taps the toolbar's Contact item. */
    private View openContact() {
        home = signIn("jane@example.com", "secret1");
        View root = home.getWindow().getDecorView();
        click(((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(2));
        click(root, "Contact");
        contact = home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.contact));
        // Waits for the store's name, which arrives from the backend after the page opens.
        waitFor(() -> text(contact.getView()).contains("Melveza Cleaners Main Street"));
        return contact.getView();
    }

    private Intent nextStarted() {
        // Takes the next started activity off the shadow's queue, so each call sees a newer one or
        // null.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void contactShowsTheStoreItsMapAndCallsIt() {
        View screen = openContact();
        String shown = text(screen);
        assertTrue(shown, shown.contains("100 Main Street, Springfield, IL"));
        assertTrue(shown, shown.contains("62701"));
        assertTrue(shown, shown.contains("mainstreet@example.com"));
        // The phone number is dialed but never shown as text on the page.
        assertFalse(shown, shown.contains("5551230011"));

        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // A one-element array lets the map callback hand the map out of the lambda.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) contact.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // The first marker sits at (0, 0) until the geocoder answers with the store's address.
        waitFor(() -> map[0] != null && map[0].getMarkers().size() == 2);
        Marker store = map[0].getMarkers().get(1);
        assertEquals("Melveza Cleaners Main Street", store.getTitle());
        // These are the coordinates the geocoder request answers for the store's address;
        // JobTest's proxy routes that request to the backend replacement.
        assertEquals(39.7817, store.getPosition().latitude, 1e-9);
        assertEquals(-89.6501, store.getPosition().longitude, 1e-9);
        assertEquals(15.5f, map[0].getCameraPosition().zoom, 0);

        click(screen, "Call");
        // JobTest grants CALL_PHONE up front, so no permission request is made and the call starts
        // at once.
        assertNull(shadowOf(home).getLastRequestedPermission());
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5551230011", call.getDataString());
    }

    /** Answers the system's permission prompt, which reports back through the activity result. */
    private void answerPrompt(int result) {
        Intent prompt = nextStarted();
        // The permission names and results travel as these extras, one result for each name, here
        // the single CALL_PHONE request.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CALL_PHONE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        shadowOf(home).receiveResult(prompt, Activity.RESULT_OK, answer);
    }

    @Test
    public void callAsksForThePhonePermissionAndDialsOnlyWhenGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        View screen = openContact();

        click(screen, "Call");
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // The support library puts the requesting fragment's index above the low 16 bits, so only
        // those bits hold the code 4.
        assertEquals(4, asked.requestCode & 0xffff);
        answerPrompt(PackageManager.PERMISSION_DENIED);
        // After a denial no call is started.
        assertNull(nextStarted());

        click(screen, "Call");
        // Granting before the answer arrives lets the app's own permission check pass when it
        // handles the result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        answerPrompt(PackageManager.PERMISSION_GRANTED);
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5551230011", call.getDataString());
    }
}
