package com.zhy.http.okhttp;

/*
 * Stand-in for okhttputils' OkHttpUtils (com.zhy.http.okhttp 2.6.x API) as the app calls it:
 * get().url(..).build().execute(FileCallBack), an asynchronous GET over okhttp3 whose body is
 * saved by the FileCallBack. Results are delivered on the main thread.
 */

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {

        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).build());
        }
    }

    public static class RequestCall {

        private static final int ID = 0;
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * The library also calls onAfter(id) on the main thread after onResponse or onError; no
         * such call is made here, and the id is always 0 because there is no id(..) setter.
         */
        public void execute(final FileCallBack callback) {
            callback.onBefore(request, ID);
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> callback.onError(call, e, ID));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        File file = callback.saveFile(response, ID);
                        MAIN.post(() -> callback.onResponse(file, ID));
                    } catch (IOException e) {
                        MAIN.post(() -> callback.onError(call, e, ID));
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
