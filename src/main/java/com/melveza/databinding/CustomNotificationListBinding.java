/*
 * Binds one notification row to a NotifyModel: it sets the title, detail and time text, the icon,
 * the attachment marker's visibility, the row background for selection, and the fonts. The
 * constructor finds the row's views. invalidateAll and the model setter set bits in a dirty mask
 * and request a rebind. executeBindings then reads those bits and updates only the views they
 * cover. The mask is the one shared mutable field, and it is read and written under the object's
 * lock. The static inflate and bind methods create instances, and bind first checks the root
 * view's tag.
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
import com.melveza.home.model.NotifyModel;

public class CustomNotificationListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots here, so mapBindings
        // places rlNotification at index 6 and chkConfirm at index 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlNotification, 6);
        sViewsWithIds.put(R.id.chkConfirm, 7);
    }
    // views
    @NonNull
    public final android.widget.CheckBox chkConfirm;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivImageAttached;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout rlNotification;
    @NonNull
    public final TextView txtNotifyDetails;
    @NonNull
    public final TextView txtNotifyTittle;
    @NonNull
    private final TextView txtNotifyTime;
    // variables
    @Nullable
    private NotifyModel mNotifyModel;

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full refresh. executeBindings adds
     * higher bits (0x4 up to 0x8000) only to its local copy, to record which branch of each
     * condition it took.
     */
    private long mDirtyFlags = -1L;
    public CustomNotificationListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 8 slots: indexes 0 to 5 hold the views carrying binding expressions, and
        // indexes 6 and 7 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.chkConfirm = (android.widget.CheckBox) bindings[7];
        this.ivImage = (ImageView) bindings[1];
        // Clears the tag mapBindings used to find this view, leaving the view's tag free; the same
        // is done for each bound view below.
        this.ivImage.setTag(null);
        this.ivImageAttached = (ImageView) bindings[5];
        this.ivImageAttached.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtNotifyTime = (TextView) bindings[4];
        this.txtNotifyTime.setTag(null);
        this.rlNotification = (android.widget.LinearLayout) bindings[6];
        this.txtNotifyDetails = (TextView) bindings[3];
        this.txtNotifyDetails.setTag(null);
        this.txtNotifyTittle = (TextView) bindings[2];
        this.txtNotifyTittle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Replaces the initial -1 mask with a full-refresh request, so the first pass applies
        // every expression, including the fixed fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because every view update in executeBindings is
                // guarded by 0x3, 0x2, or a bit derived from 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the notifyModel id is accepted; any other id returns false and changes nothing,
            // and a null value is passed through to the setter.
            if (BR.notifyModel == variableId) {
                setNotifyModel((NotifyModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setNotifyModel(@Nullable NotifyModel NotifyModel) {
        this.mNotifyModel = NotifyModel;
        synchronized(this) {
            // OR-ing keeps a pending full refresh (0x2) from being lost when the model is set
            // before the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified first, then requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.notifyModel);
        super.requestRebind();
    }
    @Nullable
    public NotifyModel getNotifyModel() {
        return mNotifyModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change made during this pass
            // sets fresh bits and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int notifyModelImgResource = 0;
        boolean notifyModelIsRead = false;
        boolean notifyModelIsAttachment = false;
        boolean notifyModelIsSelected = false;
        boolean notifyModelImgResourceInt1 = false;
        boolean notifyModelImgResourceInt2 = false;
        boolean notifyModelImgResourceInt3 = false;
        java.lang.String notifyModelInTime = null;
        java.lang.String notifyModelIsReadRegularBold = null;
        int notifyModelIsSelectedColorStatusBarColorWhite = 0;
        java.lang.String notifyModelDetail = null;
        java.lang.String notifyModelTitle = null;
        android.graphics.drawable.Drawable imgResourceDiscountOrTicket = null;
        android.graphics.drawable.Drawable imgResourcePickupOrOther = null;
        android.graphics.drawable.Drawable imgResourceTicketReadyOrOther = null;
        android.graphics.drawable.Drawable imgResourceDrawable = null;

        NotifyModel notifyModel = mNotifyModel;

        // 0x3 fires on a model change or a full refresh. With a null model, every read below keeps
        // its default: icon code 0, not read, no attachment, not selected, and null texts.
        if ((dirtyFlags & 0x3L) != 0) {


                if (notifyModel != null) {
                    // read notifyModel.imgResource
                    notifyModelImgResource = notifyModel.getImgResource();
                    // read notifyModel.isRead
                    notifyModelIsRead = notifyModel.isRead();
                    // read notifyModel.isAttachment
                    notifyModelIsAttachment = notifyModel.isAttachment();
                    // read notifyModel.isSelected
                    notifyModelIsSelected = notifyModel.isSelected();
                    // read notifyModel.inTime
                    notifyModelInTime = notifyModel.getInTime();
                    // read notifyModel.detail
                    notifyModelDetail = notifyModel.getDetail();
                    // read notifyModel.title
                    notifyModelTitle = notifyModel.getTitle();
                }
            // These three blocks record the branch taken for isRead (0x200 or 0x100), isAttachment
            // (0x8 or 0x4) and isSelected (0x2000 or 0x1000) in the local mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(notifyModelIsRead) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notifyModelIsAttachment) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notifyModelIsSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read notifyModel.imgResource == 1
                notifyModelImgResourceInt1 = notifyModelImgResource == 1;
            // read notifyModel.isRead ? "regular" : "bold"
            notifyModelIsReadRegularBold = ((notifyModelIsRead) ? ("regular") : ("bold"));
            // read notifyModel.isSelected ? @color/colorStatusBar : @color/colorWhite
            notifyModelIsSelectedColorStatusBarColorWhite = ((notifyModelIsSelected) ? (getColorFromResource(rootLayout, R.color.colorStatusBar)) : (getColorFromResource(rootLayout, R.color.colorWhite)));
            // If the icon code is 1, bit 0x8000 is set; otherwise bit 0x4000 enables the
            // comparison with 2 below. Each later stage continues the chain the same way.
            if((dirtyFlags & 0x3L) != 0) {
                if(notifyModelImgResourceInt1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Reached only when the icon code is not 1; the code is read again from the model, so a
        // null model still compares 0.
        if ((dirtyFlags & 0x4000L) != 0) {


                if (notifyModel != null) {
                    // read notifyModel.imgResource
                    notifyModelImgResource = notifyModel.getImgResource();
                }


                // read notifyModel.imgResource == 2
                notifyModelImgResourceInt2 = notifyModelImgResource == 2;
            if((dirtyFlags & 0x4000L) != 0) {
                if(notifyModelImgResourceInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reached only when the code is neither 1 nor 2; 0x20 marks a match with 3, and 0x10
        // passes control to the test for 4.
        if ((dirtyFlags & 0x40L) != 0) {


                if (notifyModel != null) {
                    // read notifyModel.imgResource
                    notifyModelImgResource = notifyModel.getImgResource();
                }


                // read notifyModel.imgResource == 3
                notifyModelImgResourceInt3 = notifyModelImgResource == 3;
            if((dirtyFlags & 0x40L) != 0) {
                if(notifyModelImgResourceInt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Resolves the last link: code 4 gives discount, and any other code (for example 0 or 7)
        // gives ticket.
        if ((dirtyFlags & 0x10L) != 0) {



                // read notifyModel.imgResource == 4
                boolean notifyModelImgResourceInt4 = notifyModelImgResource == 4;
            if((dirtyFlags & 0x10L) != 0) {
                if(notifyModelImgResourceInt4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read notifyModel.imgResource == 4 ? @drawable/discount : @drawable/ticket
                imgResourceDiscountOrTicket = ((notifyModelImgResourceInt4) ? (getDrawableFromResource(ivImage, R.drawable.discount)) : (getDrawableFromResource(ivImage, R.drawable.ticket)));
        }
        // For code 3 the 0x10 block was skipped, so imgResourceDiscountOrTicket is still null
        // here, but the pickup branch is chosen and that null is never used.
        if ((dirtyFlags & 0x40L) != 0) {

                // read notifyModel.imgResource == 3 ? @drawable/pickup : notifyModel.imgResource == 4 ? @drawable/discount : @drawable/ticket
                imgResourcePickupOrOther = ((notifyModelImgResourceInt3) ? (getDrawableFromResource(ivImage, R.drawable.pickup)) : (imgResourceDiscountOrTicket));
        }
        // The chain unwinds from the inside out. Example, code 2: 0x4000 is set, Int2 is true, so
        // ticket_ready is picked and the 0x40 and 0x10 stages never run.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read notifyModel.imgResource == 2 ? @drawable/ticket_ready : notifyModel.imgResource == 3 ? @drawable/pickup : notifyModel.imgResource == 4 ? @drawable/discount : @drawable/ticket
                imgResourceTicketReadyOrOther = ((notifyModelImgResourceInt2) ? (getDrawableFromResource(ivImage, R.drawable.ticket_ready)) : (imgResourcePickupOrOther));
        }
        // Final pick: code 1 gives ticket, otherwise the result built above. So codes 1 to 4 map
        // to ticket, ticket_ready, pickup and discount, and every other code maps to ticket.
        if ((dirtyFlags & 0x3L) != 0) {

                // read notifyModel.imgResource == 1 ? @drawable/ticket : notifyModel.imgResource == 2 ? @drawable/ticket_ready : notifyModel.imgResource == 3 ? @drawable/pickup : notifyModel.imgResource == 4 ? @drawable/discount : @drawable/ticket
                imgResourceDrawable = ((notifyModelImgResourceInt1) ? (getDrawableFromResource(ivImage, R.drawable.ticket)) : (imgResourceTicketReadyOrOther));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The chosen drawable is set as the icon view's background, not its image source.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivImage, imgResourceDrawable);
            // GONE, rather than INVISIBLE, means a row without an attachment reserves no space for
            // the marker.
            this.ivImageAttached.setVisibility(notifyModelIsAttachment ? android.view.View.VISIBLE : android.view.View.GONE);
            // The selection color integer is wrapped in a drawable and used as the whole row's
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(notifyModelIsSelectedColorStatusBarColorWhite));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotifyTime, notifyModelInTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotifyDetails, notifyModelDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotifyTittle, notifyModelTitle);
            // The title uses the regular font once the notification is read and the bold font
            // while it is unread.
            com.melveza.utils.common.CustomBinding.setFont(this.txtNotifyTittle, notifyModelIsReadRegularBold);
        }
        // These two fonts never change, so they are applied only on a full refresh (0x2), not on
        // every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            com.melveza.utils.common.CustomBinding.setFont(this.txtNotifyTime, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.txtNotifyDetails, "regular");
        }
    }
    @NonNull
    public static CustomNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns this
        // binding type.
        return android.databinding.DataBindingUtil.<CustomNotificationListBinding>inflate(inflater, R.layout.custom_notification_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then checks the
        // tag and binds through bind.
        return bind(inflater.inflate(R.layout.custom_notification_list, null, false), bindingComponent);
    }
    @NonNull
    public static CustomNotificationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomNotificationListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout, so a binding is never built over
        // the wrong view tree.
        if (!"layout/custom_notification_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomNotificationListBinding(bindingComponent, view);
    }
}
