package com.melveza;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melveza.home.view.HomeActivity;
import com.melveza.preLogin.view.PreLoginActivity;
import com.melveza.preLogin.view.SelectDryCleanerFragment;
import com.melveza.stubs.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs each job against a fresh backend replacement; the app reaches it through RestClient's setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected BackendServer server;
    private ProxySelector system;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("melveza.base_url", server.baseUrl());
        // Plain connections to outside hosts (the map's geocoder) go to the backend replacement as their proxy.
        system = ProxySelector.getDefault();
        final Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), URI.create(server.baseUrl()).getPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(InetAddress.getLoopbackAddress().getHostAddress().equals(uri.getHost())
                        ? Proxy.NO_PROXY : proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // A device always signs an installed app; the host's package info has no signature until given one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
    }

    @After
    public void stopBackend() {
        ProxySelector.setDefault(system);
        server.stop();
    }

    /** Runs the main looper until the condition holds: replies arrive from RxJava's io threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the given one asked for, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs the seed customer in through the login screen and its dry-cleaner picker, and opens home. */
    protected static HomeActivity signIn(String email, String password) {
        return signIn(email, password, "62701", "Melveza Cleaners Main Street");
    }

    /** Logs a customer of the store with this zip and name in. */
    protected static HomeActivity signIn(String email, String password, String zip, String store) {
        PreLoginActivity login = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        type(root, "Email", email);
        type(root, "Password", password);
        type(root, "Zip code", zip);
        type(root, "Dry cleaner", store);
        click(root, "Select dry cleaner");
        pick(login, store);
        click(root, "Login");
        waitFor(login::isFinishing);
        return follow(login, HomeActivity.class);
    }

    protected static SelectDryCleanerFragment picker(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return (SelectDryCleanerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.select_dry_cleaner));
    }

    /** Taps a store in the open dry-cleaner picker once the backend's list shows it. */
    protected static void pick(FragmentActivity activity, String store) {
        SelectDryCleanerFragment picker = picker(activity);
        waitFor(() -> find(picker.getView(), store) != null);
        click((View) find(picker.getView(), store).getParent());
    }

    /** The first visible view under root whose text, hint or content description is the label. */
    protected static View find(View root, String label) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (label.contentEquals(root.getContentDescription() == null ? "" : root.getContentDescription())
                || root instanceof TextView && (label.contentEquals(((TextView) root).getText())
                || ((TextView) root).getHint() != null && label.contentEquals(((TextView) root).getHint()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void click(View root, String label) {
        click(find(root, label));
    }

    protected static void click(View view) {
        assertTrue("nothing to click", view != null && view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the date on the date picker dialog shown last and presses its OK button. */
    protected static void pickDate(LocalDate date) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    protected static void type(View root, String hint, String text) {
        ((TextView) find(root, hint)).setText(text);
    }

    /** All visible text under a view, one piece a line. */
    protected static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
