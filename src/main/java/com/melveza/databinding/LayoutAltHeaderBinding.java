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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.model.HeaderModel;

/**
 * Binds one HeaderModel to three TextViews under a LinearLayout root. Text flows both ways: model
 * values are pushed into the views, and edits in storeWelcomeText, userNameText and tvStoreName
 * are written back through the three inverse listeners below.
 */
public class LayoutAltHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final TextView storeWelcomeText;
    @Nullable
    private HeaderModel mHeaderModel;
    /**
     * Runs when storeWelcomeText's text changes after its watcher is attached. mHeaderModel is
     * read once into a local so the null check and the setter act on the same object, even if
     * setHeaderModel swaps it meanwhile.
     */
    private android.databinding.InverseBindingListener storeWelcomeTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of headerModel.storeWelcome
            //         is headerModel.setStoreWelcome((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(storeWelcomeText);
            // headerModel
            HeaderModel headerModel = mHeaderModel;
            // headerModel != null
            boolean headerModelJavaLangObjectNull = false;


            headerModelJavaLangObjectNull = (headerModel) != (null);
            // With no model bound, the edited text is dropped, not stored.
            if (headerModelJavaLangObjectNull) {




                headerModel.setStoreWelcome(callbackArg_0);
            }
        }
    };
    private android.databinding.InverseBindingListener userNameTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of headerModel.userName
            //         is headerModel.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(userNameText);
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
            if (headerModelJavaLangObjectNull) {




                headerModel.setStoreName(callbackArg_0);
            }
        }
    };
    /**
     * Bit 0x1 marks a new headerModel and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit, so the binding counts as pending until invalidateAll narrows it to 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public LayoutAltHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 is the number of tagged views in the layout. The array index of each view follows
        // its binding tag, so the indexes below must stay matched to the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Binding tags are only needed by mapBindings; clearing them leaves the view tags free for
        // other use.
        this.rootLayout.setTag(null);
        this.storeWelcomeText = (TextView) bindings[2];
        this.storeWelcomeText.setTag(null);
        this.userNameText = (TextView) bindings[3];
        this.userNameText.setTag(null);
        this.tvStoreName = (TextView) bindings[1];
        this.tvStoreName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets text, fonts and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x2 alone already passes the 0x3 mask in
            // executeBindings, so any pending 0x1 is still covered.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass has cleared the flags, and again after any
            // setHeaderModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the only variable id this layout accepts. Any other id returns false, so the
        // caller knows the variable was not set.
        if (BR.headerModel == variableId) {
            setHeaderModel((HeaderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then sets all three texts to null.
     */
    public void setHeaderModel(@Nullable HeaderModel HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 19 that setVariable checks.
        notifyPropertyChanged(BR.headerModel);
        super.requestRebind();
    }

    @Nullable
    public HeaderModel getHeaderModel() {
        return mHeaderModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observed fields, so nothing inside HeaderModel is watched.
        // Changing the model's properties after binding does not refresh the views until
        // setHeaderModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made while this pass runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String headerModelStoreWelcome = null;
        // headerModel
        HeaderModel headerModel = mHeaderModel;
        java.lang.String headerModelUserName = null;
        java.lang.String headerModelStoreName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (headerModel != null) {
                // read headerModel.storeWelcome
                headerModelStoreWelcome = headerModel.getStoreWelcome();
                // read headerModel.userName
                headerModelUserName = headerModel.getUserName();
                // read headerModel.storeName
                headerModelStoreName = headerModel.getStoreName();
            }
        }
        // On the first pass this text is set before the watchers below are attached, so the
        // initial model values are not echoed back into the model.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeWelcomeText, headerModelStoreWelcome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, headerModelUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, headerModelStoreName);
        }
        // fonts and text watchers are only set up on a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {

            com.melveza.utils.common.CustomBinding.setFont(this.storeWelcomeText, "bold");
            // Passing the inverse listener as the last argument is what makes edits reach the
            // model; the other three callbacks are left null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.storeWelcomeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, storeWelcomeTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.userNameText, "bold");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, userNameTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.tvStoreName, "medium");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStoreName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvStoreNameTextAttrChanged);
        }
    }

    /**
     * @param inflater The inflater to use.
     * @return The newly inflated view connected to its variables.
     * @see #bind(View)
     */
    @NonNull
    public static LayoutAltHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The inflater to use.
     * @param bindingComponent The binding component to use in this binding object
     * @return The newly inflated view connected to its variables.
     * @see #bind(View)
     */
    @NonNull
    public static LayoutAltHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so layout_ attributes on the layout's root element are not
        // applied.
        return bind(inflater.inflate(R.layout.layout_alt_header, null, false), bindingComponent);
    }

    /**
     * @param inflater     The inflater to use.
     * @param root         The parent view, may be null.
     * @param attachToRoot Whether the inflated view is attached to root.
     * @return The newly inflated view connected to its variables.
     * @see #bind(View)
     */
    @NonNull
    public static LayoutAltHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static LayoutAltHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutAltHeaderBinding>inflate(inflater, R.layout.layout_alt_header, root, attachToRoot, bindingComponent);
    }

    /**
     * @param view The view to bind to.
     * @return The binding connected to the given view.
     * @see #inflate(LayoutInflater)
     */
    @NonNull
    public static LayoutAltHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view             The view to bind to.
     * @param bindingComponent The binding component to use in this binding object
     * @return The binding connected to the given view.
     * @see #inflate(LayoutInflater)
     */
    @NonNull
    public static LayoutAltHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from layout_alt_header carries this tag; any other view, or one
        // whose tag was changed, fails here.
        if (!"layout/layout_alt_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAltHeaderBinding(bindingComponent, view);
    }
}
