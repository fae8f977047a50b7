package com.melrinex.voltsdk;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitHelper {
    public static final RetrofitHelper INSTANCE = new RetrofitHelper();

    /** The partner's API host: the host app's setting (volt_base_url), handed in as the journey starts. */
    private static String BASE_URL = "";

    private RetrofitHelper() {
    }

    public final String getBASE_URL() {
        return BASE_URL;
    }

    public final void setBASE_URL(String baseUrl) {
        BASE_URL = baseUrl;
    }

    /**
     * A new Retrofit is built on every call. The INSTANCE singleton caches nothing.
     */
    public final Retrofit getInstance() {
        // The base URL has no path, so "/" is its root; OkHttp carries the calls.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL + "/")
                .client(new OkHttpClient.Builder().build())
                .build();
    }
}
