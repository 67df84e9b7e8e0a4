package com.melveza.utils.rest.respose;

/**
 * Reply to reporting a completed gateway payment.
 */
public class PaymentUpdateResponse extends CommonResponse {
}
