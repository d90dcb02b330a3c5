/*
 * Builds and caches one Retrofit instance with OkHttp timeouts and a Gson converter. Because
 * getInstance empties the cache before returning the singleton, the call pair
 * getInstance().getClient(url) builds a fresh Retrofit for that url, while calling getClient twice
 * without getInstance in between returns the first one.
 */
package com.bradalin.api_new;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Shared by all callers; once set, later getClient calls return it whatever base URL they
     * pass.
     */
    private static Retrofit retrofit = null;
    static ApiClient instance;

    // Clears the cached Retrofit so the next getClient call builds one for its base URL
    public static ApiClient getInstance() {
        retrofit = null;
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) instance = new ApiClient();
            }
        }
        return instance;
    }

    public static String BASE_URL;
    public Retrofit getClient(String baseUrl) {
        if (retrofit == null) {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(10, TimeUnit.SECONDS);
            httpClient.readTimeout(30, TimeUnit.SECONDS);
            httpClient.writeTimeout(30, TimeUnit.SECONDS);
            OkHttpClient client = httpClient.build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }
        return retrofit;
    }
}
