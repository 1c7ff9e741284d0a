/*
 * Backs a form for adding a driver, or editing one when the launching intent carries a non-zero
 * "type" and a serialized "driver". On commit, add mode checks the fields first, and both modes
 * send them through the presenter's regMerchantDriver. The result comes back through the
 * UsrDataContract.UsrDataView callbacks. A driving-licence photo picked from the gallery is
 * compressed, previewed and sent to OCR, whose result fills the name, number and licence class.
 * The plate number comes from CarListActivity, the licence class from a one-column picker, and two
 * EventBus subscriptions can send the user to login or to the main screen.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.UsrDataContract;
import com.dalberix.driver.ycyh.entity.CarBean;
import com.dalberix.driver.ycyh.entity.DriverDataBean;
import com.dalberix.driver.ycyh.entity.DriverListBean;
import com.dalberix.driver.ycyh.entity.IdCardBean;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.ProvinceBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.entity.VehicleBean;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.presenter.UsrDataPresenter;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.PhoneUtil;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.dalberix.driver.ycyh.view.dialog.IDialog;
import com.dalberix.driver.ycyh.view.dialog.SYDialog;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddDriverActivity extends BaseMvpActivity<UsrDataPresenter> implements UsrDataContract.UsrDataView {

    /**
     * Assigned by AddDriverActivity_ViewBinding from the layout and set back to null by its
     * unbind.
     */
    TextView tv_Title;
    TextView tv_LeftText;
    TextView tv_Commit;
    EditText et_DriverName;
    EditText et_PasOrCode;
    TextView tv_DriverCarType;
    TextView tv_CarNum;
    EditText et_Mobile;
    LinearLayout ll_Driver;
    ImageView iv_Driver;
    RelativeLayout rl_Driver;

    /**
     * Compressed copy of the last picked photo, or null when compression threw.
     */
    private File imgFile;
    private Intent intent;
    /**
     * Built once in initOptionPicker and only shown on a tv_DriverCarType click.
     */
    private OptionsPickerView pvOptionsType;
    /**
     * Eight licence-class rows; a row's index in this list is the options1 index the picker
     * reports back.
     */
    private ArrayList<ProvinceBean> options1ItemsType = new ArrayList<>();
    /**
     * Shown when the photo area is tapped; closed in onActivityResult and in getOcrDriverSuccess.
     */
    LoadingDialog ld;
    /**
     * Set in onActivityResult to 1 when the picked path contains "PictureSelector", otherwise 0.
     */
    private int tmpPicType;
    SYDialog syDialog;
    /**
     * 0 means add mode, and any other value means edit mode.
     */
    private int type;
    /**
     * Only assigned in edit mode; the edit-mode commit reads its id.
     */
    DriverListBean.DataBean dataBean;
    private String tmpDriverId;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_driver;
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));

        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");

        // A missing extra defaults to 0, so a plain launch opens the add form.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tv_Title.setText("新增司机");
        } else {
            tv_Title.setText("编辑司机");
            dataBean = (DriverListBean.DataBean) getIntent().getSerializableExtra("driver");
            MyLog.e("司机---------------》" + dataBean.toString());

            // Concatenating with "" turns the numeric id into text, e.g. 12 becomes "12".
            tmpDriverId = dataBean.getId() + "";
            et_DriverName.setText(dataBean.getNick());
            tv_CarNum.setText(dataBean.getPlate_num());
            et_Mobile.setText(dataBean.getMobile());
            // An empty ID card value leaves the field as the layout set it.
            if (!TextUtils.isEmpty(dataBean.getId_card())) {
                et_PasOrCode.setText(dataBean.getId_card());
            }

        }

        // getOptionData runs first so that setPicker inside initOptionPicker gets the filled list;
        // ld must exist before the photo area can be tapped.
        getOptionData();
        initOptionPicker();
        ld = new LoadingDialog(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new UsrDataPresenter();
    }

    /**
     * Receives every click the binding class wires up and dispatches on the view id.
     */
    void OnItemClick(View view) {
        switch (view.getId()) {
            case R.id.get_back:
                finish();
                break;
            case R.id.tv_Commit:
                // Only add mode validates; edit mode submits whatever the fields hold.
                if (type == 0) {
                    if (TextUtils.isEmpty(et_DriverName.getText().toString())) {
                        MyToast.shortShow(mContext, "请输入司机姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(et_PasOrCode.getText().toString())) {
                        MyToast.shortShow(mContext, "请输入驾驶证号");
                        return;
                    }
                    // An unchosen plate is detected by comparing with the placeholder text, which
                    // dialogRe writes back, so both strings must stay identical.
                    if (tv_CarNum.getText().toString().equals("请选择车牌号")) {
                        MyToast.shortShow(mContext, "请选择车牌号");
                        return;
                    }
                    if (TextUtils.isEmpty(et_Mobile.getText().toString())) {
                        MyToast.shortShow(mContext, "请输入联系电话");
                        return;
                    }
                    // Runs after the empty check, so PhoneUtil.isPhone only ever sees non-empty
                    // text.
                    if (!PhoneUtil.isPhone(et_Mobile.getText().toString())) {
                        MyToast.shortShow(mContext, "请输入正确的联系电话");
                        return;
                    }
                    // The last argument is an empty string for a new driver, where edit mode
                    // passes the driver id; the outcome arrives in regMerchantDriverSuccess or
                    // regMerchantDriverError.
                    mPresenter.regMerchantDriver(et_DriverName.getText().toString(), et_Mobile.getText().toString(), tv_CarNum.getText().toString(), et_PasOrCode.getText().toString(), tv_DriverCarType.getText().toString(), "");
                } else {
                    mPresenter.regMerchantDriver(et_DriverName.getText().toString(), et_Mobile.getText().toString(), tv_CarNum.getText().toString(),
                            et_PasOrCode.getText().toString(), tv_DriverCarType.getText().toString(), dataBean.getId() + "");
                }
                break;
            case R.id.rl_Driver:
                // The loading dialog is shown before the gallery opens and is closed when any
                // activity result returns.
                ld.setLoadingText("正在自动识别证照")
                        .setSuccessText("识别成功")
                        .closeSuccessAnim()
                        .show();
                opPic();
                break;
            case R.id.tv_CarNum:
                // Request code 6 pairs with case 6 in onActivityResult, which reads the "carNum"
                // extra returned by CarListActivity.
                intent = new Intent(mContext, CarListActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("typeDriver", "0");
                intent.putExtra("carType", 6);
                startActivityForResult(intent, 6);
                break;
            case R.id.tv_DriverCarType:
                pvOptionsType.show();
                break;
        }
    }

    /**
     * Opens the gallery for a single image; the pick returns to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    public void opPic() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.Picstyle)
                .compressSavePath("/temp")
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Compresses the picked image, shows it and sends it to driver-licence OCR. If compression
     * throws, imgFile is cleared and nothing happens.
     */
    public void manageImg(String picPath) {
        if (picPath != null) {
            try {
                imgFile = new Compressor(this).compressToFile(new File(picPath));
            } catch (IOException e) {
                e.printStackTrace();
                imgFile = null;
            }
            MyLog.e("imgFile----------->" + imgFile);
            if (imgFile == null) {
                return;
            }
            //如果图片文件不为空，显示图片
            Picasso.with(getApplicationContext()).load(imgFile)
                    .fit()
                    .tag(getApplicationContext()).into(iv_Driver);
            // Hides the empty placeholder layout and shows the compressed preview in its place.
            ll_Driver.setVisibility(View.GONE);
            iv_Driver.setVisibility(View.VISIBLE);
            // The OCR answer arrives in getOcrDriverSuccess or getOcrDriverError.
            mPresenter.ocrDriver("", imgFile);
        }
    }

    /**
     * Each row's first argument equals its position, from 0 for "A1" to 7 for "C3".
     */
    private void getOptionData() {
        options1ItemsType.add(new ProvinceBean(0, "A1", "描述部分", "其他数据"));
        options1ItemsType.add(new ProvinceBean(1, "A2", "描述部分", "其他数据"));
        options1ItemsType.add(new ProvinceBean(2, "A3", "描述部分", "其他数据"));
        options1ItemsType.add(new ProvinceBean(3, "B1", "描述部分", "其他数据"));
        options1ItemsType.add(new ProvinceBean(4, "B2", "描述部分", "其他数据"));
        options1ItemsType.add(new ProvinceBean(5, "C1", "描述部分", "其他数据"));
        options1ItemsType.add(new ProvinceBean(6, "C2", "描述部分", "其他数据"));
        options1ItemsType.add(new ProvinceBean(7, "C3", "描述部分", "其他数据"));
    }


    private void initOptionPicker() {

        pvOptionsType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes options1ItemsType directly, e.g. 5 gives "C1"; options2 and
                // options3 are ignored since only one column is set.
                String pickerViewText = options1ItemsType.get(options1).getPickerViewText();
                tv_DriverCarType.setText(pickerViewText);
            }
        }).setTitleColor(0xFF47A1FA)
                .setContentTextSize(18)
                .setDividerColor(0x00000000)
                .setSelectOptions(2)
                .setBgColor(0xFFFBFBFB)
                .setTitleBgColor(0xFFFBFBFB)
                .setCancelColor(0xFF47A1FA)
                .setSubmitColor(0xFF47A1FA)
                .setTextColorCenter(0xFF47A1FA)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x90000000)
                .build();
        pvOptionsType.setPicker(options1ItemsType);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closing before the null check means a cancelled picker, which returns null data, still
        // dismisses the loading dialog.
        ld.close();
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                //获取选择器返回的多个资源
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first entry is used, matching the single-selection mode set in opPic.
                if (selectList.size() > 0) {
                    String picPath = selectList.get(0).getPath();
                    MyLog.e("pathList.get(1)---->" + picPath);
                    manageImg(picPath);
                    // The path is checked after manageImg has already started compression and OCR
                    // for it.
                    if (picPath.contains("PictureSelector")) {
                        tmpPicType = 1;
                    } else {
                        tmpPicType = 0;
                    }
                }
                break;
            case 6:
                // Fills the plate field that the commit check compares with the placeholder text.
                tv_CarNum.setText(data.getStringExtra("carNum"));
                break;
            default:
                break;
        }
    }

    @Override
    public void exitLogin() {
        startActivity(new Intent(mContext, LoginActivity.class));
        SPUtils.put(mContext, "token", "");

    }

    /**
     * This callback and the other empty ones below belong to the shared view contract and do
     * nothing on this screen.
     */
    @Override
    public void getUsrData(UsrBean usrBean) {

    }

    @Override
    public void getUsrDataError(String str) {

    }

    @Override
    public void regMerchantDriverSuccess() {
        // Shows a toast and then asks whether to add another driver.
        MyToast.shortShow(mContext, "司机已添加成功");
        dialogRe();
    }

    @Override
    public void regMerchantDriverError(String str) {
        MyToast.shortShow(mContext, str);
    }

    @Override
    public void getOcrIdCardSuccess(IdCardBean idCardBean) {

    }

    @Override
    public void getOcrIdCardError(String str) {

    }

    @Override
    public void getOcrDriverSuccess(DriverDataBean driverDataBean) {
        // Fills the form from the OCR result; getClassX goes into the licence-class field, the
        // same one the picker sets.
        ld.close();
        MyToast.shortShow(mContext, "识别成功");
        et_DriverName.setText(driverDataBean.getName());
        et_PasOrCode.setText(driverDataBean.getNumber());
        tv_DriverCarType.setText(driverDataBean.getClassX());
    }

    @Override
    public void getOcrDriverError(String str) {
        // Shows the presenter's message as it is.
        MyToast.shortShow(mContext, str);
    }

    @Override
    public void getOcrVehicleSuccess(VehicleBean vehicleBean) {

    }

    @Override
    public void getOcrVehicleError(String str) {

    }

    @Override
    public void updateMerchantCarSuccess() {

    }

    @Override
    public void updateMerchantCarError(String str) {

    }

    @Override
    public void regFirmSuccess() {

    }

    @Override
    public void regFirmError(String str) {

    }

    @Override
    public void regPersionSuccess() {

    }

    @Override
    public void regPersionError(String str) {

    }

    @Override
    public void getDriverDataError(String str) {

    }

    @Override
    public void uploadPicSuccess() {

    }

    @Override
    public void uploadPicError(String str) {

    }

    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean orderDetailsBean) {

    }

    @Override
    public void getOrderDetailsError(String str) {

    }

    @Override
    public void sendOrderToDriverSuccess() {

    }

    @Override
    public void sendOrderToDriverError(String str) {

    }

    @Override
    public void getMerchantNearbyDriverListSuccess(DriverListBean driverListBean) {

    }

    @Override
    public void getMerchantNearbyDriverListError(String str) {

    }

    @Override
    public void getDelMerchantDriverSuccess() {

    }

    @Override
    public void getDelMerchantDriverError(String str) {

    }

    @Override
    public void getMerchantVehicleListSuccess(CarBean carBean) {

    }

    @Override
    public void getMerchantVehicleListError(String str) {

    }

    @Override
    public void getDelMerchantCarSuccess() {

    }

    @Override
    public void getDelMerchantCarError(String str) {

    }

    @Override
    public void getDriverData(DriverListBean driverListBean) {

    }

    /**
     * "Yes" resets the form to its starting add-mode state; "No" only closes the dialog and keeps
     * the entered values.
     */
    public void dialogRe() {
        syDialog = new SYDialog.Builder(this)
                .setTitle("添加司机")
                .setContent("是否继续新增司机？")
                .setPositiveButton("是", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        et_DriverName.setText("");
                        et_PasOrCode.setText("");
                        // "C1" is row 5 of the picker list.
                        tv_DriverCarType.setText("C1");
                        // Restores the exact placeholder that the commit check looks for.
                        tv_CarNum.setText("请选择车牌号");
                        et_Mobile.setText("");
                    }
                })
                .setNegativeButton("否", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent event) {
        // Only type 1 sends the user to login and clears the token; other types are ignored.
        if (event.getType() == 1) {
            startActivity(new Intent(mContext, LoginActivity.class));
            SPUtils.put(mContext, "token", "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PushOrderEvent event) {
        // Every push is logged, but only type 1 opens MainActivity and finishes this form.
        MyLog.e("push------------------>" + event.getOrderId());
        if (event.getType() == 1) {
            startActivity(new Intent(mContext, MainActivity.class));
            this.finish();
        }
    }

}
