/*
 * Binds an InvoiceAmountItem to a row of one LinearLayout and three TextViews, showing the item's
 * name, count and total. A caller gets an instance from the static inflate or bind methods, then
 * hands over the item through setInvoiceAmountItem or setVariable. Each setter records a dirty bit
 * and asks for a rebind. executeBindings later reads and clears those bits to choose which views
 * to update. Bit 1 means a new item and bit 2 means a full refresh, so text is pushed on either
 * bit but fonts only on bit 2.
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
import com.melveza.home.model.InvoiceAmountItem;
import com.melveza.utils.common.CustomBinding;

public class CustomInvoiceItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private InvoiceAmountItem mInvoiceAmountItem;
    /**
     * Dirty bits, read and written under this object's lock. It starts with every bit set, but the
     * constructor's invalidateAll replaces that with 2.
     */
    private long mDirtyFlags = -1L;

    public CustomInvoiceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings;
        // Collects the four tagged views into an array by binding index: 0 is the root
        // LinearLayout and 1 to 3 are the text views. Their tags are then cleared.
        bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Marks a full refresh, so the first pass applies fonts and sets the texts (null until an
        // item arrives).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone is enough, because the text branch in
            // executeBindings tests the mask 3 and so fires on it too.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the invoiceAmountItem id is accepted; any other id returns false and changes
        // nothing.
        if (BR.invoiceAmountItem == variableId) {
            setInvoiceAmountItem((InvoiceAmountItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no field change ever marks this
        // binding dirty.
        return false;
    }

    public void setInvoiceAmountItem(@Nullable InvoiceAmountItem InvoiceAmountItem) {
        this.mInvoiceAmountItem = InvoiceAmountItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.invoiceAmountItem);
        super.requestRebind();
    }

    @Nullable
    public InvoiceAmountItem getInvoiceAmountItem() {
        return this.mInvoiceAmountItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the bits in one locked step, so a setter that runs during this pass
            // sets its bit again and is handled by the next pass. Example: after construction and
            // one setInvoiceAmountItem the flags are 3, so both branches below run. A later setter
            // leaves 1, so only the text is refreshed.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String invoiceAmountItemCount = null;
        String invoiceAmountItemName = null;
        String invoiceAmountItemTotal = null;
        InvoiceAmountItem invoiceAmountItem = this.mInvoiceAmountItem;
        if ((dirtyFlags & 3L) != 0) {
            // With a null item all three strings stay null, and the text views are given null
            // text.
            if (invoiceAmountItem != null) {
                invoiceAmountItemCount = invoiceAmountItem.getCount();
                invoiceAmountItemName = invoiceAmountItem.getName();
                invoiceAmountItemTotal = invoiceAmountItem.getTotal();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, invoiceAmountItemName);
            TextViewBindingAdapter.setText(this.mboundView2, invoiceAmountItemCount);
            TextViewBindingAdapter.setText(this.mboundView3, invoiceAmountItemTotal);
        }
        if ((dirtyFlags & 2L) != 0) {
            // The fonts do not depend on the item, so they are applied only on a full refresh.
            CustomBinding.setFont(this.mboundView1, "regular");
            CustomBinding.setFont(this.mboundView2, "regular");
            CustomBinding.setFont(this.mboundView3, "regular");
        }
    }

    @NonNull
    public static CustomInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CustomInvoiceItemBinding>inflate(inflater, R.layout.custom_invoice_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.custom_invoice_item, null, false), bindingComponent);
    }

    @NonNull
    public static CustomInvoiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomInvoiceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/custom_invoice_item_0". Any other tag, or none,
        // makes bind throw a RuntimeException that names the tag it found.
        if (!"layout/custom_invoice_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomInvoiceItemBinding(bindingComponent, view);
    }
}
