package com.melveza.utils.rest.respose;

/**
 * Reply with the account type and the store credit (a missing credit reads 0).
 */
public class AccountBalanceRequest extends CommonResponse {
    String AccountType;
    double StoreCredit;

    public String getAccountType() {
        return AccountType;
    }

    public double getStoreCredit() {
        return StoreCredit;
    }
}
