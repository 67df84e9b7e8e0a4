/*
 * Wraps the view tree inflated from layout_grid, a RoundedCornerLayout root holding a name text
 * and an image, and exposes typed references to the three views. The inflate and bind factories
 * all lead to the constructor, which first has bind check the root's marker tag. The constructor
 * collects the views through mapBindings into slots numbered by sViewsWithIds and marks the
 * binding dirty. The layout has no variables, so executeBindings only clears the dirty flags.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melveza.R;
import com.melveza.utils.common.RoundedCornerLayout;

public class LayoutGridBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menuName, 1);
        sViewsWithIds.put(R.id.menuImg, 2);
    }

    @NonNull
    public final RoundedCornerLayout myCustomLlayout;
    @NonNull
    public final TextView menuName;
    @NonNull
    public final ImageView menuImg;
    /**
     * The value -1 sets every bit, so the binding reports pending before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 3 is the root plus two ids. Any id added above needs this count raised as
        // well.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.myCustomLlayout = (RoundedCornerLayout) bindings[0];
        // Removes the marker tag that bind checks, so binding the same root a second time throws.
        this.myCustomLlayout.setTag(null);
        this.menuName = (TextView) bindings[1];
        this.menuImg = (ImageView) bindings[2];
        // Stores this binding on the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; pending state is cleared under the same lock as
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params; the view is added to it only if attachToRoot is true.
        return DataBindingUtil.<LayoutGridBinding>inflate(inflater, R.layout.layout_grid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout params are dropped before bind runs.
        return bind(inflater.inflate(R.layout.layout_grid, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGridBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a root already bound
        // by the constructor.
        if (!"layout/layout_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGridBinding(bindingComponent, view);
    }
}
