/*
 * Binds a contact screen to a ContactModel, which supplies the store name, address, zip and email
 * text, and to a ContactViewHandler, whose onClickCall receives taps on the call icon. Each setter
 * sets its own bit in a shared dirty mask and requests a rebind. executeBindings copies and clears
 * that mask under the lock, then updates only the views tied to the set bits. A full refresh also
 * applies the regular font to six text views. The static inflate and bind methods create
 * instances, and bind rejects a view without the expected layout tag.
 */
package com.melveza.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.model.ContactModel;
import com.melveza.home.viewHandler.ContactViewHandler;

public class FragmentContactBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs a fixed slot, so every view is located through its binding tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout contactContent;
    @NonNull
    public final ImageView ivCall;
    @NonNull
    public final TextView storeName;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvZipCode;
    @NonNull
    private final TextView textView4;
    @NonNull
    private final TextView textView6;
    // variables
    @Nullable
    private ContactViewHandler mContactViewHandler;
    @Nullable
    private ContactModel mContactModel;
    // listeners
    private OnClickListenerImpl mContactViewHandlerOnClickListener;

    /**
     * Bit 0x1 means the model changed, 0x2 means the handler changed, and 0x4 means a full
     * refresh; the constructor replaces the initial -1 with 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentContactBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 8 slots, from the root FrameLayout at index 0 to the email text at index
        // 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contactContent = (android.widget.FrameLayout) bindings[0];
        this.contactContent.setTag(null);
        this.ivCall = (ImageView) bindings[1];
        this.ivCall.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView6 = (TextView) bindings[6];
        this.textView6.setTag(null);
        this.storeName = (TextView) bindings[2];
        this.storeName.setTag(null);
        this.tvAddress = (TextView) bindings[3];
        this.tvAddress.setTag(null);
        this.tvEmail = (TextView) bindings[7];
        this.tvEmail.setTag(null);
        this.tvZipCode = (TextView) bindings[5];
        this.tvZipCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the model guard 0x5 and the handler guard 0x6 both
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Two variable ids are accepted; any other id returns false and changes nothing.
            if (BR.contactModel == variableId) {
                setContactModel((ContactModel) variable);
            }
            else if (BR.contactViewHandler == variableId) {
                setContactViewHandler((ContactViewHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setContactModel(@Nullable ContactModel ContactModel) {
        this.mContactModel = ContactModel;
        synchronized(this) {
            // The model has its own bit, so a model change refreshes the texts without touching
            // the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactModel);
        super.requestRebind();
    }
    @Nullable
    public ContactModel getContactModel() {
        return mContactModel;
    }

    public void setContactViewHandler(@Nullable ContactViewHandler ContactViewHandler) {
        this.mContactViewHandler = ContactViewHandler;
        synchronized(this) {
            // The handler bit only affects the click listener on the call icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contactViewHandler);
        super.requestRebind();
    }
    @Nullable
    public ContactViewHandler getContactViewHandler() {
        return mContactViewHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a setter called during this pass triggers a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactModelAddress = null;
        java.lang.String contactModelName = null;
        java.lang.String contactModelZip = null;
        com.melveza.home.viewHandler.ContactViewHandler contactViewHandler = mContactViewHandler;
        java.lang.String contactModelEmail = null;
        com.melveza.home.model.ContactModel contactModel = mContactModel;
        OnClickListenerImpl contactViewHandlerOnClickListener = null;

        // Runs on a model change or a full refresh. With a null model, all four strings stay null
        // and the texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (contactModel != null) {
                    // read contactModel.address
                    contactModelAddress = contactModel.getAddress();
                    // read contactModel.name
                    contactModelName = contactModel.getName();
                    // read contactModel.zip
                    contactModelZip = contactModel.getZip();
                    // read contactModel.email
                    contactModelEmail = contactModel.getEmail();
                }
        }
        // Runs on a handler change or a full refresh. With a null handler the listener stays null,
        // so the call icon's listener is cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (contactViewHandler != null) {
                    // read contactViewHandler::onClickCall
                    contactViewHandlerOnClickListener = (((mContactViewHandlerOnClickListener == null) ? (mContactViewHandlerOnClickListener = new OnClickListenerImpl()) : mContactViewHandlerOnClickListener).setValue(contactViewHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivCall.setOnClickListener(contactViewHandlerOnClickListener);
        }
        // The fonts are fixed, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            com.melveza.utils.common.CustomBinding.setFont(this.textView4, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.textView6, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.storeName, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.tvAddress, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.tvEmail, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.tvZipCode, "regular");
        }
        // Applied after the fonts in the same pass; the texts change on model updates, while the
        // fonts do not.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, contactModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, contactModelAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, contactModelEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvZipCode, contactModelZip);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; it is replaced on each rebind that changes the
         * handler.
         */
        private ContactViewHandler value;
        public OnClickListenerImpl setValue(ContactViewHandler value) {
            this.value = value;
            // Returning null for a null handler means no listener is attached, so onClick never
            // runs without a handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onClickCall.
            this.value.onClickCall(arg0);
        }
    }
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the fragment_contact layout, optionally attaches it to root,
        // and returns this binding type.
        return android.databinding.DataBindingUtil.<FragmentContactBinding>inflate(inflater, R.layout.fragment_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_contact, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view fails with a RuntimeException
        // that shows the tag it found.
        if (!"layout/fragment_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContactBinding(bindingComponent, view);
    }
}
