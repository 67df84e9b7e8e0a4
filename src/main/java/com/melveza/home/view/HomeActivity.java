/*
 * Runs the main screen. It picks the theme and bar colors from the app_name string, binds the
 * layout, and then lets initView wire the toolbar, the bottom bar and the drawer header. Pages are
 * fragments placed in contentHome, and their title string ids serve as both fragment tags and back
 * stack names. fragmentStack mirrors the fragment back stack: the bottom tabs call
 * replaceFragment, which resets both stacks, while drawer items and the contact menu call
 * addFragment, which pushes onto both. onBackPressed pops the two stacks together and restores
 * toolbar and drawer state from the new top title. Selection mode, shared through the static
 * isLongClickActivte flag and multipleSelectHandler, is ended by back before any page is popped.
 */
package com.melveza.home.view;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;

import com.facebook.CallbackManager;
import com.melveza.R;
import com.melveza.databinding.ActivityHomeBinding;
import com.melveza.databinding.LayoutHeaderBinding;
import com.melveza.home.model.HeaderModel;
import com.melveza.home.presenter.HomePresenter;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.home.viewHandler.MultipleSelectHandler;
import com.melveza.preLogin.view.PreLoginActivity;
import com.melveza.utils.common.AppUtils;
import com.melveza.utils.common.CustomTypefaceSpan;
import com.melveza.utils.database.SharedPreferenceUtil;
import com.linkedin.platform.LISessionManager;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;

import java.util.Stack;

public class HomeActivity extends AppCompatActivity implements HomeActivityHandler {

    /**
     * Assigned in onCreate before initView, and nearly every method dereferences it, so none of
     * them may run before onCreate.
     */
    ActivityHomeBinding activityHomeBinding;
    /**
     * Holds autoboxed title string ids, and the top entry is the page on screen. After
     * replaceFragment it holds one entry and the fragment back stack is empty. Each addFragment
     * then adds one to both, so for example replace(home), then add(contact), then add(invoices)
     * gives [home, contact, invoices] and two back stack entries.
     */
    Stack fragmentStack = new Stack();
    /**
     * Static, so every instance shares it. Only longClickActivate sets it, and onBackPressed reads
     * it first so that back ends selection mode instead of popping a page.
     */
    public static boolean isLongClickActivte = false;
    /**
     * Created in initView, handed out through getCallBackmanager and fed by onActivityResult.
     */
    private CallbackManager callbackManager;
    /**
     * Rebuilt on each setNavigationDrawer call. The old toggle is removed as a drawer listener
     * first, so toggles do not pile up on the drawer.
     */
    private ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Set through setMultipleHandler. longClickActivate(false) calls unSelectAll on it, so a
     * handler must be set before selection mode is ended.
     */
    MultipleSelectHandler multipleSelectHandler;
    /**
     * initView resets it to false. isFromInVoice writes it and getIfInvoice reads it.
     */
    public boolean isInInvoice = false;
    /**
     * Holds the app_name string. Several methods compare it case-insensitively against the same
     * fixed list of twelve names, which share the dark look: dark bars, white header text, white
     * menu text and no store logo.
     */
    String mFlavor = "";

