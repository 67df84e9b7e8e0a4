/*
 * Holds one notification message and derives display values from its raw fields: a reformatted
 * time, a joined detail body, an icon code picked by type and an attachment flag worked out from
 * the two URLs. Setters store raw values, while the getters for time, detail, image code and
 * attachment compute their results on each call rather than returning a stored result.
 */
package com.melveza.home.model;

import android.text.TextUtils;

import com.melveza.utils.common.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class NotifyModel {
    int MsgID;
    String InTime;
    String Title;
    String Type;
    ArrayList<String> Detail;
    boolean IsNew;
    boolean IsRead;
    boolean Confirm;
    String ConfirmWith;
    boolean isSelected;
    String AttachmentUrl1;
    String AttachmentUrl2;
    int imgResource;
    boolean isAttachment;

    public int getMsgID() {
        return MsgID;
    }

    public void setMsgID(int msgID) {
        MsgID = msgID;
    }

    /**
     * Passes the raw time, its stored pattern and a display pattern to
     * AppUtils.getTimeInGivenFormat, which does the conversion.
     */
    public String getInTime() {
        return AppUtils.getTimeInGivenFormat(InTime, "yyyy-MM-dd-HH-mm", "MMM dd, yyyy hh:mm a");
    }

    public void setInTime(String inTime) {
        InTime = inTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Joins the non-empty detail lines, each followed by one space, so ["Hi", "", "there"] gives
     * "Hi there " with a trailing space. Null or empty entries are removed from the list itself
     * through the iterator, so the call changes Detail. A null Detail list throws
     * NullPointerException.
     */
    public String getDetail() {
        String messageDetailBody = "";
        Iterator<String> i = Detail.iterator();

        while (i.hasNext()) {
            String detailString = i.next(); // must be called before you can call i.remove()

            if (detailString == null || detailString.isEmpty()) {
                i.remove();
            } else {
                messageDetailBody += detailString + " ";
            }
        }
        return messageDetailBody;
    }

    public void setDetail(ArrayList<String> detail) {
        Detail = detail;
    }

    public String getConfirmWith() {
        return ConfirmWith;
    }

    public void setConfirmWith(String confirmed) {
        ConfirmWith = confirmed;
    }

    public boolean isConfirm() {
        return Confirm;
    }

    public void setConfirm(boolean confirm) {
        Confirm = confirm;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isNew() {
        return IsNew;
    }

    public void setNew(boolean aNew) {
        IsNew = aNew;
    }

    public boolean isRead() {
        return IsRead;
    }

    public void setRead(boolean read) {
        IsRead = read;
    }

    public String getAttachmentUrl1() {
        return AttachmentUrl1;
    }

    public void setAttachmentUrl1(String attachmentUrl1) {
        AttachmentUrl1 = attachmentUrl1;
    }

    public String getAttachmentUrl2() {
        return AttachmentUrl2;
    }

    public void setAttachmentUrl2(String attachmentUrl2) {
        AttachmentUrl2 = attachmentUrl2;
    }

    /**
     * Maps Type case-insensitively to a code: NewInvoice gives 1, ReadyForPickup 2,
     * ClothesOnTheWay 3, Discount 4, and anything else 1. The result comes only from Type, and a
     * null Type throws NullPointerException.
     */
    public int getImgResource() {
        int resource;
        if (getType().equalsIgnoreCase("NewInvoice")) {
            resource = 1;
        } else if (getType().equalsIgnoreCase("ReadyForPickup")) {
            resource = 2;
        } else if (getType().equalsIgnoreCase("ClothesOnTheWay")) {
            resource = 3;
        } else if (getType().equalsIgnoreCase("Discount")) {
            resource = 4;
        } else {
            resource = 1;
        }
        return resource;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }

    /**
     * True when either attachment URL is non-null and non-empty; TextUtils.isEmpty treats null and
     * "" alike.
     */
    public boolean isAttachment() {
        return !TextUtils.isEmpty(AttachmentUrl1) || !TextUtils.isEmpty(AttachmentUrl2);
    }

    public void setAttachment(boolean attachment) {
        isAttachment = attachment;
    }

    /**
     * Prints the raw fields, so InTime appears in its stored pattern, not in the display form
     * returned by getInTime.
     */
    @Override
    public String toString() {
        return "NotifyModel{" +
                "MsgID=" + MsgID +
                ", InTime='" + InTime + '\'' +
                ", Title='" + Title + '\'' +
                ", Type='" + Type + '\'' +
                ", Detail=" + Detail +
                ", Confirm=" + Confirm +
                ", ConfirmWith=" + ConfirmWith +
                ", isSelected=" + isSelected +
                ", AttachmentUrl1='" + AttachmentUrl1 + '\'' +
                ", AttachmentUrl2='" + AttachmentUrl2 + '\'' +
                ", imgResource=" + imgResource +
                '}';
    }
}
