/*
 * Builds Retrofit ApiService instances that talk to the host from Constants.getFuseHost(), decode
 * bodies with FastJson and return RxJava2 types. Each provideClientApi call creates a fresh
 * Retrofit and a fresh OkHttpClient from getOkHttpClinet. The lazily made singleton only serves as
 * the receiver of that method and holds no state.
 */
package com.zy.gardener.network;

import com.zy.gardener.utils.Constants;
import com.zy.gardener.utils.DataUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class HttpsRequest {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile HttpsRequest instance = null;

    private static HttpsRequest getInstance() {
        if (instance == null) {
            synchronized (HttpsRequest.class) {
                if (instance == null) {
                    instance = new HttpsRequest();
                }
            }
        }
        return instance;
    }

    private HttpsRequest() {
    }

    /**
     * Uses a 30-second connect, read and write timeout, and any nonzero header asks for the
     * Authorization header.
     */
    public static ApiService provideClientApi(int header) {

        return new Retrofit.Builder()
                .baseUrl(Constants.getFuseHost())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getInstance().getOkHttpClinet(header,30))
                .build().create(ApiService.class);
    }

    public static ApiService provideClientApi(int header,int time) {

        return new Retrofit.Builder()
                .baseUrl(Constants.getFuseHost())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getInstance().getOkHttpClinet(header,time))
                .build().create(ApiService.class);
    }

    protected OkHttpClient getOkHttpClinet(int header, int time) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(time, TimeUnit.SECONDS); // 连接超时
        builder.readTimeout(time, TimeUnit.SECONDS);
        builder.writeTimeout(time, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        // The token is read inside the interceptor on every request, so a token saved or cleared
        // later applies to clients already built. When header is 0 or the token is null, no
        // Authorization header is sent.
        builder.addInterceptor(chain -> {
            Request.Builder builder1 = chain.request().newBuilder();
            // 全局添加的请求头
            builder1.addHeader("Content-Type","application/json;charset=UTF-8");
            if (header != 0) {
                String token = DataUtils.getFuseToken();
                if (token != null) {
                    builder1.addHeader("Authorization", token);
                }
            }
            return chain.proceed(builder1.build());
        });
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request line and response status, without headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Added after the header interceptor, so it runs second in the chain.
        builder.addInterceptor(interceptor);
        return builder.build();
    }
}
