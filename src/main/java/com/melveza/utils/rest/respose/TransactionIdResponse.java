package com.melveza.utils.rest.respose;

/**
 * A new payment transaction id and, for processor flag "2", the payment page URL.
 */
public class TransactionIdResponse extends CommonResponse {
    String TransactionID;
    String AccessUrl;

    public String getTransactionID() {
        return TransactionID;
    }

    public String getAccessUrl() {
        return AccessUrl;
    }
}
