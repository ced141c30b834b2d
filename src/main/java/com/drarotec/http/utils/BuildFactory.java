package com.drarotec.http.utils;

import com.drarotec.http.rx.MyBaseRequst;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. Every request carries the login token in the "token" header.
 * The system property "aegis.backend" (e.g. http://127.0.0.1:8080) replaces scheme, host and
 * port of every base URL, keeping its path.
 */
public class BuildFactory {

    private static final BuildFactory INSTANCE = new BuildFactory();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header(MyBaseRequst.TOKEN, InfoConfig.getInstance().get("U_TOKEN"))
                    .build()))
            .build();

    public static BuildFactory getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service, String baseUrl) {
        HttpUrl url = HttpUrl.get(baseUrl);
        String backend = System.getProperty("aegis.backend");
        if (backend != null && !backend.isEmpty()) {
            HttpUrl target = HttpUrl.get(backend);
            url = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        }
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
