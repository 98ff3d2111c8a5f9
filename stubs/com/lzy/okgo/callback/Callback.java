/*
 * Stand-in for OkGo (com.lzy.okgo), which no registry here serves: the members this app calls,
 * written from those calls, handing the requests on to OkHttp.
 */
package com.lzy.okgo.callback;

import okhttp3.Response;

/**
 * convertResponse runs on OkHttp's thread; onSuccess and onError on the main thread.
 */
public interface Callback<T> {
    T convertResponse(Response response) throws Throwable;

    void onSuccess(T body);

    void onError(Throwable e);
}
