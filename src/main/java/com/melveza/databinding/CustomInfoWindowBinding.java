/*
 * Binds one nullable String, storeInfo, to the text view of an info window layout in both
 * directions. setStoreInfo stores the string, sets dirty bit 0x1 and requests a rebind, after
 * which executeBindings writes it into the view. During a full refresh (bit 0x2), which the
 * constructor triggers through invalidateAll, a text watcher is installed on that view. After
 * that, each text change is read back and passed to setStoreInfo, which in turn schedules another
 * rebind.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.utils.common.CustomBinding;

public class CustomInfoWindowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mStoreInfoView;
    @Nullable
    private String mStoreInfo;
    /**
     * Bit 0x1 marks a new string, and bit 0x2 a full refresh that also sets the font and installs
     * the watcher. The value -1 is replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;
    /**
     * This listener is created with the binding but handed to the view only in the 0x2 block, so
     * edits are not reported back until the first full pass has run.
     */
    private InverseBindingListener mStoreInfoAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding: copy the edited text back into storeInfo
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mStoreInfoView);
            // Calling setStoreInfo instead of assigning the field also notifies property listeners
            // and schedules a pass that writes this same string back into the view.
            setStoreInfo(callbackArg_0);
        }
    };

    public CustomInfoWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed-field slots, since a plain String cannot be observed, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Two views are mapped: slot 0 is the root and slot 1 is the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = ((RelativeLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        this.mStoreInfoView = ((TextView) bindings[1]);
        this.mStoreInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a non-String value for storeInfo fails the cast.
        if (BR.storeInfo == variableId) {
            setStoreInfo((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStoreInfo(@Nullable String StoreInfo) {
        this.mStoreInfo = StoreInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storeInfo);
        super.requestRebind();
    }

    @Nullable
    public String getStoreInfo() {
        return mStoreInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setStoreInfo fired by the
            // watcher during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String storeInfo = mStoreInfo;
        // Example: after setStoreInfo("Open") the flags are 0x1, so the view shows "Open" while
        // the font and watcher block is skipped. A null storeInfo blanks the view.
        if ((dirtyFlags & 0x3L) != 0) {

                            TextViewBindingAdapter.setText(this.mStoreInfoView, storeInfo);
                    }
        if ((dirtyFlags & 0x2L) != 0) {

                    CustomBinding.setFont(this.mStoreInfoView, "medium");
                    // All three callback slots are null, so the watcher's only job is to report
                    // changes through mStoreInfoAttrChanged. It is installed again on every later
                    // invalidateAll.
                    TextViewBindingAdapter.setTextWatcher(this.mStoreInfoView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mStoreInfoAttrChanged);
            }
    }

    @NonNull
    public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent, and attachToRoot decides whether the
        // window is added to it.
        return DataBindingUtil.<CustomInfoWindowBinding>inflate(inflater, R.layout.custom_info_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind.
        return bind(inflater.inflate(R.layout.custom_info_window, null, false), bindingComponent);
    }
    @NonNull
    public static CustomInfoWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomInfoWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/custom_info_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomInfoWindowBinding(bindingComponent, view);
    }
}
