/*
 * Carries a reply made of a response code, an error message, a normal message and a list of
 * DryCleanerModel stores, with pass-through getters and setters.
 */
package com.melveza.preLogin.model;

import java.util.ArrayList;

public class StoreModel {

    private int RespCode;
    private String RespErrMsg;
    private String RespMsg;
    /**
     * Null until set. getStores hands back this same list, so a caller's edits change it here.
     */
    private ArrayList<DryCleanerModel> Stores;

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

    public String getRespMsg() {
        return RespMsg;
    }

    public void setRespMsg(String respMsg) {
        RespMsg = respMsg;
    }

    public ArrayList<DryCleanerModel> getStores() {
        return Stores;
    }

    public void setStores(ArrayList<DryCleanerModel> stores) {
        Stores = stores;
    }
}
