/*
 * Service-provider certification screen: the user supplies photos of the ID card front and back, a
 * handheld ID photo, a road transport permit and a business license, then text details, and
 * submits. Tapping a photo slot stores its id in picId and opens the picker. The picked image is
 * compressed and shown in the slot. ID card images are sent for recognition and the other photos
 * are uploaded. Presenter callbacks set or clear one boolean per document. Submitting needs all
 * five flags plus five non-empty text fields before regFirm is called. Success posts
 * MainOrderEvent(1) and moves on to VerifyActivity.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.UsrDataContract;
import com.dalberix.driver.ycyh.entity.CarBean;
import com.dalberix.driver.ycyh.entity.City;
import com.dalberix.driver.ycyh.entity.DriverDataBean;
import com.dalberix.driver.ycyh.entity.DriverListBean;
import com.dalberix.driver.ycyh.entity.IdCardBean;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.entity.VehicleBean;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.MainOrderEvent;
import com.dalberix.driver.ycyh.presenter.UsrDataPresenter;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务商认证
 */
public class AuthServicesActivity extends BaseMvpActivity<UsrDataPresenter> implements UsrDataContract.UsrDataView {

    /**
     * initView and the handlers use these views directly, so they must be assigned before initView
     * runs.
     */
    TextView tv_Title;
    TextView tv_LeftText;
    LinearLayout ll_Right;
    ImageView iv_Right;
    EditText et_IdCard;
    EditText et_Name;
    EditText et_TransportN;
    EditText et_BusinessN;
    EditText et_FirmName;
    LinearLayout ll_IdCardA;         //身份证
    LinearLayout ll_IdCardB;         //身份证
    LinearLayout ll_Transport;       //道路运输许可证
    LinearLayout ll_Business;        //企业营业执照
    LinearLayout ll_Hand;            //手执身份证
    ImageView iv_IdCardA;
    ImageView iv_IdCardB;
    ImageView iv_Transport;
    ImageView iv_Business;
    ImageView iv_Hand;
    /**
     * Shared loading dialog: opPic and the commit path show it, and onActivityResult and the
     * presenter callbacks close it.
     */
    LoadingDialog ld;
    LinearLayout ll_SelectCity;
    TextView tv_SelectCity;

    /**
     * One flag per required document. Success callbacks set it and uploadPicError clears it. The
     * commit branch needs all five to be true.
     */
    boolean isUsrIdA;
    boolean isUsrIdB;
    boolean isHand;
    boolean isTransport;
    boolean isBusiness;

    @Override
    protected void initPresenter() {
        // mPresenter must exist before any photo is picked or the form is submitted, since
        // manageImg and the commit branch call it without a null check.
        mPresenter = new UsrDataPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_auth_services;
    }

