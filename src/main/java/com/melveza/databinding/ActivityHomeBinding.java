/*
 * Binds the activity_home layout. The constructor maps the inflated tree into typed view fields,
 * including a nested toolbar binding built from an included layout, and every static inflate or
 * bind helper ends in that constructor after a root tag check. Invalidation, pending checks and
 * binding passes are forwarded to the toolbar binding, so parent and child rebind together.
 * mDirtyFlags holds this binding's own state and is read and written only under its monitor. The
 * handler variable is only stored and read back.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.roughike.bottombar.BottomBar;

public class ActivityHomeBinding extends ViewDataBinding {

    /**
     * Describes six binding slots: slot 1 is the view that holds one include, and the included
     * layout's binding goes into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar is included inside slot 1 and bound in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"awesome_toolbar_layout"}, new int[]{2}, new int[]{R.layout.awesome_toolbar_layout});
        // Views found by id rather than by binding tag; each number is the slot in the array
        // mapBindings returns, so slots 3 to 5 must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentHome, 3);
        sViewsWithIds.put(R.id.bottomBar, 4);
        sViewsWithIds.put(R.id.navigationView, 5);
    }

    @NonNull
    public final BottomBar bottomBar;
    @NonNull
    public final FrameLayout contentHome;
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final AwesomeToolbarLayoutBinding myToolbar;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private HomeActivityHandler mHomeActivityHandler;
    /**
     * Starts at -1, every bit set, so the binding counts as pending from construction until the
     * first executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a six-element array from the tagged root tree, the ids above and the include in
        // slot 1; each cast below assumes the view type found at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bottomBar = (BottomBar) bindings[4];
        this.contentHome = (FrameLayout) bindings[3];
        this.drawer = (DrawerLayout) bindings[0];
        // The binding tag is needed only to locate a view during mapping, so it is cleared on the
        // tagged views once they are held in fields.
        this.drawer.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myToolbar = (AwesomeToolbarLayoutBinding) bindings[2];
        // Links the toolbar binding to this one as its container, so the two are managed as one
        // unit.
        setContainedBinding(this.myToolbar);
        this.navigationView = (NavigationView) bindings[5];
        // Attaches this binding to the root view, so later binding lookups on that view return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used here; setting it alone, instead of OR-ing, also replaces the
            // initial -1.
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the included toolbar.
        myToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flags are clear, pending state depends only on the toolbar.
        return myToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the homeActivityHandler id is accepted; any other id, including ones the toolbar
        // might use, returns false and leaves the binding unchanged.
        if (BR.homeActivityHandler == variableId) {
            setHomeActivityHandler((HomeActivityHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested, and
     * executeBindings reads no variable.
     */
    public void setHomeActivityHandler(@Nullable HomeActivityHandler HomeActivityHandler) {
        this.mHomeActivityHandler = HomeActivityHandler;
    }

    @Nullable
    public HomeActivityHandler getHomeActivityHandler() {
        return mHomeActivityHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, this binding's own pass is just resetting the flags
            // before the child runs.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, within this pass.
        executeBindingsOn(myToolbar);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding from its tagged root.
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is detached, then goes through the same tag check
        // as bind.
        return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout processor writes for activity_home; any other
        // view, including one with a null tag, throws a RuntimeException.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
}
