/*
 * Binds the fragment_invoices layout and sends clicks from three views to an InvoicesViewHandler.
 * The constructor maps seven slots and creates one shared-listener callback per clickable view,
 * each carrying a source id. A full rebind attaches these callbacks, and a click goes back into
 * _internalCallbackOnClick, which picks the handler method by source id. Setting the handler marks
 * bit 0x1 and notifies observers, but listeners are attached only on bit 0x2. A handler swapped
 * after the first pass is still used, because the handler is read when the click happens.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.viewHandler.InvoicesViewHandler;

/**
 * Binds fragment_invoices. The two tabs and the payment button call the handler's no-argument
 * methods, read at click time.
 */
public class FragmentInvoicesBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 come from ids; slots 1 to 3, the two tabs and the button, are located by
     * binding tags because they need listeners.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srlList, 4);
        sViewsWithIds.put(R.id.rvInvoices, 5);
        sViewsWithIds.put(R.id.tvNoData, 6);
    }

    @NonNull
    public final FrameLayout invoiceContent;
    @NonNull
    public final Button payment;
    @NonNull
    public final RecyclerView rvInvoices;
    @NonNull
    public final SwipeRefreshLayout srlList;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvPending;
    @NonNull
    public final TextView tvRedyToPick;
    @Nullable
    private InvoicesViewHandler mInvoicesViewHandler;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Starts at -1; the constructor's invalidateAll then replaces it with exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentInvoicesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 is tvPending, 2 is tvRedyToPick, 3 is payment, 4 is
        // srlList, 5 is rvInvoices and 6 is tvNoData.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.invoiceContent = (FrameLayout) bindings[0];
        // Mapping tags are cleared only on the views that were located by tag.
        this.invoiceContent.setTag(null);
        this.payment = (Button) bindings[3];
        this.payment.setTag(null);
        this.rvInvoices = (RecyclerView) bindings[5];
        this.srlList = (SwipeRefreshLayout) bindings[4];
        this.tvNoData = (TextView) bindings[6];
        this.tvPending = (TextView) bindings[1];
        this.tvPending.setTag(null);
        this.tvRedyToPick = (TextView) bindings[2];
        this.tvRedyToPick.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 must match the switch cases in _internalCallbackOnClick and the
        // views chosen in executeBindings.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Called after the callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x2 marks a full rebind, the only one that attaches the click listeners.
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
        if (BR.invoicesViewHandler == variableId) {
            setInvoicesViewHandler((InvoicesViewHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 marks the handler change; it does not cause the listeners to be attached again.
     */
    public void setInvoicesViewHandler(@Nullable InvoicesViewHandler InvoicesViewHandler) {
        this.mInvoicesViewHandler = InvoicesViewHandler;
        synchronized (this) {
            // OR-ing keeps a pending 0x2; for example, 0x2 becomes 0x3, so a full rebind that has
            // not run yet is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that the handler changed.
        notifyPropertyChanged(BR.invoicesViewHandler);
        super.requestRebind();
    }

    @Nullable
    public InvoicesViewHandler getInvoicesViewHandler() {
        return mInvoicesViewHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after construction the flags are 0x2, so the listeners are attached. After a
        // later setInvoicesViewHandler the flags are 0x1, this test fails and nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            // payment gets callback 3, tvPending callback 1 and tvRedyToPick callback 2.
            this.payment.setOnClickListener(mCallback3);
            this.tvPending.setOnClickListener(mCallback1);
            this.tvRedyToPick.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call below use the same
        // handler.
        InvoicesViewHandler invoicesViewHandler = mInvoicesViewHandler;
        // With no handler set, the click is ignored.
        if (invoicesViewHandler == null) {
            return;
        }
        // Any other source id falls through the switch and does nothing.
        switch (sourceId) {
            case 1:
                invoicesViewHandler.onClickPending();
                break;
            case 2:
                invoicesViewHandler.onClickReadyToPick();
                break;
            case 3:
                invoicesViewHandler.onPaymentClick();
                break;
        }
    }

    @NonNull
    public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentInvoicesBinding>inflate(inflater, R.layout.fragment_invoices, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_invoices, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentInvoicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvoicesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the fragment_invoices tag; any other tag, including null, throws a
        // RuntimeException before any listener is created.
        if (!"layout/fragment_invoices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInvoicesBinding(bindingComponent, view);
    }
}
