package com.dalberix.driver.ycyh.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.amap.api.location.AMapLocationListener;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.SmartApplication;
import com.dalberix.driver.ycyh.adapter.PicAdapter;
import com.dalberix.driver.ycyh.adapter.StepAdapter;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.OrderListBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.event.AddrsEvent;
import com.dalberix.driver.ycyh.event.PicEvent;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.PictureUtils;
import com.dalberix.driver.ycyh.view.watermark.WaterMaskUtil;
import com.dalberix.driver.ycyh.view.watermark.WaterMaskView;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, AMapLocationListener {


    private PicAdapter picAdapter;
    List<OrderDetailsBean.PictureBean> picList = new ArrayList<>();


    private StepAdapter stepAdapter;
    List<OrderDetailsBean.TimelineBean> stepList = new ArrayList<>();


    private Timer timer;

    private String orderId;

    private Bitmap watermarkBitmap;


    private Bitmap waterBitmap;

    private Bitmap sourBitmap;

    private String tmpPath;

    ImageView iv_Mancar;
    LinearLayout ll_Mancar;
    private WaterMaskView waterMaskView;


    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops scheduled tasks from running after the activity is gone.
        if (null != timer) {
            timer.cancel();
        }

        SmartApplication.finishActivity(OrderDetailsActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PicEvent picEvent) {
        MyLog.e("PicEvent----------PicEvent-------->" + picEvent.getOrderId());

        // Only type 1 resets the lists and reloads. Adapters are notified before being dropped so
        // the views stop showing old items.
        if (picEvent.getType() == 1) {
            stepList.clear();
            if (null != stepAdapter) {
                stepAdapter.notifyDataSetChanged();
                stepAdapter = null;
            }
            picList.clear();
            if (null != picAdapter) {
                picAdapter.notifyDataSetChanged();
                picAdapter = null;
            }
            initAdapter();

            // Reloads only when orderId is set.
            if (!TextUtils.isEmpty(orderId)) {
                mPresenter.getOrderDetails(orderId);
            }


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(AddrsEvent addrsEvent) {
        MyLog.e("orderDetails----------AddrsEvent-------->" + addrsEvent.getTip());
        // Reloads using tmpOrderId, not orderId.
        mPresenter.getOrderDetails(tmpOrderId);

    }

    @Override
    public void getVerify() {

    }

    @Override
    public void getVerifyError(String errorMsg) {

    }

    @Override
    public void changeWorkingStatusOk(String workingStatus) {

    }

    @Override
    public void changeWorkingStatusError(String errorMsg) {

    }

    @Override
    public void firstContactSuccess() {

    }

    @Override
    public void firstContactError(String errorMsg) {

    }

    @Override
    public void startOrderSuccess() {

    }

    @Override
    public void startOrderError(String errorMsg) {

    }

    @Override
    public void cancelOrderMerchantSuccess() {

    }

    @Override
    public void cancelOrderMerchantError(String errorMsg) {

    }


    @Override
    public void getOrderListData(OrderListBean orderListBean) {

    }

    @Override
    public void getOrderListDataError(String errorMsg) {

    }

    @Override
    public void getUsrData(UsrBean usrBean) {

    }

    @Override
    public void getUsrDataError(String errorMsg) {

    }

    @Override
    public void takeBackOrderMerchantSuccess() {

    }

    @Override
    public void takeBackOrderMerchantError(String errorMsg) {

    }

    @Override
    public void sendDriverPositionSuccess() {

    }

    @Override
    public void sendDriverPositionError(String errorMsg) {

    }

    @Override
    public void toendOrderAddrsSuccess() {

    }

    @Override
    public void toendOrderAddrsError(String errorMsg) {

    }

    @Override
    public void getModityPasError(String errorMsg) {

    }

    @Override
    public void getModityPasSuccess() {

    }

    /**
     * 给图片添加文字 水印
     *
     * @param src           原图
     * @param content       水印文字内容
     * @param wordSize      水印文字大小
     * @param bgColor       水印文字颜色
     * @param marginX       水印文字位置坐标X
     * @param marginY       水印文字位置坐标Y
     * @param leftOryRight  水印文字显示方式 true 左对齐  false 右对齐
     * @param recycleSource 是否回收 原图
     */
    public static Bitmap addTextWatermark(Bitmap src, String content, int wordSize, int bgColor, float marginX, float marginY,
                                          boolean leftOryRight, boolean recycleSource) {
        if (isEmptyBitmap(src) || content == null) {
            return null;
        }
        // The copy is mutable because a Canvas can only draw into a mutable bitmap. The source is
        // left unchanged unless recycleSource is set.
        Bitmap ret = src.copy(src.getConfig(), true);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(ret);
        p.setColor(bgColor);
        p.setTextSize(wordSize);

        Rect bounds = new Rect();
        p.getTextBounds(content, 0, content.length(), bounds);

        //左对齐
        if (leftOryRight) {
            // drawText takes the baseline, and bounds.top is negative. This y puts the text's
            // bottom edge marginY above the image bottom. With H=1000, top=-30, bottom=8 and
            // marginY=20, y is 972 and the text ends at 980.
            canvas.drawText(content, marginX,
                    src.getHeight() - bounds.height() - bounds.top - marginY, p);
        } else {
            //右对齐
            canvas.drawText(content, src.getWidth() - marginX - bounds.width() - bounds.left,
                    src.getHeight() - bounds.height() - bounds.top - marginY, p);
        }
        // Recycling happens only after the copy, so the returned bitmap stays valid.
        if (recycleSource && !src.isRecycled()) {
            src.recycle();
        }

        return ret;
    }

    /**
     * 判断是否为空
     */
    public static boolean isEmptyBitmap(Bitmap src) {
        // A null bitmap, or one with a zero dimension, counts as empty.
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }


    private File imgFile;

    private boolean isMancar;

    private void saveWaterMask(int method) {

        //设置 分辨率  添加的水印
        waterBitmap = WaterMaskUtil.convertViewToBitmap(waterMaskView);
        sourBitmap = BitmapFactory.decodeFile(tmpPath.toString());
        int swidth = sourBitmap.getWidth();
        int sheight = sourBitmap.getHeight();

        // Width-to-height ratio, checked against 4:3 and 16:9. For example, 4000x3000 gives 1.333
        // (4:3 band), 1920x1080 gives 1.778 (16:9 band), 2400x1080 gives 2.22 (wider) and
        // 3000x4000 gives 0.75 (taller).
        float ss = swidth * 1.0f / sheight;

        if ((1.3333334f <= ss && ss <= 1.7777778f)) {

            // Photos between 4:3 and 16:9 get a band one fifth of the photo height. 4000x3000
            // gives a 4000x600 band, with integer division truncating.
            waterBitmap = WaterMaskUtil.zoomBitmap(waterBitmap, swidth, sheight / 5);
        } else if (ss > 1.7777778f) {

            // Wider photos get a band height of 3/20 of the width, since height/5 would be too
            // thin. 2400x1080 gives 2400x360.
            waterBitmap = WaterMaskUtil.zoomBitmap(waterBitmap, swidth, swidth * 3 / 20);
        } else if (ss < 1.3333334f) {

            // Portrait photos use the same height/5 rule as the middle band. 3000x4000 gives a
            // 3000x800 band.
            waterBitmap = WaterMaskUtil.zoomBitmap(waterBitmap, swidth, sheight / 5);
        }

        // Only 0 to 3 pick a corner. Any other value leaves watermarkBitmap at what it held
        // before.
        switch (method) {
            case 0:
                //左上
                watermarkBitmap = WaterMaskUtil.createWaterMaskLeftTop(this, sourBitmap, waterBitmap, 0, 0);
                break;
            case 1:
                //右上
                watermarkBitmap = WaterMaskUtil.createWaterMaskRightTop(this, sourBitmap, waterBitmap, 0, 0);
                break;
            case 2:
                //右下
                watermarkBitmap = WaterMaskUtil.createWaterMaskRightBottom(this, sourBitmap, waterBitmap, 0, 0);
                break;
            case 3:
                //左下
                watermarkBitmap = WaterMaskUtil.createWaterMaskLeftBottom(this, sourBitmap, waterBitmap, 0, 0);
                break;
        }

        iv_Mancar.setVisibility(View.VISIBLE);
        ll_Mancar.setVisibility(View.GONE);
        isMancar = true;
        try {
            // Keeps the current file name, so the watermarked PNG replaces any file of that name
            // in the site directory. imgFile must already be set here.
            imgFile = saveMyBitmap(imgFile.getName(), watermarkBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        iv_Mancar.setImageBitmap(watermarkBitmap);
        MyLog.e("bit-------getPath---->" + imgFile.getAbsolutePath());
    }


    public File saveMyBitmap(String bitName, Bitmap mBitmap) throws IOException {
        File f = new File(PictureUtils.getSiteDir(mContext) + bitName);
        // Deleted first so the new image never mixes with an older file of the same name.
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream fOut = new FileOutputStream(f);
            // PNG is lossless, so the quality argument of 100 has no effect.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        MyLog.e("f----------------------->" + f.getAbsolutePath());
        // The file is returned even when writing failed, because the exceptions are caught above.
        return f;
    }

    private String tmpOrderId;

}
