package com.melveza.utils.rest.respose;

/**
 * Reply to reporting a completed gateway payment.
 */
public class PaymentUpdateResponse {

    int RespCode;
    String RespMsg;

    public int getRespCode() {
        return RespCode;
    }

    public String getRespMsg() {
        return RespMsg;
    }
}
