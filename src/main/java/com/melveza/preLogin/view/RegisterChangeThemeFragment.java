/*
 * Lets the user pick one of three theme colors, tracked in localColor as 0 (blue), 1 (green) or 2
 * (red), and stores the pick under "ThemeColor" when done is clicked. The bound click handlers
 * move the visible arrow to the chosen color, and initView redraws the arrow from localColor
 * whenever the view is created. After saving, the host activity's FRAGMENT_TO_VISIT extra decides
 * whether to pop back or open HomeActivity.
 */
package com.melveza.preLogin.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melveza.R;
import com.melveza.databinding.RegisterChangeThemeFragmentBinding;
import com.melveza.home.view.HomeActivity;
import com.melveza.preLogin.viewHandler.RegisterChangeThemeHandler;
import com.melveza.utils.database.SharedPreferenceUtil;

public class RegisterChangeThemeFragment extends Fragment implements RegisterChangeThemeHandler {

    private RegisterChangeThemeFragmentBinding fragmentRegisterChangeThemeBinding;
    private View blueView, greenView, redView;
    /**
     * Kept on the fragment instance, not the view, so a view rebuilt on the same instance (for
     * example after a back-stack return) shows the last pick. It starts as blue.
     */
    private int localColor = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentRegisterChangeThemeBinding = DataBindingUtil.inflate(inflater, R.layout.register_change_theme_fragment, container, false);
        fragmentRegisterChangeThemeBinding.setRegisterChangeThemeHandler(this);
        initView();
        return fragmentRegisterChangeThemeBinding.getRoot();
    }

    @Override
    public void initView() {
        // Any value other than 0 or 1 shows the red arrow.
        if (localColor == 0) {
            fragmentRegisterChangeThemeBinding.blueArrow.setVisibility(View.VISIBLE);
            fragmentRegisterChangeThemeBinding.greenArrow.setVisibility(View.INVISIBLE);
            fragmentRegisterChangeThemeBinding.redArrow.setVisibility(View.INVISIBLE);
        } else if (localColor == 1) {
            fragmentRegisterChangeThemeBinding.blueArrow.setVisibility(View.INVISIBLE);
            fragmentRegisterChangeThemeBinding.greenArrow.setVisibility(View.VISIBLE);
            fragmentRegisterChangeThemeBinding.redArrow.setVisibility(View.INVISIBLE);
        } else {
            fragmentRegisterChangeThemeBinding.blueArrow.setVisibility(View.INVISIBLE);
            fragmentRegisterChangeThemeBinding.greenArrow.setVisibility(View.INVISIBLE);
            fragmentRegisterChangeThemeBinding.redArrow.setVisibility(View.VISIBLE);
        }
        blueView = fragmentRegisterChangeThemeBinding.blueClick;
        greenView = fragmentRegisterChangeThemeBinding.greenClick;
        redView = fragmentRegisterChangeThemeBinding.redClick;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        // findItem returns null for an id that is not in the menu, so the host menu must contain
        // all four items.
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_contact).setVisible(false);
        menu.findItem(R.id.menu_done).setVisible(false);
        menu.findItem(R.id.menu_delete).setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void blueClicked() {

        try {
            // Each click handler shows exactly one arrow and records its index. The value stays
            // only in memory until doneClicked saves it.
            fragmentRegisterChangeThemeBinding.blueArrow.setVisibility(View.VISIBLE);
            fragmentRegisterChangeThemeBinding.greenArrow.setVisibility(View.INVISIBLE);
            fragmentRegisterChangeThemeBinding.redArrow.setVisibility(View.INVISIBLE);
            localColor = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void greenClicked() {

        try {
            fragmentRegisterChangeThemeBinding.blueArrow.setVisibility(View.INVISIBLE);
            fragmentRegisterChangeThemeBinding.greenArrow.setVisibility(View.VISIBLE);
            fragmentRegisterChangeThemeBinding.redArrow.setVisibility(View.INVISIBLE);
            localColor = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void redClicked() {

        try {
            fragmentRegisterChangeThemeBinding.blueArrow.setVisibility(View.INVISIBLE);
            fragmentRegisterChangeThemeBinding.greenArrow.setVisibility(View.INVISIBLE);
            fragmentRegisterChangeThemeBinding.redArrow.setVisibility(View.VISIBLE);
            localColor = 2;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doneClicked() {

        try {
            // The color is saved before navigating, so both exits below see the new value.
            SharedPreferenceUtil.putValue("ThemeColor", localColor);

            // toVisit => for not goto home screen
            int toVisit = getActivity().getIntent().getIntExtra("FRAGMENT_TO_VISIT", 0);

            // Extra 3 means the activity was opened straight into this screen, so done pops back.
            // The value is read from the activity intent, not from the fragment arguments.
            if (toVisit == 3) {
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                // Otherwise Home starts and the host activity finishes, so Back does not return
                // here. An exception in these steps is only printed, and the user stays on this
                // screen.
                Intent homeIntent = new Intent(getActivity(), HomeActivity.class);
                getActivity().startActivity(homeIntent);
                getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public FrameLayout getContentView() {
        return fragmentRegisterChangeThemeBinding.registerThemeContent;
    }

}
