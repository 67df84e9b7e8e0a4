/*
 * Binds a Ticket to an order-list row, filling three of its four text views with the ticket's
 * in-date, ticket number and total prefixed with a dollar sign. A caller obtains the binding
 * through the static inflate or bind methods and then supplies the ticket via setTicket or
 * setVariable. That setter sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2, and
 * that full refresh also applies fonts to all four text views, including tvTicketTittle, which
 * carries no data. rlInvoice is exposed to callers but the binding itself never changes it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.model.Ticket;
import com.melveza.utils.common.CustomBinding;

public class CustomMyorderListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout rlInvoice;
    @NonNull
    public final TextView tvTicketDate;
    @NonNull
    public final TextView tvTicketNo;
    @NonNull
    public final TextView tvTicketPrice;
    @NonNull
    public final TextView tvTicketTittle;
    /**
     * Dirty bits under this object's lock: 1 for a new ticket, 2 for a full refresh. The
     * constructor's invalidateAll replaces the initial all-ones value with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Ticket mTicket;

    public CustomMyorderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings;
        // Five tagged views are mapped: 0 is the root layout and 1 to 4 the text views. Their tags
        // are cleared afterwards.
        bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rlInvoice = (RelativeLayout) bindings[0];
        this.rlInvoice.setTag(null);
        this.tvTicketDate = (TextView) bindings[3];
        this.tvTicketDate.setTag(null);
        this.tvTicketNo = (TextView) bindings[2];
        this.tvTicketNo.setTag(null);
        this.tvTicketPrice = (TextView) bindings[4];
        this.tvTicketPrice.setTag(null);
        this.tvTicketTittle = (TextView) bindings[1];
        this.tvTicketTittle.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the ticket id is handled; any other id returns false and leaves the binding
        // untouched.
        if (BR.ticket == variableId) {
            setTicket((Ticket) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never make this binding dirty.
        return false;
    }

    public void setTicket(@Nullable Ticket Ticket) {
        // Setting bit 1 causes the next pass to refresh the three texts without reapplying fonts.
        this.mTicket = Ticket;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Nullable
    public Ticket getTicket() {
        return this.mTicket;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setTicket racing with this
            // pass still leaves bit 1 for the next one. Example: construction plus one setTicket
            // gives 3, so texts and fonts are both applied.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String priceText = null;
        String ticketInDate = null;
        String ticketNo = null;
        String total = null;
        Ticket ticket = this.mTicket;
        if ((dirtyFlags & 3L) != 0) {
            if (ticket != null) {
                ticketInDate = ticket.getInDate();
                ticketNo = ticket.getTicketNo();
                total = ticket.getTotal();
            }
            // The prefix is added even when the ticket is null: total is then null and the
            // concatenation yields "$null". Example: a total of "12.50" is shown as "$12.50".
            priceText = "$" + total;
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTicketDate, ticketInDate);
            TextViewBindingAdapter.setText(this.tvTicketNo, ticketNo);
            // The date and number views get null text when there is no ticket, but the price view
            // always gets a non-null string.
            TextViewBindingAdapter.setText(this.tvTicketPrice, priceText);
        }
        if ((dirtyFlags & 2L) != 0) {
            CustomBinding.setFont(this.tvTicketDate, "regular");
            // The ticket number uses the "medium" weight; the other three views use "regular".
            CustomBinding.setFont(this.tvTicketNo, "medium");
            CustomBinding.setFont(this.tvTicketPrice, "regular");
            CustomBinding.setFont(this.tvTicketTittle, "regular");
        }
    }

    @NonNull
    public static CustomMyorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomMyorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CustomMyorderListBinding>inflate(inflater, R.layout.custom_myorder_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomMyorderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomMyorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.custom_myorder_list, null, false), bindingComponent);
    }

    @NonNull
    public static CustomMyorderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomMyorderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/custom_myorder_list_0"; any other tag, or none,
        // throws a RuntimeException that names the found tag.
        if (!"layout/custom_myorder_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomMyorderListBinding(bindingComponent, view);
    }
}
