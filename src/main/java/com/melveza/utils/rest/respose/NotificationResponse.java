/*
 * Holds a notification-list reply with a result code, error message and the notifications. The
 * fields are public as well as reachable through accessors, so callers can change them directly.
 * Notifications stays null, not empty, when never set.
 */
package com.melveza.utils.rest.respose;

import com.melveza.home.model.NotifyModel;

import java.util.ArrayList;

public class NotificationResponse {
    public int RespCode;
    public String RespErrMsg;
    public ArrayList<NotifyModel> Notifications;

    public int getRespCode() {
        return RespCode;
    }

    public void setRespCode(int respCode) {
        RespCode = respCode;
    }

    public String getRespErrMsg() {
        return RespErrMsg;
    }

    public void setRespErrMsg(String respErrMsg) {
        RespErrMsg = respErrMsg;
    }

    public ArrayList<NotifyModel> getNotifications() {
        return Notifications;
    }

    public void setNotifications(ArrayList<NotifyModel> notifications) {
        Notifications = notifications;
    }


}
