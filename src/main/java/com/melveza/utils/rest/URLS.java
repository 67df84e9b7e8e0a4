/*
 * Holds the service paths and the integer codes used with the service: request codes numbered from
 * 100, notification requests from 200, and response codes such as 1 for success and 800 to 808 for
 * specific failures.
 */
package com.melveza.utils.rest;

public class URLS {

    /**
     * A base URL handed to Retrofit must end in a slash so that relative paths such as POST_URL
     * resolve under it.
     */
    public final static String BASE_URL = "https://laundry-service.example/";
    public final static String POST_URL = "iDryCleanService.aspx/";

    /**
     * These codes are static but not final, so they are not compile-time constants, cannot serve
     * as switch case labels or annotation values, and can be reassigned at run time.
     */
    public static int LOGIN_REQUEST_CODE = 100; //customer login
    public static int REGISTER_REQUEST_CODE = 101; // customer  register
    public static int REGISTERED_STORE_REQUEST_CODE = 102; // registered Store db Request check
    public static int RETRIVE_PASSWORD_REQUEST_CODE = 103; // customer pwd query
    public static int UPDATE_REQUEST_CODE = 104; //customer info update
    public static int INVOICES_REQUEST_CODE = 105;
    public static int INVOICE_DETAILS_REQUEST_CODE = 106;
    public static int SCHEDULE_PICKUP_DELIVERY_REQUEST_CODE = 107;
    public static int FCC_DETAILS_REQUEST_CODE = 108;
    public static int ACCOUNT_BALANCE_REQUEST_CODE = 109;
    public static int INVOICE_HISTORY_REQUEST_CODE = 110;
    public static int STORE_INFORMATION_REQUEST_CODE = 111;
    public static int PAYMENT_WITH_CARD_ONFILE_REQUEST_CODE = 112;
    public static int TRANSACTOIN_ID_REQUEST_CODE = 113;
    public static int PAYER_ID_UPDATE_REQUEST_CODE = 114;
    public static int PAYMENT_UPDATE_REQUEST_CODE = 115;
    public static int ABOUT_US_REQUEST = 116;
    public static int UPDATE_DEVICE_ID_REQUEST = 117;
    public static int NEW_ACCOUNT_REQUEST = 118;
    public static int UPDATE_ACCOUNT_REQUEST = 119;
    public static int ON_MY_WAY_REQUEST = 121;
    public static int REFER_CODE_REQUEST = 122;
    public static int REFER_CODE_VERIFY_REQUEST = 123;
    public static int ITEM_PRICEING_REQUEST = 124;
    public static int REFER_REWARD_MESSAGE_REQUEST = 126;

    public static int NOTIFICATION_REQUEST = 200;
    public static int NOTIFICATION_CONFIRM_REQUEST = 201;
    public static int NOTIFICATION_DELETE_REQUEST = 202;
    public static int NOTIFICATION_UPDATE_READ_STATUS_REQUEST = 203;

    /**
     * A response object whose int RespCode is never set keeps Java's default 0, which equals
     * RESPONSE_REQUSET_NOT_SUPPORTED rather than success.
     */
    public static int RESPONSE_SUCCESS = 1;
    public static int RESPONSE_REQUSET_NOT_SUPPORTED = 0;
    public static int RESPONSE_STORE_NOT_REGISTERED = 800;
    public static int RESPONSE_CUST_NOT_FOUND = 801;
    public static int RESPONSE_DUPLICATE = 802;
    public static int RESPONSE_NO_DATA_FOUND = 803;
    public static int RESPONSE_NO_INVOICES = 804;
    public static int RESPONSE_NOT_CLUB_MEMBER = 805;
    public static int RESPONSE_NO_BALANCE_TOPAY = 806;
    public static int RESPONSE_NO_TRANSACTION_FOUND = 807;
    public static int RESPONSE_NOT_ACCESS = 808;


    /**
     * Both strings are constant expressions, so SHARE_LINKEDIN_URL is fixed at compile time.
     */
    private final static String host = "api.linkedin.com";
    public final static String SHARE_LINKEDIN_URL = "https://" + host + "/v1/people/~/shares";

}
