package com.dalberix.driver.ycyh.service;

import android.content.Context;

import com.dalberix.driver.BuildConfig;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

import okhttp3.Call;

/**
 * 图片上传（原为阿里云 OSS 客户端）。这里是替身：图片以 multipart 发到服务器替身的 app/driver/uploadFile，
 * 回复的 domain + thumb 即图片地址。构造时的 key、endpoint、bucket 不再使用。
 */
public class OssService {

    private Context context;
    private ProgressCallback progressCallback;

    public OssService(Context context, String accessKeyId, String accessKeySecret, String endpoint, String bucket) {
        this.context = context;
    }

    /**
     * 上传走 OkHttpClientManager 的客户端，这里没有要准备的。
     */
    public void initOSSClient() {
    }

    /**
     * 上传 localPath 的文件，objectName 为文件名；成功后以 picId 回调 onResultUrl（在主线程）。
     */
    public void beginupload(Context context, String objectName, String localPath, final int picId) {
        String token = SPUtils.get(context, "token", "").toString();
        OkHttpClientManager.postFileAsyn(BuildConfig.BASE_URL + "app/driver/uploadFile",
                new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MyLog.e("图片上传失败=" + e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        JsonObject json = new JsonParser().parse(response).getAsJsonObject();
                        if (json.get("code").getAsInt() != 1) {
                            MyLog.e("图片上传失败=" + response);
                            return;
                        }
                        JsonObject data = json.getAsJsonObject("data");
                        String url = data.get("domain").getAsString() + data.get("thumb").getAsString();
                        if (progressCallback != null) {
                            progressCallback.onProgressCallback(100);
                            progressCallback.onResultUrl(url, picId);
                        }
                    }
                }, new File(localPath), objectName, new OkHttpClientManager.Param("token", token));
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public interface ProgressCallback {
        void onProgressCallback(double progress);

        void onResultUrl(String url, int picId);
    }
}
