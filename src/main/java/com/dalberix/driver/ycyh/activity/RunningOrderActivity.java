/*
 * Walks a driver through one running rescue order on an AMap screen. A swipe button acts on
 * orderStatus, which getOrderDetailsSuccess derives from the server status, the contact flag and
 * the stored isLocation flag; each swipe sends a presenter request, starts navigation or opens a
 * dialog. Location fixes keep tmpLon, tmpLat and tmpAddrs current and save them, and most requests
 * send them as "lon,lat" plus the address. Photo slots in two bottom dialogs set picType and
 * picId; the picked image is compressed, watermarked, uploaded through OssService and registered
 * with orderUploadPic, whose success fills the slot that picId names. Order details reload in
 * onResume and on some EventBus events, and each reload reruns the state choice and redraws the
 * driving route.
 */
package com.dalberix.driver.ycyh.activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.SmartApplication;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.OrderListBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.entity.ProvinceBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.event.AddrsEvent;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.FinishEvent;
import com.dalberix.driver.ycyh.event.MainOrderEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.event.RunOrderEvent;
import com.dalberix.driver.ycyh.overlay.DrivingRouteOverlay;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.service.OssService;
import com.dalberix.driver.ycyh.utils.DateUtils;
import com.dalberix.driver.ycyh.utils.ImageUtil;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.dalberix.driver.ycyh.view.MoveLayout;
import com.dalberix.driver.ycyh.view.dialog.IDialog;
import com.dalberix.driver.ycyh.view.dialog.SYDialog;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, the driving-route search listener and the location listener;
 * many LoginContract callbacks below are left empty because this screen does not use them.
 */
public class RunningOrderActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, RouteSearch.OnRouteSearchListener, AMapLocationListener {
    /**
     * Set to 1, 2 or 3 when one of the three numbered "other" slots in the finish dialog is
     * tapped.
     */
    private int picSer;
    private RouteSearch routeSearch;
    private LatLonPoint latLonPoint1;
    private LatLonPoint latLonPoint2;
    private Dialog dialogEmpty;
    private String orderId;
    private Dialog dialogFinish;
    OrderDetailsBean orderDetailsBeanTmp;
    String gl;
    /**
     * endLand and endLat hold the route end that initMap last parsed, as longitude and latitude.
     * They keep their old values, zero at first, when the order has no end string.
     */
    double latNow, lonNow, endLand, endLat;
    String normalHMTime;
    public static final int REQUEST_CODE = 123;
    private LatLng centerLatLng = null;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private AMap aMap;
    MapView mMapView;
    private GeocodeSearch geocoderSearch;
    /**
     * Holds exactly two points after initMap runs, the start and then the end. It is passed to
     * both the route query and the route overlay.
     */
    private List<LatLonPoint> pointList = new ArrayList<>();
    Marker markerEnd = null;
    private Marker centerMarker;
    ImageView iv_Right;
    TextView tv_LeftText, tv_Title;
    LinearLayout ll_OrderDetails;
    LoadingDialog ld;
    TextView tv_EndAddr;
    TextView tv_StartAddr;
    TextView tv_CarNum;
    TextView tv_HelpUsrName;
    TextView tv_HelpUsrMobile;
    TextView tv_Km;
    TextView tv_Time;
    LinearLayout ll_Right;
    TextView tv_HelpType;
    ImageView iv_HelpType;
    private boolean isFrist = false;
    private Intent intent;
    public MoveLayout runBtn;
    TextView run_statu;
    PopupWindow mPopupWindow;
    private OptionsPickerView pvOptions;
    /**
     * Reasons offered in the reassign picker. Each entry's text, not its id, is sent to
     * reassignOrder.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    SimpleDateFormat formatter;
    String tmpEnd[];
    OssService ossService;
    /**
     * Swipe state read by the slide listener: 0 contact customer, 3 navigate to the scene, 2
     * confirm arrival at the scene, 4 navigate to the destination, 1 arrive at the destination and
     * finish.
     */
    private int orderStatus;
    /**
     * View id of the photo slot tapped last. manageImg uses it to choose the upload branch, and
     * orderUploadPicSuccess reads it again to choose which preview to fill.
     */
    private int picId;
    RequestOptions options;
    String day;
    String hour;
    String minute;
    String month;
    String second;
    String year;
    /**
     * Order id from the launching intent. It is sent with every order request on this screen.
     */
    private String tmpOrderId;
    /**
     * Last known address, with tmpLat and tmpLon below as decimal strings. They start from the
     * values saved in SPUtils and are replaced by each location fix that has an address. Requests
     * join them as tmpLon + "," + tmpLat; for example "114.05" and "22.54" become "114.05,22.54".
     */
    private String tmpAddrs;
    private String tmpLat;
    private String tmpLon;
    private String driverId;
    FrameLayout f_Destination, f_Unload, f_Roadwork, f_Roidsign, f_RoadworkE, f_Emptyaddres, f_FinishOrderOther1, f_FinishOrderOther2, f_FinishOrderOther3;
    FrameLayout f_RoadworkD, f_RescuecomplateD, f_finishOrderOther4;
    ImageView iv_Destination, iv_Unload, iv_Roadwork, iv_Roidsign, iv_RoadworkE, iv_Emptyaddres, iv_FinishOrderOther1, iv_FinishOrderOther2, iv_FinishOrderOther3;
    ImageView iv_RoadworkD, iv_RescuecomplateD, iv_finishOrderOther4;

