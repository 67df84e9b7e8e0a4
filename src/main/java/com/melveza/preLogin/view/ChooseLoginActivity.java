/*
 * Shows the choose-login screen and sends each of its three buttons to PreLoginActivity with an
 * integer FRAGMENT_TO_VISIT extra that the next screen reads to pick what to show. onCreate
 * inflates the layout into the base activity's content area, binds this activity as the click
 * handler, hides the toolbar and tints the system bars.
 */
package com.melveza.preLogin.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melveza.R;
import com.melveza.base.BaseActivity;
import com.melveza.databinding.ActivityChooseLoginBinding;
import com.melveza.preLogin.viewHandler.ChooseLoginViewHandler;

public class ChooseLoginActivity extends BaseActivity implements ChooseLoginViewHandler {

    ActivityChooseLoginBinding chooseLoginBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Init contentView
        LayoutInflater inflater = LayoutInflater.from(this);
        // With attachToRoot set to true, the layout is added into the container returned by
        // getBaseContent() rather than being set as the whole content view.
        chooseLoginBinding = DataBindingUtil.inflate(inflater, R.layout.activity_choose_login, getBaseContent(), true);
        // The layout's click bindings call back into this activity, so this must be set before any
        // button can respond.
        chooseLoginBinding.setChooseLoginViewHandler(this);

        hideToolbar();
        //Change Status Bar Color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            tintSystemBars(getColor(R.color.colorStatusBar));
        else
            tintSystemBars(getResources().getColor(R.color.colorStatusBar));
    }

    /**
     * The three handlers differ only in the FRAGMENT_TO_VISIT value: 2 here, 1 for existing
     * customers and 3 for login. PreLoginActivity must read the same key.
     */
    @Override
    public void onNewCustomerClicked() {
        Intent loginIntent = new Intent(this, PreLoginActivity.class);
        loginIntent.putExtra("FRAGMENT_TO_VISIT", 2);
        startActivity(loginIntent);
    }

    @Override
    public void onExistingCustomerClicked() {
        Intent loginIntent = new Intent(this, PreLoginActivity.class);
        loginIntent.putExtra("FRAGMENT_TO_VISIT", 1);
        startActivity(loginIntent);
    }

    @Override
    public void onLoginClicked() {
        Intent loginIntent = new Intent(this, PreLoginActivity.class);
        loginIntent.putExtra("FRAGMENT_TO_VISIT", 3);
        startActivity(loginIntent);
    }
}
