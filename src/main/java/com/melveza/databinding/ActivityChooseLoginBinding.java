/*
 * Binds the choose-login layout to a ChooseLoginViewHandler. The constructor maps the inflated
 * views into fields, creates three click callbacks and marks everything dirty. executeBindings
 * later attaches those callbacks to the three buttons. A click goes through
 * _internalCallbackOnClick, which reads the current handler and calls onNewCustomerClicked,
 * onExistingCustomerClicked or onLoginClicked, chosen by the callback's source id. mDirtyFlags is
 * the shared state: setters and invalidateAll set bits under a lock, and executeBindings takes and
 * clears them. The static inflate and bind factories create instances, and bind accepts only a
 * root tagged for this layout.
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

import com.melveza.BR;
import com.melveza.R;
import com.melveza.preLogin.viewHandler.ChooseLoginViewHandler;

public class ActivityChooseLoginBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sends the three text views that have ids but no bound expressions to slots 4–6. The root
        // and the buttons take slots 0–3 through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtNewCustomer, 4);
        sViewsWithIds.put(R.id.txtExistingCustomer, 5);
        sViewsWithIds.put(R.id.txtLogin, 6);
    }
    // views
    @NonNull
    public final android.widget.Button btnExistingCustomer;
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.Button btnNewCustomer;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.TextView txtExistingCustomer;
    @NonNull
    public final android.widget.TextView txtLogin;
    @NonNull
    public final android.widget.TextView txtNewCustomer;
    // variables
    @Nullable
    private ChooseLoginViewHandler mChooseLoginViewHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityChooseLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 7 slots: 0 is the root LinearLayout, 1–3 are the new-customer, existing-customer
        // and login buttons, and 4–6 are the text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnExistingCustomer = (android.widget.Button) bindings[2];
        // Clears the tag the layout used to mark this view for binding. The text views had no such
        // tag, so they are left alone.
        this.btnExistingCustomer.setTag(null);
        this.btnLogin = (android.widget.Button) bindings[3];
        this.btnLogin.setTag(null);
        this.btnNewCustomer = (android.widget.Button) bindings[1];
        this.btnNewCustomer.setTag(null);
        this.content = (android.widget.LinearLayout) bindings[0];
        this.content.setTag(null);
        this.txtExistingCustomer = (android.widget.TextView) bindings[5];
        this.txtLogin = (android.widget.TextView) bindings[6];
        this.txtNewCustomer = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x2 so that the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit. That is harmless, because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending; for example, 0x1 alone after the handler is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.ChooseLoginViewHandler, which tells generic
        // callers that this layout has no such variable.
        boolean variableSet = true;
        if (BR.ChooseLoginViewHandler == variableId) {
            setChooseLoginViewHandler((ChooseLoginViewHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChooseLoginViewHandler(@Nullable ChooseLoginViewHandler ChooseLoginViewHandler) {
        this.mChooseLoginViewHandler = ChooseLoginViewHandler;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The callbacks read mChooseLoginViewHandler at
            // click time, so a new handler takes effect without the listeners being reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ChooseLoginViewHandler);
        super.requestRebind();
    }
    @Nullable
    public ChooseLoginViewHandler getChooseLoginViewHandler() {
        return mChooseLoginViewHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the bits under the lock means a setter that runs during
        // this pass sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // This runs only after invalidateAll. Setting just the handler leaves the flags at 0x1,
        // and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnExistingCustomer.setOnClickListener(mCallback2);
            this.btnLogin.setOnClickListener(mCallback3);
            this.btnNewCustomer.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {

                // The handler is read at click time. If it is still null, the click does nothing.
                ChooseLoginViewHandler chooseLoginViewHandler0 = mChooseLoginViewHandler;
                boolean chooseLoginViewHandlerJavaLangObjectNull0 = false;

                chooseLoginViewHandlerJavaLangObjectNull0 = (chooseLoginViewHandler0) != (null);
                if (chooseLoginViewHandlerJavaLangObjectNull0) {


                    chooseLoginViewHandler0.onNewCustomerClicked();
                }
                break;
            }
            case 2: {

                ChooseLoginViewHandler chooseLoginViewHandler1 = mChooseLoginViewHandler;
                boolean chooseLoginViewHandlerJavaLangObjectNull1 = false;

                chooseLoginViewHandlerJavaLangObjectNull1 = (chooseLoginViewHandler1) != (null);
                if (chooseLoginViewHandlerJavaLangObjectNull1) {


                    chooseLoginViewHandler1.onExistingCustomerClicked();
                }
                break;
            }
            case 3: {

                ChooseLoginViewHandler chooseLoginViewHandler2 = mChooseLoginViewHandler;
                boolean chooseLoginViewHandlerJavaLangObjectNull2 = false;

                chooseLoginViewHandlerJavaLangObjectNull2 = (chooseLoginViewHandler2) != (null);
                if (chooseLoginViewHandlerJavaLangObjectNull2) {


                    chooseLoginViewHandler2.onLoginClicked();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChooseLoginBinding>inflate(inflater, com.melveza.R.layout.activity_choose_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.melveza.R.layout.activity_choose_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChooseLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/activity_choose_login_0". Any other view
        // throws a RuntimeException that reports the tag it found.
        if (!"layout/activity_choose_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): chooseLoginViewHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
