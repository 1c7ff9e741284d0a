package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.adapter.CarPicAdapter;
import com.dalberix.driver.ycyh.base.BaseActivity;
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
import com.dalberix.driver.ycyh.event.CarUpdateEvent;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.presenter.UsrDataPresenter;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.dalberix.driver.ycyh.view.SpacesItemDecoration;
import com.dalberix.driver.ycyh.view.dialog.IDialog;
import com.dalberix.driver.ycyh.view.dialog.SYDialog;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adds a car when the "type" extra is 0 and edits one otherwise. Both modes submit through
 * updateMerchantCar.
 */
public class AddCarActivity extends BaseMvpActivity<UsrDataPresenter> implements UsrDataContract.UsrDataView {
    TextView tv_Title;//标题文本
    TextView tv_LeftText;//返回按钮
    public RecyclerView picListView;//照片列表

    LinearLayout ll_Vehicle;
    ImageView iv_Vehicle;
    RelativeLayout rl_Vehicle;

    EditText et_CarModel;//车辆型号
    EditText et_CarVin;//车架号
    EditText et_CarEngine;//发动机号
    EditText et_PosDate;//注册日期
    EditText et_CarType;//品牌类型
    EditText et_CarGPS;//GPS

    TextView tv_Commit;
    TextView tv_CarNum;
    TextView tv_CarService;

    private CarPicAdapter picAdapter;
    /**
     * Photos shown in the grid. Its size decides whether the footer tile opens the picker.
     */
    List<OrderDetailsBean.PictureBean> picList=new ArrayList<>();

    private Intent intent;

    private OptionsPickerView pvOptions;//选项选择器
    private OptionsPickerView pvOptionsType;//选项选择器
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Is 0 for add. Any other value is edit mode and needs a "car" extra, which is read without a
     * null check.
     */
    private int type;
    CarBean.DataBean dataBean;

    /**
     * Picker results share request code 188, so this field tells them apart. 0 adds every picked
     * image to picList. 1 takes a single image into iv_Vehicle and sends it to OCR.
     */
    private int typePic;
    private File imgFile;
    /**
     * Stays 0 until an option is picked in pvOptions.
     */
    private int modelType;//车辆服务类型

    LoadingDialog loadingDialog;
    /**
     * Empty for a new car. When editing it holds the car's id as text.
     */
    private String tmpCarId="";

