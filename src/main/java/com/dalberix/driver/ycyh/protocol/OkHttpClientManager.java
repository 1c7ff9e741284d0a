package com.dalberix.driver.ycyh.protocol;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：应用唯一的 OkHttpClient，异步请求的结果在主线程回调。
 * 设置了系统属性 app.server（如 http://127.0.0.1:8090）时，每个请求的 scheme/host/port 都换成它，路径和参数不变。
 */
public class OkHttpClientManager {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new ServerInterceptor())
            .build();

    private static Handler mDelivery;

    public static OkHttpClient getClient() {
        return client;
    }

    /**
     * 系统属性 app.server 指定的服务器（如 http://127.0.0.1:8090），未设置时为 null。
     */
    public static String getServer() {
        String server = System.getProperty("app.server");
        return server == null || server.isEmpty() ? null : server;
    }

    /**
     * GET，参数拼在 url 的查询串上。
     */
    public static void getAsyn(String url, ResultCallback<String> callback, Param... params) {
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (Param param : params) {
            builder.addQueryParameter(param.key, value(param));
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callback);
    }

    /**
     * POST 表单。
     */
    public static void postAsyn(String url, ResultCallback<String> callback, Param... params) {
        enqueue(new Request.Builder().url(url).post(formBody(params)).build(), callback);
    }

    /**
     * POST multipart/form-data：文件放在 file 部分（文件名 fileName），其余参数各占一个表单部分。
     */
    public static void postFileAsyn(String url, ResultCallback<String> callback, File file, String fileName, Param... params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Param param : params) {
            builder.addFormDataPart(param.key, value(param));
        }
        builder.addFormDataPart("file", fileName,
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        enqueue(new Request.Builder().url(url).post(builder.build()).build(), callback);
    }

    /**
     * 同步 POST 表单，返回响应正文；在调用线程上阻塞，不能在主线程调用。
     */
    public static String post(String url, Param... params) throws IOException {
        Request request = new Request.Builder().url(url).post(formBody(params)).build();
        Response response = client.newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        } finally {
            response.close();
        }
    }

    private static RequestBody formBody(Param... params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Param param : params) {
            builder.add(param.key, value(param));
        }
        return builder.build();
    }

    // 空值按空串发送
    private static String value(Param param) {
        return param.value == null ? "" : param.value;
    }

    private static void enqueue(Request request, final ResultCallback<String> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailed(call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        sendFailed(call, new IOException("HTTP " + response.code()), callback);
                        return;
                    }
                    sendSuccess(response.body().string(), callback);
                } catch (IOException e) {
                    sendFailed(call, e, callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void sendFailed(final Call call, final Exception e, final ResultCallback<String> callback) {
        delivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e);
            }
        });
    }

    private static void sendSuccess(final String response, final ResultCallback<String> callback) {
        delivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(response);
            }
        });
    }

    private static synchronized Handler delivery() {
        if (mDelivery == null) {
            mDelivery = new Handler(Looper.getMainLooper());
        }
        return mDelivery;
    }

    /**
     * 把请求改发到 app.server 指定的服务器（路径、查询串不变）；未设置时原样发出。
     */
    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = getServer();
            if (server != null) {
                HttpUrl target = HttpUrl.parse(server);
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }

    public static class Param {
        String key;
        String value;

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * 请求结果，在主线程回调。
     */
    public static abstract class ResultCallback<T> {
        public abstract void onError(Call call, Exception e);

        public abstract void onResponse(T response);
    }
}
