/*
 * Stand-in for OkGo (com.lzy.okgo), which no registry here serves: the members this app calls,
 * written from those calls, handing the requests on to OkHttp.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A form POST.
 */
public class PostRequest<T> {
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(String key, String value) {
        form.add(key, value == null ? "" : value);
        return this;
    }

    public void execute(Callback<T> callback) {
        Request.Builder request = new Request.Builder().url(url).post(form.build());
        // Only the common headers reach the request, since this stub has no per-request headers,
        // common params, caching or retries, all of which OkGo provides.
        for (Map.Entry<String, String> header : OkGo.getInstance().getCommonHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        Handler main = new Handler(Looper.getMainLooper());
        OkGo.getInstance().getOkHttpClient().newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    T body = callback.convertResponse(r);
                    main.post(() -> callback.onSuccess(body));
                } catch (Throwable e) {
                    main.post(() -> callback.onError(e));
                }
            }
        });
    }
}
