package com.dalberix.driver.ycyh.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.adapter.PicAdapter;
import com.dalberix.driver.ycyh.adapter.StepAdapter;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.utils.ImageUtil;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import id.zelory.compressor.Compressor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order screen: lists the order's pictures and timeline, lets the driver pick a photo, watermarks
 * it with driver, position and time, and uploads it for the selected slot, while location updates
 * run continuously.
 */
public class OrderDetailsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, AMapLocationListener {
    ImageView iv_StartAddr;
    LinearLayout ll_WorkingNextAddr;
    LinearLayout ll_FinishHelp;

    /**
     * Time parts as strings, read into the watermark text in manageImg.
     */
    String year, month, day, hour, minute, second;
    LoadingDialog ld;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    private String orderId;
    private String tmpOrderId;
    /**
     * Id of the photo slot being filled; manageImg switches on it.
     */
    private int picId;
    private String picType;
    private PicAdapter picAdapter;
    private StepAdapter stepAdapter;
    List<OrderDetailsBean.PictureBean> picList = new ArrayList<>();
    List<OrderDetailsBean.TimelineBean> stepList = new ArrayList<>();

    @Override
    public void orderUploadPicError(String error) {
        MyToast.shortShow(mContext, error);
    }

    @Override
    public void exitLogin() {
        // Opens the login screen and then clears the token; this activity is not finished here.
        startActivity(new Intent(mContext, LoginActivity.class));
        SPUtils.put(mContext, "token", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored here, for request 6 as well as for the picker.
        if (null == data) {
            return;
        }

        switch (requestCode) {
            case 6:
                iv_StartAddr.setVisibility(View.GONE);
                ll_WorkingNextAddr.setVisibility(View.GONE);
                ll_FinishHelp.setVisibility(View.VISIBLE);
                // Both lists are emptied and the old adapters notified before they are dropped, so
                // their views show no stale rows before initAdapter builds new adapters and
                // getOrderDetails refills the lists.
                picList.clear();
                stepList.clear();
                if (null != picAdapter) {
                    picAdapter.notifyDataSetChanged();
                    picAdapter = null;
                }
                if (null != stepAdapter) {
                    stepAdapter.notifyDataSetChanged();
                    stepAdapter = null;
                }
                initAdapter();
                if (!TextUtils.isEmpty(orderId)) {
                    mPresenter.getOrderDetails(orderId);//获取订单详情
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used; takePhoto already asks for single
                // selection.
                if (pathList.size() > 0) {
                    String tmpPath = pathList.get(0).getPath();//获取路径
                    MyLog.e("pathList.get(1)---->" + tmpPath);
                    manageImg(tmpPath);//照片传输处理
                    // tmpPicType is 1 when the path contains "PictureSelector" and 0 otherwise.
                    if (tmpPath.contains("PictureSelector")) {
                        tmpPicType = 1;
                    } else {
                        tmpPicType = 0;
                    }
                }
                break;
        }
    }

    /*更新相册信息*/
    public void nofityGallery(File file) {

        //制定Uri
        ContentValues values = new ContentValues();
        // Inserts a MediaStore row whose DATA column is the file path, then broadcasts a scan
        // request for the returned Uri so the gallery lists the file.
        values.put(MediaStore.Images.Media.DATA, file.toString());
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        //通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        sendBroadcast(intent);
    }

    /**
     * Last position that came with an address from onLocationChanged; null until the first such
     * fix.
     */
    private String tmpAddrs;
    private String tmpLon;
    private String tmpLat;
    private int tmpPicType;
    private File imgFile;
    private String tmpPath;

    public void manageImg(String tmpPath) {
        if (null == tmpPath) return;
        // The dialog is shown first because compression, decoding and watermarking below run
        // synchronously on this thread.
        ld.setLoadingText("照片上传中")
                .setSuccessText("上传成功")
                .closeSuccessAnim()
                .show();

        this.tmpPath = tmpPath;
        MyLog.e("manageImg----tmpPath-->" + this.tmpPath);
        try {
            imgFile = new Compressor(this).compressToFile(new File(this.tmpPath));
            Bitmap bm = BitmapFactory.decodeStream(new FileInputStream(imgFile));
            // Four watermark lines: company, nick and mobile from SPUtils; latitude and longitude;
            // address; then the time fields. Location values are null until onLocationChanged has
            // stored a fix with an address, and string concatenation then prints "null".
            String tag = "  " + SPUtils.get(mContext, "company", "").toString() + "  " + SPUtils.get(mContext, "nick", "").toString() + "  " + SPUtils.get(mContext, "mobile", "").toString() + "\n" +
                    "  lat:" + tmpLat + "  lng:" + tmpLon + "\n" +
                    "  地址:" + tmpAddrs + "\n" +
                    "  时间：" + year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
            // Text size 15 in colorAccent, drawn at the bottom left with offsets of 10 and 10.
            bm = ImageUtil.drawTextToLeftBottom(mContext, bm, tag, 15, getResources().getColor(R.color.colorAccent), 10, 10);
            File file = ImageUtil.saveImageToGallery(bm, imgFile.getName());//将照片保存相册-->保存后的地址
            nofityGallery(file);//更新相册
            // This reassigns the parameter, not the field, so the switch below uploads the
            // watermarked gallery copy while this.tmpPath keeps the picked source path. If a step
            // in the try block throws first, the parameter still holds the source path.
            tmpPath = file.getPath();//获取保存成功后的相片路径
            MyLog.e("file---path----------->" + file.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // imgFile is a field; it stays null only until the first successful compression.
        if (null == imgFile) return;
        // picId selects the photo slot and is passed through to initOSS unchanged. An id not
        // listed here uploads nothing.
        switch (picId) {
            case R.id.f_Agreement://合同
                initOSS(imgFile.getName(), tmpPath, R.id.f_Agreement);//提交图片
                break;
            case R.id.f_Vin:
                initOSS(imgFile.getName(), tmpPath, R.id.f_Vin);//提交图片
                break;
            case R.id.f_Battery:
                initOSS(imgFile.getName(), tmpPath, R.id.f_Battery);//提交图片
                break;
            case R.id.f_Mancar:
                initOSS(imgFile.getName(), tmpPath, R.id.f_Mancar);//提交图片
                break;
            case R.id.f_Trailcar:
                initOSS(imgFile.getName(), tmpPath, R.id.f_Trailcar);//提交图片
                break;
            case R.id.f_Papers:
                initOSS(imgFile.getName(), tmpPath, R.id.f_Papers);//提交图片
                break;
            case R.id.f_MancarPowerStartpoint:
                initOSS(imgFile.getName(), tmpPath, R.id.f_MancarPowerStartpoint);//提交图片
                break;
            case R.id.f_PowerPapers:
                initOSS(imgFile.getName(), tmpPath, R.id.f_PowerPapers);//提交图片
                break;
            case R.id.f_PowerVin:
                initOSS(imgFile.getName(), tmpPath, R.id.f_PowerVin);//提交图片
                break;
            case R.id.f_PowerRoadwork:
                initOSS(imgFile.getName(), tmpPath, R.id.f_PowerRoadwork);//提交图片
                break;
            case R.id.f_PowerTakeelect:
                initOSS(imgFile.getName(), tmpPath, R.id.f_PowerTakeelect);//提交图片
                break;
            case R.id.f_PowerOther1:
                initOSS(imgFile.getName(), tmpPath, R.id.f_PowerOther1);//提交图片
                break;
            case R.id.f_PowerOther2:
                initOSS(imgFile.getName(), tmpPath, R.id.f_PowerOther2);//提交图片
                break;
            case R.id.f_PowerOther3:
                initOSS(imgFile.getName(), tmpPath, R.id.f_PowerOther3);//提交图片
                break;
            case R.id.f_TireChangePapers:
                initOSS(imgFile.getName(), tmpPath, R.id.f_TireChangePapers);//提交图片
                break;
            case R.id.f_TireChangeVin:
                initOSS(imgFile.getName(), tmpPath, R.id.f_TireChangeVin);//提交图片
                break;
            case R.id.f_TireChangeRoadwork:
                initOSS(imgFile.getName(), tmpPath, R.id.f_TireChangeRoadwork);//提交图片
                break;
            case R.id.f_TireChangeOther1:
                initOSS(imgFile.getName(), tmpPath, R.id.f_TireChangeOther1);//提交图片
                break;
            case R.id.f_TireChangeOther2:
                initOSS(imgFile.getName(), tmpPath, R.id.f_TireChangeOther2);//提交图片
                break;
            case R.id.f_TireChangeOther3:
                initOSS(imgFile.getName(), tmpPath, R.id.f_TireChangeOther3);//提交图片
                break;
            case R.id.f_RescuebeforeVin:
                initOSS(imgFile.getName(), tmpPath, R.id.f_RescuebeforeVin);//提交图片
                break;
            case R.id.f_RescuebeforePapers:
                initOSS(imgFile.getName(), tmpPath, R.id.f_RescuebeforePapers);//提交图片
                break;
            case R.id.f_RescuebeforeOther1:
                initOSS(imgFile.getName(), tmpPath, R.id.f_RescuebeforeOther1);//提交图片
                break;
            case R.id.f_RescuebeforeOther2:
                initOSS(imgFile.getName(), tmpPath, R.id.f_RescuebeforeOther2);//提交图片
                break;
            case R.id.f_RescuebeforeOther3:
                initOSS(imgFile.getName(), tmpPath, R.id.f_RescuebeforeOther3);//提交图片
                break;
            case R.id.f_OrtherHelpType1:
                initOSS(imgFile.getName(), tmpPath, R.id.f_OrtherHelpType1);//提交图片
                break;
            case R.id.f_OrtherHelpType2:
                initOSS(imgFile.getName(), tmpPath, R.id.f_OrtherHelpType2);//提交图片
                break;
            case R.id.f_OrtherHelpType3:
                initOSS(imgFile.getName(), tmpPath, R.id.f_OrtherHelpType3);//提交图片
                break;
            case R.id.f_OrtherHelpType4:
                initOSS(imgFile.getName(), tmpPath, R.id.f_OrtherHelpType4);//提交图片
                break;
            case R.id.f_OrtherHelpType5:
                initOSS(imgFile.getName(), tmpPath, R.id.f_OrtherHelpType5);//提交图片
                break;
            case R.id.f_OrtherHelpType6:
                initOSS(imgFile.getName(), tmpPath, R.id.f_OrtherHelpType6);//提交图片
                break;
            case R.id.f_OrtherHelpType7:
                initOSS(imgFile.getName(), tmpPath, R.id.f_OrtherHelpType7);//提交图片
                break;
            case R.id.f_OrtherHelpType8:
                initOSS(imgFile.getName(), tmpPath, R.id.f_OrtherHelpType8);//提交图片
                break;
            case R.id.f_OrtherHelpType9:
                initOSS(imgFile.getName(), tmpPath, R.id.f_OrtherHelpType9);//提交图片
                break;
            case R.id.f_Upperplate:
                initOSS(imgFile.getName(), tmpPath, R.id.f_Upperplate);//提交图片
                break;
            case R.id.f_Roidsign:
                MyLog.e("tmpOrderId----------->" + this.orderId);
                MyLog.e("picType----------->" + picType);
                MyLog.e("imgFile----------->" + imgFile);
                MyLog.e("tmpLon----------->" + this.tmpLon + this.tmpLat);
                MyLog.e("tmpAddrs----------->" + imgFile);
                initOSS(imgFile.getName(), tmpPath, R.id.f_Roidsign);//上传图片
                break;
            case R.id.f_Emptyaddres:
                MyLog.e("tmpOrderId----------->" + this.orderId);
                MyLog.e("tmpPicType----------->" + this.tmpPicType);
                MyLog.e("tmpLon----------->" + this.tmpLon + this.tmpLat);
                MyLog.e("tmpAddrs----------->" + imgFile);
                initOSS(imgFile.getName(), tmpPath, R.id.f_Emptyaddres);//上传图片
                break;
            case R.id.f_Rescuebefore://救援前
                MyLog.e("imgFile-------------------》" + imgFile.getAbsolutePath());
                MyLog.e("tmpPath-------------------》" + this.tmpPath);
                // Unlike the other cases, this one uploads the compressed file's absolute path,
                // which is the copy without the drawn watermark.
                initOSS(imgFile.getName(), imgFile.getAbsolutePath(), R.id.f_Rescuebefore);//上传图片
                break;
            case R.id.f_RescuebeforeDamage://救援车损
                MyLog.e("困境  车损---------->" + picType);
                initOSS(imgFile.getName(), tmpPath, R.id.f_RescuebeforeDamage);//上传图片
                break;
            case R.id.f_Rescueunderway://救援中
                initOSS(imgFile.getName(), tmpPath, R.id.f_Rescueunderway);//提交图片
                break;
            case R.id.f_RescuecomplateD:
                initOSS(imgFile.getName(), tmpPath, R.id.f_RescuecomplateD);//上传图片
                break;
            case R.id.f_Roadwork://拖车-困境
                initOSS(imgFile.getName(), tmpPath, R.id.f_Roadwork);//上传图片
                break;
            case R.id.f_RoadworkD://拖车--施救中
                initOSS(imgFile.getName(), tmpPath, R.id.f_RoadworkD);//上传图片
                break;
            case R.id.f_RoadworkE://拖车---完成
                initOSS(imgFile.getName(), tmpPath, R.id.f_RoadworkE);//上传图片
                break;
            case R.id.f_Tirebefore://换胎-困境
                initOSS(imgFile.getName(), tmpPath, R.id.f_Tirebefore);//上传图片
                break;
            case R.id.f_Tireworking://换胎-施救中
                initOSS(imgFile.getName(), tmpPath, R.id.f_Tireworking);//上传图片
                break;
            case R.id.f_Tirecomplate://换胎-完成
                initOSS(imgFile.getName(), tmpPath, R.id.f_Tirecomplate);//上传图片
                break;
            case R.id.f_Unload://救援-下货
                initOSS(imgFile.getName(), tmpPath, R.id.f_Unload);//上传图片
                break;
            case R.id.f_Destination:
                MyLog.e("tmpOrderId----完成救援-->" + this.tmpOrderId);
                MyLog.e("picType----picType-->" + picType);
                MyLog.e("picType----imgFile-->" + imgFile);
                initOSS(imgFile.getName(), tmpPath, R.id.f_Destination);//上传图片
                break;
            case R.id.f_FinishOrderOther1://完成救援照片
                initOSS(imgFile.getName(), tmpPath, R.id.f_FinishOrderOther1);//上传图片
                break;
            case R.id.f_FinishOrderOther2://完成救援照片
                initOSS(imgFile.getName(), tmpPath, R.id.f_FinishOrderOther2);//上传图片
                break;
            case R.id.f_FinishOrderOther3://完成救援照片
                initOSS(imgFile.getName(), tmpPath, R.id.f_FinishOrderOther3);//上传图片
                break;
            case R.id.f_finishOrderOther4://完成救援照片
                initOSS(imgFile.getName(), tmpPath, R.id.f_finishOrderOther4);//上传图片
                break;
            case R.id.f_TrailerOther1://施救车照片
                initOSS(imgFile.getName(), tmpPath, R.id.f_TrailerOther1);//上传图片
                break;
            case R.id.f_TrailerOther2://施救车照片
                initOSS(imgFile.getName(), tmpPath, R.id.f_TrailerOther2);//上传图片
                break;
            case R.id.f_TrailerOther3://施救车照片
                initOSS(imgFile.getName(), tmpPath, R.id.f_TrailerOther3);//上传图片
                break;
            case R.id.f_Navigation://Navigation
                initOSS(imgFile.getName(), tmpPath, R.id.f_Navigation);//上传图片
                break;
        }

    }

    /**
     * @param bitmap:原图
     * @param text      :文字
     * @param textSize  :文字大小
     * @param color     :文字颜色
     * @param x         :起始位置x坐标
     * @param y         :起始位置y坐标
     * @param recycle   :是否回收
     * @return
     */
    public static Bitmap addTextWatermark(Bitmap bitmap, String text, int textSize, int color, float x, float y, boolean recycle) {
        // Returns null, not the input, for an empty bitmap or null text, so callers must handle
        // null.
        if (isEmptyBitmap(bitmap) || text == null) {
            return null;
        }
        // Drawing goes onto a mutable copy, so the input is unchanged; the input is recycled only
        // after the copy exists and only when recycle is true.
        Bitmap bm = bitmap.copy(bitmap.getConfig(), true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);//初始化画笔
        Canvas canvas = new Canvas(bm);
        paint.setColor(color);//设置绘制颜色
        paint.setTextSize(textSize);//设置绘制文字大小
        Rect bounds = new Rect();//返回包围整个字符串的最小的一个Rect区域
        paint.getTextBounds(text, 0, text.length(), bounds);
        // y is the text baseline and glyphs extend above it, so y = 0 places the text above the
        // top edge of the bitmap.
        canvas.drawText(text, x, y, paint);//在x,y处用该画笔绘制文字
        if (recycle && !bitmap.isRecycled()) bitmap.recycle();
        return bm;
    }

    /**
     * @param bitmap      :bitmap
     * @param filePath    :要保存文件名
     * @param format      :图片格式
     * @param isRecycling :是否要回收
     * @return 是否成功
     */
    public static boolean save(Bitmap bitmap, File filePath, Bitmap.CompressFormat format, boolean isRecycling) {
        if (isEmptyBitmap(bitmap)) return false;
        boolean ret = false;
        try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(filePath))) {
            // Quality 100; PNG ignores this value. Returns false for an empty bitmap, a failed
            // compress or an IOException, and try-with-resources closes the stream in every case.
            ret = bitmap.compress(format, 100, out);
            // Recycling happens whether or not compress succeeded, so with isRecycling true the
            // caller must not use the bitmap afterwards.
            if (isRecycling && !bitmap.isRecycled()) bitmap.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    private Bitmap createWatermark(Bitmap target, String text) {
        // Always returns a new ARGB_8888 bitmap of the target's size; the target is drawn at the
        // origin and is not recycled.
        Bitmap bmp = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // 创建画笔
        Paint p = new Paint();
        // 水印的颜色
        p.setColor(Color.RED);
        // 水印的字体大小
        p.setTextSize(10);
            p.setAntiAlias(true);// 去锯齿
            canvas.drawBitmap(target, 0, 0, p);
            // 在左上角开始画水印
            canvas.drawText(text,0,0, p);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
            return bmp;
    }



    private Bitmap createBitmap(Bitmap bit, String text, int x, int y) {
        int w = bit.getWidth(), h = bit.getHeight();
        //这句保证图片和文字能同时显示，又连个之前，图片先显示，文字又显示，导致图片被文字覆盖住了
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        //显示图片
        Paint pain = new Paint();
        pain.setDither(true);
        pain.setFilterBitmap(true);
        // Source and destination rectangles are the same size, so the image is copied 1:1 with no
        // scaling before the text is drawn over it.
        canvas.drawBitmap(bit, new Rect(0, 0, bit.getWidth(), bit.getHeight()), new Rect(
                0, 0, w, h), pain);
        //显示文字
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        paint.setTextSize(20);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(Color.RED);
        canvas.drawText(text, x, y, paint);

        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return bmp;
    }

    /*照片上传*/
    private void takePhoto() {
        // The chosen image comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(OrderDetailsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.Picstyle)// 主题样式
                .compressSavePath("/temp")//压缩图片保存地址
                .selectionMode(PictureConfig.SINGLE)//单选
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 开始定位
     */
    public void startMLocation() {
        // Client and option are created once and reused; calling this again reapplies the options
        // and restarts the same client.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mContext);
        }
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
        }
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A request every 3000 ms in continuous high-accuracy mode; setNeedAddress(true) is what
        // fills getAddress for onLocationChanged.
        mLocationOption.setInterval(3000);
        //连续定位
        mLocationOption.setOnceLocation(false);
        mLocationOption.setNeedAddress(true);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 每隔固定时间发起一次定位请求
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation loc) { //定位服务的回调函数
        // Only error code 0 counts as a fix; a failed callback leaves every stored value
        // untouched.
        if (null != loc && 0 == loc.getErrorCode()) {
            // Coordinates and address change together and only when an address came back, so the
            // watermark never pairs a new position with an older address.
            if (!TextUtils.isEmpty(loc.getAddress())) {
                tmpAddrs = loc.getAddress();//获得全部地址信息
                tmpLat = loc.getLatitude() + "";
                tmpLon = loc.getLongitude() + "";
            }
            MyLog.e("获取经纬度--tmpAddrs--》" + tmpAddrs);
            MyLog.e("获取经纬度--tmpLat--》" + tmpLat);
            MyLog.e("获取经纬度--tmpLon--》" + tmpLon);
            // This still runs when the address was empty, so addr, lat and lon are then stored
            // from the previous fix (null before the first one) while city comes from the new one.
            SPUtils.put(mContext, "city", loc.getCity());
            SPUtils.put(mContext, "addr", tmpAddrs);//更新当前位置
            SPUtils.put(mContext, "lat", tmpLat);
            SPUtils.put(mContext, "lon", tmpLon);
        }
    }

    // EventBus==========================================================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent exitEvent) {
        // Only type 1 reacts: the login screen opens and the stored token is cleared; this
        // activity is not finished.
        if (exitEvent.getType() == 1) {
            startActivity(new Intent(mContext, LoginActivity.class));
            SPUtils.put(mContext, "token", "");
        }
    }

    /**
     * POSTING runs the handler on whichever thread posted the event, so startActivity and finish
     * happen there and are not moved to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void messageEventBus(PushOrderEvent orderEvent) {
        MyLog.e("push------------------>" + orderEvent.getOrderId());
        // Type 1 returns to MainActivity and closes this screen; other types are only logged.
        if (orderEvent.getType() == 1) {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }
}
