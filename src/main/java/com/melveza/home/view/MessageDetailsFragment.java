/*
 * Shows one notification message, opens its attachments and, for an unanswered pickup
 * confirmation, sends the user's Yes or No. The caller must pass the message through
 * setNotifyModelData before the view is created, because the binding and initView read that model.
 * The Yes and No buttons log an analytics event and send the answer through the presenter together
 * with the "position" argument. pickUpConfirmationDone records the answer on the same model, hides
 * the buttons, shows a reply and pops the back stack.
 */
package com.melveza.home.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melveza.R;
import com.melveza.databinding.FragmentMessageDetailsBinding;
import com.melveza.home.model.NotifyModel;
import com.melveza.home.presenter.MessageDetailsPresenter;
import com.melveza.home.viewHandler.HomeActivityHandler;
import com.melveza.home.viewHandler.MessageDetailsHandler;

public class MessageDetailsFragment extends Fragment implements MessageDetailsHandler {

    private FragmentMessageDetailsBinding messageDetailsBinding;
    private HomeActivityHandler homeActivityHandler;
    /**
     * Shared with the binding, so setConfirmWith in pickUpConfirmationDone changes the same object
     * the layout was given.
     */
    private NotifyModel notifyModel;
    private FirebaseAnalytics mFirebaseAnalytics;

    MessageDetailsPresenter messageDetailsPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        messageDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_details, container, false);
        messageDetailsBinding.setMessageDetailsHandler(this);
        // notifyModel must be non-null here: initView dereferences it straight away.
        messageDetailsBinding.setNotifyModel(notifyModel);
        messageDetailsPresenter = new MessageDetailsPresenter(this);
        initView();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(homeActivityHandler.getContext());
        return messageDetailsBinding.getRoot();
    }

    public void setNotifyModelData(NotifyModel notifyModelData) {
        notifyModel = notifyModelData;
    }

    @Override
    public void initView() {
        // The buttons show only for type "PickupConfirmation" (any case) whose confirmWith is
        // still null or empty, meaning it has not been answered. INVISIBLE rather than GONE keeps
        // their layout space.
        if (messageDetailsBinding.getNotifyModel().getType().equalsIgnoreCase("PickupConfirmation") &&
                TextUtils.isEmpty(messageDetailsBinding.getNotifyModel().getConfirmWith())) {
            messageDetailsBinding.pYes.setVisibility(View.VISIBLE);
            messageDetailsBinding.pNo.setVisibility(View.VISIBLE);
        } else {
            messageDetailsBinding.pYes.setVisibility(View.INVISIBLE);
            messageDetailsBinding.pNo.setVisibility(View.INVISIBLE);
        }

        System.out.print("Hello "+ messageDetailsBinding.getNotifyModel().getConfirmWith());
        homeActivityHandler.revelAnimation(messageDetailsBinding.getRoot());
    }

    @Override
    public FrameLayout getContentView() {
        return messageDetailsBinding.messageDetailsContent;
    }

    @Override
    public void onClickAttachment(View view) {
        // Each non-empty URL opens its own screen, so a message with both attachments adds two
        // screens, the second on top of the first.
        if (!TextUtils.isEmpty(messageDetailsBinding.getNotifyModel().getAttachmentUrl1())) {
            Bundle b = new Bundle();
            b.putString("url", messageDetailsBinding.getNotifyModel().getAttachmentUrl1());
            homeActivityHandler.addFragment(new AttachementFragment(), R.string.message, true, b);
        }
        if (!TextUtils.isEmpty(messageDetailsBinding.getNotifyModel().getAttachmentUrl2())) {
            Bundle b = new Bundle();
            b.putString("url", messageDetailsBinding.getNotifyModel().getAttachmentUrl2());
            homeActivityHandler.addFragment(new AttachementFragment(), R.string.message, true, b);
        }
    }

    @Override
    public void pickUpConfirmationDone(boolean confirmValue) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
        builder.setTitle(R.string.app_name);
        if (confirmValue) {
            builder.setMessage("Great, we will pick up your clothes on your normal scheduled day.");
            // The answer is stored on the model so that, opened again while this model is still
            // held, initView finds confirmWith set and keeps the buttons hidden.
            notifyModel.setConfirmWith("Yes");
        } else {
            notifyModel.setConfirmWith("No");
            builder.setMessage("OK, we will not come this time but we will see you again on your next scheduled delivery.");
        }
        messageDetailsBinding.pYes.setVisibility(View.INVISIBLE);
        messageDetailsBinding.pNo.setVisibility(View.INVISIBLE);

        builder.setPositiveButton("OK", null);
        AlertDialog dialog = builder.create();
        dialog.show();

        // The fragment leaves the back stack right after the reply dialog is shown.
        MessageDetailsFragment.this.getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onClickYes(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("value", "YES");
        mFirebaseAnalytics.logEvent("PickupConfirmation", bundle);
        // getArguments() must be non-null here; a missing "position" key reads as 0.
        messageDetailsPresenter.callConfirmNotification(notifyModel.getMsgID(), getArguments().getInt("position"), true);
    }

    @Override
    public void onClickNo(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("value", "NO");
        mFirebaseAnalytics.logEvent("PickupConfirmation", bundle);
        // Same call as onClickYes with false; the event value "NO" tells the two answers apart in
        // analytics.
        messageDetailsPresenter.callConfirmNotification(notifyModel.getMsgID(), getArguments().getInt("position"), false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host is not a HomeActivityHandler, the error is only printed and onCreateView
            // then fails on the null handler.
            homeActivityHandler = (HomeActivityHandler) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
