package com.melveza.utils.rest.respose;

/**
 * Reply to paying tickets with the card on file.
 */
public class HasCardOnFilePaymentResponse extends CommonResponse {
}
