/*
 * Binds the dry-cleaner selection screen's views to a SelectDryCleanerViewHolder. It routes the
 * search EditText's text changes to that holder and applies the "regular" font to the search field
 * and the no-data label. Static inflate and bind factories build the binding, and the constructor
 * maps the inflated views into fields and then calls invalidateAll. Later changes set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the instance
 * lock, updates only the parts whose bits are set, and finishes with the included toolbar binding.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.preLogin.viewHandler.SelectDryCleanerViewHolder;
import com.melveza.utils.common.CustomBinding;

public class FragmentSelectDryCleanerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout contentSelectDryCleaner;
    public final EditText edtSearchDryCleaner;
    public final RelativeLayout rlSearchView;
    public final RecyclerView rvDryCleanersList;
    @Nullable
    public final AwesomeToolbarLayoutBinding selectDryCleanToolbar;
    public final SwipeRefreshLayout srlDryCleanList;
    public final TextView tvNoDataLbl;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private SelectDryCleanerViewHolder mSelectDryCleanerViewHolder;
    /**
     * Dirty bits: 1 means the toolbar binding reported a change, 2 means the view holder was
     * replaced, 4 means a full rebind. The all-ones start value is overwritten with 4 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept across rebinds so the EditText keeps one listener object, which is repointed at
     * whichever holder is current.
     */
    private FragmentSelectDryCleanerBinding.OnTextChangedImpl mSearchTextListener;

    static {
        // Eight slots match the mapBindings call below. The view at index 1 contains the include,
        // and index 4 receives the toolbar's nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"awesome_toolbar_layout"}, new int[]{4}, new int[]{R.layout.awesome_toolbar_layout});
        // Views at indexes 5, 6 and 7 are found by their ids rather than by binding tags, so the
        // constructor clears tags only on the views at indexes 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSearchView, 5);
        sViewsWithIds.put(R.id.srlDryCleanList, 6);
        sViewsWithIds.put(R.id.rvDryCleanersList, 7);
    }

    public FragmentSelectDryCleanerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field: the included toolbar binding, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentSelectDryCleaner = (FrameLayout) bindings[0];
        // Once mapped, each tagged view has its binding marker tag cleared.
        this.contentSelectDryCleaner.setTag(null);
        this.edtSearchDryCleaner = (EditText) bindings[2];
        this.edtSearchDryCleaner.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlSearchView = (RelativeLayout) bindings[5];
        this.rvDryCleanersList = (RecyclerView) bindings[7];
        this.selectDryCleanToolbar = (AwesomeToolbarLayoutBinding) bindings[4];
        // Links the included toolbar binding to this one as its container.
        this.setContainedBinding(this.selectDryCleanToolbar);
        this.srlDryCleanList = (SwipeRefreshLayout) bindings[6];
        this.tvNoDataLbl = (TextView) bindings[3];
        this.tvNoDataLbl.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the fonts and the text
        // watcher even before any holder is set.
        this.invalidateAll();
    }

    public static FragmentSelectDryCleanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSelectDryCleanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_select__dry_cleaner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSelectDryCleanerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSelectDryCleanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, without going through
        // DataBindingUtil.
        return bind(inflater.inflate(R.layout.fragment_select__dry_cleaner, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSelectDryCleanerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSelectDryCleanerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout before any field cast runs,
        // throwing a RuntimeException that shows the actual tag.
        if (!"layout/fragment_select__dry_cleaner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentSelectDryCleanerBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 rather than OR-ing it in, which drops other pending bits. Nothing is
            // lost, because the 6 mask in executeBindings also matches bit 4 and the toolbar is
            // invalidated just below.
            this.mDirtyFlags = 4L;
        }

        this.selectDryCleanToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * True if this binding or the included toolbar still has work. The toolbar is asked only when
     * this binding's own flags are zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.selectDryCleanToolbar.hasPendingBindings();
    }

    /**
     * Any id other than BR.SelectDryCleanerViewHolder returns false and leaves the state
     * untouched, so callers can tell the variable was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.SelectDryCleanerViewHolder == variableId) {
            this.setSelectDryCleanerViewHolder((SelectDryCleanerViewHolder) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * A null holder is accepted. The next executeBindings then passes a null on-text-changed
     * callback to the watcher adapter.
     */
    public void setSelectDryCleanerViewHolder(@Nullable SelectDryCleanerViewHolder SelectDryCleanerViewHolder) {
        this.mSelectDryCleanerViewHolder = SelectDryCleanerViewHolder;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.SelectDryCleanerViewHolder);
        super.requestRebind();
    }

    @Nullable
    public SelectDryCleanerViewHolder getSelectDryCleanerViewHolder() {
        return this.mSelectDryCleanerViewHolder;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Only localFieldId 0, the toolbar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeSelectDryCleanToolbar((AwesomeToolbarLayoutBinding) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeSelectDryCleanToolbar(AwesomeToolbarLayoutBinding SelectDryCleanToolbar
            , int fieldId) {
        // Only a whole-object change (BR._all) marks bit 1; other toolbar property ids return
        // false. No mask in executeBindings tests bit 1; the toolbar refreshes through
        // executeBindingsOn on every pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during binding sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TextViewBindingAdapter.OnTextChanged edtSearchDryCleanerandroidTextAttrChanged = null;
        SelectDryCleanerViewHolder selectDryCleanerViewHolder = this.mSelectDryCleanerViewHolder;
        // Mask 6 combines holder bit 2 and full-rebind bit 4. Example: right after construction
        // the flags are 4, so 4 & 6 = 4, and if a holder is present the listener is created and
        // pointed at it.
        if ((dirtyFlags & 6L) != 0L && selectDryCleanerViewHolder != null) {
            if (this.mSearchTextListener == null) {
                this.mSearchTextListener = new OnTextChangedImpl();
                this.mSearchTextListener.setValue(selectDryCleanerViewHolder);
            } else {
                this.mSearchTextListener.setValue(selectDryCleanerViewHolder);
            }

            // For a non-null holder, setValue returns the listener itself, so this local carries
            // the callback handed to the watcher. Without a holder it stays null.
            edtSearchDryCleanerandroidTextAttrChanged = this.mSearchTextListener.setValue(selectDryCleanerViewHolder);
        }

        // The fonts depend on no variable, so they run only on a full rebind. After
        // setSelectDryCleanerViewHolder alone the flags are 2, and 2 & 4 = 0 skips this block.
        if ((dirtyFlags & 4L) != 0L) {
            CustomBinding.setFont(this.edtSearchDryCleaner, "regular");
            CustomBinding.setFont(this.tvNoDataLbl, "regular");
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Only the on-text-changed slot is filled; the before, after and inverse-binding
            // callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.edtSearchDryCleaner, (TextViewBindingAdapter.BeforeTextChanged) null, edtSearchDryCleanerandroidTextAttrChanged, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
        }

        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(this.selectDryCleanToolbar);
    }

    /**
     * Adapts the watcher's on-text-changed callback to the held SelectDryCleanerViewHolder. A
     * fresh instance has no holder until setValue is called.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private SelectDryCleanerViewHolder value;

        public FragmentSelectDryCleanerBinding.OnTextChangedImpl setValue(SelectDryCleanerViewHolder value) {
            this.value = value;
            // Returns null for a null holder, so the caller installs no callback instead of one
            // whose onTextChanged would have no target.
            return value == null ? null : this;
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the holder at call time, so repointing through setValue redirects later text
            // changes without reinstalling the watcher.
            this.value.onTextChanged(s, start, before, count);
        }
    }
}
