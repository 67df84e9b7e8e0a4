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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.model.HeaderModel;

/**
 * Binds one HeaderModel to a store logo and three TextViews under a LinearLayout root. The logo is
 * one-way only; the three texts also write user edits back to the model through the inverse
 * listeners below.
 */
public class LayoutHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivStoreLogo;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView welcomeGreeting;
    @NonNull
    public final TextView welcomeUsername;
    @Nullable
    private HeaderModel mHeaderModel;
    /**
     * Fires on tvStoreName text changes once executeBindings has attached its watcher. The model
     * is read into a local once, so the check and the setter use the same object.
     */
    private android.databinding.InverseBindingListener tvStoreNameTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of headerModel.storeName
            //         is headerModel.setStoreName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvStoreName);
            // headerModel != null
            boolean headerModelJavaLangObjectNull = false;
            // headerModel
            HeaderModel headerModel = mHeaderModel;


            headerModelJavaLangObjectNull = (headerModel) != (null);
            // Edits made while no model is bound are discarded.
            if (headerModelJavaLangObjectNull) {




                headerModel.setStoreName(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener welcomeGreetingTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of headerModel.storeWelcome
            //         is headerModel.setStoreWelcome((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(welcomeGreeting);
            // headerModel != null
            boolean headerModelJavaLangObjectNull = false;
            // headerModel
            HeaderModel headerModel = mHeaderModel;


            headerModelJavaLangObjectNull = (headerModel) != (null);
            if (headerModelJavaLangObjectNull) {




                headerModel.setStoreWelcome(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener welcomeUsernameTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of headerModel.userName
            //         is headerModel.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(welcomeUsername);
            // headerModel
            HeaderModel headerModel = mHeaderModel;
            // headerModel != null
            boolean headerModelJavaLangObjectNull = false;


            headerModelJavaLangObjectNull = (headerModel) != (null);
            if (headerModelJavaLangObjectNull) {




                headerModel.setUserName(callbackArg_0);
            }
        }
    };
    /**
     * Bit 0x1 means a new headerModel and bit 0x2 a full invalidation. The initial -1 sets all
     * bits, so hasPendingBindings is true before the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five tagged views. Each view sits at the array index given by its binding tag, so the
        // casts below depend on the layout's tag order.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivStoreLogo = (ImageView) bindings[1];
        // Clearing the binding tags after mapping leaves each view's tag available to other code.
        this.ivStoreLogo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStoreName = (TextView) bindings[2];
        this.tvStoreName.setTag(null);
        this.welcomeGreeting = (TextView) bindings[3];
        this.welcomeGreeting.setTag(null);
        this.welcomeUsername = (TextView) bindings[4];
        this.welcomeUsername.setTag(null);
        setRootTag(root);
        // Queues the first pass, which loads the model values, fonts and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x2 by itself passes the 0x3 check, so a pending model
            // change is still applied.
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
        // Any id other than 19 is rejected with false and leaves the binding unchanged.
        if (BR.headerModel == variableId) {
            setHeaderModel((HeaderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed; the next pass then passes null to setImage and sets all three texts
     * to null.
     */
    public void setHeaderModel(@Nullable HeaderModel HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Raised with the same id 19 that setVariable accepts.
        notifyPropertyChanged(BR.headerModel);
        super.requestRebind();
    }

    @Nullable
    public HeaderModel getHeaderModel() {
        return mHeaderModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the super call passes 0), so property changes inside
        // HeaderModel stay invisible here. The views only update on setHeaderModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change arriving mid-pass sets new bits
        // and is applied on the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String headerModelStoreWelcome = null;
        // headerModel
        HeaderModel headerModel = mHeaderModel;
        java.lang.String headerModelStoreLogo = null;
        java.lang.String headerModelUserName = null;
        java.lang.String headerModelStoreName = null;

        // Either a new model or a full invalidation reloads all four values; they stay null when
        // no model is bound.
        if ((dirtyFlags & 0x3L) != 0) {


            if (headerModel != null) {
                // read headerModel.storeWelcome
                headerModelStoreWelcome = headerModel.getStoreWelcome();
                // read headerModel.storeLogo
                headerModelStoreLogo = headerModel.getStoreLogo();
                // read headerModel.userName
                headerModelUserName = headerModel.getUserName();
                // read headerModel.storeName
                headerModelStoreName = headerModel.getStoreName();
            }
        }
        // During the first pass these texts are set before the watchers are attached, so the
        // starting values are not written back into the model.
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo is passed to setImage as a String; no watcher or inverse listener exists
            // for it.
            com.melveza.utils.common.CustomBinding.setImage(this.ivStoreLogo, headerModelStoreLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, headerModelStoreName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeGreeting, headerModelStoreWelcome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeUsername, headerModelUserName);
        }
        // fonts and text watchers are only set up on a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {

            com.melveza.utils.common.CustomBinding.setFont(this.tvStoreName, "medium");
            // The inverse listener in the last argument is the only callback used, and it is what
            // carries edits back to the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStoreName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvStoreNameTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.welcomeGreeting, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.welcomeGreeting, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, welcomeGreetingTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.welcomeUsername, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.welcomeUsername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, welcomeUsernameTextAttrChanged);
        }
    }

    /**
     * @param inflater The inflater to use.
     * @return The newly inflated view connected to its variables.
     * @see #bind(View)
     */
    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The inflater to use.
     * @param bindingComponent The binding component to use in this binding object
     * @return The newly inflated view connected to its variables.
     * @see #bind(View)
     */
    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent means layout_ attributes on the layout's root element take no
        // effect here.
        return bind(inflater.inflate(R.layout.layout_header, null, false), bindingComponent);
    }

    /**
     * @param inflater     The inflater to use.
     * @param root         The parent view, may be null.
     * @param attachToRoot Whether the inflated view is attached to root.
     * @return The newly inflated view connected to its variables.
     * @see #bind(View)
     */
    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The inflater to use.
     * @param root             The parent view, may be null.
     * @param attachToRoot     Whether the inflated view is attached to root.
     * @param bindingComponent The binding component to use in this binding object
     * @return The newly inflated view connected to its variables.
     * @see #bind(View)
     */
    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutHeaderBinding>inflate(inflater, R.layout.layout_header, root, attachToRoot, bindingComponent);
    }

    /**
     * @param view The view to bind to.
     * @return The binding connected to the given view.
     * @see #inflate(LayoutInflater)
     */
    @NonNull
    public static LayoutHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view             The view to bind to.
     * @param bindingComponent The binding component to use in this binding object
     * @return The binding connected to the given view.
     * @see #inflate(LayoutInflater)
     */
    @NonNull
    public static LayoutHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is present only on a view inflated from layout_header; anything else throws
        // instead of binding to the wrong views.
        if (!"layout/layout_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHeaderBinding(bindingComponent, view);
    }
}
