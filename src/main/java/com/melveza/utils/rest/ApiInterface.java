package com.melveza.utils.rest;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The form-encoded call to the given URL: each map entry goes out as one form field. Retrofit
 * rejects a null key or value.
 */
public interface ApiInterface {

    @FormUrlEncoded
    @POST
    Call<JsonObject> PaymentPayerIdUpdate(@Url String url, @FieldMap HashMap<String,Object> params);
}
