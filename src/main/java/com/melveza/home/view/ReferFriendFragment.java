/*
 * Shows a referral screen and lets the user share a referral code through Facebook, Twitter,
 * LinkedIn, email or the system share sheet. On creation it builds a ReferAFriendPresenter and
 * asks it for the reward message. The presenter answers through the ReferFriendHandler callbacks,
 * and updateMessage then schedules the referral code request, so the two requests run in that
 * order. Those callbacks fill the referralCode, store and link fields, and each share action reads
 * them at tap time, so a tap before the answers arrive shares empty values. The host activity
 * supplies the animation, the context and the Facebook callback manager through
 * HomeActivityHandler.
 */
package com.melveza.home.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melveza.R;
import com.melveza.databinding.FragmentReferFriendBinding;
import com.melveza.home.presenter.ReferAFriendPresenter;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.home.viewHandler.ReferFriendHandler;
import com.linkedin.platform.APIHelper;
import com.linkedin.platform.LISessionManager;
import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.util.Arrays;

public class ReferFriendFragment extends Fragment implements ReferFriendHandler {

    /**
     * Set in onAttach from the host activity. It stays null if the host does not implement
     * HomeActivityHandler, and onCreateView relies on it through initView.
     */
    HomeActivityHandler homeActivityHandler;
    /**
     * These start as empty strings, not null, so share text built before the presenter answers
     * shows empty values instead of the word null. updateReferralCode and the two
     * updateStoreDetails overloads overwrite them.
     */
    String referralCode = "", storeName = "", zipCode = "", appleLink = "", googleLink = "";
    FragmentReferFriendBinding referFriendBinding;
    /**
     * Created in initView with this fragment as its handler; its results come back through the
     * update methods below.
     */
    ReferAFriendPresenter referAFriendPresenter;

