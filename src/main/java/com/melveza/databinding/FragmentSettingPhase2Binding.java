/*
 * Binds one settings screen's views to five variables: a handler for the save button, an address
 * model, a password-change model, a card model and a page number. Data flows both ways.
 * executeBindings copies model values into the EditTexts, and a text watcher on each EditText
 * calls an InverseBindingListener that writes the typed text back through the matching model
 * setter. Each setter stores its variable, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, then touches only the views whose
 * bits were set. The page number picks which one of three LinearLayouts is VISIBLE. Instances come
 * from the static inflate and bind methods, and bind first checks the root view's tag.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.model.AddressModel;
import com.melveza.home.model.CardModel;
import com.melveza.home.model.ChangePassword;
import com.melveza.home.viewHandler.SettingPhase2Handler;

/**
 * All mutable state is the five variables plus mDirtyFlags. Every read or write of mDirtyFlags
 * happens inside synchronized (this), so setters on one thread and executeBindings on another see
 * a consistent set of bits.
 */
public class FragmentSettingPhase2Binding extends ViewDataBinding {
    /**
     * Null in the static block, so mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null in the static block, so no view is looked up by id alone. Every view field is reached
     * by its index in the array from mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Slot 19 of the bindings array. Its click listener is set again whenever the 0x1 or 0x20 bit
     * is dirty.
     */
    @NonNull
    public final android.widget.Button btnSave;
    /**
     * Slot 9. Shows addressModel.address and writes edits back through
     * edtAddressandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText edtAddress;
    @NonNull
    public final android.widget.EditText edtApt;
    @NonNull
    public final android.widget.EditText edtCardBrand;
    /**
     * Slot 15. Shows and edits cardModel.cardLastDigit as a plain String; no parsing happens here.
     */
    @NonNull
    public final android.widget.EditText edtCardLastDigit;
    @NonNull
    public final android.widget.EditText edtCity;
    /**
     * Slot 4. Bound to changePassword.confPassword. Nothing in this class compares it with
     * edtNewPassword.
     */
    @NonNull
    public final android.widget.EditText edtConfirmPassword;
    @NonNull
    public final android.widget.EditText edtExpiryDate;
    /**
     * Slot 6. It is the only EditText given the "light" font on the first bind.
     */
    @NonNull
    public final android.widget.EditText edtFirstName;
    @NonNull
    public final android.widget.EditText edtLastName;
    @NonNull
    public final android.widget.EditText edtNewPassword;
    @NonNull
    public final android.widget.EditText edtOldPassword;
    @NonNull
    public final android.widget.EditText edtPhoneNumber;
    @NonNull
    public final android.widget.EditText edtState;
    @NonNull
    public final android.widget.EditText edtZip;
    /**
     * Slot 14. VISIBLE only when pageNo unboxes to 3, otherwise GONE.
     */
    @NonNull
    public final android.widget.LinearLayout llAccount;
    /**
     * Slot 5. VISIBLE only when pageNo unboxes to 2, otherwise GONE.
     */
    @NonNull
    public final android.widget.LinearLayout llAddress;
    /**
     * Slot 1. VISIBLE only when pageNo unboxes to 1, otherwise GONE.
     */
    @NonNull
    public final android.widget.LinearLayout llChangePassword;
    /**
     * Dirty bit 0x1. Its onClickOfSave method becomes btnSave's click target through
     * OnClickListenerImpl.
     */
    @Nullable
    private SettingPhase2Handler mSettingHandler;
    /**
     * Dirty bit 0x2. Read by eight EditTexts in executeBindings and written by eight inverse
     * listeners.
     */
    @Nullable
    private AddressModel mAddressModel;
    /**
     * Dirty bit 0x4. Null unboxes to 0, which matches none of 1, 2 or 3, so all three sections go
     * GONE.
     */
    @Nullable
    private Integer mPageNo;
    /**
     * Dirty bit 0x8. Feeds the old, new and confirm password EditTexts.
     */
    @Nullable
    private ChangePassword mChangePassword;
    /**
     * Dirty bit 0x10. Feeds the card brand, last digit and expiry EditTexts.
     */
    @Nullable
    private CardModel mCardModel;
    /**
     * Created on the first non-null handler and then reused. setValue points the same instance at
     * the current handler, so a rebind does not allocate a new listener.
     */
    private OnClickListenerImpl mSaveClickListener;
    /**
     * Installed on edtAddress through setTextWatcher during the first bind, and runs after each
     * text change. When no AddressModel is set, the typed text is not stored anywhere. A model set
     * later overwrites the view with its own values at the next executeBindings.
     */
    private android.databinding.InverseBindingListener edtAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddressModel.address
            //         is mAddressModel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            // mAddressModel != null
            boolean mAddressModelJavaLangObjectNull = false;
            // mAddressModel
            com.melveza.home.model.AddressModel mAddressModel = FragmentSettingPhase2Binding.this.mAddressModel;