    @Override
    protected int getLayout() {
        return R.layout.activity_add_car;
    }


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));//设置背景颜色
        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");

        type=getIntent().getIntExtra("type",0);
        // tv_CarService is not filled from the car, so an edit also needs a service type picked.
        if(type==0){
            tv_Title.setText("新增车辆");
        }else{
            tv_Title.setText("编辑车辆");
            dataBean= (CarBean.DataBean) getIntent().getSerializableExtra("car");
            tmpCarId=dataBean.getId()+"";
            tv_CarNum.setText(dataBean.getLicense());
            et_CarType.setText(dataBean.getBrand());
            et_CarVin.setText(dataBean.getVin());
            et_CarEngine.setText(dataBean.getEngine_num());
            et_CarGPS.setText(dataBean.getDevice());
        }

        initAdapter();
        getOptionData();
        initOptionPicker();

        loadingDialog = new LoadingDialog(this);
    }
    /*选值数据源*/
    private void getOptionData() {
        /*选项1*/
        options1Items.add(new ProvinceBean(3,"路修车","描述部分","其他数据"));
        options1Items.add(new ProvinceBean(0,"平板拖车","描述部分","其他数据"));
        options1Items.add(new ProvinceBean(2,"小型拖车","描述部分","其他数据"));
        options1Items.add(new ProvinceBean(1,"大型拖车","描述部分","其他数据"));
        options1Items.add(new ProvinceBean(4,"吊车","描述部分","其他数据"));
    }

    //条件选择器初始化，定义参数
    private void initOptionPicker() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the list index, not the ProvinceBean id.
                String text = options1Items.get(options1).getPickerViewText();
                // For example, picking 平板拖车 (index 1, id 0) gives modelType 2, and the default
                // index 2 gives 3.
                modelType=options1+1;
                tv_CarService.setText(text);
            }
        })
                .setTitleColor(0xff47a1fa)
                .setContentTextSize(18)
                .setDividerColor(0)//设置分割线的颜色
                .setSelectOptions(2)//默认选中项
                .setBgColor(0xfffbfbfb)
                .setTitleBgColor(0xfffbfbfb)
                .setCancelColor(0xff47a1fa)
                .setSubmitColor(0xff47a1fa)
                .setTextColorCenter(0xff47a1fa)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x90000000)
                .build();

        pvOptions.setPicker(options1Items);
    }
    private void initAdapter(){
        // Three-column grid. The footer camera tile follows the last photo because of
        // setFooterViewAsFlow.
        picListView.setLayoutManager(new GridLayoutManager(this,3));
        picListView.setNestedScrollingEnabled(true);
        picListView.addItemDecoration(new SpacesItemDecoration(10));

        picAdapter=new CarPicAdapter(this, R.layout.item_pic,picList);
        picListView.setAdapter(picAdapter);

        //底部相机参考部分
        footView = LayoutInflater.from(this).inflate(R.layout.item_foot_view, null, false);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limit is checked only before the picker opens, against photos already in the
                // list.
                if(picList.size()<6){
                    typePic=0;
                    takePhoto();
                }else{
                    MyToast.shortShow(BaseActivity.mContext,"最大补全照片数为6张");
                }
            }
        });
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.pic_img:
                        Intent intent=new Intent(AddCarActivity.this, WebViewActivity.class);
                        String doman=picList.get(position).getDoman();
                        intent.putExtra("webUrl",(doman==null?"file://":doman)+picList.get(position).getPicture());//加载路径
                        startActivity(intent);
                        break;
                }
            }
        });
        picAdapter.addFooterView(footView);
        picAdapter.setFooterViewAsFlow(true);    //设置底部跟随列表滚动
    }

    //图片选择器
    private void takePhoto(){
        // Multi-select of as many images as the six-photo list still has room for, delivered to
        // onActivityResult under code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.Picstyle)//主题样式设置 具体参考 values/styles
                .maxSelectNum(6-picList.size())// 最大图片选择数量 int
                .compressSavePath("/temp")
                .selectionMode(PictureConfig.MULTIPLE)//单选or多选 PictureConfig.SINGLE 或者 PictureConfig.MULTIPLE
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before the null check, so cancelling the picker still closes the dialog opened for
        // OCR.
        loadingDialog.close();
        if (data == null) {
            return;
        }
        List<LocalMedia> pathList;
        switch (requestCode) {
            case  6:
                if (data == null) {
                    return;
                }
                // A missing or empty plate puts back the placeholder text that the commit check
                // looks for.
                String num = data.getStringExtra("plateNumb");
                if(num==null || num.equals("")){
                    tv_CarNum.setText("请选择车牌号");
                }else{
                    tv_CarNum.setText(num);
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                pathList = PictureSelector.obtainMultipleResult(data);
                if(pathList.size()>0){
                    // In single-select mode only the first result is used.
                    if(typePic==0){
                        for(int i=0;i<pathList.size();i++){
                            String path = pathList.get(i).getPath();
                            MyLog.e("pathList.get(1)---->"+path);
                            manageImg(path);
                        }

                    }else{
                        String path = pathList.get(0).getPath();
                        MyLog.e("pathList.get(0)---->"+path);
                        manageImg(path);
                    }
                }
                break;
        }
    }
    //图片处理--压缩+上传
    public void manageImg(String path){
        // A null path is ignored. If no compressed file results, nothing is added or uploaded.
        if(path!=null){
            imgFile = null;
            try {
                imgFile = new Compressor(this).compressToFile(new File(path));
            } catch (IOException e) {
                e.printStackTrace();
            }
            if(imgFile==null){
                return;
            }
            MyLog.e("tmpAddrs-----getAbsolutePath------>"+imgFile.getAbsolutePath());
            // Entries added here hold only a local absolute path, with no domain set.
            if(typePic==0){
                OrderDetailsBean.PictureBean bean=new OrderDetailsBean.PictureBean();
                bean.setPicture(imgFile.getAbsolutePath());
                picList.add(bean);
                picAdapter.notifyDataSetChanged();
            }else{
                Picasso.with(getApplicationContext())
                        .load(imgFile)
                        .fit()
                        .tag(getApplicationContext())
                        .into(iv_Vehicle);

                ll_Vehicle.setVisibility(View.GONE);
                iv_Vehicle.setVisibility(View.VISIBLE);

                // The OCR result arrives in getOcrVehicleSuccess, which fills the form.
                mPresenter.ocrVehicle("",imgFile);
            }
        }

    }

    void OnItemClick(View view){
        switch (view.getId()) {
            case R.id.get_back:
                finish();
                break;
            case R.id.rl_Vehicle:
                // typePic must be set before the picker opens, because onActivityResult reads it.
                typePic=1;
                opPic();
                // Shown while the picker opens. onActivityResult closes it whatever the result.
                loadingDialog.setLoadingText("正在自动识别证照").setSuccessText("识别成功").closeSuccessAnim().show();
                break;
            case R.id.tv_CarNum:
                intent = new Intent(mContext, LicenseNumberActivity.class);
                intent.putExtra("plateNum",tv_CarNum.getText().toString());
                // Request code 6 is matched in onActivityResult to read the "plateNumb" extra.
                startActivityForResult(intent,6);
                break;
            case R.id.tv_CarService:
                pvOptions.show();//选择车辆类型
                break;
            case R.id.tv_Commit:
                // Required fields are detected by comparing the label to its placeholder text.
                // These strings must stay identical to the placeholders that are set.
                if(tv_CarNum.getText().toString().equals("请选择车牌号")){
                    MyToast.shortShow(mContext, "请选择车牌号");
                    return;
                }
                if(tv_CarService.getText().toString().equals("请选择服务类型")){
                    MyToast.shortShow(mContext, "请选择服务类型");
                    return;
                }

                //修改
                mPresenter.updateMerchantCar(tv_CarNum.getText().toString(),et_CarModel.getText().toString(),et_CarVin.getText().toString(),
                        et_CarEngine.getText().toString(),et_PosDate.getText().toString(),
                        et_CarType.getText().toString(),et_CarGPS.getText().toString(),modelType,tmpCarId);
                break;
        }

    }

    /**
     * Single-select version of takePhoto. It uses the same request code 188, and typePic tells the
     * two apart.
     */
    public void opPic(){
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.Picstyle)//主题样式设置 具体参考 values/styles
                .compressSavePath("/temp")
                .selectionMode(PictureConfig.SINGLE)//单选or多选 PictureConfig.SINGLE 或者 PictureConfig.MULTIPLE
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void initPresenter() {
        mPresenter = new UsrDataPresenter();
    }

    @Override
    public void exitLogin() {
        startActivity(new Intent(mContext, LoginActivity.class));
        // Logging out stores an empty token rather than removing the key.
        SPUtils.put(mContext, "token", "");
    }

    @Override
    public void getUsrData(UsrBean reportBean) {

    }

    @Override
    public void getUsrDataError(String code) {

    }

    @Override
    public void updateMerchantCarSuccess() {
        MyToast.shortShow(mContext, "车辆信息已更新");
        //清空图片列表
        picList.clear();
        picAdapter.notifyDataSetChanged();

        // Tells other screens to refresh their car data. Only edit mode (type 1) closes
        // afterwards.
        EventBus.getDefault().post(new CarUpdateEvent(1));
        if(type==1){
            finish();
        }
    }

    @Override
    public void updateMerchantCarError(String msg) {
        MyToast.shortShow(mContext, msg);
    }

    //证照上传
    @Override
    public void uploadPicSuccess() {

    }

    @Override
    public void uploadPicError(String msg) {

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

    /**
     * 增加商户、司机
     */
    @Override
    public void regFirmSuccess() {

    }

    @Override
    public void regFirmError(String msg) {

    }

    @Override
    public void regPersionSuccess() {

    }

    @Override
    public void regPersionError(String msg) {

    }

    /**
     * 商户下司机、车辆增删改
     * */
    @Override
    public void regMerchantDriverSuccess() {
        EventBus.getDefault().post(new CarUpdateEvent(1));
        MyToast.shortShow(mContext, "司机已添加成功");
        dialogRe();
    }

    @Override
    public void regMerchantDriverError(String msg) {

    }

    /**
     * 车辆列表
     * */
    @Override
    public void getMerchantVehicleListSuccess(CarBean bean) {

    }

    @Override
    public void getMerchantVehicleListError(String msg) {

    }

    @Override
    public void getDelMerchantCarSuccess() {

    }

    @Override
    public void getDelMerchantCarError(String msg) {

    }

    /**
     * 司机列表
     * */
    @Override
    public void getMerchantNearbyDriverListSuccess(DriverListBean bean) {

    }

    @Override
    public void getMerchantNearbyDriverListError(String msg) {

    }

    @Override
    public void getDriverData(DriverListBean bean) {

    }

    @Override
    public void getDriverDataError(String msg) {

    }

    @Override
    public void getDelMerchantDriverSuccess() {

    }

    @Override
    public void getDelMerchantDriverError(String msg) {

    }

    @Override
    public void getOcrIdCardSuccess(IdCardBean bean) {

    }

    @Override
    public void getOcrIdCardError(String msg) {

    }

    @Override
    public void getOcrDriverSuccess(DriverDataBean bean) {

    }

    @Override
    public void getOcrDriverError(String msg) {
        MyToast.shortShow(mContext, msg);
    }

    @Override
    public void getOcrVehicleSuccess(VehicleBean bean) {
        // Fills every field except GPS. The plate from OCR replaces any plate chosen by hand.
        loadingDialog.close();
        MyToast.shortShow(mContext, "识别成功");
        tv_CarNum.setText(bean.getNumber());
        et_CarModel.setText(bean.getVehicle_type());
        et_CarVin.setText(bean.getVin());
        et_CarEngine.setText(bean.getEngine_no());
        et_PosDate.setText(bean.getRegister_date());
        et_CarType.setText(bean.getModel());
    }

    @Override
    public void getOcrVehicleError(String msg) {

    }
    SYDialog syDialog;
    public void dialogRe() {
        syDialog = new SYDialog.Builder(this)
                .setTitle("添加司机")
                .setContent("是否清除当前司机数据，以便新增新信息？")
                .setPositiveButton("是", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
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

    private View footView;//底部相机参考图片

    /**
     * EventBus
     * BackgroundThread：事件的处理会在后台线程中执行
     * MainThread：其处理方法在Android的UI线程上执行
     * Async：无论发布在哪个线程，处理方法都会新建一个子线程在执行。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent event) {
        // Only type 1 means logout; other types are ignored here.
        if (event.getType() ==1) {
            startActivity(new Intent(mContext, LoginActivity.class));
            //用户退出登录
            SPUtils.put(mContext, "token", "");
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PushOrderEvent event) {
        MyLog.e("push------------------>"+event.getOrderId());

        // Type 1 returns to MainActivity and closes this screen.
        if(event.getType()==1){
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }
}
