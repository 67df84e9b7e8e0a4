/*
 * Notification list contract that also supports select all and unselect all; it is given the full
 * list, is refreshed by one position or by a replacement list, and is told of read status changes
 * per position.
 */
package com.melveza.home.viewHandler;

import com.melveza.base.BaseHandler;
import com.melveza.home.model.NotifyModel;

import java.util.ArrayList;

public interface MessageHandler extends BaseHandler, MultipleSelectHandler {
    void setNotificationList(ArrayList<NotifyModel> notificationList);

    void notifyDataList(int position);

    void notifyDataList(ArrayList<NotifyModel> tempNotificationList);

    void updateReadStatus(int position, NotifyModel notifyModel);
}
