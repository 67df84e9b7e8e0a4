/*
 * Static setters used by data binding for text and image views. setFont looks a typeface up in
 * FontCache by key and sets it only when one is registered. setImage fetches a url with the shared
 * RestClient HTTP client on the io scheduler, decodes the bytes into a Bitmap and sets it on the
 * main thread.
 */
package com.melveza.utils.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.melveza.utils.rest.RestClient;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Static setters called by the generated bindings.
 */
public class CustomBinding {

    /**
     * An unregistered key leaves the view's typeface as it is.
     */
    public static void setFont(TextView view, String fontKey) {
        Typeface typeface = FontCache.getFont(fontKey);
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    /**
     * Downloads the image off the main thread; an empty url or a failed download leaves the view as it is.
     */
    public static void setImage(final ImageView view, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Uses the same client, timeouts and base-url interceptor that RestClient builds for the
        // API, so image requests are also redirected when the melveza.base_url property is set.
        final OkHttpClient client = RestClient.getHttpClient();
        Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                // try-with-resources closes the response once decoding ends. decodeStream returns
                // null for bytes that are not an image, and onNext skips a null bitmap.
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    return BitmapFactory.decodeStream(response.body().byteStream());
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Network and decode errors end here and leave the view unchanged.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if (bitmap != null) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
    }
}
