/*
 * Holds the views of a department list entry and shows a GroupModel's department name in
 * tvTicketNo, in a medium font. setGroup or setVariable stores the group, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then reads the name and applies it. The group is not
 * observed, so changes made inside it reach the screen only when setGroup is called again or the
 * binding is invalidated. rlDepartment and llExpand are public for callers to use but get no bound
 * values.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.model.GroupModel;
import com.melveza.utils.common.CustomBinding;

public class CustomDepartmentListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id table sends the views with ids rlDepartment and llExpand to slots 2 and 3 of the
     * mapped array, which the constructor then casts. Slots 0 and 1, the root and tvTicketNo, are
     * not found through this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlDepartment, 2);
        sViewsWithIds.put(R.id.llExpand, 3);
    }

    @NonNull
    public final LinearLayout llExpand;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final RelativeLayout rlDepartment;
    @NonNull
    public final TextView tvTicketNo;
    @Nullable
    private GroupModel mGroup;
    /**
     * Bit 0x1 marks a new group, and bit 0x2 marks a full refresh that also sets the font. The
     * value -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public CustomDepartmentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding has no observed-field slots, so nothing is registered for change
        // notifications and onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llExpand = ((LinearLayout) bindings[3]);
        this.mRootLayout = ((LinearLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        this.rlDepartment = ((RelativeLayout) bindings[2]);
        this.tvTicketNo = ((TextView) bindings[1]);
        this.tvTicketNo.setTag(null);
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
        // Any id other than group returns false and the value is ignored; a non-GroupModel value
        // for group fails the cast.
        if (BR.group == variableId) {
            setGroup((GroupModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroup(@Nullable GroupModel Group) {
        // Nothing is registered here, so property notifications from the group itself are never
        // received.
        this.mGroup = Group;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Nullable
    public GroupModel getGroup() {
        return mGroup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setGroup that arrives during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupModel group = mGroup;
        String groupDeptName = null;

        // Example: setGroup(null) sets the flags to 0x1. The name stays null and tvTicketNo is
        // blanked, while the font block is skipped because bit 0x2 is clear.
        if ((dirtyFlags & 0x3L) != 0) {

                        if (group != null) {
                                    // read group.deptName
                                    groupDeptName = group.getDeptName();
                            }
                    }
        if ((dirtyFlags & 0x3L) != 0) {

                            TextViewBindingAdapter.setText(this.tvTicketNo, groupDeptName);
                    }
        // The font does not depend on the group, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

                    CustomBinding.setFont(this.tvTicketNo, "medium");
            }
    }

    @NonNull
    public static CustomDepartmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDepartmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent, and attachToRoot decides whether the
        // entry is added to it.
        return DataBindingUtil.<CustomDepartmentListBinding>inflate(inflater, R.layout.custom_department_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDepartmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind.
        return bind(inflater.inflate(R.layout.custom_department_list, null, false), bindingComponent);
    }
    @NonNull
    public static CustomDepartmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDepartmentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/custom_department_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDepartmentListBinding(bindingComponent, view);
    }
}
