/*
 * Shows an about page in a web view. When the view is created, it plays the host activity's reveal
 * animation, turns on the options menu and hands a new presenter this fragment, which starts the
 * URL lookup. The URL is loaded when loadWebViewUrl is called. The host is captured in onAttach,
 * which runs before onCreateView, so initView can use it.
 */
package com.melveza.home.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melveza.R;
import com.melveza.databinding.FragmentAboutUsBinding;
import com.melveza.home.presenter.AboutUsPresenter;
import com.melveza.home.viewHandler.AboutUsHandler;
import com.melveza.home.viewHandler.HomeActivityHandler;

public class AboutUsFragment extends Fragment implements AboutUsHandler {

    FragmentAboutUsBinding aboutUsBinding;
    HomeActivityHandler homeActivityHandler;

    public AboutUsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        aboutUsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);
        initView();
        return aboutUsBinding.getRoot();
    }

    @Override
    public void initView() {
        // homeActivityHandler comes from onAttach. If the host does not implement
        // HomeActivityHandler, the cast there fails, the field stays null and this line throws.
        homeActivityHandler.revelAnimation(aboutUsBinding.getRoot());
        setHasOptionsMenu(true);
        callForUrl();
    }

    @Override
    public FrameLayout getContentView() {
        return aboutUsBinding.aboutUsContrent;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void loadWebViewUrl(String url) {
        // JavaScript is switched on before loadUrl, so scripts run on the first page load.
        aboutUsBinding.wvAbout.getSettings().setJavaScriptEnabled(true);
        aboutUsBinding.wvAbout.loadUrl(url);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {

            // A host that is not a HomeActivityHandler throws ClassCastException here; it is
            // caught and printed, leaving the field null.
            homeActivityHandler = (HomeActivityHandler) context;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callForUrl() {
        // A new presenter is made on each call and is given this fragment as its AboutUsHandler.
        AboutUsPresenter aboutUsPresenter = new AboutUsPresenter(this);
        aboutUsPresenter.callUrl();
    }
}
