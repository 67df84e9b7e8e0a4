package com.melveza.utils.rest.respose;

/**
 * A new payment transaction id and, for processor flag "2", the payment page URL.
 */
public class TransactionIdResponse {

    int RespCode;
    String RespMsg;
    String TransactionID;
    String AccessUrl;

    public int getRespCode() {
        return RespCode;
    }

    public String getRespMsg() {
        return RespMsg;
    }

    public String getTransactionID() {
        return TransactionID;
    }

    public String getAccessUrl() {
        return AccessUrl;
    }
}
