/*
 * Binds the fragment_refer_friend layout to a ReferFriendHandler and two strings, pushing values
 * into the views and pulling user edits back out. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind. Later, executeBindings takes and clears those bits under the
 * lock and updates only the views whose bits are set. Bit 0x8 marks a full refresh, which is the
 * only time fonts and text watchers are installed. The watchers call the two inverse listeners,
 * which feed edited text back through setTextToEnter and setMessage, and five small listener
 * classes forward clicks to the handler.
 */
package com.melveza.databinding;

import android.view.View;
import android.widget.TextView;

import com.melveza.BR;
import com.melveza.R;
import com.melveza.home.viewHandler.ReferFriendHandler;
import com.melveza.utils.common.CustomBinding;

/**
 * Holds direct references to the nine views found in the layout and the three bound variables; all
 * view state changes go through executeBindings.
 */
public class FragmentReferFriendBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no separately mapped id views to
     * resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button btnSave;
    @android.support.annotation.NonNull
    public final android.widget.EditText edtMessage;
    // variables
    private ReferFriendHandler mReferFriendHandler;
    /**
     * Last value given to setTextToEnter, either by a caller or by edits in edtMessage via the
     * inverse listener.
     */
    private java.lang.String mTextToEnter;
    /**
     * Last value given to setMessage, either by a caller or by text changes in mboundView1 via the
     * inverse listener.
     */
    private java.lang.String mMessage;
    // listeners
    private OnClickListenerImpl mReferFriendHandlerOnClickTwitterAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mReferFriendHandlerOnClickFacebookAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mReferFriendHandlerOnClickGmailAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mReferFriendHandlerOnClickShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mReferFriendHandlerOnClickLinkedLinAndroidViewViewOnClickListener;
    /**
     * Reads the current edtMessage text and stores it through setTextToEnter, which sets bit 0x2
     * so the next rebind writes that value back through setText.
     */
    private android.databinding.InverseBindingListener edtMessageandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of textToEnter
            //         is setTextToEnter((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtMessage);
            setTextToEnter(callbackArg_0);
        }
    };
    /**
     * Same two-way path for mboundView1: its text goes into message through setMessage, which sets
     * bit 0x4.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of message
            //         is setMessage((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            setMessage(callbackArg_0);
        }
    };
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView5;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView6;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView7;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView8;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout referFriendContent;
    @android.support.annotation.NonNull
    public final TextView tvShare;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8, and every
     * read or write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot layout from mapBindings: 0 is the root FrameLayout, 1 the message TextView, 2 the save
     * button, 3 the edit text, 4 tvShare, and 5 to 8 the four image buttons.
     */
    public FragmentReferFriendBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 9 must be one more than the highest index read below (8), or the array
        // lookups would fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.btnSave = (android.widget.Button) bindings[2];
        this.btnSave.setTag(null);
        this.edtMessage = (android.widget.EditText) bindings[3];
        this.edtMessage.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.referFriendContent = (android.widget.FrameLayout) bindings[0];
        this.referFriendContent.setTag(null);
        this.tvShare = (TextView) bindings[4];
        this.tvShare.setTag(null);
        // Tags the root so a later lookup on this view can find this binding object.
        setRootTag(root);
        // Schedules the first full bind, so views get fonts, watchers and current values even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 is enough because every mask tested in executeBindings (0x9, 0xa,
            // 0xc, 0x8) includes it; for example 0x8 & 0xa = 0x8 is non-zero, so the text block
            // runs.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.referFriendHandler == variableId) {
            setReferFriendHandler((ReferFriendHandler) variable);
        } else if (BR.textToEnter == variableId) {
            setTextToEnter((java.lang.String) variable);
        } else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted: the next rebind then gives all five image and button views a null click
     * listener.
     */
    public void setReferFriendHandler(@android.support.annotation.Nullable ReferFriendHandler ReferFriendHandler) {
        this.mReferFriendHandler = ReferFriendHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.referFriendHandler);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public ReferFriendHandler getReferFriendHandler() {
        return mReferFriendHandler;
    }

    /**
     * Marks bit 0x2 so only the edtMessage text block (mask 0xa) runs for this change.
     */
    public void setTextToEnter(@android.support.annotation.Nullable java.lang.String TextToEnter) {
        this.mTextToEnter = TextToEnter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textToEnter);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public java.lang.String getTextToEnter() {
        return mTextToEnter;
    }

    /**
     * Marks bit 0x4 so only the mboundView1 text block (mask 0xc) runs for this change.
     */
    public void setMessage(@android.support.annotation.Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }

    /**
     * Always false because the constructor passes zero observable fields to the superclass, so no
     * field change ever needs handling here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a setter that runs during this bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // referFriendHandler
        ReferFriendHandler referFriendHandler = mReferFriendHandler;
        // referFriendHandler != null
        boolean referFriendHandlerJavaLangObjectNull = false;
        // referFriendHandler.onClickTwitter(android.view.View)
        android.view.View.OnClickListener referFriendHandlerOnClickTwitterAndroidViewViewOnClickListener = null;
        // textToEnter
        java.lang.String textToEnter = mTextToEnter;
        // referFriendHandler.onClickFacebook(android.view.View)
        android.view.View.OnClickListener referFriendHandlerOnClickFacebookAndroidViewViewOnClickListener = null;
        // message
        java.lang.String message = mMessage;
        // referFriendHandler.onClickGmail(android.view.View)
        android.view.View.OnClickListener referFriendHandlerOnClickGmailAndroidViewViewOnClickListener = null;
        // referFriendHandler.onClickShare(android.view.View)
        android.view.View.OnClickListener referFriendHandlerOnClickShareAndroidViewViewOnClickListener = null;
        // referFriendHandler.onClickLinkedLin(android.view.View)
        android.view.View.OnClickListener referFriendHandlerOnClickLinkedLinAndroidViewViewOnClickListener = null;

        // Mask 0x9 covers a handler change (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            // read referFriendHandler != null
            referFriendHandlerJavaLangObjectNull = (referFriendHandler) != (null);
            // When the handler is null, all five listener locals stay null and the views below get
            // no click handling.
            if (referFriendHandlerJavaLangObjectNull) {

                if (mReferFriendHandlerOnClickTwitterAndroidViewViewOnClickListener == null) {
                    mReferFriendHandlerOnClickTwitterAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same wrapper here because the handler is non-null, so the
                // view keeps one listener object that now forwards to the new handler.
                referFriendHandlerOnClickTwitterAndroidViewViewOnClickListener = mReferFriendHandlerOnClickTwitterAndroidViewViewOnClickListener.setValue(referFriendHandler);
                if (mReferFriendHandlerOnClickFacebookAndroidViewViewOnClickListener == null) {
                    mReferFriendHandlerOnClickFacebookAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                referFriendHandlerOnClickFacebookAndroidViewViewOnClickListener = mReferFriendHandlerOnClickFacebookAndroidViewViewOnClickListener.setValue(referFriendHandler);
                if (mReferFriendHandlerOnClickGmailAndroidViewViewOnClickListener == null) {
                    mReferFriendHandlerOnClickGmailAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                referFriendHandlerOnClickGmailAndroidViewViewOnClickListener = mReferFriendHandlerOnClickGmailAndroidViewViewOnClickListener.setValue(referFriendHandler);
                if (mReferFriendHandlerOnClickShareAndroidViewViewOnClickListener == null) {
                    mReferFriendHandlerOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                referFriendHandlerOnClickShareAndroidViewViewOnClickListener = mReferFriendHandlerOnClickShareAndroidViewViewOnClickListener.setValue(referFriendHandler);
                if (mReferFriendHandlerOnClickLinkedLinAndroidViewViewOnClickListener == null) {
                    mReferFriendHandlerOnClickLinkedLinAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                referFriendHandlerOnClickLinkedLinAndroidViewViewOnClickListener = mReferFriendHandlerOnClickLinkedLinAndroidViewViewOnClickListener.setValue(referFriendHandler);
            }
        }
        // Example: setReferFriendHandler sets 0x1; 0x1 & 0x9 is non-zero so listeners are
        // reattached, while 0x1 & 0xa and 0x1 & 0xc are zero so neither text view is touched.
        if ((dirtyFlags & 0x9L) != 0) {

            // The button goes to onClickShare, and image slots 5 to 8 go to onClickFacebook,
            // onClickTwitter, onClickGmail and onClickLinkedLin in that order.
            this.btnSave.setOnClickListener(referFriendHandlerOnClickShareAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(referFriendHandlerOnClickFacebookAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(referFriendHandlerOnClickTwitterAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(referFriendHandlerOnClickGmailAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(referFriendHandlerOnClickLinkedLinAndroidViewViewOnClickListener);
        }
        // Runs only on a full refresh, so fonts and watchers are attached once per invalidateAll,
        // not on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            CustomBinding.setFont(this.btnSave, "regular");
            CustomBinding.setFont(this.edtMessage, "light");
            // Only the after-change slot is given, via the inverse listener, so each edit in
            // edtMessage is written back into textToEnter.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMessage, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edtMessageandroidTextAttrChanged);
            CustomBinding.setFont(this.mboundView1, "normal");
            // Gives mboundView1 the same write-back into message as edtMessage has into
            // textToEnter.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            CustomBinding.setFont(this.tvShare, "normal");
        }
        // Mask 0xa covers a textToEnter change (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtMessage, textToEnter);
        }
        // Mask 0xc covers a message change (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
        }
    }

    @android.support.annotation.NonNull
    public static FragmentReferFriendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragmentReferFriendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and builds this binding for
        // it.
        return android.databinding.DataBindingUtil.<FragmentReferFriendBinding>inflate(inflater, R.layout.fragment_refer_friend, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragmentReferFriendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component, then delegates to the two-argument form.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragmentReferFriendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks and binds the new root through bind.
        return bind(inflater.inflate(R.layout.fragment_refer_friend, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragmentReferFriendBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Uses the default binding component, then delegates to the two-argument bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragmentReferFriendBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // a RuntimeException that names the tag found.
        if (!"layout/fragment_refer_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReferFriendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): referFriendHandler
        flag 1 (0x2L): textToEnter
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Forwards clicks to the handler's onClickTwitter; setValue returns null for a null
         * handler so executeBindings attaches nothing in that case.
         */
        private ReferFriendHandler value;

        public OnClickListenerImpl setValue(ReferFriendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached with a non-null value, because a null handler leaves the view with a
            // null listener rather than this one.
            value.onClickTwitter(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onClickFacebook.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ReferFriendHandler value;

        public OnClickListenerImpl1 setValue(ReferFriendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickFacebook(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onClickGmail.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private ReferFriendHandler value;

        public OnClickListenerImpl2 setValue(ReferFriendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickGmail(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks from the save button to onClickShare.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private ReferFriendHandler value;

        public OnClickListenerImpl3 setValue(ReferFriendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickShare(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to onClickLinkedLin.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private ReferFriendHandler value;

        public OnClickListenerImpl4 setValue(ReferFriendHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickLinkedLin(arg0);
        }
    }
}
