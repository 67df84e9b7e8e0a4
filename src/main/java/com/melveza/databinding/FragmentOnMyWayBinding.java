/*
 * Binds the on-my-way fragment layout to three variables: a selected time string, a select-all
 * flag and a handler whose methods serve as click callbacks. Each setter stores its value, sets a
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. Two inverse listeners
 * carry user changes to the checkbox and the time text back through the same setters, so variables
 * and views follow each other both ways. The static inflate and bind methods are the entry points,
 * and all of them end in the constructor.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.viewHandler.OnMyWayHandler;

public class FragmentOnMyWayBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views with no binding expression to their slots in the bindings
     * array; these fill slots 8 to 12, and slots 0 to 7 are found through the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlTop, 8);
        sViewsWithIds.put(R.id.rlMainLayout, 9);
        sViewsWithIds.put(R.id.srlOnMyWay, 10);
        sViewsWithIds.put(R.id.rvOnMyWayList, 11);
        sViewsWithIds.put(R.id.llAfterSelect, 12);
    }

    // views
    @NonNull
    public final CheckBox chkInvoice;
    @NonNull
    public final Button doneBtn;
    @NonNull
    public final LinearLayout llAfterSelect;
    @NonNull
    public final FrameLayout onMyWayContent;
    @NonNull
    public final RelativeLayout rlEditBtn;
    @NonNull
    public final RelativeLayout rlMainLayout;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RecyclerView rvOnMyWayList;
    @NonNull
    public final Button selectBtn;
    @NonNull
    public final SwipeRefreshLayout srlOnMyWay;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvTime;
    /**
     * setIsSelectAll runs synchronously inside onChange. CompoundButton toggles before it
     * dispatches the click, so by the time the click listener calls onClickSelectAll, the variable
     * already holds the new checked state.
     */
    private InverseBindingListener chkInvoiceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of isSelectAll: pushes the checkbox state back into the variable
            boolean callbackArg_0 = chkInvoice.isChecked();
            if (FragmentOnMyWayBinding.this != null) {
                setIsSelectAll(callbackArg_0);
            }
        }
    };
    /**
     * Any text change re-enters setSelectedTime, including one caused by setText from
     * selectedTime. The rebind that follows stops there, because the text adapter skips setText
     * when the text is unchanged.
     */
    private InverseBindingListener tvTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of selectedTime: pushes the text view content back into the variable
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTime);
            if (FragmentOnMyWayBinding.this != null) {
                setSelectedTime(callbackArg_0);
            }
        }
    };
    /**
     * The text view in slot 5 has no id, so it stays private and is touched only to set its font.
     */
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private String mSelectedTime;
    @Nullable
    private Boolean mIsSelectAll;
    @Nullable
    private OnMyWayHandler mOnMyWayHandler;
    /**
     * Each listener object is created lazily, kept, and re-pointed at the current handler by
     * setValue rather than rebuilt on every pass.
     */
    private OnClickListenerImpl mOnMyWayHandlerOnClickDoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOnMyWayHandlerOnClickSelectAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOnMyWayHandlerOnSelectTimeClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks selectedTime, 0x2 isSelectAll, 0x4 onMyWayHandler and 0x8 the setup pass. The
     * constructor's invalidateAll call replaces the starting value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnMyWayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 13 views into an array indexed by slot. The casts below must match the
        // layout, or they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.chkInvoice = (android.widget.CheckBox) bindings[1];
        // Clears the binding tag that mapBindings used to find this view; views found by id carry
        // no such tag.
        this.chkInvoice.setTag(null);
        this.doneBtn = (android.widget.Button) bindings[6];
        this.doneBtn.setTag(null);
        this.llAfterSelect = (android.widget.LinearLayout) bindings[12];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.onMyWayContent = (android.widget.FrameLayout) bindings[0];
        this.onMyWayContent.setTag(null);
        this.rlEditBtn = (android.widget.RelativeLayout) bindings[3];
        this.rlEditBtn.setTag(null);
        this.rlMainLayout = (android.widget.RelativeLayout) bindings[9];
        this.rlTop = (android.widget.RelativeLayout) bindings[8];
        this.rvOnMyWayList = (android.support.v7.widget.RecyclerView) bindings[11];
        this.selectBtn = (android.widget.Button) bindings[2];
        this.selectBtn.setTag(null);
        this.srlOnMyWay = (android.support.v4.widget.SwipeRefreshLayout) bindings[10];
        this.tvNoData = (android.widget.TextView) bindings[7];
        this.tvNoData.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits rather than ORing them in. Every mask tested in executeBindings
            // includes 0x8, so this single bit reruns all bindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.selectedTime == variableId) {
            setSelectedTime((String) variable);
        } else if (BR.isSelectAll == variableId) {
            setIsSelectAll((Boolean) variable);
        } else if (BR.onMyWayHandler == variableId) {
            setOnMyWayHandler((OnMyWayHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectedTime(@Nullable String SelectedTime) {
        this.mSelectedTime = SelectedTime;
        synchronized (this) {
            // With mask 0x9, this bit refreshes tvTime alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedTime);
        super.requestRebind();
    }

    @Nullable
    public String getSelectedTime() {
        return mSelectedTime;
    }

    public void setIsSelectAll(@Nullable Boolean IsSelectAll) {
        this.mIsSelectAll = IsSelectAll;
        synchronized (this) {
            // Feeds the 0xa mask, which updates only the checkbox's checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelectAll);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsSelectAll() {
        return mIsSelectAll;
    }

    public void setOnMyWayHandler(@Nullable OnMyWayHandler OnMyWayHandler) {
        this.mOnMyWayHandler = OnMyWayHandler;
        synchronized (this) {
            // Feeds the 0xc mask, which rewires all four click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onMyWayHandler);
        super.requestRebind();
    }

    @Nullable
    public OnMyWayHandler getOnMyWayHandler() {
        return mOnMyWayHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them under the lock. A setter that runs during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedTime = mSelectedTime;
        java.lang.Boolean isSelectAll = mIsSelectAll;
        com.melveza.home.viewHandler.OnMyWayHandler onMyWayHandler = mOnMyWayHandler;

        boolean isSelectAllBoolean = false;
        android.view.View.OnClickListener onMyWayHandlerOnClickDoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener onMyWayHandlerOnClickSelectAllAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener onMyWayHandlerOnSelectTimeClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null isSelectAll into false, so clearing the variable unchecks the
            // box.
            isSelectAllBoolean = android.databinding.DynamicUtil.safeUnbox(isSelectAll);
        }

        // With a null handler this block is skipped and the three locals stay null, so the 0xc
        // step below removes every click listener.
        if ((dirtyFlags & 0xcL) != 0 && onMyWayHandler != null) {
            // read onMyWayHandler::onClickDone
            onMyWayHandlerOnClickDoneAndroidViewViewOnClickListener = (((mOnMyWayHandlerOnClickDoneAndroidViewViewOnClickListener == null) ? (mOnMyWayHandlerOnClickDoneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnMyWayHandlerOnClickDoneAndroidViewViewOnClickListener).setValue(onMyWayHandler));
            // read onMyWayHandler::onClickSelectAll
            onMyWayHandlerOnClickSelectAllAndroidViewViewOnClickListener = (((mOnMyWayHandlerOnClickSelectAllAndroidViewViewOnClickListener == null) ? (mOnMyWayHandlerOnClickSelectAllAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOnMyWayHandlerOnClickSelectAllAndroidViewViewOnClickListener).setValue(onMyWayHandler));
            // read onMyWayHandler::onSelectTimeClick
            onMyWayHandlerOnSelectTimeClickAndroidViewViewOnClickListener = (((mOnMyWayHandlerOnSelectTimeClickAndroidViewViewOnClickListener == null) ? (mOnMyWayHandlerOnSelectTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mOnMyWayHandlerOnSelectTimeClickAndroidViewViewOnClickListener).setValue(onMyWayHandler));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The adapter calls setChecked only when the state differs, which keeps the inverse
            // checkbox listener from cycling.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkInvoice, isSelectAllBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.chkInvoice.setOnClickListener(onMyWayHandlerOnClickSelectAllAndroidViewViewOnClickListener);
            this.doneBtn.setOnClickListener(onMyWayHandlerOnClickDoneAndroidViewViewOnClickListener);
            // rlEditBtn and selectBtn share one listener, so both lead to onSelectTimeClick.
            this.rlEditBtn.setOnClickListener(onMyWayHandlerOnSelectTimeClickAndroidViewViewOnClickListener);
            this.selectBtn.setOnClickListener(onMyWayHandlerOnSelectTimeClickAndroidViewViewOnClickListener);
        }
        // Runs only after invalidateAll, so fonts and inverse listeners are installed once rather
        // than on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.melveza.utils.common.CustomBinding.setFont(this.chkInvoice, "regular");
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkInvoice, (CompoundButton.OnCheckedChangeListener) null, chkInvoiceandroidCheckedAttrChanged);
            com.melveza.utils.common.CustomBinding.setFont(this.doneBtn, "medium");
            com.melveza.utils.common.CustomBinding.setFont(this.mboundView5, "medium");
            com.melveza.utils.common.CustomBinding.setFont(this.selectBtn, "medium");
            com.melveza.utils.common.CustomBinding.setFont(this.tvNoData, "regular");
            com.melveza.utils.common.CustomBinding.setFont(this.tvTime, "medium");
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvTimeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after setSelectedTime, dirtyFlags is 0x1, so only this step runs, since 0x1
            // & 0xa, 0x1 & 0xc and 0x1 & 0x8 are all zero.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, selectedTime);
        }
    }

    @NonNull
    public static FragmentOnMyWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnMyWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching the view to root
        // when asked.
        return DataBindingUtil.<FragmentOnMyWayBinding>inflate(inflater, R.layout.fragment_on_my_way, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOnMyWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnMyWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.fragment_on_my_way, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOnMyWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnMyWayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one with no tag,
        // throws here.
        if (!"layout/fragment_on_my_way_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOnMyWayBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private OnMyWayHandler value;

        public OnClickListenerImpl setValue(OnMyWayHandler value) {
            this.value = value;
            // Returns null for a null handler, so no listener is installed that would dereference
            // a null value in onClick.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDone(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private OnMyWayHandler value;

        public OnClickListenerImpl1 setValue(OnMyWayHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSelectAll(arg0);
        }
    }

    /**
     * One instance of this listener serves both selectBtn and rlEditBtn.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private OnMyWayHandler value;

        public OnClickListenerImpl2 setValue(OnMyWayHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectTimeClick(arg0);
        }
    }
}
