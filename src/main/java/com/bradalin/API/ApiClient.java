/*
 * Lazily builds and caches two Retrofit clients with Gson JSON conversion, one for the
 * question-bank calls and one for feedback. Each getter creates its client on the first call and
 * returns that same instance on every later call.
 */
package com.bradalin.API;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit = null;
    private static Retrofit retrofit_feedback = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://mcq-api.example/api/GTUMCQ/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Relative paths in ApiInterface resolve against the base URL of whichever client creates the
     * service, so the feedback call needs a service built from this client rather than from
     * getClient.
     */
    public static Retrofit getFeedbackClient() {
        if (retrofit_feedback == null) {
            retrofit_feedback = new Retrofit.Builder()
                    .baseUrl(" https://mcq-api.example/Api/MST_AppVersions/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit_feedback;
    }
}
