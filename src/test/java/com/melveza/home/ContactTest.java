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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactTest extends JobTest {
    private ProxySelector system;
    private volatile URI geocodeTried;
    private volatile boolean geocodeFailed;
    private HomeActivity home;
    private Fragment contact;

    /**
     * The map geocodes through a fixed outside host with a plain connection. Tests reach no outside
     * host: every non-loopback address goes to a closed local port, as on a device without network.
     */
    @Before
    public void keepOffline() throws IOException {
        system = ProxySelector.getDefault();
        final int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (uri.getHost().equals(InetAddress.getLoopbackAddress().getHostAddress())) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                geocodeTried = uri;
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP,
                        new InetSocketAddress(InetAddress.getLoopbackAddress(), closed)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                geocodeFailed = true;
            }
        });
    }

    @After
    public void restoreProxy() {
        ProxySelector.setDefault(system);
    }

    /** Signs in, opens Settings and taps the toolbar's Contact item. */
    private View openContact() {
        home = signIn("jane@example.com", "secret1");
        View root = home.getWindow().getDecorView();
        click(((BottomBar) home.findViewById(R.id.bottomBar)).getTabAtPosition(2));
        click(root, "Contact");
        contact = home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.contact));
        waitFor(() -> text(contact.getView()).contains("Melveza Cleaners Main Street"));
        return contact.getView();
    }

    private Intent nextStarted() {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void contactShowsTheStoreItsMapAndCallsIt() {
        View screen = openContact();
        String shown = text(screen);
        assertTrue(shown, shown.contains("100 Main Street, Springfield, IL"));
        assertTrue(shown, shown.contains("62701"));
        assertTrue(shown, shown.contains("mainstreet@example.com"));
        assertFalse(shown, shown.contains("5551230011"));

        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        waitFor(() -> geocodeFailed);
        assertEquals("address=100MainStreet,Springfield,IL&sensor=false", geocodeTried.getQuery());
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) contact.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0] != null);
        List<Marker> markers = map[0].getMarkers();
        assertEquals(1, markers.size());
        assertEquals("Melveza Cleaners Main Street", markers.get(0).getTitle());
        assertEquals(0, markers.get(0).getPosition().latitude, 0);
        assertEquals(0, markers.get(0).getPosition().longitude, 0);
        assertEquals(15.5f, map[0].getCameraPosition().zoom, 0);

        click(screen, "Call");
        assertNull(shadowOf(home).getLastRequestedPermission());
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5551230011", call.getDataString());
    }

    /** Answers the system's permission prompt, which reports back through the activity result. */
    private void answerPrompt(int result) {
        Intent prompt = nextStarted();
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
        assertEquals(4, asked.requestCode & 0xffff);
        answerPrompt(PackageManager.PERMISSION_DENIED);
        assertNull(nextStarted());

        click(screen, "Call");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        answerPrompt(PackageManager.PERMISSION_GRANTED);
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5551230011", call.getDataString());
    }
}
