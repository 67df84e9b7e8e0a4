/*
 * Holds the views of a department item row and keeps two of them in step with a DepartmentItem:
 * the item's name goes into tvName and its price into tvPrice, while a third label view only
 * receives a font. Callers get an instance from the static inflate or bind methods, then pass the
 * item in with setDepartmentitem or setVariable. Each change sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later reads and clears those bits to decide what to refresh. The
 * item is also registered as an observed field, so a whole-object change notification from it
 * marks the texts dirty as well.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.model.DepartmentItem;
import com.melveza.utils.common.CustomBinding;

public class CustomDepartmentItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mLabelView;
    @Nullable
    private DepartmentItem mDepartmentitem;
    /**
     * Bit 0x1 means the item changed and the texts need refreshing; bit 0x2 means a full refresh,
     * which also reapplies fonts. Starting at -1 sets every bit, but the constructor's
     * invalidateAll replaces it with 0x2 before any pass runs.
     */
    private long mDirtyFlags = -1;

    public CustomDepartmentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot; slot 0 is where setDepartmentitem
        // registers the item and what onFieldChange switches on.
        super(bindingComponent, root, 1);
        // mapBindings collects four views into slots 0 to 3. The casts below depend on slot 0
        // being the root LinearLayout, slots 1 and 2 the name and price texts, and slot 3 the
        // label; sViewsWithIds is null, so no slot is looked up by view id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRootLayout = ((LinearLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        this.mLabelView = ((TextView) bindings[3]);
        this.mLabelView.setTag(null);
        this.tvName = ((TextView) bindings[1]);
        this.tvName.setTag(null);
        this.tvPrice = ((TextView) bindings[2]);
        this.tvPrice.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules a first full pass,
        // so fonts are applied and the texts are set (to null) even before any item arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so a pending 0x1 bit is dropped. The texts
            // are still refreshed because executeBindings tests them with the mask 0x3.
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
        // Only the departmentitem id is accepted, and any other id returns false with nothing
        // changed. A value of the wrong type for that id fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.departmentitem == variableId) {
            setDepartmentitem((DepartmentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDepartmentitem(@Nullable DepartmentItem Departmentitem) {
        // The observer in slot 0 is moved to the new item before the field is stored, so later
        // notifications come from this item.
        updateRegistration(0, Departmentitem);
        this.mDepartmentitem = Departmentitem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that departmentitem changed, then schedules
        // executeBindings instead of updating the views at once.
        notifyPropertyChanged(BR.departmentitem);
        super.requestRebind();
    }

    @Nullable
    public DepartmentItem getDepartmentitem() {
        return mDepartmentitem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDepartmentitem((DepartmentItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDepartmentitem(DepartmentItem departmentitem, int fieldId) {
        // Only a whole-object notification (BR._all) marks the texts dirty. A notification naming
        // one specific property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the same lock the setters use, so a change
            // that arrives while the views are updating sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String departmentitemItemName = null;
        DepartmentItem departmentitem = mDepartmentitem;
        String departmentitemPrice = null;

        // Example: after setDepartmentitem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the texts refresh but the font block is skipped. After invalidateAll the flags are 0x2
        // and both blocks run. A null item leaves both strings null, which blanks the two text
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

                        if (departmentitem != null) {
                                    // read departmentitem.itemName
                                    departmentitemItemName = departmentitem.getItemName();
                                    // read departmentitem.price
                                    departmentitemPrice = departmentitem.getPrice();
                            }
                    }

        if ((dirtyFlags & 0x2L) != 0) {

                    // The fonts do not depend on the item, so they are set only on a full refresh.
                    CustomBinding.setFont(this.mLabelView, "medium");
                    CustomBinding.setFont(this.tvName, "medium");
                    CustomBinding.setFont(this.tvPrice, "medium");
            }
        if ((dirtyFlags & 0x3L) != 0) {

                            TextViewBindingAdapter.setText(this.tvName, departmentitemItemName);
                            TextViewBindingAdapter.setText(this.tvPrice, departmentitemPrice);
                    }
    }

    @NonNull
    public static CustomDepartmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDepartmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns this binding for
        // it; attachToRoot decides whether the row is added to that parent.
        return DataBindingUtil.<CustomDepartmentItemBinding>inflate(inflater, com.melveza.R.layout.custom_department_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDepartmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the new root view to bind.
        return bind(inflater.inflate(com.melveza.R.layout.custom_department_item, null, false), bindingComponent);
    }
    @NonNull
    public static CustomDepartmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDepartmentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from any other layout is rejected
        // with a RuntimeException that shows the tag it has.
        if (!"layout/custom_department_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDepartmentItemBinding(bindingComponent, view);
    }
    /**
     * tvName and tvPrice are public so callers can reach them, but their text is overwritten on
     * every pass in which bit 0x1 or bit 0x2 is set.
     */
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;

}
