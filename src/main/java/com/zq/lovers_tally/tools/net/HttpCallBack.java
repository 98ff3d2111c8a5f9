package com.zq.lovers_tally.tools.net;

import com.google.gson.Gson;
import com.lzy.okgo.callback.Callback;
import com.zq.lovers_tally.tools.net.entity.Entity;

import okhttp3.Response;

/**
 * Reads the server's JSON answer into the given entity class. A code of 200 reaches onDataSuccess,
 * any other code, and a failed request, reach onError; both run on the main thread.
 */
public abstract class HttpCallBack<T extends Entity> implements Callback<T> {
    private final Class<T> clazz;

    public HttpCallBack(Class<T> clazz) {
        this.clazz = clazz;
    }

    public abstract void onDataSuccess(T data);

    public abstract void onError(Entity data);

    @Override
    public T convertResponse(Response response) throws Throwable {
        return new Gson().fromJson(response.body().string(), clazz);
    }

    @Override
    public void onSuccess(T data) {
        if (data.getCode() == 200) {
            onDataSuccess(data);
        } else {
            onError(data);
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(new Entity(-1, e.getMessage()));
    }
}
