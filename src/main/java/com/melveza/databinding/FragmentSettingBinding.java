/*
 * Binds the settings screen's five option rows to a SettingHandler, sending each row's clicks to
 * its own handler method and applying the "medium" font to five text views. The constructor maps
 * eleven tagged views into fields and calls invalidateAll, and setSettingHandler marks bit 1 and
 * requests a rebind. executeBindings reads and clears mDirtyFlags under the lock, repoints five
 * cached listener objects at the current handler and installs them on the rows. It sets the fonts
 * only on a full rebind. With no handler, every row receives a null listener.
 */
package com.melveza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.viewHandler.SettingHandler;
import com.melveza.utils.common.CustomBinding;

public class FragmentSettingBinding extends ViewDataBinding {

    /**
     * Both lookup tables are null because the layout has no includes and every bound view is found
     * through its binding tag, which is why all eleven fields have their tags cleared.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rlAbout;
    public final RelativeLayout rlChangeAccount;
    public final RelativeLayout rlChangeAddress;
    public final RelativeLayout rlChangePassword;
    public final RelativeLayout rlChangeTheme;
    public final FrameLayout settingContent;
    public final TextView tvAbout;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvTheme;
    public final TextView tvThird;
    /**
     * Each of these five listener fields is created the first time a handler is bound. After that
     * it is reused, and only the handler it points at is swapped.
     */
    private FragmentSettingBinding.OnClickListenerImpl4 mSettingHandlerOnClickChangeThemeAndroidViewViewOnClickListener;
    private FragmentSettingBinding.OnClickListenerImpl3 mSettingHandlerOnClickAboutAndroidViewViewOnClickListener;
    private FragmentSettingBinding.OnClickListenerImpl mSettingHandlerOnClickChangePasswordAndroidViewViewOnClickListener;
    private FragmentSettingBinding.OnClickListenerImpl2 mSettingHandlerOnClickChangeAddressAndroidViewViewOnClickListener;
    private FragmentSettingBinding.OnClickListenerImpl1 mSettingHandlerOnClickChangeAccountAndroidViewViewOnClickListener;
    @Nullable
    private SettingHandler mSettingHandler;
    /**
     * Bit 1 means the handler was replaced and bit 2 means a full rebind. The all-ones start value
     * is replaced with 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Eleven slots, indexes 0 to 10. Each row at an odd index (1, 3, 5, 7, 9) is followed by a
        // text view at the next even index.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rlAbout = (RelativeLayout) bindings[1];
        this.rlAbout.setTag(null);
        this.rlChangeAccount = (RelativeLayout) bindings[7];
        this.rlChangeAccount.setTag(null);
        this.rlChangeAddress = (RelativeLayout) bindings[5];
        this.rlChangeAddress.setTag(null);
        this.rlChangePassword = (RelativeLayout) bindings[3];
        this.rlChangePassword.setTag(null);
        this.rlChangeTheme = (RelativeLayout) bindings[9];
        this.rlChangeTheme.setTag(null);
        this.settingContent = (FrameLayout) bindings[0];
        this.settingContent.setTag(null);
        this.tvAbout = (TextView) bindings[2];
        this.tvAbout.setTag(null);
        this.tvFirst = (TextView) bindings[4];
        this.tvFirst.setTag(null);
        this.tvSecond = (TextView) bindings[6];
        this.tvSecond.setTag(null);
        this.tvTheme = (TextView) bindings[10];
        this.tvTheme.setTag(null);
        this.tvThird = (TextView) bindings[8];
        this.tvThird.setTag(null);
        this.setRootTag(root);
        // The initial full rebind applies the fonts. Because 2 & 3 is nonzero it also sets the row
        // listeners, which stay null until a handler is supplied.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, without going through
        // DataBindingUtil.
        return bind(inflater.inflate(R.layout.fragment_setting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that shows the actual tag when the view was not inflated from
        // fragment_setting; this check runs before any field cast.
        if (!"layout/fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentSettingBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2. The 3 mask in executeBindings also matches 2, so
            // a pending handler change is still applied in the same pass as the fonts.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        // No included bindings exist, so only this binding's own flags decide the answer.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.settingHandler id is accepted; any other id returns false without touching
        // state.
        if (BR.settingHandler == variableId) {
            this.setSettingHandler((SettingHandler) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * A null handler is accepted, and the next executeBindings then clears all five row click
     * listeners.
     */
    public void setSettingHandler(@Nullable SettingHandler SettingHandler) {
        this.mSettingHandler = SettingHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.settingHandler);
        super.requestRebind();
    }

    @Nullable
    public SettingHandler getSettingHandler() {
        return this.mSettingHandler;
    }

    /**
     * No observable fields are registered, so there is never a change to report.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set by a setter during binding survive for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These locals start null and are filled only inside the handler branch below.
        FragmentSettingBinding.OnClickListenerImpl settingHandlerOnClickChangePasswordAndroidViewViewOnClickListener = null;
        FragmentSettingBinding.OnClickListenerImpl1 settingHandlerOnClickChangeAccountAndroidViewViewOnClickListener = null;
        View.OnClickListener settingHandlerOnClickChangeAddressAndroidViewViewOnClickListener = null;
        View.OnClickListener settingHandlerOnClickAboutAndroidViewViewOnClickListener = null;
        View.OnClickListener settingHandlerOnClickChangeThemeAndroidViewViewOnClickListener = null;
        SettingHandler settingHandler = this.mSettingHandler;
        // Mask 3 covers both handler bit 1 and full-rebind bit 2. Example: after setSettingHandler
        // alone the flags are 1, and 1 & 3 = 1, so the listeners are refreshed but the fonts are
        // skipped.
        if ((dirtyFlags & 3L) != 0L && settingHandler != null) {
            // Each listener is allocated on the first pass that has a handler. Later passes only
            // call setValue on the same object.
            if (this.mSettingHandlerOnClickChangePasswordAndroidViewViewOnClickListener == null) {
                this.mSettingHandlerOnClickChangePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mSettingHandlerOnClickChangePasswordAndroidViewViewOnClickListener.setValue(settingHandler);
            } else {
                this.mSettingHandlerOnClickChangePasswordAndroidViewViewOnClickListener.setValue(settingHandler);
            }

            settingHandlerOnClickChangePasswordAndroidViewViewOnClickListener = this.mSettingHandlerOnClickChangePasswordAndroidViewViewOnClickListener;
            // setValue is called again and its return value kept; for a non-null handler it
            // returns the listener itself.
            settingHandlerOnClickChangePasswordAndroidViewViewOnClickListener = settingHandlerOnClickChangePasswordAndroidViewViewOnClickListener.setValue(settingHandler);
            if (this.mSettingHandlerOnClickChangeAccountAndroidViewViewOnClickListener == null) {
                this.mSettingHandlerOnClickChangeAccountAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                this.mSettingHandlerOnClickChangeAccountAndroidViewViewOnClickListener.setValue(settingHandler);
            } else {
                this.mSettingHandlerOnClickChangeAccountAndroidViewViewOnClickListener.setValue(settingHandler);
            }

            settingHandlerOnClickChangeAccountAndroidViewViewOnClickListener = this.mSettingHandlerOnClickChangeAccountAndroidViewViewOnClickListener;
            settingHandlerOnClickChangeAccountAndroidViewViewOnClickListener = settingHandlerOnClickChangeAccountAndroidViewViewOnClickListener.setValue(settingHandler);
            if (this.mSettingHandlerOnClickChangeAddressAndroidViewViewOnClickListener == null) {
                this.mSettingHandlerOnClickChangeAddressAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                this.mSettingHandlerOnClickChangeAddressAndroidViewViewOnClickListener.setValue(settingHandler);
            } else {
                this.mSettingHandlerOnClickChangeAddressAndroidViewViewOnClickListener.setValue(settingHandler);
            }

            settingHandlerOnClickChangeAddressAndroidViewViewOnClickListener = this.mSettingHandlerOnClickChangeAddressAndroidViewViewOnClickListener.setValue(settingHandler);
            if (this.mSettingHandlerOnClickAboutAndroidViewViewOnClickListener == null) {
                this.mSettingHandlerOnClickAboutAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                this.mSettingHandlerOnClickAboutAndroidViewViewOnClickListener.setValue(settingHandler);
            } else {
                this.mSettingHandlerOnClickAboutAndroidViewViewOnClickListener.setValue(settingHandler);
            }

            settingHandlerOnClickAboutAndroidViewViewOnClickListener = this.mSettingHandlerOnClickAboutAndroidViewViewOnClickListener.setValue(settingHandler);
            if (this.mSettingHandlerOnClickChangeThemeAndroidViewViewOnClickListener == null) {
                this.mSettingHandlerOnClickChangeThemeAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                this.mSettingHandlerOnClickChangeThemeAndroidViewViewOnClickListener.setValue(settingHandler);
            } else {
                this.mSettingHandlerOnClickChangeThemeAndroidViewViewOnClickListener.setValue(settingHandler);
            }

            settingHandlerOnClickChangeThemeAndroidViewViewOnClickListener = this.mSettingHandlerOnClickChangeThemeAndroidViewViewOnClickListener.setValue(settingHandler);
        }

        // Runs even when the handler is null, so any listeners left over from a previous handler
        // are replaced with null.
        if ((dirtyFlags & 3L) != 0L) {
            // The listener class numbering does not follow row order. rlAbout uses
            // OnClickListenerImpl3, rlChangeAccount uses Impl1, rlChangeAddress uses Impl2,
            // rlChangePassword uses the unnumbered Impl, and rlChangeTheme uses Impl4.
            this.rlAbout.setOnClickListener(settingHandlerOnClickAboutAndroidViewViewOnClickListener);
            this.rlChangeAccount.setOnClickListener(settingHandlerOnClickChangeAccountAndroidViewViewOnClickListener);
            this.rlChangeAddress.setOnClickListener(settingHandlerOnClickChangeAddressAndroidViewViewOnClickListener);
            this.rlChangePassword.setOnClickListener(settingHandlerOnClickChangePasswordAndroidViewViewOnClickListener);
            this.rlChangeTheme.setOnClickListener(settingHandlerOnClickChangeThemeAndroidViewViewOnClickListener);
        }

        // The fonts take fixed values, so they run only on a full rebind (bit 2), not when just
        // the handler changes.
        if ((dirtyFlags & 2L) != 0L) {
            CustomBinding.setFont(this.tvAbout, "medium");
            CustomBinding.setFont(this.tvFirst, "medium");
            CustomBinding.setFont(this.tvSecond, "medium");
            CustomBinding.setFont(this.tvTheme, "medium");
            CustomBinding.setFont(this.tvThird, "medium");
        }

    }

    /**
     * Forwards clicks to the handler's onClickAbout, passing along the clicked view; it is
     * installed on rlAbout.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private SettingHandler value;

        /**
         * Returns null for a null handler so the caller installs no listener, and returns itself
         * otherwise, which lets the caller assign the result directly.
         */
        public OnClickListenerImpl3 setValue(SettingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Reads the handler at click time, so repointing through setValue redirects clicks without
         * reinstalling the listener.
         */
        public void onClick(View arg0) {
            this.value.onClickAbout(arg0);
        }
    }

    /**
     * Forwards clicks to onClickChangeAccount with the clicked view; it is installed on
     * rlChangeAccount.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SettingHandler value;

        /**
         * Same contract as the other setValue methods: null in gives null out, otherwise this
         * listener.
         */
        public OnClickListenerImpl1 setValue(SettingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClickChangeAccount(arg0);
        }
    }

    /**
     * Forwards clicks to onClickChangeAddress with the clicked view; it is installed on
     * rlChangeAddress.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private SettingHandler value;

        public OnClickListenerImpl2 setValue(SettingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClickChangeAddress(arg0);
        }
    }

    /**
     * Forwards clicks to onClickChangePassword with the clicked view; it is installed on
     * rlChangePassword.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SettingHandler value;

        public OnClickListenerImpl setValue(SettingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClickChangePassword(arg0);
        }
    }

    /**
     * Forwards clicks to onClickChangeTheme with the clicked view; it is installed on
     * rlChangeTheme.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        /**
         * Holds a reference to the current handler until setValue replaces it.
         */
        private SettingHandler value;

        public OnClickListenerImpl4 setValue(SettingHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClickChangeTheme(arg0);
        }
    }
}
