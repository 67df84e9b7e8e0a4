/*
 * Holds a price-list reply: a result code and error message, a price table carried as one string,
 * and a list of GroupModel entries. Fields left unset keep Java defaults, so DeptList is then null
 * rather than empty. getDeptList hands back that same list, not a copy.
 */
package com.melveza.utils.rest.respose;

import com.melveza.home.model.GroupModel;

import java.util.ArrayList;

public class CleaningPriceResponse {
    int RespCode;
    String RespErrMsg;

    String PriceTable;


    ArrayList<GroupModel> DeptList;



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

    public String getPriceTable() {
        return PriceTable;
    }

    public void setPriceTable(String priceTable) {
        PriceTable = priceTable;
    }

    public ArrayList<GroupModel> getDeptList() {
        return DeptList;
    }

    public void setDeptList(ArrayList<GroupModel> deptList) {
        DeptList = deptList;
    }
}
