/*
 * Binds the awesome_toolbar_layout layout, whose root is a Toolbar holding a title TextView found
 * by id. The binding declares no variables: setVariable refuses every id and executeBindings only
 * clears the flags, so its work is mapping the two views. It can be inflated alone, or built as
 * the include that ActivityHomeBinding keeps in slot 2. In that case the parent calls
 * invalidateAll and runs this binding's pass inside its own.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melveza.R;

public class AwesomeToolbarLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // toolbarTittle goes to slot 1; slot 0 is the root Toolbar.
        sViewsWithIds.put(R.id.toolbarTittle, 1);
    }

    @NonNull
    public final Toolbar myAwesomeToolbar;
    @NonNull
    public final TextView toolbarTittle;
    /**
     * -1 sets every bit, so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;

    public AwesomeToolbarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, with no includes: the root Toolbar and the title view from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.myAwesomeToolbar = (Toolbar) bindings[0];
        this.myAwesomeToolbar.setTag(null);
        this.toolbarTittle = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it replaces the initial -1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set, and false after executeBindings has reset the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass has nothing to bind, so it only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AwesomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AwesomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates awesome_toolbar_layout and builds the binding from its tagged
        // root.
        return DataBindingUtil.<AwesomeToolbarLayoutBinding>inflate(inflater, R.layout.awesome_toolbar_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AwesomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AwesomeToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked in bind.
        return bind(inflater.inflate(R.layout.awesome_toolbar_layout, null, false), bindingComponent);
    }

    @NonNull
    public static AwesomeToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AwesomeToolbarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the awesome_toolbar_layout tag; any other tag, or none, throws a
        // RuntimeException.
        if (!"layout/awesome_toolbar_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AwesomeToolbarLayoutBinding(bindingComponent, view);
    }
}
