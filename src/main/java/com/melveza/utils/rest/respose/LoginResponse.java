/*
 * Holds the reply to a login request: the result code and messages, customer and store identity,
 * payment settings, feature switches and the store address. Fields are package-private and read
 * through getters. Any field left unset keeps Java's default, so a missing switch reads false and
 * a missing CustID reads 0.
 */
package com.melveza.utils.rest.respose;

import com.melveza.preLogin.model.Address;

public class LoginResponse {

    int RespCode;
    String RespErrMsg;
    String RespMsg;
    String FirstName;
    String LastName;

    String Phone;
    String StoreToken;
    /**
     * PaymentPageUrl and QueryUrl are plain strings, and nothing here checks that they are
     * absolute or well formed.
     */
    String PaymentPageUrl;
    String QueryUrl;
    boolean TestToken;
    boolean EMVVersion;


    boolean StoreDelivery;
    String StoreDeliveryDays;

    /**
     * Each Allow flag defaults to false, so a reply that omits one reads as false rather than
     * true.
     */
    boolean AllowCreateNew;
    boolean HasCardOnFile;
    boolean AllowOnMyWay;
    boolean AllowPayment;
    boolean AllowPriceList;
    boolean AllowReferral;
    /**
     * The field shares its name with its type. Inside this class, a bare Address in an expression
     * resolves to the field, as in getAddress and setAddress, while the type is still usable in
     * declarations.
     */
    Address Address;
    String StoreLogoUrl;
    String ProcessorFlag;
    String AccountType;

    /**
     * Kept as a String, so a value such as 0042 survives intact where an int would become 42.
     */
    String CardLast4;
    String CardBrand;


    /**
     * An int, so a customer ID above 2147483647 cannot be held, and an ID that was never set is
     * indistinguishable from 0.
     */
    int CustID;

    public String getStoreDeliveryDays() {
        return StoreDeliveryDays;
    }

    public void setStoreDeliveryDays(String storeDeliveryDays) {
        StoreDeliveryDays = storeDeliveryDays;
    }

    public String getProcessorFlag() {
        return ProcessorFlag;
    }

    public void setProcessorFlag(String processorFlag) {
        ProcessorFlag = processorFlag;
    }

    public int getRespCode() {
        return RespCode;
    }

    public void setRespCode(int respCode) {
        RespCode = respCode;
    }

    public String getRespErrMsg() {
        return RespErrMsg;
    }

    public void setRespErrMsg(String respErrMsg) {
        RespErrMsg = respErrMsg;
    }

    public String getRespMsg() {
        return RespMsg;
    }

    public void setRespMsg(String respMsg) {
        RespMsg = respMsg;
    }

    public int getCustID() {
        return CustID;
    }

    public void setCustID(int custID) {
        CustID = custID;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getStoreToken() {
        return StoreToken;
    }

    public void setStoreToken(String storeToken) {
        StoreToken = storeToken;
    }

    public String getPaymentPageUrl() {
        return PaymentPageUrl;
    }

    public void setPaymentPageUrl(String paymentPageUrl) {
        PaymentPageUrl = paymentPageUrl;
    }

    public String getQueryUrl() {
        return QueryUrl;
    }

    public void setQueryUrl(String queryUrl) {
        QueryUrl = queryUrl;
    }

    public boolean isTestToken() {
        return TestToken;
    }

    public void setTestToken(boolean testToken) {
        TestToken = testToken;
    }

    public boolean isEMVVersion() {
        return EMVVersion;
    }

    /**
     * The parameter hides the field of the same name, so this. is required. Without it the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setEMVVersion(boolean EMVVersion) {
        this.EMVVersion = EMVVersion;
    }

    public boolean isStoreDelivery() {
        return StoreDelivery;
    }

    public void setStoreDelivery(boolean storeDelivery) {
        StoreDelivery = storeDelivery;
    }

    public boolean isAllowCreateNew() {
        return AllowCreateNew;
    }

    public void setAllowCreateNew(boolean allowCreateNew) {
        AllowCreateNew = allowCreateNew;
    }

    public boolean isHasCardOnFile() {
        return HasCardOnFile;
    }

    public void setHasCardOnFile(boolean hasCardOnFile) {
        HasCardOnFile = hasCardOnFile;
    }

    public boolean isAllowOnMyWay() {
        return AllowOnMyWay;
    }

    public void setAllowOnMyWay(boolean allowOnMyWay) {
        AllowOnMyWay = allowOnMyWay;
    }

    public boolean isAllowPayment() {
        return AllowPayment;
    }

    public void setAllowPayment(boolean allowPayment) {
        AllowPayment = allowPayment;
    }

    public boolean isAllowPriceList() {
        return AllowPriceList;
    }

    public void setAllowPriceList(boolean allowPriceList) {
        AllowPriceList = allowPriceList;
    }

    /**
     * Returns the stored object itself, so changes made through the returned reference affect this
     * response.
     */
    public Address getAddress() {
        return Address;
    }

    public void setAddress(Address address) {
        Address = address;
    }

    public String getStoreLogoUrl() {
        return StoreLogoUrl;
    }

    public void setStoreLogoUrl(String storeLogoUrl) {
        StoreLogoUrl = storeLogoUrl;
    }

    public String getCardLast4() {
        return CardLast4;
    }

    public void setCardLast4(String cardLast4) {
        CardLast4 = cardLast4;
    }

    public String getCardBrand() {
        return CardBrand;
    }

    public void setCardBrand(String cardBrand) {
        CardBrand = cardBrand;
    }

    public String getAccountType() {
        return AccountType;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public boolean isAllowReferral() {
        return AllowReferral;
    }

    public void setAllowReferral(boolean allowReferral) {
        AllowReferral = allowReferral;
    }
}
