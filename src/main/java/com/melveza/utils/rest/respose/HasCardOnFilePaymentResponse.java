package com.melveza.utils.rest.respose;

/**
 * Reply to paying tickets with the card on file.
 */
public class HasCardOnFilePaymentResponse {

    int RespCode;
    String RespMsg;

    public int getRespCode() {
        return RespCode;
    }

    public String getRespMsg() {
        return RespMsg;
    }
}
