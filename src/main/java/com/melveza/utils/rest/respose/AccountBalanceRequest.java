package com.melveza.utils.rest.respose;

/**
 * Reply with the account type and the store credit (a missing credit reads 0).
 */
public class AccountBalanceRequest {

    int RespCode;
    String RespMsg;
    String AccountType;
    double StoreCredit;

    public int getRespCode() {
        return RespCode;
    }

    public String getRespMsg() {
        return RespMsg;
    }

    public String getAccountType() {
        return AccountType;
    }

    public double getStoreCredit() {
        return StoreCredit;
    }
}
