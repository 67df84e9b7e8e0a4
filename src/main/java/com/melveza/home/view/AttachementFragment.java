/*
 * A fragment that loads the address from its "url" argument into a WebView when its view is
 * created, hides four menu items, and exposes its root frame through AttachementHandler. onAttach
 * takes the host activity as HomeActivityHandler. onCreateView then inflates the binding and runs
 * initView, which needs both the handler and the binding in place.
 */
package com.melveza.home.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.melveza.R;
import com.melveza.databinding.FragmentAttachementBinding;
import com.melveza.home.viewHandler.AttachementHandler;
import com.melveza.home.viewHandler.HomeActivityHandler;

/**
 * Shows a message attachment, whose address comes in the "url" argument, in wvAttachement.
 */
public class AttachementFragment extends Fragment implements AttachementHandler {

    FragmentAttachementBinding attachementBinding;
    /**
     * Set in onAttach. If the host does not implement HomeActivityHandler, the failed cast is only
     * printed and this stays null, while initView uses it straight away.
     */
    HomeActivityHandler homeActivityHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned root itself.
        attachementBinding = FragmentAttachementBinding.inflate(inflater, container, false);
        initView();
        return attachementBinding.getRoot();
    }

    @Override
    public void initView() {
        // Passes the new root to the host's revelAnimation before any content loads.
        homeActivityHandler.revelAnimation(attachementBinding.getRoot());
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        // Without a client, redirects would leave the app for the browser.
        attachementBinding.wvAttachement.setWebViewClient(new WebViewClient());
        // Requires an arguments bundle. Without one, getArguments returns null and this line
        // throws.
        attachementBinding.wvAttachement.loadUrl(getArguments().getString("url"));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null for an id the menu lacks, so the host menu must contain all four
        // items.
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_contact).setVisible(false);
        menu.findItem(R.id.menu_done).setVisible(false);
        menu.findItem(R.id.menu_delete).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public FrameLayout getContentView() {
        // The root frame, returned to callers of the handler interface.
        return attachementBinding.attachementContent;
    }

    @Override
    public Context getContext() {
        // Delegates to Fragment.getContext, which is null while the fragment is detached.
        return super.getContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            homeActivityHandler = (HomeActivityHandler) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
