/*
 * Payment screen contract: it reports success and transaction ids, sets the payment page, and
 * exposes an update-payment flag and the amount to pay.
 */
package com.melveza.home.viewHandler;

import com.melveza.base.BaseHandler;

public interface PaymentViewHolder extends BaseHandler {

    void PaymentSuccessfully();

    void setTransactionId(String transactionId);
    void setTransactionIdOnly(String transactionId);

    void setPaymentPage(String page);
    int isUpdatePayment();
    double getpaidAmount();

    void initView();
}
