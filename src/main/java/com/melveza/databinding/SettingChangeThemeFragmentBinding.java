/*
 * Binds the setting_change_theme_fragment layout's nine views to a SettingChangeThemeHandler. Taps
 * on the blue, green and red areas and on the done button reach the handler's blueClicked,
 * greenClicked, redClicked and doneClicked methods through id-tagged listeners routed by
 * _internalCallbackOnClick. The handler is kept in a single field that is read at tap time, so
 * replacing it needs no rewiring. Pending work is tracked as bits in mDirtyFlags, under a lock on
 * the instance: bit 0x2 means install the listeners and the header font, and bit 0x1 records a
 * handler change. Callers get instances through the static inflate and bind methods, which check
 * the root view's layout tag.
 */
package com.melveza.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melveza.BR;

/**
 * The Listener interface is the route by which the four OnClickListener objects report a tap,
 * together with their id, to _internalCallbackOnClick.
 */
public class SettingChangeThemeFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts exist to bind, hence null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the blue, green and red arrow ids to binding slots 6, 7 and 8; views without an entry
     * here are found through their tags.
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
    public final android.widget.FrameLayout settingThemeContent;
    @NonNull
    public final android.widget.TextView tvThemeHeader;
    // variables
    @Nullable
    private com.melveza.home.viewHandler.SettingChangeThemeHandler mSettingChangeThemeHandler;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * These four listeners are created once in the constructor and reused on every pass; each
     * holds a fixed source id.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Super is told there are zero observable fields. The order is: collect the views, build the
     * listeners, then invalidateAll, so the listeners exist before any pass can set them.
     */
    public SettingChangeThemeFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Resulting slots: 0 is settingThemeContent, 1 tvThemeHeader, 2 to 4 the blue, green and
        // red click views, 5 doneBtn, and 6 to 8 the arrows.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.blueArrow = (android.widget.ImageView) bindings[6];
        this.blueClick = (android.view.View) bindings[2];
        // Removes the tag by which mapBindings found this view; the arrows, located by id, keep
        // theirs.
        this.blueClick.setTag(null);
        this.doneBtn = (android.widget.Button) bindings[5];
        this.doneBtn.setTag(null);
        this.greenArrow = (android.widget.ImageView) bindings[7];
        this.greenClick = (android.view.View) bindings[3];
        this.greenClick.setTag(null);
        this.redArrow = (android.widget.ImageView) bindings[8];
        this.redClick = (android.view.View) bindings[4];
        this.redClick.setTag(null);
        this.settingThemeContent = (android.widget.FrameLayout) bindings[0];
        this.settingThemeContent.setTag(null);
        this.tvThemeHeader = (android.widget.TextView) bindings[1];
        this.tvThemeHeader.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 4);
        // Ids run 1 for blue (mCallback4), 2 for green (mCallback5), 3 for red (mCallback6) and 4
        // for done (mCallback7), matching the pairs set up in executeBindings.
        mCallback6 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2 and requests a rebind, so the listeners and
        // font get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment, so a pending 0x1 bit is replaced; only 0x2 is ever acted on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 left by the handler setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id. Passing an object that is not a
        // SettingChangeThemeHandler throws a ClassCastException at the cast.
        if (BR.settingChangeThemeHandler == variableId) {
            setSettingChangeThemeHandler((com.melveza.home.viewHandler.SettingChangeThemeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field, then sets bit 0x1, notifies listeners of the property, and requests a
     * rebind. Taps read the field directly, so the new handler applies to the next tap at once.
     */
    public void setSettingChangeThemeHandler(@Nullable com.melveza.home.viewHandler.SettingChangeThemeHandler SettingChangeThemeHandler) {
        this.mSettingChangeThemeHandler = SettingChangeThemeHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settingChangeThemeHandler);
        super.requestRebind();
    }
    @Nullable
    public com.melveza.home.viewHandler.SettingChangeThemeHandler getSettingChangeThemeHandler() {
        return mSettingChangeThemeHandler;
    }

    /**
     * No observable fields were registered, so there is nothing to react to and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a bit set during this pass is kept
        // for the next pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags of 0x1 alone, from a handler change after the first pass, skip this block, because
        // the listeners already read the current handler.
        if ((dirtyFlags & 0x2L) != 0) {

            this.blueClick.setOnClickListener(mCallback4);
            this.doneBtn.setOnClickListener(mCallback7);
            this.greenClick.setOnClickListener(mCallback5);
            this.redClick.setOnClickListener(mCallback6);
                // Hands tvThemeHeader and the literal "medium" to CustomBinding.setFont.
                com.melveza.utils.common.CustomBinding.setFont(this.tvThemeHeader, "medium");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each listener in the constructor; any id other than 1 to 4
        // is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // settingChangeThemeHandler
                com.melveza.home.viewHandler.SettingChangeThemeHandler settingChangeThemeHandler = mSettingChangeThemeHandler;
                // settingChangeThemeHandler != null
                boolean settingChangeThemeHandlerJavaLangObjectNull = false;



                // Reading the field once into a local keeps the null check and the call on the
                // same object. Taps made while no handler is set do nothing.
                settingChangeThemeHandlerJavaLangObjectNull = (settingChangeThemeHandler) != (null);
                if (settingChangeThemeHandlerJavaLangObjectNull) {




                    settingChangeThemeHandler.blueClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // settingChangeThemeHandler
                com.melveza.home.viewHandler.SettingChangeThemeHandler settingChangeThemeHandler = mSettingChangeThemeHandler;
                // settingChangeThemeHandler != null
                boolean settingChangeThemeHandlerJavaLangObjectNull = false;



                settingChangeThemeHandlerJavaLangObjectNull = (settingChangeThemeHandler) != (null);
                if (settingChangeThemeHandlerJavaLangObjectNull) {




                    settingChangeThemeHandler.greenClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // settingChangeThemeHandler
                com.melveza.home.viewHandler.SettingChangeThemeHandler settingChangeThemeHandler = mSettingChangeThemeHandler;
                // settingChangeThemeHandler != null
                boolean settingChangeThemeHandlerJavaLangObjectNull = false;



                settingChangeThemeHandlerJavaLangObjectNull = (settingChangeThemeHandler) != (null);
                if (settingChangeThemeHandlerJavaLangObjectNull) {




                    settingChangeThemeHandler.redClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // settingChangeThemeHandler
                com.melveza.home.viewHandler.SettingChangeThemeHandler settingChangeThemeHandler = mSettingChangeThemeHandler;
                // settingChangeThemeHandler != null
                boolean settingChangeThemeHandlerJavaLangObjectNull = false;



                settingChangeThemeHandlerJavaLangObjectNull = (settingChangeThemeHandler) != (null);
                if (settingChangeThemeHandlerJavaLangObjectNull) {




                    settingChangeThemeHandler.doneClicked();
                }
                break;
            }
        }
    }
    @NonNull
    public static SettingChangeThemeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingChangeThemeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent, attaching it if
        // requested, and produce this binding.
        return android.databinding.DataBindingUtil.<SettingChangeThemeFragmentBinding>inflate(inflater, com.melveza.R.layout.setting_change_theme_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingChangeThemeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingChangeThemeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then relies on bind for the tag check.
        return bind(inflater.inflate(com.melveza.R.layout.setting_change_theme_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static SettingChangeThemeFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingChangeThemeFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails for a null tag as well, since equals is called on the literal. For any mismatch,
        // the RuntimeException message shows the tag found.
        if (!"layout/setting_change_theme_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingChangeThemeFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): settingChangeThemeHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
