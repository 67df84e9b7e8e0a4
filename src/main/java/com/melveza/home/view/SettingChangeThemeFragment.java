/*
 * Lets the user pick one of three theme colours, each marked by its own arrow, and saves the
 * choice. The choice is kept as an index in localColor: 0 for blue, 1 for green and 2 for red,
 * starting from the value stored under ThemeColor. Clicks only move the arrow and change the
 * index. doneClicked writes the index to shared preferences and then either restarts HomeActivity
 * or asks the host to apply the theme, depending on fromRegister.
 */
package com.melveza.home.view;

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
import com.melveza.databinding.SettingChangeThemeFragmentBinding;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.home.viewHandler.SettingChangeThemeHandler;
import com.melveza.utils.database.SharedPreferenceUtil;

public class SettingChangeThemeFragment extends Fragment implements SettingChangeThemeHandler
{

    /**
     * When true, doneClicked opens a new HomeActivity and finishes the current one instead of
     * calling toggleTheme. With the default false, the host activity stays and applies the theme
     * itself.
     */
    public boolean fromRegister = false;
    private HomeActivityHandler homeActivityHandler;
    private SettingChangeThemeFragmentBinding fragmentSettingChangeThemeBinding;
    /**
     * References to the three clickable colour views, set at the end of initView.
     */
    private View blueView, greenView, redView;
    /**
     * The current colour index. initView reloads it from shared preferences, and the three click
     * methods change it.
     */
    private int localColor = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        fragmentSettingChangeThemeBinding = DataBindingUtil.inflate(inflater,
                R.layout.setting_change_theme_fragment, container, false);
        fragmentSettingChangeThemeBinding.setSettingChangeThemeHandler(this);
        initView();
        return fragmentSettingChangeThemeBinding.getRoot();
    }

    @Override
    public void initView()
    {

        homeActivityHandler.revelAnimation(fragmentSettingChangeThemeBinding.getRoot());
        setHasOptionsMenu(true);
        // A missing preference reads as 0, so blue is selected by default.
        localColor = SharedPreferenceUtil.getInt("ThemeColor", 0);

        // Any value other than 0 or 1, whether 2 or an unexpected 5, falls through to the red
        // branch.
        if (localColor == 0)
        {
            fragmentSettingChangeThemeBinding.blueArrow.setVisibility(View.VISIBLE);
            fragmentSettingChangeThemeBinding.greenArrow.setVisibility(View.INVISIBLE);
            fragmentSettingChangeThemeBinding.redArrow.setVisibility(View.INVISIBLE);

        }
        else if (localColor == 1)
        {
            fragmentSettingChangeThemeBinding.blueArrow.setVisibility(View.INVISIBLE);
            fragmentSettingChangeThemeBinding.greenArrow.setVisibility(View.VISIBLE);
            fragmentSettingChangeThemeBinding.redArrow.setVisibility(View.INVISIBLE);

        }
        else
        {
            fragmentSettingChangeThemeBinding.blueArrow.setVisibility(View.INVISIBLE);
            fragmentSettingChangeThemeBinding.greenArrow.setVisibility(View.INVISIBLE);
            fragmentSettingChangeThemeBinding.redArrow.setVisibility(View.VISIBLE);

        }


        blueView = fragmentSettingChangeThemeBinding.blueClick;
        greenView = fragmentSettingChangeThemeBinding.greenClick;
        redView = fragmentSettingChangeThemeBinding.redClick;


    }

    public void setDataAndSendToLogin()
    {

    }


    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        menu.findItem(R.id.menu_edit).setVisible(false);
        menu.findItem(R.id.menu_contact).setVisible(false);
        menu.findItem(R.id.menu_done).setVisible(false);
        menu.findItem(R.id.menu_delete).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public FrameLayout getContentView()
    {
        return fragmentSettingChangeThemeBinding.settingThemeContent;
    }

    @Override
    public void blueClicked()
    {
        try
        {
            // Only one arrow is visible at a time. Each click method sets all three arrows, so the
            // previous mark is cleared.
            fragmentSettingChangeThemeBinding.blueArrow.setVisibility(View.VISIBLE);
            fragmentSettingChangeThemeBinding.greenArrow.setVisibility(View.INVISIBLE);
            fragmentSettingChangeThemeBinding.redArrow.setVisibility(View.INVISIBLE);
            localColor = 0;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void greenClicked()
    {
        try
        {
            fragmentSettingChangeThemeBinding.blueArrow.setVisibility(View.INVISIBLE);
            fragmentSettingChangeThemeBinding.greenArrow.setVisibility(View.VISIBLE);
            fragmentSettingChangeThemeBinding.redArrow.setVisibility(View.INVISIBLE);
            localColor = 1;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void redClicked()
    {
        try
        {
            fragmentSettingChangeThemeBinding.blueArrow.setVisibility(View.INVISIBLE);
            fragmentSettingChangeThemeBinding.greenArrow.setVisibility(View.INVISIBLE);
            fragmentSettingChangeThemeBinding.redArrow.setVisibility(View.VISIBLE);
            localColor = 2;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    @Override
    public void doneClicked()
    {
        try
        {
            // The choice is saved before either branch runs, so it is stored even if the restart
            // or the toggle throws. The catch below only prints the error.
            SharedPreferenceUtil.putValue("ThemeColor", localColor);
            if (fromRegister)
            {
                // Starts a new HomeActivity and finishes the current one, so the new activity
                // takes its place.
                Intent registerIntent = new Intent(getActivity(), HomeActivity.class);
                getActivity().startActivity(registerIntent);
                getActivity().finish();
            }
            else
            {
                // Hands the index to the host to apply without leaving the activity.
                homeActivityHandler.toggleTheme(localColor);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public Context getContext()
    {
        return super.getContext();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            // The host must implement HomeActivityHandler. A failed cast is only printed, and
            // initView would then use a null handler.
            homeActivityHandler = (HomeActivityHandler) context;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
