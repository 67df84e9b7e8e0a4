// Stand-in for the Facebook SDK's GraphRequest: keeps executed requests and answers on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GraphRequest {
    public static final List<GraphRequest> executed = new ArrayList<>();

    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public String getGraphPath() {
        return graphPath;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    /**
     * Sends nothing and returns void, where the SDK's executeAsync returns a task for a network
     * call.
     */
    public void executeAsync() {
        final GraphResponse response;
        if (accessToken == null) {
            response = new GraphResponse(null, new FacebookRequestError("An active access token must be used."));
        } else {
            executed.add(this);
            // The reply's id is just the count of requests kept so far.
            response = new GraphResponse(new JSONObject(Collections.singletonMap("id", String.valueOf(executed.size()))), null);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