    /**
     * Obtained in onCreateView after initView and used only by onClickShare to log an event.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView runs, because initView animates its root and the
        // presenter callbacks write into it.
        referFriendBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_refer_friend, container, false);
        referFriendBinding.setReferFriendHandler(this);
        // The binding keeps this share text. The Twitter, email, LinkedIn and Facebook actions
        // read it back and append it after the referral code.
        referFriendBinding.setTextToEnter(getString(R.string.share_text));

        initView();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(homeActivityHandler.getContext());

        return referFriendBinding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides these four host menu items while this screen is shown. The host calls this because
        // initView sets setHasOptionsMenu.
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_contact).setVisible(false);
        menu.findItem(R.id.menu_done).setVisible(false);
        menu.findItem(R.id.menu_delete).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void initView() {
        // Needs homeActivityHandler, which onAttach must already have set.
        homeActivityHandler.revelAnimation(referFriendBinding.getRoot());
        setHasOptionsMenu(true);

        referAFriendPresenter = new ReferAFriendPresenter(this);
        // Only the message request starts here; the referral code request follows from
        // updateMessage.
        callMessageRequest();
    }

    @Override
    public FrameLayout getContentView() {
        // Serves as the anchor view for the Snackbars shown after LinkedIn and Facebook results.
        return referFriendBinding.referFriendContent;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void updateMessage(String msg) {
        referFriendBinding.setMessage(msg);
        // A Handler built with no arguments binds to the looper of the thread that calls
        // updateMessage, so the delayed request runs on that same thread.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                callReferCodeRequest();
            }
        };

        // Waits 500 ms after the message is set before it asks for the referral code, so the code
        // request starts only after the message has come back.
        handler.postDelayed(runnable, 500);
    }

    @Override
    public void updateReferralCode(String code) {
        // The share actions read this field when tapped, so they use whatever code arrived last.
        referralCode = code;
        Log.e("Refer a friend ", "updateReferralCode: "+referralCode);
    }

    @Override
    public void updateStoreDetails(String name, String zip) {
        storeName = name;
        zipCode = zip;
    }

    @Override
    public void updateStoreDetails(String name, String zip, String appLink, String androidLink) {
        storeName = name;
        zipCode = zip;
        appleLink = appLink;
        googleLink = androidLink;
    }

    @Override
    public void onClickFacebook(View v) {
        Log.e("Refer A Friend ", "onClickFacebook: " );

        Log.e("Refer A Friend ", "onClickFacebook: " + AccessToken.getCurrentAccessToken());

        // Logs the token current before login and then starts the Facebook login-and-post flow.
        callfacebookToken();

    }

    @Override
    public void onClickTwitter(View v) {
        // The tweet text is the code followed by the binding's share text. For example, code AB12
        // gives "Referral Code : AB12 " and then that text.
        TweetComposer.Builder builder = new TweetComposer.Builder(getContext())
                .text("Referral Code : " + referralCode + " " + referFriendBinding.getTextToEnter());
        builder.show();
    }

    @Override
    public void onClickLinkedLin(View v) {
        linkedInConnect();
    }

    @Override
    public void onClickGmail(View v) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email messages.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "iDryClean Referal Code");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Referral Code : " + referralCode + " " + referFriendBinding.getTextToEnter());
        // If no app can handle the intent, startActivity throws ActivityNotFoundException and a
        // toast is shown instead.
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClickShare(View view) {
        // Logs a ReferAFriend analytics event with no parameters each time the share sheet is
        // opened.
        mFirebaseAnalytics.logEvent("ReferAFriend", null);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // This default text holds fixed store links, the referral code, the zip code and the store
        // name.
        String share = "Checkout iDryClean Pro!\n\n" +
                "Make sure to use this information when creating an account.\n\n" +
                "Referral code - " + referralCode + "\n" +
                "Store zip code - " + zipCode + " \n" +
                "Store name - " + storeName +
                "\n\nGoogle Playstore:\nhttps://play.google.com/store/apps/details?id=com.melveza" +
                "\n\nApp Store:\nhttps://itunes.apple.com/us/app/idrclean-pro/id1165417021?ls=1&mt=8";

        // The app_name resource decides which text is sent, and the comparison below ignores case.
        String mFlavor = getContext().getString(R.string.app_name);

        // For any app name in this list the text is replaced. It uses the app name instead of the
        // fixed title, leaves out the zip code and uses the links from the four-argument
        // updateStoreDetails, which stay empty until that overload is called.
        if (mFlavor.equalsIgnoreCase("Drip Dry Cleaner")
                || mFlavor.equalsIgnoreCase("White Dove Cleaners")
                || mFlavor.equalsIgnoreCase("Green Dry Cleaners")
                || mFlavor.equalsIgnoreCase("Amazing Dry Cleaners")
                || mFlavor.equalsIgnoreCase("Simple Dry Cleaners")
                || mFlavor.equalsIgnoreCase("Cape Cleaners")
                || mFlavor.equalsIgnoreCase("The Cleaning Locker")
                || mFlavor.equalsIgnoreCase("Camelot Cleaners")
                || mFlavor.equalsIgnoreCase("Garmint Cleaners")
                || mFlavor.equalsIgnoreCase("Sir Francis Cleaners")
                || mFlavor.equalsIgnoreCase("Classic Cleaners and Tailors")
                || mFlavor.equalsIgnoreCase("The Laundry Company")
                || mFlavor.equalsIgnoreCase("Clean O Rama II")
                || mFlavor.equalsIgnoreCase("Red Cap Cleaning")
                ) {
            share =  "Checkout " + mFlavor + "!\n\n" +
                    "Make sure to use this information when creating an account.\n\n" +
                    "Referral code - " + referralCode + " \n" +
                    "Store name - " + storeName +
                    "\n\nGoogle Playstore:\n" + googleLink +
                    "\n\nApp Store:\n" + appleLink;
        }

        sendIntent.putExtra(Intent.EXTRA_TEXT, share);
        sendIntent.setType("text/plain");
        // The chooser lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(sendIntent, "Share Using"));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement HomeActivityHandler. A failed cast is only printed, and the
            // field stays null for onCreateView.
            homeActivityHandler = (HomeActivityHandler) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callMessageRequest() {
        referAFriendPresenter.getReferRewardMessage();
    }

    private void callReferCodeRequest() {
        // Called only from the runnable that updateMessage posts.
        referAFriendPresenter.getReferCode();
    }

    private void linkedInConnect() {
        // The LinkedIn session is set up with the application context taken from FacebookSdk and
        // asks for basic profile, email address and share scopes. Sharing starts only after
        // authorization succeeds.
        LISessionManager.getInstance(FacebookSdk.getApplicationContext()).init(getActivity(),
                Scope.build(Scope.R_BASICPROFILE, Scope.R_EMAILADDRESS, Scope.W_SHARE),
                new AuthListener() {
                    @Override
                    public void onAuthSuccess() {
                        Log.e("MelveZa", "LinkedIn onAuthSuccess: ");

                        linkedInShare();

                    }

                    @Override
                    public void onAuthError(LIAuthError error) {
                        //log error
                        Log.e("MelveZa", "LinkedIn onAuthError: " + error.toString());
                        // An authorization error is logged and reported in a Snackbar on the
                        // content frame.
                        Snackbar.make(getContentView(), "LinkedIn onAuthError", Snackbar.LENGTH_LONG).show();
                    }
                }, true);
    }

    private void linkedInShare() {
        // Builds the JSON body by joining strings. The comment is the referral code plus the share
        // text, and the visibility code is anyone.
        String shareJsonText = "{ \n" +
                " \"comment\":\" Referral Code : " + referralCode + " " + referFriendBinding.getTextToEnter() + "\", " +
                "\"visibility\":{ " +
                " \"code\":\"anyone\" }"+
                "}";
        APIHelper apiHelper = APIHelper.getInstance(FacebookSdk.getApplicationContext());
        // Posts the body to the LinkedIn shares endpoint. Success shows the shared_successfully
        // text, and an error shows the API's own message.
        apiHelper.postRequest(getContext(), "https://api.linkedin.com/v1/people/~/shares", shareJsonText, new ApiListener() {
            @Override
            public void onApiSuccess(ApiResponse result) {
                Log.e("Response", result.toString());
                Snackbar.make(getContentView(), R.string.shared_successfully, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onApiError(LIApiError liApiError) {
                Log.e("Response", liApiError.toString());
                Snackbar.make(getContentView(), liApiError.getMessage(), Snackbar.LENGTH_LONG).show();
            }


        });
    }

    private void callfacebookToken() {
        try {
            // Starts a login that asks for publish_actions, casting this fragment's context to
            // Activity. Any exception here, such as a failed cast, is only printed by the catch
            // below.
            LoginManager.getInstance().logInWithPublishPermissions((Activity) getContext(), Arrays.asList("publish_actions"));
            // Registers the callback on the host's callback manager, which passes the login result
            // here. This runs again on every Facebook tap.
            LoginManager.getInstance()
                    .registerCallback(homeActivityHandler.getCallBackmanager(),
                            new FacebookCallback<LoginResult>() {
                                @Override
                                public void onSuccess(LoginResult loginResult) {
                                    String share = "Referral Code : " + referralCode + " " + referFriendBinding.getTextToEnter();

                                    Bundle params = new Bundle();
                                    params.putString("name", getString(R.string.app_name));
                                    params.putString("message", share);
                                    params.putString("description", "" + share);
                                    // Posts to the user's feed with the token current after login.
                                    // The name is the app name, and message and description carry
                                    // the same text.
                                    GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/feed", params, HttpMethod.POST, new GraphRequest.Callback() {
                                        @Override
                                        public void onCompleted(GraphResponse graphResponse) {
                                            Log.e("res", "" + graphResponse.getError());
                                            // A JSON body counts as success. Otherwise the Graph
                                            // error message is shown.
                                            if (graphResponse.getJSONObject() != null) {
                                                Snackbar.make(getContentView(), R.string.shared_successfully, Snackbar.LENGTH_LONG).show();
                                            } else {
                                                Snackbar.make(getContentView(), graphResponse.getError().getErrorMessage(), Snackbar.LENGTH_LONG).show();
                                            }
                                        }
                                    });
                                    // Runs the request in the background and calls onCompleted
                                    // when it finishes.
                                    request.executeAsync();
                                }

                                @Override
                                public void onCancel() {
                                    // Cancel and error are only logged, so the user sees no
                                    // message.
                                    Log.e("SigninViewModel", "onCancel: ");
                                }

                                @Override
                                public void onError(FacebookException exception) {
                                    Log.e("SigninViewModel", "onError() called with: exception = [" + exception.toString() + "]");
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
}

}
