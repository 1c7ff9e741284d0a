package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.OrderListBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.event.PicEvent;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * 补全照片：为已完成的订单（完成 48 小时内）补传一张照片，上传后通知订单详情刷新（PicEvent 1）。
 * 参数 orderId、picType（照片种类，可能为空）、picNum（照片序号）。
 */
public class SupplementPicActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, View.OnClickListener {

    TextView tv_Title;
    ImageView iv_Pic;
    private String orderId;
    private String picType;
    private int picNum;
    private String picPath;

    @Override
    protected int getLayout() {
        return R.layout.activity_supplement_pic;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        picType = getIntent().getStringExtra("picType");
        picNum = getIntent().getIntExtra("picNum", 0);
        tv_Title = findViewById(R.id.tv_Title);
        iv_Pic = findViewById(R.id.iv_Pic);
        tv_Title.setText("补全照片");
        findViewById(R.id.get_back).setOnClickListener(this);
        findViewById(R.id.tv_Pick).setOnClickListener(this);
        findViewById(R.id.tv_Commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_back:
                finish();
                break;
            case R.id.tv_Pick:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.Picstyle)
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_Commit:
                if (TextUtils.isEmpty(picPath)) {
                    MyToast.shortShow(mContext, "请先选择照片");
                    return;
                }
                String location = SPUtils.get(mContext, "lon", "").toString() + "," + SPUtils.get(mContext, "lat", "").toString();
                mPresenter.orderUploadPic(orderId, TextUtils.isEmpty(picType) ? "other" : picType, picNum, 0,
                        location, SPUtils.get(mContext, "addr", "").toString(), new File(picPath));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty()) {
                picPath = selectList.get(0).getPath();
                iv_Pic.setImageBitmap(decodeSampled(picPath, getResources().getDisplayMetrics().widthPixels,
                        getResources().getDisplayMetrics().heightPixels));
            }
        }
    }

    private static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        while (opts.outWidth / (sample * 2) >= reqWidth && opts.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, opts);
    }

    @Override
    public void orderUploadPicSuccess(PictureBean data) {
        MyToast.shortShow(mContext, "上传成功");
        EventBus.getDefault().post(new PicEvent(1, orderId));
        finish();
    }

    @Override
    public void orderUploadPicError(String errorMessage) {
        MyToast.shortShow(mContext, errorMessage);
    }

    @Override
    public void exitLogin() {
        startActivity(new Intent(mContext, LoginActivity.class));
        SPUtils.put(mContext, "token", "");
    }

    @Override
    public void getVerify() {
    }

    @Override
    public void getVerifyError(String error_message) {
    }

    @Override
    public void getOrderListData(OrderListBean orderData) {
    }

    @Override
    public void getOrderListDataError(String error_message) {
    }

    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean orderBean) {
    }

    @Override
    public void getOrderDetailsError(String error_message) {
    }

    @Override
    public void sendDriverPositionSuccess() {
    }

    @Override
    public void sendDriverPositionError(String error_message) {
    }

    @Override
    public void getModityPasSuccess() {
    }

    @Override
    public void getModityPasError(String error_message) {
    }

    @Override
    public void getUsrData(UsrBean usrBean) {
    }

    @Override
    public void getUsrDataError(String error_message) {
    }

    @Override
    public void changeWorkingStatusOk(String status) {
    }

    @Override
    public void changeWorkingStatusError(String error_message) {
    }

    @Override
    public void acceptOrderSuccess() {
    }

    @Override
    public void acceptOrderError(String error_message) {
    }

    @Override
    public void rejectOrderSuccess() {
    }

    @Override
    public void rejectOrderError(String error_message) {
    }

    @Override
    public void grabOrderSuccess() {
    }

    @Override
    public void grabOrderError(String error_message) {
    }

    @Override
    public void startOrderSuccess() {
    }

    @Override
    public void startOrderError(String error_message) {
    }

    @Override
    public void toendOrderAddrsSuccess() {
    }

    @Override
    public void toendOrderAddrsError(String error_message) {
    }

    @Override
    public void delPicSuccess() {
    }

    @Override
    public void delPicError(String error_message) {
    }

    @Override
    public void finishOrderSuccess() {
    }

    @Override
    public void finishOrderError(String error_message) {
    }

    @Override
    public void firstContactSuccess() {
    }

    @Override
    public void firstContactError(String error_message) {
    }

    @Override
    public void emptyOrderSuccess() {
    }

    @Override
    public void emptyOrderError(String error_message) {
    }

    @Override
    public void reassignOrderSuccess() {
    }

    @Override
    public void reassignOrderError(String error_message) {
    }

    @Override
    public void takeBackOrderMerchantSuccess() {
    }

    @Override
    public void takeBackOrderMerchantError(String error_message) {
    }

    @Override
    public void cancelOrderMerchantSuccess() {
    }

    @Override
    public void cancelOrderMerchantError(String error_message) {
    }
}
