/*
 * Binds a Ticket to a RelativeLayout row holding a checkbox and six text views. The checkbox is
 * two-way: executeBindings copies the ticket's clicked state into it, and an inverse listener
 * copies user toggles back into the ticket. A caller inflates or binds the view through the static
 * methods, then sets the ticket with setInvoiceModel or setVariable. That setter sets dirty bit 1
 * and requests a rebind. Bit 2, set by invalidateAll, marks a full refresh that also attaches the
 * listener and applies the fonts. Date, ticket number, due amount and status fill four of the text
 * views; tvTicketTittle and mboundView7 get only a font.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.model.Ticket;
import com.melveza.utils.common.CustomBinding;

public class CustomInvoiceListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CheckBox chkInvoice2;
    @NonNull
    public final RelativeLayout rlInvoice2;
    @NonNull
    public final TextView tvTicketDate;
    @NonNull
    public final TextView tvTicketNo;
    @NonNull
    public final TextView tvTicketPrice;
    @NonNull
    public final TextView tvTicketStatus;
    @NonNull
    public final TextView tvTicketTittle;
    @NonNull
    private final TextView mboundView7;
    /**
     * Dirty bits under this object's lock: 1 means the ticket changed, 2 means a full refresh. The
     * constructor's invalidateAll overwrites the initial all-ones value with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Ticket mInvoiceModel;
    /**
     * Runs when the checkbox's checked state changes and writes the new value into the current
     * Ticket through setClicked. With no Ticket set, the change is dropped. It sets no dirty bit,
     * so it does not schedule a rebind by itself.
     */
    private InverseBindingListener chkInvoice2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0;
            callbackArg_0 = CustomInvoiceListBinding.this.chkInvoice2.isChecked();
            Ticket invoiceModel = CustomInvoiceListBinding.this.mInvoiceModel;
            boolean invoiceModelNotNull = false;
            invoiceModelNotNull = invoiceModel != null;
            if (invoiceModelNotNull) {
                invoiceModel.setClicked(callbackArg_0);
            }
        }
    };

    public CustomInvoiceListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings;
        // Maps eight tagged views: index 0 is the root layout, 1 the checkbox, and 2 to 7 the text
        // views. Each tag is cleared after lookup.
        bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.chkInvoice2 = (CheckBox) bindings[1];
        this.chkInvoice2.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlInvoice2 = (RelativeLayout) bindings[0];
        this.rlInvoice2.setTag(null);
        this.tvTicketDate = (TextView) bindings[4];
        this.tvTicketDate.setTag(null);
        this.tvTicketNo = (TextView) bindings[3];
        this.tvTicketNo.setTag(null);
        this.tvTicketPrice = (TextView) bindings[5];
        this.tvTicketPrice.setTag(null);
        this.tvTicketStatus = (TextView) bindings[6];
        this.tvTicketStatus.setTag(null);
        this.tvTicketTittle = (TextView) bindings[2];
        this.tvTicketTittle.setTag(null);
        this.setRootTag(root);
        // A full refresh from the start means the listener and fonts are installed on the first
        // pass, even if no Ticket is ever set.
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
        // Only the invoiceModel id is handled; other ids return false so the caller knows the
        // variable does not belong here.
        if (BR.invoiceModel == variableId) {
            setInvoiceModel((Ticket) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so this never requests a
        // rebind.
        return false;
    }

    public void setInvoiceModel(@Nullable Ticket InvoiceModel) {
        // Setting bit 1 makes the next pass refresh the checkbox and the four texts while leaving
        // the listener and fonts as they are.
        this.mInvoiceModel = InvoiceModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.invoiceModel);
        super.requestRebind();
    }

    @Nullable
    public Ticket getInvoiceModel() {
        return this.mInvoiceModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the bits atomically, so a setter that runs mid-pass leaves its bit
            // for the following pass. Example: construction plus one setInvoiceModel gives 3, so
            // all three branches run. A later setter gives 1, so only the data branch runs.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Defaults used when the Ticket is null: an unchecked box and null texts.
        boolean invoiceModelClicked = false;
        String invoiceModelInDate = null;
        String invoiceModelDue = null;
        String invoiceModelTicketNo = null;
        String invoiceModelStatus = null;
        Ticket invoiceModel = this.mInvoiceModel;
        if ((dirtyFlags & 3L) != 0) {
            if (invoiceModel != null) {
                invoiceModelClicked = invoiceModel.isClicked();
                invoiceModelInDate = invoiceModel.getInDate();
                // The due value, not a total, is what feeds tvTicketPrice below.
                invoiceModelDue = invoiceModel.getDue();
                invoiceModelTicketNo = invoiceModel.getTicketNo();
                invoiceModelStatus = invoiceModel.getStatus();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // On the first full refresh setChecked runs before setListeners attaches the inverse
            // listener, so loading the ticket's own value does not call back into setClicked.
            CompoundButtonBindingAdapter.setChecked(this.chkInvoice2, invoiceModelClicked);
            TextViewBindingAdapter.setText(this.tvTicketDate, invoiceModelInDate);
            TextViewBindingAdapter.setText(this.tvTicketNo, invoiceModelTicketNo);
            TextViewBindingAdapter.setText(this.tvTicketPrice, invoiceModelDue);
            TextViewBindingAdapter.setText(this.tvTicketStatus, invoiceModelStatus);
        }
        if ((dirtyFlags & 2L) != 0) {
            // The plain change listener is null, so a user toggle reaches only the inverse
            // listener.
            CompoundButtonBindingAdapter.setListeners(this.chkInvoice2, (CompoundButton.OnCheckedChangeListener) null, this.chkInvoice2androidCheckedAttrChanged);
            // mboundView7 and tvTicketTittle are styled here only; no Ticket data is ever written
            // to them.
            CustomBinding.setFont(this.mboundView7, "regular");
            CustomBinding.setFont(this.tvTicketDate, "regular");
            CustomBinding.setFont(this.tvTicketNo, "medium");
            CustomBinding.setFont(this.tvTicketPrice, "regular");
            CustomBinding.setFont(this.tvTicketStatus, "regular");
            CustomBinding.setFont(this.tvTicketTittle, "regular");
        }
    }

    @NonNull
    public static CustomInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CustomInvoiceListBinding>inflate(inflater, R.layout.custom_invoice_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.custom_invoice_list, null, false), bindingComponent);
    }

    @NonNull
    public static CustomInvoiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomInvoiceListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/custom_invoice_list_0"; otherwise bind throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/custom_invoice_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomInvoiceListBinding(bindingComponent, view);
    }
}
