/*
 * Binds a registration form layout to a RegisterModel, a DryCleanerModel and a
 * RegistrationViewHandler through the Android data binding library. The constructor finds the
 * views and calls invalidateAll. Each setter sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later consumes those bits and pushes only the affected values into the views.
 * Text flows both ways: executeBindings copies model getters into the EditTexts, and the
 * InverseBindingListener fields copy edited text back into whichever model is currently set.
 * Clicks on four views are forwarded to the view handler through cached listener classes, and
 * changes made inside a model after it is set reach the views only when that variable is set again
 * or everything is invalidated.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.preLogin.model.DryCleanerModel;
import com.melveza.preLogin.model.RegisterModel;
import com.melveza.preLogin.viewHandler.RegistrationViewHandler;

public class FragmentRegisterBinding extends ViewDataBinding {
    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 20, 21 and 22 of the bindings array. These three LinearLayouts are
     * located by id rather than by binding tag, which is why the constructor leaves their tags
     * alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBtnDryCleaner, 20);
        sViewsWithIds.put(R.id.llrgZip, 21);
        sViewsWithIds.put(R.id.llrgDryCleaner, 22);
    }

    /**
     * Slots 0 to 19 hold views located by binding tag. The public fields let the owning fragment
     * reach views directly, while ivBack, ivSelectDryCleaner, btnRegister and tvTitle are private
     * and only wired up inside this class.
     */
    @NonNull
    public final EditText edtAddress;
    @NonNull
    public final EditText edtApt;
    @NonNull
    public final EditText edtCity;
    @NonNull
    public final EditText edtConfirmPassword;
    @NonNull
    public final EditText edtDryCleanrZip;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtFirstName;
    @NonNull
    public final EditText edtLastName;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final EditText edtPhoneNumber;
    @NonNull
    public final EditText edtRefferalCode;
    @NonNull
    public final EditText edtSelectDryCleaner;
    @NonNull
    public final EditText edtState;
    @NonNull
    public final EditText edtZip;
    @NonNull
    private final Button btnRegister;
    @NonNull
    public final LinearLayout llBtnDryCleaner;
    @NonNull
    public final LinearLayout llrgDryCleaner;
    @NonNull
    public final LinearLayout llrgZip;
    @NonNull
    public final Button rSelectStore;
    @NonNull
    public final FrameLayout registerContent;
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final ImageView ivSelectDryCleaner;
    @NonNull
    private final TextView tvTitle;
    /**
     * Source of edtSelectDryCleaner's text and the target of its edits; while it is null the field
     * receives null text and edits are dropped.
     */
    @Nullable
    private DryCleanerModel mDryCleanerModel;
    /**
     * Invoked by the text watcher installed in executeBindings whenever edtAddress changes. It
     * reads the current text and stores it in the RegisterModel set at that moment, doing nothing
     * while none is set. The listeners below follow the same pattern, each for its own EditText
     * and setter.
     */
    private InverseBindingListener edtAddressTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String address = TextViewBindingAdapter.getTextString(edtAddress);
            // Copied to a local so the null check and the setter call use the same reference even
            // if setRegisterModel swaps the model in between.
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setAddress(address);
            }

        }
    };
    private InverseBindingListener edtAptTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String apt = TextViewBindingAdapter.getTextString(edtApt);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setApt(apt);
            }

        }
    };
    private InverseBindingListener edtCityTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String city = TextViewBindingAdapter.getTextString(edtCity);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setCity(city);
            }

        }
    };
    private InverseBindingListener edtConfirmPasswordTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confPassword = TextViewBindingAdapter.getTextString(edtConfirmPassword);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setConfPassword(confPassword);
            }

        }
    };
    /**
     * The dry cleaner zip is kept on RegisterModel, not on DryCleanerModel.
     */
    private InverseBindingListener edtDryCleanrZipTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dryCleanerZip = TextViewBindingAdapter.getTextString(edtDryCleanrZip);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setDryCleanerZip(dryCleanerZip);
            }

        }
    };
    private InverseBindingListener edtEmailTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email = TextViewBindingAdapter.getTextString(edtEmail);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setEmail(email);
            }

        }
    };
    private InverseBindingListener edtFirstNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstName = TextViewBindingAdapter.getTextString(edtFirstName);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setFirstName(firstName);
            }

        }
    };
    private InverseBindingListener edtLastNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastName = TextViewBindingAdapter.getTextString(edtLastName);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setLastName(lastName);
            }

        }
    };
    private InverseBindingListener edtPasswordTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = TextViewBindingAdapter.getTextString(edtPassword);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setPassword(password);
            }

        }
    };
    private InverseBindingListener edtPhoneNumberTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter.getTextString(edtPhoneNumber);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setPhone(phone);
            }

        }
    };
    /**
     * Field and setter spell the name differently: edtRefferalCode feeds setReferralCode.
     */
    private InverseBindingListener edtRefferalCodeTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String refferalCode = TextViewBindingAdapter.getTextString(edtRefferalCode);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setReferralCode(refferalCode);
            }

        }
    };
    /**
     * Unlike the others, this listener writes into DryCleanerModel, so the selected cleaner's name
     * edits bypass RegisterModel entirely.
     */
    private InverseBindingListener edtSelectDryCleanerTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = TextViewBindingAdapter.getTextString(edtSelectDryCleaner);
            DryCleanerModel dryCleanerModel = mDryCleanerModel;
            if (dryCleanerModel != null) {
                dryCleanerModel.setName(name);
            }

        }
    };
    private InverseBindingListener edtStateTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String state = TextViewBindingAdapter.getTextString(edtState);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setState(state);
            }

        }
    };
    private InverseBindingListener edtZipTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String zip = TextViewBindingAdapter.getTextString(edtZip);
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.setZip(zip);
            }

        }
    };
    /**
     * Supplies thirteen EditText values and is read both by executeBindings and by the inverse
     * listeners on every keystroke.
     */
    @Nullable
    private RegisterModel mRegisterModel;
    /**
     * Target of all four click listeners; when it is null, the next rebind detaches the listeners
     * from their views.
     */
    @Nullable
    private RegistrationViewHandler mRegistrationViewHandler;
    /**
     * Each listener instance is created on first need and then reused on every rebind, retargeted
     * through setValue, so changing the handler allocates nothing new.
     */
    private OnClickListenerImpl mRegisterClickListener;
    private OnClickListenerImpl1 mSelectDryCleanerClickListener;
    private OnClickListenerImpl2 mBackClickListener;
    private OnClickListenerImpl3 mSelectStoreClickListener;
    /**
     * Bit 0x1 is RegisterModel, 0x2 the view handler, 0x4 DryCleanerModel, and 0x8 a full rebind
     * that also performs the one-time font and watcher setup. Starts at -1 with every bit set, but
     * the constructor's invalidateAll replaces it with 0x8. Always read and written under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects root to carry the layout's binding markers. mapBindings fills a 23-slot array with
     * views found by tag (slots 0 to 19) or by id (slots 20 to 22). Each tagged view's tag is then
     * cleared so it no longer looks like a binding marker. The 0 passed to super means no model
     * fields are registered for observation.
     */
    public FragmentRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.edtAddress = (EditText) bindings[6];
        this.edtAddress.setTag(null);
        this.edtApt = (EditText) bindings[7];
        this.edtApt.setTag(null);
        this.edtCity = (EditText) bindings[8];
        this.edtCity.setTag(null);
        this.edtConfirmPassword = (EditText) bindings[17];
        this.edtConfirmPassword.setTag(null);
        this.edtDryCleanrZip = (EditText) bindings[12];
        this.edtDryCleanrZip.setTag(null);
        this.edtEmail = (EditText) bindings[15];
        this.edtEmail.setTag(null);
        this.edtFirstName = (EditText) bindings[4];
        this.edtFirstName.setTag(null);
        this.edtLastName = (EditText) bindings[5];
        this.edtLastName.setTag(null);
        this.edtPassword = (EditText) bindings[16];
        this.edtPassword.setTag(null);
        this.edtPhoneNumber = (EditText) bindings[11];
        this.edtPhoneNumber.setTag(null);
        this.edtRefferalCode = (EditText) bindings[18];
        this.edtRefferalCode.setTag(null);
        this.edtSelectDryCleaner = (EditText) bindings[13];
        this.edtSelectDryCleaner.setTag(null);
        this.edtState = (EditText) bindings[9];
        this.edtState.setTag(null);
        this.edtZip = (EditText) bindings[10];
        this.edtZip.setTag(null);
        this.llBtnDryCleaner = (LinearLayout) bindings[20];
        this.llrgDryCleaner = (LinearLayout) bindings[22];
        this.llrgZip = (LinearLayout) bindings[21];
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.ivSelectDryCleaner = (ImageView) bindings[14];
        this.ivSelectDryCleaner.setTag(null);
        this.btnRegister = (Button) bindings[19];
        this.btnRegister.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.rSelectStore = (Button) bindings[3];
        this.rSelectStore.setTag(null);
        this.registerContent = (FrameLayout) bindings[0];
        this.registerContent.setTag(null);
        // Stores this binding on the root view so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind; without it the fonts, text watchers, initial texts and
        // click listeners would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. That suffices because 0x8 matches every mask tested in
            // executeBindings (0x9, 0xa, 0xc and 0x8), so any earlier bits are covered.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some values have not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.RegisterModel == variableId) {
            setRegisterModel((RegisterModel) variable);
        } else if (BR.RegistrationViewHandler == variableId) {
            setRegistrationViewHandler((RegistrationViewHandler) variable);
        } else if (BR.dryCleanerModel == variableId) {
            setDryCleanerModel((DryCleanerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next executeBindings rereads the thirteen RegisterModel values and
     * leaves fonts, click listeners and the dry cleaner name untouched. Passing null makes the
     * next pass hand null to every one of those EditTexts.
     */
    public void setRegisterModel(@Nullable RegisterModel RegisterModel) {
        this.mRegisterModel = RegisterModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.RegisterModel);
        super.requestRebind();
    }

    @Nullable
    public RegisterModel getRegisterModel() {
        return mRegisterModel;
    }

    /**
     * Bit 0x2 makes the next pass rebuild only the four click listeners.
     */
    public void setRegistrationViewHandler(@Nullable RegistrationViewHandler RegistrationViewHandler) {
        this.mRegistrationViewHandler = RegistrationViewHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.RegistrationViewHandler);
        super.requestRebind();
    }

    @Nullable
    public RegistrationViewHandler getRegistrationViewHandler() {
        return mRegistrationViewHandler;
    }

    /**
     * Bit 0x4 makes the next pass refresh only edtSelectDryCleaner.
     */
    public void setDryCleanerModel(@Nullable DryCleanerModel DryCleanerModel) {
        this.mDryCleanerModel = DryCleanerModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dryCleanerModel);
        super.requestRebind();
    }

    @Nullable
    public DryCleanerModel getDryCleanerModel() {
        return mDryCleanerModel;
    }

    /**
     * Returns false because no model is registered for observation (the constructor passes 0
     * fields), so property changes raised inside RegisterModel or DryCleanerModel do not mark this
     * binding dirty. A model changed elsewhere reaches the screen only after its setter here is
     * called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a setter that runs during this method
     * sets fresh bits and triggers another pass instead of being lost. Values are first read into
     * locals and then written to views, each group gated by a mask combining its own bit with 0x8.
     * Example: after only setDryCleanerModel, dirtyFlags is 0x4; 0x4 & 0xc is nonzero, while 0x4 &
     * 0x9, 0x4 & 0xa and 0x4 & 0x8 are all zero, so only the dry cleaner name is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. When a source is null the local stays null and its write block
        // pushes null; when its mask is clear, the write block is skipped as well.
        OnClickListenerImpl1 registrationViewHandlerOnSelectDryCleanerAndroidViewViewOnClickListener = null;
        RegistrationViewHandler registrationViewHandler = mRegistrationViewHandler;
        OnClickListenerImpl registrationViewHandlerOnRegisterClickAndroidViewViewOnClickListener = null;
        java.lang.String registerModelPassword = null;
        java.lang.String registerModelAddress = null;
        RegisterModel registerModel = mRegisterModel;
        String dryCleanerModelName = null;
        java.lang.String registerModelApt = null;
        java.lang.String registerModelDryCleanerZip = null;
        java.lang.String registerModelEmail = null;
        DryCleanerModel dryCleanerModel = mDryCleanerModel;
        OnClickListenerImpl3 registrationViewHandlerOnSelectStoreAndroidViewViewOnClickListener = null;
        java.lang.String registerModelReferralCode = null;
        java.lang.String registerModelState = null;
        OnClickListenerImpl2 registrationViewHandlerOnBackClickAndroidViewViewOnClickListener = null;
        java.lang.String registerModelZip = null;
        java.lang.String registerModelLastName = null;
        java.lang.String registerModelPhone = null;
        java.lang.String registerModelCity = null;
        java.lang.String registerModelConfPassword = null;
        java.lang.String registerModelFirstName = null;

        // Mask 0xa is bit 0x2 or 0x8. Each cached listener is created on first use and retargeted
        // with setValue. When the handler is null this block is skipped, the four locals stay
        // null, and the write block further down detaches the views' listeners.
        if ((dirtyFlags & 0xaL) != 0 && registrationViewHandler != null) {
            // read registrationViewHandler::onRegisterClick
            registrationViewHandlerOnRegisterClickAndroidViewViewOnClickListener = (((mRegisterClickListener == null) ? (mRegisterClickListener = new OnClickListenerImpl()) : mRegisterClickListener).setValue(registrationViewHandler));
            // read registrationViewHandler::onSelectDryCleaner
            registrationViewHandlerOnSelectDryCleanerAndroidViewViewOnClickListener = (((mSelectDryCleanerClickListener == null) ? (mSelectDryCleanerClickListener = new OnClickListenerImpl1()) : mSelectDryCleanerClickListener).setValue(registrationViewHandler));
            // read registrationViewHandler::onBackClick
            registrationViewHandlerOnBackClickAndroidViewViewOnClickListener = (((mBackClickListener == null) ? (mBackClickListener = new OnClickListenerImpl2()) : mBackClickListener).setValue(registrationViewHandler));
            // read registrationViewHandler::onSelectStore
            registrationViewHandlerOnSelectStoreAndroidViewViewOnClickListener = (((mSelectStoreClickListener == null) ? (mSelectStoreClickListener = new OnClickListenerImpl3()) : mSelectStoreClickListener).setValue(registrationViewHandler));
        }
        // Mask 0x9 is bit 0x1 or 0x8. With a null model all thirteen strings stay null.
        if ((dirtyFlags & 0x9L) != 0) {


            if (registerModel != null) {
                // read registerModel.password
                registerModelPassword = registerModel.getPassword();
                // read registerModel.address
                registerModelAddress = registerModel.getAddress();
                // read registerModel.apt
                registerModelApt = registerModel.getApt();
                // read registerModel.dryCleanerZip
                registerModelDryCleanerZip = registerModel.getDryCleanerZip();
                // read registerModel.email
                registerModelEmail = registerModel.getEmail();
                // read registerModel.referralCode
                registerModelReferralCode = registerModel.getReferralCode();
                // read registerModel.state
                registerModelState = registerModel.getState();
                // read registerModel.zip
                registerModelZip = registerModel.getZip();
                // read registerModel.lastName
                registerModelLastName = registerModel.getLastName();
                // read registerModel.phone
                registerModelPhone = registerModel.getPhone();
                // read registerModel.city
                registerModelCity = registerModel.getCity();
                // read registerModel.confPassword
                registerModelConfPassword = registerModel.getConfPassword();
                // read registerModel.firstName
                registerModelFirstName = registerModel.getFirstName();
            }
        }
        // Mask 0xc is bit 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {


            if (dryCleanerModel != null) {
                // read dryCleanerModel.name
                dryCleanerModelName = dryCleanerModel.getName();
            }
        }
        // The text adapter skips values equal to what is already shown. Rebinding after an edit
        // that a watcher already copied into the model therefore leaves the field untouched. On
        // the first pass these texts are set before any watcher exists, so the initial values are
        // not echoed back into the model.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.edtAddress, registerModelAddress);
            TextViewBindingAdapter.setText(this.edtApt, registerModelApt);
            TextViewBindingAdapter.setText(this.edtCity, registerModelCity);
            TextViewBindingAdapter.setText(this.edtConfirmPassword, registerModelConfPassword);
            TextViewBindingAdapter.setText(this.edtDryCleanrZip, registerModelDryCleanerZip);
            TextViewBindingAdapter.setText(this.edtEmail, registerModelEmail);
            TextViewBindingAdapter.setText(this.edtFirstName, registerModelFirstName);
            TextViewBindingAdapter.setText(this.edtLastName, registerModelLastName);
            TextViewBindingAdapter.setText(this.edtPassword, registerModelPassword);
            TextViewBindingAdapter.setText(this.edtPhoneNumber, registerModelPhone);
            TextViewBindingAdapter.setText(this.edtRefferalCode, registerModelReferralCode);
            TextViewBindingAdapter.setText(this.edtState, registerModelState);
            TextViewBindingAdapter.setText(this.edtZip, registerModelZip);
        }
        // Runs only on a full invalidate, normally once after construction. It applies font styles
        // through CustomBinding.setFont and attaches a text watcher that calls the matching
        // inverse listener whenever the text changes, which makes each EditText two-way.
        // edtFirstName gets "light", tvTitle "bold", and the rest "regular". The adapter replaces
        // any watcher it installed earlier on the same view, so repeated full invalidations do not
        // stack watchers.
        if ((dirtyFlags & 0x8L) != 0) {

            com.melveza.utils.common.CustomBinding.setFont(this.edtAddress, "regular");
            TextViewBindingAdapter.setTextWatcher(this.edtAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtAddressTextChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtApt, "regular");
            TextViewBindingAdapter.setTextWatcher(this.edtApt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtAptTextChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtCity, "regular");
            TextViewBindingAdapter.setTextWatcher(this.edtCity, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtCityTextChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtConfirmPassword, "regular");
            TextViewBindingAdapter.setTextWatcher(this.edtConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtConfirmPasswordTextChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtDryCleanrZip, "regular");
            TextViewBindingAdapter.setTextWatcher(this.edtDryCleanrZip, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtDryCleanrZipTextChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtEmail, "regular");
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtEmailTextChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtFirstName, "light");
            TextViewBindingAdapter.setTextWatcher(this.edtFirstName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtFirstNameTextChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtLastName, "regular");
            TextViewBindingAdapter.setTextWatcher(this.edtLastName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtLastNameTextChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtPassword, "regular");
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtPasswordTextChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtPhoneNumber, "regular");
            TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtPhoneNumberTextChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtRefferalCode, "regular");
            TextViewBindingAdapter.setTextWatcher(this.edtRefferalCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtRefferalCodeTextChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtSelectDryCleaner, "regular");
            TextViewBindingAdapter.setTextWatcher(this.edtSelectDryCleaner, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtSelectDryCleanerTextChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtState, "regular");
            TextViewBindingAdapter.setTextWatcher(this.edtState, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtStateTextChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtZip, "regular");
            TextViewBindingAdapter.setTextWatcher(this.edtZip, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtZipTextChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.btnRegister, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.tvTitle, "bold");
            com.melveza.utils.common.CustomBinding.setFont(this.rSelectStore, "regular");
        }
        // Refreshes the selected dry cleaner name whenever bit 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.edtSelectDryCleaner, dryCleanerModelName);
        }
        // Applied even when the listeners are null, which detaches any previous listener from the
        // four views.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnRegister.setOnClickListener(registrationViewHandlerOnRegisterClickAndroidViewViewOnClickListener);
            this.ivSelectDryCleaner.setOnClickListener(registrationViewHandlerOnSelectDryCleanerAndroidViewViewOnClickListener);
            this.rSelectStore.setOnClickListener(registrationViewHandlerOnSelectStoreAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(registrationViewHandlerOnBackClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Uses the default DataBindingComponent. As with LayoutInflater, attachToRoot decides whether
     * the inflated view is added to root or root only supplies layout parameters.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_register, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on btnRegister to onRegisterClick of the handler last passed to setValue.
     * The other three classes do the same for onSelectDryCleaner, onBackClick and onSelectStore.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RegistrationViewHandler value;

        public OnClickListenerImpl setValue(RegistrationViewHandler value) {
            this.value = value;
            // Returning the instance lets executeBindings create or reuse and retarget it in one
            // expression. Returning null for a null handler means no listener pointing at nothing
            // is ever attached.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached, because executeBindings calls
            // setValue only when a handler is set.
            this.value.onRegisterClick(arg0);
        }
    }

    /**
     * Routes clicks on ivSelectDryCleaner to onSelectDryCleaner.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private RegistrationViewHandler value;

        public OnClickListenerImpl1 setValue(RegistrationViewHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectDryCleaner(arg0);
        }
    }

    /**
     * Routes clicks on ivBack to onBackClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private RegistrationViewHandler value;

        public OnClickListenerImpl2 setValue(RegistrationViewHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }

    /**
     * Routes clicks on rSelectStore to onSelectStore.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private RegistrationViewHandler value;

        public OnClickListenerImpl3 setValue(RegistrationViewHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectStore(arg0);
        }
    }
}
