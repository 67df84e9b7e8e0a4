/*
 * Binds the setting_change_theme_fragment layout, nine views in all, to a
 * SettingChangeThemeHandler, except that the layout name is register_change_theme_fragment and the
 * handler is a RegisterChangeThemeHandler. Four tappable views each get a listener tagged with an
 * id, and on a tap that id is routed to the matching handler method. The handler sits in one field
 * and the click router reads it at tap time, so it can be set or swapped after construction. A
 * long of dirty bits, guarded by synchronizing on the instance, records pending work:
 * invalidateAll and the setter set bits, and executeBindings takes and clears them. Instances come
 * from the static inflate or bind methods, which require the root view to carry this layout's tag.
 */
package com.melveza.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melveza.BR;

/**
 * Implementing the Listener interface lets each of the four OnClickListener instances call back
 * into _internalCallbackOnClick with the id it was built with.
 */
public class RegisterChangeThemeFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout binds no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three arrow views are found by resource id and stored in slots 6, 7 and 8 of the
     * bindings array; the other views are located by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melveza.R.id.blue_arrow, 6);
        sViewsWithIds.put(com.melveza.R.id.green_arrow, 7);
        sViewsWithIds.put(com.melveza.R.id.red_arrow, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView blueArrow;
    @NonNull
    public final android.view.View blueClick;
    @NonNull
    public final android.widget.Button doneBtn;
    @NonNull
    public final android.widget.ImageView greenArrow;
    @NonNull
    public final android.view.View greenClick;
    @NonNull
    public final android.widget.ImageView redArrow;
    @NonNull
    public final android.view.View redClick;
    @NonNull
    public final android.widget.FrameLayout registerThemeContent;
    @NonNull
    public final android.widget.TextView tvThemeHeader;
    // variables
    @Nullable
    private com.melveza.preLogin.viewHandler.RegisterChangeThemeHandler mRegisterChangeThemeHandler;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Each listener holds only this binding and a source id; see the constructor for which id each
     * one carries.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passing 0 to super means no observable fields are tracked. Views are mapped first, then the
     * listeners are built, and invalidateAll comes last so the first pass finds every listener
     * ready.
     */
    public RegisterChangeThemeFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root FrameLayout, 1 the header, 2 to 4 the blue, green and red click
        // views, 5 the done button, and 6 to 8 the arrows.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.blueArrow = (android.widget.ImageView) bindings[6];
        this.blueClick = (android.view.View) bindings[2];
        // Clears the tag that mapBindings used to locate this view. The arrows were found by id,
        // so their tags are left alone.
        this.blueClick.setTag(null);
        this.doneBtn = (android.widget.Button) bindings[5];
        this.doneBtn.setTag(null);
        this.greenArrow = (android.widget.ImageView) bindings[7];
        this.greenClick = (android.view.View) bindings[3];
        this.greenClick.setTag(null);
        this.redArrow = (android.widget.ImageView) bindings[8];
        this.redClick = (android.view.View) bindings[4];
        this.redClick.setTag(null);
        this.registerThemeContent = (android.widget.FrameLayout) bindings[0];
        this.registerThemeContent.setTag(null);
        this.tvThemeHeader = (android.widget.TextView) bindings[1];
        this.tvThemeHeader.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        // Source ids: 1 is blue, 2 is green, 3 is red and 4 is done; executeBindings gives
        // mCallback8 to blueClick, mCallback9 to greenClick, mCallback10 to redClick and
        // mCallback11 to doneBtn.
        mCallback8 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 3);
        // Replaces the all-ones starting value with 0x2, so the first executeBindings installs the
        // listeners and the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings tests
            // only 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set. For example, after the handler setter sets 0x1, it
            // stays true until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler's BR id is accepted; any other id returns false. A value of the wrong
        // type fails the cast with a ClassCastException.
        if (BR.registerChangeThemeHandler == variableId) {
            setRegisterChangeThemeHandler((com.melveza.preLogin.viewHandler.RegisterChangeThemeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, marks bit 0x1, then notifies and requests a rebind. The click router
     * reads the field directly, so the new handler is used on the next tap whether or not a rebind
     * has run.
     */
    public void setRegisterChangeThemeHandler(@Nullable com.melveza.preLogin.viewHandler.RegisterChangeThemeHandler RegisterChangeThemeHandler) {
        this.mRegisterChangeThemeHandler = RegisterChangeThemeHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.registerChangeThemeHandler);
        super.requestRebind();
    }
    @Nullable
    public com.melveza.preLogin.viewHandler.RegisterChangeThemeHandler getRegisterChangeThemeHandler() {
        return mRegisterChangeThemeHandler;
    }

    /**
     * Always false, since no observable fields were registered with super.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so bits set while the
        // bindings run trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 does work here. With flags of 0x1 alone (the handler was set after the
        // first pass), nothing is rewired.
        if ((dirtyFlags & 0x2L) != 0) {

            this.blueClick.setOnClickListener(mCallback8);
            this.doneBtn.setOnClickListener(mCallback11);
            this.greenClick.setOnClickListener(mCallback9);
            this.redClick.setOnClickListener(mCallback10);
                // Passes the header view and the literal "medium" to CustomBinding.setFont.
                com.melveza.utils.common.CustomBinding.setFont(this.tvThemeHeader, "medium");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the id a listener was built with in the constructor. An id outside 1 to
        // 4 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // registerChangeThemeHandler
                com.melveza.preLogin.viewHandler.RegisterChangeThemeHandler registerChangeThemeHandler = mRegisterChangeThemeHandler;
                // registerChangeThemeHandler != null
                boolean registerChangeThemeHandlerJavaLangObjectNull = false;



                // The handler was first copied to a local, so a concurrent set to null between
                // this check and the call below cannot cause a NullPointerException. With no
                // handler set, the tap is ignored.
                registerChangeThemeHandlerJavaLangObjectNull = (registerChangeThemeHandler) != (null);
                if (registerChangeThemeHandlerJavaLangObjectNull) {




                    registerChangeThemeHandler.blueClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // registerChangeThemeHandler
                com.melveza.preLogin.viewHandler.RegisterChangeThemeHandler registerChangeThemeHandler = mRegisterChangeThemeHandler;
                // registerChangeThemeHandler != null
                boolean registerChangeThemeHandlerJavaLangObjectNull = false;



                registerChangeThemeHandlerJavaLangObjectNull = (registerChangeThemeHandler) != (null);
                if (registerChangeThemeHandlerJavaLangObjectNull) {




                    registerChangeThemeHandler.greenClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // registerChangeThemeHandler
                com.melveza.preLogin.viewHandler.RegisterChangeThemeHandler registerChangeThemeHandler = mRegisterChangeThemeHandler;
                // registerChangeThemeHandler != null
                boolean registerChangeThemeHandlerJavaLangObjectNull = false;



                registerChangeThemeHandlerJavaLangObjectNull = (registerChangeThemeHandler) != (null);
                if (registerChangeThemeHandlerJavaLangObjectNull) {




                    registerChangeThemeHandler.redClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // registerChangeThemeHandler
                com.melveza.preLogin.viewHandler.RegisterChangeThemeHandler registerChangeThemeHandler = mRegisterChangeThemeHandler;
                // registerChangeThemeHandler != null
                boolean registerChangeThemeHandlerJavaLangObjectNull = false;



                registerChangeThemeHandlerJavaLangObjectNull = (registerChangeThemeHandler) != (null);
                if (registerChangeThemeHandlerJavaLangObjectNull) {




                    registerChangeThemeHandler.doneClicked();
                }
                break;
            }
        }
    }
    @NonNull
    public static RegisterChangeThemeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterChangeThemeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, optionally attaches it, and
        // returns the binding for it.
        return android.databinding.DataBindingUtil.<RegisterChangeThemeFragmentBinding>inflate(inflater, com.melveza.R.layout.register_change_theme_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterChangeThemeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterChangeThemeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root's tag.
        return bind(inflater.inflate(com.melveza.R.layout.register_change_theme_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterChangeThemeFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterChangeThemeFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal's equals makes a null tag fail too. A view from any other layout throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/register_change_theme_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterChangeThemeFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): registerChangeThemeHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
