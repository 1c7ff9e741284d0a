package com.dalberix.driver.ycyh.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager;
import com.dalberix.driver.ycyh.utils.MyLog;

/**
 * 阿里云 OSS 图片上传：本地文件以 objectName 存入 bucket，成功后回调对象的地址。
 * 设置了 app.server 时以它为 endpoint（OkHttpClientManager.getServer），未设置时用构造时的 endpoint。
 */
public class OssService {

    private Context context;
    private String accessKeyId;
    private String accessKeySecret;
    private String endpoint;
    private String bucket;
    private OSS oss;
    private ProgressCallback progressCallback;
    private Handler handler = new Handler(Looper.getMainLooper());

    public OssService(Context context, String accessKeyId, String accessKeySecret, String endpoint, String bucket) {
        this.context = context;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.endpoint = endpoint;
        this.bucket = bucket;
    }

    /**
     * 创建 OSS 客户端。
     */
    public void initOSSClient() {
        String server = OkHttpClientManager.getServer();
        oss = new OSSClient(context.getApplicationContext(), server != null ? server : endpoint,
                new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret));
    }

    /**
     * 上传 localPath 的文件，objectName 为对象名；进度（百分比）和结果在主线程回调，结果带对象地址和 picId，上传失败时地址为 null。
     */
    public void beginupload(Context context, final String objectName, String localPath, final int picId) {
        PutObjectRequest put = new PutObjectRequest(bucket, objectName, localPath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                final double progress = currentSize * 100.0 / totalSize;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressCallback != null) {
                            progressCallback.onProgressCallback(progress);
                        }
                    }
                });
            }
        });
        // 回调来自 OSS 的线程，转到主线程
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                final String url = oss.presignPublicObjectURL(bucket, objectName);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressCallback != null) {
                            progressCallback.onResultUrl(url, picId);
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                MyLog.e("图片上传失败=" + (clientException != null ? clientException : serviceException));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressCallback != null) {
                            progressCallback.onResultUrl(null, picId);
                        }
                    }
                });
            }
        });
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public interface ProgressCallback {
        void onProgressCallback(double progress);

        void onResultUrl(String url, int picId);
    }
}
