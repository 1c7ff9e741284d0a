/*
 * Runs a driver's personal verification screen: tapping a photo slot records which slot was
 * tapped, opens a single-image picker, and when the picker returns, compresses the image, shows it
 * as a preview and sends it through UsrDataPresenter. The ID card (front and back), vehicle
 * licence and driving licence photos go to OCR; the car-with-person, tools and jump-start tools
 * photos are only uploaded. The OCR callbacks fill the name, ID number, licence class and plate
 * fields and set the boolean flags that decide whether submit may call regPersion. On success, a
 * deposit dialog that cannot be cancelled leads either to DepositActivity or back to the main
 * order flow through a MainOrderEvent. One loading dialog, ld, is shared by every step; it is
 * shown by opPic and submit and closed in onActivityResult and the presenter callbacks.
 */
package com.dalberix.driver.ycyh.activity;

import android.app.Dialog;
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
import com.dalberix.driver.ycyh.SmartApplication;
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
import com.dalberix.driver.ycyh.view.dialog.SYDialog;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import butterknife.BindView;
import butterknife.OnClick;
import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人认证
 */
public class AuthUsrActivity extends BaseMvpActivity<UsrDataPresenter> implements UsrDataContract.UsrDataView {
    /**
     * Views bound by ButterKnife from activity_auth_usr. Each photo slot has an ll_ placeholder
     * and an iv_ preview; both are click targets, and choosing a photo hides the placeholder and
     * shows the preview.
     */
    @BindView(R.id.et_Name)
    EditText et_Name;
    @BindView(R.id.et_IdCard)
    EditText et_IdCard;
    @BindView(R.id.tv_DriverNo)
    TextView tv_DriverNo;
    @BindView(R.id.et_DriverType)
    EditText et_DriverType;
    @BindView(R.id.ll_SelectCity)//选择发车城市
            LinearLayout ll_SelectCity;
    @BindView(R.id.tv_SelectCity)
    TextView tv_SelectCity;
    @BindView(R.id.ll_IdCardA)//身份照正面
            LinearLayout ll_IdCardA;
    @BindView(R.id.ll_IdCardB)//身份照反面
            LinearLayout ll_IdCardB;
    @BindView(R.id.iv_IdCardA)
    ImageView iv_IdCardA;
    @BindView(R.id.iv_IdCardB)
    ImageView iv_IdCardB;
    @BindView(R.id.ll_DriverNo)//行驶证号码
            LinearLayout ll_DriverNo;
    @BindView(R.id.ll_Drivings)
    LinearLayout ll_Drivings;
    @BindView(R.id.iv_Drivings)
    ImageView iv_Drivings;
    @BindView(R.id.ll_Drivers)
    LinearLayout ll_Drivers;
    @BindView(R.id.iv_Drivers)
    ImageView iv_Drivers;
    @BindView(R.id.ll_Car)
    LinearLayout ll_Car;
    @BindView(R.id.iv_Car)
    ImageView iv_Car;
    /**
     * The ll_DriverNo case in OnItemClick declares a local Intent with the same name, so that
     * branch does not use this field.
     */
    Intent intent;
    /**
     * Shared loading dialog, created in initView. opPic and submit show it; onActivityResult,
     * onBackPressed and the presenter callbacks close it, and those callbacks call it without a
     * null check.
     */
    LoadingDialog ld;
    /**
     * Last compressed photo, written by manageImg; it is set to null when compression throws,
     * which stops that photo from being shown or sent.
     */
    private File imgFile;
    @BindView(R.id.tv_Title)
    TextView tv_Title;
    @BindView(R.id.tv_LeftText)
    TextView tv_LeftText;
    @BindView(R.id.iv_Right)
    ImageView iv_Right;
    @BindView(R.id.ll_Right)
    LinearLayout ll_Right;
    @BindView(R.id.ll_Tools)
    LinearLayout ll_Tools;
    @BindView(R.id.iv_Tools)
    ImageView iv_Tools;
    @BindView(R.id.ll_PowerTools)
    LinearLayout ll_PowerTools;
    @BindView(R.id.iv_PowerTools)
    ImageView iv_PowerTools;
    /**
     * Submit flags set by the OCR callbacks. isUsrIdA, isUsrDriving and isUsrDriver start false.
     * isUsrIdB starts true and this class only ever sets it to true, so the back-side check in
     * submit passes from the start.
     */
    boolean isUsrIdA, isUsrIdB = true, isUsrDriving, isUsrDriver;
    /**
     * Holds the deposit dialog so its close button can dismiss it.
     */
    SYDialog syDialog;
    Dialog dialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_auth_usr;
    }

    /**
     * The presenter carries every OCR, upload and registration request made here; its answers come
     * back through the UsrDataView callbacks below.
     */
    @Override
    protected void initPresenter() {
        mPresenter = new UsrDataPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        //自定义状态栏颜色
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));//白底黑字
        // The left text acts as the back label, and the right icon opens the hotline dialog
        // handled under ll_Right in OnItemClick.
        tv_Title.setText("个人认证");
        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");
        ll_Right.setVisibility(View.VISIBLE);
        iv_Right.setImageResource(R.mipmap.item_gm);
        // Created here, before any click can reach opPic or submit, since both use ld directly.
        ld = new LoadingDialog(this);
        // Prefills the departure city from the value stored under the key city, so a city chosen
        // earlier appears without picking it again.
        if (SPUtils.get(mContext, "city", "").toString() != null) {
            tv_SelectCity.setText(SPUtils.get(mContext, "city", "").toString());
        }

    }

    @OnClick({R.id.get_back, R.id.ll_Tools, R.id.ll_PowerTools, R.id.ll_IdCardB, R.id.ll_IdCardA, R.id.ll_Drivings, R.id.ll_Drivers, R.id.tv_Commit, R.id.iv_IdCardA, R.id.iv_IdCardB, R.id.iv_Drivings, R.id.iv_Drivers,
            R.id.ll_DriverNo, R.id.ll_SelectCity, R.id.iv_Car, R.id.ll_Car, R.id.ll_Right, R.id.iv_Tools, R.id.iv_PowerTools})
    void OnItemClick(View view) {
        // Each photo target stores its own view id in picId and then calls opPic. manageImg later
        // switches on that id, so the ll_ and iv_ ids of one slot must be handled alike there.
        switch (view.getId()) {
            case R.id.ll_Tools://  工具箱
                picId = R.id.ll_Tools;
                opPic();
                break;
            case R.id.iv_Tools://  工具箱
                picId = R.id.iv_Tools;
                opPic();
                break;
            case R.id.ll_PowerTools://  搭电工具
                picId = R.id.ll_PowerTools;
                opPic();
                break;
            case R.id.iv_PowerTools:// 搭电工具
                picId = R.id.iv_PowerTools;
                opPic();
                break;
            case R.id.ll_IdCardB:// 身份证反面
                picId = R.id.ll_IdCardB;
                opPic();
                break;
            case R.id.iv_IdCardB:
                picId = R.id.iv_IdCardB;
                opPic();
                break;
            case R.id.ll_IdCardA:// 身份证正面
                picId = R.id.ll_IdCardA;
                opPic();
                MyLog.e("身分证----picId->" + picId);
                break;
            case R.id.iv_IdCardA:// 身份证正面
                picId = R.id.iv_IdCardA;
                opPic();
                MyLog.e("身分证----picId->" + picId);
                break;
            case R.id.ll_Drivings:// 行驶证
                picId = R.id.ll_Drivings;
                opPic();
                break;
            case R.id.iv_Drivings:// 行驶证
                picId = R.id.iv_Drivings;
                opPic();
                break;
            case R.id.ll_Drivers:// 驾驶证
                picId = R.id.ll_Drivers;
                opPic();
                break;
            case R.id.iv_Drivers:// 驾驶证
                picId = R.id.iv_Drivers;
                opPic();
                break;
            case R.id.ll_Car:// 人车合一照
                picId = R.id.ll_Car;
                opPic();
                break;
            case R.id.iv_Car:// 人车合一照
                picId = R.id.iv_Car;
                opPic();
                break;
            case R.id.ll_SelectCity:// 选择城市
                // Request code 200 is matched in onActivityResult, which reads a City from the
                // extra named city.
                startActivityForResult(new Intent(mContext, SelectSiteActivity.class), 200);
                break;
            case R.id.ll_DriverNo:// 选择车牌号
                Intent intent = new Intent(mContext, LicenseNumberActivity.class);
                // While the label still shows the placeholder, an empty plateNum is passed so the
                // plate screen starts blank; onActivityResult puts the same placeholder back when
                // no plate returns.
                if (tv_DriverNo.getText().toString().equals("请选择车牌号")) {
                    intent.putExtra("plateNum", "");
                } else {
                    intent.putExtra("plateNum", tv_DriverNo.getText().toString());
                }
                // Request code 6; the result is read from the plateNumb extra in onActivityResult.
                startActivityForResult(intent, 6);
                break;
            case R.id.tv_Commit:// 提交
                // The three recognition flags and a non-empty name and ID number decide whether
                // registration is sent. The name and ID-number checks below run after the photo
                // checks.
                if (isUsrIdA && isUsrDriving && isUsrDriver && !TextUtils.isEmpty(et_Name.getText().toString()) && !TextUtils.isEmpty(et_IdCard.getText().toString())) {
                    // Example: once front ID, vehicle licence and driving licence OCR have
                    // succeeded and both text fields hold text, this branch shows the dialog and
                    // calls regPersion. The ID number is passed as both the second and third
                    // argument, and the last argument is the string 0.
                    ld.setLoadingText("正在审核资料")//设置正在加载时的文字
                            .setSuccessText("审核成功")//设置加载成功时的文字
                            .closeSuccessAnim()//关闭成功时的动画
                            .show();
                    //注册个人信息
                    mPresenter.regPersion(et_Name.getText().toString(), et_IdCard.getText().toString(), et_IdCard.getText().toString(), et_DriverType.getText().toString(), tv_DriverNo.getText().toString(),
                            tv_SelectCity.getText().toString(), "0");
                } else {
                    // The checks run in a fixed order and return at the first failure, so each tap
                    // shows a single toast, for the earliest missing item.
                    if (!isUsrIdA) {
                        MyToast.shortShow(mContext, "身份证正面未拍照");
                        return;
                    }
                    if (!isUsrIdB) {
                        MyToast.shortShow(mContext, "身份证反面未拍照");
                        return;
                    }
                    if (!isUsrDriving) {
                        MyToast.shortShow(mContext, "行驶证未拍照");
                        return;
                    }
                    if (!isUsrDriver) {
                        MyToast.shortShow(mContext, "驾驶证正面未拍照");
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
                }
                break;
            case R.id.ll_Right://拨打客服热线
                // Alert with one action button. Position 0 is the only entry in the button array,
                // so only that choice reaches call, which gets the number without the dash.
                new AlertView("拨打客服热线", "4000-123-456", "取消", null, new String[]{"拨打"}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0://拨打
                                call("4000123456");
                                break;
                        }
                    }
                }).setCancelable(true).show();
                break;
            case R.id.get_back:
                // Leaves the screen without sending anything.
                finish();
                break;
            default:
        }
    }

    /**
     * picId holds only the most recent photo target tapped. manageImg reads it when the picker
     * returns; the ID card side is copied to ocrIdCardPicId when recognition is requested, and
     * getOcrIdCardSuccess reads that copy.
     */
    private int picId;
    private int ocrIdCardPicId;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes any open loading dialog as the screen is left.
        if (ld != null) {
            ld.close();
        }
    }

    /**
     * 接收eventbus数据
     *
     * @param exitEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void messageEventBus(ExitEvent exitEvent) {
        // Only type 1 is handled: it starts LoginActivity and stores an empty string under token.
        // Any other type is ignored.
        switch (exitEvent.getType()) {
            case 1:
                startActivity(new Intent(mContext, LoginActivity.class));
                SPUtils.put(mContext, "token", "");
                return;
            default:
                break;
        }
    }

    public void opPic() {
        // The dialog is shown before the picker opens. onActivityResult closes it when the picker
        // returns, whether or not an image was chosen.
        ld.setLoadingText("照片上传中")//设置正在加载时的文字
                .setSuccessText("上传成功")//设置加载成功时的文字
                .closeSuccessAnim()//关闭成功时的动画
                .show();
        // Single selection with the camera offered; request code 199 routes the chosen path to
        // manageImg through onActivityResult.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.Picstyle)//指定主题
                .isCamera(true)
                .compressSavePath("/temp")
                .selectionMode(PictureConfig.SINGLE)
                .forResult(199);//起跳
    }

    /**
     * 选择并压缩照片
     *
     * @param pic
     */
    public void manageImg(String pic) {
        // A null path is ignored entirely.
        if (pic != null) {
            try {
                // If compression throws, imgFile is cleared.
                // When it is null, no preview or upload happens.
                imgFile = new Compressor(this).compressToFile(new File(pic));
            } catch (IOException e) {
                imgFile = null;
                e.printStackTrace();
            }
            MyLog.e("imgFile----------->" + imgFile);
            if (imgFile == null) {
                return;
            }
            // picId picks the slot. ID front and back go to ocrIdCard with front or back, the
            // vehicle licence to ocrVehicle, the driving licence to ocrDriver, and the
            // car-with-person, tools and jump-start slots to uploadPic with the keys carpeople,
            // tools and takeelect. Each ll_ case repeats the matching iv_ case.
            switch (picId) {
                case R.id.ll_IdCardA://身份证--正面
                    // The preview is shown and the placeholder hidden before the server replies,
                    // so the preview stays even if recognition later fails.
                    Picasso.with(getApplicationContext()).load(imgFile).fit().tag(getApplicationContext()).into(iv_IdCardA);
                    ll_IdCardA.setVisibility(View.GONE);
                    iv_IdCardA.setVisibility(View.VISIBLE);
                    MyLog.e("身份证 正面---ll_IdCardA---》" + imgFile);
                    // Copied before the request so that a later tap on another slot, which changes
                    // picId, does not change how this ID result is applied.
                    ocrIdCardPicId = picId;
                    mPresenter.ocrIdCard("front", imgFile);
                    break;
                case R.id.ll_IdCardB://身份证--反面
                    Picasso.with(getApplicationContext()).load(imgFile).fit().tag(getApplicationContext()).into(iv_IdCardB);
                    ll_IdCardB.setVisibility(View.GONE);
                    iv_IdCardB.setVisibility(View.VISIBLE);
                    ocrIdCardPicId = picId;
                    // The back side also records the slot, so getOcrIdCardSuccess treats its reply
                    // as the back and fills no text fields.
                    mPresenter.ocrIdCard("back", imgFile);
                    break;
                case R.id.ll_Drivings://行驶证
                    Picasso.with(getApplicationContext()).load(imgFile).fit().tag(getApplicationContext()).into(iv_Drivings);
                    ll_Drivings.setVisibility(View.GONE);
                    iv_Drivings.setVisibility(View.VISIBLE);
                    MyLog.e("行驶证 正面--iv_IdCardA----》" + imgFile);
                    // The vehicle licence is always sent as the front side.
                    mPresenter.ocrVehicle("front", imgFile);
                    break;
                case R.id.ll_Drivers://驾驶证
                    Picasso.with(getApplicationContext()).load(imgFile).fit().tag(getApplicationContext()).into(iv_Drivers);
                    ll_Drivers.setVisibility(View.GONE);
                    iv_Drivers.setVisibility(View.VISIBLE);
                    MyLog.e("驾驶证 正面---ll_IdCardA---》" + imgFile);
                    // The driving licence is always sent as the front side; its reply is checked
                    // against the ID number in getOcrDriverSuccess.
                    mPresenter.ocrDriver("front", imgFile);
                    break;
                case R.id.ll_Car://人车合一
                    Picasso.with(getApplicationContext()).load(imgFile).fit().tag(getApplicationContext()).into(iv_Car);
                    ll_Car.setVisibility(View.GONE);
                    iv_Car.setVisibility(View.VISIBLE);
                    MyLog.e("人车合一--iv_IdCardA----》" + imgFile);
                    // Plain uploads report only through uploadPicSuccess or uploadPicError and set
                    // no submit flag.
                    mPresenter.uploadPic("carpeople", imgFile);
                    break;
                case R.id.iv_IdCardA://身份证--正面
                    Picasso.with(getApplicationContext()).load(imgFile).fit().tag(getApplicationContext()).into(iv_IdCardA);
                    ll_IdCardA.setVisibility(View.GONE);
                    iv_IdCardA.setVisibility(View.VISIBLE);
                    MyLog.e("身份证 正面--iv_IdCardA----》" + imgFile);
                    ocrIdCardPicId = picId;
                    mPresenter.ocrIdCard("front", imgFile);
                    break;
                case R.id.iv_IdCardB://身份证--反面
                    Picasso.with(getApplicationContext()).load(imgFile).fit().tag(getApplicationContext()).into(iv_IdCardB);
                    ll_IdCardB.setVisibility(View.GONE);
                    iv_IdCardB.setVisibility(View.VISIBLE);
                    ocrIdCardPicId = picId;
                    mPresenter.ocrIdCard("back", imgFile);
                    break;
                case R.id.iv_Drivings://行驶证
                    Picasso.with(getApplicationContext()).load(imgFile).fit().tag(getApplicationContext()).into(iv_Drivings);
                    ll_Drivings.setVisibility(View.GONE);
                    iv_Drivings.setVisibility(View.VISIBLE);
                    MyLog.e("行驶证 正面--iv_IdCardA----》" + imgFile);
                    mPresenter.ocrVehicle("front", imgFile);
                    break;
                case R.id.iv_Drivers://驾驶证
                    Picasso.with(getApplicationContext()).load(imgFile).fit().tag(getApplicationContext()).into(iv_Drivers);
                    ll_Drivers.setVisibility(View.GONE);
                    iv_Drivers.setVisibility(View.VISIBLE);
                    MyLog.e("驾驶证 正面--iv_IdCardA----》" + imgFile);
                    mPresenter.ocrDriver("front", imgFile);
                    break;
                case R.id.iv_Car://人车合一
                    Picasso.with(getApplicationContext()).load(imgFile).fit().tag(getApplicationContext()).into(iv_Car);
                    ll_Car.setVisibility(View.GONE);
                    iv_Car.setVisibility(View.VISIBLE);
                    MyLog.e("人车合一--iv_IdCardA----》" + imgFile);
                    mPresenter.uploadPic("carpeople", imgFile);
                    break;
                case R.id.ll_Tools://工具箱
                    Picasso.with(getApplicationContext()).load(imgFile).fit().tag(getApplicationContext()).into(iv_Tools);
                    ll_Tools.setVisibility(View.GONE);
                    iv_Tools.setVisibility(View.VISIBLE);
                    MyLog.e("工具箱--iv_IdCardA----》" + imgFile);
                    // The tools and jump-start photos follow the same upload path, differing only
                    // in the key passed to uploadPic.
                    mPresenter.uploadPic("tools", imgFile);
                    break;
                case R.id.ll_PowerTools://搭电
                    Picasso.with(getApplicationContext()).load(imgFile).fit().tag(getApplicationContext()).into(iv_PowerTools);
                    ll_PowerTools.setVisibility(View.GONE);
                    iv_PowerTools.setVisibility(View.VISIBLE);
                    MyLog.e("搭电--iv_IdCardA----》" + imgFile);
                    mPresenter.uploadPic("takeelect", imgFile);
                    break;
                case R.id.iv_Tools://工具箱
                    Picasso.with(getApplicationContext()).load(imgFile).fit().tag(getApplicationContext()).into(iv_Tools);
                    ll_Tools.setVisibility(View.GONE);
                    iv_Tools.setVisibility(View.VISIBLE);
                    MyLog.e("工具箱--iv_IdCardA----》" + imgFile);
                    mPresenter.uploadPic("tools", imgFile);
                    break;
                case R.id.iv_PowerTools://搭电 工具
                    Picasso.with(getApplicationContext()).load(imgFile).fit().tag(getApplicationContext()).into(iv_PowerTools);
                    ll_PowerTools.setVisibility(View.GONE);
                    iv_PowerTools.setVisibility(View.VISIBLE);
                    MyLog.e("搭电--iv_IdCardA----》" + imgFile);
                    mPresenter.uploadPic("takeelect", imgFile);
                    break;
                default:
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closed for every request code and before the null check, so a picker that returns
        // without data still clears the dialog opened by opPic.
        if (ld != null) {
            ld.close();
        }
        MyLog.e("pathList.get(1)---->" + data);
        // A null result Intent ends handling here, for all three request codes.
        if (data == null) {
            return;
        }
        MyLog.e("pathList.get(1)---requestCode->" + requestCode);
        switch (requestCode) {
            case 199:
                // Only the first item is read, matching the single selection mode set in opPic.
                List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
                if (pathList.size() > 0) {
                    String path = pathList.get(0).getPath();//图片路径
                    MyLog.e("pathList.get(1)---->" + path);
                    manageImg(path);
                }
                break;
            case 200://发车城市
                City s = (City) data.getSerializableExtra("city"); //data 是 B传过来的 Intent
                // A missing city leaves the current label unchanged.
                if (s != null) {
                    tv_SelectCity.setText(s.getCity());
                }
                break;
            case 6://车牌号
                String sCarNumber = data.getStringExtra("plateNumb");
                // A null or empty plate resets the label to the placeholder that the ll_DriverNo
                // click checks for.
                if (sCarNumber != null && !sCarNumber.equals("")) {
                    tv_DriverNo.setText(sCarNumber);
                } else {
                    tv_DriverNo.setText("请选择车牌号");
                }
                break;
            default:
        }
    }

    /**
     * ocr识司机
     *
     * @param driverDataBean
     */
    @Override
    public void getOcrDriverSuccess(DriverDataBean driverDataBean) {
        ld.close();
        // A null result asks for a new photo and leaves isUsrDriver unchanged.
        if (driverDataBean == null) {
            MyToast.shortShow(mContext, "未识别成功，请重新拍照");
            return;
        }
        // The licence number must equal the ID number currently in et_IdCard, which front-ID OCR
        // fills. For example, while that field is still empty, any recognized licence number fails
        // here, so the front ID has to be recognized first. On a mismatch isUsrDriver keeps its
        // previous value.
        if (!driverDataBean.getNumber().equals(et_IdCard.getText().toString())) {
            MyToast.shortShow(mContext, "驾驶证与身份证号码不符，请重新拍照");
            return;
        }
        // getClassX supplies the licence class shown in et_DriverType, which submit later sends
        // with regPersion.
        et_DriverType.setText(driverDataBean.getClassX());
        isUsrDriver = true;
    }

    @Override
    public void getOcrDriverError(String message) {
        ld.close();
        MyToast.shortShow(mContext, message);
        // A failed driving-licence OCR clears the flag, so a new successful photo is needed before
        // submit.
        isUsrDriver = false;
    }

    /**
     * ocr识别车辆
     *
     * @param vehicleBean
     */
    @Override
    public void getOcrVehicleSuccess(VehicleBean vehicleBean) {
        ld.close();
        if (vehicleBean == null) {
            MyToast.shortShow(mContext, "未识别成功，请重新拍照");
            return;
        }
        // The recognized plate replaces any plate picked earlier through LicenseNumberActivity.
        isUsrDriving = true;
        tv_DriverNo.setText(vehicleBean.getNumber());
    }

    @Override
    public void getOcrVehicleError(String message) {
        ld.close();
        MyToast.shortShow(mContext, message);
        // Clearing the flag makes submit stop at the vehicle-licence check until a new photo is
        // recognized.
        isUsrDriving = false;
    }

    /**
     * ocr身份证识别成功
     *
     * @param idCardBean
     */
    @Override
    public void getOcrIdCardSuccess(IdCardBean idCardBean) {
        MyLog.e("身分证----picId->" + picId);
        MyLog.e("身分证----idCardBean->" + idCardBean.getName());
        ld.close();
        // Switches on ocrIdCardPicId, not picId, because picId may already point at another slot
        // when the reply arrives. The front fills the name and ID number and sets isUsrIdA; the
        // back only sets isUsrIdB.
        switch (ocrIdCardPicId) {
            case R.id.ll_IdCardA://身份证--正面
            case R.id.iv_IdCardA:
                et_Name.setText(idCardBean.getName());
                et_IdCard.setText(idCardBean.getNumber());
                isUsrIdA = true;
                break;
            case R.id.ll_IdCardB:// 身份证反面
            case R.id.iv_IdCardB:
                isUsrIdB = true;
                break;
            default:
        }
    }

    @Override
    public void getOcrIdCardError(String message) {
        // Unlike the other OCR errors, no flag is cleared here, so an earlier successful front
        // result still counts for submit.
        ld.close();
        MyToast.shortShow(mContext, message);
    }

    /**
     * The contract callbacks with empty bodies here and below have no effect on this screen.
     */
    @Override
    public void exitLogin() {
    }

    @Override
    public void getUsrData(UsrBean usrBean) {
    }

    @Override
    public void getUsrDataError(String message) {
    }

    /**
     * 注册个人信息
     */
    @Override
    public void regPersionSuccess() {
        // Registration success does not finish the screen; the deposit dialog decides where the
        // user goes next.
        ld.close();
        initDepositDialog();
    }

    @Override
    public void regPersionError(String message) {
        ld.close();
        MyToast.shortShow(mContext, message);
    }

    @Override
    public void uploadPicSuccess() {
        // Upload results are reported only by toast.
        ld.close();
        MyToast.shortShow(mContext, "上传成功");
    }

    @Override
    public void uploadPicError(String message) {
        ld.close();
        MyToast.shortShow(mContext, message);
    }

    @Override
    public void regFirmSuccess() {
        // Posts MainOrderEvent(1) so another screen can react, then closes this one.
        ld.close();
        MyToast.shortShow(mContext, "注册成功");
        EventBus.getDefault().post(new MainOrderEvent(1));
        finish();
    }

    @Override
    public void regFirmError(String message) {
        ld.close();
        MyToast.shortShow(mContext, message);
    }

    /**
     * Builds the deposit prompt shown after personal registration. Back and outside touches cannot
     * dismiss it, so one of its two buttons has to be used. Close posts MainOrderEvent(1), asks
     * SmartApplication to finish AuthUsrActivity and finishes; the commit button opens
     * DepositActivity and finishes this screen.
     */
    private void initDepositDialog() {
        //缴纳保证金
        View view = View.inflate(mContext, R.layout.dialog_deposit, null);
        ImageView iv_Close = view.findViewById(R.id.iv_Close);
        TextView tv_Commit = view.findViewById(R.id.tv_Commit);
        iv_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syDialog.dismiss();
                EventBus.getDefault().post(new MainOrderEvent(1));
                SmartApplication.finishActivity(AuthUsrActivity.class);
                finish();
            }
        });
        tv_Commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DepositActivity.class);
                startActivity(intent);
                finish();
            }
        });
        syDialog = new SYDialog.Builder(this).setDialogView(view).setCancelable(false).setCancelableOutSide(false).show();
    }

    /**
     * The merchant, order and driver callbacks below are empty; this screen makes no use of those
     * results.
     */
    @Override
    public void getMerchantVehicleListSuccess(CarBean bean) {

    }

    @Override
    public void getMerchantVehicleListError(String message) {

    }

    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean bean) {

    }

    @Override
    public void getOrderDetailsError(String message) {

    }

    @Override
    public void getDriverData(DriverListBean bean) {

    }

    @Override
    public void getDriverDataError(String message) {

    }

    @Override
    public void sendOrderToDriverSuccess() {

    }

    @Override
    public void sendOrderToDriverError(String message) {

    }

    @Override
    public void getDelMerchantCarSuccess() {

    }

    @Override
    public void getDelMerchantCarError(String message) {

    }

    @Override
    public void getDelMerchantDriverSuccess() {

    }

    @Override
    public void getDelMerchantDriverError(String message) {

    }

    @Override
    public void updateMerchantCarSuccess() {

    }

    @Override
    public void updateMerchantCarError(String message) {

    }

    @Override
    public void regMerchantDriverSuccess() {

    }

    @Override
    public void regMerchantDriverError(String message) {

    }

    @Override
    public void getMerchantNearbyDriverListSuccess(DriverListBean bean) {

    }

    @Override
    public void getMerchantNearbyDriverListError(String error) {

    }
}
