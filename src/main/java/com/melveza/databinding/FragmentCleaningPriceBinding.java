/*
 * Binds the fragment_cleaning_price layout. A root FrameLayout is mapped by tag, and a
 * SwipeRefreshLayout, an ExpandableListView and a TextView are found by id, giving a four-slot
 * array whose slots the constructor casts into fields. With no declared variables, setVariable
 * refuses every id and executeBindings only clears mDirtyFlags. Each inflate and bind helper
 * reaches the constructor through a root tag check.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melveza.R;

public class FragmentCleaningPriceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers here must match the casts in the constructor: 1 is the refresh layout,
        // 2 the list and 3 the empty-state text.
        sViewsWithIds.put(R.id.srlCleaningPriceList, 1);
        sViewsWithIds.put(R.id.rvCleaningPriceList, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
    }

    @NonNull
    public final FrameLayout cleaningPriceContent;
    @NonNull
    public final SwipeRefreshLayout srlCleaningPriceList;
    @NonNull
    public final ExpandableListView rvCleaningPriceList;
    @NonNull
    public final TextView tvNoData;
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentCleaningPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, no includes; a view missing from the layout would leave its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cleaningPriceContent = (FrameLayout) bindings[0];
        // Only the root carried a mapping tag, so it is the only view cleared; the other three
        // were found by id.
        this.cleaningPriceContent.setTag(null);
        this.srlCleaningPriceList = (SwipeRefreshLayout) bindings[1];
        this.rvCleaningPriceList = (ExpandableListView) bindings[2];
        // rvCleaningPriceList is an ExpandableListView, despite its prefix.
        this.tvNoData = (TextView) bindings[3];
        setRootTag(root);
        // Sets the single flag and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has no expressions, so resetting the flags is all it does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCleaningPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCleaningPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCleaningPriceBinding>inflate(inflater, R.layout.fragment_cleaning_price, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCleaningPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCleaningPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_cleaning_price, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCleaningPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCleaningPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries the fragment_cleaning_price tag; a
        // null tag fails the check as well.
        if (!"layout/fragment_cleaning_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCleaningPriceBinding(bindingComponent, view);
    }
}
