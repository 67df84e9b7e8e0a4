package com.melveza.preLogin;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.melveza.JobTest;
import com.melveza.R;
import com.melveza.preLogin.view.PreLoginActivity;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the pre-login job tests. */
abstract class PreLoginJobTest extends JobTest {
    static final String MAIN = "Melveza Cleaners Main Street";
    static final String HARBOR = "Melveza Cleaners Harbor";

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Lets the main looper's clock run, for delayed posts and Snackbar animations. */
    static void later(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Waits while the clock runs, for replies that lead to delayed steps. */
    static void waitLater(BooleanSupplier condition) {
        waitFor(() -> {
            later(100);
            return condition.getAsBoolean();
        });
    }

    /** The class of the activity that the given one started last. */
    static String next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The screen shown in PreLoginActivity's frame, or null when only the login form is there. */
    static Fragment shown(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.preLoginContent);
    }

    /** The message of the newest Snackbar under root, once the older ones have gone. */
    static String snack(View root) {
        later(1000);
        View bar = root.findViewById(R.id.snackbar_text);
        return bar == null ? null : ((TextView) bar).getText().toString();
    }

    static void waitSnack(View root, String message) {
        waitFor(() -> message.equals(snack(root)));
    }

    /** Fills the login form and picks the seed store through the picker. */
    static void fillLogin(PreLoginActivity login, String email, String password) {
        View form = root(login);
        type(form, "Email", email);
        type(form, "Password", password);
        type(form, "Zip code", "62701");
        type(form, "Dry cleaner", "Main");
        click(form, "Select dry cleaner");
        pick(login, MAIN);
    }
}