    @Override
    protected void initView() {
        // ld is created here, so opPic and onActivityResult depend on initView having run first.
        super.initView();
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(AuthServicesActivity.this.mContext, R.color.bg_fb));
        tv_Title.setText("服务商认证");
        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");
        ll_Right.setVisibility(View.VISIBLE);
        iv_Right.setImageResource(R.mipmap.item_gm);
        ld = new LoadingDialog(AuthServicesActivity.this);
        // Pre-fills the city from the stored "city" preference, which defaults to an empty string.
        if (SPUtils.get(mContext, "city", "").toString() != null) {
            tv_SelectCity.setText(SPUtils.get(mContext, "city", "").toString());
        }
    }

    /**
     * Each photo slot answers to two ids, its placeholder LinearLayout and its ImageView, and both
     * lead to the same document. After a slot is chosen, it is stored in picId before opPic so
     * manageImg knows where the image goes.
     */
    void OnItemClick(View view) {
        switch (view.getId()) {
            case R.id.iv_Transport:
                picId = R.id.iv_Transport;
                opPic();
                break;
            case R.id.iv_Hand:
                picId = R.id.iv_Hand;
                opPic();
                break;
            case R.id.iv_IdCardA:
                picId = R.id.iv_IdCardA;
                opPic();
                break;
            case R.id.iv_IdCardB:
                picId = R.id.iv_IdCardB;
                opPic();
                break;
            case R.id.iv_Business:
                picId = R.id.iv_Business;
                opPic();
                break;
            case R.id.ll_SelectCity:
                // Request code 200 is read back in onActivityResult, which takes a City from the
                // "city" extra.
                startActivityForResult(new Intent(mContext, SelectSiteActivity.class), 200);
                break;
            case R.id.get_back:
                finish();
                break;
            case R.id.ll_Right:
                // Only position 0, the single extra button, places the call; any other position
                // does nothing.
                new AlertView("拨打客服热线", "4000-000-000", "取消", null, new String[]{"拨打"},
                        mContext, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            call("4000000000");
                        }
                    }
                }).setCancelable(true).show();
                break;
            case R.id.ll_IdCardA:        //身份证
                picId = R.id.ll_IdCardA;
                opPic();
                break;
            case R.id.ll_IdCardB:
                picId = R.id.ll_IdCardB;
                opPic();
                break;
            case R.id.ll_Hand:            //手执身份证
                picId = R.id.ll_Hand;
                opPic();
                break;
            case R.id.ll_Transport:
                picId = R.id.ll_Transport;
                opPic();
                break;
            case R.id.ll_Business:
                picId = R.id.ll_Business;
                opPic();
                break;
            case R.id.tv_Commit:
                // All five photo flags are checked first. Only then are the text fields checked in
                // order: firm name, credit code, transport permit number, name and ID number. The
                // first empty field shows a toast and returns. Example: every photo is done but
                // the credit code is empty, so only that prompt appears and regFirm is not called.
                if (isUsrIdA && isUsrIdB && isTransport && isBusiness && isHand) {
                    if (TextUtils.isEmpty(et_FirmName.getText().toString())) {
                        MyToast.shortShow(mContext, "请输入服务商名称");
                        return;
                    }
                    if (TextUtils.isEmpty(et_BusinessN.getText().toString())) {
                        MyToast.shortShow(mContext, "请输入统一社会信用代码");
                        return;
                    }
                    if (TextUtils.isEmpty(et_TransportN.getText().toString())) {
                        MyToast.shortShow(mContext, "请输入道路运输许可证号");
                        return;
                    }
                    if (TextUtils.isEmpty(et_Name.getText().toString())) {
                        MyToast.shortShow(mContext, "请输入姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(et_IdCard.getText().toString())) {
                        MyToast.shortShow(mContext, "请输入身份证号");
                        return;
                    }
                    // The dialog stays up until regFirmSuccess or regFirmError closes it.
                    ld.setLoadingText("正在审核资料")
                            .setSuccessText("审核成功")
                            .closeSuccessAnim()
                            .show();
                    // Field texts go in the order the presenter expects, followed by the selected
                    // city text and a literal "0".
                    mPresenter.regFirm(et_FirmName.getText().toString(), et_BusinessN.getText().toString(), et_TransportN.getText().toString(), et_Name.getText().toString(), et_IdCard.getText().toString(), tv_SelectCity.getText().toString(), "0");
                } else if (!isUsrIdA) {
                    MyToast.shortShow(mContext, "身份证正面未拍照");
                } else if (!isUsrIdB) {
                    MyToast.shortShow(mContext, "身份证反面未拍照");
                } else if (!isTransport) {
                    MyToast.shortShow(mContext, "请上传道路运输许可证");
                } else if (!isBusiness) {
                    MyToast.shortShow(mContext, "请上传企业营业执照");
                } else if (!isHand) {
                    MyToast.shortShow(mContext, "请上传手执身份照");
                }
                break;
        }
    }

    /**
     * Slot id of the most recent photo tap. Upload responses are matched to whatever slot was
     * tapped last. Tapping a second slot before the first upload answers marks the second slot
     * instead. The ID card side is copied to ocrIdCardPicId when recognition is requested, and
     * getOcrIdCardSuccess reads that copy.
     */
    private int picId;
    /**
     * Holds 0 until the first recognition request. Android resource ids are non-zero, so 0 falls
     * into the default branch of getOcrIdCardSuccess.
     */
    private int ocrIdCardPicId;

    /**
     * Delivered on the main thread. Only type 1 reacts: it opens the login screen and then
     * overwrites the stored token with an empty string. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent event) {
        if (event.getType() == 1) {
            startActivity(new Intent(mContext, LoginActivity.class));
            SPUtils.put(AuthServicesActivity.this.mContext, "token", "");
        }
    }

    /**
     * The dialog is shown before the picker opens, and onActivityResult closes it whatever the
     * picker returns, including a cancel.
     */
    public void opPic() {
        ld.setLoadingText("照片上传中")
                .setSuccessText("上传成功")
                .closeSuccessAnim()
                .show();
        // Single selection with the camera offered. The result comes back to onActivityResult with
        // request code 199.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.Picstyle)
                .isCamera(true)
                .compressSavePath("/temp")
                .selectionMode(PictureConfig.SINGLE)
                .forResult(199);//结果回调onActivityResult code
    }

    /**
     * Last compressed image. It is replaced on every pick and set to null when compression fails.
     */
    private File imgFile;

    /**
     * Turns a picked path into a displayed and submitted image. A null path or a failed
     * compression returns without touching any flag. Otherwise the switch on picId draws the image
     * into the slot's ImageView, hides the placeholder, and either requests ID recognition
     * ("front" or "back") or uploads with a document key. A picId matching no case, such as 0
     * before any tap, does nothing.
     */
    public void manageImg(String picUri) {
        if (picUri != null) {
            try {
                // Compressor writes a smaller copy of the picked file. An IOException leaves
                // imgFile null, which the check below turns into an early return.
                imgFile = new Compressor(this).compressToFile(new File(picUri));
            } catch (IOException e) {
                e.printStackTrace();
                imgFile = null;
            }
            MyLog.e("imgFile----------->" + imgFile);
            if (imgFile == null) {
                return;
            }
            switch (picId) {
                case R.id.iv_IdCardA:
                    // fit() scales the image to the ImageView's size. Tagging with the application
                    // context groups these requests under one Picasso tag.
                    Picasso.with(getApplicationContext())
                            .load(imgFile)
                            .fit()
                            .tag(getApplicationContext())
                            .into(iv_IdCardA);
                    ll_IdCardA.setVisibility(View.GONE);
                    iv_IdCardA.setVisibility(View.VISIBLE);
                    MyLog.e("身份证 正面--iv_IdCardA----》" + imgFile);
                    // The side is copied before the request so getOcrIdCardSuccess reads the slot
                    // that was sent, not a later tap.
                    ocrIdCardPicId = picId;
                    mPresenter.ocrIdCard("front", imgFile);
                    break;
                case R.id.ll_IdCardA:
                    Picasso.with(getApplicationContext())
                            .load(imgFile)
                            .fit()
                            .tag(getApplicationContext())
                            .into(iv_IdCardA);
                    ll_IdCardA.setVisibility(View.GONE);
                    iv_IdCardA.setVisibility(View.VISIBLE);
                    MyLog.e("身份证 正面---ll_IdCardA---》" + imgFile);
                    ocrIdCardPicId = picId;
                    mPresenter.ocrIdCard("front", imgFile);
                    break;
                case R.id.iv_IdCardB:
                    Picasso.with(getApplicationContext())
                            .load(imgFile)
                            .fit()
                            .tag(getApplicationContext())
                            .into(iv_IdCardB);
                    ll_IdCardB.setVisibility(View.GONE);
                    iv_IdCardB.setVisibility(View.VISIBLE);
                    ocrIdCardPicId = picId;
                    // The back side uses the same recognition call with "back"; its success only
                    // sets isUsrIdB.
                    mPresenter.ocrIdCard("back", imgFile);
                    break;
                case R.id.ll_IdCardB:
                    Picasso.with(getApplicationContext())
                            .load(imgFile)
                            .fit()
                            .tag(getApplicationContext())
                            .into(iv_IdCardB);
                    ll_IdCardB.setVisibility(View.GONE);
                    iv_IdCardB.setVisibility(View.VISIBLE);
                    ocrIdCardPicId = picId;
                    mPresenter.ocrIdCard("back", imgFile);
                    break;
                case R.id.iv_Hand:
                    Picasso.with(getApplicationContext())
                            .load(imgFile)
                            .fit()
                            .tag(getApplicationContext())
                            .into(iv_Hand);
                    ll_Hand.setVisibility(View.GONE);
                    iv_Hand.setVisibility(View.VISIBLE);
                    MyLog.e("手执身份证--iv_IdCardA----》" + imgFile);
                    // Upload key "handidcard". The result is matched by uploadPicSuccess or
                    // uploadPicError through picId at response time.
                    mPresenter.uploadPic("handidcard", imgFile);
                    break;
                case R.id.ll_Hand:
                    Picasso.with(getApplicationContext())
                            .load(imgFile)
                            .fit()
                            .tag(getApplicationContext())
                            .into(iv_Hand);
                    ll_Hand.setVisibility(View.GONE);
                    iv_Hand.setVisibility(View.VISIBLE);
                    MyLog.e("手执身份证--iv_IdCardA----》" + imgFile);
                    mPresenter.uploadPic("handidcard", imgFile);
                    break;
                case R.id.iv_Business:  //营业执照
                    Picasso.with(getApplicationContext())
                            .load(imgFile)
                            .fit()
                            .tag(getApplicationContext())
                            .into(iv_Business);
                    ll_Business.setVisibility(View.GONE);
                    iv_Business.setVisibility(View.VISIBLE);
                    MyLog.e("营业执照--iv_IdCardA----》" + imgFile);
                    // Upload key "business" for the business license slot.
                    mPresenter.uploadPic("business", imgFile);
                    break;
                case R.id.ll_Business:  //营业执照
                    Picasso.with(getApplicationContext())
                            .load(imgFile)
                            .fit()
                            .tag(getApplicationContext())
                            .into(iv_Business);
                    ll_Business.setVisibility(View.GONE);
                    iv_Business.setVisibility(View.VISIBLE);
                    MyLog.e("营业执照--iv_IdCardA----》" + imgFile);
                    mPresenter.uploadPic("business", imgFile);
                    break;
                case R.id.iv_Transport:
                    Picasso.with(getApplicationContext())
                            .load(imgFile)
                            .fit()
                            .tag(getApplicationContext())
                            .into(iv_Transport);
                    ll_Transport.setVisibility(View.GONE);
                    iv_Transport.setVisibility(View.VISIBLE);
                    MyLog.e("手执身份证--iv_IdCardA----》" + imgFile);
                    // Upload key "transport" for the road transport permit slot.
                    mPresenter.uploadPic("transport", imgFile);
                    break;
                case R.id.ll_Transport:
                    Picasso.with(getApplicationContext())
                            .load(imgFile)
                            .fit()
                            .tag(getApplicationContext())
                            .into(iv_Transport);
                    ll_Transport.setVisibility(View.GONE);
                    iv_Transport.setVisibility(View.VISIBLE);
                    MyLog.e("手执身份证--iv_IdCardA----》" + imgFile);
                    mPresenter.uploadPic("transport", imgFile);
                    break;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dialog is closed first for every request code, because opPic opened it before
        // leaving the screen.
        super.onActivityResult(requestCode, resultCode, data);
        if (ld != null) {
            ld.close();
        }
        MyLog.e("pathList.get(1)---->" + data);
        // A cancelled picker or city selection returns null data and changes nothing.
        if (data == null) {
            return;
        }
        MyLog.e("pathList.get(1)---requestCode->" + requestCode);
        switch (requestCode) {
            case 199:
                // Only the first entry is used, matching selectionMode(PictureConfig.SINGLE) in opPic.
                List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
                // An empty selection list skips manageImg, so the slot and its flag stay as they
                // were.
                if (pathList.size() > 0) {
                    String picUri = pathList.get(0).getPath();
                    MyLog.e("pathList.get(1)---->" + picUri);
                    manageImg(picUri);
                }
                break;
            case 200:
                // A missing or null "city" extra leaves the current city text unchanged.
                City city = (City) data.getSerializableExtra("city");
                if (city != null) {
                    tv_SelectCity.setText(city.getCity());
                }
                break;
        }
    }


    /**
     * These view callbacks are empty on this screen, so a call to them has no effect.
     */
    @Override
    public void getUsrData(UsrBean bean) {

    }

    @Override
    public void getUsrDataError(String msg) {

    }


    @Override
    public void regFirmSuccess() {
        // After the dialog closes, MainOrderEvent(1) is posted and VerifyActivity is started.
        // finish removes this form from the back stack.
        ld.close();
        EventBus.getDefault().post(new MainOrderEvent(1));
        startActivity(new Intent(mContext, VerifyActivity.class));
        finish();
    }

    @Override
    public void regFirmError(String msg) {
        // The form and every flag are kept, so the user can correct the input and submit again.
        MyToast.shortShow(mContext, msg);
        ld.close();
    }

    /**
     * Both front ids copy the recognized name and number into the editable fields and mark the
     * front as done. The back only sets its flag. For any other ocrIdCardPicId the result is
     * ignored.
     */
    @Override
    public void getOcrIdCardSuccess(IdCardBean bean) {
        ld.close();
        switch (ocrIdCardPicId) {
            case R.id.iv_IdCardA:
                et_Name.setText(bean.getName());
                et_IdCard.setText(bean.getNumber());
                isUsrIdA = true;
                break;
            case R.id.ll_IdCardA:
                et_Name.setText(bean.getName());
                et_IdCard.setText(bean.getNumber());
                isUsrIdA = true;
                break;
            case R.id.iv_IdCardB:
                isUsrIdB = true;
                break;
            case R.id.ll_IdCardB:
                isUsrIdB = true;
                break;
            default:
                break;
        }
    }

    /**
     * Only shows the message. A flag set by an earlier successful recognition stays true.
     */
    @Override
    public void getOcrIdCardError(String msg) {
        ld.close();
        MyToast.shortShow(mContext, msg);
    }

    @Override
    public void exitLogin() {

    }

    @Override
    public void regPersionSuccess() {

    }

    @Override
    public void regPersionError(String msg) {

    }


    /**
     * Maps picId as it is when the response arrives to its document flag, with both ids of a slot
     * setting the same flag. Example: a tap on ll_Hand followed by a successful upload sets isHand
     * to true.
     */
    @Override
    public void uploadPicSuccess() {
        if (ld != null) {
            ld.close();
        }
        switch (picId) {
            case R.id.iv_IdCardA:
                isUsrIdA = true;
                break;
            case R.id.ll_IdCardA:
                isUsrIdA = true;
                break;
            case R.id.ll_IdCardB:
                isUsrIdB = true;
                break;
            case R.id.iv_IdCardB:
                isUsrIdB = true;
                break;
            case R.id.iv_Hand:
                isHand = true;
                break;
            case R.id.ll_Hand:
                isHand = true;
                break;
            case R.id.iv_Business:
                isBusiness = true;
                break;
            case R.id.ll_Business:  //营业执照
                isBusiness = true;
                break;
            case R.id.iv_Transport:
                isTransport = true;
                break;
            case R.id.ll_Transport:
                isTransport = true;
                break;
        }
    }

    /**
     * Clears the flag for the slot in picId, so the commit branch stays blocked until that
     * document is uploaded again. The message is not shown.
     */
    @Override
    public void uploadPicError(String msg) {
        if (ld != null) {
            ld.close();
        }
        switch (picId) {
            case R.id.iv_IdCardA:
                isUsrIdA = false;
                break;
            case R.id.ll_IdCardA:
                isUsrIdA = false;
                break;
            case R.id.ll_IdCardB:
                isUsrIdB = false;
                break;
            case R.id.iv_IdCardB:
                isUsrIdB = false;
                break;
            case R.id.iv_Hand:
                isHand = false;
                break;
            case R.id.ll_Hand:
                isHand = false;
                break;
            case R.id.iv_Business:
                isBusiness = false;
                break;
            case R.id.ll_Business:  //营业执照
                isBusiness = false;
                break;
            case R.id.iv_Transport:
                isTransport = false;
                break;
            case R.id.ll_Transport:
                isTransport = false;
                break;
        }
    }

    /**
     * Driver, vehicle and order callbacks of the shared view contract do nothing on this screen.
     */
    @Override
    public void getOcrDriverSuccess(DriverDataBean bean) {

    }

    @Override
    public void getOcrDriverError(String msg) {

    }

    @Override
    public void getOcrVehicleSuccess(VehicleBean bean) {

    }

    @Override
    public void getOcrVehicleError(String msg) {

    }

    @Override
    public void regMerchantDriverSuccess() {

    }

    @Override
    public void regMerchantDriverError(String msg) {

    }

    @Override
    public void getDriverData(DriverListBean bean) {

    }

    @Override
    public void getDriverDataError(String msg) {

    }

    @Override
    public void sendOrderToDriverSuccess() {

    }

    @Override
    public void sendOrderToDriverError(String msg) {

    }

    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean bean) {

    }

    @Override
    public void getOrderDetailsError(String msg) {

    }

    @Override
    public void getMerchantNearbyDriverListSuccess(DriverListBean bean) {

    }

    @Override
    public void getMerchantNearbyDriverListError(String msg) {

    }

    @Override
    public void getDelMerchantDriverSuccess() {

    }

    @Override
    public void getDelMerchantDriverError(String msg) {

    }

    @Override
    public void getMerchantVehicleListSuccess(CarBean bean) {

    }

    @Override
    public void getMerchantVehicleListError(String msg) {

    }

    @Override
    public void updateMerchantCarSuccess() {

    }

    @Override
    public void updateMerchantCarError(String msg) {

    }

    @Override
    public void getDelMerchantCarSuccess() {

    }

    @Override
    public void getDelMerchantCarError(String msg) {

    }
}