    LinearLayout ll_FinishOrderOther2, ll_FinishOrderOther3;
    AlertView alertView, viewCall;
    LinearLayout ll_Destination, ll_TrailerD, ll_DilemmaD, ll_Unload, ll_Emptyaddres, ll_Roadwork, ll_Roidsign, ll_RoadworkE;
    LinearLayout ll_FinishOrderOther1, ll_RoadworkD, ll_RescuecomplateD, ll_finishOrderOther4;
    private File imgFile;
    /**
     * Server help type code. 1 and 4 route to the transit point rather than the theodolitic point,
     * and 1 to 12 choose the label and icon.
     */
    private int helpType;
    private int helpStatus;
    private boolean flagphoto = false;
    private boolean isDestination, isEmptyaddres, isRoadwork, isUnload, isRoidsign, isRoadworkE, isRoadworkD, isRescuecomplateD;
    /**
     * Route mode for initMap and the overlay. It is 0 for the leg to the scene and 1 for the leg
     * to the destination; getOrderDetailsSuccess recomputes it on each load.
     */
    private int orderTypeTmp;
    /**
     * 1 when the picked image path contains "PictureSelector", otherwise 0. It is sent with every
     * orderUploadPic call.
     */
    private int tmpPicType;
    /**
     * Picture category sent to orderUploadPic. Each slot's click handler sets it together with
     * picId.
     */
    private String picType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView is used right after super.onCreate, so the view must be bound by then. The map
        // has to receive the same lifecycle calls as the activity.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        // Location starts as soon as the map exists. Until the first fix arrives, the swipe
        // actions rely on the tmpLon and tmpLat values saved from an earlier session.
        startMLocation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Captures the time, in GMT+8, as unpadded strings for the photo watermark. It runs again for
     * each photo, so each photo carries the time it was stamped.
     */
    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        // The zone is fixed, so the stamp shows GMT+8 whatever zone the device uses.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        year = String.valueOf(calendar.get(Calendar.YEAR));
        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        day = String.valueOf(calendar.get(Calendar.DATE));
        // HOUR counts 0 to 11, so afternoon adds 12; 3 PM gives "15" and midnight gives "0". None
        // of the parts is zero-padded, so 9:05:07 prints as 9:5:7.
        if (calendar.get(Calendar.AM_PM) == 0)
            hour = String.valueOf(calendar.get(Calendar.HOUR));
        else
            hour = String.valueOf(calendar.get(Calendar.HOUR) + 12);
        minute = String.valueOf(calendar.get(Calendar.MINUTE));
        second = String.valueOf(calendar.get(Calendar.SECOND));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_running_order;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));
        tv_LeftText.setText("返回");
        EventBus.getDefault().register(this);
        iv_Right.setImageResource(R.mipmap.icon_right_grey_menu);
        // Can be null if the intent lacks the extra. onResume then skips loading details and the
        // swipe actions stay without data.
        tmpOrderId = getIntent().getStringExtra("orderId");
        ld = new LoadingDialog(this);
        // Shown until getOrderDetailsSuccess closes it. It is reused later for each photo upload.
        ld.setLoadingText("加载中")
                .setSuccessText("加载成功")
                .setShowTime(4000)
                .closeSuccessAnim()
                .show();
        options = new RequestOptions()
                .error(R.mipmap.icon_driver_bg)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The initial value only matters until the first details load, which overwrites it from
        // the server status and help type.
        orderTypeTmp = getIntent().getIntExtra("orderType", 0);
        MyLog.e("跑单 orderType-----------》" + orderTypeTmp);

        // Seeds the location from the last saved fix so that early requests still carry a
        // position. Each value is an empty string if nothing was saved.
        tmpAddrs = SPUtils.get(mContext, "addr", "").toString();
        tmpLat = SPUtils.get(mContext, "lat", "").toString();
        tmpLon = SPUtils.get(mContext, "lon", "").toString();

        // dialogEmpty must exist before the menu popup can show it.
        initDialog();
        // The list must be filled before initOptionPicker hands it to setPicker.
        getOptionData();
        initOptionPicker();
        initTime();
        // One client is created per screen and reused for every photo upload.
        ossService = new OssService(mContext, "YOUR_OSS_ACCESS_KEY_ID",
                "YOUR_OSS_ACCESS_KEY_SECRET", "http://oss-cn-shenzhen.aliyuncs.com", "rescue-image");
        ossService.initOSSClient();
        // Each full swipe runs the step for the current orderStatus. Some steps move to the next
        // state before any server reply.
        runBtn.setSlideListener(new MoveLayout.SlideListener() {
            @Override
            public void onSlide() {
                MyLog.e("orderStatus----->" + orderStatus);
                // orderStatus values not listed here make the swipe do nothing.
                switch (orderStatus) {
                    case 0:
                        // A null bean means the details load has not succeeded yet.
                        if (orderDetailsBeanTmp == null) {
                            MyToast.shortShow(mContext, "当前网络信异常，请重新进入");
                            return;
                        }
                        // callUsr masks the number by cutting characters 0 to 3 and 7 to 11, so
                        // anything other than 11 characters is rejected here first.
                        if (orderDetailsBeanTmp.getPhone().trim().length() != 11) {
                            MyToast.shortShow(mContext, "客户手机号错误，请确认");
                        } else {
                            // If the customer was already contacted, the dialog is skipped and the
                            // screen goes straight to the navigate-to-scene step.
                            if (orderDetailsBeanTmp.getIs_contact() == 0) {
                                callUsr(orderDetailsBeanTmp.getPhone().trim(), 0);
                            } else {
                                orderStatus = 3;
                                run_statu.setText("右滑导航赶往现场");
                                tv_Title.setText("请赶往现场");
                            }
                        }
                        break;
                    // Finishes the rescue only when the server status is 3. Other statuses send
                    // the driver to the order details to add photos.
                    case 1:
                        if (orderDetailsBeanTmp == null) {
                            return;
                        }
                        // The destination must be set before the finish request and dialog can go
                        // ahead.
                        if (orderDetailsBeanTmp.getStatus() == 3) {
                            if (TextUtils.isEmpty(orderDetailsBeanTmp.getDestination())) {
                                MyToast.shortShow(mContext, "请修改目的地");
                                return;
                            }
                            //完成救援
                            mPresenter.toendOrderAddrs(tmpOrderId, tmpAddrs, tmpLon + "," + tmpLat);
                            // The finish dialog is built on its first call and only shown again
                            // afterwards.
                            initFinishDialog(orderDetailsBeanTmp);
                        } else {
                            MyToast.shortShow(mContext, "请补全救援照片");
                            intent = new Intent(mContext, OrderDetailsActivity.class);
                            intent.putExtra("orderType", 1);
                            intent.putExtra("orderId", tmpOrderId);
                            startActivity(intent);
                        }
                        break;
                    // When isOk is false this sends startOrder and sets it to true. A swipe while
                    // it is true only shows a wait toast and clears it, so the next swipe sends
                    // the request again. startOrderSuccess leaves the screen.
                    case 2:
                        MyLog.e("orderStatus---tmpOrderId-->" + tmpOrderId);
                        MyLog.e("orderStatus---tmpAddrs-->" + tmpAddrs);
                        MyLog.e("orderStatus---tmpLon-->" + tmpLon);
                        if (isOk) {
                            MyToast.shortShow(mContext, "请等候。。。");
                            isOk = false;
                        } else {
                            isOk = true;
                            mPresenter.startOrder(tmpOrderId, tmpAddrs, tmpLon + "," + tmpLat);
                        }
                        break;
                    // Navigates to the scene. An empty tmpLon means no position is known yet, so
                    // the swipe waits for a fix.
                    case 3:
                        if (orderDetailsBeanTmp == null) {
                            return;
                        }
                        //导航
                        if (TextUtils.isEmpty(tmpLon)) {
                            MyToast.shortShow(mContext, "正在获取位置信息，请稍等片刻");
                            return;
                        }
                        // The state moves to 2 and isLocation is saved as "true" before navigation
                        // ends, so the reload in onResume also picks state 2 when the driver
                        // returns.
                        isOk = false;
                        orderStatus = 2;
                        run_statu.setText("右滑赶往现场");
                        tv_Title.setText("请赶往现场");
                        // The theodolitic string is "lon,lat": index 0 goes out as the end
                        // longitude and index 1 as the end latitude.
                        String siteEnd[] = orderDetailsBeanTmp.getTheodolitic().split(",");
                        intent = new Intent(mContext, GPSNaviActivity.class);
                        intent.putExtra("orderType", orderTypeTmp);
                        intent.putExtra("orderId", tmpOrderId);
                        intent.putExtra("startLand", tmpLon);
                        intent.putExtra("startLat", tmpLat);
                        intent.putExtra("endLand", siteEnd[0]);
                        intent.putExtra("endLat", siteEnd[1]);
                        startActivity(intent);
                        SPUtils.put(mContext, "isLocation", "true");
                        break;
                    // Navigates to the destination and moves to state 1. For help types 1 and 4
                    // the target is the transit point, otherwise the theodolitic point.
                    case 4:
                        if (orderDetailsBeanTmp == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(orderDetailsBeanTmp.getDestination())) {
                            MyToast.shortShow(mContext, "请修改目的地");
                            return;
                        }
                        MyLog.e("getDestination---->" + orderDetailsBeanTmp.getDestination());
                        // The transit string has the same "lon,lat" layout as the theodolitic one.
                        if (helpType == 1 || helpType == 4) {
                            if (TextUtils.isEmpty(orderDetailsBeanTmp.getTransit())) {
                                MyToast.shortShow(mContext, "请修改目的地址");
                                return;
                            }
                            tmpEnd = orderDetailsBeanTmp.getTransit().split(",");
                        } else {
                            tmpEnd = orderDetailsBeanTmp.getTheodolitic().split(",");
                        }
                        // The intent is created before the location check, but it is only started
                        // when a position is known.
                        intent = new Intent(mContext, GPSNaviActivity.class);
                        if (TextUtils.isEmpty(tmpLon)) {
                            MyToast.shortShow(mContext, "正在获取位置信息，请稍等片刻");
                            return;
                        }
                        // Arrival at the destination is reported to the server before navigation
                        // starts, and state 1 makes the next swipe finish the order.
                        orderStatus = 1;
                        run_statu.setText("右滑到达目的地");
                        tv_Title.setText("请赶往目的地");
                        mPresenter.toendOrderAddrs(tmpOrderId, tmpAddrs, tmpLon + "," + tmpLat);
                        intent.putExtra("orderType", orderTypeTmp);
                        intent.putExtra("orderId", tmpOrderId);
                        intent.putExtra("startLand", tmpLon);
                        intent.putExtra("startLat", tmpLat);
                        intent.putExtra("endLand", tmpEnd[0]);
                        intent.putExtra("endLat", tmpEnd[1]);
                        startActivity(intent);
                        SPUtils.put(mContext, "isLocation", "true");
                        break;
                }
            }
        });
        // Position 0 returns to the main screen and posts MainOrderEvent(1) so it refreshes; any
        // other position opens the order details in orderType 2. Both close this activity.
        alertView = new AlertView("提示", "救援完成！", "查看订单",
                null, new String[]{"返回首页"}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    EventBus.getDefault().post(new MainOrderEvent(1));
                    finish();
                    SmartApplication.finishActivity(RunningOrderActivity.class);
                } else {
                    intent = new Intent(mContext, OrderDetailsActivity.class);
                    intent.putExtra("orderType", 2);
                    intent.putExtra("orderId", tmpOrderId);
                    startActivity(intent);
                    SmartApplication.finishActivity(RunningOrderActivity.class);
                }
            }
        }).setCancelable(false);

    }

    /**
     * Reads the number from orderDetailsBeanTmp, so callers must first check that it has 11
     * characters. The mobile and flag arguments are not used in the body.
     */
    private void callUsr(String mobile, int flag) {
        // The masked form keeps the first three and last four digits: "13812345678" shows as "138
        // ****  5678".
        new SYDialog.Builder(this)
                .setTitle("拨打客户电话")
                .setContent(
                        orderDetailsBeanTmp.getPhone().trim().substring(0, 3) + "  ****  " + orderDetailsBeanTmp.getPhone().trim().substring(7, 11)
                )
                .setPositiveButton("拨打", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        MyLog.e("拨打---------------》" + orderDetailsBeanTmp.getId());
                        // The first contact is reported before dialing. Its success moves the
                        // swipe to the navigate-to-scene step.
                        mPresenter.firstContact("" + orderDetailsBeanTmp.getId(), tmpLon + "," + tmpLat, tmpAddrs);
                        call(orderDetailsBeanTmp.getPhone().trim());
                    }
                })
                .setNegativeButton("取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Asks whether to change the rescue address and opens MapSearchActivity for this order.
     */
    private void seletAddrDialog() {
        new SYDialog.Builder(this)
                .setTitle("")
                .setContent("是否修改当前救援地址")
                .setPositiveButton("是", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        intent = new Intent(mContext, MapSearchActivity.class);
                        intent.putExtra("orderId", tmpOrderId);
                        // The choice depends on the title text: type 54 while heading to the
                        // destination (states 1 and 4), 53 otherwise. Changing that title string
                        // changes this branch.
                        if (tv_Title.getText().toString().equals("请赶往目的地")) {
                            intent.putExtra("type", 54);
                        } else {
                            intent.putExtra("type", 53);
                        }
                        startActivity(intent);
                    }
                })
                .setNegativeButton("否", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Builds the reassign picker once. Confirming an entry sends the reassign request with the
     * chosen reason text and the current location.
     */
    private void initOptionPicker() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                MyLog.e("---------->" + options1Items.get(option1).getPickerViewText());
                // Only option1 is used; the picker has a single column.
                mPresenter.reassignOrder(tmpOrderId, options1Items.get(option1).getPickerViewText(), tmpAddrs, tmpLon + "," + tmpLat);
            }
        }).setTitleColor(0xff47a1fa)
                .setContentTextSize(18)
                .setDividerColor(0)
                .setSelectOptions(2)
                .setBgColor(0xfffbfbfb)
                .setTitleBgColor(0xfffbfbfb)
                .setCancelColor(0xff47a1fa)
                .setSubmitColor(0xff47a1fa)
                .setTextColorCenter(0xff47a1fa)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x90000000)
                .build();
        // The list is passed by reference, so it must already be filled by getOptionData.
        pvOptions.setPicker(options1Items);
    }

    /**
     * Six reasons in display order. The ids are listed out of order (3, 0, 2, 1, 5, 4) and are not
     * sent; the picker preselects index 2.
     */
    private void getOptionData() {
        options1Items.add(new ProvinceBean(3, "服务变理", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(0, "无法按时到达现场", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(2, "无施救能力", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(1, "施救车型不符", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(5, "其它", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(4, "区域禁行", "描述部分", "其他数据"));
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter();
    }

    /**
     * Routes clicks from the title bar, the details row and the call and address buttons by view
     * id.
     */
    void OnItemClick(View view) {
        switch (view.getId()) {
            case R.id.get_back:
                // Result 1 goes back to the caller on every exit through the back button, here and
                // in onBackPressed.
                setResult(1);
                finish();
                break;
            case R.id.ll_Right:
                showPlayAgainPopup(iv_Right);
                break;
            case R.id.ll_OrderDetails:
                intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("orderType", 1);
                intent.putExtra("orderId", tmpOrderId);
                startActivity(intent);
                break;
            // Same guards as swipe state 0, but calling from here does not change orderStatus
            // until firstContact succeeds.
            case R.id.iv_Call:
                if (orderDetailsBeanTmp == null) {
                    MyToast.shortShow(mContext, "当前网络信异常，请重新进入");
                    return;
                }
                if (orderDetailsBeanTmp.getPhone().trim().length() != 11) {
                    MyToast.shortShow(mContext, "当前客户手机号码有误，请联系客服");
                } else {
                    callUsr(orderDetailsBeanTmp.getPhone().trim(), 1);
                }

                break;
            // Needs loaded details so that the address dialog has an order to edit.
            case R.id.iv_Navi:
                if (orderDetailsBeanTmp == null) {
                    return;
                }
                seletAddrDialog();
                break;
        }
    }

    /**
     * Offers two navigation apps for a coordinate. Cancel only closes the sheet.
     */
    public void selectMap(final String lat, final String lon) {
        AlertView mAlertView = new AlertView(null, null, "取消", null,
                new String[]{"高德地图导航", "百度地图导航"},
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    startGaoDeMap(lat, lon);
                } else if (position == 1) {
                    startBaiduMap(lat, lon);
                }
            }
        });
        mAlertView.setCancelable(false).show();
    }

    /**
     * Sets result 1 so that the caller sees the same result as for the title-bar back button.
     */
    @Override
    public void onBackPressed() {
        setResult(1);
        super.onBackPressed();
        finish();
    }

    /**
     * Opens a single-image gallery picker. Its result comes back in onActivityResult under
     * CHOOSE_REQUEST.
     */
    private void takePhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.Picstyle)
                .compressSavePath("/temp")
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Starts the compress, stamp and upload chain for the first picked image.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.e("requestCode--onActivityResult->" + requestCode);
        // A cancelled picker returns no data, so nothing is shown or uploaded.
        if (data == null) return;
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
            if (pathList.size() > 0) {
                String path = pathList.get(0).getPath();
                MyLog.e("pathList.get(1)---->" + path);
                manageImg(path);
                // Set after manageImg has started. The value is read when the upload callback
                // sends orderUploadPic.
                if (path.contains("PictureSelector")) {
                    tmpPicType = 1;
                } else {
                    tmpPicType = 0;
                }
            }
        }
    }

    /**
     * Adds the saved file to MediaStore by path, then broadcasts a scan request for the returned
     * content Uri so that gallery apps list the photo.
     */
    public void nofityGallery(File file) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Images.Media.DATA, file.toString());
        // insert can return null; the scan broadcast is then sent without data.
        Uri localUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        localIntent.setData(localUri);
        sendBroadcast(localIntent);
    }

    /**
     * Compresses the image, stamps a text block in the lower-left corner, saves it to the gallery
     * and uploads the stamped file for the slot in picId. A null path does nothing.
     */
    public void manageImg(String path) {
        if (path != null) {
            ld.setLoadingText("照片上传中")
                    .setSuccessText("上传成功")
                    .closeSuccessAnim()
                    .show();
            try {
                // The compressed file's name becomes the upload name, even though the stamped copy
                // is the one sent.
                imgFile = new Compressor(this).compressToFile(new File(path));
                Bitmap photo = BitmapFactory.decodeFile(imgFile.getPath());
                // Refreshes the clock fields so that the stamp shows the time of this photo.
                initTime();
                String nick = SPUtils.get(mContext, "company", "").toString();
                String name = SPUtils.get(mContext, "nick", "").toString();
                String tel = SPUtils.get(mContext, "mobile", "").toString();
                // Four lines: the saved company, nick and mobile values; the current latitude and
                // longitude; the address; and the time from initTime, for example "2024-3-5
                // 9:5:7".
                String config = "  " + nick + "  " + name + "  " + tel + "\n" + "  lat:" + tmpLat + "  lng:" + tmpLon + "\n" + "  地址:" + tmpAddrs + "\n" + "  时间：" + year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
                Bitmap watermarkBitmap = ImageUtil.drawTextToLeftBottom(mContext, photo, config, 15, getResources().getColor(R.color.colorAccent), 10, 10);
                // Saved under the compressed file's name, so the gallery copy and the upload share
                // that name.
                File saveFile = ImageUtil.saveImageToGallery(watermarkBitmap, imgFile.getName());
                nofityGallery(saveFile);
                // From here on path points to the watermarked file.
                path = saveFile.getPath();
            } catch (IOException e) {
                // The loading dialog closes here because no upload callback will arrive to close
                // it.
                e.printStackTrace();
                ld.close();
                imgFile = null;
            }
            // Nothing is uploaded when compression or stamping failed.
            if (imgFile == null) return;
            // Every listed slot starts the same upload with its own id. An id outside the list
            // uploads nothing and leaves the loading dialog open.
            switch (picId) {
                case R.id.f_Destination:
                    MyLog.e("tmpOrderId----完成救援-->" + tmpOrderId);
                    MyLog.e("picType----picType-->" + picType);
                    MyLog.e("picType----imgFile-->" + imgFile);
                    initOSS(imgFile.getName(), path, R.id.f_Destination);
                    break;
                case R.id.f_RescuecomplateD:
                    initOSS(imgFile.getName(), path, R.id.f_RescuecomplateD);
                    break;
                case R.id.f_Unload:
                    initOSS(imgFile.getName(), path, R.id.f_Unload);
                    break;
                case R.id.f_Roadwork:
                    initOSS(imgFile.getName(), path, R.id.f_Roadwork);
                    break;
                case R.id.f_Roidsign:
                    MyLog.e("tmpOrderId----------->" + tmpOrderId);
                    MyLog.e("picType----------->" + picType);
                    MyLog.e("imgFile----------->" + imgFile);
                    MyLog.e("tmpLon----------->" + tmpLon + tmpLat);
                    MyLog.e("tmpAddrs----------->" + imgFile);
                    initOSS(imgFile.getName(), path, R.id.f_Roidsign);
                    break;
                case R.id.f_Emptyaddres:
                    MyLog.e("tmpOrderId----------->" + tmpOrderId);
                    MyLog.e("tmpPicType----------->" + tmpPicType);
                    MyLog.e("tmpLon----------->" + tmpLon + tmpLat);
                    MyLog.e("tmpAddrs----------->" + imgFile);
                    initOSS(imgFile.getName(), path, R.id.f_Emptyaddres);
                    break;
                case R.id.f_RoadworkD:
                    initOSS(imgFile.getName(), path, R.id.f_RoadworkD);
                    break;
                case R.id.f_RoadworkE:
                    initOSS(imgFile.getName(), path, R.id.f_RoadworkE);
                    break;
                case R.id.f_FinishOrderOther1:
                    initOSS(imgFile.getName(), path, R.id.f_FinishOrderOther1);
                    break;
                case R.id.f_FinishOrderOther2:
                    initOSS(imgFile.getName(), path, R.id.f_FinishOrderOther2);
                    break;
                case R.id.f_FinishOrderOther3:
                    initOSS(imgFile.getName(), path, R.id.f_FinishOrderOther3);
                    break;

                case R.id.f_finishOrderOther4:
                    initOSS(imgFile.getName(), path, R.id.f_finishOrderOther4);
                    break;
            }
        }
    }

    /**
     * Starts an upload and sets the callback that turns the returned URL into an orderUploadPic
     * request. The callback's own picId chooses the branch.
     */
    private void initOSS(String name, final String path, int id) {
        // The callback is set after beginupload is called, and each call replaces the previous
        // callback.
        ossService.beginupload(mContext, name,
                path, id);
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(double progress) {
                MyLog.e("上传进度：" + progress);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            // Runs off the UI thread, so the work moves to the UI thread before touching views or
            // the presenter.
            @Override
            public void onResultUrl(final String url, final int picId) {
                MyLog.e("url------1------>" + url);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null URL goes down the same path as a server-side failure: the loading
                        // dialog closes and a toast is shown.
                        if (url == null) {
                            orderUploadPicError("图片上传失败");
                            return;
                        }
                        // Every branch sends the same request; the switch only sends nothing for
                        // unknown ids.
                        switch (picId) {
                            case R.id.f_Destination:
                                MyLog.e("tmpOrderId----完成救援-->" + tmpOrderId);
                                MyLog.e("picType----picType-->" + picType);
                                MyLog.e("picType----imgFile-->" + String.valueOf(imgFile));
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_RescuecomplateD:
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Unload:
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Roadwork:
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Roidsign:
                                MyLog.e("tmpOrderId----------->" + tmpOrderId);
                                MyLog.e("picType----------->" + picType);
                                MyLog.e("filePath----------->" + path);
                                MyLog.e("tmpLon----------->" + tmpLon + tmpLat);
                                MyLog.e("tmpAddrs----------->" + imgFile);
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Emptyaddres:
                                MyLog.e("tmpOrderId----------->" + tmpOrderId);
                                MyLog.e("tmpPicType----------->" + tmpPicType);
                                MyLog.e("tmpLon----------->" + tmpLon + tmpLat);
                                MyLog.e("tmpAddrs----------->" + imgFile);
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_RoadworkD:
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_RoadworkE:
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_FinishOrderOther1:
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_FinishOrderOther2:
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_FinishOrderOther3:
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_finishOrderOther4:
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows the two-item menu under the title-bar icon: one item opens the empty-run dialog, the
     * other the reassign picker.
     */
    private void showPlayAgainPopup(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_menu, null);
        TextView tv_OrderCancel = contentView.findViewById(R.id.tv_OrderCancel);
        TextView tv_OrderDeatils = contentView.findViewById(R.id.tv_OrderDeatils);
        // The last argument makes the popup focusable, so it takes touches and the back key while
        // open.
        mPopupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow是否能响应点击事件
        mPopupWindow.setTouchable(true);
        // 设置PopupWindow是否能响应外部点击事件
        mPopupWindow.setOutsideTouchable(true);
        // Returning false lets each touch go through the popup's normal handling.
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A background drawable lets outside touches dismiss the popup on older Android releases.
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        mPopupWindow.getWidth();
        int positions[] = new int[2];
        view.getLocationInWindow(positions);
        // Anchored under the view with no offset, aligned to its left edge.
        mPopupWindow.showAsDropDown(view, 0, 0);
        tv_OrderCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog was built once in initDialog, so its fields keep what was entered
                // during earlier openings.
                dialogEmpty.show();
            }
        });
        tv_OrderDeatils.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                pvOptions.show();
            }
        });
    }

    /**
     * Converts dp to whole pixels using the screen density; 10 dp at density 2.0 gives 20, and
     * fractions are cut off by the cast.
     */
    private static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * An i of 0 accepts the order with the current location; any other value rejects it.
     */
    private void acceptOrder(String orderId, int i) {
        if (i == 0) {
            mPresenter.acceptOrder(orderId, tmpAddrs, tmpLon + "," + tmpLat);
        } else {
            mPresenter.rejectOrder(orderId);
        }
    }

    /**
     * Reloads the details each time the screen returns, for example after navigation or the
     * details page, so the swipe state follows the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // No id means no request, so the loading dialog from initView stays until its show time
        // runs out.
        if (tmpOrderId != null)
            mPresenter.getOrderDetails(tmpOrderId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Location pauses while the screen is hidden; onRestart starts it again.
        mLocationClient.stopLocation();//停止定位
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Location started in onCreate; it starts again when the screen comes back after onStop.
        mLocationClient.startLocation();
    }

    /**
     * Sets up a continuous high-accuracy location client with addresses turned on, reusing the
     * client and options if they already exist.
     */
    public void startMLocation() {
        //初始化定位
        MyLocationStyle myLocationStyle = new MyLocationStyle(); //初始化定位蓝点样式类
        // The blue dot and the location client both refresh every 3000 ms.
        myLocationStyle.interval(3000);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // A wide zoom until initMap fits the camera to the route.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(4));
        // Reuse keeps a second call from creating a second client; the listener and options are
        // set again either way.
        if (mLocationClient == null) mLocationClient = new AMapLocationClient(mContext);
        mLocationClient.setLocationListener(this);
        if (mLocationOption == null) mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精
        mLocationOption.setInterval(3000);
        mLocationOption.setOnceLocation(false);
        // Addresses are needed because onLocationChanged only takes fixes that have an address.
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * Closes the empty-run dialog, tells the main screen to refresh and closes every instance of
     * this activity.
     */
    @Override
    public void emptyOrderSuccess() {
        if (dialogEmpty != null) dialogEmpty.dismiss();
        EventBus.getDefault().post(new MainOrderEvent(1));
        finish();
        SmartApplication.finishActivity(RunningOrderActivity.class);
    }

    @Override
    public void emptyOrderError(String error) {
        MyToast.shortShow(mContext, error);
    }

    /**
     * Same exit path as a successful empty run, with a toast.
     */
    @Override
    public void reassignOrderSuccess() {
        MyToast.shortShow(mContext, "取消成功");
        EventBus.getDefault().post(new MainOrderEvent(1));
        finish();
        SmartApplication.finishActivity(RunningOrderActivity.class);
    }

    @Override
    public void reassignOrderError(String error) {
        MyToast.shortShow(mContext, error);
    }

    @Override
    public void sendDriverPositionSuccess() {

    }

    @Override
    public void sendDriverPositionError(String error) {

    }

    @Override
    public void delPicSuccess() {

    }

    @Override
    public void delPicError(String error) {

    }

    @Override
    public void getModityPasError(String error) {

    }

    @Override
    public void getModityPasSuccess() {

    }

    /**
     * Also reached from initOSS when the upload returns no URL.
     */
    @Override
    public void orderUploadPicError(String error) {
        ld.close();
        MyToast.shortShow(mContext, error);
    }

    /**
     * Loads the server's thumbnail into the slot that picId names, hides that slot's placeholder
     * and marks the slot as done.
     */
    @Override
    public void orderUploadPicSuccess(PictureBean pictureBean) {
        MyToast.shortShow(mContext, "照片上传成功");
        MyLog.e("照片上传成功------->" + picId);
        // The local imgFile, a URL string made of the domain and the thumb path, hides the File
        // field of the same name inside this method.
        final String imgFile = pictureBean.getDomain() + pictureBean.getThumb();
        MyLog.e("照片上传成功----imgFile--->" + imgFile);
        ld.close();
        // picId is read at the time of the server's answer, so the preview goes to the slot tapped
        // last.
        switch (picId) {
            case R.id.f_Destination:
                MyLog.e("tmpOrderId----完成救援-->" + tmpOrderId);
                MyLog.e("picType----imgFile-->" + imgFile);
                Picasso.with(getApplicationContext()).load(imgFile).fit()
                        .tag(getApplicationContext())
                        .into(iv_Destination);
                // Each named slot sets its is… flag once its photo is in. The four "other" slots
                // below set no flag.
                ll_Destination.setVisibility(View.GONE);
                iv_Destination.setVisibility(View.VISIBLE);
                isDestination = true;
                break;
            case R.id.f_RescuecomplateD:
                MyLog.e("到达目的地-----f_RescuecomplateD--111111111111--》" + imgFile);
                MyLog.e("到达目的地-----f_RescuecomplateD---22222222-》" + imgFile);
                Picasso.with(getApplicationContext()).load(imgFile).fit()
                        .tag(getApplicationContext())
                        .into(iv_RescuecomplateD);
                MyLog.e("到达目的地-----f_RescuecomplateD---333333333-》" + imgFile);
                ll_RescuecomplateD.setVisibility(View.GONE);
                iv_RescuecomplateD.setVisibility(View.VISIBLE);
                isRescuecomplateD = true;
                break;
            case R.id.f_Unload:
                Picasso.with(getApplicationContext()).load(imgFile).fit()
                        .tag(getApplicationContext())
                        .into(iv_Unload);
                ll_Unload.setVisibility(View.GONE);
                iv_Unload.setVisibility(View.VISIBLE);
                isUnload = true;
                break;
            case R.id.f_Roadwork:
                Picasso.with(getApplicationContext()).load(imgFile).fit()
                        .tag(getApplicationContext())
                        .into(iv_Roadwork);
                ll_Roadwork.setVisibility(View.GONE);
                iv_Roadwork.setVisibility(View.VISIBLE);
                isRoadwork = true;
                break;
            case R.id.f_Roidsign:
                Picasso.with(getApplicationContext()).load(imgFile).fit()
                        .tag(getApplicationContext())
                        .into(iv_Roidsign);
                ll_Roidsign.setVisibility(View.GONE);
                iv_Roidsign.setVisibility(View.VISIBLE);
                isRoidsign = true;
                break;
            case R.id.f_Emptyaddres:
                Picasso.with(getApplicationContext()).load(imgFile).fit()
                        .tag(getApplicationContext())
                        .into(iv_Emptyaddres);
                ll_Emptyaddres.setVisibility(View.GONE);
                iv_Emptyaddres.setVisibility(View.VISIBLE);
                isEmptyaddres = true;
                break;
            case R.id.f_RoadworkD:
                MyLog.e("到达目的地-----f_RoadworkD----》" + imgFile);
                Picasso.with(getApplicationContext()).load(imgFile).fit()
                        .tag(getApplicationContext())
                        .into(iv_RoadworkD);
                MyLog.e("-------------------->");
                ll_RoadworkD.setVisibility(View.GONE);
                iv_RoadworkD.setVisibility(View.VISIBLE);
                isRoadworkD = true;
                break;
            case R.id.f_RoadworkE:
                Picasso.with(getApplicationContext()).load(imgFile).fit()
                        .tag(getApplicationContext())
                        .into(iv_RoadworkE);
                ll_RoadworkE.setVisibility(View.GONE);
                iv_RoadworkE.setVisibility(View.VISIBLE);
                isRoadworkE = true;
                break;
            // The numbered "other" slots only switch the placeholder for the image.
            case R.id.f_FinishOrderOther1:
                Picasso.with(getApplicationContext()).load(imgFile).fit()
                        .tag(getApplicationContext())
                        .into(iv_FinishOrderOther1);
                ll_FinishOrderOther1.setVisibility(View.GONE);
                iv_FinishOrderOther1.setVisibility(View.VISIBLE);
                break;
            case R.id.f_FinishOrderOther2:
                Picasso.with(getApplicationContext()).load(imgFile).fit()
                        .tag(getApplicationContext())
                        .into(iv_FinishOrderOther2);
                ll_FinishOrderOther2.setVisibility(View.GONE);
                iv_FinishOrderOther2.setVisibility(View.VISIBLE);
                break;
            case R.id.f_FinishOrderOther3:
                Picasso.with(getApplicationContext()).load(imgFile).fit()
                        .tag(getApplicationContext())
                        .into(iv_FinishOrderOther3);
                ll_FinishOrderOther3.setVisibility(View.GONE);
                iv_FinishOrderOther3.setVisibility(View.VISIBLE);
                break;
            case R.id.f_finishOrderOther4:
                Picasso.with(getApplicationContext()).load(imgFile).fit()
                        .tag(getApplicationContext())
                        .into(iv_finishOrderOther4);
                ll_finishOrderOther4.setVisibility(View.GONE);
                iv_finishOrderOther4.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds the empty-run dialog once, with three photo slots and a note field. Commit sends the
     * note, which may be empty, with the current location.
     */
    private void initDialog() {
        dialogEmpty = new Dialog(this, R.style.CustomDialog);
        View content = View.inflate(this, R.layout.dialog_order_empty, null);
        dialogEmpty.setContentView(content);
        dialogEmpty.setCanceledOnTouchOutside(false);
        Window window = dialogEmpty.getWindow();
        // The dialog sits at the bottom and spans the full width.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView iv_Close = (ImageView) window.findViewById(R.id.iv_Close);
        final EditText et_EmptyData = (EditText) window.findViewById(R.id.et_EmptyData);
        TextView tv_Commit = (TextView) window.findViewById(R.id.tv_Commit);
        f_Roidsign = (FrameLayout) window.findViewById(R.id.f_Roidsign);
        iv_Roidsign = (ImageView) window.findViewById(R.id.iv_Roidsign);
        ll_Roidsign = (LinearLayout) window.findViewById(R.id.ll_Roidsign);

        f_RoadworkE = (FrameLayout) window.findViewById(R.id.f_RoadworkE);
        iv_RoadworkE = (ImageView) window.findViewById(R.id.iv_RoadworkE);
        ll_RoadworkE = (LinearLayout) window.findViewById(R.id.ll_RoadworkE);

        f_Emptyaddres = (FrameLayout) window.findViewById(R.id.f_Emptyaddres);
        iv_Emptyaddres = (ImageView) window.findViewById(R.id.iv_Emptyaddres);
        ll_Emptyaddres = (LinearLayout) window.findViewById(R.id.ll_Emptyaddres);
        iv_Close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogEmpty.dismiss();
            }
        });
        // Each slot records its category and id before the picker opens, and manageImg and the
        // upload callback read them back.
        f_Roidsign.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                picType = "roidsign";
                picId = R.id.f_Roidsign;
                takePhoto();
            }
        });
        f_RoadworkE.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                picType = "roadwork";
                picId = R.id.f_RoadworkE;
                takePhoto();
            }
        });
        f_Emptyaddres.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                picType = "emptyaddress";
                picId = R.id.f_Emptyaddres;
                takePhoto();
            }
        });
        // Success closes the screen through emptyOrderSuccess, failure shows a toast.
        tv_Commit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.emptyOrder(tmpOrderId, et_EmptyData.getText().toString(), tmpAddrs, tmpLon + "," + tmpLat);
            }
        });
    }

    /**
     * Saves the order and picks orderStatus, the labels, the start address and orderTypeTmp from
     * the server status, then fills the info rows and, when a position is known, draws the route.
     */
    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean orderDetailsBean) {
        MyLog.e("OrderDetailsBean-------->" + orderDetailsBean);
        // The field is overwritten even when the bean is null, so a null reply also clears earlier
        // details and leaves the loading dialog open.
        orderDetailsBeanTmp = orderDetailsBean;
        if (orderDetailsBeanTmp == null)
            return;
        helpType = orderDetailsBeanTmp.getType();
        helpStatus = orderDetailsBeanTmp.getStatus();
        ld.close();
        MyLog.e("OrderDetailsBean--status------>" + orderDetailsBean.getStatus());
        // Status 2 is the leg to the scene: first contact, then navigate, then confirm arrival.
        if (orderDetailsBean.getStatus() == 2) {
            // Before first contact the menu icon keeps its current visibility; it is shown once
            // the customer was contacted.
            if (orderDetailsBean.getIs_contact() == 0) {
                orderStatus = 0;
                run_statu.setText("右滑联系客户");
                tv_Title.setText("联系客户");
            } else {
                MyLog.e("跑单---------》" + SPUtils.get(mContext, "isLocation", "").toString());
                // "true" means navigation to the scene was already started, so the swipe confirms
                // arrival instead of starting navigation again.
                if (SPUtils.get(mContext, "isLocation", "").toString().equals("true")) {
                    isOk = false;
                    orderStatus = 2;
                    run_statu.setText("右滑到达现场");
                    tv_Title.setText("请赶往现场");
                } else {
                    orderStatus = 3;
                    run_statu.setText("右滑导航赶往现场");
                    tv_Title.setText("请赶往现场");
                }
                // The menu that offers cancel or reassign is shown only after first contact in
                // this status.
                ll_Right.setVisibility(View.VISIBLE);
            }
            tv_StartAddr.setText(orderDetailsBean.getAddress());
        } else if (orderDetailsBean.getStatus() == 3) {
            MyLog.e("getIs_toend--------->" + orderDetailsBean.getIs_toend());

            // The menu stays open until arrival at the destination has been reported (is_toend
            // non-zero).
            if (orderDetailsBean.getIs_toend() == 0)
                ll_Right.setVisibility(View.VISIBLE);
            else
                ll_Right.setVisibility(View.GONE);
            // Help types 1, 4 and 11 use route mode 1; initMap still uses the transit point only
            // for 1 and 4.
            if (helpType == 1 || helpType == 4 || helpType == 11) {
                orderTypeTmp = 1;
            } else {
                orderTypeTmp = 0;
            }
            // For the destination leg the address row shows the destination rather than the scene
            // address.
            tv_StartAddr.setText(orderDetailsBean.getDestination());
            MyLog.e("isLocation-----333333---->" + SPUtils.get(mContext, "isLocation", "").toString());
            // "true" means destination navigation was started, so the swipe goes to arrival and
            // finish (state 1) rather than navigation (state 4).
            if (SPUtils.get(mContext, "isLocation", "").toString().equals("true")) {
                orderStatus = 1;
                run_statu.setText("右滑到达目的地");
                tv_Title.setText("请赶往目的地");
            } else {
                orderStatus = 4;
                run_statu.setText("右滑导航到目的地");
                tv_Title.setText("请赶往目的地");
            }
        } else {
            // Any other status falls back to navigating to the scene, with the menu hidden.
            orderTypeTmp = 0;
            orderStatus = 3;
            run_statu.setText("右滑导航赶往现场");
            tv_Title.setText("请赶往现场");
            ll_Right.setVisibility(View.GONE);
            tv_StartAddr.setText(orderDetailsBean.getAddress());
        }


        tv_CarNum.setText(orderDetailsBean.getCar_no());
        tv_HelpUsrName.setText(orderDetailsBean.getContact());
        // Only an 11-character number is masked and shown; other values leave the row as it was.
        if (!TextUtils.isEmpty(orderDetailsBean.getPhone().trim()) && orderDetailsBean.getPhone().trim().length() == 11)
            tv_HelpUsrMobile.setText(orderDetailsBean.getPhone().trim().substring(0, 3) + "****" + orderDetailsBean.getPhone().trim().substring(7, 11));
        // The info row shows the creation time, while the finish dialog shows the depart time.
        tv_Time.setText(DateUtils.stampToDate(orderDetailsBean.getCreate_time()));
        // Codes outside 1 to 12 leave the previous label and icon in place.
        switch (helpType) {
            case 1:
                tv_HelpType.setText("拖车救援");
                iv_HelpType.setImageResource(R.mipmap.menu_car_model);
                break;
            case 2:
                tv_HelpType.setText("搭电救援");
                iv_HelpType.setImageResource(R.mipmap.menu_power);
                break;
            case 3:
                tv_HelpType.setText("换胎救援");
                iv_HelpType.setImageResource(R.mipmap.menu_t);
                break;
            case 4:
                tv_HelpType.setText("困境救援");
                iv_HelpType.setImageResource(R.mipmap.menu_k);
                break;
            case 5:
                tv_HelpType.setText("其他");
                iv_HelpType.setImageResource(R.mipmap.menu_qt);
                break;
            case 6:
                tv_HelpType.setText("紧急加水");
                iv_HelpType.setImageResource(R.mipmap.menu_js);
                break;
            case 7:
                tv_HelpType.setText("现场抢修");
                iv_HelpType.setImageResource(R.mipmap.menu_qx);
                break;
            case 8:
                tv_HelpType.setText("充气救援");
                iv_HelpType.setImageResource(R.mipmap.menu_cq);
                break;
            case 9:
                tv_HelpType.setText("车在地库");
                iv_HelpType.setImageResource(R.mipmap.menu_dk);
                break;
            case 10:
                tv_HelpType.setText("吊车起重");
                iv_HelpType.setImageResource(R.mipmap.menu_dc);
                break;
            case 11:
                tv_HelpType.setText("轿车拖运");
                iv_HelpType.setImageResource(R.mipmap.menu_ty);
                break;
            case 12:
                tv_HelpType.setText("紧急送油");
                iv_HelpType.setImageResource(R.mipmap.menu_jy);
                break;
        }
        // The route needs a start point, so it is drawn only after a position string exists.
        if (!TextUtils.isEmpty(tmpLon)) {
            initMap(orderDetailsBeanTmp);
        }
    }

    @Override
    public void getOrderDetailsError(String error) {

    }

    /**
     * Arrival at the scene is confirmed: the details page opens in orderType 1 for photos and this
     * screen closes.
     */
    @Override
    public void startOrderSuccess() {
        isOk = true;
        intent = new Intent(mContext, OrderDetailsActivity.class);
        intent.putExtra("orderType", 1);
        intent.putExtra("orderId", tmpOrderId);
        startActivity(intent);
        // Finishes only this instance, unlike the order-ending paths that also call
        // SmartApplication.finishActivity.
        finish();
    }

    @Override
    public void startOrderError(String error) {
        MyToast.shortShow(mContext, error);
    }

    @Override
    public void toendOrderAddrsError(String error) {

    }

    @Override
    public void toendOrderAddrsSuccess() {

    }

    /**
     * Tells the main screen to refresh, closes the photo dialog and shows the completion choice.
     */
    @Override
    public void finishOrderSuccess() {
        EventBus.getDefault().post(new MainOrderEvent(1));
        if (dialogFinish != null)
            dialogFinish.dismiss();
        initFinish();
    }

    /**
     * Both buttons close this activity. "Return home" posts another refresh event; "view order"
     * opens the details in orderType 2.
     */
    private void initFinish() {
        new SYDialog.Builder(this)
                .setTitle("")
                .setContent("救援完成！")
                .setPositiveButton("返回首页", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        EventBus.getDefault().post(new MainOrderEvent(1));
                        finish();
                        SmartApplication.finishActivity(RunningOrderActivity.class);
                    }
                })
                .setNegativeButton("查看订单", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        intent = new Intent(mContext, OrderDetailsActivity.class);
                        intent.putExtra("orderType", 2);
                        intent.putExtra("orderId", tmpOrderId);
                        startActivity(intent);
                        SmartApplication.finishActivity(RunningOrderActivity.class);
                        finish();
                    }
                }).show();
    }

    @Override
    public void finishOrderError(String error) {
        MyToast.shortShow(mContext, error);
    }

    @Override
    public void cancelOrderMerchantSuccess() {

    }

    @Override
    public void cancelOrderMerchantError(String error) {

    }

    @Override
    public void grabOrderSuccess() {

    }

    @Override
    public void grabOrderError(String error) {

    }

    @Override
    public void acceptOrderSuccess() {

    }

    @Override
    public void acceptOrderError(String error) {

    }

    @Override
    public void rejectOrderSuccess() {

    }

    @Override
    public void rejectOrderError(String error) {

    }

    @Override
    public void takeBackOrderMerchantSuccess() {

    }

    @Override
    public void takeBackOrderMerchantError(String error) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    /**
     * Opens the login screen and clears the saved token, but leaves this activity open.
     */
    @Override
    public void exitLogin() {
        startActivity(new Intent(mContext, LoginActivity.class));
        SPUtils.put(mContext, "token", "");
    }

    /**
     * Moves the swipe to the navigate-to-scene step.
     */
    @Override
    public void firstContactSuccess() {
        orderStatus = 3;
        run_statu.setText("右滑导航赶往现场");
        tv_Title.setText("请赶往现场");
    }

    @Override
    public void firstContactError(String errorMessage) {
        MyToast.shortShow(mContext, errorMessage);
    }

    @Override
    public void getUsrDataError(String error) {

    }

    @Override
    public void getUsrData(UsrBean usrBean) {

    }

    @Override
    public void getOrderListData(OrderListBean orderListBean) {

    }

    @Override
    public void getOrderListDataError(String error) {

    }

    @Override
    public void changeWorkingStatusOk(String workingStatus) {

    }

    @Override
    public void changeWorkingStatusError(String error) {

    }

    /**
     * Builds the finish dialog and its photo slots on the first call only, using the bean passed
     * then; later calls only show it again. Commit sends finishOrder with that first bean's id.
     */
    private void initFinishDialog(final OrderDetailsBean orderDetailsBeanT) {
        // The bean is captured once, so its car, contact and time rows are not refreshed on later
        // calls.
        if (dialogFinish == null) {
            dialogFinish = new Dialog(this, R.style.CustomDialog);
            View content = View.inflate(this, R.layout.dialog_order_finish, null);
            dialogFinish.setContentView(content);
            Window window = dialogFinish.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv_Commit = window.findViewById(R.id.tv_Commit);
            TextView tv_CarNum = window.findViewById(R.id.tv_CarNum);
            TextView tv_HelpUsrName = window.findViewById(R.id.tv_HelpUsrName);
            TextView tv_HelpUsrMobile = window.findViewById(R.id.tv_HelpUsrMobile);
            TextView tv_Time = window.findViewById(R.id.tv_Time);




            f_Destination = (FrameLayout) window.findViewById(R.id.f_Destination);
            iv_Destination = (ImageView) window.findViewById(R.id.iv_Destination);
            ll_Destination = (LinearLayout) window.findViewById(R.id.ll_Destination);

            f_Roadwork = (FrameLayout) window.findViewById(R.id.f_Roadwork);
            iv_Roadwork = (ImageView) window.findViewById(R.id.iv_Roadwork);
            ll_Roadwork = (LinearLayout) window.findViewById(R.id.ll_Roadwork);

            f_Unload = (FrameLayout) window.findViewById(R.id.f_Unload);
            iv_Unload = (ImageView) window.findViewById(R.id.iv_Unload);
            ll_Unload = (LinearLayout) window.findViewById(R.id.ll_Unload);

            f_FinishOrderOther1 = (FrameLayout) window.findViewById(R.id.f_FinishOrderOther1);
            iv_FinishOrderOther1 = (ImageView) window.findViewById(R.id.iv_FinishOrderOther1);
            ll_FinishOrderOther1 = (LinearLayout) window.findViewById(R.id.ll_FinishOrderOther1);

            f_FinishOrderOther2 = (FrameLayout) window.findViewById(R.id.f_FinishOrderOther2);
            iv_FinishOrderOther2 = (ImageView) window.findViewById(R.id.iv_FinishOrderOther2);
            ll_FinishOrderOther2 = (LinearLayout) window.findViewById(R.id.ll_FinishOrderOther2);

            f_FinishOrderOther3 = (FrameLayout) window.findViewById(R.id.f_FinishOrderOther3);
            iv_FinishOrderOther3 = (ImageView) window.findViewById(R.id.iv_FinishOrderOther3);
            ll_FinishOrderOther3 = (LinearLayout) window.findViewById(R.id.ll_FinishOrderOther3);
            ll_TrailerD = (LinearLayout) window.findViewById(R.id.ll_TrailerD);
            ll_DilemmaD = (LinearLayout) window.findViewById(R.id.ll_DilemmaD);

            f_RescuecomplateD = (FrameLayout) window.findViewById(R.id.f_RescuecomplateD);
            iv_RescuecomplateD = (ImageView) window.findViewById(R.id.iv_RescuecomplateD);
            ll_RescuecomplateD = (LinearLayout) window.findViewById(R.id.ll_RescuecomplateD);

            f_RoadworkD = (FrameLayout) window.findViewById(R.id.f_RoadworkD);
            iv_RoadworkD = (ImageView) window.findViewById(R.id.iv_RoadworkD);
            ll_RoadworkD = (LinearLayout) window.findViewById(R.id.ll_RoadworkD);

            f_finishOrderOther4 = (FrameLayout) window.findViewById(R.id.f_finishOrderOther4);
            iv_finishOrderOther4 = (ImageView) window.findViewById(R.id.iv_finishOrderOther4);
            ll_finishOrderOther4 = (LinearLayout) window.findViewById(R.id.ll_finishOrderOther4);

            MyLog.e("orderStatus----orderDetailsBeanT->" + orderDetailsBeanT);
            tv_CarNum.setText(orderDetailsBeanT.getCar_no());
            tv_HelpUsrName.setText(orderDetailsBeanT.getContact());
            if (!TextUtils.isEmpty(orderDetailsBeanT.getPhone().trim()) && orderDetailsBeanT.getPhone().trim().length() == 11)
                tv_HelpUsrMobile.setText(orderDetailsBeanT.getPhone().trim().substring(0, 3) + "****" + orderDetailsBeanT.getPhone().trim().substring(7, 11));
            // This dialog shows the depart time, while the main screen shows the creation time.
            tv_Time.setText(DateUtils.stampToDate(orderDetailsBeanT.getDepart_time()));
            // Type 1 shows the trailer photo group; every other type shows the other group.
            if (orderDetailsBeanT.getType() == 1) {
                ll_TrailerD.setVisibility(View.VISIBLE);
                ll_DilemmaD.setVisibility(View.GONE);
            } else {
                ll_TrailerD.setVisibility(View.GONE);
                ll_DilemmaD.setVisibility(View.VISIBLE);
            }
            f_RescuecomplateD.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    picType = "rescuecomplate";
                    picId = R.id.f_RescuecomplateD;
                    takePhoto();
                }
            });
            f_RoadworkD.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    picType = "roadwork";
                    picId = R.id.f_RoadworkD;
                    takePhoto();
                }
            });
            f_finishOrderOther4.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    picType = "other";
                    picId = R.id.f_finishOrderOther4;
                    takePhoto();
                }
            });

            // Success arrives in finishOrderSuccess, which closes this dialog.
            tv_Commit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLog.e("完成救援-------1---->" + orderDetailsBeanT.getId());
                    mPresenter.finishOrder(orderDetailsBeanT.getId() + "", tmpAddrs, tmpLon + "," + tmpLat);
                }
            });

            f_Destination.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    picType = "destination";
                    picId = R.id.f_Destination;
                    takePhoto();
                }
            });
            f_Roadwork.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    picType = "roadwork";
                    picId = R.id.f_Roadwork;
                    takePhoto();
                }
            });
            f_Unload.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    picType = "unload";
                    picId = R.id.f_Unload;
                    takePhoto();
                }
            });
            // The three numbered "other" slots share picType "other" and differ in picSer and
            // picId.
            f_FinishOrderOther1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    picType = "other";
                    picSer = 1;
                    picId = R.id.f_FinishOrderOther1;
                    takePhoto();
                }
            });
            f_FinishOrderOther2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    picType = "other";
                    picSer = 2;
                    picId = R.id.f_FinishOrderOther2;
                    takePhoto();
                }
            });
            f_FinishOrderOther3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    picType = "other";
                    picSer = 3;
                    picId = R.id.f_FinishOrderOther3;
                    takePhoto();
                }
            });
        }
        // show is skipped if the dialog is already open, so repeated swipes do not stack it.
        if (dialogFinish != null) {
            if (!dialogFinish.isShowing())
                dialogFinish.show();
        }
    }

    /**
     * Any message posted here opens or reshows the finish dialog for the current order, on the
     * thread this handler was created on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            initFinishDialog(orderDetailsBeanTmp);
        }
    };

    /**
     * Saves the newest location both in fields and in SPUtils, so that later sessions start from
     * it.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks a good fix. Failed fixes leave every field and saved value unchanged.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            lonNow = aMapLocation.getLongitude();
            latNow = aMapLocation.getLatitude();
            // Fixes without an address change only latNow and lonNow, so the address and the
            // coordinates sent to the server always come from the same fix.
            if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
                tmpAddrs = aMapLocation.getAddress();
                tmpLat = aMapLocation.getLatitude() + "";
                tmpLon = aMapLocation.getLongitude() + "";
            }
            // The city is saved even when the address was empty. The saved address and coordinates
            // then keep the previous fix.
            SPUtils.put(mContext, "city", aMapLocation.getCity());
            SPUtils.put(mContext, "addr", tmpAddrs);
            SPUtils.put(mContext, "lat", tmpLat);
            SPUtils.put(mContext, "lon", tmpLon);
        }
    }


    /**
     * Clears the map, builds the start and end points from the current position and the order,
     * fits the camera to both and requests a driving route. The callback draws it.
     */
    public void initMap(OrderDetailsBean orderDetailsBean) {
        // Removes the previous route and markers before a reload draws new ones.
        aMap.clear();
        // tmpLon and tmpLat must be numeric strings; the caller checks only that tmpLon is not
        // empty.
        double startLand = Double.parseDouble(tmpLon);
        double startlat = Double.parseDouble(tmpLat);
        MyLog.e("startLand--->" + startLand);
        MyLog.e("startlat--->" + startlat);
        pointList.clear();
        pointList.add(new LatLonPoint(startlat, startLand));
        MyLog.e("startlat----orderTypeTmp---》", orderTypeTmp + "");
        // Mode 0 routes to the scene (theodolitic). Mode 1 routes to the transit point for help
        // types 1 and 4, otherwise to the theodolitic point.
        if (orderTypeTmp == 0) {
            if (!TextUtils.isEmpty(orderDetailsBean.getTheodolitic())) {
                String[] tmpEnd = orderDetailsBean.getTheodolitic().split(",");
                endLand = Double.parseDouble(tmpEnd[0]);
                endLat = Double.parseDouble(tmpEnd[1]);
            }
        } else if (orderTypeTmp == 1) {
            MyLog.e("getTransit----getTransit-111--》", orderDetailsBean.getTransit());
            // For these two types the transit string must also be "lon,lat"; an empty one keeps
            // the previous end point.
            if (helpType == 1 || helpType == 4) {
                if (!TextUtils.isEmpty(orderDetailsBean.getTransit())) {
                    MyLog.e("getTransit----getTransit-2222--》", orderDetailsBean.getTransit());
                    // Index 0 is taken as the longitude and index 1 as the latitude, the same as
                    // the theodolitic split.
                    String[] tmpEnd = orderDetailsBean.getTransit().toString().split(",");
                    endLand = Double.parseDouble(tmpEnd[0]);
                    endLat = Double.parseDouble(tmpEnd[1]);
                    MyLog.e("endLand-1-->" + endLand);
                    MyLog.e("endLat--1->" + endLat);
                }
            } else {
                if (!TextUtils.isEmpty(orderDetailsBean.getTheodolitic())) {
                    String[] tmpEnd = orderDetailsBean.getTheodolitic().split(",");
                    endLand = Double.parseDouble(tmpEnd[0]);
                    endLat = Double.parseDouble(tmpEnd[1]);
                }
            }
        }
        MyLog.e("endLand--->" + startLand);
        MyLog.e("endLat--->" + endLat);

        //初始化routeSearch 对象
        latLonPoint1 = new LatLonPoint(startlat, startLand);
        // Bounds over start and end, with 4 pixels of padding, so both ends are in view before the
        // route arrives.
        LatLngBounds marker = LatLngBounds.builder().include(new LatLng(startlat, startLand)).include(new LatLng(endLat, endLand)).build();
        // If the order had no end string, the end stays at its old or zero value and the bounds
        // stretch to it.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(marker, 4));

        latLonPoint2 = new LatLonPoint(endLat, endLand);
        // The end point is added after the start, so pointList reads start then end.
        pointList.add(new LatLonPoint(endLat, endLand));
        routeSearch = new RouteSearch(this);
        //设置监听
        routeSearch.setRouteSearchListener(this);
        // A driving query with mode 0, the two points as waypoints, no avoid areas and an empty
        // avoid-road string. The result arrives in onDriveRouteSearched.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(latLonPoint1, latLonPoint2);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, pointList, null, "");
        //发送请求
        routeSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * Draws the first returned path with the overlay and shows its length in kilometres.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        // Any code other than 1000, or a reply without paths, leaves the map without a route and
        // keeps the old distance text.
        if (i != 1000 || driveRouteResult == null || driveRouteResult.getPaths() == null || driveRouteResult.getPaths().isEmpty())
            return;
        // Only the first path is drawn; any others are ignored.
        DrivePath drivePath = driveRouteResult.getPaths().get(0);
        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(mContext, aMap, drivePath,
                driveRouteResult.getStartPos(),
                driveRouteResult.getTargetPos(), pointList);
        drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
        // The overlay gets orderTypeTmp, so it knows which leg it is drawing.
        drivingRouteOverlay.addToMap(orderTypeTmp);
        drivingRouteOverlay.zoomToSpan();
        // dis is in metres. gl below turns 12345.6 into 12346, then 123.46, rounds that to 123 and
        // divides by 10 to get "12.3".
        float dis = drivePath.getDistance();
        long duration = drivePath.getDuration();
        // distance in kilometres, rounded to one decimal place
        gl = String.valueOf(Math.round(Math.round(dis) / 100.0) / 10.0);
        // The duration is only formatted for the log line; only the distance reaches the screen.
        normalHMTime = DrivingRouteOverlay.formatDateTime(duration);
        MyLog.e("距离目的地约" + gl + "公里，驾车预计" + normalHMTime + "后到达");
        tv_Km.setText(gl + "");
        LatLng latLng = new LatLng(endLat, endLand);
        if (markerEnd != null)
            markerEnd.remove();
    }


    /**
     * Releases the map and location client, closes the finish dialog and unregisters from
     * EventBus, which initView registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
        }
        if (dialogFinish != null)
            dialogFinish.dismiss();
        // Must match the register call in initView, or the bus keeps a reference to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type 1 reloads the details and sets a provisional swipe state from the cached bean;
     * getOrderDetailsSuccess sets the state again when the reload answers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(RunOrderEvent tip) {
        MyLog.e("RunOrderEvent--------->" + tip.getType());
        // Any other type is ignored.
        if (tip.getType() == 1) {
            mPresenter.getOrderDetails(tmpOrderId);
            isFrist = false;
            if (orderTypeTmp == 0) {
                // Reads the cached bean, so a details load must have succeeded before this event
                // arrives.
                if (orderDetailsBeanTmp.getIs_contact() == 0) {
                    orderStatus = 0;
                    run_statu.setText("右滑联系客户");
                    tv_Title.setText("联系客户");
                } else {
                    orderStatus = 3;
                    run_statu.setText("右滑赶往现场");
                    tv_Title.setText("请赶往现场");
                }
            } else {
                // Only the exact string "false" gives state 4; an unset flag gives state 1 here,
                // whereas getOrderDetailsSuccess treats an unset flag as not started.
                if (SPUtils.get(mContext, "isLocation", "").toString().equals("false")) {
                    orderStatus = 4;
                    run_statu.setText("右滑导航到目的地");
                    tv_Title.setText("请赶往目的地");
                } else {
                    orderStatus = 1;
                    run_statu.setText("右滑到达目的地");
                    tv_Title.setText("请赶往目的地");
                }
            }
        }
    }

    /**
     * Toggle for swipe state 2; startOrderSuccess sets it and state 2 entry in
     * getOrderDetailsSuccess clears it.
     */
    private boolean isOk;

    /**
     * Builds a navi URI with the two arguments as its lat and lon parameters and starts it in a
     * new task.
     */
    private void startGaoDeMap(String sourceLat, String sourceLon) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=amap&lat=" + sourceLat + "&lon=" + sourceLon + "&dev=0&style=0"));
        intent.setPackage("com.autonavi.minimap");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The intent is only started after the package list confirms the app is installed;
        // otherwise a toast is shown.
        if (isAvilible(this, "com.autonavi.minimap")) {
            this.startActivity(intent);
        } else {
            Toast.makeText(this, "没有安装高德地图客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a driving-directions intent to the given latitude and longitude in gcj02 coordinates,
     * starting from the current position.
     */
    private void startBaiduMap(String sourceLat, String sourceLon) {
        Intent intent = null;
        try {
            // A parse failure is only logged, and the install check below still runs.
            intent = Intent.getIntent("intent://map/direction?" +
                    "destination=latlng:" + sourceLat + "," + sourceLon + "|name:" + "&" +  //终点
                    "origin=" + "我的位置" + "&" +
                    "coord_type=gcj02" + "&" +
                    "mode=driving?"
                    + "ion=" + "我的位置" + "&"
                    + "referer=Autohome|GasStation#Intent;" +
                    "scheme=bdapp;" + "package=com.baidu.BaiduMap;end");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Launches only when the package list contains the app; otherwise a toast is shown.
        if (isAvilible(this, "com.baidu.BaiduMap")) {
            this.startActivity(intent);
        } else {
            Toast.makeText(this, "没有安装百度地图客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Collects the package name of every installed app and checks for the given name. A null list
     * gives false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                pName.add(pn);
            }
        }
        // An exact string match, so a different spelling or case gives false.
        return pName.contains(packageName);
    }

    @Override
    public void getVerifyError(String error) {

    }

    @Override
    public void getVerify() {

    }


    /**
     * Type 1 closes this screen; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(FinishEvent tip) {
        if (tip.getType() == 1) {
            finish();
        }
    }

    /**
     * Same effect as exitLogin: the login screen opens and the token is cleared, but this screen
     * stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent tip) {
        if (tip.getType() == 1) {
            startActivity(new Intent(mContext, LoginActivity.class));
            SPUtils.put(mContext, "token", "");
        }
    }

    /**
     * A pushed order sends the driver back to the main screen and closes this one, whatever order
     * id the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PushOrderEvent pushOrderEvent) {
        MyLog.e("push------------------>" + pushOrderEvent.getOrderId());
        startActivity(new Intent(mContext, MainActivity.class));
        finish();

    }

    /**
     * Reloads the details, so a changed address shows up in the rows and the route.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(AddrsEvent addrsEvent) {
        MyLog.e("push------------------>" + addrsEvent.getTip());
        mPresenter.getOrderDetails(tmpOrderId);
    }
}
