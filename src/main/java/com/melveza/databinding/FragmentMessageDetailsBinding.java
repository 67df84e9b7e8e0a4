/*
 * Binds a message-details layout to a NotifyModel and a MessageDetailsHandler: it fills text,
 * fonts, an image background and attachment visibility from the model, and wires three click
 * listeners to the handler. Setters and invalidateAll record what changed as bits in mDirtyFlags
 * and ask the base binding for a rebind. executeBindings later takes and clears those bits and
 * updates only the views each bit covers. Bit 0x1 marks the handler, 0x2 the model and 0x4 a full
 * rebind; higher bits are set only inside executeBindings, to record which branch of each
 * conditional was taken. The static inflate and bind factories build instances, and bind first
 * checks the root view's layout tag.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.model.NotifyModel;
import com.melveza.home.viewHandler.MessageDetailsHandler;

/**
 * Each public view field is final and assigned once in the constructor; both bound variables may
 * be null, in which case the views get default values.
 */
public class FragmentMessageDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so null is passed straight to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with no binding expression is found by its id and placed in slot 8 of the
        // bindings array; the other slots are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlNotification, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivImageAttached;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.FrameLayout messageDetailsContent;
    @NonNull
    public final android.widget.Button pNo;
    @NonNull
    public final android.widget.Button pYes;
    @NonNull
    public final android.widget.LinearLayout rlNotification;
    @NonNull
    public final android.widget.TextView txtNotifyTittle;
    // variables
    @Nullable
    private MessageDetailsHandler mMessageDetailsHandler;
    /**
     * The three listener stubs are created on the first rebind with a non-null handler and reused
     * afterwards; later rebinds only swap the handler they forward to.
     */
    private OnClickListenerImpl mMessageDetailsHandlerOnClickYesAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMessageDetailsHandlerOnClickNoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMessageDetailsHandlerOnClickAttachmentAndroidViewViewOnClickListener;
    @Nullable
    private NotifyModel mNotifyModel;

    public FragmentMessageDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 9 slots, 0 to 8, and each cast below must match the view type in that slot of the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[1];
        // Only tag-located views have their tag cleared; rlNotification, found by id, keeps its
        // own tag.
        this.ivImage.setTag(null);
        this.ivImageAttached = (android.widget.ImageView) bindings[4];
        this.ivImageAttached.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.messageDetailsContent = (android.widget.FrameLayout) bindings[0];
        this.messageDetailsContent.setTag(null);
        this.pNo = (android.widget.Button) bindings[7];
        this.pNo.setTag(null);
        this.pYes = (android.widget.Button) bindings[6];
        this.pYes.setTag(null);
        this.rlNotification = (android.widget.LinearLayout) bindings[8];
        this.txtNotifyTittle = (android.widget.TextView) bindings[2];
        this.txtNotifyTittle.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks a full rebind so the first executeBindings fills every view, including the
        // constant fonts that only the 0x4 block sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value; 0x4 alone is
                // enough because both the 0x6 and 0x5 masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value and bits set
            // between the rebind request and its execution.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither variable leaves both untouched and returns false, telling the
        // caller this layout has no such variable.
        if (BR.messageDetailsHandler == variableId) {
            setMessageDetailsHandler((MessageDetailsHandler) variable);
        }
        else if (BR.notifyModel == variableId) {
            setNotifyModel((NotifyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageDetailsHandler(@Nullable MessageDetailsHandler MessageDetailsHandler) {
        // Bit 0x1 selects only the listener blocks (mask 0x5); the views change later, when the
        // rebind requested here runs.
        this.mMessageDetailsHandler = MessageDetailsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageDetailsHandler);
        super.requestRebind();
    }
    @Nullable
    public MessageDetailsHandler getMessageDetailsHandler() {
        return mMessageDetailsHandler;
    }

    public void setNotifyModel(@Nullable NotifyModel NotifyModel) {
        // Bit 0x2 selects every model-driven block (mask 0x6), so one model change refreshes
        // texts, fonts, image and attachment visibility together.
        this.mNotifyModel = NotifyModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.notifyModel);
        super.requestRebind();
    }
    @Nullable
    public NotifyModel getNotifyModel() {
        return mNotifyModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passes 0), so changes inside the
        // model never trigger a rebind; views refresh only through the setters or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter call made while this runs sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener messageDetailsHandlerOnClickYesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener messageDetailsHandlerOnClickNoAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable mboundView1AndroidGraphicsDrawableDrawableNotifyModelMboundView1AndroidGraphicsDrawableDrawable = null;
        android.graphics.drawable.Drawable valueOfNotifyModelImgResourceInteger2MboundView1AndroidGraphicsDrawableDrawableTicketready = null;
        java.lang.String txtNotifyTittleJavaLangStringNotifyModelTitleJavaLangObjectNull = null;
        java.lang.String mboundView3JavaLangStringNotifyModelInTimeJavaLangObjectNull = null;
        java.lang.String mboundView5JavaLangStringNotifyModelDetailJavaLangObjectNull = null;
        com.melveza.home.viewHandler.MessageDetailsHandler messageDetailsHandler = mMessageDetailsHandler;
        android.view.View.OnClickListener messageDetailsHandlerOnClickAttachmentAndroidViewViewOnClickListener = null;
        java.lang.String stringRead = null;
        com.melveza.home.model.NotifyModel notifyModel = mNotifyModel;
        int notifyModelImgResource = 0;
        boolean notifyModelRead = false;
        boolean notifyModelImgResourceInteger1 = false;
        boolean notifyModelImgResourceInteger2 = false;
        boolean notifyModelImgResourceInteger3 = false;
        int notifyModelAttachmentViewVISIBLEViewGONE = 0;
        boolean valueOfNotifyModelImgResourceInteger4 = false;
        boolean notifyModelAttachment = false;
        android.graphics.drawable.Drawable valueOfNotifyModelImgResourceInteger3MboundView1AndroidGraphicsDrawableDrawablePickup = null;
        android.graphics.drawable.Drawable valueOfNotifyModelImgResourceInteger4MboundView1AndroidGraphicsDrawableDrawableNotifyModelMboundView1AndroidGraphicsDrawableDrawable = null;

        // With a null model the locals keep their defaults: imgResource 0, read and attachment
        // false, and all three texts null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (notifyModel != null) {
                    // read notifyModel.imgResource
                    notifyModelImgResource = notifyModel.getImgResource();
                    // read notifyModel.read
                    notifyModelRead = notifyModel.isRead();
                    // read notifyModel.attachment
                    notifyModelAttachment = notifyModel.isAttachment();
                    // read notifyModel.inTime
                    mboundView3JavaLangStringNotifyModelInTimeJavaLangObjectNull = notifyModel.getInTime();
                    // read notifyModel.detail
                    mboundView5JavaLangStringNotifyModelDetailJavaLangObjectNull = notifyModel.getDetail();
                    // read notifyModel.title
                    txtNotifyTittleJavaLangStringNotifyModelTitleJavaLangObjectNull = notifyModel.getTitle();
                }
                // The branch bits 0x400/0x200 here and 0x10/0x8 below record the read and
                // attachment outcomes; nothing later in this method tests them.
                if((dirtyFlags & 0x6L) != 0) {
                    if(notifyModelRead) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(notifyModelAttachment) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (notifyModel.imgResource) == (1)
                notifyModelImgResourceInteger1 = (notifyModelImgResource) == (1);
                // read notifyModel.read ? "regular" : "bold"
                stringRead = ((notifyModelRead) ? ("regular") : ("bold"));
                // read (notifyModel.attachment) ? (View.VISIBLE) : (View.GONE)
                notifyModelAttachmentViewVISIBLEViewGONE = ((notifyModelAttachment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // 0x2000 is set only when imgResource is not 1, and it gates the test for 2; each
                // later test runs only when every earlier one failed.
                if((dirtyFlags & 0x6L) != 0) {
                    if(notifyModelImgResourceInteger1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        // Re-reading gives the same value as the read above, since both happen in the same pass.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (notifyModel != null) {
                    // read notifyModel.imgResource
                    notifyModelImgResource = notifyModel.getImgResource();
                }


                // read (notifyModel.imgResource) == (2)
                notifyModelImgResourceInteger2 = (notifyModelImgResource) == (2);
                if((dirtyFlags & 0x2000L) != 0) {
                    if(notifyModelImgResourceInteger2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Reached only when imgResource is neither 1 nor 2; 0x80 gates the test for 3 and the
        // pickup choice further down.
        if ((dirtyFlags & 0x80L) != 0) {
                if (notifyModel != null) {
                    // read notifyModel.imgResource
                    notifyModelImgResource = notifyModel.getImgResource();
                }


                // read (notifyModel.imgResource) == (3)
                notifyModelImgResourceInteger3 = (notifyModelImgResource) == (3);
                if((dirtyFlags & 0x80L) != 0) {
                    if(notifyModelImgResourceInteger3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Reached only when imgResource is not 1, 2 or 3; 4 picks discount and any other value
        // picks ticket, including the 0 left by a null model.
        if ((dirtyFlags & 0x20L) != 0) {
                // read (notifyModel.imgResource) == (4)
                valueOfNotifyModelImgResourceInteger4 = (notifyModelImgResource) == (4);
                if((dirtyFlags & 0x20L) != 0) {
                    if(valueOfNotifyModelImgResourceInteger4) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read (notifyModel.imgResource) == (4) ? @drawable/discount : @drawable/ticket
                valueOfNotifyModelImgResourceInteger4MboundView1AndroidGraphicsDrawableDrawableNotifyModelMboundView1AndroidGraphicsDrawableDrawable = ((valueOfNotifyModelImgResourceInteger4) ? (getDrawableFromResource(ivImage, R.drawable.discount)) : (getDrawableFromResource(ivImage, R.drawable.ticket)));
        }
        // With a null handler the three listener locals stay null, so the views below lose their
        // click listeners.
        if ((dirtyFlags & 0x5L) != 0) {

                if (messageDetailsHandler != null) {
                    // read messageDetailsHandler::onClickYes
                    messageDetailsHandlerOnClickYesAndroidViewViewOnClickListener = (((mMessageDetailsHandlerOnClickYesAndroidViewViewOnClickListener == null) ? (mMessageDetailsHandlerOnClickYesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMessageDetailsHandlerOnClickYesAndroidViewViewOnClickListener).setValue(messageDetailsHandler));
                    // read messageDetailsHandler::onClickNo
                    messageDetailsHandlerOnClickNoAndroidViewViewOnClickListener = (((mMessageDetailsHandlerOnClickNoAndroidViewViewOnClickListener == null) ? (mMessageDetailsHandlerOnClickNoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMessageDetailsHandlerOnClickNoAndroidViewViewOnClickListener).setValue(messageDetailsHandler));
                    // read messageDetailsHandler::onClickAttachment
                    messageDetailsHandlerOnClickAttachmentAndroidViewViewOnClickListener = (((mMessageDetailsHandlerOnClickAttachmentAndroidViewViewOnClickListener == null) ? (mMessageDetailsHandlerOnClickAttachmentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMessageDetailsHandlerOnClickAttachmentAndroidViewViewOnClickListener).setValue(messageDetailsHandler));
                }
        }
        // Drawables resolve from the innermost test outward: the result for 4 feeds the choice for
        // 3, which feeds 2, which feeds 1. With imgResource 3, bits 0x2000, 0x80 and 0x40 are set
        // but 0x20 is not, so the discount/ticket pick is skipped, pickup is chosen here, and the
        // two blocks below pass it through.
        if ((dirtyFlags & 0x80L) != 0) {
            // read (notifyModel.imgResource) == (3) ? @drawable/pickup : (notifyModel.imgResource) == (4) ? @drawable/discount : @drawable/ticket
            valueOfNotifyModelImgResourceInteger3MboundView1AndroidGraphicsDrawableDrawablePickup = ((notifyModelImgResourceInteger3) ? (getDrawableFromResource(ivImage, R.drawable.pickup)) : (valueOfNotifyModelImgResourceInteger4MboundView1AndroidGraphicsDrawableDrawableNotifyModelMboundView1AndroidGraphicsDrawableDrawable));
        }
        // With imgResource 2 this picks ticket_ready, and the 0x80 block above was skipped because
        // 0x100 was set instead.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read (notifyModel.imgResource) == (2) ? @drawable/ticket_ready : (notifyModel.imgResource) == (3) ? @drawable/pickup : ...
            valueOfNotifyModelImgResourceInteger2MboundView1AndroidGraphicsDrawableDrawableTicketready = ((notifyModelImgResourceInteger2) ? (getDrawableFromResource(ivImage, R.drawable.ticket_ready)) : (valueOfNotifyModelImgResourceInteger3MboundView1AndroidGraphicsDrawableDrawablePickup));
        }
        // For a null model, imgResource 0 fails all four tests, so the ticket drawable from the
        // innermost block passes up through each level and becomes the result here.
        if ((dirtyFlags & 0x6L) != 0) {
                // read (notifyModel.imgResource) == (1) ? @drawable/ticket : (notifyModel.imgResource) == (2) ? @drawable/ticket_ready : ...
                mboundView1AndroidGraphicsDrawableDrawableNotifyModelMboundView1AndroidGraphicsDrawableDrawable = ((notifyModelImgResourceInteger1) ? (getDrawableFromResource(ivImage, R.drawable.ticket)) : (valueOfNotifyModelImgResourceInteger2MboundView1AndroidGraphicsDrawableDrawableTicketready));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Listeners are reapplied only when the handler changed or on a full rebind; a model
            // change alone leaves them as they are.
            this.ivImageAttached.setOnClickListener(messageDetailsHandlerOnClickAttachmentAndroidViewViewOnClickListener);
            this.pNo.setOnClickListener(messageDetailsHandlerOnClickNoAndroidViewViewOnClickListener);
            this.pYes.setOnClickListener(messageDetailsHandlerOnClickYesAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The chosen drawable is set as the view's background, not its image source.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivImage, mboundView1AndroidGraphicsDrawableDrawableNotifyModelMboundView1AndroidGraphicsDrawableDrawable);
            // With attachment false, including a null model, the attached image is GONE and takes
            // no space in the layout.
            this.ivImageAttached.setVisibility(notifyModelAttachmentViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3JavaLangStringNotifyModelInTimeJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5JavaLangStringNotifyModelDetailJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotifyTittle, txtNotifyTittleJavaLangStringNotifyModelTitleJavaLangObjectNull);
            // The title uses the regular font for a read message and the bold font for an unread
            // one, so a null model shows it bold.
            com.melveza.utils.common.CustomBinding.setFont(this.txtNotifyTittle, stringRead);
        }
        // These fonts never change, so they are applied only on a full rebind from the constructor
        // or invalidateAll; the setters never set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            com.melveza.utils.common.CustomBinding.setFont(this.mboundView3, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.mboundView5, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.pNo, "medium");
            com.melveza.utils.common.CustomBinding.setFont(this.pYes, "medium");
        }
    }

    @NonNull
    public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns a binding of this type for it, attaching
        // it to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(R.layout.fragment_message_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout, or with no
        // tag, throws instead of being bound.
        if (!"layout/fragment_message_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageDetailsBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MessageDetailsHandler value;
        public OnClickListenerImpl setValue(MessageDetailsHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener; onClick therefore
            // runs only while value is non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickYes(arg0); 
        }
    }
    /**
     * Same pattern as the first stub, but forwards clicks on the "no" button to onClickNo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MessageDetailsHandler value;
        public OnClickListenerImpl1 setValue(MessageDetailsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNo(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks on the attachment image to onClickAttachment; the
     * image itself is hidden when the model has no attachment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MessageDetailsHandler value;
        public OnClickListenerImpl2 setValue(MessageDetailsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAttachment(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
