package com.melveza.utils.rest.respose;

/**
 * Status-only reply: a code and a message.
 */
public class CommonResponse {

    int RespCode;
    String RespMsg;

    public int getRespCode() {
        return RespCode;
    }

    public String getRespMsg() {
        return RespMsg;
    }
}
