/*
 * Binds the pre-login screen's views to three variables: a LoginModel, a DryCleanerModel and a
 * PreLoginViewHandler. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, reads model getters
 * only for the dirty groups and pushes the values into the views. The reverse direction is handled
 * by InverseBindingListeners, installed once on the first pass, which copy edited text and the
 * checkbox state back into whichever model is current. Clicks reach the handler in two ways: three
 * views share this object as an OnClickListener.Listener keyed by source id, and two views use
 * small holder classes that wrap the handler.
 */
package com.melveza.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melveza.BR;
import com.melveza.R;

public class ActivityPreLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts, so mapBindings gets null and fills only the flat bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array, so mapBindings can place views that have an
     * id but no bound expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These four slots, 11 to 14, are the ones the constructor reads for llZip,
        // llSelectDryCleaner, imageView and llBtnDryCleaner; they never get click, text or font
        // bindings.
        sViewsWithIds.put(R.id.llZip, 11);
        sViewsWithIds.put(R.id.llSelectDryCleaner, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.llBtnDryCleaner, 14);
    }

    @NonNull
    public final android.widget.CheckBox cbRememberMe;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.EditText edtEmail;
    @NonNull
    public final android.widget.EditText edtPassword;
    @NonNull
    public final android.widget.EditText edtSelectDryCleaner;
    @NonNull
    public final android.widget.EditText edtZip;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout llBtnDryCleaner;
    @NonNull
    public final android.widget.LinearLayout llSelectDryCleaner;
    @NonNull
    public final android.widget.LinearLayout llZip;
    /**
     * The number in each private view field is its bindings index (10, 5, 8, 9); they are wired to
     * click listeners and fonts in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.Button selectStore;
    /**
     * The numbers in these three callback names do not match their source ids: mCallback12 is id 1
     * (login), mCallback13 is id 2 (forgot password) and mCallback14 is id 3 (create account), as
     * set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // holder for optional listeners
    private ActivityPreLoginBinding.OnClickListenerImpl mPreLoginViewHandlerOnSelectDryCleanerAndroidViewViewOnClickListener;

    /**
     * Created on the first rebind that sees a non-null handler and reused after that; setValue
     * swaps in the current handler rather than allocating a new listener.
     */
    private ActivityPreLoginBinding.OnClickListenerImpl1 mPreLoginViewHandlerOnSelectStoreAndroidViewViewOnClickListener;
    @Nullable
    private com.melveza.preLogin.model.DryCleanerModel mDryCleanerModel;
    /**
     * Installed on the checkbox on the static pass. It reads mLoginModel when it fires, not when
     * it was installed, so a checked change always goes to the model that is set at that moment.
     */
    private android.databinding.InverseBindingListener cbRememberMeandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.remember
            boolean remember = cbRememberMe.isChecked();
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel
            com.melveza.preLogin.model.LoginModel loginModel = mLoginModel;


            // With no LoginModel set, the checked change is simply dropped; the checkbox keeps its
            // state, but nothing stores it.
            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {



                loginModel.setRemember(remember);
            }
        }
    };
    /**
     * Copies the email field's current text into LoginModel.email on every text change.
     */
    private android.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.email
            java.lang.String email = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel
            com.melveza.preLogin.model.LoginModel loginModel = mLoginModel;


            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {



                // getTextString supplies the text here, so the model holds exactly what the field
                // shows, including an empty string after the user clears it.
                loginModel.setEmail(email);
            }
        }
    };
    /**
     * Same pattern as the email listener, for the password field and LoginModel.password.
     */
    private android.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.password
            java.lang.String password = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel
            com.melveza.preLogin.model.LoginModel loginModel = mLoginModel;


            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {



                loginModel.setPassword(password);
            }
        }
    };
    /**
     * This is the only inverse listener that writes to DryCleanerModel rather than LoginModel;
     * with no DryCleanerModel set, the typed name is dropped.
     */
    private android.databinding.InverseBindingListener edtSelectDryCleanerandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dryCleanerModel.name
            java.lang.String name = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtSelectDryCleaner);
            // dryCleanerModel != null
            boolean dryCleanerModelJavaLangObjectNull = false;
            // dryCleanerModel
            com.melveza.preLogin.model.DryCleanerModel dryCleanerModel = mDryCleanerModel;


            dryCleanerModelJavaLangObjectNull = (dryCleanerModel) != (null);
            if (dryCleanerModelJavaLangObjectNull) {



                dryCleanerModel.setName(name);
            }
        }
    };
    /**
     * Copies the zip field into LoginModel.zipCode, again only while a LoginModel is set.
     */
    private android.databinding.InverseBindingListener edtZipandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginModel.zipCode
            java.lang.String zipCode = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtZip);
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel
            com.melveza.preLogin.model.LoginModel loginModel = mLoginModel;


            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {



                loginModel.setZipCode(zipCode);
            }
        }
    };
    @Nullable
    private com.melveza.preLogin.viewHandler.PreLoginViewHandler mPreLoginViewHandler;
    @Nullable
    private com.melveza.preLogin.model.LoginModel mLoginModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 observable fields to the superclass, so the models are never observed, only read
     * when a flag is dirty.
     */
    public ActivityPreLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots cover indices 0 to 14. Slots 0 to 10 are the bound views and slots 11 to 14
        // come from the id map; the casts below assume that layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cbRememberMe = (android.widget.CheckBox) bindings[7];
        // The bound views (slots 0 to 10) have their tag cleared once they are mapped. The id-only
        // views at 11 to 14 are not touched.
        this.cbRememberMe.setTag(null);
        this.content = (android.widget.FrameLayout) bindings[0];
        this.content.setTag(null);
        this.edtEmail = (android.widget.EditText) bindings[1];
        this.edtEmail.setTag(null);
        this.edtPassword = (android.widget.EditText) bindings[2];
        this.edtPassword.setTag(null);
        this.edtSelectDryCleaner = (android.widget.EditText) bindings[4];
        this.edtSelectDryCleaner.setTag(null);
        this.edtZip = (android.widget.EditText) bindings[3];
        this.edtZip.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[13];
        this.llBtnDryCleaner = (android.widget.LinearLayout) bindings[14];
        this.llSelectDryCleaner = (android.widget.LinearLayout) bindings[12];
        this.llZip = (android.widget.LinearLayout) bindings[11];
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.selectStore = (android.widget.Button) bindings[6];
        this.selectStore.setTag(null);
        // Ties this binding object to the root view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on. These
        // must exist before invalidateAll, because the static pass hands them to the views.
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x8 alone still runs every group, because the masks
            // 0x9, 0xa and 0xc all include 0x8; for example, 0x8 & 0xa is 0x8, which is non-zero.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet consumed by executeBindings means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails with ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.LoginModel == variableId) {
            setLoginModel((com.melveza.preLogin.model.LoginModel) variable);
        } else if (BR.PreLoginViewHandler == variableId) {
            setPreLoginViewHandler((com.melveza.preLogin.viewHandler.PreLoginViewHandler) variable);
        } else if (BR.dryCleanerModel == variableId) {
            setDryCleanerModel((com.melveza.preLogin.model.DryCleanerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginModel(@Nullable com.melveza.preLogin.model.LoginModel LoginModel) {
        // The field is written outside the lock. Only the flag update is synchronized, so that
        // setters racing with executeBindings do not lose bits.
        this.mLoginModel = LoginModel;
        synchronized (this) {
            // Bit 0x1 selects the LoginModel group (mask 0x9) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself that the LoginModel variable has been
        // replaced.
        notifyPropertyChanged(BR.LoginModel);
        super.requestRebind();
    }

    @Nullable
    public com.melveza.preLogin.model.LoginModel getLoginModel() {
        return mLoginModel;
    }

    public void setPreLoginViewHandler(@Nullable com.melveza.preLogin.viewHandler.PreLoginViewHandler PreLoginViewHandler) {
        this.mPreLoginViewHandler = PreLoginViewHandler;
        synchronized (this) {
            // Bit 0x2 selects the handler group (mask 0xa), which refreshes the two holder-based
            // click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.PreLoginViewHandler);
        super.requestRebind();
    }

    @Nullable
    public com.melveza.preLogin.viewHandler.PreLoginViewHandler getPreLoginViewHandler() {
        return mPreLoginViewHandler;
    }

    public void setDryCleanerModel(@Nullable com.melveza.preLogin.model.DryCleanerModel DryCleanerModel) {
        this.mDryCleanerModel = DryCleanerModel;
        synchronized (this) {
            // Bit 0x4 selects the dry-cleaner group (mask 0xc), which sets only the dry-cleaner
            // name field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dryCleanerModel);
        super.requestRebind();
    }

    @Nullable
    public com.melveza.preLogin.model.DryCleanerModel getDryCleanerModel() {
        return mDryCleanerModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this always reports no change. Edits made to a
        // model in code reach the views only after a setter or invalidateAll marks flags again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter that runs during this pass sets fresh bits
        // and triggers another rebind, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when their model is null. A cleared model
        // therefore empties the fields and unchecks the box instead of leaving stale values.
        java.lang.String loginModelEmail = null;
        com.melveza.preLogin.model.LoginModel loginModel = mLoginModel;
        java.lang.String loginModelZipCode = null;
        java.lang.String loginModelPassword = null;
        boolean loginModelRemember = false;
        com.melveza.preLogin.viewHandler.PreLoginViewHandler preLoginViewHandler = mPreLoginViewHandler;
        android.view.View.OnClickListener preLoginViewHandlerOnSelectDryCleanerAndroidViewViewOnClickListener = null;
        com.melveza.preLogin.model.DryCleanerModel dryCleanerModel = mDryCleanerModel;
        java.lang.String dryCleanerModelName = null;
        android.view.View.OnClickListener preLoginViewHandlerOnSelectStoreAndroidViewViewOnClickListener = null;

        // 0x9 means the LoginModel changed or this is the static pass. Example: after
        // setLoginModel alone, dirtyFlags is 0x1, and 0x1 & 0x9 is 0x1, so all four getters are
        // read.
        if ((dirtyFlags & 0x9L) != 0) {


            if (loginModel != null) {
                // read LoginModel.email
                loginModelEmail = loginModel.getEmail();
                // read LoginModel.zipCode
                loginModelZipCode = loginModel.getZipCode();
                // read LoginModel.password
                loginModelPassword = loginModel.getPassword();
                // read LoginModel.remember
                loginModelRemember = loginModel.isRemember();
            }
        }
        // When the handler is null, both listener locals stay null, and the later block clears the
        // click listeners on mboundView5 and selectStore.
        if ((dirtyFlags & 0xaL) != 0) {


            if (preLoginViewHandler != null) {
                // read PreLoginViewHandler::onSelectDryCleaner
                preLoginViewHandlerOnSelectDryCleanerAndroidViewViewOnClickListener = (((mPreLoginViewHandlerOnSelectDryCleanerAndroidViewViewOnClickListener == null) ? (mPreLoginViewHandlerOnSelectDryCleanerAndroidViewViewOnClickListener = new ActivityPreLoginBinding.OnClickListenerImpl()) : mPreLoginViewHandlerOnSelectDryCleanerAndroidViewViewOnClickListener).setValue(preLoginViewHandler));
                // read PreLoginViewHandler::onSelectStore
                preLoginViewHandlerOnSelectStoreAndroidViewViewOnClickListener = (((mPreLoginViewHandlerOnSelectStoreAndroidViewViewOnClickListener == null) ? (mPreLoginViewHandlerOnSelectStoreAndroidViewViewOnClickListener = new ActivityPreLoginBinding.OnClickListenerImpl1()) : mPreLoginViewHandlerOnSelectStoreAndroidViewViewOnClickListener).setValue(preLoginViewHandler));
            }
        }
        // Runs for a new DryCleanerModel (0x4) or the static pass (0x8).
        if ((dirtyFlags & 0xcL) != 0) {


            if (dryCleanerModel != null) {
                // read DryCleanerModel.name
                dryCleanerModelName = dryCleanerModel.getName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All four LoginModel-backed widgets refresh together, even if only one property
            // changed, because the model is not observed per property.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRememberMe, loginModelRemember);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, loginModelEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, loginModelPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtZip, loginModelZipCode);
        }
        // Runs only on the static pass (0x8), so fonts, inverse listeners and id-based click
        // callbacks are set once per invalidateAll, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.melveza.utils.common.CustomBinding.setFont(this.cbRememberMe, "regular");
            // The inverse listener is attached with no separate checked-change callback.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbRememberMe, (android.widget.CompoundButton.OnCheckedChangeListener) null, cbRememberMeandroidCheckedAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtEmail, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edtEmailandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtPassword, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edtPasswordandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtSelectDryCleaner, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSelectDryCleaner, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edtSelectDryCleanerandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtZip, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtZip, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edtZipandroidTextAttrChanged);
            // mboundView10 gets source id 3, which calls onCreateAccountClick.
            this.mboundView10.setOnClickListener(mCallback14);
            com.melveza.utils.common.CustomBinding.setFont(this.mboundView10, "regular");
            // mboundView8 gets source id 1 (OnLoginClick) and mboundView9 gets source id 2
            // (onForgotPasswordClick).
            this.mboundView8.setOnClickListener(mCallback12);
            com.melveza.utils.common.CustomBinding.setFont(this.mboundView8, "regular");
            this.mboundView9.setOnClickListener(mCallback13);
            com.melveza.utils.common.CustomBinding.setFont(this.mboundView9, "regular");
            // selectStore only gets its font here; its click listener depends on the handler and
            // is set in the 0xa block.
            com.melveza.utils.common.CustomBinding.setFont(this.selectStore, "regular");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Leaves the field empty when no DryCleanerModel is set, because dryCleanerModelName
            // is still null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtSelectDryCleaner, dryCleanerModelName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView5 forwards to onSelectDryCleaner and selectStore to onSelectStore; both
            // get null, which removes the listener, when no handler is set.
            this.mboundView5.setOnClickListener(preLoginViewHandlerOnSelectDryCleanerAndroidViewViewOnClickListener);
            this.selectStore.setOnClickListener(preLoginViewHandlerOnSelectStoreAndroidViewViewOnClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; any id other than
        // 1, 2 or 3 does nothing.
        switch (sourceId) {
            case 1: {
                // preLoginViewHandler != null
                boolean preLoginViewHandlerJavaLangObjectNull = false;
                // loginModel
                com.melveza.preLogin.model.LoginModel loginModel = mLoginModel;
                // preLoginViewHandler
                com.melveza.preLogin.viewHandler.PreLoginViewHandler preLoginViewHandler = mPreLoginViewHandler;
                // dryCleanerModel
                com.melveza.preLogin.model.DryCleanerModel dryCleanerModel = mDryCleanerModel;


                preLoginViewHandlerJavaLangObjectNull = (preLoginViewHandler) != (null);
                if (preLoginViewHandlerJavaLangObjectNull) {




                    // Only the handler is null-checked. Either model may be passed as null if it
                    // was never set or was cleared.
                    preLoginViewHandler.OnLoginClick(loginModel, dryCleanerModel);
                }
                break;
            }
            case 2: {
                // preLoginViewHandler != null
                boolean preLoginViewHandlerJavaLangObjectNull = false;
                // preLoginViewHandler
                com.melveza.preLogin.viewHandler.PreLoginViewHandler preLoginViewHandler = mPreLoginViewHandler;


                preLoginViewHandlerJavaLangObjectNull = (preLoginViewHandler) != (null);
                if (preLoginViewHandlerJavaLangObjectNull) {


                    // Reads mPreLoginViewHandler at click time, so a handler replaced after
                    // binding receives the click even before the next rebind.
                    preLoginViewHandler.onForgotPasswordClick();
                }
                break;
            }
            case 3: {
                // preLoginViewHandler != null
                boolean preLoginViewHandlerJavaLangObjectNull = false;
                // preLoginViewHandler
                com.melveza.preLogin.viewHandler.PreLoginViewHandler preLoginViewHandler = mPreLoginViewHandler;


                preLoginViewHandlerJavaLangObjectNull = (preLoginViewHandler) != (null);
                if (preLoginViewHandlerJavaLangObjectNull) {


                    preLoginViewHandler.onCreateAccountClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityPreLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPreLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, optionally attaching the
        // result to root.
        return android.databinding.DataBindingUtil.<ActivityPreLoginBinding>inflate(inflater, R.layout.activity_pre_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPreLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPreLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below also
        // applies here.
        return bind(inflater.inflate(R.layout.activity_pre_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPreLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPreLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or a view with no tag, fails here
        // before any view is mapped.
        if (!"layout/activity_pre_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPreLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loginModel
        flag 1 (0x2L): preLoginViewHandler
        flag 2 (0x4L): dryCleanerModel
        flag 3 (0x8L): static bindings
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the handler that onClick forwards to onSelectDryCleaner. setValue returns null for
         * a null handler, so the binding then installs no listener instead of one with nothing to
         * call.
         */
        private com.melveza.preLogin.viewHandler.PreLoginViewHandler value;

        public ActivityPreLoginBinding.OnClickListenerImpl setValue(com.melveza.preLogin.viewHandler.PreLoginViewHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectDryCleaner(arg0);
        }
    }

    /**
     * Same holder pattern as OnClickListenerImpl, but forwards clicks to onSelectStore;
     * executeBindings keeps a separate instance of it for selectStore.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.melveza.preLogin.viewHandler.PreLoginViewHandler value;

        public ActivityPreLoginBinding.OnClickListenerImpl1 setValue(com.melveza.preLogin.viewHandler.PreLoginViewHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectStore(arg0);
        }
    }
}
