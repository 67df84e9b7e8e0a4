/*
 * Binds the fragment_home layout to a HomeFragmentHandler. It looks up the layout's views once,
 * wires six menu rows' clicks to handler methods, and applies a "medium" font to six text labels.
 * Pending work is kept in mDirtyFlags, a bit set guarded by synchronized(this): setters and change
 * callbacks set bits and request a rebind, and executeBindings later reads and clears them in one
 * step, then updates only the views whose bits are set. The two included header bindings are child
 * bindings, invalidated, checked and executed along with this one. Instances come from the static
 * inflate and bind methods.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.viewHandler.HomeFragmentHandler;
import com.melveza.utils.common.CustomBinding;

public class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Describes the two include tags: slot 1 holds layout_header, bound into slot 15, and slot 2
     * holds layout_alt_header, bound into slot 16, so mapBindings can create those child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 17 to 24 for views that have an id but no binding expression,
     * so mapBindings can still hand them back as public fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout altHeader;
    @Nullable
    public final LayoutAltHeaderBinding alterHeader;
    public final RecyclerView gridview;
    @Nullable
    public final LayoutHeaderBinding header;
    public final FrameLayout homeContent;
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView iv4;
    public final ImageView iv5;
    public final ImageView iv6;
    public final LinearLayout llMain;
    public final LinearLayout mainHeader;
    /**
     * Bit 1 marks a change in alterHeader, bit 2 a change in header, bit 4 a new handler, and bit
     * 8 a full invalidation. executeBindings tests mask 12 (4 or 8) for listeners and mask 8 alone
     * for fonts.
     */
    private long mDirtyFlags;
    @Nullable
    private HomeFragmentHandler mHomeFragmentHandler;
    /**
     * The six listener fields are cached across passes so each rebind reuses the same listener
     * object and only swaps its handler through setValue.
     */
    private FragmentHomeBinding.OnClickListenerImpl mHomeFragmentHandlerOnClickPickupDeliveryAndroidViewViewOnClickListener;
    private FragmentHomeBinding.OnClickListenerImpl1 mHomeFragmentHandlerOnClickMyOrderAndroidViewViewOnClickListener;
    private FragmentHomeBinding.OnClickListenerImpl2 mHomeFragmentHandlerOnClickCleaningPriceListAndroidViewViewOnClickListener;
    private FragmentHomeBinding.OnClickListenerImpl3 mHomeFragmentHandlerOnClickInvoiceAndroidViewViewOnClickListener;
    private FragmentHomeBinding.OnClickListenerImpl4 mHomeFragmentHandlerOnClickOnMyWayAndroidViewViewOnClickListener;
    private FragmentHomeBinding.OnClickListenerImpl5 mHomeFragmentHandlerOnClickReferFriendAndroidViewViewOnClickListener;
    /**
     * The six TextViews have no id and are reachable only through their binding slots 4, 6, 8, 10,
     * 12 and 14. They are the views that receive the font.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    public final RelativeLayout menuCheckMyOrder;
    public final RelativeLayout menuCleaningPriceList;
    public final RelativeLayout menuMyOrderHistory;
    public final RelativeLayout menuOnMyWay;
    public final RelativeLayout menuPickupDelivery;
    public final RelativeLayout menuReferralFriend;

    static {
        // The 25 slots cover every view the binding tracks: slots 0 to 14 are tagged views, 15 and
        // 16 are the included bindings, and 17 to 24 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[]{"layout_header"}, new int[]{15}, new int[]{R.layout.layout_header});
        sIncludes.setIncludes(2, new String[]{"layout_alt_header"}, new int[]{16}, new int[]{R.layout.layout_alt_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridview, 17);
        sViewsWithIds.put(R.id.llMain, 18);
        sViewsWithIds.put(R.id.iv1, 19);
        sViewsWithIds.put(R.id.iv2, 20);
        sViewsWithIds.put(R.id.iv3, 21);
        sViewsWithIds.put(R.id.iv4, 22);
        sViewsWithIds.put(R.id.iv5, 23);
        sViewsWithIds.put(R.id.iv6, 24);
    }

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 passed up is the number of local field ids the base class tracks, matching cases 0
        // (alterHeader) and 1 (header) in onFieldChange.
        super(bindingComponent, root, 2);
        // All bits start set, but invalidateAll at the end of the constructor overwrites the value
        // with 8, so the first pass runs as a full invalidation.
        this.mDirtyFlags = -1L;
        // Each result entry is indexed by the slot numbers used in the static block and the casts
        // below. A view at the wrong slot would fail here with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.altHeader = (LinearLayout) bindings[2];
        // Tagged views have their binding tag cleared once mapped, leaving the tag free for other
        // uses on that view.
        this.altHeader.setTag(null);
        this.alterHeader = (LayoutAltHeaderBinding) bindings[16];
        // Registering the include as a contained binding ties its lifecycle and rebinds to this
        // binding.
        this.setContainedBinding(this.alterHeader);
        this.gridview = (RecyclerView) bindings[17];
        this.header = (LayoutHeaderBinding) bindings[15];
        this.setContainedBinding(this.header);
        this.homeContent = (FrameLayout) bindings[0];
        this.homeContent.setTag(null);
        this.iv1 = (ImageView) bindings[19];
        this.iv2 = (ImageView) bindings[20];
        this.iv3 = (ImageView) bindings[21];
        this.iv4 = (ImageView) bindings[22];
        this.iv5 = (ImageView) bindings[23];
        this.iv6 = (ImageView) bindings[24];
        this.llMain = (LinearLayout) bindings[18];
        this.mainHeader = (LinearLayout) bindings[1];
        this.mainHeader.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.menuCheckMyOrder = (RelativeLayout) bindings[3];
        this.menuCheckMyOrder.setTag(null);
        this.menuCleaningPriceList = (RelativeLayout) bindings[9];
        this.menuCleaningPriceList.setTag(null);
        this.menuMyOrderHistory = (RelativeLayout) bindings[11];
        this.menuMyOrderHistory.setTag(null);
        this.menuOnMyWay = (RelativeLayout) bindings[5];
        this.menuOnMyWay.setTag(null);
        this.menuPickupDelivery = (RelativeLayout) bindings[7];
        this.menuPickupDelivery.setTag(null);
        this.menuReferralFriend = (RelativeLayout) bindings[13];
        this.menuReferralFriend.setTag(null);
        // Tags the root so a later lookup of the binding for this view returns this instance.
        this.setRootTag(root);
        // Schedules the first binding pass, with bit 8 so fonts and listeners are all applied.
        this.invalidateAll();
    }

    /**
     * Sets the dirty flags to exactly 8 rather than adding a bit. This works because bit 8 already
     * covers every block in executeBindings. Both included bindings are invalidated too.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        // Children must be invalidated as well, since executeBindingsOn only runs their own
        // pending work.
        this.header.invalidateAll();
        this.alterHeader.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when either included binding
     * still has unapplied changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // header is asked first. alterHeader is only asked when header has nothing pending.
        return this.header.hasPendingBindings() || this.alterHeader.hasPendingBindings();
    }

    /**
     * Returns true only for BR.homeFragmentHandler. Any other variable id is ignored and reported
     * as not set, so callers can try other bindings.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.homeFragmentHandler == variableId) {
            this.setHomeFragmentHandler((HomeFragmentHandler) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Setting the handler, including to null, sets bit 4 and schedules a pass that rebuilds or
     * clears all six click listeners. Example: after the first pass the flags are 0; this call
     * makes them 4, and the next pass sees 4 & 12 = 4 and rewires clicks, but 4 & 8 = 0, so fonts
     * are not reapplied.
     */
    public void setHomeFragmentHandler(@Nullable HomeFragmentHandler HomeFragmentHandler) {
        this.mHomeFragmentHandler = HomeFragmentHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        // Notifies observers of this binding that the handler property changed before the rebind
        // is queued.
        this.notifyPropertyChanged(BR.homeFragmentHandler);
        super.requestRebind();
    }

    @Nullable
    public HomeFragmentHandler getHomeFragmentHandler() {
        return this.mHomeFragmentHandler;
    }

    /**
     * Called by the base class when an observed child reports a change. The local field id tells
     * which include it was: 0 for alterHeader and 1 for header. Unknown ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeAlterHeader((LayoutAltHeaderBinding) object, fieldId);
                break;
            case 1:
                changed = this.onChangeHeader((LayoutHeaderBinding) object, fieldId);
                break;
            default:
                changed = false;
        }
        return changed;
    }

    /**
     * Marks bit 1 only when the whole child changed (BR._all). Bit 1 has no block of its own in
     * executeBindings; its effect is to make hasPendingBindings true and trigger a pass, which
     * ends by running the children.
     */
    private boolean onChangeAlterHeader(LayoutAltHeaderBinding alterHeader, int fieldId) {
        boolean onChangeAlterHeader = true;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else {
            onChangeAlterHeader = false;
        }
        return onChangeAlterHeader;
    }

    /**
     * Same as onChangeAlterHeader but for header, using bit 2. Any field id other than BR._all
     * returns false and leaves the flags alone.
     */
    private boolean onChangeHeader(LayoutHeaderBinding header, int fieldId) {
        boolean onChangeHeader = true;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else {
            onChangeHeader = false;
        }
        return onChangeHeader;
    }

    /**
     * Runs on each scheduled rebind. It applies only the blocks whose dirty bits are set, then
     * delegates to the two included bindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setter that fires while views
            // are being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeFragmentHandler homeFragmentHandler = this.mHomeFragmentHandler;
        View.OnClickListener homeFragmentHandlerOnClickPickupDeliveryAndroidViewViewOnClickListener = null;
        View.OnClickListener homeFragmentHandlerOnClickMyOrderAndroidViewViewOnClickListener = null;
        View.OnClickListener homeFragmentHandlerOnClickCleaningPriceListAndroidViewViewOnClickListener = null;
        View.OnClickListener homeFragmentHandlerOnClickInvoiceAndroidViewViewOnClickListener = null;
        View.OnClickListener homeFragmentHandlerOnClickOnMyWayAndroidViewViewOnClickListener = null;
        View.OnClickListener homeFragmentHandlerOnClickReferFriendAndroidViewViewOnClickListener = null;
        // With a null handler no listener is built; every local stays null and the listener block
        // below detaches all clicks.
        if ((dirtyFlags & 12L) != 0L && homeFragmentHandler != null) {
            FragmentHomeBinding.OnClickListenerImpl impl;
            // Each listener is created on first use and kept in its field. Later passes reuse it,
            // so the views keep the same listener instance.
            if (this.mHomeFragmentHandlerOnClickPickupDeliveryAndroidViewViewOnClickListener == null) {
                impl = new FragmentHomeBinding.OnClickListenerImpl();
                this.mHomeFragmentHandlerOnClickPickupDeliveryAndroidViewViewOnClickListener = impl;
            } else {
                impl = this.mHomeFragmentHandlerOnClickPickupDeliveryAndroidViewViewOnClickListener;
            }

            // setValue stores the handler and returns the listener itself. Inside this block the
            // handler is non-null, so a listener is always obtained here.
            homeFragmentHandlerOnClickPickupDeliveryAndroidViewViewOnClickListener = impl.setValue(homeFragmentHandler);
            FragmentHomeBinding.OnClickListenerImpl1 impl1;
            if (this.mHomeFragmentHandlerOnClickMyOrderAndroidViewViewOnClickListener == null) {
                impl1 = new FragmentHomeBinding.OnClickListenerImpl1();
                this.mHomeFragmentHandlerOnClickMyOrderAndroidViewViewOnClickListener = impl1;
            } else {
                impl1 = this.mHomeFragmentHandlerOnClickMyOrderAndroidViewViewOnClickListener;
            }

            homeFragmentHandlerOnClickMyOrderAndroidViewViewOnClickListener = impl1.setValue(homeFragmentHandler);
            FragmentHomeBinding.OnClickListenerImpl2 impl2;
            if (this.mHomeFragmentHandlerOnClickCleaningPriceListAndroidViewViewOnClickListener == null) {
                impl2 = new FragmentHomeBinding.OnClickListenerImpl2();
                this.mHomeFragmentHandlerOnClickCleaningPriceListAndroidViewViewOnClickListener = impl2;
            } else {
                impl2 = this.mHomeFragmentHandlerOnClickCleaningPriceListAndroidViewViewOnClickListener;
            }

            homeFragmentHandlerOnClickCleaningPriceListAndroidViewViewOnClickListener = impl2.setValue(homeFragmentHandler);
            FragmentHomeBinding.OnClickListenerImpl3 impl3;
            if (this.mHomeFragmentHandlerOnClickInvoiceAndroidViewViewOnClickListener == null) {
                impl3 = new FragmentHomeBinding.OnClickListenerImpl3();
                this.mHomeFragmentHandlerOnClickInvoiceAndroidViewViewOnClickListener = impl3;
            } else {
                impl3 = this.mHomeFragmentHandlerOnClickInvoiceAndroidViewViewOnClickListener;
            }

            homeFragmentHandlerOnClickInvoiceAndroidViewViewOnClickListener = impl3.setValue(homeFragmentHandler);
            FragmentHomeBinding.OnClickListenerImpl4 impl4;
            if (this.mHomeFragmentHandlerOnClickOnMyWayAndroidViewViewOnClickListener == null) {
                impl4 = new FragmentHomeBinding.OnClickListenerImpl4();
                this.mHomeFragmentHandlerOnClickOnMyWayAndroidViewViewOnClickListener = impl4;
            } else {
                impl4 = this.mHomeFragmentHandlerOnClickOnMyWayAndroidViewViewOnClickListener;
            }

            homeFragmentHandlerOnClickOnMyWayAndroidViewViewOnClickListener = impl4.setValue(homeFragmentHandler);
            FragmentHomeBinding.OnClickListenerImpl5 impl5;
            if (this.mHomeFragmentHandlerOnClickReferFriendAndroidViewViewOnClickListener == null) {
                impl5 = new FragmentHomeBinding.OnClickListenerImpl5();
                this.mHomeFragmentHandlerOnClickReferFriendAndroidViewViewOnClickListener = impl5;
            } else {
                impl5 = this.mHomeFragmentHandlerOnClickReferFriendAndroidViewViewOnClickListener;
            }

            homeFragmentHandlerOnClickReferFriendAndroidViewViewOnClickListener = impl5.setValue(homeFragmentHandler);
        }

        // Fonts depend on no variable, so they are set only on full invalidation (bit 8). In
        // practice that means the first pass and any later invalidateAll.
        if ((dirtyFlags & 8L) != 0L) {
            CustomBinding.setFont(this.mboundView10, "medium");
            CustomBinding.setFont(this.mboundView12, "medium");
            CustomBinding.setFont(this.mboundView14, "medium");
            CustomBinding.setFont(this.mboundView4, "medium");
            CustomBinding.setFont(this.mboundView6, "medium");
            CustomBinding.setFont(this.mboundView8, "medium");
        }

        // Runs for a new handler or a full invalidation. The menu rows map to handler methods as
        // follows: check-my-order to onClickInvoice, cleaning price list to
        // onClickCleaningPriceList, order history to onClickMyOrder, on-my-way to onClickOnMyWay,
        // pickup delivery to onClickPickupDelivery, and referral to onClickReferFriend.
        if ((dirtyFlags & 12L) != 0L) {
            this.menuCheckMyOrder.setOnClickListener(homeFragmentHandlerOnClickInvoiceAndroidViewViewOnClickListener);
            this.menuCleaningPriceList.setOnClickListener(homeFragmentHandlerOnClickCleaningPriceListAndroidViewViewOnClickListener);
            this.menuMyOrderHistory.setOnClickListener(homeFragmentHandlerOnClickMyOrderAndroidViewViewOnClickListener);
            this.menuOnMyWay.setOnClickListener(homeFragmentHandlerOnClickOnMyWayAndroidViewViewOnClickListener);
            this.menuPickupDelivery.setOnClickListener(homeFragmentHandlerOnClickPickupDeliveryAndroidViewViewOnClickListener);
            this.menuReferralFriend.setOnClickListener(homeFragmentHandlerOnClickReferFriendAndroidViewViewOnClickListener);
        }

        // The includes are bound after this binding's own views, and header before alterHeader.
        // Each applies only its own pending changes.
        this.executeBindingsOn(this.header);
        this.executeBindingsOn(this.alterHeader);
    }

    /**
     * Inflates fragment_home under the given parent using the default binding component.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate creates the views and returns the binding for this layout. Whether
     * the views are attached to the parent follows attachToRoot.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent view using the default component.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, then passes the new root through bind, so its
     * tag is checked like any other view.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    /**
     * Binds an existing view using the default component.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding only for a root carrying this layout's tag. Any other tag, including none,
     * throws a RuntimeException whose message shows the found tag, for example "view tag isn't
     * correct on view:null".
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentHomeBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards clicks to onClickReferFriend. setValue returns null for a null handler, so a
     * listener attached to a view always holds a handler.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private HomeFragmentHandler value;

        /**
         * The return value lets executeBindings attach the listener directly; a null handler
         * yields null, which detaches the click.
         */
        public FragmentHomeBinding.OnClickListenerImpl5 setValue(HomeFragmentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view through unchanged to the handler.
         */
        public void onClick(View arg0) {
            this.value.onClickReferFriend(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl5, forwarding to onClickOnMyWay.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private HomeFragmentHandler value;

        public FragmentHomeBinding.OnClickListenerImpl4 setValue(HomeFragmentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClickOnMyWay(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onClickInvoice. It is attached to the check-my-order row.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private HomeFragmentHandler value;

        public FragmentHomeBinding.OnClickListenerImpl3 setValue(HomeFragmentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClickInvoice(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onClickCleaningPriceList.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private HomeFragmentHandler value;

        public FragmentHomeBinding.OnClickListenerImpl2 setValue(HomeFragmentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClickCleaningPriceList(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onClickMyOrder. It is attached to the order history row.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HomeFragmentHandler value;

        public FragmentHomeBinding.OnClickListenerImpl1 setValue(HomeFragmentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClickMyOrder(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onClickPickupDelivery. Its cached instance is the first one set
     * up in executeBindings.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomeFragmentHandler value;

        public FragmentHomeBinding.OnClickListenerImpl setValue(HomeFragmentHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClickPickupDelivery(arg0);
        }
    }
}
