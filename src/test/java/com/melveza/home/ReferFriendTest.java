/*
 * Checks the refer-a-friend screen and each share path from it. The tests clear the static records
 * kept by the GraphRequest and FirebaseAnalytics classes, then open the screen from the home
 * fragment and type a note. After that they tap each channel in turn. The general share goes out
 * as a chooser intent, mail as another started activity, and the tweet, Graph request and share
 * post are read from static fields on those classes. The Graph and share-post paths both end with
 * the same success text, so the second wait has to tell the two shown views apart.
 */
package com.melveza.home;

import android.content.Intent;
import android.view.View;

import com.facebook.GraphRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.linkedin.platform.APIHelper;
import com.melveza.JobTest;
import com.melveza.R;
import com.melveza.home.view.HomeActivity;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReferFriendTest extends JobTest {
    @Test
    public void referralCodeIsSharedOnEveryChannel() {
        // Both lists are static, so entries from earlier tests would stay in them. The later
        // get(0) depends on this clear.
        GraphRequest.executed.clear();
        FirebaseAnalytics.loggedEvents.clear();
        HomeActivity home = signIn("jane@example.com", "secret1");
        View root = home.getWindow().getDecorView();
        // The search is limited to the home fragment's view, found by its tag string.
        View homeScreen = home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.home)).getView();
        click((View) find(homeScreen, "Refer a Friend").getParent());
        waitFor(() -> text(root).contains("Give your friends $10 off their first order and get $10 store credit."));
        // Advances the main looper by half a second, then waits until the latest dialog is no
        // longer showing, before typing into the screen.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(root, home.getString(R.string.share_text), "Ask for Jane at the counter.");
        // The text each single channel is expected to send: the referral code label and code,
        // followed by the typed note.
        String shared = "Referral Code : JANE1001 Ask for Jane at the counter.";

        click(root, "Share");
        assertEquals("ReferAFriend", FirebaseAnalytics.loggedEvents.get(FirebaseAnalytics.loggedEvents.size() - 1).first);
        // The started activity is a chooser. Its title is in EXTRA_TITLE, and the actual send
        // intent is nested in EXTRA_INTENT.
        Intent sheet = shadowOf(home).getNextStartedActivity();
        assertEquals("Share Using", sheet.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The general share carries the code, the store's zip and the store's name, not the typed
        // note text built above.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Referral code - JANE1001\nStore zip code - 62701 \n"
                + "Store name - Melveza Cleaners Main Street"));

        click(root, "Gmail");
        // The mail share is also nested in EXTRA_INTENT, with the message/rfc822 type.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals(shared, mail.getStringExtra(Intent.EXTRA_TEXT));

        click(root, "Twitter");
        assertEquals(shared, TweetComposer.lastTweet);

        click(root, "Facebook");
        waitFor(() -> text(root).contains(home.getString(R.string.shared_successfully)));
        assertEquals("/me/feed", GraphRequest.executed.get(0).getGraphPath());
        assertEquals(shared, GraphRequest.executed.get(0).getParameters().getString("message"));

        // Keeps the view of the first success message so the next wait can pick out a new one.
        View facebookDone = find(root, home.getString(R.string.shared_successfully));
        click(root, "LinkedIn");
        waitFor(() -> {
            View done = find(root, home.getString(R.string.shared_successfully));
            // Passes only once a success view other than the earlier one is shown.
            return done != null && done != facebookDone;
        });
        assertEquals("https://api.linkedin.com/v1/people/~/shares", APIHelper.lastPostedUrl);
        assertTrue(APIHelper.lastPostedBody.contains(shared));
    }
}
