/*
 * Lazily builds one OkHttpClient and the Retrofit IApiInterface on top of it, and rebuilds both
 * whenever the melveza.base_url system property differs from the value they were built for. A
 * non-empty value adds an interceptor that rewrites each request's scheme, host and port and keeps
 * its path and query. Both methods are synchronized on the class, so the three static fields
 * always change together.
 */
package com.melveza.utils.rest;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service on first use. When the system property melveza.base_url is set, every
 * request (absolute @Url ones included) goes to its scheme, host and port instead; the client is
 * rebuilt whenever that property changes.
 */
public class RestClient {

    private static final String BASE_URL_PROPERTY = "melveza.base_url";

    private static IApiInterface apiService;
    private static OkHttpClient httpClient;
    private static String builtFor;

    public static synchronized IApiInterface getApiService() {
        String override = System.getProperty(BASE_URL_PROPERTY);
        // The service is rebuilt on first use, when the property goes from set to unset or back,
        // or when it changes between two values. An empty value is stored and matched like any
        // other value but adds no interceptor.
        if (apiService == null || (override == null ? builtFor != null : !override.equals(builtFor))) {
            builtFor = override;
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS);
            if (override != null && !override.isEmpty()) {
                // HttpUrl.get throws IllegalArgumentException for a value that is not a valid http
                // or https url.
                final HttpUrl target = HttpUrl.get(override);
                builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Only the scheme, host and port are replaced, so absolute @Url requests
                        // are redirected too.
                        HttpUrl url = request.url().newBuilder()
                                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    }
                });
            }
            httpClient = builder.build();
            // Relative paths still resolve against URLS.BASE_URL, and the interceptor changes the
            // host only after that.
            apiService = new Retrofit.Builder()
                    .baseUrl(URLS.BASE_URL)
                    .client(httpClient)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .build()
                    .create(IApiInterface.class);
        }
        return apiService;
    }

    /**
     * The same client as the service, for plain downloads such as images.
     */
    public static synchronized OkHttpClient getHttpClient() {
        // Calling getApiService first makes sure the client exists and matches the current
        // property before it is returned.
        getApiService();
        return httpClient;
    }
}
