/*
 * Binds a layout of three checkboxes, a date field, a done button and a content frame to a handler
 * object and a model object. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of the flags, clears them under the
 * lock, and updates only the views whose inputs changed. Bit 0x1 tracks the handler, 0x2 tracks
 * the model, and 0x4 marks the initial full pass that sets fonts and attaches the text watcher.
 * Clicks reach handler methods through three reused listener objects, while edits to the date
 * field flow back into the model through an inverse listener.
 */
package com.melveza.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.melveza.BR;

public class FragmentPickupDeliveryBinding extends ViewDataBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is found by id alone; every view field below comes from the tagged views
     * that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All three checkboxes get the same select-way listener, so the handler tells them apart by
     * the View it receives.
     */
    @NonNull
    public final CheckBox cbBoth;
    @NonNull
    public final CheckBox cbDelivery;
    @NonNull
    public final CheckBox cbPickup;
    @NonNull
    public final Button doneBtn;
    @NonNull
    public final EditText edtSelectDate;
    @NonNull
    public final FrameLayout pickupDeliveryContent;
    // variables
    @Nullable
    private com.melveza.home.viewHandler.PickupDeliveryHandler mPickupDeliveryHandler;
    @Nullable
    private com.melveza.home.model.PickupDelivery mPickupDeliveryModel;
    /**
     * These listeners are created lazily on the first pass that has a non-null handler. Later
     * passes reuse them and only swap the handler they call.
     */
    private OnClickListenerImpl selectWayClickListener;
    private OnClickListenerImpl1 doneClickListener;
    private OnClickListenerImpl2 selectDateClickListener;
        /**
         * Runs on every text change of edtSelectDate once the 0x4 pass attaches it, and copies the
         * text into the model's date. When no model is set, the typed text is not stored anywhere.
         */
        private InverseBindingListener edtSelectDateTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mPickupDeliveryModel.date()
                //         is mPickupDeliveryModel.setDate((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtSelectDate);
                // localize variables for thread safety
                // mPickupDeliveryModel
                com.melveza.home.model.PickupDelivery mPickupDeliveryModel = FragmentPickupDeliveryBinding.this.mPickupDeliveryModel;
                // mPickupDeliveryModel != null
                boolean mPickupDeliveryModelDateJavaLangObjectNull = false;



                // The model was copied into a local first, so a setPickupDeliveryModel call in
                // between cannot turn the checked reference null before setDate runs.
                mPickupDeliveryModelDateJavaLangObjectNull = (mPickupDeliveryModel) != (null);
                if (mPickupDeliveryModelDateJavaLangObjectNull) {


                    mPickupDeliveryModel.setDate(callbackArg_0);
                }
            }
        };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentPickupDeliveryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Expects exactly 6 tagged views; the indexes 0 to 5 used below must match the layout's
        // binding order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cbBoth = (CheckBox) bindings[3];
        // Each binding tag is cleared once its view is captured in a field.
        this.cbBoth.setTag(null);
        this.cbDelivery = (CheckBox) bindings[2];
        this.cbDelivery.setTag(null);
        this.cbPickup = (CheckBox) bindings[1];
        this.cbPickup.setTag(null);
        this.doneBtn = (Button) bindings[5];
        this.doneBtn.setTag(null);
        this.edtSelectDate = (EditText) bindings[4];
        this.edtSelectDate.setTag(null);
        this.pickupDeliveryContent = (FrameLayout) bindings[0];
        this.pickupDeliveryContent.setTag(null);
        setRootTag(root);
        // Schedules the initial pass so fonts, the watcher, listeners and text are applied even if
        // no variable is ever set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4. Because 0x4 overlaps both masks in executeBindings (0x4 & 0x5
     * and 0x4 & 0x6 are non-zero), this one bit makes every section run.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True between any setter or invalidateAll and the next executeBindings, which zeroes the
     * flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so a caller can tell the variable was
     * ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pickupDeliveryHandler == variableId) {
            setPickupDeliveryHandler((com.melveza.home.viewHandler.PickupDeliveryHandler) variable);
        }
        else if (BR.pickupDeliveryModel == variableId) {
            setPickupDeliveryModel((com.melveza.home.model.PickupDelivery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass leaves the three listener locals null, which removes the
     * click listeners from all five views.
     */
    public void setPickupDeliveryHandler(@Nullable com.melveza.home.viewHandler.PickupDeliveryHandler PickupDeliveryHandler) {
        this.mPickupDeliveryHandler = PickupDeliveryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pickupDeliveryHandler);
        super.requestRebind();
    }
    @Nullable
    public com.melveza.home.viewHandler.PickupDeliveryHandler getPickupDeliveryHandler() {
        return mPickupDeliveryHandler;
    }
    /**
     * Marks bit 0x2, so the next pass re-reads getDate and pushes it into the date field. A null
     * model sends a null string to setText.
     */
    public void setPickupDeliveryModel(@Nullable com.melveza.home.model.PickupDelivery PickupDeliveryModel) {
        this.mPickupDeliveryModel = PickupDeliveryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pickupDeliveryModel);
        super.requestRebind();
    }
    @Nullable
    public com.melveza.home.model.PickupDelivery getPickupDeliveryModel() {
        return mPickupDeliveryModel;
    }

    /**
     * The constructor registers zero observed fields, so this never asks for a rebind. Changes
     * made inside the model reach the view only through setPickupDeliveryModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a setter called during this pass sets a fresh
        // bit for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melveza.home.viewHandler.PickupDeliveryHandler pickupDeliveryHandler = mPickupDeliveryHandler;
        java.lang.String pickupDeliveryModelDate = null;
        android.view.View.OnClickListener pickupDeliveryHandlerOnClickSelectWayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pickupDeliveryHandlerOnClickDoneAndroidViewViewOnClickListener = null;
        com.melveza.home.model.PickupDelivery pickupDeliveryModel = mPickupDeliveryModel;
        android.view.View.OnClickListener pickupDeliveryHandlerOnSelectDateAndroidViewViewOnClickListener = null;

        // Mask 0x5 is handler changed or initial pass; for example, dirty 0x2 (model only) gives
        // 0x2 & 0x5 = 0, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler all three locals stay null, and the assignments below clear
                // the listeners.
                if (pickupDeliveryHandler != null) {
                    // read pickupDeliveryHandler::onClickSelectWay((android.view.View))
                    pickupDeliveryHandlerOnClickSelectWayAndroidViewViewOnClickListener = ((selectWayClickListener == null) ? (selectWayClickListener = new OnClickListenerImpl()) : selectWayClickListener).setValue(pickupDeliveryHandler);
                    // read pickupDeliveryHandler::onClickDone((android.view.View))
                    pickupDeliveryHandlerOnClickDoneAndroidViewViewOnClickListener = ((doneClickListener == null) ? (doneClickListener = new OnClickListenerImpl1()) : doneClickListener).setValue(pickupDeliveryHandler);
                    // read pickupDeliveryHandler::onSelectDate((android.view.View))
                    pickupDeliveryHandlerOnSelectDateAndroidViewViewOnClickListener = ((selectDateClickListener == null) ? (selectDateClickListener = new OnClickListenerImpl2()) : selectDateClickListener).setValue(pickupDeliveryHandler);
                }
            }
        // Mask 0x6 is model changed or initial pass; dirty 0x1 (handler only) skips reading the
        // date.
        if ((dirtyFlags & 0x6L) != 0) {



                if (pickupDeliveryModel != null) {
                    // read pickupDeliveryModel.date
                    pickupDeliveryModelDate = pickupDeliveryModel.getDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.cbBoth.setOnClickListener(pickupDeliveryHandlerOnClickSelectWayAndroidViewViewOnClickListener);
            this.cbDelivery.setOnClickListener(pickupDeliveryHandlerOnClickSelectWayAndroidViewViewOnClickListener);
            this.cbPickup.setOnClickListener(pickupDeliveryHandlerOnClickSelectWayAndroidViewViewOnClickListener);
            // The done button and the date field each get their own listener, which calls
            // onClickDone or onSelectDate on the handler.
            this.doneBtn.setOnClickListener(pickupDeliveryHandlerOnClickDoneAndroidViewViewOnClickListener);
            this.edtSelectDate.setOnClickListener(pickupDeliveryHandlerOnSelectDateAndroidViewViewOnClickListener);
        }
        // Set only on the 0x4 pass because fonts and the watcher depend on no variable; a handler
        // or model change alone never reapplies them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.melveza.utils.common.CustomBinding.setFont(this.cbBoth, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.cbDelivery, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.cbPickup, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.doneBtn, "medium");
            com.melveza.utils.common.CustomBinding.setFont(this.edtSelectDate, "regular");
            // Only the after-change slot is used, carrying the inverse listener that writes edits
            // back to the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSelectDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSelectDateTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Pushes the model's date into the field; the field's own watcher can then feed that
            // same text back through setDate.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtSelectDate, pickupDeliveryModelDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to.
         */
        private com.melveza.home.viewHandler.PickupDeliveryHandler value;
        public OnClickListenerImpl setValue(com.melveza.home.viewHandler.PickupDeliveryHandler value) {
            this.value = value;
            // Returning null for a null handler gives the caller a null listener to install; since
            // executeBindings calls this only with a non-null handler, onClick always has a value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSelectWay(arg0);
        }
    }
    /**
     * Same pattern as the select-way listener, but it forwards to onClickDone for the done button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melveza.home.viewHandler.PickupDeliveryHandler value;
        public OnClickListenerImpl1 setValue(com.melveza.home.viewHandler.PickupDeliveryHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDone(arg0);
        }
    }
    /**
     * Same pattern again, forwarding to onSelectDate when the date field is clicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melveza.home.viewHandler.PickupDeliveryHandler value;
        public OnClickListenerImpl2 setValue(com.melveza.home.viewHandler.PickupDeliveryHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectDate(arg0);
        }
    }

    /**
     * These overloads without a component fill in the default component from DataBindingUtil.
     */
    @NonNull
    public static FragmentPickupDeliveryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPickupDeliveryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate fragment_pickup_delivery and build this binding, attaching
        // to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentPickupDeliveryBinding>inflate(inflater, com.melveza.R.layout.fragment_pickup_delivery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPickupDeliveryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPickupDeliveryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(com.melveza.R.layout.fragment_pickup_delivery, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPickupDeliveryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPickupDeliveryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other view, including one with a
        // null tag, raises a RuntimeException.
        if (!"layout/fragment_pickup_delivery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPickupDeliveryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): pickupDeliveryHandler
        flag 1 (0x2L): pickupDeliveryModel
        flag 2 (0x4L): null
    flag mapping end*/
}
