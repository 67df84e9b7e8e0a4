/*
 * Holds the views of a dry cleaner list entry and fills them from a DryCleanerModel. The name goes
 * into txtDryCleanerTittle, the street of the model's Address goes into the address text, and the
 * public mIsSelected field decides whether chkDryClean is checked. setDryCleanerModel or
 * setVariable sets dirty bit 0x1 and requests a rebind; executeBindings reads and clears the bits
 * to choose what to refresh, and a full refresh (bit 0x2) also sets a regular font on both texts.
 * The model is not observed, and nothing here writes the checkbox state back to it, so toggling
 * the box does not change mIsSelected through this class.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.preLogin.model.Address;
import com.melveza.preLogin.model.DryCleanerModel;
import com.melveza.utils.common.CustomBinding;

public class CustomDryCleanersListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlDryCleaner, 4);
    }
    @NonNull
    public final CheckBox chkDryClean;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mAddressView;
    @NonNull
    public final RelativeLayout rlDryCleaner;
    @NonNull
    public final TextView txtDryCleanerTittle;
    @Nullable
    private DryCleanerModel mDryCleanerModel;
    /**
     * Bit 0x1 marks a new model, and bit 0x2 marks a full refresh that adds fonts. The value -1 is
     * replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public CustomDryCleanersListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed-field slots, so onFieldChange always returns false and only
        // setDryCleanerModel or invalidateAll causes a refresh.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.chkDryClean = ((CheckBox) bindings[3]);
        this.chkDryClean.setTag(null);
        this.mRootLayout = ((LinearLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        this.mAddressView = ((TextView) bindings[2]);
        this.mAddressView.setTag(null);
        this.rlDryCleaner = ((RelativeLayout) bindings[4]);
        this.txtDryCleanerTittle = ((TextView) bindings[1]);
        this.txtDryCleanerTittle.setTag(null);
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
        // Any other id returns false and is ignored; a value of another type for dryCleanerModel
        // fails the cast.
        if (BR.dryCleanerModel == variableId) {
            setDryCleanerModel((DryCleanerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDryCleanerModel(@Nullable DryCleanerModel DryCleanerModel) {
        // The model is stored without any registration, so later edits to its fields show only
        // after the next setDryCleanerModel or invalidateAll.
        this.mDryCleanerModel = DryCleanerModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dryCleanerModel);
        super.requestRebind();
    }

    @Nullable
    public DryCleanerModel getDryCleanerModel() {
        return mDryCleanerModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a model set during this pass is
            // handled by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dryCleanerModelAddressStreet = null;
        DryCleanerModel dryCleanerModel = mDryCleanerModel;
        String dryCleanerModelName = null;
        // These defaults apply when the model is null: both texts are blanked and the box is
        // unchecked.
        boolean dryCleanerModelMIsSelected = false;
        Address dryCleanerModelAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {

                        if (dryCleanerModel != null) {
                                    // read dryCleanerModel.name
                                    dryCleanerModelName = dryCleanerModel.getName();
                                    // read dryCleanerModel.mIsSelected
                                    dryCleanerModelMIsSelected = dryCleanerModel.mIsSelected;
                                    // read dryCleanerModel.Address
                                    dryCleanerModelAddress = dryCleanerModel.getAddress();
                            }
                                // This check sits outside the model null test, but it is still
                                // safe: the address stays null whenever the model is null. A model
                                // without an Address blanks the address text instead of throwing.
                                if (dryCleanerModelAddress != null) {
                                    // read dryCleanerModel.Address.street
                                    dryCleanerModelAddressStreet = dryCleanerModelAddress.getStreet();
                            }
                    }
        if ((dirtyFlags & 0x3L) != 0) {

                            // Example: after setDryCleanerModel with a model whose mIsSelected is
                            // true and whose Address has a street, the flags are 0x1. The box is
                            // checked and both texts are set, while the font block is skipped.
                            CompoundButtonBindingAdapter.setChecked(this.chkDryClean, dryCleanerModelMIsSelected);
                            TextViewBindingAdapter.setText(this.mAddressView, dryCleanerModelAddressStreet);
                            TextViewBindingAdapter.setText(this.txtDryCleanerTittle, dryCleanerModelName);
                    }
        // The fonts do not depend on the model, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

                    CustomBinding.setFont(this.mAddressView, "regular");
                    CustomBinding.setFont(this.txtDryCleanerTittle, "regular");
            }
    }

    @NonNull
    public static CustomDryCleanersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDryCleanersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent, and attachToRoot decides whether the
        // entry is added to it.
        return DataBindingUtil.<CustomDryCleanersListBinding>inflate(inflater, R.layout.custom_dry_cleaners_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomDryCleanersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDryCleanersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind.
        return bind(inflater.inflate(R.layout.custom_dry_cleaners_list, null, false), bindingComponent);
    }
    @NonNull
    public static CustomDryCleanersListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDryCleanersListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/custom_dry_cleaners_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDryCleanersListBinding(bindingComponent, view);
    }
}
