/*
 * Binds a forgot-password form layout to two model objects and a view handler. The constructor
 * finds fifteen views with mapBindings, then invalidateAll marks everything dirty and asks for a
 * rebind. Each setter sets one bit in mDirtyFlags and requests a rebind, and executeBindings reads
 * those bits to copy model strings into the EditTexts and attach click listeners that forward to
 * the handler; on the full pass it also installs text watchers and fonts. Text the user types
 * flows back through the inverse listeners, which write each field into the current model when one
 * is set. mDirtyFlags is shared by these paths and guarded by synchronized(this).
 */
package com.melveza.databinding;

import android.view.View;

import com.melveza.BR;
import com.melveza.R;

public class FragmentForgotPasswordBinding extends android.databinding.ViewDataBinding {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps views that are found by resource id to their slots in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 14 come after the tagged views in slots 0 to 11, which is why the
        // constructor reads these three indexes for the LinearLayouts.
        sViewsWithIds.put(R.id.llfpZip, 12);
        sViewsWithIds.put(R.id.llfpBtnDryCleaner, 13);
        sViewsWithIds.put(R.id.llfpDryCleaner, 14);
    }

    /**
     * Each public view is assigned once in the constructor from the bindings array and is marked
     * non-null from then on.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView backTo;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtEmail;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtFirstName;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtLastName;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtPhoneNumber;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtSelectDryCleaner;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtZip;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout forgotPasswordContent;
    @android.support.annotation.NonNull
    public final android.widget.Button fpSelectStore;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llfpBtnDryCleaner;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llfpDryCleaner;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llfpZip;
    /**
     * The label, icon and send button are private, so outside code does not reach them directly;
     * only executeBindings sets their fonts and listeners.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView label;
    @android.support.annotation.NonNull
    private final android.widget.ImageView selectDryCleanerIcon;
    @android.support.annotation.NonNull
    private final android.widget.Button sendButton;
    // variables
    @android.support.annotation.Nullable
    private com.melveza.preLogin.model.ForgotPasswordModel mForgotPasswordModel;
    /**
     * Only this model's name is bound, to edtSelectDryCleaner, in both directions.
     */
    @android.support.annotation.Nullable
    private com.melveza.preLogin.model.DryCleanerModel mDryCleanerModel;
    /**
     * Target of the four click listeners; while it is null, executeBindings gives those views null
     * listeners.
     */
    @android.support.annotation.Nullable
    private com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler mForgotPasswordViewHandler;
    // listeners
    private OnClickListenerImpl3 mSendButtonAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on first use in executeBindings and reused on later passes;
     * setValue only changes which handler they forward to.
     */
    private OnClickListenerImpl2 mSelectStoreFpSelectStoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSelectDryCleanerSelectDryCleanerIconAndroidViewViewOnClickListener;
    private OnClickListenerImpl mBackClickListenerBackToAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtEmailAndroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads edtEmail's text and stores it as the model's email. Typed text is dropped while no
        // model is set. The field is copied to a local first, so the null check and the setter
        // call act on the same reference.
        @Override
        public void onChange() {
            // Inverse of mForgotPasswordModel.email
            //         is mForgotPasswordModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // mForgotPasswordModel != null
            boolean mForgotPasswordModelJavaLangObjectNull = false;
            // mForgotPasswordModel
            com.melveza.preLogin.model.ForgotPasswordModel mForgotPasswordModel = FragmentForgotPasswordBinding.this.mForgotPasswordModel;


            mForgotPasswordModelJavaLangObjectNull = (mForgotPasswordModel) != (null);
            if (mForgotPasswordModelJavaLangObjectNull) {




                mForgotPasswordModel.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the email listener, copying edtFirstName into the model's first name.
     */
    private android.databinding.InverseBindingListener edtFirstNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mForgotPasswordModel.firstName
            //         is mForgotPasswordModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtFirstName);
            // localize variables for thread safety
            // mForgotPasswordModel != null
            boolean mForgotPasswordModelJavaLangObjectNull = false;
            // mForgotPasswordModel
            com.melveza.preLogin.model.ForgotPasswordModel mForgotPasswordModel = FragmentForgotPasswordBinding.this.mForgotPasswordModel;


            mForgotPasswordModelJavaLangObjectNull = (mForgotPasswordModel) != (null);
            if (mForgotPasswordModelJavaLangObjectNull) {




                mForgotPasswordModel.setFirstName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern, copying edtLastName into the model's last name.
     */
    private android.databinding.InverseBindingListener edtLastNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mForgotPasswordModel.lastName
            //         is mForgotPasswordModel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtLastName);
            // localize variables for thread safety
            // mForgotPasswordModel != null
            boolean mForgotPasswordModelJavaLangObjectNull = false;
            // mForgotPasswordModel
            com.melveza.preLogin.model.ForgotPasswordModel mForgotPasswordModel = FragmentForgotPasswordBinding.this.mForgotPasswordModel;


            mForgotPasswordModelJavaLangObjectNull = (mForgotPasswordModel) != (null);
            if (mForgotPasswordModelJavaLangObjectNull) {




                mForgotPasswordModel.setLastName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern, copying edtPhoneNumber into the model's phone.
     */
    private android.databinding.InverseBindingListener edtPhoneNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mForgotPasswordModel.phone
            //         is mForgotPasswordModel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneNumber);
            // localize variables for thread safety
            // mForgotPasswordModel != null
            boolean mForgotPasswordModelJavaLangObjectNull = false;
            // mForgotPasswordModel
            com.melveza.preLogin.model.ForgotPasswordModel mForgotPasswordModel = FragmentForgotPasswordBinding.this.mForgotPasswordModel;


            mForgotPasswordModelJavaLangObjectNull = (mForgotPasswordModel) != (null);
            if (mForgotPasswordModelJavaLangObjectNull) {




                mForgotPasswordModel.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Unlike the other listeners, this one writes to mDryCleanerModel rather than the
     * forgot-password model, so typing in edtSelectDryCleaner renames the current dry-cleaner
     * object.
     */
    private android.databinding.InverseBindingListener selectDryCleanerandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDryCleanerModel.name
            //         is mDryCleanerModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtSelectDryCleaner);
            // localize variables for thread safety
            // mDryCleanerModel
            com.melveza.preLogin.model.DryCleanerModel mDryCleanerModel = FragmentForgotPasswordBinding.this.mDryCleanerModel;
            // mDryCleanerModel != null
            boolean mDryCleanerModelJavaLangObjectNull = false;


            mDryCleanerModelJavaLangObjectNull = (mDryCleanerModel) != (null);
            if (mDryCleanerModelJavaLangObjectNull) {




                mDryCleanerModel.setName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern, copying edtZip into the model's zip code.
     */
    private android.databinding.InverseBindingListener zipandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mForgotPasswordModel.zipCode
            //         is mForgotPasswordModel.setZipCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtZip);
            // localize variables for thread safety
            // mForgotPasswordModel != null
            boolean mForgotPasswordModelJavaLangObjectNull = false;
            // mForgotPasswordModel
            com.melveza.preLogin.model.ForgotPasswordModel mForgotPasswordModel = FragmentForgotPasswordBinding.this.mForgotPasswordModel;


            mForgotPasswordModelJavaLangObjectNull = (mForgotPasswordModel) != (null);
            if (mForgotPasswordModelJavaLangObjectNull) {




                mForgotPasswordModel.setZipCode(callbackArg_0);
            }
        }
    };
    // Full Constructor

    public FragmentForgotPasswordBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Together with onFieldChange always returning false, nothing inside the models is
        // observed; the views refresh only when a variable is set or invalidateAll runs.
        super(bindingComponent, root, 0);
        // Fills a 15-slot array: tagged views go to slots 0 to 11, and the three views found by id
        // go to slots 12 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.backTo = (android.widget.TextView) bindings[11];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for the
        // app.
        this.backTo.setTag(null);
        this.edtEmail = (android.widget.EditText) bindings[4];
        this.edtEmail.setTag(null);
        this.edtFirstName = (android.widget.EditText) bindings[1];
        this.edtFirstName.setTag(null);
        this.edtLastName = (android.widget.EditText) bindings[2];
        this.edtLastName.setTag(null);
        this.edtPhoneNumber = (android.widget.EditText) bindings[3];
        this.edtPhoneNumber.setTag(null);
        this.edtSelectDryCleaner = (android.widget.EditText) bindings[7];
        this.edtSelectDryCleaner.setTag(null);
        this.edtZip = (android.widget.EditText) bindings[5];
        this.edtZip.setTag(null);
        this.forgotPasswordContent = (android.widget.FrameLayout) bindings[0];
        this.forgotPasswordContent.setTag(null);
        this.fpSelectStore = (android.widget.Button) bindings[6];
        this.fpSelectStore.setTag(null);
        // The three LinearLayouts were found by id, not by tag, so their tags are left untouched.
        this.llfpBtnDryCleaner = (android.widget.LinearLayout) bindings[13];
        this.llfpDryCleaner = (android.widget.LinearLayout) bindings[14];
        this.llfpZip = (android.widget.LinearLayout) bindings[12];
        this.label = (android.widget.TextView) bindings[10];
        this.label.setTag(null);
        this.selectDryCleanerIcon = (android.widget.ImageView) bindings[8];
        this.selectDryCleanerIcon.setTag(null);
        this.sendButton = (android.widget.Button) bindings[9];
        this.sendButton.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Starts the first full pass: flag 0x8 makes executeBindings install the watchers and
        // fonts and push every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the pending bits instead of OR-ing them in. Nothing is lost, because
            // every mask tested in executeBindings includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Picks the setter by BR id. An id this layout does not declare returns false, and the
        // value is ignored. A value of the wrong type fails at the cast with ClassCastException.
        if (BR.forgotPasswordModel == variableId) {
            setForgotPasswordModel((com.melveza.preLogin.model.ForgotPasswordModel) variable);
        }
        else if (BR.dryCleanerModel == variableId) {
            setDryCleanerModel((com.melveza.preLogin.model.DryCleanerModel) variable);
        }
        else if (BR.forgotPasswordViewHandler == variableId) {
            setForgotPasswordViewHandler((com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is stored before the bit is set, so the rebind it schedules reads the new
     * model. Bit 0x1 later refreshes the text of the five form fields.
     */
    public void setForgotPasswordModel(@android.support.annotation.Nullable com.melveza.preLogin.model.ForgotPasswordModel ForgotPasswordModel) {
        this.mForgotPasswordModel = ForgotPasswordModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.forgotPasswordModel);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.melveza.preLogin.model.ForgotPasswordModel getForgotPasswordModel() {
        return mForgotPasswordModel;
    }
    /**
     * Bit 0x2 refreshes only the edtSelectDryCleaner text.
     */
    public void setDryCleanerModel(@android.support.annotation.Nullable com.melveza.preLogin.model.DryCleanerModel DryCleanerModel) {
        this.mDryCleanerModel = DryCleanerModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dryCleanerModel);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.melveza.preLogin.model.DryCleanerModel getDryCleanerModel() {
        return mDryCleanerModel;
    }
    /**
     * Bit 0x4 rebuilds the four click listeners from the new handler.
     */
    public void setForgotPasswordViewHandler(@android.support.annotation.Nullable com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler ForgotPasswordViewHandler) {
        this.mForgotPasswordViewHandler = ForgotPasswordViewHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.forgotPasswordViewHandler);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler getForgotPasswordViewHandler() {
        return mForgotPasswordViewHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changing a property on a bound model does not update the views; only
        // setting the model again or calling invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A setter called during this pass then
        // sets fresh bits and schedules another pass, instead of having its bits wiped at the end.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mForgotPasswordModel
        com.melveza.preLogin.model.ForgotPasswordModel mForgotPasswordModel = this.mForgotPasswordModel;
        // These locals start as null and stay null when their model is null, so a cleared model
        // passes null text into its fields below.
        java.lang.String mForgotPasswordModelLastName = null;
        // mForgotPasswordViewHandler
        com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler mForgotPasswordViewHandler = this.mForgotPasswordViewHandler;
        java.lang.String mDryCleanerModelName = null;
        java.lang.String mForgotPasswordModelEmail = null;
        // mDryCleanerModel
        com.melveza.preLogin.model.DryCleanerModel mDryCleanerModel = this.mDryCleanerModel;
        java.lang.String mForgotPasswordModelZipCode = null;
        java.lang.String mForgotPasswordModelPhone = null;
        java.lang.String mForgotPasswordModelFirstName = null;
        android.view.View.OnClickListener mForgotPasswordViewHandlerOnBackClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mForgotPasswordViewHandlerOnSelectDryCleanerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mForgotPasswordViewHandlerOnSelectStoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mForgotPasswordViewHandlerOnSendClickAndroidViewViewOnClickListener = null;

        // Each mask is one variable's bit plus 0x8. For example, after only setForgotPasswordModel
        // the flags are 0x1: 0x1 & 0x9 is nonzero, so these five getters run. 0x1 & 0xa, 0x1 & 0xc
        // and 0x1 & 0x8 are all zero, so the dry-cleaner text, listeners, watchers and fonts are
        // left as they were.
        if (((dirtyFlags & 0x9L) != 0)) {



                // A null model skips the reads, so the five fields are later given null.
                if (mForgotPasswordModel != null) {
                    // read mForgotPasswordModel.lastName
                    mForgotPasswordModelLastName = mForgotPasswordModel.getLastName();
                    // read mForgotPasswordModel.email
                    mForgotPasswordModelEmail = mForgotPasswordModel.getEmail();
                    // read mForgotPasswordModel.zipCode
                    mForgotPasswordModelZipCode = mForgotPasswordModel.getZipCode();
                    // read mForgotPasswordModel.phone
                    mForgotPasswordModelPhone = mForgotPasswordModel.getPhone();
                    // read mForgotPasswordModel.firstName
                    mForgotPasswordModelFirstName = mForgotPasswordModel.getFirstName();
                }
        }
        // Runs for flags 0x2 or 0x8; for instance, the first pass has flags 0x8, and 0x8 & 0xa is
        // nonzero.
        if (((dirtyFlags & 0xaL) != 0)) {

                if (mDryCleanerModel != null) {
                    // read mDryCleanerModel.name
                    mDryCleanerModelName = mDryCleanerModel.getName();
                }
        }
        // Runs when the handler changed (0x4) or on a full pass (0x8).
        if (((dirtyFlags & 0xcL) != 0)) {

                // Each listener is created once, then pointed at the current handler. setValue
                // returns the listener itself here because the handler is non-null. When the
                // handler is null this block is skipped, the four locals stay null, and the views
                // below lose their click listeners.
                if (mForgotPasswordViewHandler != null) {
                    // read mForgotPasswordViewHandler::onBackClicked
                    mForgotPasswordViewHandlerOnBackClickedAndroidViewViewOnClickListener = (((mBackClickListenerBackToAndroidViewViewOnClickListener == null) ? (mBackClickListenerBackToAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBackClickListenerBackToAndroidViewViewOnClickListener).setValue(mForgotPasswordViewHandler));
                    // read mForgotPasswordViewHandler::onSelectDryCleaner
                    mForgotPasswordViewHandlerOnSelectDryCleanerAndroidViewViewOnClickListener = (((mSelectDryCleanerSelectDryCleanerIconAndroidViewViewOnClickListener == null) ? (mSelectDryCleanerSelectDryCleanerIconAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSelectDryCleanerSelectDryCleanerIconAndroidViewViewOnClickListener).setValue(mForgotPasswordViewHandler));
                    // read mForgotPasswordViewHandler::onSelectStore
                    mForgotPasswordViewHandlerOnSelectStoreAndroidViewViewOnClickListener = (((mSelectStoreFpSelectStoreAndroidViewViewOnClickListener == null) ? (mSelectStoreFpSelectStoreAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSelectStoreFpSelectStoreAndroidViewViewOnClickListener).setValue(mForgotPasswordViewHandler));
                    // read mForgotPasswordViewHandler::onSendClick
                    mForgotPasswordViewHandlerOnSendClickAndroidViewViewOnClickListener = (((mSendButtonAndroidViewViewOnClickListener == null) ? (mSendButtonAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSendButtonAndroidViewViewOnClickListener).setValue(mForgotPasswordViewHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full pass, whose bit is set by invalidateAll. The watchers send every
            // text change to the matching inverse listener. None of this depends on a variable, so
            // partial passes skip it. In a full pass the watchers are installed before the setText
            // calls further down.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailAndroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFirstName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFirstNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLastName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLastNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSelectDryCleaner, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectDryCleanerandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtZip, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipandroidTextAttrChanged);
            // Only backTo gets the bold font; every other styled view below gets regular.
            com.melveza.utils.common.CustomBinding.setFont(this.backTo, "bold");
            com.melveza.utils.common.CustomBinding.setFont(this.edtEmail, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.edtFirstName, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.edtLastName, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.edtPhoneNumber, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.edtSelectDryCleaner, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.edtZip, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.fpSelectStore, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.label, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.sendButton, "regular");
        }
        // Same 0xc mask as the listener block above, so the locals given here are the ones just
        // built, or null when there is no handler.
        if ((dirtyFlags & 0xcL) != 0) {

            // The back text, the store button, the dry-cleaner icon and the send button each
            // forward to a different handler method.
            this.backTo.setOnClickListener(mForgotPasswordViewHandlerOnBackClickedAndroidViewViewOnClickListener);
            this.fpSelectStore.setOnClickListener(mForgotPasswordViewHandlerOnSelectStoreAndroidViewViewOnClickListener);
            this.selectDryCleanerIcon.setOnClickListener(mForgotPasswordViewHandlerOnSelectDryCleanerAndroidViewViewOnClickListener);
            this.sendButton.setOnClickListener(mForgotPasswordViewHandlerOnSendClickAndroidViewViewOnClickListener);
        }
        // Pushes the five values read earlier; this happens after the watchers are installed on a
        // full pass.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, mForgotPasswordModelEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtFirstName, mForgotPasswordModelFirstName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtLastName, mForgotPasswordModelLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumber, mForgotPasswordModelPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtZip, mForgotPasswordModelZipCode);
        }
        // Updated independently of the forgot-password fields, so replacing the dry-cleaner model
        // does not rewrite the other five inputs.
        if ((dirtyFlags & 0xaL) != 0) {

            // Receives null when mDryCleanerModel is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtSelectDryCleaner, mDryCleanerModelName);
        }
    }

    @android.support.annotation.NonNull
    public static FragmentForgotPasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the full overload does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentForgotPasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates this layout through DataBindingUtil; root and attachToRoot follow the usual
        // LayoutInflater rules.
        return android.databinding.DataBindingUtil.<FragmentForgotPasswordBinding>inflate(inflater, R.layout.fragment_forgot_password, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentForgotPasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Parentless variant that uses the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentForgotPasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view directly.
        return bind(inflater.inflate(R.layout.fragment_forgot_password, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentForgotPasswordBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentForgotPasswordBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker; any other view, including one with
        // no tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/fragment_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor does the view lookup and schedules the first full binding pass.
        return new FragmentForgotPasswordBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler set by setValue. onClick calls it directly, so the listener must only be
         * attached after setValue has received a non-null handler, as executeBindings does.
         */
        private com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler value;
        public OnClickListenerImpl setValue(com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's back action.
            this.value.onBackClicked(arg0) ; 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, forwarding clicks to onSelectDryCleaner.
         */
        private com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler value;
        public OnClickListenerImpl1 setValue(com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler value) {
            this.value = value;
            // A null handler gives null, so the icon's listener is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSelectDryCleaner.
            this.value.onSelectDryCleaner(arg0) ; 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding the store button's clicks to onSelectStore.
         */
        private com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler value;
        public OnClickListenerImpl2 setValue(com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler value) {
            this.value = value;
            // A null handler gives null, so the store button's listener is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSelectStore.
            this.value.onSelectStore(arg0) ; 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding the send button's clicks to onSendClick.
         */
        private com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler value;
        public OnClickListenerImpl3 setValue(com.melveza.preLogin.viewHandler.ForgotPasswordViewHandler value) {
            this.value = value;
            // A null handler gives null, so the send button's listener is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSendClick.
            this.value.onSendClick(arg0) ; 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotPasswordModel
        flag 1 (0x2L): dryCleanerModel
        flag 2 (0x4L): forgotPasswordViewHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
