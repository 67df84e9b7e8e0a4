/*
 * Binds the get-started screen layout to a GetStartedViewHandler and a page position, and exposes
 * its views as fields. Each setter stores its variable, sets that variable's bit in mDirtyFlags
 * and requests a rebind; executeBindings later takes and clears the flags under the lock and
 * updates only the views whose inputs changed. Bit 0x1 marks the handler, 0x2 the position and 0x4
 * a full refresh; the handler supplies the button's click listener, the position picks which of
 * four bullets is checked, and fonts are set only on a full refresh. Static inflate and bind
 * methods create instances, and bind first checks the root view's tag.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.preLogin.viewHandler.GetStartedViewHandler;
import com.melveza.utils.common.CustomBinding;

public class ActivityGetStartedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array, so
     * mapBindings can place the pager in slot 8 and the bullet row in slot 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagePager, 8);
        sViewsWithIds.put(R.id.llStartBullet, 9);
    }

    // views
    @NonNull
    public final Button btnGetStarted;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final LinearLayout llStartBullet;
    @NonNull
    private final ImageView bulletView0;
    @NonNull
    private final ImageView bulletView1;
    @NonNull
    private final ImageView bulletView2;
    @NonNull
    private final ImageView bulletView3;
    @NonNull
    public final TextView txtStartDescription;
    @NonNull
    public final TextView txtStartTittle;
    // variables
    @Nullable
    private GetStartedViewHandler mGetStartedViewHandler;
    @Nullable
    private Integer mPosition;
    // listeners
    private OnClickListenerImpl mGetStartedClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityGetStartedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 10 slots: 0 to 7 are the tagged views read below, and 8 and 9 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnGetStarted = (Button) bindings[1];
        // Each tagged view's tag is cleared once the view has been mapped.
        this.btnGetStarted.setTag(null);
        this.imagePager = (ViewPager) bindings[8];
        this.llStartBullet = (LinearLayout) bindings[9];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bulletView0 = (ImageView) bindings[2];
        this.bulletView0.setTag(null);
        this.bulletView1 = (ImageView) bindings[3];
        this.bulletView1.setTag(null);
        this.bulletView2 = (ImageView) bindings[4];
        this.bulletView2.setTag(null);
        this.bulletView3 = (ImageView) bindings[5];
        this.bulletView3.setTag(null);
        this.txtStartDescription = (TextView) bindings[6];
        this.txtStartDescription.setTag(null);
        this.txtStartTittle = (TextView) bindings[7];
        this.txtStartTittle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so fonts, listener and bullets are all applied once even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 lies in both masks 0x5 and 0x6, so a full
                // refresh still runs every block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the handler or position, telling the caller the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.GetStartedViewHandler == variableId) {
            setGetStartedViewHandler((GetStartedViewHandler) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several setter calls before the rebind runs add up in mDirtyFlags and are handled in one
     * executeBindings pass.
     */
    public void setGetStartedViewHandler(@Nullable GetStartedViewHandler getStartedViewHandler) {
        this.mGetStartedViewHandler = getStartedViewHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.GetStartedViewHandler);
        super.requestRebind();
    }
    @Nullable
    public GetStartedViewHandler getGetStartedViewHandler() {
        return mGetStartedViewHandler;
    }

    /**
     * A null position is allowed; executeBindings treats it as 0.
     */
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the 0 passed to super in the constructor, so
        // no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter called during this pass
        // sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetStartedViewHandler getStartedViewHandler = mGetStartedViewHandler;
        Drawable bulletView2Drawable = null;
        Drawable bulletView3Drawable = null;
        Drawable bulletView1Drawable = null;
        Integer position = mPosition;
        Drawable bulletView0Drawable = null;
        View.OnClickListener getStartedViewHandlerOnClickGetStarted = null;

        // The listener object is created once and reused; if the handler is null the listener
        // stays null, and the block at 230 then removes any click listener from the button.
        if ((dirtyFlags & 0x5L) != 0 && getStartedViewHandler != null) {
            OnClickListenerImpl impl;
            if (mGetStartedClickListener == null) {
                impl = new OnClickListenerImpl();
                mGetStartedClickListener = impl;
            }
            else {
                impl = mGetStartedClickListener;
            }
            getStartedViewHandlerOnClickGetStarted = impl.setValue(getStartedViewHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null position into 0, so with no position set the first bullet is
            // checked.
            int positionUnboxed = DynamicUtil.safeUnbox(position);
            boolean position2 = positionUnboxed == 2;
            boolean position0 = positionUnboxed == 0;
            boolean position3 = positionUnboxed == 3;
            boolean position1 = positionUnboxed == 1;

            // Each pair of bits records which branch the matching test took; for example position
            // 2 sets 0x10 here, any other value sets 0x8.
            if ((dirtyFlags & 0x6L) != 0) {
                if (position2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (position0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (position3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (position1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // the bullet of the current page is checked, the others unchecked
            bulletView2Drawable = (position2) ? (getDrawableFromResource(bulletView2, R.drawable.bullet_check)) : (getDrawableFromResource(bulletView2, R.drawable.bullet_uncheck));
            // Example: position 1 gives the checked drawable to bulletView1 only; a position
            // outside 0 to 3, such as 5, leaves all four unchecked.
            bulletView0Drawable = (position0) ? (getDrawableFromResource(bulletView0, R.drawable.bullet_check)) : (getDrawableFromResource(bulletView0, R.drawable.bullet_uncheck));
            bulletView3Drawable = (position3) ? (getDrawableFromResource(bulletView3, R.drawable.bullet_check)) : (getDrawableFromResource(bulletView3, R.drawable.bullet_uncheck));
            bulletView1Drawable = (position1) ? (getDrawableFromResource(bulletView1, R.drawable.bullet_check)) : (getDrawableFromResource(bulletView1, R.drawable.bullet_uncheck));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnGetStarted.setOnClickListener(getStartedViewHandlerOnClickGetStarted);
        }
        // No variable affects the fonts, so they are set only when the full refresh bit is
        // present.
        if ((dirtyFlags & 0x4L) != 0) {

            CustomBinding.setFont(this.btnGetStarted, "regular");
            CustomBinding.setFont(this.txtStartDescription, "light");
            CustomBinding.setFont(this.txtStartTittle, "bold");
        }
        // Runs on a position change or a full refresh, using the drawables chosen in the block
        // above.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.bulletView0, bulletView0Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.bulletView1, bulletView1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.bulletView2, bulletView2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.bulletView3, bulletView3Drawable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that receives the click; replaced on each pass where the handler or full refresh
         * bit is set.
         */
        private GetStartedViewHandler value;
        public OnClickListenerImpl setValue(GetStartedViewHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler stored by the most recent setValue call.
            this.value.onClickGetStarted(arg0); 
        }
    }
    @NonNull
    public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
    @NonNull
    public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into the given parent, and builds this
        // binding for its root.
        return DataBindingUtil.<ActivityGetStartedBinding>inflate(inflater, com.melveza.R.layout.activity_get_started, root, attachToRoot, bindingComponent);
}
    @NonNull
    public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
    @NonNull
    public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new root through bind, which also
        // checks its tag.
        return bind(inflater.inflate(com.melveza.R.layout.activity_get_started, null, false), bindingComponent);
}
    @NonNull
    public static ActivityGetStartedBinding bind(@NonNull  android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
}
    @NonNull
    public static ActivityGetStartedBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag; any other view, or one with no tag,
        // throws a RuntimeException that reports the tag it found.
        if (!"layout/activity_get_started_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetStartedBinding(bindingComponent, view);
    }
}