    /**
     * The theme is chosen before super.onCreate and setContentView because a theme set later does
     * not restyle views that are already inflated.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getContext returns this, so string resources can be read here even before
        // super.onCreate.
        mFlavor = getContext().getString(R.string.app_name);
        if (mFlavor.equalsIgnoreCase("Brand Alpha") ||
                mFlavor.equalsIgnoreCase("Brand Beta") ||
                mFlavor.equalsIgnoreCase("Brand Gamma") ||
                mFlavor.equalsIgnoreCase("Brand Delta") ||
                mFlavor.equalsIgnoreCase("Brand Epsilon")||
                mFlavor.equalsIgnoreCase("Brand Zeta")||
                mFlavor.equalsIgnoreCase("Brand Eta")||
                mFlavor.equalsIgnoreCase("Brand Theta")||
                mFlavor.equalsIgnoreCase("Brand Iota")||
                mFlavor.equalsIgnoreCase("Brand Kappa") ||
                mFlavor.equalsIgnoreCase("Brand Lambda")||
                mFlavor.equalsIgnoreCase("Brand Mu")) {
            // For the listed names, a stored ThemeColor other than the default 0 lets
            // AppUtils.onActivityCreateSetTheme pick the theme. With 0 the activity keeps its
            // declared theme.
            if (SharedPreferenceUtil.getInt("ThemeColor", 0) != 0) {
                AppUtils.onActivityCreateSetTheme(this);
            }
        }else{
            // Only this one other name sets GreenAppTheme up front. Every other name keeps the
            // declared theme at this point.
            if (mFlavor.equalsIgnoreCase("Brand Nu")) {
                setTheme(R.style.GreenAppTheme);
            }
        }
        super.onCreate(savedInstanceState);
        // Inflates activity_home as the content view and returns the generated binding that every
        // later view access goes through.
        activityHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        activityHomeBinding.setHomeActivityHandler(this);
        if (mFlavor.equalsIgnoreCase("Brand Alpha") ||
                mFlavor.equalsIgnoreCase("Brand Beta") ||
                mFlavor.equalsIgnoreCase("Brand Gamma") ||
                mFlavor.equalsIgnoreCase("Brand Delta") ||
                mFlavor.equalsIgnoreCase("Brand Epsilon")||
                mFlavor.equalsIgnoreCase("Brand Zeta")||
                mFlavor.equalsIgnoreCase("Brand Eta")||
                mFlavor.equalsIgnoreCase("Brand Theta")||
                mFlavor.equalsIgnoreCase("Brand Iota")||
                mFlavor.equalsIgnoreCase("Brand Kappa") ||
                mFlavor.equalsIgnoreCase("Brand Lambda")||
                mFlavor.equalsIgnoreCase("Brand Mu")) {
            // The listed names and the single name checked below all get the same dark gray (56,
            // 58, 67) bars. Any other name gets colorPrimary on the bottom bar and the login_bg
            // drawable behind the drawer.
            activityHomeBinding.bottomBar.setBackgroundColor(Color.argb(255, 56, 58, 67));
            activityHomeBinding.navigationView.setBackgroundColor(Color.argb(255, 56, 58, 67));
        }else{
            if (mFlavor.equalsIgnoreCase("Brand Nu")) {
                activityHomeBinding.bottomBar.setBackgroundColor(Color.argb(255, 56, 58, 67));
                activityHomeBinding.navigationView.setBackgroundColor(Color.argb(255, 56, 58, 67));
            }else{
                activityHomeBinding.bottomBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                activityHomeBinding.navigationView.setBackground(getResources().getDrawable(R.drawable.login_bg));
            }
        }
        // Runs only after the binding exists, because initView reaches views through it.
        initView();
    }

    @Override
    public void initView() {

        // check build version Marshmallow or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Context.getColor(int) exists only from API 23, so older devices read the same
            // colorStatusBar value through Resources.getColor.
            tintSystemBars(getColor(R.color.colorStatusBar));
        }else {
            tintSystemBars(getResources().getColor(R.color.colorStatusBar));
        }
        // With force set to true, GreenAppTheme's attributes overwrite the current theme for every
        // name. Because the layout is already inflated, only attributes resolved after this point
        // see the change.
        getTheme().applyStyle(R.style.GreenAppTheme, true);
        // Must come before getSupportActionBar below, which has no action bar to return until the
        // toolbar is installed.
        setSupportActionBar(activityHomeBinding.myToolbar.myAwesomeToolbar);
        // set Bottom Bar
        setUpBottomBar();
        // create callbackManager
        callbackManager = CallbackManager.Factory.create();
        // select first bottom tab
        activityHomeBinding.bottomBar.selectTabAtPosition(0);
        // set display Tittle false
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Navigation bar Header
        changeHeaderLayout();
        // Each new screen starts outside the invoice state.
        isFromInVoice(false);
    }

    /**
     * Stacks a page on top of the current one. The title's string is used as the fragment tag and
     * as the back stack name, which lets onBackPressed find the fragment below by tag when this
     * one is popped.
     */
    @Override
    public void addFragment(Fragment fragment, int title, boolean isBackManage) {
        // Drawer clicks compare this field's class with the requested page, so opening the same
        // page again only closes the drawer.
        currentFragmentVisible = fragment;
        fragmentStack.push(title);
        getSupportFragmentManager()
                .beginTransaction()
                .add(getContentView().getId(), fragment, getString(title))
                .addToBackStack(getString(title))
                .commit();
        // The tag read here is the getString(title) passed to add, so the toolbar shows the page
        // title.
        setToolbarTittle(fragment.getTag());
        // When isBackManage is false, the drawer stays usable and the navigation icon is left as
        // the drawer toggle set it.
        if (isBackManage) {
            activityHomeBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);    // lock drawer
            activityHomeBinding.myToolbar.myAwesomeToolbar.setNavigationIcon(R.drawable.back_navigation_white);  //back drawable
            activityHomeBinding.myToolbar.myAwesomeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

        }
    }

    @Override
    public void addFragment(Fragment fragment, int title, boolean isBackManage, Bundle bundle) {
        // Copies the caller's extras into a new Bundle, so the fragment's arguments are a separate
        // object from the caller's. The rest matches the three-argument addFragment.
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        currentFragmentVisible = fragment;
        fragmentStack.push(title);
        getSupportFragmentManager()
                .beginTransaction()
                .add(getContentView().getId(), fragment, getString(title))
                .addToBackStack(getString(title))
                .commit();
        setToolbarTittle(fragment.getTag());
        if (isBackManage) {
            activityHomeBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);    // lock drawer
            activityHomeBinding.myToolbar.myAwesomeToolbar.setNavigationIcon(R.drawable.back_navigation_white);  //back drawable
            activityHomeBinding.myToolbar.myAwesomeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

        }
    }

    /**
     * Makes the given page the single root. The toggle icon is restored, the title stack is reset
     * to one entry, every back stack entry is dropped, and the new fragment replaces the container
     * without going on the back stack. For example, [home, contact] with one entry becomes
     * [message] with zero entries.
     */
    @Override
    public void replaceFragment(Fragment fragment, int title) {
        setNavigationDrawer();
        currentFragmentVisible = fragment;
        fragmentStack.clear();
        fragmentStack.push(title);
        activityHomeBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // popBackStackImmediate pops synchronously, so the count falls on each pass. A queued
        // popBackStack would not lower the count inside this loop.
        while (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        // Not added to the back stack, so back at the root finds no entry to pop and goes to the
        // logout dialog instead.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(getContentView().getId(), fragment, getString(title))
                .commit();
        setToolbarTittle(fragment.getTag());
    }

    /**
     * Waits for the view's next layout so that its width and height are known. It reveals the view
     * with a circle growing from its center, and below Lollipop it does nothing, leaving the
     * view's visibility unchanged.
     */
    @Override
    public void revelAnimation(View view) {
        // check build version more then lollipop
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removed on the first call, so later layout passes do not run the reveal
                    // again.
                    v.removeOnLayoutChangeListener(this);

                    // get the center for the clipping circle
                    int cx = view.getWidth() / 2;
                    // Integer division, so a 401-pixel dimension gives a center of 200.
                    int cy = view.getHeight() / 2;

                    // get the final radius for the clipping circle
                    float finalRadius = Math.max(view.getWidth(), view.getHeight());

                    // create the animator for this view (the start radius is zero)
                    Animator circularReveal = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
                    // The reveal lasts 500 milliseconds.
                    circularReveal.setDuration(500);

                    // make the view visible and start the animation
                    view.setVisibility(View.VISIBLE);
                    // The view is made visible before start, otherwise the clip would animate on a
                    // hidden view.
                    circularReveal.start();
                }
            });
        }
    }

    @Override
    public FrameLayout getContentView() {
        // Every fragment transaction uses this container's id.
        return activityHomeBinding.contentHome;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * finish removes this screen, so back from the pre-login screen does not return here.
     */
    @Override
    public void logOut() {
        Intent loginIntent = new Intent(this, PreLoginActivity.class);
        startActivity(loginIntent);
        finish();
    }

    @Override
    public void pressBack() {
        // Routes through onBackPressed so callers get the same stack and selection handling as the
        // hardware back key.
        onBackPressed();
    }

    /**
     * true locks the drawer and swaps in the back arrow. false clears every selection, unlocks the
     * drawer and rebuilds the toggle so the drawer icon returns. The flag is stored last in both
     * cases.
     */
    @Override
    public void longClickActivate(boolean isActivate) {
        if (isActivate) {
            activityHomeBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            activityHomeBinding.myToolbar.myAwesomeToolbar.setNavigationIcon(R.drawable.back_navigation_white);  //back drawable
            activityHomeBinding.myToolbar.myAwesomeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } else {
            multipleSelectHandler.unSelectAll();
            activityHomeBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            setNavigationDrawer();
        }
        isLongClickActivte = isActivate;
    }

    @Override
    public void setMultipleHandler(MultipleSelectHandler multipleHandler) {
        multipleSelectHandler = multipleHandler;
    }

    @Override
    public HeaderModel getHeaderModel() {
        // Builds a new model on each call from stored preferences. A missing key gives an empty
        // string.
        HeaderModel headerModel = new HeaderModel();
        // The listed names leave the logo unset, since changeHeaderLayout hides the logo view for
        // them.
        if (mFlavor.equalsIgnoreCase("Brand Alpha") ||
                mFlavor.equalsIgnoreCase("Brand Beta") ||
                mFlavor.equalsIgnoreCase("Brand Gamma") ||
                mFlavor.equalsIgnoreCase("Brand Delta") ||
                mFlavor.equalsIgnoreCase("Brand Epsilon")||
                mFlavor.equalsIgnoreCase("Brand Zeta")||
                mFlavor.equalsIgnoreCase("Brand Eta")||
                mFlavor.equalsIgnoreCase("Brand Theta")||
                mFlavor.equalsIgnoreCase("Brand Iota")||
                mFlavor.equalsIgnoreCase("Brand Kappa") ||
                mFlavor.equalsIgnoreCase("Brand Lambda")||
                mFlavor.equalsIgnoreCase("Brand Mu")) {
        }else{
            headerModel.setStoreLogo(SharedPreferenceUtil.getString("storedLogo", ""));
        }
        // set Store Name
        headerModel.setStoreName(SharedPreferenceUtil.getString("storedName", ""));
        // set User Name
        headerModel.setUserName(SharedPreferenceUtil.getString("firstName", ""));
        // set greeting
        headerModel.setStoreWelcome(AppUtils.welcomeMessage());
        return headerModel;
    }

    @Override
    public void hideToolbar(boolean isHide) {
        if (isHide) {
            // GONE also frees the toolbar's space in the layout, whereas VISIBLE gives it back.
            activityHomeBinding.myToolbar.myAwesomeToolbar.setVisibility(View.GONE);
        } else {
            activityHomeBinding.myToolbar.myAwesomeToolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void changeHeaderLayout() {
        // attachToRoot is false because addHeaderView attaches the root below.
        LayoutHeaderBinding layoutHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_header, activityHomeBinding.navigationView, false);
        if (mFlavor.equalsIgnoreCase("Brand Alpha") ||
                mFlavor.equalsIgnoreCase("Brand Beta") ||
                mFlavor.equalsIgnoreCase("Brand Gamma") ||
                mFlavor.equalsIgnoreCase("Brand Delta") ||
                mFlavor.equalsIgnoreCase("Brand Epsilon")||
                mFlavor.equalsIgnoreCase("Brand Zeta")||
                mFlavor.equalsIgnoreCase("Brand Eta")||
                mFlavor.equalsIgnoreCase("Brand Theta")||
                mFlavor.equalsIgnoreCase("Brand Iota")||
                mFlavor.equalsIgnoreCase("Brand Kappa") ||
                mFlavor.equalsIgnoreCase("Brand Lambda")||
                mFlavor.equalsIgnoreCase("Brand Mu")) {
            // White text without a logo suits the dark drawer background set in onCreate. Other
            // names get black text and the logo over login_bg.
            layoutHeaderBinding.ivStoreLogo.setVisibility(View.GONE);
            layoutHeaderBinding.tvStoreName.setTextColor(Color.WHITE);
            layoutHeaderBinding.welcomeUsername.setTextColor(Color.WHITE);
            layoutHeaderBinding.welcomeGreeting.setTextColor(Color.WHITE);
        }else{
            layoutHeaderBinding.ivStoreLogo.setVisibility(View.VISIBLE);
            layoutHeaderBinding.tvStoreName.setTextColor(Color.BLACK);
            layoutHeaderBinding.welcomeUsername.setTextColor(Color.BLACK);
            layoutHeaderBinding.welcomeGreeting.setTextColor(Color.BLACK);
        }
        layoutHeaderBinding.setHeaderModel(getHeaderModel());
        // Each call adds one more header view. initView calls this once.
        activityHomeBinding.navigationView.addHeaderView(layoutHeaderBinding.getRoot());
    }

    @Override
    public CallbackManager getCallBackmanager() {
        return callbackManager;
    }

    @Override
    public void setBadge(int no) {
        // Tab position 1 is the tab that opens MessageFragment. A count of 0 removes the badge
        // instead of showing a zero.
        if (no != 0)
            activityHomeBinding.bottomBar.getTabAtPosition(1).setBadgeCount(no);
        else {
            activityHomeBinding.bottomBar.getTabAtPosition(1).removeBadge();
        }

    }

    @Override
    public void removeBadge() {
        activityHomeBinding.bottomBar.getTabAtPosition(1).removeBadge();
    }

    @Override
    public void isFromInVoice(boolean fromInvoice) {
        isInInvoice = fromInvoice;
    }

    @Override
    public boolean getIfInvoice() {
        return isInInvoice;
    }

    /**
     * Declared here but read throughout. addFragment, replaceFragment and onBackPressed keep it
     * pointing at the page on top.
     */
    private Fragment currentFragmentVisible;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The contact item starts visible, while done and edit start hidden.
        getMenuInflater().inflate(R.menu.home, menu);
        (menu.findItem(R.id.menu_contact)).setVisible(true);
        (menu.findItem(R.id.menu_done)).setVisible(false);
        (menu.findItem(R.id.menu_edit)).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Added without back management, so the drawer toggle stays and back pops the contact
            // page through onBackPressed.
            case R.id.menu_contact:
                addFragment(new ContactFragment(), R.string.contact, false);
                break;
        }
        // Returns super's result for every item, including contact after it has been handled.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back never reaches super.onBackPressed, so it never finishes the activity. A multi-select
     * session is ended first. Otherwise the top title id and one fragment back stack entry are
     * popped together, and the new top title sets the toolbar and drawer state. For example, with
     * titles [message, invoices], back leaves [message]: the title becomes message, the toolbar
     * shows and the drawer unlocks. Titles not listed in the switch leave the toolbar as it was.
     * With only the root title left, back asks to log out and keeps the root title.
     */
    @Override
    public void onBackPressed() {
        Log.e("TAG", "onBackPressed: " + getSupportFragmentManager().getBackStackEntryCount());
        // The keyboard is closed before any page change, so it does not stay over the page that
        // appears.
        AppUtils.closeKeyBoard(getContext(), getContentView());
        if (isLongClickActivte) {
            longClickActivate(false);
        } else {
            // The root title stays on the stack, so after a No on the logout dialog the next page
            // still comes back to it.
            boolean atRoot = fragmentStack.size() <= 1;
            if (!atRoot) {
                fragmentStack.pop();
            }
            // At the root the back stack is already empty after replaceFragment, so this queues a
            // pop with nothing to remove. An empty title stack, before any tab has run, also
            // counts as the root.
            getSupportFragmentManager().popBackStack();
            if (!atRoot) {
                // The stack holds autoboxed ints pushed by addFragment and replaceFragment, so the
                // cast to Integer holds while only those methods push. The page under the popped
                // one becomes the current page, so its drawer item opens a page again.
                currentFragmentVisible = getSupportFragmentManager().findFragmentByTag(getString((Integer) fragmentStack.peek()));
                // Reads the same top entry as peek above.
                switch ((Integer) fragmentStack.get(fragmentStack.size() - 1)) {
                    // The titles that only set text leave drawer lock and toolbar visibility as
                    // the popped page left them. These pages were added with isBackManage false,
                    // so the drawer was not locked.
                    case R.string.cleaning_price:
                        setToolbarTittle(R.string.cleaning_price);
                        break;
                    case R.string.contact:
                        setToolbarTittle(R.string.contact);
                        break;
                    // Matches the home tab, which also hides the toolbar.
                    case R.string.home:
                        setToolbarTittle(R.string.home);
                        hideToolbar(true);
                        break;
                    case R.string.invoices:
                        setToolbarTittle(R.string.invoices);
                        hideToolbar(false);
                        setNavigationDrawer();
                        activityHomeBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        break;
                    case R.string.message:
                        setToolbarTittle(R.string.message);
                        hideToolbar(false);
                        setNavigationDrawer();
                        activityHomeBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        break;
                    case R.string.myOrder:
                        setToolbarTittle(R.string.myOrder);
                        break;
                    // Restores the drawer but does not touch toolbar visibility.
                    case R.string.on_my_way:
                        setToolbarTittle(R.string.on_my_way);
                        setNavigationDrawer();
                        activityHomeBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        break;
                    case R.string.pickupAndDelivery:
                        setToolbarTittle(R.string.pickupAndDelivery);
                        break;
                    case R.string.refer_friend:
                        setToolbarTittle(R.string.refer_friend);
                        break;
                    case R.string.setting:
                        setToolbarTittle(R.string.setting);
                        hideToolbar(false);
                        setNavigationDrawer();
                        activityHomeBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        break;
                }
            } else {
                // Shows the confirmation dialog. The stacks are not changed, whichever button is
                // pressed.
                callLogout();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to LISessionManager and then to callbackManager, whatever the
        // requestCode.
        LISessionManager.getInstance(getApplicationContext()).onActivityResult(this, requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void toggleTheme(int themeNo) {
        // Values 0 to 2 pass straight through, and any other value falls back to theme 0. For
        // example, 5 gives 0.
        switch (themeNo) {
            case 0:
                AppUtils.changeToTheme(this, 0);
                break;
            case 1:
                AppUtils.changeToTheme(this, 1);
                break;
            case 2:
                AppUtils.changeToTheme(this, 2);
                break;
            default:
                AppUtils.changeToTheme(this, 0);
                break;
        }
    }

    protected void tintSystemBars(int color) {
        // Setting the status bar color needs Lollipop, so older devices keep the theme's color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }


    }

    /**
     * Both listeners map tab positions, not ids, so the tab order in the layout decides which page
     * each tab opens. Positions 0 to 2 replace the root page and position 3 only asks to log out.
     * Reselecting home also locks the drawer closed, while first selecting it leaves the drawer
     * unlocked by replaceFragment.
     */
    private void setUpBottomBar() {
        // The tab title font is read from the app's assets.
        activityHomeBinding.bottomBar.setTabTitleTypeface(Typeface.createFromAsset(getAssets(), "fonts/Helvetica_Neue_Medium.ttf"));
        activityHomeBinding.bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(@IdRes int tabId) {
                switch (activityHomeBinding.bottomBar.findPositionForTabWithId(tabId)) {
                    case 0:
                        Log.e("HomeActivity", "onTabSelected: " + tabId);
                        replaceFragment(new HomeFragment(), R.string.home);
                        // Runs after replaceFragment unlocked the drawer, so the drawer ends up
                        // locked.
                        activityHomeBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        hideToolbar(true);
                        break;
                    case 1:
                        Log.e("HomeActivity", "onTabSelected: " + tabId);
                        activityHomeBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        replaceFragment(new MessageFragment(), R.string.message);
                        hideToolbar(false);
                        break;
                    case 2:
                        Log.e("HomeActivity", "onTabSelected: " + tabId);
                        activityHomeBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        replaceFragment(new SettingFragment(), R.string.setting);
                        hideToolbar(false);
                        break;
                    case 3:
                        Log.e("HomeActivity", "onTabSelected: " + tabId);
                        // Opens the logout dialog without changing the page or the stacks.
                        callLogout();
                        break;
                }
            }
        });
        activityHomeBinding.bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                switch (activityHomeBinding.bottomBar.findPositionForTabWithId(tabId)) {
                    case 0:
                        Log.e("HomeActivity", "onTabSelected: " + tabId);
                        // No lock call here, so the drawer stays unlocked after replaceFragment.
                        replaceFragment(new HomeFragment(), R.string.home);
                        hideToolbar(true);
                        break;
                    case 1:
                        Log.e("HomeActivity", "onTabSelected: " + tabId);
                        activityHomeBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        replaceFragment(new MessageFragment(), R.string.message);
                        hideToolbar(false);
                        break;
                    case 2:
                        Log.e("HomeActivity", "onTabSelected: " + tabId);
                        activityHomeBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        replaceFragment(new SettingFragment(), R.string.setting);
                        hideToolbar(false);
                        break;
                    case 3:
                        Log.e("HomeActivity", "onTabSelected: " + tabId);
                        callLogout();
                        break;
                }
            }
        });

    }

    /**
     * Each call builds a fresh ActionBarDrawerToggle and puts it in place of the last one. A
     * toggle built with a toolbar takes over the toolbar's navigation click. Together with
     * syncState this restores the drawer icon after addFragment or longClickActivate swapped in
     * the back arrow.
     */
    private void setNavigationDrawer() {
        // A null tint list stops the view from tinting the icons, and the white color filter in
        // the loop recolors each one instead. Each menu item needs an icon for
        // getIcon().setColorFilter to work.
        activityHomeBinding.navigationView.setItemIconTintList(null);
        for (int i = 0; i < activityHomeBinding.navigationView.getMenu().size(); i++) {
            applyFontToMenu(activityHomeBinding.navigationView.getMenu().getItem(i));
            activityHomeBinding.navigationView.getMenu().getItem(i).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
        if (actionBarDrawerToggle != null) {
            activityHomeBinding.drawer.removeDrawerListener(actionBarDrawerToggle);
        }
        // Built with the toolbar, so the toggle owns the navigation icon and its clicks.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, activityHomeBinding.drawer, activityHomeBinding.myToolbar.myAwesomeToolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        activityHomeBinding.drawer.addDrawerListener(actionBarDrawerToggle);
        // syncState sets the icon to match whether the drawer is open.
        actionBarDrawerToggle.syncState();

        Menu menu = activityHomeBinding.navigationView.getMenu();

        // Each feature item is hidden when its flag is false and shown when the key is missing.
        // Nothing here makes a hidden item visible again.
        if (!SharedPreferenceUtil.getBoolean("AllowOnMyWay", true))
            menu.findItem(R.id.menuOnMyWay).setVisible(false);

        if (!SharedPreferenceUtil.getBoolean("storeDelivery", true))
            menu.findItem(R.id.menuPickupDelivery).setVisible(false);

        if (!SharedPreferenceUtil.getBoolean("AllowPriceList", true))
            menu.findItem(R.id.menuCleaningPriceList).setVisible(false);

        if (!SharedPreferenceUtil.getBoolean("allow_referral", true))
            menu.findItem(R.id.menuReferralFriend).setVisible(false);

        // The listener is replaced on each call, so only the latest one handles taps.
        activityHomeBinding.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menuOnMyWay:
                        // If the requested page type is already on top, the drawer only closes.
                        if (currentFragmentVisible instanceof OnMyWayFragment)
                            activityHomeBinding.drawer.closeDrawers();
                        else {
                            // Added with isBackManage false, so the drawer stays available over
                            // the new page.
                            addFragment(new OnMyWayFragment(), R.string.on_my_way, false);
                            activityHomeBinding.drawer.closeDrawers();
                            hideToolbar(false);
                        }
                        break;
                    case R.id.menuPickupDelivery:
                        if (currentFragmentVisible instanceof PickupDeliveryFragment)
                            activityHomeBinding.drawer.closeDrawers();
                        else {
                            // The drawer closes before the flag check, so the alert shows over the
                            // content rather than over the drawer.
                            activityHomeBinding.drawer.closeDrawers();
                            // Defaults to true, as the visibility check above does.
                            if (SharedPreferenceUtil.getBoolean("storeDelivery", true)) {
                                addFragment(new PickupDeliveryFragment(), R.string.pickupAndDelivery, false);
                                hideToolbar(false);
                            } else
                                AppUtils.showAlertDialoge(getContext(), R.string.app_name, R.string.drycleaner_not_offer);
                        }
                        break;
                    case R.id.menuCleaningPriceList:
                        if (currentFragmentVisible instanceof CleaningPriceFragment)
                            activityHomeBinding.drawer.closeDrawers();
                        else {
                            addFragment(new CleaningPriceFragment(), R.string.cleaning_price, false);
                            activityHomeBinding.drawer.closeDrawers();
                            hideToolbar(false);
                        }
                        break;
                    case R.id.menuReferralFriend:
                        if (currentFragmentVisible instanceof ReferFriendFragment)
                            activityHomeBinding.drawer.closeDrawers();
                        else {
                            addFragment(new ReferFriendFragment(), R.string.refer_friend, false);
                            activityHomeBinding.drawer.closeDrawers();
                            hideToolbar(false);
                        }
                        break;
                    case R.id.menuPayment:
                        if (currentFragmentVisible instanceof InvoicesFragment)
                            activityHomeBinding.drawer.closeDrawers();
                        else {
                            addFragment(new InvoicesFragment(), R.string.invoices, false);
                            activityHomeBinding.drawer.closeDrawers();
                            hideToolbar(false);
                        }
                        break;
                    case R.id.menuMyOrder:
                        if (currentFragmentVisible instanceof MyOrderFragment)
                            activityHomeBinding.drawer.closeDrawers();
                        else {
                            addFragment(new MyOrderFragment(), R.string.myOrder, false);
                            activityHomeBinding.drawer.closeDrawers();
                            hideToolbar(false);
                        }
                        break;
                }
                // Returning false means the tapped item is not shown as selected in the drawer.
                return false;
            }
        });
    }

    /**
     * The int overload resolves a string resource id, while the String overload below takes text
     * such as a fragment tag.
     */
    private void setToolbarTittle(int tittle) {
        activityHomeBinding.myToolbar.toolbarTittle.setText(tittle);
    }

    private void setToolbarTittle(String tittle) {
        activityHomeBinding.myToolbar.toolbarTittle.setText(tittle);
    }

    /**
     * A new presenter is built for each dialog. Yes hands control to HomePresenter.logout, and No
     * only dismisses the dialog.
     */
    private void callLogout() {
        final HomePresenter homePresenter = new HomePresenter(HomeActivity.this);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivity.this);
        alertDialog.setTitle(R.string.logout);
        alertDialog.setMessage(R.string.logout_confirmation);
        alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                homePresenter.logout();
            }
        });
        alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    // this function is used for change font style of navigation drawer menu option
    private void applyFontToMenu(MenuItem mi) {
        // The font is read from assets once per menu item on every setNavigationDrawer call.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Helvetica_Neue_Regular.ttf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The span covers the whole title, from 0 to its length.
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (mFlavor.equalsIgnoreCase("Brand Alpha") ||
                mFlavor.equalsIgnoreCase("Brand Beta") ||
                mFlavor.equalsIgnoreCase("Brand Gamma") ||
                mFlavor.equalsIgnoreCase("Brand Delta") ||
                mFlavor.equalsIgnoreCase("Brand Epsilon")||
                mFlavor.equalsIgnoreCase("Brand Zeta")||
                mFlavor.equalsIgnoreCase("Brand Eta")||
                mFlavor.equalsIgnoreCase("Brand Theta")||
                mFlavor.equalsIgnoreCase("Brand Iota")||
                mFlavor.equalsIgnoreCase("Brand Kappa") ||
                mFlavor.equalsIgnoreCase("Brand Lambda")||
                mFlavor.equalsIgnoreCase("Brand Mu")) {
            // White menu text for the listed names, matching their dark drawer background.
            mNewTitle.setSpan(new ForegroundColorSpan(Color.WHITE), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // The styled title replaces the item's plain text.
        mi.setTitle(mNewTitle);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // After every stop, onTrimMemory runs with TRIM_MEMORY_COMPLETE, and the override below
        // only passes the level on to super.
        onTrimMemory(TRIM_MEMORY_COMPLETE);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
