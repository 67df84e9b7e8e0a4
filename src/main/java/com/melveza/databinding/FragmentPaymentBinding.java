/*
 * Binds the payment fragment layout, a frame layout holding a web view, and stores one
 * paymentViewHolder variable. No view reads that variable, so setPaymentViewHolder only keeps the
 * reference for getPaymentViewHolder. The static inflate and bind methods build the binding after
 * checking the root view's layout tag.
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
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.viewHandler.PaymentViewHolder;

public class FragmentPaymentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the web view takes an id-based slot; slot 0 is the root frame layout.
        sViewsWithIds.put(R.id.wvPageLoad, 1);
    }

    // views
    @NonNull
    public final FrameLayout paymentContent;
    @NonNull
    public final WebView wvPageLoad;
    @Nullable
    private PaymentViewHolder mPaymentViewHolder;
    /**
     * Bit 0x2 is the invalidate-all flag; the constructor's invalidateAll call replaces the
     * starting value with it.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the two views by slot. The web view is found by id, so only the root has a
        // binding tag to clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.paymentContent = (android.widget.FrameLayout) bindings[0];
        this.paymentContent.setTag(null);
        this.wvPageLoad = (android.webkit.WebView) bindings[1];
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
        // Any other id returns false. A value for this id that is not a PaymentViewHolder throws
        // ClassCastException at the cast.
        if (BR.paymentViewHolder == variableId) {
            setPaymentViewHolder((PaymentViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPaymentViewHolder(@Nullable PaymentViewHolder PaymentViewHolder) {
        // Sets no dirty bit and requests no rebind; because no binding expression reads the value,
        // there is nothing to refresh.
        this.mPaymentViewHolder = PaymentViewHolder;
    }

    @Nullable
    public PaymentViewHolder getPaymentViewHolder() {
        return mPaymentViewHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is what makes hasPendingBindings turn false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // no bound expressions in this layout, only the dirty flags are reset
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPaymentBinding>inflate(inflater, R.layout.fragment_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_payment, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view whose tag does not belong to this layout, such as a root inflated from
        // another layout.
        if (!"layout/fragment_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPaymentBinding(bindingComponent, view);
    }
}
