/*
 * Connects the my-order screen's views to a MyOrderModel and a MyOrderViewHandler through Android
 * data binding. The constructor maps the view tree into fields and calls invalidateAll. The
 * setters OR bits into mDirtyFlags and request a rebind, and executeBindings takes those flags
 * under a lock and reapplies only the groups they select. The model's from and to dates are copied
 * into the two date EditTexts, and the user's edits flow back to the model through two
 * InverseBindingListeners. Clicks on the save button, the date fields and the hide image reach the
 * handler through reusable listener wrappers; the static inflate and bind methods create
 * instances.
 */
package com.melveza.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.model.MyOrderModel;
import com.melveza.home.viewHandler.MyOrderViewHandler;

public class FragmentMyOrderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are the bindings-array slots the constructor reads back: llFilter from 10,
        // srlMyOrder from 11 and rvMyOrderList from 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFilter, 10);
        sViewsWithIds.put(R.id.srlMyOrder, 11);
        sViewsWithIds.put(R.id.rvMyOrderList, 12);
    }
    // views
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText edtFromDate;
    @NonNull
    public final android.widget.EditText edtToDate;
    @NonNull
    public final android.widget.ImageView fabHide;
    @NonNull
    public final android.widget.LinearLayout llFilter;
    @NonNull
    private final android.widget.TextView tvHeader;
    @NonNull
    private final android.widget.TextView tvSubheader;
    @NonNull
    private final android.widget.TextView tvFilterLabel;
    @NonNull
    public final android.widget.FrameLayout myOrderContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMyOrderList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlMyOrder;
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.widget.TextView tvSelectDate;
    // variables
    @Nullable
    private MyOrderModel mMyOrderModel;
    @Nullable
    private MyOrderViewHandler mMyOrderHandler;
    // listeners
    private OnClickListenerImpl mMyOrderHandlerSelectDateClickListener;
    private OnClickListenerImpl1 mMyOrderHandlerHideShowFilterClickListener;
    private OnClickListenerImpl2 mMyOrderHandlerSubmitClickListener;
    /**
     * Runs after the user edits edtFromDate, once executeBindings has installed it as a text
     * watcher under flag 0x4. It copies the current text into the model, and an edit made while no
     * model is set is dropped.
     */
    private InverseBindingListener fromDateTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MyOrderModel.fromDate
            //         is MyOrderModel.setFromDate((String) value)
            String fromDate = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtFromDate);
            // MyOrderModel.setFromDate(String)
            boolean myOrderModelJavaLangObjectNull = false;
            MyOrderModel myOrderModel = mMyOrderModel;
            myOrderModelJavaLangObjectNull = (myOrderModel) != (null);
            if (myOrderModelJavaLangObjectNull) {
                myOrderModel.setFromDate(fromDate);
            }
        }
    };
    /**
     * Mirrors fromDateTextChangedListener for edtToDate and MyOrderModel.setToDate.
     */
    private InverseBindingListener toDateTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MyOrderModel.toDate
            //         is MyOrderModel.setToDate((String) value)
            String toDate = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtToDate);
            // MyOrderModel.setToDate(String)
            boolean myOrderModelJavaLangObjectNull = false;
            MyOrderModel myOrderModel = mMyOrderModel;
            myOrderModelJavaLangObjectNull = (myOrderModel) != (null);
            if (myOrderModelJavaLangObjectNull) {
                myOrderModel.setToDate(toDate);
            }
        }
    };
    /**
     * Bit 0x1 means the model changed, 0x2 means the handler changed and 0x4 means a full rebind.
     * The value starts at -1 with every bit set, until the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentMyOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 13 views into an array, and each field below is cast from its fixed slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.Button) bindings[6];
        // Slots 10 to 12 come from the id table and are left untouched, while every other mapped
        // view has its tag cleared after mapping.
        this.btnSave.setTag(null);
        this.edtFromDate = (android.widget.EditText) bindings[3];
        this.edtFromDate.setTag(null);
        this.edtToDate = (android.widget.EditText) bindings[5];
        this.edtToDate.setTag(null);
        this.fabHide = (android.widget.ImageView) bindings[8];
        this.fabHide.setTag(null);
        this.llFilter = (android.widget.LinearLayout) bindings[10];
        this.tvHeader = (android.widget.TextView) bindings[1];
        this.tvHeader.setTag(null);
        this.tvSubheader = (android.widget.TextView) bindings[2];
        this.tvSubheader.setTag(null);
        this.tvFilterLabel = (android.widget.TextView) bindings[4];
        this.tvFilterLabel.setTag(null);
        this.myOrderContent = (android.widget.FrameLayout) bindings[0];
        this.myOrderContent.setTag(null);
        this.rvMyOrderList = (android.support.v7.widget.RecyclerView) bindings[12];
        this.srlMyOrder = (android.support.v4.widget.SwipeRefreshLayout) bindings[11];
        this.tvNoData = (android.widget.TextView) bindings[9];
        this.tvNoData.setTag(null);
        this.tvSelectDate = (android.widget.TextView) bindings[7];
        this.tvSelectDate.setTag(null);
        // Links the root view to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because the masks 0x5 and 0x6 in executeBindings
                // both contain 0x4, so every block runs on a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed the latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so callers can tell that this layout has no such
        // variable.
        boolean variableSet = true;
            if (BR.myOrderModel == variableId) {
                setMyOrderModel((MyOrderModel) variable);
            }
            else if (BR.myOrderHandler == variableId) {
                setMyOrderHandler((MyOrderViewHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMyOrderModel(@Nullable MyOrderModel MyOrderModel) {
        this.mMyOrderModel = MyOrderModel;
        synchronized(this) {
            // Bit 0x1 selects only the date-text blocks (mask 0x5) and leaves the click listeners
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myOrderModel);
        super.requestRebind();
    }
    @Nullable
    public MyOrderModel getMyOrderModel() {
        return mMyOrderModel;
    }

    public void setMyOrderHandler(@Nullable MyOrderViewHandler MyOrderHandler) {
        this.mMyOrderHandler = MyOrderHandler;
        synchronized(this) {
            // Bit 0x2 selects only the listener blocks (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.myOrderHandler);
        super.requestRebind();
    }
    @Nullable
    public MyOrderViewHandler getMyOrderHandler() {
        return mMyOrderHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so nothing inside the model is observed.
        // A changed date shows only after setMyOrderModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared inside the lock, so a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String myOrderModelFromDate = null;
        String myOrderModelToDate = null;
        android.view.View.OnClickListener myOrderHandlerSelectDateEdtFromDateAndroidViewViewOnClickListenerEdtToDateAndroidViewViewOnClickListener = null;
        com.melveza.home.model.MyOrderModel myOrderModel = mMyOrderModel;
        com.melveza.home.viewHandler.MyOrderViewHandler myOrderHandler = mMyOrderHandler;
        android.view.View.OnClickListener myOrderHandlerHideShowFilterFabHideAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener myOrderHandlerSubmitBtnSaveAndroidViewViewOnClickListener = null;

        // For example, after setMyOrderModel alone dirtyFlags is 0x1: 0x1 & 0x5 is nonzero but 0x1
        // & 0x6 is zero, so only the dates are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model both date strings stay null and are passed to setText as null.
                if (myOrderModel != null) {
                    // read myOrderModel.fromDate
                    myOrderModelFromDate = myOrderModel.getFromDate();
                    // read myOrderModel.toDate
                    myOrderModelToDate = myOrderModel.getToDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The three wrappers are created once and reused, and setValue swaps in the
                // current handler. With a null handler the locals stay null, so the block below
                // sets null click listeners.
                if (myOrderHandler != null) {
                    // read myOrderHandler::selectDate
                    myOrderHandlerSelectDateEdtFromDateAndroidViewViewOnClickListenerEdtToDateAndroidViewViewOnClickListener = (((mMyOrderHandlerSelectDateClickListener == null) ? (mMyOrderHandlerSelectDateClickListener = new OnClickListenerImpl()) : mMyOrderHandlerSelectDateClickListener).setValue(myOrderHandler));
                    // read myOrderHandler::onHideShowFilter
                    myOrderHandlerHideShowFilterFabHideAndroidViewViewOnClickListener = (((mMyOrderHandlerHideShowFilterClickListener == null) ? (mMyOrderHandlerHideShowFilterClickListener = new OnClickListenerImpl1()) : mMyOrderHandlerHideShowFilterClickListener).setValue(myOrderHandler));
                    // read myOrderHandler::submitClick
                    myOrderHandlerSubmitBtnSaveAndroidViewViewOnClickListener = (((mMyOrderHandlerSubmitClickListener == null) ? (mMyOrderHandlerSubmitClickListener = new OnClickListenerImpl2()) : mMyOrderHandlerSubmitClickListener).setValue(myOrderHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSave.setOnClickListener(myOrderHandlerSubmitBtnSaveAndroidViewViewOnClickListener);
            this.edtFromDate.setOnClickListener(myOrderHandlerSelectDateEdtFromDateAndroidViewViewOnClickListenerEdtToDateAndroidViewViewOnClickListener);
            this.edtToDate.setOnClickListener(myOrderHandlerSelectDateEdtFromDateAndroidViewViewOnClickListenerEdtToDateAndroidViewViewOnClickListener);
            this.fabHide.setOnClickListener(myOrderHandlerHideShowFilterFabHideAndroidViewViewOnClickListener);
        }
        // The fonts and text watchers do not depend on either variable, so they are applied only
        // on a full rebind, which installs each watcher once.
        if ((dirtyFlags & 0x4L) != 0) {

            com.melveza.utils.common.CustomBinding.setFont(this.btnSave, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.edtFromDate, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFromDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fromDateTextChangedListener);
            com.melveza.utils.common.CustomBinding.setFont(this.edtToDate, "regular");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtToDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, toDateTextChangedListener);
            com.melveza.utils.common.CustomBinding.setFont(this.tvHeader, "bold");
            com.melveza.utils.common.CustomBinding.setFont(this.tvSubheader, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.tvFilterLabel, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.tvNoData, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.tvSelectDate, "bold");
        }
        // Runs when the model or a full rebind is dirty, pushing the snapshot dates read above
        // into the two EditTexts.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtFromDate, myOrderModelFromDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtToDate, myOrderModelToDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyOrderViewHandler value;
        /**
         * Returns null for a null handler so that no listener is installed; otherwise it returns
         * this same instance after retargeting it.
         */
        public OnClickListenerImpl setValue(MyOrderViewHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectDate(arg0); 
        }
    }
    /**
     * Same pattern, routing clicks on fabHide to onHideShowFilter.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MyOrderViewHandler value;
        public OnClickListenerImpl1 setValue(MyOrderViewHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHideShowFilter(arg0); 
        }
    }
    /**
     * Same pattern, routing clicks on btnSave to submitClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MyOrderViewHandler value;
        public OnClickListenerImpl2 setValue(MyOrderViewHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitClick(arg0); 
        }
    }
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below inflates through DataBindingUtil
        // with the given parent and attach choice.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMyOrderBinding>inflate(inflater, R.layout.fragment_my_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the root
        // tag is checked.
        return bind(inflater.inflate(R.layout.fragment_my_order, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view inflated from another layout fails here
        // with its actual tag in the message, before any casts in the constructor.
        if (!"layout/fragment_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyOrderBinding(bindingComponent, view);
    }
}