            // The null test and the setter call both use the local copy, so the object that was
            // checked is the same object that receives the text.
            mAddressModelJavaLangObjectNull = (mAddressModel) != (null);
            if (mAddressModelJavaLangObjectNull) {




                // Only the model changes here. No dirty bit is set and no rebind is requested, so
                // the view is not refreshed from the model.
                mAddressModel.setAddress(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the address listener, targeting AddressModel.setApt with the text of edtApt.
     */
    private android.databinding.InverseBindingListener edtAptandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddressModel.apt
            //         is mAddressModel.setApt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtApt);
            // localize variables for thread safety
            // mAddressModel != null
            boolean mAddressModelJavaLangObjectNull = false;
            // mAddressModel
            com.melveza.home.model.AddressModel mAddressModel = FragmentSettingPhase2Binding.this.mAddressModel;



            mAddressModelJavaLangObjectNull = (mAddressModel) != (null);
            if (mAddressModelJavaLangObjectNull) {




                mAddressModel.setApt(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtCardBrand's text into CardModel.setCardbrand, and does nothing while mCardModel is
     * null.
     */
    private android.databinding.InverseBindingListener edtCardBrandandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCardModel.cardbrand
            //         is mCardModel.setCardbrand((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCardBrand);
            // localize variables for thread safety
            // mCardModel != null
            boolean mCardModelJavaLangObjectNull = false;
            // mCardModel
            com.melveza.home.model.CardModel mCardModel = FragmentSettingPhase2Binding.this.mCardModel;



            // The test uses the local snapshot of mCardModel taken above, not the field, so a
            // concurrent setCardModel(null) cannot slip in between the test and the call.
            mCardModelJavaLangObjectNull = (mCardModel) != (null);
            if (mCardModelJavaLangObjectNull) {




                mCardModel.setCardbrand(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtCardLastDigit's text unchanged into CardModel.setCardLastDigit. No length or digit
     * check is made here.
     */
    private android.databinding.InverseBindingListener edtCardLastDigitandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCardModel.cardLastDigit
            //         is mCardModel.setCardLastDigit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCardLastDigit);
            // localize variables for thread safety
            // mCardModel != null
            boolean mCardModelJavaLangObjectNull = false;
            // mCardModel
            com.melveza.home.model.CardModel mCardModel = FragmentSettingPhase2Binding.this.mCardModel;



            mCardModelJavaLangObjectNull = (mCardModel) != (null);
            if (mCardModelJavaLangObjectNull) {




                mCardModel.setCardLastDigit(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtCity's text into AddressModel.setCity.
     */
    private android.databinding.InverseBindingListener edtCityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddressModel.city
            //         is mAddressModel.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCity);
            // localize variables for thread safety
            // mAddressModel != null
            boolean mAddressModelJavaLangObjectNull = false;
            // mAddressModel
            com.melveza.home.model.AddressModel mAddressModel = FragmentSettingPhase2Binding.this.mAddressModel;



            mAddressModelJavaLangObjectNull = (mAddressModel) != (null);
            if (mAddressModelJavaLangObjectNull) {




                mAddressModel.setCity(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtConfirmPassword's text into ChangePassword.setConfPassword, and drops it while
     * mChangePassword is null.
     */
    private android.databinding.InverseBindingListener edtConfirmPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mChangePassword.confPassword
            //         is mChangePassword.setConfPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtConfirmPassword);
            // localize variables for thread safety
            // mChangePassword != null
            boolean mChangePasswordJavaLangObjectNull = false;
            // mChangePassword
            com.melveza.home.model.ChangePassword mChangePassword = FragmentSettingPhase2Binding.this.mChangePassword;



            mChangePasswordJavaLangObjectNull = (mChangePassword) != (null);
            if (mChangePasswordJavaLangObjectNull) {




                mChangePassword.setConfPassword(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtExpiryDate's text as a raw String into CardModel.setCardExpiryDate. No date format
     * is checked here.
     */
    private android.databinding.InverseBindingListener edtExpiryDateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCardModel.cardExpiryDate
            //         is mCardModel.setCardExpiryDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtExpiryDate);
            // localize variables for thread safety
            // mCardModel != null
            boolean mCardModelJavaLangObjectNull = false;
            // mCardModel
            com.melveza.home.model.CardModel mCardModel = FragmentSettingPhase2Binding.this.mCardModel;



            mCardModelJavaLangObjectNull = (mCardModel) != (null);
            if (mCardModelJavaLangObjectNull) {




                mCardModel.setCardExpiryDate(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtFirstName's text into AddressModel.setFirstName.
     */
    private android.databinding.InverseBindingListener edtFirstNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddressModel.firstName
            //         is mAddressModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtFirstName);
            // localize variables for thread safety
            // mAddressModel != null
            boolean mAddressModelJavaLangObjectNull = false;
            // mAddressModel
            com.melveza.home.model.AddressModel mAddressModel = FragmentSettingPhase2Binding.this.mAddressModel;



            mAddressModelJavaLangObjectNull = (mAddressModel) != (null);
            if (mAddressModelJavaLangObjectNull) {




                mAddressModel.setFirstName(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtLastName's text into AddressModel.setLastName.
     */
    private android.databinding.InverseBindingListener edtLastNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddressModel.lastName
            //         is mAddressModel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtLastName);
            // localize variables for thread safety
            // mAddressModel != null
            boolean mAddressModelJavaLangObjectNull = false;
            // mAddressModel
            com.melveza.home.model.AddressModel mAddressModel = FragmentSettingPhase2Binding.this.mAddressModel;



            mAddressModelJavaLangObjectNull = (mAddressModel) != (null);
            if (mAddressModelJavaLangObjectNull) {




                mAddressModel.setLastName(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtNewPassword's text into ChangePassword.setNewPassword.
     */
    private android.databinding.InverseBindingListener edtNewPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mChangePassword.newPassword
            //         is mChangePassword.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtNewPassword);
            // localize variables for thread safety
            // mChangePassword != null
            boolean mChangePasswordJavaLangObjectNull = false;
            // mChangePassword
            com.melveza.home.model.ChangePassword mChangePassword = FragmentSettingPhase2Binding.this.mChangePassword;



            mChangePasswordJavaLangObjectNull = (mChangePassword) != (null);
            if (mChangePasswordJavaLangObjectNull) {




                mChangePassword.setNewPassword(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtOldPassword's text into ChangePassword.setOldPassword.
     */
    private android.databinding.InverseBindingListener edtOldPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mChangePassword.oldPassword
            //         is mChangePassword.setOldPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtOldPassword);
            // localize variables for thread safety
            // mChangePassword != null
            boolean mChangePasswordJavaLangObjectNull = false;
            // mChangePassword
            com.melveza.home.model.ChangePassword mChangePassword = FragmentSettingPhase2Binding.this.mChangePassword;



            mChangePasswordJavaLangObjectNull = (mChangePassword) != (null);
            if (mChangePasswordJavaLangObjectNull) {




                mChangePassword.setOldPassword(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtPhoneNumber's text as a String into AddressModel.setPhone. No number parsing
     * happens here.
     */
    private android.databinding.InverseBindingListener edtPhoneNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddressModel.phone
            //         is mAddressModel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneNumber);
            // localize variables for thread safety
            // mAddressModel != null
            boolean mAddressModelJavaLangObjectNull = false;
            // mAddressModel
            com.melveza.home.model.AddressModel mAddressModel = FragmentSettingPhase2Binding.this.mAddressModel;



            mAddressModelJavaLangObjectNull = (mAddressModel) != (null);
            if (mAddressModelJavaLangObjectNull) {




                mAddressModel.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtState's text into AddressModel.setState.
     */
    private android.databinding.InverseBindingListener edtStateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddressModel.state
            //         is mAddressModel.setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtState);
            // localize variables for thread safety
            // mAddressModel != null
            boolean mAddressModelJavaLangObjectNull = false;
            // mAddressModel
            com.melveza.home.model.AddressModel mAddressModel = FragmentSettingPhase2Binding.this.mAddressModel;



            mAddressModelJavaLangObjectNull = (mAddressModel) != (null);
            if (mAddressModelJavaLangObjectNull) {




                mAddressModel.setState(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtZip's text into AddressModel.setZip, skipped while mAddressModel is null.
     */
    private android.databinding.InverseBindingListener edtZipandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddressModel.zip
            //         is mAddressModel.setZip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtZip);
            // localize variables for thread safety
            // mAddressModel != null
            boolean mAddressModelJavaLangObjectNull = false;
            // mAddressModel
            com.melveza.home.model.AddressModel mAddressModel = FragmentSettingPhase2Binding.this.mAddressModel;



            mAddressModelJavaLangObjectNull = (mAddressModel) != (null);
            if (mAddressModelJavaLangObjectNull) {




                mAddressModel.setZip(callbackArg_0);
            }
        }
    };
    /**
     * Slot 17 of the bindings array, kept private. It only receives the "medium" font when the
     * 0x20 bit is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Slot 0, the root FrameLayout of the layout.
     */
    @NonNull
    public final android.widget.FrameLayout settingPhaseContent;

    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root must be the inflated layout whose tag bind checked. Every view field is assigned
     * from the bindings array, and each index must match the layout's binding tags.
     */
    public FragmentSettingPhase2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are registered. Property changes made inside the models
        // therefore never schedule a rebind; only the five setters and invalidateAll do.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills 20 slots (indexes 0 to 19) with the tagged
        // views. For example, slot 0 is the root FrameLayout and slot 19 is the save button.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.Button) bindings[19];
        // Clears the marker tag that mapBindings read, leaving the view's tag free for use by
        // other code.
        this.btnSave.setTag(null);
        this.edtAddress = (android.widget.EditText) bindings[9];
        this.edtAddress.setTag(null);
        this.edtApt = (android.widget.EditText) bindings[10];
        this.edtApt.setTag(null);
        this.edtCardBrand = (android.widget.EditText) bindings[16];
        this.edtCardBrand.setTag(null);
        this.edtCardLastDigit = (android.widget.EditText) bindings[15];
        this.edtCardLastDigit.setTag(null);
        this.edtCity = (android.widget.EditText) bindings[11];
        this.edtCity.setTag(null);
        this.edtConfirmPassword = (android.widget.EditText) bindings[4];
        this.edtConfirmPassword.setTag(null);
        this.edtExpiryDate = (android.widget.EditText) bindings[18];
        this.edtExpiryDate.setTag(null);
        this.edtFirstName = (android.widget.EditText) bindings[6];
        this.edtFirstName.setTag(null);
        this.edtLastName = (android.widget.EditText) bindings[7];
        this.edtLastName.setTag(null);
        this.edtNewPassword = (android.widget.EditText) bindings[3];
        this.edtNewPassword.setTag(null);
        this.edtOldPassword = (android.widget.EditText) bindings[2];
        this.edtOldPassword.setTag(null);
        this.edtPhoneNumber = (android.widget.EditText) bindings[8];
        this.edtPhoneNumber.setTag(null);
        this.edtState = (android.widget.EditText) bindings[12];
        this.edtState.setTag(null);
        this.edtZip = (android.widget.EditText) bindings[13];
        this.edtZip.setTag(null);
        this.llAccount = (android.widget.LinearLayout) bindings[14];
        this.llAccount.setTag(null);
        this.llAddress = (android.widget.LinearLayout) bindings[5];
        this.llAddress.setTag(null);
        this.llChangePassword = (android.widget.LinearLayout) bindings[1];
        this.llChangePassword.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.settingPhaseContent = (android.widget.FrameLayout) bindings[0];
        this.settingPhaseContent.setTag(null);
        // Stores this binding on the root view, so the library can later find the binding from the
        // view.
        setRootTag(root);
        // Marks everything dirty with 0x20, so the first executeBindings installs the fonts and
        // text watchers and loads all variables.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 0x20 is part of every mask tested in executeBindings (0x21, 0x22,
     * 0x24, 0x28, 0x30), so it alone makes every block run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 already covers each mask. For example, 0x20 &
            // 0x22 = 0x20, which is not zero.
            mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings through the library instead of running it now, so several
        // setter calls in a row are handled in one pass.
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidateAll call until the next executeBindings zeroes
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to the matching typed setter. It returns false and changes nothing for ids
     * this layout does not declare. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.settingHandler == variableId) {
            setSettingHandler((SettingPhase2Handler) variable);
        } else if (BR.addressModel == variableId) {
            setAddressModel((AddressModel) variable);
        } else if (BR.pageNo == variableId) {
            setPageNo((Integer) variable);
        } else if (BR.changePassword == variableId) {
            setChangePassword((ChangePassword) variable);
        } else if (BR.cardModel == variableId) {
            setCardModel((CardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * listeners, request a rebind. Passing the same value again still marks it dirty and rebinds.
     * Null is accepted.
     */
    public void setSettingHandler(@Nullable SettingPhase2Handler SettingHandler) {
        this.mSettingHandler = SettingHandler;
        synchronized (this) {
            // Bit 0x1 makes the next pass re-resolve btnSave's click listener from this handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settingHandler);
        super.requestRebind();
    }

    @Nullable
    public SettingPhase2Handler getSettingHandler() {
        return mSettingHandler;
    }

    /**
     * Replacing the model reloads all eight address EditTexts at the next pass, overwriting
     * whatever the user had typed in them.
     */
    public void setAddressModel(@Nullable AddressModel AddressModel) {
        this.mAddressModel = AddressModel;
        synchronized (this) {
            // Bit 0x2 selects the address read block and the address setText block in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addressModel);
        super.requestRebind();
    }

    @Nullable
    public AddressModel getAddressModel() {
        return mAddressModel;
    }

    /**
     * Example: setPageNo(2) leaves only llAddress VISIBLE, and setPageNo(5) or setPageNo(null)
     * hides all three sections.
     */
    public void setPageNo(@Nullable Integer PageNo) {
        this.mPageNo = PageNo;
        synchronized (this) {
            // Bit 0x4 selects the visibility computation and the three setVisibility calls.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pageNo);
        super.requestRebind();
    }

    @Nullable
    public Integer getPageNo() {
        return mPageNo;
    }

    /**
     * Reloads the old, new and confirm password EditTexts at the next pass.
     */
    public void setChangePassword(@Nullable ChangePassword ChangePassword) {
        this.mChangePassword = ChangePassword;
        synchronized (this) {
            // Bit 0x8 covers both the password read block and the password setText block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.changePassword);
        super.requestRebind();
    }

    @Nullable
    public ChangePassword getChangePassword() {
        return mChangePassword;
    }

    /**
     * Reloads the card brand, last digit and expiry EditTexts at the next pass.
     */
    public void setCardModel(@Nullable CardModel CardModel) {
        this.mCardModel = CardModel;
        synchronized (this) {
            // Bit 0x10 covers both the card read block and the card setText block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cardModel);
        super.requestRebind();
    }

    @Nullable
    public CardModel getCardModel() {
        return mCardModel;
    }

    /**
     * Always false: no observable fields are registered, so there is no field id to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending work once. It snapshots and clears the bits under the lock, then works
     * outside the lock. A setter called during the pass sets fresh bits and gets another pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null or 0. A null model leaves its strings null, and those nulls are
        // still passed to setText when the model's bit is dirty.
        java.lang.String addressModelPhone = null;
        int pageNoInt3ViewVISIBLEViewGONE = 0;
        java.lang.String addressModelApt = null;
        // Each variable is read into a local once, so the whole pass uses one consistent set even
        // if a setter runs on another thread meanwhile.
        com.melveza.home.viewHandler.SettingPhase2Handler settingHandler = mSettingHandler;
        android.view.View.OnClickListener settingHandlerOnClickOfSaveAndroidViewViewOnClickListener = null;
        com.melveza.home.model.AddressModel addressModel = mAddressModel;
        java.lang.String addressModelState = null;
        int pageNoInt1ViewVISIBLEViewGONE = 0;
        java.lang.Integer pageNo = mPageNo;
        int pageNoInt2ViewVISIBLEViewGONE = 0;
        java.lang.String changePasswordNewPassword = null;
        java.lang.String addressModelZip = null;
        java.lang.String addressModelAddress = null;
        com.melveza.home.model.ChangePassword changePassword = mChangePassword;
        java.lang.String cardModelCardbrand = null;
        java.lang.String cardModelCardLastDigit = null;
        java.lang.String addressModelFirstName = null;
        java.lang.String cardModelCardExpiryDate = null;
        java.lang.String addressModelCity = null;
        java.lang.String addressModelLastName = null;
        com.melveza.home.model.CardModel cardModel = mCardModel;
        java.lang.String changePasswordConfPassword = null;
        java.lang.String changePasswordOldPassword = null;

        // Mask 0x21 means the handler changed or a full rebind was requested.
        if ((dirtyFlags & 0x21L) != 0) {





                // With a null handler the listener stays null, and btnSave gets
                // setOnClickListener(null) below.
                if (settingHandler != null) {
                    // read SettingHandler::onClickOfSave
                    settingHandlerOnClickOfSaveAndroidViewViewOnClickListener = (((mSaveClickListener == null) ? (mSaveClickListener = new OnClickListenerImpl()) : mSaveClickListener).setValue(settingHandler));
                }
        }
        // Mask 0x22 means the address model changed or a full rebind was requested. All eight
        // getters are read together.
        if ((dirtyFlags & 0x22L) != 0) {



                if (addressModel != null) {
                    // read addressModel.phone
                    addressModelPhone = addressModel.getPhone();
                    // read addressModel.apt
                    addressModelApt = addressModel.getApt();
                    // read addressModel.state
                    addressModelState = addressModel.getState();
                    // read addressModel.zip
                    addressModelZip = addressModel.getZip();
                    // read addressModel.address
                    addressModelAddress = addressModel.getAddress();
                    // read addressModel.firstName
                    addressModelFirstName = addressModel.getFirstName();
                    // read addressModel.city
                    addressModelCity = addressModel.getCity();
                    // read addressModel.lastName
                    addressModelLastName = addressModel.getLastName();
                }
        }
        // Mask 0x24. Example: pageNo 3 unboxes to 3, so pageNoInt3 is true, llAccount gets
        // VISIBLE, and the other two get GONE. With pageNo null, safeUnbox gives 0 and all three
        // get GONE.
        if ((dirtyFlags & 0x24L) != 0) {



                // read safeUnbox(pageNo)
                int pageNoInt = DynamicUtil.safeUnbox(pageNo);
                // read safeUnbox(pageNo) == 3
                boolean pageNoInt3 = (pageNoInt) == (3);
                // read safeUnbox(pageNo) == 2
                boolean pageNoInt2 = (pageNoInt) == (2);
                // read safeUnbox(pageNo) == 1
                boolean pageNoInt1 = (pageNoInt) == (1);
                // Repeats the enclosing test, so it holds here. It records the branch in the local
                // copy of the bits: 0x80 when pageNo is 3, otherwise 0x40, as in the flag mapping.
                if((dirtyFlags & 0x24L) != 0) {
                    if(pageNoInt3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Same recording for the pageNo == 2 test: 0x800 when true, otherwise 0x400.
                if((dirtyFlags & 0x24L) != 0) {
                    if(pageNoInt2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Same recording for the pageNo == 1 test: 0x200 when true, otherwise 0x100.
                if((dirtyFlags & 0x24L) != 0) {
                    if(pageNoInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(pageNo) == 3 ? View.VISIBLE : View.GONE
                pageNoInt3ViewVISIBLEViewGONE = ((pageNoInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(pageNo) == 2 ? View.VISIBLE : View.GONE
                pageNoInt2ViewVISIBLEViewGONE = ((pageNoInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(pageNo) == 1 ? View.VISIBLE : View.GONE
                pageNoInt1ViewVISIBLEViewGONE = ((pageNoInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x28 means the password model changed or a full rebind was requested.
        if ((dirtyFlags & 0x28L) != 0) {



                if (changePassword != null) {
                    // read changePassword.confPassword
                    changePasswordConfPassword = changePassword.getConfPassword();
                    // read changePassword.newPassword
                    changePasswordNewPassword = changePassword.getNewPassword();
                    // read changePassword.oldPassword
                    changePasswordOldPassword = changePassword.getOldPassword();
                }
        }
        // Mask 0x30 means the card model changed or a full rebind was requested.
        if ((dirtyFlags & 0x30L) != 0) {



                if (cardModel != null) {
                    // read cardModel.cardbrand
                    cardModelCardbrand = cardModel.getCardbrand();
                    // read cardModel.cardLastDigit
                    cardModelCardLastDigit = cardModel.getCardLastDigit();
                    // read cardModel.cardExpiryDate
                    cardModelCardExpiryDate = cardModel.getCardExpiryDate();
                }
        }
        // Applies the listener chosen above, which may be null, whenever the handler bit or the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x21L) != 0) {

            this.btnSave.setOnClickListener(settingHandlerOnClickOfSaveAndroidViewViewOnClickListener);
        }
        // Only 0x20 is tested here, and no setter sets it. The fonts and text watchers are
        // therefore installed only on the first bind and after invalidateAll, never on ordinary
        // variable changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.melveza.utils.common.CustomBinding.setFont(this.btnSave, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.edtAddress, "regular");
            // Only the last argument is non-null. The watcher reports each text change to
            // edtAddressandroidTextAttrChanged, which copies the text into the address model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtApt, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtApt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAptandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtCardBrand, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCardBrand, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCardBrandandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtCardLastDigit, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCardLastDigit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCardLastDigitandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtCity, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCityandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtConfirmPassword, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConfirmPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtConfirmPasswordandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtExpiryDate, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtExpiryDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtExpiryDateandroidTextAttrChanged);
            // The first-name field gets "light" while each other EditText gets "regular".
            com.melveza.utils.common.CustomBinding.setFont(this.edtFirstName, "light");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFirstName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFirstNameandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtLastName, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLastName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLastNameandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtNewPassword, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNewPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNewPasswordandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtOldPassword, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOldPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOldPasswordandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtPhoneNumber, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneNumberandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtState, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtState, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtStateandroidTextAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.edtZip, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtZip, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtZipandroidTextAttrChanged);
            // The only view given "medium". mboundView17 gets no text or listener from this class.
            com.melveza.utils.common.CustomBinding.setFont(this.mboundView17, "medium");
        }
        // Pushes the eight address strings read above. With a null model each EditText receives
        // null.
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, addressModelAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtApt, addressModelApt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCity, addressModelCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtFirstName, addressModelFirstName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtLastName, addressModelLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumber, addressModelPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtState, addressModelState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtZip, addressModelZip);
        }
        // Pushes the three card strings. This block runs only when 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCardBrand, cardModelCardbrand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCardLastDigit, cardModelCardLastDigit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtExpiryDate, cardModelCardExpiryDate);
        }
        // Pushes the three password strings. This block runs only when 0x8 or 0x20 is set.
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtConfirmPassword, changePasswordConfPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtNewPassword, changePasswordNewPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtOldPassword, changePasswordOldPassword);
        }
        // Applies the three visibilities computed from pageNo. At most one of them is VISIBLE,
        // because pageNo can equal only one of 1, 2 and 3.
        if ((dirtyFlags & 0x24L) != 0) {

            this.llAccount.setVisibility(pageNoInt3ViewVISIBLEViewGONE);
            this.llAddress.setVisibility(pageNoInt2ViewVISIBLEViewGONE);
            this.llChangePassword.setVisibility(pageNoInt1ViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): settingHandler
        flag 1 (0x2L): addressModel
        flag 2 (0x4L): pageNo
        flag 3 (0x8L): changePassword
        flag 4 (0x10L): cardModel
        flag 5 (0x20L): null
        flag 6 (0x40L): pageNo == 3 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): pageNo == 3 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): pageNo == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): pageNo == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): pageNo == 2 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): pageNo == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
    @NonNull
    public static FragmentSettingPhase2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates the layout and returns its binding. root and attachToRoot
     * have the same meaning as in LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentSettingPhase2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSettingPhase2Binding>inflate(inflater, R.layout.fragment_setting_phase2, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the two-argument form, with the default component.
     */
    @NonNull
    public static FragmentSettingPhase2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingPhase2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new view to bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.fragment_setting_phase2, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default component.
     */
    @NonNull
    public static FragmentSettingPhase2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingPhase2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker. The exception message includes
        // the tag that was actually found.
        if (!"layout/fragment_setting_phase2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingPhase2Binding(bindingComponent, view);
    }
    /**
     * Forwards btnSave clicks to SettingPhase2Handler.onClickOfSave, passing the clicked view. One
     * instance is kept per binding and re-pointed on each handler change.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melveza.home.viewHandler.SettingPhase2Handler value;
        public OnClickListenerImpl setValue(com.melveza.home.viewHandler.SettingPhase2Handler value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings installs no listener in that
            // case instead of one whose target is missing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a button listener installed from setValue with a non-null
            // handler, so value is set whenever this runs from a click.
            this.value.onClickOfSave(arg0); 
        }
    }
}
