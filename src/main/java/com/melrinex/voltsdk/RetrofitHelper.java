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

import retrofit2.BuiltInConverters;
import retrofit2.BuiltInFactories;
import retrofit2.Platform;
import retrofit2.Retrofit;

public final class RetrofitHelper {
    public static final RetrofitHelper INSTANCE = new RetrofitHelper();

    private static final String BASE_URL = "https://api.staging.example";

    private RetrofitHelper() {
    }

    public final String getBASE_URL() {
        return BASE_URL;
    }

    /**
     * A new Retrofit is built on every call. The INSTANCE singleton caches nothing.
     */
    public final Retrofit getInstance() {
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        Objects.requireNonNull(BASE_URL, "baseUrl == null");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse(null, BASE_URL);
        final HttpUrl builder = urlBuilder.build();

        if (!"".equals(builder.pathSegments.get(builder.pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + builder);
        }

        new Gson();
        converterFactories.add(new G9.a_2());
        new OkHttpClient(new OkHttpClient.Builder());

        Executor callbackExecutor = Platform.callbackExecutor;
        BuiltInFactories builtInFactories = Platform.builtInFactories;

        ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);
        List defaultCallAdapterFactories =
            builtInFactories.createDefaultCallAdapterFactories(callbackExecutor);
        allCallAdapterFactories.addAll(defaultCallAdapterFactories);
        List defaultConverterFactories =
            builtInFactories.createDefaultConverterFactories();
        int size = defaultConverterFactories.size();
        ArrayList allConverterFactories =
            new ArrayList(converterFactories.size() + 1 + size);
        // Converter order is BuiltInConverters first, then the added factories, then the platform
        // defaults.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(defaultConverterFactories);
        Collections.unmodifiableList(allConverterFactories);
        Collections.unmodifiableList(allCallAdapterFactories);
        defaultCallAdapterFactories.size();

        Retrofit retrofit = new Retrofit();
        new ConcurrentHashMap();

        return retrofit;
    }
}
