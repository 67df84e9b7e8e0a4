/*
 * Declares the Retrofit endpoints the app calls. Each returns an RxJava 1 Observable, which needs
 * Retrofit's RxJava call adapter and sends its request only when subscribed. Nearly every method
 * posts a prebuilt RequestBody to the same relative path, so the body content is what tells the
 * operations apart. The declared response class only decides how the reply is parsed. The two
 * onPaymentPageCall overloads instead take a full or relative URL at call time and return the raw
 * body.
 */
package com.melveza.utils.rest;

import com.melveza.preLogin.model.StoreModel;
import com.melveza.utils.rest.respose.AccountBalanceRequest;
import com.melveza.utils.rest.respose.CleaningPriceResponse;
import com.melveza.utils.rest.respose.CommonResponse;
import com.melveza.utils.rest.respose.ContactResponse;
import com.melveza.utils.rest.respose.HasCardOnFilePaymentResponse;
import com.melveza.utils.rest.respose.InvoiceDetailsResponse;
import com.melveza.utils.rest.respose.InvoicesResponse;
import com.melveza.utils.rest.respose.LoginResponse;
import com.melveza.utils.rest.respose.MyOrderResponse;
import com.melveza.utils.rest.respose.NotificationResponse;
import com.melveza.utils.rest.respose.PaymentUpdateResponse;
import com.melveza.utils.rest.respose.ReferCodeResponse;
import com.melveza.utils.rest.respose.ReferFriendMessageResponse;
import com.melveza.utils.rest.respose.RefferalCodeVerifyResponse;
import com.melveza.utils.rest.respose.TransactionIdResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface IApiInterface {


    /**
     * Methods in this group take their path from URLS.POST_URL, while later ones repeat the same
     * literal, so changing that constant moves only this group. The value must stay a compile-time
     * constant to be usable in the annotation.
     */
    @POST(URLS.POST_URL)
    Observable<CommonResponse> requestDeviceIdUpdate(@Body RequestBody json);

    @POST(URLS.POST_URL)
    Observable<LoginResponse> loginResponse(@Body RequestBody json);


    /**
     * Whatever string is passed in url becomes the request URL. A relative one resolves
     * against the base URL. The raw body comes back unparsed and must be closed once it has been
     * read.
     */
    @GET
    Observable<ResponseBody> onPaymentPageCall(@Url String url);

    /**
     * Form-posts params to the given URL, with each entry becoming one field encoded from its
     * string value. A null map, key or value makes Retrofit fail the call, and the returned body
     * must be closed after reading.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> onPaymentPageCall(@Url String url, @FieldMap HashMap<String, Object> params);

    /**
     * The reply is parsed straight into StoreModel rather than into one of the response classes.
     */
    @POST(URLS.POST_URL)
    Observable<StoreModel> selectStore(@Body RequestBody json);

    @POST(URLS.POST_URL)
    Observable<CommonResponse> commonResponseCall(@Body RequestBody json);

    @POST(URLS.POST_URL)
    Observable<InvoicesResponse> invoicesList(@Body RequestBody json);

    @POST(URLS.POST_URL)
    Observable<InvoiceDetailsResponse> invoicesDetails(@Body RequestBody json);

    @POST(URLS.POST_URL)
    Observable<CommonResponse> pickupDeliverySchedule(@Body RequestBody json);

    @POST(URLS.POST_URL)
    Observable<ContactResponse> contactInformation(@Body RequestBody json);

    @POST(URLS.POST_URL)
    Observable<AccountBalanceRequest> accountBalance(@Body RequestBody json);

    /**
     * From here on the path is written out as a literal equal to URLS.POST_URL, resolved against
     * the base URL of the Retrofit instance that creates this interface.
     */
    @POST("iDryCleanService.aspx/")
    Observable<MyOrderResponse> invoiceHistory(@Body RequestBody json);

    @POST("iDryCleanService.aspx/")
    Observable<PaymentUpdateResponse> onPaymentUpdate(@Body RequestBody json);

    @POST("iDryCleanService.aspx/")
    Observable<HasCardOnFilePaymentResponse> requestPayment(@Body RequestBody json);

    @POST("iDryCleanService.aspx/")
    Observable<PaymentUpdateResponse> requestPaymentUpdate(@Body RequestBody json);

    @POST("iDryCleanService.aspx/")
    Observable<ReferCodeResponse> requestReferCode(@Body RequestBody json);

    @POST("iDryCleanService.aspx/")
    Observable<RefferalCodeVerifyResponse> verifyReffralCodeResponse(@Body RequestBody json);

    @POST("iDryCleanService.aspx/")
    Observable<CleaningPriceResponse> cleaningPriceList(@Body RequestBody json);

    @POST("iDryCleanService.aspx/")
    Observable<TransactionIdResponse> requestTransactionId(@Body RequestBody json);
    @POST("iDryCleanService.aspx/")
    Observable<CommonResponse> requestPayerIdUpdate(@Body RequestBody json);

    @POST("iDryCleanService.aspx/")
    Observable<NotificationResponse> notificationList(@Body RequestBody json);

    @POST("iDryCleanService.aspx/")
    Observable<CommonResponse> notificationConfirm(@Body RequestBody json);

    @POST("iDryCleanService.aspx/")
    Observable<CommonResponse> notificationDelete(@Body RequestBody json);


    @POST("iDryCleanService.aspx/")
    Observable<CommonResponse> onMyWayResponseCall(@Body RequestBody json);

    @POST("iDryCleanService.aspx/")
    Observable<ReferFriendMessageResponse> requestReferMessage(@Body RequestBody json);

}
