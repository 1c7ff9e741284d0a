// Stand-in for okhttputils (com.zhy.http.okhttp.callback.StringCallback), not served.
// Receives a request's reply body as text, or the failure; both on the Android main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
