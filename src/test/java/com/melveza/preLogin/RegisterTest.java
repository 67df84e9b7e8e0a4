/*
 * Exercises the register form of PreLoginActivity, reached from the chooser or from the login
 * form's "Create an account" link, against the test backend held in server. Each test fills the
 * form, presses Register, and checks the customer record on the server as well as the session keys
 * in SharedPreferenceUtil. The referral test shows that a bad code stops the account before it is
 * made. The check test walks every local message before the server refuses a blank dry cleaner.
 */
package com.melveza.preLogin;

import android.view.View;
import android.widget.TextView;

import com.melveza.home.view.HomeActivity;
import com.melveza.preLogin.view.ChooseLoginActivity;
import com.melveza.preLogin.view.PreLoginActivity;
import com.melveza.stubs.server.BackendServer;
import com.melveza.utils.database.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J5 create an account, with and without a referral code. */
public class RegisterTest extends PreLoginJobTest {
    @Test
    public void newCustomerRegistersAtPickedStoreAndHomeOpens() {
        ChooseLoginActivity choose = Robolectric.buildActivity(ChooseLoginActivity.class).setup().get();
        click(root(choose), "Create an account");
        PreLoginActivity register = follow(choose, PreLoginActivity.class);
        // An empty referral code means none is given; the seed store is picked inside fill.
        View form = fill(register, "");
        assertEquals(MAIN, ((TextView) find(form, "Dry cleaner")).getText().toString());
        click(form, "Register");
        waitFor(register::isFinishing);

        // The customer is read back from the server to see what the form actually sent.
        BackendServer.Customer ann = server.customer("ann@example.com");
        assertEquals(11, ann.StoreDCID);
        assertEquals("5559876543", ann.Phone);
        // fill typed "il" and the stored state is "IL", so the value is upper-cased before it is
        // stored.
        assertEquals("IL", ann.Address.State);
        // 0 stands for no referrer when the code was left empty.
        assertEquals(0, ann.ReferredBy);
        assertTrue(SharedPreferenceUtil.getBoolean("isLogin", false));
        assertTrue(SharedPreferenceUtil.getBoolean("isRemember", false));
        assertFalse(SharedPreferenceUtil.getString("password", "").contains("secret2"));
        // custID must match the id the server gave the new customer, not a fixed seed value.
        assertEquals(ann.CustID, SharedPreferenceUtil.getInt("custID", 0));
        // storedId 11 and zip 62701 belong to MAIN, the picked store, not to the customer's own
        // zip 62704.
        assertEquals(11, SharedPreferenceUtil.getInt("storedId", 0));
        assertEquals("62701", SharedPreferenceUtil.getString("drycleaner_zip", ""));
        assertEquals(HomeActivity.class.getName(), next(register));
    }

    @Test
    public void referralCodeIsCheckedBeforeTheAccountIsMade() {
        PreLoginActivity register = openFromLoginForm();
        View form = fill(register, "NOPE99");
        click(form, "Register");
        waitSnack(root(register), "Invalid referral code");
        // The bad code is refused before any account exists, so the server holds no customer for
        // this email.
        assertNull(server.customer("ann@example.com"));

        // The stored ReferredBy of 1001 later shows that this code belongs to customer 1001.
        type(form, "Referral code", "JANE1001");
        click(form, "Register");
        // waitLater runs the clock while it waits, because finishing here follows a delayed step
        // after the reply.
        waitLater(register::isFinishing);
        assertEquals(1001, server.customer("ann@example.com").ReferredBy);
        assertEquals(HomeActivity.class.getName(), next(register));
    }

    @Test
    public void registerChecksShowTheirMessagesOnTheirFields() {
        PreLoginActivity register = openFromLoginForm();
        View form = shown(register).getView();
        // Rows run in form order, each fixing the field the previous row failed on. For example,
        // "555987" has six digits and fails the 10-digit check, and "secret3" differs from
        // "secret2" and fails the match.
        String[][] steps = {
                {"First name", "", "Please enter your first name", "First name"},
                {"First name", "Ann", "Please enter your last name", "Last name"},
                {"Last name", "Lee", "Please enter your address", "Address"},
                {"Address", "5 Oak Street", "Please enter your city", "City"},
                {"City", "Springfield", "Please enter your state", "State"},
                {"State", "IL", "Please enter your zip code", "Zip code"},
                {"Zip code", "62704", "Please enter your phone number", "Phone number"},
                {"Phone number", "555987", "Please enter a valid 10 digit phone number", "Phone number"},
                {"Phone number", "5559876543", "Please enter your email", "Email"},
                {"Email", "ann", "Please enter a valid email", "Email"},
                {"Email", "ann@example.com", "Please enter your password", "Password"},
                {"Password", "abc", "Password must be at least 4 characters", "Password"},
                {"Password", "secret2", "Please confirm your password", "Confirm password"},
                {"Confirm password", "secret3", "Passwords do not match", "Confirm password"},
        };
        for (String[] step : steps) {
            type(form, step[0], step[1]);
            click(form, "Register");
            assertEquals(step[2], snack(root(register)));
            assertTrue(step[3], find(form, step[3]).isFocused());
        }
        // With no dry cleaner picked the form goes out with a blank one, which the server refuses.
        type(form, "Confirm password", "secret2");
        click(form, "Register");
        waitSnack(root(register), "Your dry cleaner is not registered");
        // The refused form creates no customer and stores no session.
        assertNull(server.customer("ann@example.com"));
        assertFalse(SharedPreferenceUtil.getBoolean("isLogin", false));
    }

    /**
     * Opens the register form through the login form's link and returns the same activity, which
     * now shows the register fragment.
     */
    private static PreLoginActivity openFromLoginForm() {
        PreLoginActivity login = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        click(root(login), "Create an account");
        return login;
    }

    /** Fills the register form of a new customer and picks the seed store. */
    private static View fill(PreLoginActivity register, String referralCode) {
        // Every field is filled, so a later failure comes from the referral code or the server,
        // not from a local check.
        View form = shown(register).getView();
        type(form, "First name", "Ann");
        type(form, "Last name", "Lee");
        type(form, "Address", "5 Oak Street");
        type(form, "City", "Springfield");
        type(form, "State", "il");
        // The customer's zip 62704 differs from the store's 62701, which lets the tests tell which
        // one is stored as drycleaner_zip.
        type(form, "Zip code", "62704");
        type(form, "Phone number", "5559876543");
        type(form, "Dry cleaner zip code", "62701");
        type(form, "Dry cleaner", "Main");
        click(form, "Select dry cleaner");
        // The pick replaces the typed "Main" with MAIN and fixes the store behind storedId 11.
        pick(register, MAIN);
        type(form, "Email", "ann@example.com");
        type(form, "Password", "secret2");
        type(form, "Confirm password", "secret2");
        type(form, "Referral code", referralCode);
        return form;
    }
}
