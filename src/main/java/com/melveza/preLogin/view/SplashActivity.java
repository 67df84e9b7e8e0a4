/*
 * Startup screen that decides which screen opens next. onCreate inflates the layout into the base
 * activity's container, and initView tints the system bars, logs a hash of each signing
 * certificate, then hands off to SplashPresenter. From API 23 the CALL_PHONE permission is checked
 * or requested first, and every permission outcome still ends in moveToPresenter.
 * nextActivityTransetion routes by the "isFirstTime" and "isLogin" preference flags and finishes
 * this activity.
 */
package com.melveza.preLogin.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melveza.R;
import com.melveza.base.BaseActivity;
import com.melveza.databinding.ActivitySplashBinding;
import com.melveza.home.view.HomeActivity;
import com.melveza.preLogin.presenter.SplashPresenter;
import com.melveza.preLogin.viewHandler.SplashViewHandler;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.database.SharedPreferenceUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends BaseActivity implements SplashViewHandler {
    private static final String TAG = "SplashActivity";
    ActivitySplashBinding splashBinding;
    /**
     * Filled from the app_name string in initView.
     */
    String mFlavor="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is true, so the layout is added directly into the base activity's content
        // frame.
        splashBinding = DataBindingUtil.inflate(inflater, R.layout.activity_splash, getBaseContent(), true);
        splashBinding.setSplashViewHandler(this);
        initView();

    }

    @Override
    public void initView() {
        hideToolbar();
        mFlavor=getContext().getString(R.string.app_name);
        // Context.getColor exists only from API 23, so older devices use Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tintSystemBars(getColor(R.color.colorStatusBar));
        } else {
            tintSystemBars(getResources().getColor(R.color.colorStatusBar));
        }

        generateKeyHash();

        // Runtime permissions and requestPermissions exist only from API 23; below that the flow
        // goes straight to the presenter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkCallPhonePermission();
        } else {
            moveToPresenter();
        }

    }

    @Override
    public void nextActivityTransetion() {

            // First launch: "isFirstTime" is absent, so the default true applies, the flag is
            // stored as false and ChooseLoginActivity opens. On later launches HomeActivity opens
            // if "isLogin" is true, otherwise PreLoginActivity.
            if (SharedPreferenceUtil.getBoolean("isFirstTime", true)) {
                SharedPreferenceUtil.putValue("isFirstTime", false);
                Intent chooseIntent = new Intent(this, ChooseLoginActivity.class);
                startActivity(chooseIntent);
                finish();
            } else {
                if (SharedPreferenceUtil.getBoolean("isLogin", false)) {
                    Intent homeIntent = new Intent(this, HomeActivity.class);
                    startActivity(homeIntent);
                    finish();
                } else {
                    Intent loginIntent = new Intent(this, PreLoginActivity.class);
                    startActivity(loginIntent);
                    finish();
                }
            }

        // finish() does not end this method, so the version label is still written after the next
        // activity has been started.
        try {
            getPackageManager().getPackageInfo(getPackageName(), 0);
            splashBinding.txtVersion.setText("Version : "+getPackageManager().getPackageInfo(getPackageName(), 0).versionName );
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public FrameLayout getContentView() {
        return splashBinding.splashContent;
    }

    @Override
    public Context getContext() {
        return this;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e(TAG, "onRequestPermissionsResult: " + requestCode);
        // Request code 4 matches checkCallPhonePermission. Every outcome, including denial,
        // continues to the presenter, so startup never waits on the grant.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                moveToPresenter();
            } else {
                moveToPresenter();
            }
        } else {
            moveToPresenter();
        }
    }

    /**
     * A new presenter is created on each call, and processNext drives what happens next.
     */
    public void moveToPresenter() {
        SplashPresenter splashPresenter = new SplashPresenter(this);
        splashPresenter.processNext();
    }

    private void generateKeyHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // "SHA" resolves to SHA-1; each signature's digest is Base64-encoded and logged.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    // Requests the phone call permission before moving on
    private void checkCallPhonePermission() {
        // If the permission is already held, no prompt appears and startup continues at once.
        if (AppUtils.checkPermission(Manifest.permission.CALL_PHONE, this)) {
            moveToPresenter();
        } else {
            // The result arrives in onRequestPermissionsResult under request code 4.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 4);
        }
    }
}
