/*
 * Loads one rescue order through LoginPresenter.getOrderDetails and lays the screen out from the
 * returned bean: the type code picks which photo section exists, the status code picks the action
 * buttons and starts a countdown, and each picture key fills its matching tile. A photo tile
 * records picType, picId and sometimes picSer, then opens the gallery; onActivityResult hands the
 * chosen path to manageImg, which compresses it, stamps driver, position and time on it, saves a
 * gallery copy and starts an OSS upload. The OSS result callback forwards the URL to
 * orderUploadPic, and orderUploadPicSuccess shows the thumbnail in the tile named by picId, so one
 * photo should be in flight at a time. A continuous AMap location client keeps tmpAddrs, tmpLat
 * and tmpLon current, and those values go with the accept, grab, empty-run, reassign, arrival,
 * finish and upload requests. Success callbacks post EventBus events and either reload this screen
 * or hand over to another activity.
 */
package com.dalberix.driver.ycyh.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.SmartApplication;
import com.dalberix.driver.ycyh.adapter.PicAdapter;
import com.dalberix.driver.ycyh.adapter.StepAdapter;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.MyIconModel;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.OrderListBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.entity.ProvinceBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.event.AddrsEvent;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.FinishEvent;
import com.dalberix.driver.ycyh.event.MainOrderEvent;
import com.dalberix.driver.ycyh.event.PicEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.event.RunOrderEvent;
import com.dalberix.driver.ycyh.event.TraceEvent;
import com.dalberix.driver.ycyh.photo.WaterMaskHelper;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.service.OssService;
import com.dalberix.driver.ycyh.utils.DateUtils;
import com.dalberix.driver.ycyh.utils.ImageUtil;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.PictureUtils;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.SharedPreferencesUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.dalberix.driver.ycyh.utils.TimeUtils;
import com.dalberix.driver.ycyh.view.ClockView;
import com.dalberix.driver.ycyh.view.SpacesItemDecoration;
import com.dalberix.driver.ycyh.view.dialog.IDialog;
import com.dalberix.driver.ycyh.view.dialog.SYDialog;
import com.dalberix.driver.ycyh.view.watermark.WaterMaskUtil;
import com.dalberix.driver.ycyh.view.watermark.WaterMaskView;
import com.idlestar.ratingstar.RatingStarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import id.zelory.compressor.Compressor;

/**
 * Shows a single order and also receives location results as the AMapLocationListener for its own
 * location client.
 * <p>
 * Order details screen: shows an order's details, its timeline and pictures.
 * <p>
 * Holds the photo-slot view fields and the upload state, and starts OSS uploads whose result URL
 * is forwarded to the presenter according to the slot that was filled.
 * <p>
 * Shows one order's photos and timeline, and lets the driver reassign the order or change the
 * rescue address.
 * <p>
 * Order detail screen. OnItemClick dispatches every click by view id. The order action branches
 * read orderDetailsBeanTmp, so the bean must be loaded before those buttons are tapped.
 * <p>
 * Order detail screen. It covers accepting, rejecting, reporting an empty run and finishing a
 * rescue through LoginPresenter. The location sent with each request comes from tmpLon, tmpLat and
 * tmpAddrs.
 * <p>
 * This Activity shows a single rescue order. The layout is driven by two codes from the server
 * bean: helpType picks which sections exist, and helpStatus picks which actions and timers show.
 * Each photo slot is a pair of an ImageView and a placeholder LinearLayout, and only one of the
 * two is visible at a time.
 * <p>
 * Screen for a single order's photo slots. Each slot pairs a LinearLayout prompt with an ImageView
 * that replaces it once a picture for that slot has been uploaded.
 * <p>
 * Order screen: lists the order's pictures and timeline, lets the driver pick a photo, watermarks
 * it with driver, position and time, and uploads it for the selected slot, while location updates
 * run continuously.
 */
public class OrderDetailsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, AMapLocationListener {
    /**
     * Shared by the branches that launch other screens through this field; each of them assigns a
     * new Intent before starting it, so extras from an earlier launch are not carried over.
     */
    private Intent intent;
    /**
     * orderId:
     * Most slots send this as the order id. The slots whose cases pass tmpOrderId read that field
     * instead, so whichever one a slot uses must be set before its upload result arrives.
     */
    private String orderId, driverId, picType;
    /**
     * 加载弹窗
     */
    LoadingDialog ld;
    /**
     * 标题级预览
     */
    TextView tv_Title, tv_Open, iv_StartLine;
    /**
     * 接单/拒单/订单时间显示
     * <p>
     * tv_CarNum: 车牌号
     * <p>
     * tv_HelpUsrMobile: 呼救电话
     */
    TextView tv_OrderAccept, tv_RefuseAccept, tv_TimeToast,
            tv_StartAddr, tv_EndAddr, tv_Time, tv_Mileage,
            tv_GoDistance, tv_BackDistance, tv_OrderNum,
            tv_CarNum, tv_CarModel, tv_Remarks,
            tv_CaseNum, tv_OrderSource, tv_HelpUsrName,
            tv_HelpUsrMobile, tv_OrderToast, tv_HelpType, tv_Describe, tv_GoEndAddrs,
            tv_WorkingEmpty, tv_WorkingSend, tv_FinishHelp, tv_HelpTypeToast2,
            tv_GrabOrder, tv_LeftText;
    /**
     * ImageView等组件
     */
    ImageView iv_Open, iv_HelpType, iv_Copy, iv_StartAddr, iv_EndDot, iv_EndAddr;
    View v_Line;
    /**
     * LinearLayout点击关闭区
     * <p>
     * Prompt layouts for the same slots. Each is set to GONE in the same step that shows its
     * ImageView, so a slot never shows both at once.
     */
    LinearLayout ll_OrtherHelpType, ll_Details, ll_DilemmaD, ll_HelpData, ll_FinishHelp, ll_WorkingNextAddr,
            ll_Open, ll_GrabOrder, ll_RescuecomplateD, ll_Navigation, ll_Destination, ll_Emptyaddres,
            ll_RescuebeforeVin, ll_Score, ll_Power, ll_TrailerD, ll_Dilemma, ll_Vin, ll_Papers, ll_Battery, ll_Agreement, ll_Pic,
            ll_Mancar, ll_MancarPowerStartpoint,
            ll_Rescuebefore, ll_RescuebeforePapers, ll_RescuebeforeOther1, ll_RescuebeforeOther2,
            ll_RescuebeforeOther3, ll_RescuebeforeDamage, ll_Rescueunderway,
            ll_Trailcar, ll_Unload, ll_Roadwork, ll_Upperplate, ll_PicAndVedio,
            ll_FinishOrderOther1, ll_FinishOrderOther2, ll_FinishOrderOther3, ll_finishOrderOther4,
            ll_Tirecomplate, ll_Tireworking, ll_Tirebefore, ll_RoadworkE, ll_RoadworkD, ll_Roidsign, ll_Trailer,
            ll_OrtherHelpType1, ll_OrtherHelpType2, ll_OrtherHelpType3,
            ll_OrtherHelpType4, ll_OrtherHelpType5, ll_OrtherHelpType6,
            ll_OrtherHelpType7, ll_OrtherHelpType8, ll_OrtherHelpType9,
            ll_TrailerOther1, ll_TrailerOther2, ll_TrailerOther3,
            ll_PowerPapers, ll_PowerRoadwork, ll_PowerVin, ll_PowerOther1, ll_PowerOther2, ll_PowerOther3,
            ll_PowerTakeelect, ll_TireChange, ll_TireChangePapers, ll_TireChangeRoadwork, ll_TireChangeVin,
            ll_TireChangeOther1, ll_TireChangeOther2, ll_TireChangeOther3, ll_BottomWorking, ll_BottomBtn;
    /**
     * FrameLayout点击打开区
     * <p>
     * f_RescuebeforeVin ... f_RescuebeforeOther3: 故障车辆照片
     * <p>
     * f_TireChangeVin ... f_TireChangeOther3: 换胎
     */
    FrameLayout f_Emptyaddres, f_Destination, f_Navigation, f_Battery, f_Agreement, f_PowerPapers,
            f_Roadwork, f_Vin, f_Mancar, f_MancarPowerStartpoint, f_Papers, f_Trailcar, f_Unload,
            f_Rescuebefore, f_RescuebeforePapers, f_RescuebeforeOther1, f_RescuebeforeOther2,
            f_RescuebeforeOther3, f_RescuebeforeDamage, f_RescuebeforeVin, f_Rescueunderway,
            f_Upperplate, f_RescuecomplateD, f_RoadworkE, f_RoadworkD, f_Roidsign,
            f_PowerOther1, f_PowerOther2, f_PowerOther3, f_PowerVin, f_PowerTakeelect, f_PowerRoadwork,
            f_FinishOrderOther1, f_FinishOrderOther2, f_FinishOrderOther3, f_finishOrderOther4,
            f_TireChangeVin, f_TireChangePapers, f_TireChangeRoadwork,
            f_TireChangeOther1, f_TireChangeOther2, f_TireChangeOther3,
            f_Tirebefore, f_Tireworking, f_Tirecomplate,
            f_TrailerOther1, f_TrailerOther2, f_TrailerOther3,
            f_OrtherHelpType1, f_OrtherHelpType2, f_OrtherHelpType3,
            f_OrtherHelpType4, f_OrtherHelpType5, f_OrtherHelpType6,
            f_OrtherHelpType7, f_OrtherHelpType8, f_OrtherHelpType9;
    /**
     * ImageView-Del点击区
     */
    ImageView iv_NavigationDel, iv_AgreementDel,
            iv_MancarDel, iv_MancarPowerStartpointDel, iv_PowerPapersDel, iv_PowerRoadworkDel,
            iv_PowerTakeelectDel, iv_PowerVinDel,
            iv_RescuebeforeDamageDel, iv_RescuebeforeDel, iv_RescuebeforePapersDel,
            iv_RescuebeforeVinDel, iv_VinDel, iv_PapersDel, iv_BatteryDel, iv_RescueunderwayDel,
            iv_TrailcarDel, iv_TirebeforeDel, iv_TireworkingDel, iv_TirecomplateDel,
            iv_UpperplateDel,
            iv_RescuebeforeOther1Del, iv_RescuebeforeOther2Del, iv_RescuebeforeOther3Del,
            iv_TrailerOther1Del, iv_TrailerOther2Del, iv_TrailerOther3Del,
            iv_PowerOther1Del, iv_PowerOther2Del, iv_PowerOther3Del,
            iv_OrtherHelpType1Del, iv_OrtherHelpType2Del, iv_OrtherHelpType3Del,
            iv_OrtherHelpType4Del, iv_OrtherHelpType5Del, iv_OrtherHelpType6Del,
            iv_OrtherHelpType7Del, iv_OrtherHelpType8Del, iv_OrtherHelpType9Del,
            iv_TireChangePapersDel, iv_TireChangeRoadworkDel, iv_TireChangeVinDel,
            iv_TireChangeOther1Del, iv_TireChangeOther1De2, iv_TireChangeOther3Del;
    /**
     * 组件-点照片上传
     * <p>
     * Upload targets, one per slot. Each starts hidden and becomes visible only after its upload
     * succeeds.
     */
    ImageView iv_Vin, iv_Papers, iv_Battery, iv_Tirecomplate,
            iv_RoadworkE, iv_RoadworkD,
            iv_Upperplate, iv_Rescueunderway,
            iv_Trailcar, iv_Unload, iv_Emptyaddres, iv_Navigation, iv_Destination,
            iv_RescuebeforeDamage, iv_Mancar, iv_MancarPowerStartpoint, iv_Roadwork, iv_Tirebefore, iv_Tireworking,
            iv_RescuebeforeVin, iv_RescuebeforeOther1, iv_RescuebeforeOther2, iv_RescuebeforeOther3, iv_Agreement, iv_Roidsign,
            iv_TrailerOther1, iv_TrailerOther2, iv_TrailerOther3, iv_Rescuebefore, iv_finishOrderOther4,
            iv_FinishOrderOther1, iv_FinishOrderOther2, iv_FinishOrderOther3,
            iv_OrtherHelpType1, iv_OrtherHelpType2,
            iv_OrtherHelpType3, iv_OrtherHelpType4, iv_OrtherHelpType5, iv_OrtherHelpType6, iv_OrtherHelpType7,
            iv_OrtherHelpType8, iv_OrtherHelpType9, iv_PowerOther1, iv_PowerOther2, iv_PowerOther3,
            iv_PowerPapers, iv_PowerRoadwork, iv_PowerTakeelect, iv_PowerVin,
            iv_RescuebeforePapers, iv_RescuecomplateD,
            iv_TireChangeVin, iv_TireChangeRoadwork, iv_TireChangePapers,
            iv_TireChangeOther1, iv_TireChangeOther2, iv_TireChangeOther3;
    /**
     * 组件-有照片页面
     */
    RelativeLayout rl_Vin, rl_Papers, rl_Battery, rl_Mancar, rl_MancarPowerStartpoint,
            rl_PowerPapers, rl_PowerRoadwork, rl_PowerVin, rl_PowerTakeelect,
            rl_Rescuebefore, rl_RescuebeforePapers, rl_RescuebeforeVin,
            rl_Rescueunderway, rl_Upperplate, rl_Navigation, rl_Tirecomplate, rl_Tireworking, rl_Trailcar,
            rl_RescuebeforeDamage, rl_RescuebeforeOther1, rl_RescuebeforeOther2, rl_RescuebeforeOther3, rl_Agreement,
            rl_TrailerOther1, rl_TrailerOther2, rl_TrailerOther3,
            rl_OrtherHelpType1, rl_OrtherHelpType2, rl_OrtherHelpType3,
            rl_OrtherHelpType4, rl_OrtherHelpType5, rl_OrtherHelpType6,
            rl_OrtherHelpType7, rl_OrtherHelpType8, rl_OrtherHelpType9,
            rl_PowerOther1, rl_PowerOther2, rl_PowerOther3, rl_TireChangePapers, rl_TireChangeRoadwork, rl_TireChangeVin,
            rl_TireChangeOther1, rl_TireChangeOther2, rl_TireChangeOther3;
    FrameLayout rl_Tirebefore;
    /**
     * 自定义view
     */
    RatingStarView rsv;
    List<MyIconModel> mList;
    /**
     * 垂直滚动区
     * <p>
     * Ns is the page's scroll container; completed orders (status 4) scroll it back to the top.
     */
    NestedScrollView Ns;
    AlertView alertView;
    /**
     * tv_HelpTypeToast is hidden in initView and status 3 clears its text; the visible countdown
     * prompt is tv_HelpTypeToast2, which mHandler and showTime write.
     */
    ClockView tv_HelpTypeToast;
    SimpleDateFormat formatter;
    /**
     * Holds the order's transit string split at commas, read as [0] longitude and [1] latitude
     * when intentToActivity starts navigation.
     */
    String[] tmpEnd;
    /**
     * Minutes and seconds left in the countdown. The TimerTask in showTime writes them on the
     * timer thread, and mHandler reads them on the main thread when it builds the prompt text.
     */
    long mm, ss;
    /**
     * day, hour, minute, second, month, year: Time parts as strings, read into the watermark text in manageImg.
     */
    String format, day, hour, minute, second, month, year;
    /**
     * dialogFinish: 完成救援按单
     * <p>
     * dialogEmpty: 空驶原因按单
     */
    private Dialog dialogFinish, dialogEmpty;
    /**
     * Created and initialised once in initView. initOSS starts every upload on this instance and
     * replaces its progress callback on each call.
     */
    OssService ossService;
    /**
     * Starts at 0 until order data sets it.
     * <p>
     * 0 is sent with the accept button and 1 with the refuse button. It is stored on the field
     * before acceptOrder is called.
     */
    private int orderStatus = 0;
    /**
     * Glide options for the slot thumbnails: an error icon, no memory cache and no disk cache, so
     * reloading the order fetches the thumbnails again instead of showing an older picture for a
     * slot.
     */
    RequestOptions options;
    /**
     * 照片项标题
     */
    String[] name = {"*救援起点", "*前面有托板", "*救援人员与客户、车合照",
            "*目的地", "*车架号(显示时间、地址)", "*证件(显示时间、地址)",
            "*导航图(起点到终点)", "*施工单",
            "其地", "其地", "其地", "其地", "其地"};
    /**
     * 照片项图标
     */
    int[] img = {R.mipmap.icon_add_image, R.mipmap.icon_add_image,
            R.mipmap.icon_add_image, R.mipmap.icon_add_image,
            R.mipmap.icon_add_image, R.mipmap.icon_add_image,
            R.mipmap.icon_add_image, R.mipmap.icon_add_image,
            R.mipmap.icon_add_image, R.mipmap.icon_add_image,
            R.mipmap.icon_add_image, R.mipmap.icon_add_image,
            R.mipmap.icon_add_image};

    /**
     * tmpOrderId: 待结束订单的ID
     * <p>
     * tmpAddrs, tmpLon, tmpLat:
     * Last position that came with an address from onLocationChanged; null until the first such
     * fix.
     * <p>
     * tmpLat:
     * Joined with tmpLon as "lon,lat", longitude first. For example, tmpLon "116.4" and tmpLat
     * "39.9" send "116.4,39.9". A null field is sent as the text "null" by string concatenation.
     * <p>
     * tmpLat: 纬度
     */
    private String tmpPath, tmpOrderId, tmpAddrs, tmpLon, tmpLat,entityName;
    /**
     * tmpTime: 倒计时总的时间（分钟）
     */
    private int tmpPicType, tmpTime;


    public static final int REQUEST_CODE = 123;
    //详情Bean
    OrderDetailsBean orderDetailsBeanTmp;

    /**
     * 总的图集list
     */
    List<OrderDetailsBean.PictureBean> picList = new ArrayList<>();
    /**
     * picType, picId, picSer:
     * These fields are set by each photo slot just before takePhoto() and describe the photo being
     * taken. The last tap decides their values.
     * <p>
     * picSer:
     * Only the cases that call the seven-argument orderUploadPic read this, and it goes right
     * after picType.
     * <p>
     * picSer:
     * Set only by the "other" and trailer-damage tiles. Tiles that don't assign it leave the
     * previous value, which is later sent as picNum.
     * <p>
     * picId:
     * The result switch does not read this field. Inside the callback, onResultUrl's own picId
     * parameter shadows it, and the switch dispatches on that parameter.
     * <p>
     * picId:
     * R.id of the photo tile last tapped. Several tiles share a picType, and this is what tells
     * them apart.
     * <p>
     * picId: Id of the photo slot being filled; manageImg switches on it.
     */
    private int picSer, picId;
    /**
     * Rebuilt by initAdapter over picList. The refresh paths set it to null and then call
     * initAdapter, which has to run before getOrderDetailsSuccess calls notifyDataSetChanged on
     * it.
     */
    private PicAdapter picAdapter;

    public RecyclerView picListView;


    /**
     * 步骤条
     **/
    RecyclerView stepListView;
    private StepAdapter stepAdapter;
    /**
     * Keeps initAdapter from adding another SpacesItemDecoration to the two lists when it runs
     * again on a refresh; without it, each reload would stack one more spacing decoration on both
     * lists.
     */
    private boolean decorationAdded;

    // 水印位置
    private static final int LEFT_TOP = 0;
    /**
     * Together with LEFT_TOP these four codes are the cases of saveWaterMask's switch; a method
     * value outside 0 to 3 matches no case and leaves watermarkBitmap as it was.
     */
    private static final int RIGHT_TOP = 1;
    private static final int RIGHT_BOTTOM = 2;
    private static final int LEFT_BOTTOM = 3;
    private int maskLocation;
    // 图片文件
    private File imgFile;

    /**
     * Source photo decoded from the tmpPath field inside saveWaterMask, whose size decides how the
     * stamp is scaled.
     */
    private Bitmap sourBitmap;

    /**
     * Each isXxx flag is true only after a non-empty picture has been placed in its slot, and it
     * is reset to false when the server sends that key with an empty picture.
     * <p>
     * Per-slot "photo uploaded" flags. The code here only ever sets them to true, so re-uploading
     * to a slot keeps it marked. The numbered "Other" slots have no flag, so they never count
     * toward anything that reads these flags.
     */
    private boolean isMancarPowerStartpoint, isPowerPapers, isPowerRoadwork, isPowerVin, isPowerTakeelect,
            isUpperplate, isRescuebeforeDamage,
            isRescuebefore, isRescuebeforePapers, isRescueunderway,
            isRescuecomplateD, isRoadworkE, isRoadworkD,
            isRescuebeforeVin, isEmptyaddres, isDestination, isAgreement,
            isPapers, isBattery,
            isTirebefore, isTireworking, isTirecomplate, isMancar,
            isVin, isTrailcar, isUnload, isRoadwork, isRoidsign, isNavigation,
            isOrtherHelpType1, isOrtherHelpType2, isOrtherHelpType3,
            isOrtherHelpType4, isOrtherHelpType5, isOrtherHelpType6,
            isOrtherHelpType7, isOrtherHelpType8, isOrtherHelpType9,
            isTireChangePapers, isTireChangeRoadwork, isTireChangeVin;
    /**
     * Seconds left on the countdown. It is static, so it is shared by every instance of this
     * activity, and the TimerTask in showTime lowers it by one each second on the timer thread.
     */
    public static long midTime;
    /**
     * 步骤条数据
     **/
    List<OrderDetailsBean.TimelineBean> stepList = new ArrayList<>();
    /**
     * Read from the "orderType" extra with 0 as default. 0 shows the order's creation time and the
     * order prompt; 2 makes both back paths post FinishEvent(1) as well as MainOrderEvent(1).
     */
    private int orderType;

    private Bitmap watermarkBitmap;
    private Bitmap waterBitmap;
    private WaterMaskView waterMaskView;
    private WaterMaskHelper waterMaskHelper;
    /**
     * Reassign-reason picker built once in initOptionPicker and shown by the tv_WorkingSend tap.
     */
    private OptionsPickerView pvOptions;


    /**
     * Order type code from the bean: 1 tow, 2 jump start, 3 tyre change, 4 stuck vehicle, and 5 to
     * 12 the smaller services whose layout initHelpTypeData sets.
     */
    private int helpType;
    /**
     * Starts false for each new instance of the activity.
     * <p>
     * When true, a tile tap goes to intentActivity with the tile's type. When false, it goes to
     * takePhoto.
     */
    private boolean flagPhoto = false;
    /**
     * Order status code from the bean. 1 and 12 run the 3-minute accept countdown, 2 runs the
     * 40-minute arrival countdown, 3 shows the work and finish controls, and 4 and 5 show the
     * case-recap layout.
     */
    private int helpStatus;
    // 倒计时提示:0 剩余时间,1 已超时
    private Handler mHandler = new Handler() {
        // Runs on the main thread for the messages the countdown TimerTask posts: what 0 rewrites
        // the remaining-time prompt from mm and ss, what 1 shows the timeout text, and other
        // values are ignored.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Statuses 1 and 12 count down to accepting the order, the others to reaching
                    // the scene; for example mm 2 and ss 30 at status 1 reads as 2 minutes 30
                    // seconds left to accept.
                    if (helpStatus == 12 || helpStatus == 1) {
                        tv_HelpTypeToast2.setText("请在" + mm + "分钟" + ss + "秒内完成接单");
                    } else {
                        tv_HelpTypeToast2.setText("请在" + mm + "分钟" + ss + "秒内到达现场");
                    }

                    break;
                case 1:
                    // tmpTime is 3 only when showTime was started for status 1 or 12, so it
                    // separates the accept timeout text from the service timeout text.
                    if (tmpTime == 3){
                        tv_HelpTypeToast2.setText("接单已超时");
                    }else {
                        tv_HelpTypeToast2.setText("服务已超时");
                    }

                    break;
            }
        }
    };
    /**
     * Timer runs its tasks on its own background thread, so any view update from those tasks has
     * to go through mHandler.
     * <p>
     * 倒计时
     */
    private Timer timer;
    /**
     * 高德定位
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Six reassign reasons filled once by getOptionData; the picker listener sends the chosen
     * item's getPickerViewText, not its numeric id.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<String> uris;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

  @Override
  protected void initPresenter() {
    this.mPresenter = new LoginPresenter();
  }

    @Override
    protected void initView() {
        super.initView();
        SPUtils.get(mContext, "false", "").toString();
        //通知栏透明
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(OrderDetailsActivity.this, ContextCompat.getColor(mContext, R.color.bg_fb));
        // Registers this activity for the ExitEvent, PushOrderEvent, PicEvent and AddrsEvent
        // subscribers at the end of the class.
        EventBus.getDefault().register(this);
        orderType = getIntent().getIntExtra("orderType",0);
        MyLog.e("订单详情---------------》"+orderType);

        // Disabled so the score stars only display the rating that getOrderDetailsSuccess sets;
        // the driver cannot change it here.
        rsv.setEnabled(false);
        tv_LeftText.setText("返回");
        tv_HelpTypeToast.setVisibility(View.GONE);
        tv_HelpTypeToast2.setVisibility(View.VISIBLE);
        // Seeds the position from what onLocationChanged last saved, with "" as the default, so
        // requests made before this screen's own first location result still carry the previous
        // position; a result with an address overwrites all three.
        tmpAddrs = SPUtils.get(mContext, "addr", "").toString();
        tmpLat = SPUtils.get(mContext, "lat", "").toString();
        tmpLon = SPUtils.get(mContext, "lon", "").toString();
        ld = new LoadingDialog(this);
        // The loading dialog stays up until getOrderDetailsSuccess or getOrderDetailsError closes
        // it; manageImg reuses the same dialog for photo uploads.
        ld.setLoadingText("加载中").setSuccessText("加载成功").closeSuccessAnim().show();


        mList = new ArrayList<>();
        ll_Details.setVisibility(View.GONE);
        // The order to show. When this extra is missing or empty, no detail request is sent below
        // and the loader opened above is not closed by a response.
        orderId = getIntent().getStringExtra("orderId");
        //头像加载设置
        options = new RequestOptions()
                .error(R.mipmap.icon_driver)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Setup order matters: initAdapter must create picAdapter and stepAdapter before
        // getOrderDetails is requested, because the success callback calls notifyDataSetChanged on
        // both. Location starts first so a position can arrive while the order loads.
        startMLocation();
        initOptionPicker();
        getOptionData();
        initAdapter();
        initTime();
        //创建oss上传服务类
        ossService = new OssService(mContext, "YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET", "http://oss-cn-shenzhen.aliyuncs.com","rescue-image");
        // The OSS client is set up here once; every later upload from initOSS goes through this
        // same service object.
        ossService.initOSSClient();
        // Both lists start empty; getOrderDetailsSuccess clears and refills them in place.
        picList.clear();
        stepList.clear();
        if(!TextUtils.isEmpty(orderId))
        mPresenter.getOrderDetails(orderId);
    }

  @Override
  protected void onResume() {
    super.onResume();
  }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery and the navigation screen both return here; a result that carries no Intent
        // is ignored, which also skips the case 6 reload when navigation returns without data.
        if (null == data) {
            return;
        }

        switch (requestCode) {
            // Request 6 is the GPSNaviActivity started by intentToActivity. The bar switches to
            // the finish button, both lists are cleared, their adapters dropped and rebuilt, and
            // the order is fetched again so the layout follows the server's state after
            // navigation.
            case 6:
                iv_StartAddr.setVisibility(View.GONE);
                ll_WorkingNextAddr.setVisibility(View.GONE);
                ll_FinishHelp.setVisibility(View.VISIBLE);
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
            // Result of takePhoto's single-choice gallery; only the first selected item is used
            // and an empty selection does nothing.
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
                if (pathList.size() > 0) {
                    String tmpPath = pathList.get(0).getPath();//获取路径
                    MyLog.e("pathList.get(1)---->" + tmpPath);
                    manageImg(tmpPath);//照片传输处理
                    // tmpPicType is set after manageImg has started the upload; the OSS callback
                    // reads it when it forwards the URL, so it needs this value by then. A path
                    // containing "PictureSelector" gives 1, any other path gives 0.
                    if (tmpPath.contains("PictureSelector")) {
                        tmpPicType = 1;
                    } else {
                        tmpPicType = 0;
                    }
                }
                break;
        }
    }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    MyLog.e("onBackPressed------返回----》" + orderType);
    // Same events as the get_back branch: orderType 2 also posts FinishEvent(1), and
    // MainOrderEvent(1) is posted in every case.
    if (orderType == 2) {
      EventBus.getDefault().post(new FinishEvent(1));
    }
    EventBus.getDefault().post(new MainOrderEvent(1));
    finish();
  }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped and the client destroyed so onLocationChanged stops writing position
        // values into prefs once the screen is gone.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // The countdown Timer runs on its own thread and keeps posting to mHandler until
        // cancelled, so it is stopped here.
        if (null != timer) {
            timer.cancel();
        }

        SmartApplication.finishActivity(OrderDetailsActivity.class);
    }

    private void initAdapter() {
        // Pictures show as a 4-column grid over picList and the timeline as a vertical list over
        // stepList; both adapters hold these same list objects, so refilling the lists and calling
        // notifyDataSetChanged is how new data reaches the views.
        picListView.setLayoutManager(new GridLayoutManager(this, 4));
        picListView.setNestedScrollingEnabled(true);
        // Both decorations are added on the first call only; decorationAdded is set after the
        // second one, so later calls skip both.
        if (!decorationAdded) {
            picListView.addItemDecoration(new SpacesItemDecoration(10));
        }
        picAdapter = new PicAdapter(this, R.layout.item_pic, picList);
        picListView.setAdapter(picAdapter);
        // Final setting for the grid, overriding the call above: nested scrolling is off so the
        // page's NestedScrollView scrolls the whole page rather than the grid scrolling on its
        // own.
        picListView.setNestedScrollingEnabled(false);

        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    // Tapping a thumbnail opens the full picture, domain plus picture path rather
                    // than the thumb path, in WebViewActivity; i indexes picList, which is the
                    // adapter's own data.
                    case R.id.pic_img:
                        Intent intent = new Intent(OrderDetailsActivity.this, WebViewActivity.class);
                        MyLog.e("web-------->" + picList.get(i).getDoman() + picList.get(i).getPicture());
                        intent.putExtra("webUrl", picList.get(i).getDoman() + picList.get(i).getPicture());
                        startActivity(intent);
                        break;
                }
            }
        });

        stepListView.setLayoutManager(new LinearLayoutManager(this));
        if (!decorationAdded) {
            stepListView.addItemDecoration(new SpacesItemDecoration(10));
            decorationAdded = true;
        }
        stepAdapter = new StepAdapter(mContext, R.layout.item_order_location, stepList);
        stepListView.setAdapter(stepAdapter);
        stepListView.setNestedScrollingEnabled(false);

    }

    private void initOptionPicker() {//条件选择器初始化
        // The listener sends reassignOrder with the chosen reason's text, the current address and
        // "lon,lat". It reads orderDetailsBeanTmp, so the picker should be shown only after the
        // order has loaded, as the tv_WorkingSend branch does.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                MyLog.e("---------->" + options1Items.get(options1).getPickerViewText());
                tmpOrderId = orderDetailsBeanTmp.getId() + "";
                mPresenter.reassignOrder(tmpOrderId, options1Items.get(options1).getPickerViewText(), tmpAddrs, tmpLon + "," + tmpLat);
            }
        }).setTitleColor(-12082694).setContentTextSize(18).setDividerColor(Color.TRANSPARENT)
                .setSelectOptions(2)
                .setBgColor(-263173)
                .setTitleBgColor(-263173)
                .setCancelColor(-12082694)
                .setSubmitColor(-12082694)
                .setTextColorCenter(-12082694).isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x90000000) //设置外部遮罩颜色
                .build();

        pvOptions.setPicker(options1Items);

    }

    /**
     * Adds the six reassign reasons in display order. The first constructor argument runs 3, 0, 2,
     * 1, 5, 4, but the selection listener sends getPickerViewText of the chosen item, not this
     * number. A second call would append another copy of each entry, and initView calls it once.
     */
    private void getOptionData() {
        //======添加option数据
        options1Items.add(new ProvinceBean(3, "服务变理", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(0, "无法按时到达现场", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(2, "无施救能力", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(1, "施救车型不符", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(5, "其它", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(4, "区域禁行", "描述部分", "其他数据"));
    }

    private void initTime() {
        // Reads the clock in GMT+8 and stores each part as an unpadded string, so 9:05:07 on the
        // 3rd of March gives day "3", month "3", hour "9", minute "5" and second "7".
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        year = String.valueOf(c.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so March is 2 and is stored as "3".
        month = String.valueOf(c.get(Calendar.MONTH)+1);
        day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        // HOUR runs 0 to 11; adding 12 after noon gives a 24-hour value, for example 3 PM is HOUR
        // 3 and becomes "15", and 12:30 PM is HOUR 0 and becomes "12".
        if(c.get(Calendar.AM_PM) == Calendar.AM) {
            hour = String.valueOf(c.get(Calendar.HOUR));
        } else {
            hour = String.valueOf(c.get(Calendar.HOUR) + 12);
        }
        minute = String.valueOf(c.get(Calendar.MINUTE));
        second = String.valueOf(c.get(Calendar.SECOND));
    }

    /**
     * 开始定位
     */
    public void startMLocation() {
        // Reuses an existing client and option object, so a repeated call re-applies the options
        // and restarts location on the same client instead of creating a second one.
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
        // Asks for a position every 3000 ms in continuous mode; with setNeedAddress(true) the
        // results carry address text, which onLocationChanged requires before it accepts a
        // position.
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
        // Only results with error code 0 are used. The three position fields change together and
        // only when the result has an address, so tmpAddrs, tmpLat and tmpLon stay paired; a
        // result without an address keeps the previous three.
        if (null != loc && 0 == loc.getErrorCode()) {
            if (!TextUtils.isEmpty(loc.getAddress())) {
                tmpAddrs = loc.getAddress();//获得全部地址信息
                tmpLat = loc.getLatitude() + "";
                tmpLon = loc.getLongitude() + "";
            }
            MyLog.e("获取经纬度--tmpAddrs--》" + tmpAddrs);
            MyLog.e("获取经纬度--tmpLat--》" + tmpLat);
            MyLog.e("获取经纬度--tmpLon--》" + tmpLon);
            // The prefs are written on every successful result, even one without an address, in
            // which case the previous values are written back; initView reads addr, lat and lon
            // from here on the next start.
            SPUtils.put(mContext, "city", loc.getCity());
            SPUtils.put(mContext, "addr", tmpAddrs);//更新当前位置
            SPUtils.put(mContext, "lat", tmpLat);
            SPUtils.put(mContext, "lon", tmpLon);
        }
    }

    /**
     * Click handler for the page's views, chosen by view id. Photo tile branches record which slot
     * is being filled and then either open the stored picture or the gallery depending on
     * flagPhoto; the order action branches send their request with the current position.
     */
    void OnItemClick(View view){

        switch (view.getId()){
            // Same exit as the system back button: post the refresh events, call
            // SmartApplication.finishActivity for this class and close.
            case R.id.get_back:
                MyLog.e("详情返回----------》"+orderType);
                if(orderType==2){
                    EventBus.getDefault().post(new FinishEvent(1));
                }
                //刷新订单列表
                EventBus.getDefault().post(new MainOrderEvent(1));
                SmartApplication.finishActivity(OrderDetailsActivity.class);
                finish();
                break;
            case R.id.iv_Copy:
                //复制
                ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order number as displayed, which getOrderDetailsSuccess fills from
                // the bean's no field.
                cmb.setText(tv_OrderNum.getText().toString());
                MyToast.shortShow(mContext,"复制成功");
                break;
            // Accept is sent at once with the current position; the refuse branch below goes
            // through a confirmation dialog, because acceptOrder routes any non-zero type to
            // dialogRe.
            case R.id.tv_OrderAccept:
                orderStatus = 0;
                tmpOrderId = ""+orderDetailsBeanTmp.getId();
                MyLog.e("orderDetailsBeanTmp.getGrab()----------------->"+orderDetailsBeanTmp.getGrab());
                MyLog.e("tmpOrderId----------------->"+tmpOrderId);
                acceptOrder(tmpOrderId,orderStatus);
                break;
            case R.id.tv_RefuseAccept:
                orderStatus = 1;

                tmpOrderId = ""+orderDetailsBeanTmp.getId();
                acceptOrder(tmpOrderId,orderStatus);
                break;
            // Grab replaces accept and refuse when the order has no driver (driver_id 0); the
            // request carries the order id, the current address and "lon,lat".
            case R.id.tv_GrabOrder:
                tmpOrderId = ""+orderDetailsBeanTmp.getId();

                mPresenter.grabOrder(tmpOrderId,tmpAddrs,tmpLon+","+tmpLat);
                break;
            // Types 53 and 54 tell MapSearchActivity whether the start or the end address is being
            // edited; seletAddrDialog uses the same two codes. The AddrsEvent subscriber below
            // reloads the order when that event arrives.
            case R.id.iv_StartAddr:
                intent = new Intent(mContext, MapSearchActivity.class);
                intent.putExtra("orderId",tmpOrderId);
                intent.putExtra("type", 53);
                startActivity(intent);
                break;
            case R.id.iv_EndAddr:
                intent = new Intent(mContext, MapSearchActivity.class);
                intent.putExtra("orderId",tmpOrderId);
                intent.putExtra("type", 54);
                startActivity(intent);
                break;

            case R.id.ll_Open:
                // The label's current text decides the direction: "展开" expands the picture and
                // video area and switches to "收起", any other text collapses it again.
                if(tv_Open.getText().toString().equals("展开")){
                    tv_Open.setText("收起");
                    iv_Open.setImageResource(R.mipmap.item_arrow_up);
                    ll_PicAndVedio.setVisibility(View.VISIBLE);
                }else{
                    tv_Open.setText("展开");
                    iv_Open.setImageResource(R.mipmap.icon_arrow_dow);
                    ll_PicAndVedio.setVisibility(View.GONE);
                }
                break;
            // Shows the reassign-reason picker; its listener sends reassignOrder, and
            // reassignOrderSuccess closes this screen.
            case R.id.tv_WorkingSend:
                tmpOrderId = ""+orderDetailsBeanTmp.getId();
                pvOptions.show();
                break;
            // Opens the empty-run dialog, built on first use and reused after that; its commit
            // sends emptyOrder with the typed reason.
            case R.id.tv_WorkingEmpty:
                tmpOrderId = ""+orderDetailsBeanTmp.getId();
                initDialog();
                break;

            case R.id.tv_FinishHelp:
                //完成救援
                iv_StartAddr.setVisibility(View.GONE);
                iv_EndAddr.setVisibility(View.GONE);
                ll_WorkingNextAddr.setVisibility(View.GONE);
                ll_FinishHelp.setVisibility(View.VISIBLE);
                initFinishDialog(orderDetailsBeanTmp);

                break;
            case R.id.ll_WorkingNextAddr:
                // The destination text must be non-empty. The arrival request is sent before the
                // layout changes; when the label reads "到达目的地", which is set when is_toend is 1,
                // the finish button appears, otherwise navigation to the transit point starts
                // through intentToActivity.
                if(TextUtils.isEmpty(tv_EndAddr.getText().toString())){
                    MyToast.shortShow(mContext,"请在地址栏修改目的地");
                }else{
                    MyLog.e("到目的地-----------tmpOrderId-------》"+tmpOrderId);
                    mPresenter.toendOrderAddrs(tmpOrderId,tmpAddrs,tmpLon+","+tmpLat);
                    iv_StartAddr.setVisibility(View.GONE);
                    if(tv_GoEndAddrs.getText().toString().equals("到达目的地")){
                        ll_FinishHelp.setVisibility(View.VISIBLE);
                        ll_WorkingNextAddr.setVisibility(View.GONE);
                    }else{
                        ll_FinishHelp.setVisibility(View.GONE);
                        ll_WorkingNextAddr.setVisibility(View.VISIBLE);
                        intentToActivity();
                    }

                }
                break;
            case R.id.tv_SupplementPic:
                //补全照片
                //完成订单时间和现在时间的时间差
                Long timeDifference;
                // end_time is in seconds, so the current time is divided by 1000 before
                // subtracting; an order finished 50 hours ago gives 180000 seconds.
                timeDifference = System.currentTimeMillis()/1000 - orderDetailsBeanTmp.getEnd_time();

                MyLog.e("tv_SupplementPic ------------->"+ TimeUtils.getOrderWaitTimeHours(new Long(timeDifference).intValue()));
                // Supplementing photos is refused when TimeUtils.getOrderWaitTimeHours reports
                // more than 48 for that gap; otherwise SupplementPicActivity opens with the order
                // id plus the picType and picSer left by the last tile tap.
                if(TimeUtils.getOrderWaitTimeHours(new Long(timeDifference).intValue()) > 48){
                    //时间差超过48小时不能补全照片
                    MyToast.shortShow(mContext,"订单完成已超过48小时，不能补全照片");
                }else{
                    // With flagPhoto false, later tile taps on this screen open the gallery rather
                    // than the stored-picture viewer.
                    flagPhoto = false;
                    //完成照片的补全
                    intent = new Intent(mContext, SupplementPicActivity.class);
                    intent.putExtra("orderId",""+orderDetailsBeanTmp.getId());
                    intent.putExtra("picType",picType);
                    intent.putExtra("picNum",picSer);
                    startActivity(intent);
                }

                break;

            // Pattern of every tile case below: picType is the server key for the photo, picId
            // remembers the tapped tile so manageImg, the OSS callback and orderUploadPicSuccess
            // route the result back to it, and flagPhoto chooses between viewing the stored
            // picture with intentActivity and picking a new one.
            case R.id.f_Rescueunderway:
                //现场救援
                picType = "rescueunderway";
                picId = R.id.f_Rescueunderway;
                if (flagPhoto){
                    intentActivity("rescueunderway");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_Agreement:
                picType = "agreement";
                picId = R.id.f_Agreement;
                if (flagPhoto){
                    intentActivity("agreement");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_Vin:
                picType = "vin";
                picId = R.id.f_Vin;
                if (flagPhoto){
                    intentActivity("vin");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_Mancar:
                picType = "mancar";
                picId = R.id.f_Mancar;
                if (flagPhoto){
                    intentActivity("mancar");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_Upperplate:
                picType = "upperplate";
                picId = R.id.f_Upperplate;
                if (flagPhoto){
                    intentActivity("upperplate");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_Navigation:
                picType = "navigation";
                picId = R.id.f_Navigation;
                if (flagPhoto){
                    intentActivity("navigation");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_MancarPowerStartpoint:
                picType = "startpoint";
                picId = R.id.f_MancarPowerStartpoint;
                if (flagPhoto){
                    intentActivity("startpoint");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_Battery:
                //电池
                picType = "battery";
                picId = R.id.f_Battery;
                if (flagPhoto){
                    intentActivity("battery");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_Papers:
                //行驶证
                picType = "papers";
                picId = R.id.f_Papers;
                if (flagPhoto){
                    intentActivity("papers");
                }else {
                    takePhoto();
                }
                break;

            // Several tiles share a key: f_Vin, f_PowerVin, f_RescuebeforeVin and f_TireChangeVin
            // all send "vin". picId keeps them apart here, and on reload the details loop puts a
            // "vin" picture into the tile that matches the order type.
            case R.id.f_PowerVin:
                picType = "vin";
                picId = R.id.f_PowerVin;
                if (flagPhoto){
                    intentActivity("vin");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_PowerRoadwork:
                picType = "roadwork";
                picId = R.id.f_PowerRoadwork;
                if (flagPhoto){
                    intentActivity("roadwork");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_PowerTakeelect:
                picType = "takeelect";
                picId = R.id.f_PowerTakeelect;
                if (flagPhoto){
                    intentActivity("takeelect");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_PowerPapers:

                //行驶证
                picType = "papers";
                picId = R.id.f_PowerPapers;
                if (flagPhoto){
                    intentActivity("papers");
                }else {
                    takePhoto();
                }
                break;

            case R.id.f_Rescuebefore:
                picType = "rescuebefore";
                picId = R.id.f_Rescuebefore;
                if (flagPhoto){
                    intentActivity("rescuebefore");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_RescuebeforeVin:
                picType = "vin";
                picId = R.id.f_RescuebeforeVin;
                if (flagPhoto){
                    intentActivity("vin");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_RescuebeforePapers:
                //行驶证
                picType = "papers";
                picId = R.id.f_RescuebeforePapers;
                if (flagPhoto){
                    intentActivity("papers");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_RescuebeforeDamage:
                // This stuck-vehicle tile uploads under "damage" and sets no picSer; its upload
                // result uses the six-argument call, so no picture number is sent with it.
                picType = "damage";
                picId = R.id.f_RescuebeforeDamage;
                if (flagPhoto){
                    intentActivity("damage");
                }else {
                    takePhoto();
                }
                break;

            case R.id.f_Tirecomplate:
                picType = "tirecomplate";
                picId = R.id.f_Tirecomplate;
                if (flagPhoto){
                    intentActivity("tirecomplate");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_Tireworking:
                picType = "tireworking";
                picId = R.id.f_Tireworking;
                if (flagPhoto){
                    intentActivity("tireworking");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_Tirebefore:
                picType = "tirebefore";
                picId = R.id.f_Tirebefore;
                MyLog.e("flagPhoto ------------->"+flagPhoto);
                if (flagPhoto){
                    intentActivity("tirebefore");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_TireChangeVin:
                picType = "vin";
                picId = R.id.f_TireChangeVin;
                if (flagPhoto){
                    intentActivity("vin");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_TireChangePapers:
                //行驶证
                picType = "papers";
                picId = R.id.f_TireChangePapers;
                if (flagPhoto){
                    intentActivity("papers");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_TireChangeRoadwork:
                picType = "roadwork";
                picId = R.id.f_TireChangeRoadwork;
                if (flagPhoto){
                    intentActivity("roadwork");
                }else {
                    takePhoto();
                }
                break;

            case R.id.f_Trailcar:
                picType = "trailcar";
                picId = R.id.f_Trailcar;
                if (flagPhoto){
                    intentActivity("trailcar");
                }else {
                    takePhoto();
                }
                break;

            /*-----------------------其他照片点击事件  start---------------------*/
            case R.id.f_OrtherHelpType1:
                //其他1
                picType = "other";
                // The nine numbered tiles share the key "other" and differ by picSer 1 to 9 and
                // picId; the value stays in picSer after the tap and is also what the
                // tv_SupplementPic branch passes on.
                picSer = 1;
                picId = R.id.f_OrtherHelpType1;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_OrtherHelpType2:
                //其他2
                picType = "other";
                picSer = 2;
                picId = R.id.f_OrtherHelpType2;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_OrtherHelpType3:
                //其他3
                picType = "other";
                picSer = 3;
                picId = R.id.f_OrtherHelpType3;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_OrtherHelpType4:
                //其他4
                picType = "other";
                picSer = 4;
                picId = R.id.f_OrtherHelpType4;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_OrtherHelpType5:
                //其他5
                picType = "other";
                picSer = 5;
                picId = R.id.f_OrtherHelpType5;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_OrtherHelpType6:
                //其他6
                picType = "other";
                picSer = 6;
                picId = R.id.f_OrtherHelpType6;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_OrtherHelpType7:
                //其他7
                picType = "other";
                picSer = 7;
                picId = R.id.f_OrtherHelpType7;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_OrtherHelpType8:
                //其他8
                picType = "other";
                picSer = 8;
                picId = R.id.f_OrtherHelpType8;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_OrtherHelpType9:
                //其他9
                picType = "other";
                picSer = 9;
                picId = R.id.f_OrtherHelpType9;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            /*-----------------------其他照片点击事件  end---------------------*/

            case R.id.f_RescuebeforeOther1:
                //其他1
                picType = "other";
                // The stuck-vehicle, jump-start and tyre-change "other" tiles reuse picSer 1 to 3,
                // and their upload results use the seven-argument call so the number reaches the
                // server; the details loop maps an "other" picture's ser 1 to 3 back to the tile
                // set of the order type.
                picSer = 1;
                picId = R.id.f_RescuebeforeOther1;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_RescuebeforeOther2:
                //其他2
                picType = "other";
                picSer = 2;
                picId = R.id.f_RescuebeforeOther2;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_RescuebeforeOther3:
                //其他3
                picType = "other";
                picSer = 3;
                picId = R.id.f_RescuebeforeOther3;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_PowerOther1:
                //其他1
                picType = "other";
                picSer = 1;
                picId = R.id.f_PowerOther1;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_PowerOther2:
                //其他2
                picType = "other";
                picSer = 2;
                picId = R.id.f_PowerOther2;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_PowerOther3:
                //其他3
                picType = "other";
                picSer = 3;
                picId = R.id.f_PowerOther3;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;


            // The first two tow tiles upload under "damage" with picSer 1 and 2, matching the
            // details loop, which shows a tow order's damage ser 1 in TrailerOther1 and ser 2 in
            // TrailerOther2.
            case R.id.f_TrailerOther1:
                picType = "damage";
                picSer = 1;
                picId = R.id.f_TrailerOther1;
                if (flagPhoto){
                    intentActivity("damage");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_TrailerOther2:
                picType = "damage";
                picId = R.id.f_TrailerOther2;
                picSer = 2;
                if (flagPhoto){
                    intentActivity("damage");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_TrailerOther3:
                // The third tow tile uses "other" and leaves picSer as it was; for a tow order the
                // details loop shows an "other" picture in this tile whatever its ser.
                picType = "other";
                picId = R.id.f_TrailerOther3;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;

            case R.id.f_TireChangeOther1:
                //其他1
                picType = "other";
                picSer = 1;
                picId = R.id.f_TireChangeOther1;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_TireChangeOther2:
                //其他2
                picType = "other";
                picSer = 2;
                picId = R.id.f_TireChangeOther2;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;
            case R.id.f_TireChangeOther3:
                //其他3
                picType = "other";
                picSer = 3;
                picId = R.id.f_TireChangeOther3;
                if (flagPhoto){
                    intentActivity("other");
                }else {
                    takePhoto();
                }
                break;


        }

    }

    /**
     * Asks before editing the rescue address. On yes, MapSearchActivity opens with type 53 when
     * the bean's pic_start is 0 and 54 otherwise, together with tmpOrderId; it reads
     * orderDetailsBeanTmp, so the order must have loaded.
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
                        if (orderDetailsBeanTmp.getPic_start() == 0) {
                            intent.putExtra("type", 53);
                        } else {
                            intent.putExtra("type", 54);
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
   * Builds the empty-run bottom sheet once and reshows the same instance, so a typed reason and
   * uploaded previews remain after closing and reopening. Its three photo tiles are stored in
   * activity fields because manageImg, the upload callback and orderUploadPicSuccess reach them
   * through those fields; they stay null until the first call.
   */
  private void initDialog() {
    if (dialogEmpty == null) {
      dialogEmpty = new Dialog(this, R.style.CustomDialog);
      View contentView = View.inflate(this, R.layout.dialog_order_empty, null);
      dialogEmpty.setContentView(contentView);
      // Touches outside do not dismiss it; iv_Close is the way to close it without submitting.
      dialogEmpty.setCanceledOnTouchOutside(false);
      Window window = dialogEmpty.getWindow();
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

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
      iv_Close.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dialogEmpty.dismiss();
        }
      });
      // These tiles set picType and picId and go straight to the gallery; unlike the page tiles
      // they have no flagPhoto branch.
      f_Roidsign.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          MyLog.e("f_Roidsign--------------->" + f_Roidsign);
          picType = "roidsign";
          picId = R.id.f_Roidsign;
          takePhoto();

        }
      });

      f_RoadworkE.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "roadwork";
          picId = R.id.f_RoadworkE;
          takePhoto();

        }
      });

      f_Emptyaddres.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          MyLog.e("f_Emptyaddres--------------->" + f_Emptyaddres);
          picType = "emptyaddress";
          picId = R.id.f_Emptyaddres;
          takePhoto();

        }
      });
      // The commit sends the reason text as typed, empty or not, with the current address and
      // "lon,lat"; emptyOrderSuccess then closes this screen.
      tv_Commit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          tmpOrderId = orderDetailsBeanTmp.getId() + "";
          MyLog.e("空驶订单号------------->" + tmpOrderId);
          mPresenter.emptyOrder(tmpOrderId, et_EmptyData.getText().toString(), tmpAddrs, tmpLon + "," + tmpLat);
        }
      });
    }
    // Shown on every call, including when the dialog already existed.
    dialogEmpty.show();
  }

  /**
   * Builds the finish bottom sheet on the first call and reshows it later. The customer fields and
   * the commit listener capture the bean passed on that first call, so a later reload of the order
   * does not change them. tmpOrderId is set here because several finish-tile upload results send
   * it as the order id.
   */
  private void initFinishDialog(final OrderDetailsBean orderDetailsBeanT) {
    // Writes "false" under isLocation each time the dialog is requested, whether it is new or
    // reused.
    SPUtils.put(mContext, "isLocation", "false");
    if (dialogFinish == null) {
      dialogFinish = new Dialog(this, R.style.CustomDialog);
      View contentView = View.inflate(this, R.layout.dialog_order_finish, null);
      dialogFinish.setContentView(contentView);
      Window window = dialogFinish.getWindow();
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

      TextView tv_Commit = (TextView) window.findViewById(R.id.tv_Commit);
      TextView tv_CarNum = (TextView) window.findViewById(R.id.tv_CarNum);
      TextView tv_HelpUsrName = (TextView) window.findViewById(R.id.tv_HelpUsrName);
      TextView tv_HelpUsrMobile = (TextView) window.findViewById(R.id.tv_HelpUsrMobile);
      TextView tv_Time = (TextView) window.findViewById(R.id.tv_Time);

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
      // Masks an 11-digit number to its first three and last four digits, so 12345678901 becomes
      // 123****8901; any other length leaves the layout's text in the view.
      if (!TextUtils.isEmpty(orderDetailsBeanT.getPhone().trim()) && orderDetailsBeanT.getPhone().trim().length() == 11) {
        tv_HelpUsrMobile.setText(orderDetailsBeanT.getPhone().trim().substring(0, 3) + "****" + orderDetailsBeanT.getPhone().trim().substring(7, 11));
      }
      tv_Time.setText(DateUtils.stampToDate(orderDetailsBeanT.getDepart_time()));
      tmpOrderId = orderDetailsBeanTmp.getId() + "";
      // Type 1 orders show the tow-truck photo group, every other type the stuck-vehicle photo
      // group.
      if (orderDetailsBeanT.getType() == 1) {
        ll_TrailerD.setVisibility(View.VISIBLE);
        ll_DilemmaD.setVisibility(View.GONE);
      } else {
        ll_TrailerD.setVisibility(View.GONE);
        ll_DilemmaD.setVisibility(View.VISIBLE);
      }
      f_RescuecomplateD.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "rescuecomplate";
          picId = R.id.f_RescuecomplateD;
          takePhoto();
        }
      });

      f_RoadworkD.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "roadwork";
          picId = R.id.f_RoadworkD;
          takePhoto();
        }
      });

      f_finishOrderOther4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "other";
          picId = R.id.f_finishOrderOther4;
          takePhoto();
        }
      });

      // Commits with the id of the bean captured when the dialog was first built, plus the current
      // address and "lon,lat"; finishOrderSuccess dismisses the dialog.
      tv_Commit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          MyLog.e("完成救援----2------->" + orderDetailsBeanT.getId());
          MyLog.e("完成救援----tmpLon------->" + tmpLon);
          MyLog.e("完成救援----tmpAddrs------->" + tmpAddrs);
          MyLog.e("完成救援----tmpLat------->" + tmpLat);
          mPresenter.finishOrder(orderDetailsBeanT.getId() + "", tmpAddrs, tmpLon + "," + tmpLat);
        }
      });

      f_Destination.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "destination";
          picId = R.id.f_Destination;
          takePhoto();
        }
      });

      f_Roadwork.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "roadwork";
          picId = R.id.f_Roadwork;
          takePhoto();

        }
      });

      f_Unload.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "unload";
          picId = R.id.f_Unload;
          takePhoto();
        }
      });

      f_FinishOrderOther1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "other";
          picSer = 1;
          picId = R.id.f_FinishOrderOther1;
          takePhoto();
        }
      });

      f_FinishOrderOther2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "other";
          picSer = 2;
          picId = R.id.f_FinishOrderOther2;
          takePhoto();
        }
      });

      f_FinishOrderOther3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "other";
          picSer = 3;
          picId = R.id.f_FinishOrderOther3;
          takePhoto();
        }
      });
    }
    // The isShowing check keeps a repeated tap from calling show on a dialog that is already
    // visible.
    if (dialogFinish != null && !dialogFinish.isShowing()) {
      dialogFinish.show();
    }
  }

  /**
   * Confirmation before rejecting; the reject request sends only the order id, without the
   * position the other order actions carry.
   */
  public void dialogRe(final String orderId) {
    new SYDialog.Builder(this).setTitle("").setContent("是否拒绝订单?").setPositiveButton("是", new IDialog.OnClickListener() {
      @Override
      public void onClick(IDialog dialog) {
        dialog.dismiss();
        //拒单
        mPresenter.rejectOrder(orderId);
      }
    }).setNegativeButton("否", new IDialog.OnClickListener() {
      @Override
      public void onClick(IDialog dialog) {
        dialog.dismiss();
      }
    }).show();
  }

  //0 是接单，其他是拒单
  private void acceptOrder(final String orderId, int type) {
    // Type 0 accepts at once with the current position; every other value goes through the reject
    // confirmation.
    if (type == 0) {
      mPresenter.acceptOrder(orderId, tmpAddrs, tmpLon + "," + tmpLat);
    } else {
      dialogRe(orderId);
    }

  }

  /**
   * Opens WebViewActivity for each picture of the loaded order whose key equals key, so a key with
   * several pictures, such as "other", starts one viewer per match, and a key with no match opens
   * nothing. It reads orderDetailsBeanTmp and its picture list, which must be loaded.
   */
  private void intentActivity(String key) {
    for (int i = 0; i < orderDetailsBeanTmp.getPicture().size(); i++) {
      OrderDetailsBean.PictureBean pictureBean = orderDetailsBeanTmp.getPicture().get(i);
      if (pictureBean.getKey().equals(key)) {
        intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("webUrl", pictureBean.getDoman() + pictureBean.getPicture());
        startActivity(intent);
      }
    }
  }

  /**
   * Starts navigation from the current position to the order's transit point. transit is split at
   * commas into longitude then latitude, so "116.4,39.9" gives endLand 116.4 and endLat 39.9. It
   * stops with a toast when transit is empty or no longitude is known yet, and the result comes
   * back as request 6 to onActivityResult.
   */
  private void intentToActivity() {
    MyLog.e("intentToActivity------getTransit-->" + orderDetailsBeanTmp.getTransit());
    if (TextUtils.isEmpty(orderDetailsBeanTmp.getTransit())) {
      MyToast.shortShow(mContext, "请修改目的地址");
      return;
    }
    tmpEnd = orderDetailsBeanTmp.getTransit().split(",");
    intent = new Intent(mContext, GPSNaviActivity.class);
    if (TextUtils.isEmpty(tmpLon)) {
      MyToast.shortShow(mContext, "正在获取位置信息，请稍等片刻");
      return;
    }
    intent.putExtra("startLand", tmpLon);
    intent.putExtra("startLat", tmpLat);
    intent.putExtra("endLand", tmpEnd[0]);
    intent.putExtra("endLat", tmpEnd[1]);
    startActivityForResult(intent, 6);
    // Posted as soon as navigation starts so the order list refreshes, and the bottom bar switches
    // to the finish button while navigation runs.
    EventBus.getDefault().post(new MainOrderEvent(1));
    ll_WorkingNextAddr.setVisibility(View.GONE);
    ll_FinishHelp.setVisibility(View.VISIBLE);
  }

    /**
     * Shown after finishOrderSuccess. "返回首页" refreshes the list and closes this screen and
     * RunningOrderActivity; "查看订单" stays, hides the work sections, shows the picture grid and
     * reloads the order with the usual clear, rebuild and fetch steps.
     */
    private void initFinish() {
        new SYDialog.Builder(this)
                .setTitle(" ")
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
                        ll_WorkingNextAddr.setVisibility(View.GONE);
                        ll_Dilemma.setVisibility(View.GONE);
                        ll_Power.setVisibility(View.GONE);
                        ll_Trailer.setVisibility(View.GONE);
                        ll_TireChange.setVisibility(View.GONE);
                        ll_OrtherHelpType.setVisibility(View.GONE);
                        ll_Pic.setVisibility(View.VISIBLE);
                        ll_FinishHelp.setVisibility(View.GONE);
                        stepList.clear();
                        if (stepAdapter != null) {
                            stepAdapter.notifyDataSetChanged();
                            stepAdapter = null;
                        }
                        picList.clear();
                        if (picAdapter != null) {
                            picAdapter.notifyDataSetChanged();
                            picAdapter = null;
                        }
                        initAdapter();
                        if(!TextUtils.isEmpty(orderId))
                            mPresenter.getOrderDetails(orderId);
                        // RunningOrderActivity is closed on both buttons, so after a finished
                        // rescue this screen is the one left of the two.
                        SmartApplication.finishActivity(RunningOrderActivity.class);

                    }
                })
                .show();
    }

    /*照片上传*/
    private void takePhoto() {
        // Opens the image gallery in single-selection mode with compressed copies saved under
        // /temp; the pick returns to onActivityResult as PictureConfig.CHOOSE_REQUEST. Callers set
        // picType, picId and sometimes picSer first, because the result handlers read those
        // fields.
        PictureSelector.create(OrderDetailsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.Picstyle)// 主题样式
                .compressSavePath("/temp")//压缩图片保存地址
                .selectionMode(PictureConfig.SINGLE)//单选
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Turns a picked file into the uploaded image: compress, decode, stamp company, nickname,
     * mobile, position and time in the bottom-left corner, save the stamped bitmap to the gallery,
     * then upload that copy for the tile in picId. The loader opened here is closed by
     * orderUploadPicSuccess, orderUploadPicError or the IOException branch.
     */
    public void manageImg(String tmpPath) {
        if (null == tmpPath) return;
        ld.setLoadingText("照片上传中")
                .setSuccessText("上传成功")
                .closeSuccessAnim()
                .show();

        // Keeps the picked source path in the field; the local tmpPath is reassigned to the
        // stamped gallery copy further down.
        this.tmpPath = tmpPath;
        MyLog.e("manageImg----tmpPath-->" + this.tmpPath);
        try {
            // Compressor writes a smaller copy and returns it; that file's name is reused as the
            // gallery file name and is passed first to initOSS in every case of the switch below.
            imgFile = new Compressor(this).compressToFile(new File(this.tmpPath));
            Bitmap bm;
            try (FileInputStream in = new FileInputStream(imgFile)) {
                bm = BitmapFactory.decodeStream(in);
            }
            // Refreshes year to second right before stamping, so the time on the photo is when it
            // was processed, not when the screen opened.
            initTime();
            // Four lines: company, nickname and mobile from prefs; "lat:" and "lng:" from the
            // current position, for example "  lat:39.9  lng:116.4"; the address; and the time as
            // year-month-day hour:minute:second with the unpadded parts from initTime.
            String tag = "  " + SPUtils.get(mContext, "company", "").toString() + "  " + SPUtils.get(mContext, "nick", "").toString() + "  " + SPUtils.get(mContext, "mobile", "").toString() + "\n" +
                    "  lat:" + tmpLat + "  lng:" + tmpLon + "\n" +
                    "  地址:" + tmpAddrs + "\n" +
                    "  时间：" + year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
            // Text size 15, margins 10 and the accent colour go to ImageUtil.drawTextToLeftBottom,
            // whose returned bitmap replaces bm.
            bm = ImageUtil.drawTextToLeftBottom(mContext, bm, tag, 15, getResources().getColor(R.color.colorAccent), 10, 10);
            File file = ImageUtil.saveImageToGallery(bm, imgFile.getName());//将照片保存相册-->保存后的地址
            nofityGallery(file);//更新相册
            // This reassigns the parameter, not the field, so the switch below uploads the
            // watermarked gallery copy while this.tmpPath keeps the picked source path. If a step
            // in the try block throws, no upload is started.
            tmpPath = file.getPath();//获取保存成功后的相片路径
            MyLog.e("file---path----------->" + file.getPath());
        } catch (IOException e) {
            e.printStackTrace();
            ld.close();
            return;
        }
        if (null == imgFile) return;
        // Routes by the tile tapped last; each case passes its own id as initOSS's picNo. An id
        // that no case lists starts no upload.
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

    /*更新相册信息*/
    public void nofityGallery(File file) {

        //制定Uri
        ContentValues values = new ContentValues();
        // Inserts a MediaStore image row whose DATA column is the saved file's path, then
        // broadcasts a media-scan request for the returned content Uri so gallery apps list the
        // stamped copy.
        values.put(MediaStore.Images.Media.DATA, file.toString());
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        //通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        sendBroadcast(intent);
    }

    /**
     * Starts the upload on the shared OssService and then installs the callback; there is one
     * callback slot, so a newer call replaces the listener of an upload still running. The
     * progress callback posts an empty Runnable, so no progress is shown.
     */
    private void initOSS(String filePath, String fileName, int picNo) {
        ossService.beginupload(mContext, filePath, fileName, picNo);
        //上传进度回调Callback
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(final double progress) {
                OrderDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void onResultUrl(final String url, final int picId) {
                MyLog.e("url------1------>" + url);
                OrderDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null URL counts as a failed upload: the loader closes, a toast shows,
                        // and the tile is left unchanged.
                        if (url == null) {
                            orderUploadPicError("图片上传失败");
                            return;
                        }
                        // picId here is the callback's parameter. Apart from the URL, the values
                        // sent are fields read now, not at tap time: picType, tmpPicType and
                        // picSer from the latest tile tap and gallery result, and tmpAddrs plus
                        // "lon,lat" from the latest location result.
                        switch (picId) {
                            case R.id.f_Agreement:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;

                            case R.id.f_Battery:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;

                            // The finish-dialog tiles, f_Destination, f_FinishOrderOther1 to 3,
                            // f_finishOrderOther4, f_RescuecomplateD, f_Roadwork, f_RoadworkD and
                            // f_Unload, send tmpOrderId, which initFinishDialog sets from the
                            // loaded bean; the other tiles send the orderId extra.
                            case R.id.f_Destination:

                                MyLog.e("tmpOrderId----完成救援-->" + tmpOrderId);
                                MyLog.e("picType----picType-->" + picType);
                                MyLog.e("picType----imgFile-->" + imgFile);

                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;

                            case R.id.f_Emptyaddres:

                                MyLog.e("tmpOrderId----------->" + orderId);
                                MyLog.e("tmpPicType----------->" + tmpPicType);
                                MyLog.e("tmpLon----------->" + tmpLon + tmpLat);
                                MyLog.e("tmpAddrs----------->" + imgFile);
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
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
                            case R.id.f_Mancar:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_MancarPowerStartpoint:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Navigation:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_OrtherHelpType1:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_OrtherHelpType2:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_OrtherHelpType3:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_OrtherHelpType4:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_OrtherHelpType5:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_OrtherHelpType6:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_OrtherHelpType7:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_OrtherHelpType8:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_OrtherHelpType9:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Papers:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_PowerOther1:
                                // The seven-argument call adds picSer right after picType; it is
                                // used for PowerOther1 to 3, TireChangeOther1 to 3,
                                // RescuebeforeOther1 to 3 and TrailerOther1 and 2.
                                mPresenter.orderUploadPic(orderId, picType, picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_PowerOther2:
                                mPresenter.orderUploadPic(orderId, picType, picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_PowerOther3:
                                mPresenter.orderUploadPic(orderId, picType, picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_PowerPapers:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_PowerRoadwork:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_PowerTakeelect:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_PowerVin:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;

                            case R.id.f_TireChangeOther1:
                                mPresenter.orderUploadPic(orderId, picType,picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_TireChangeOther2:
                                mPresenter.orderUploadPic(orderId, picType,picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_TireChangeOther3:
                                mPresenter.orderUploadPic(orderId, picType,picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_TireChangePapers:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_TireChangeRoadwork:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_TireChangeVin:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Rescuebefore:
                                MyLog.e("url-------2----->" + url);
                                MyLog.e("url-------2--imgFile--->" + imgFile);
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_RescuebeforeDamage:
                                MyLog.e("困境  车损---------->" + picType);
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_RescuebeforeOther1:
                                mPresenter.orderUploadPic(orderId, picType,picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_RescuebeforeOther2:
                                mPresenter.orderUploadPic(orderId, picType, picSer,tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_RescuebeforeOther3:
                                mPresenter.orderUploadPic(orderId, picType, picSer,tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;

                            case R.id.f_RescuebeforePapers:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_RescuebeforeVin:

                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_RescuecomplateD:

                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Rescueunderway:

                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Roadwork:

                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_RoadworkD:

                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_RoadworkE:

                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;

                            case R.id.f_Roidsign:
                                MyLog.e("tmpOrderId----------->" + orderId);
                                MyLog.e("picType----------->" + picType);
                                MyLog.e("imgFile----------->" + imgFile);
                                MyLog.e("tmpLon----------->" + tmpLon + tmpLat);
                                MyLog.e("tmpAddrs----------->" + imgFile);
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Tirebefore:

                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Tirecomplate:

                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Tireworking:

                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Trailcar:

                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_TrailerOther1:

                                mPresenter.orderUploadPic(orderId, picType,picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_TrailerOther2:

                                mPresenter.orderUploadPic(orderId, picType, picSer,tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_TrailerOther3:

                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Unload:

                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Upperplate:

                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Vin:

                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;

                        }


                    }
                });
            }
        });
    }

  /**
   * Saves the accepted id both in SPUtils and in the "orderwran" store, opens RunningOrderActivity
   * for it, posts the trace, list and running-order events and closes this screen; tmpOrderId was
   * set by the accept tap just before the request.
   */
  @Override
  public void acceptOrderSuccess() {
    MyToast.shortShow(mContext, "抢单成功");
    intent = new Intent(mContext, RunningOrderActivity.class);
    SPUtils.put(mContext, "orderId", tmpOrderId);
    SharedPreferencesUtils.putObject("orderwran", mContext, "orderId", tmpOrderId);
    intent.putExtra("orderId", tmpOrderId);
    startActivity(intent);
    EventBus.getDefault().post(new TraceEvent(1));
    EventBus.getDefault().post(new MainOrderEvent(1));
    EventBus.getDefault().post(new RunOrderEvent(3));
    finish();
  }

  @Override
  public void acceptOrderError(String message) {
    MyToast.shortShow(mContext, message);
  }

  @Override
  public void grabOrderSuccess() {
    // Saves the grabbed id, posts RunOrderEvent(3), opens RunningOrderActivity with orderType 1
    // and closes this screen.
    SPUtils.put(mContext, "orderId", tmpOrderId);
    EventBus.getDefault().post(new RunOrderEvent(3));
    intent = new Intent(mContext, RunningOrderActivity.class);
    intent.putExtra("orderId", tmpOrderId);
    intent.putExtra("orderType", 1);
    startActivityForResult(intent, 0);

    finish();
  }

  @Override
  public void grabOrderError(String message) {
    MyToast.shortShow(mContext, message);
  }

  @Override
  public void rejectOrderSuccess() {
    // Clears the stored current-order id before posting TraceEvent(2) and the list refresh and
    // closing.
    SPUtils.put(mContext, "orderId", "");
    MyToast.shortShow(mContext, "拒单成功");
    EventBus.getDefault().post(new TraceEvent(2));
    EventBus.getDefault().post(new MainOrderEvent(1));
    finish();
  }

  @Override
  public void rejectOrderError(String message) {
    MyToast.shortShow(mContext, message);
  }

  @Override
  public void emptyOrderSuccess() {
    // After an empty-run report the list refreshes, FinishEvent(1) is posted and this screen
    // closes, the same events as a successful reassignment.
    MyToast.shortShow(mContext, "空驶原因已提交");
    EventBus.getDefault().post(new MainOrderEvent(1));
    EventBus.getDefault().post(new FinishEvent(1));
    finish();
  }

  @Override
  public void emptyOrderError(String message) {
    MyToast.shortShow(mContext, message);
  }

    /**
     * Lays out the page from one bean in three passes: the type switch picks which section group
     * exists, the status switch then sets buttons, title and countdown and can override visibility
     * the first switch set, and the picture loop fills the photo tiles. Text fields and both lists
     * are filled between the second and third passes.
     */
    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean orderDetailsBean) {
        // The loader closes before the checks, so a bean that is ignored below still clears it.
        ld.close();
        MyLog.e("orderDetailsBean---2-->" + orderDetailsBean);
        // A null bean, or one whose toString is shorter than 3 characters, is ignored and the page
        // keeps its earlier state.
        if (orderDetailsBean == null || orderDetailsBean.toString().length() < 3) {
            return;
        }
        orderDetailsBeanTmp = orderDetailsBean;
        // The order actions and the AddrsEvent reload use this id, so it is refreshed from each
        // accepted bean.
        tmpOrderId = orderDetailsBeanTmp.getId() + "";
        MyLog.e("orderDetailsBean---getStatus-->" + orderDetailsBean.getStatus());
        helpStatus = orderDetailsBeanTmp.getStatus();
        // Only finished orders, status 4, show the score row.
        if (helpStatus == 4) {
            ll_Score.setVisibility(View.VISIBLE);
        } else {
            ll_Score.setVisibility(View.GONE);
        }

        /**
         * 1、拖车救援、2、搭电救援、3、换胎救援、4、困境救援、5、其他
         */
        helpType = orderDetailsBeanTmp.getType();
        MyLog.e("helpType---2-->" + helpType);
        MyLog.e("getIs_toend---2-->" + orderDetailsBeanTmp.getIs_toend());
        switch (helpType) {
            // Tow orders use the pickup-to-destination layout. At status 3, is_toend 1 shows the
            // next-address bar instead of the bottom work buttons, and pic_start 1 swaps the tow
            // photo tiles for the picture grid; at status 5 the end-address edit button is hidden.
            case 1:// 拖车救援
                iv_HelpType.setImageResource(R.mipmap.item_car);
                tv_HelpType.setText("拖车救援");

                ll_FinishHelp.setVisibility(View.GONE);
                ll_Power.setVisibility(View.GONE);
                ll_TireChange.setVisibility(View.GONE);
                ll_Dilemma.setVisibility(View.GONE);
                ll_OrtherHelpType.setVisibility(View.GONE);
                iv_EndAddr.setVisibility(View.VISIBLE);
                v_Line.setVisibility(View.VISIBLE);
                iv_EndDot.setVisibility(View.VISIBLE);
                tv_EndAddr.setVisibility(View.VISIBLE);
                iv_StartLine.setVisibility(View.VISIBLE);
                switch (helpStatus) {
                    case 3:
                        if (orderDetailsBeanTmp.getIs_toend() == 1) {
                            ll_WorkingNextAddr.setVisibility(View.VISIBLE);
                            ll_BottomWorking.setVisibility(View.GONE);
                        } else {
                            ll_WorkingNextAddr.setVisibility(View.GONE);
                            ll_BottomWorking.setVisibility(View.VISIBLE);
                        }

                        if (orderDetailsBeanTmp.getPic_start() == 1) {
                            ll_Trailer.setVisibility(View.GONE);
                            ll_Pic.setVisibility(View.VISIBLE);
                        } else {
                            ll_Trailer.setVisibility(View.VISIBLE);
                            ll_Pic.setVisibility(View.GONE);
                        }
                        break;
                    case 5:
                        iv_EndAddr.setVisibility(View.GONE);
                        break;
                }
                break;
            // Jump-start orders have no destination row. At status 3 the finish button shows at
            // once, and pic_start picks between the jump-start tiles and the picture grid in the
            // same way.
            case 2:// 搭电救援
                tv_HelpType.setText("搭电救援");
                iv_HelpType.setImageResource(R.mipmap.item_power);

                ll_Trailer.setVisibility(View.GONE);
                ll_TireChange.setVisibility(View.GONE);
                ll_Dilemma.setVisibility(View.GONE);
                ll_WorkingNextAddr.setVisibility(View.GONE);
                ll_OrtherHelpType.setVisibility(View.GONE);
                v_Line.setVisibility(View.GONE);
                iv_EndDot.setVisibility(View.GONE);
                tv_EndAddr.setVisibility(View.GONE);
                iv_StartLine.setVisibility(View.GONE);
                iv_EndAddr.setVisibility(View.GONE);
                switch (helpStatus) {
                    case 3:
                        ll_BottomWorking.setVisibility(View.GONE);
                        ll_FinishHelp.setVisibility(View.VISIBLE);
                        if (orderDetailsBeanTmp.getPic_start() == 1) {
                            ll_Power.setVisibility(View.GONE);
                            ll_Pic.setVisibility(View.VISIBLE);
                        } else {
                            ll_Power.setVisibility(View.VISIBLE);
                            ll_Pic.setVisibility(View.GONE);
                        }
                        break;
                    case 5:
                        iv_EndAddr.setVisibility(View.GONE);
                        break;
                }
                break;
            // Tyre-change orders follow the jump-start layout, with the tyre tiles in place of the
            // jump-start tiles.
            case 3:// 换胎救援
                tv_HelpType.setText("换胎救援");
                iv_HelpType.setImageResource(R.mipmap.item_t);

                ll_WorkingNextAddr.setVisibility(View.GONE);
                ll_Dilemma.setVisibility(View.GONE);

                ll_Power.setVisibility(View.GONE);
                ll_Trailer.setVisibility(View.GONE);
                ll_OrtherHelpType.setVisibility(View.GONE);
                v_Line.setVisibility(View.GONE);
                iv_EndDot.setVisibility(View.GONE);
                tv_EndAddr.setVisibility(View.GONE);
                iv_StartLine.setVisibility(View.GONE);
                iv_EndAddr.setVisibility(View.GONE);
                switch (helpStatus) {
                    case 3:
                        ll_BottomWorking.setVisibility(View.GONE);
                        ll_FinishHelp.setVisibility(View.VISIBLE);
                        if (orderDetailsBeanTmp.getPic_start() == 1) {
                            ll_TireChange.setVisibility(View.GONE);
                            ll_Pic.setVisibility(View.VISIBLE);
                        } else {
                            ll_TireChange.setVisibility(View.VISIBLE);
                            ll_Pic.setVisibility(View.GONE);
                        }
                        break;
                    case 5:
                        iv_EndAddr.setVisibility(View.GONE);
                        break;
                }
                break;
            // Stuck-vehicle orders show the destination row. At status 3 the finish button is
            // hidden, and is_toend chooses between the next-address bar and the work buttons as
            // for tow orders.
            case 4:// 困境救援
                tv_HelpType.setText("困境救援");
                iv_HelpType.setImageResource(R.mipmap.item_k);

                ll_OrtherHelpType.setVisibility(View.GONE);

                v_Line.setVisibility(View.VISIBLE);
                iv_EndDot.setVisibility(View.VISIBLE);
                tv_EndAddr.setVisibility(View.VISIBLE);
                iv_StartLine.setVisibility(View.VISIBLE);
                iv_EndAddr.setVisibility(View.VISIBLE);
                switch (helpStatus) {
                    case 3:
                        if (orderDetailsBeanTmp.getIs_toend() == 1) {
                            ll_WorkingNextAddr.setVisibility(View.VISIBLE);
                            ll_BottomWorking.setVisibility(View.GONE);
                        } else {
                            ll_WorkingNextAddr.setVisibility(View.GONE);
                            ll_BottomWorking.setVisibility(View.VISIBLE);
                        }
                        ll_TireChange.setVisibility(View.GONE);
                        ll_Trailer.setVisibility(View.GONE);
                        ll_Power.setVisibility(View.GONE);
                        ll_FinishHelp.setVisibility(View.GONE);
                        if (orderDetailsBeanTmp.getPic_start() == 1) {
                            ll_Pic.setVisibility(View.VISIBLE);
                            ll_Dilemma.setVisibility(View.GONE);
                        } else {
                            ll_Pic.setVisibility(View.GONE);
                            ll_Dilemma.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 5:
                        iv_EndAddr.setVisibility(View.GONE);
                        break;
                }
                break;
            // Types 5 to 12 differ here only by label and icon; initHelpTypeData sets their
            // sections.
            case 5:
                tv_HelpType.setText("其他");
                iv_HelpType.setImageResource(R.mipmap.item_qt);
                initHelpTypeData(orderDetailsBeanTmp);
                break;
            case 6:
                tv_HelpType.setText("紧急加水");
                iv_HelpType.setImageResource(R.mipmap.item_js);
                initHelpTypeData(orderDetailsBeanTmp);
                break;
            case 7:
                tv_HelpType.setText("现场抢修");
                iv_HelpType.setImageResource(R.mipmap.item_qx);
                initHelpTypeData(orderDetailsBeanTmp);
                break;
            case 8:
                tv_HelpType.setText("充气救援");
                iv_HelpType.setImageResource(R.mipmap.item_cq);
                initHelpTypeData(orderDetailsBeanTmp);
                break;
            case 9:
                tv_HelpType.setText("车在地库");
                iv_HelpType.setImageResource(R.mipmap.item_dk);
                initHelpTypeData(orderDetailsBeanTmp);
                break;
            case 10:
                tv_HelpType.setText("吊车起重");
                iv_HelpType.setImageResource(R.mipmap.item_dc);
                initHelpTypeData(orderDetailsBeanTmp);
                break;
            case 11:
                tv_HelpType.setText("轿车拖运");
                iv_HelpType.setImageResource(R.mipmap.item_ty);
                initHelpTypeData(orderDetailsBeanTmp);
                break;
            case 12:
                tv_HelpType.setText("紧急送油");
                iv_HelpType.setImageResource(R.mipmap.item_jy);
                initHelpTypeData(orderDetailsBeanTmp);
                break;
        }
        // Bean times are in seconds, so the clock is converted to seconds before the elapsed time
        // is computed.
        long timeSec = System.currentTimeMillis() / 1000;
        // Runs after the type switch and overrides several of its choices, so a visibility change
        // for a status has to be made here to take effect.
        switch (helpStatus) {
            // Both is_toend branches hide ll_BottomWorking, so at status 3 the work buttons end up
            // hidden whatever the type switch set; only the next-address label differs. The
            // next-address bar shows for types 1, 4 and 11.
            case 3:
                tv_HelpTypeToast.setText("");
                ll_BottomBtn.setVisibility(View.GONE);
                if (orderDetailsBeanTmp.getIs_toend() == 1) {
                    tv_GoEndAddrs.setText("到达目的地");
                    ll_BottomWorking.setVisibility(View.GONE);
                } else {
                    tv_GoEndAddrs.setText("导航赶往目的地");
                    ll_BottomWorking.setVisibility(View.GONE);
                }
                if (helpType == 1 || helpType == 4 || helpType == 11) {
                    ll_WorkingNextAddr.setVisibility(View.VISIBLE);
                } else {
                    ll_WorkingNextAddr.setVisibility(View.GONE);
                }

                ll_HelpData.setVisibility(View.GONE);
                tv_Title.setText("订单详情");
                // pic_start 0 shows the start-address edit button; otherwise it becomes INVISIBLE,
                // which keeps its space in the row. The end-address button follows the type in
                // both branches.
                if (orderDetailsBeanTmp.getPic_start() == 0) {
                    iv_StartAddr.setVisibility(View.VISIBLE);
                    if (helpType == 1 || helpType == 4 || helpType == 11) {
                        iv_EndAddr.setVisibility(View.VISIBLE);
                    } else {
                        iv_EndAddr.setVisibility(View.GONE);
                    }
                } else {
                    iv_StartAddr.setVisibility(View.INVISIBLE);
                    if (helpType == 1 || helpType == 4 || helpType == 11) {
                        iv_EndAddr.setVisibility(View.VISIBLE);
                    } else {
                        iv_EndAddr.setVisibility(View.GONE);
                    }
                    if (helpType == 11) {
                        //轿车拖运工作中，没有完成工作
                        ll_FinishHelp.setVisibility(View.GONE);
                    }
                }

                break;
            // Statuses 1 and 12 count down from create_time. With no driver assigned (driver_id
            // 0), the grab button replaces accept and refuse and the countdown text is made
            // INVISIBLE.
            case 1:
            case 12:
                // 下单等待时间
                showTime(timeSec - orderDetailsBeanTmp.getCreate_time(), helpStatus);
                if (orderDetailsBeanTmp.getDriver_id() == 0) {
                    ll_BottomBtn.setVisibility(View.GONE);
                    ll_GrabOrder.setVisibility(View.VISIBLE);
                    tv_HelpTypeToast2.setVisibility(View.INVISIBLE);
                } else {
                    ll_BottomBtn.setVisibility(View.VISIBLE);
                    ll_GrabOrder.setVisibility(View.GONE);
                    tv_HelpTypeToast2.setVisibility(View.VISIBLE);
                }

                ll_HelpData.setVisibility(View.GONE);
                ll_WorkingNextAddr.setVisibility(View.GONE);
                ll_BottomWorking.setVisibility(View.GONE);
                ll_Pic.setVisibility(View.GONE);
                tv_Title.setText("订单详情");
                iv_StartAddr.setVisibility(View.VISIBLE);
                if (helpType == 1 || helpType == 4 || helpType == 11) {
                    iv_EndAddr.setVisibility(View.VISIBLE);
                } else {
                    iv_EndAddr.setVisibility(View.GONE);
                }
                // Status 12 also hides both address edit buttons and the finish button on top of
                // the status 1 layout.
                if (helpStatus == 12) {
                    iv_StartAddr.setVisibility(View.GONE);
                    iv_EndAddr.setVisibility(View.GONE);
                    ll_FinishHelp.setVisibility(View.GONE);
                }
                break;
            // Status 2 counts down from depart_time with showTime's 40-minute limit.
            case 2:
                showTime(timeSec - orderDetailsBeanTmp.getDepart_time(), helpStatus);
                ll_BottomBtn.setVisibility(View.GONE);
                ll_HelpData.setVisibility(View.GONE);
                ll_WorkingNextAddr.setVisibility(View.GONE);
                ll_BottomWorking.setVisibility(View.GONE);
                ll_Pic.setVisibility(View.GONE);
                tv_Title.setText("订单详情");
                iv_StartAddr.setVisibility(View.VISIBLE);
                if (helpType == 1 || helpType == 4 || helpType == 11) {
                    iv_EndAddr.setVisibility(View.VISIBLE);
                } else {
                    iv_EndAddr.setVisibility(View.GONE);
                }
                break;
            // Statuses 4 and 5 switch to the case-recap layout: help data and picture grid shown,
            // actions and address edits hidden, countdown text cleared. showTime is not called for
            // these statuses.
            case 4:
            case 5:
                tv_HelpTypeToast2.setText("");
                ll_WorkingNextAddr.setVisibility(View.GONE);
                ll_BottomWorking.setVisibility(View.GONE);
                ll_BottomBtn.setVisibility(View.GONE);
                ll_HelpData.setVisibility(View.VISIBLE);
                ll_Pic.setVisibility(View.VISIBLE);
                tv_Title.setText("案件回顾");
                iv_StartAddr.setVisibility(View.GONE);
                iv_EndAddr.setVisibility(View.GONE);
                break;
        }
        MyLog.e("getStatus---------->" + orderDetailsBean.getStatus());
        tv_StartAddr.setText(orderDetailsBeanTmp.getAddress());
        tv_EndAddr.setText(orderDetailsBeanTmp.getDestination());
        tv_CarNum.setText(orderDetailsBeanTmp.getCar_no());
        rsv.setRating(Float.valueOf(orderDetailsBeanTmp.getScore()));
        tv_HelpUsrName.setText(orderDetailsBeanTmp.getContact());
        // orderType 0 shows the creation time with the order prompt. Otherwise the depart time
        // shows, except for finished orders, which show end_time and also scroll the page back to
        // the top.
        if (orderType == 0) {
            tv_OrderToast.setVisibility(View.VISIBLE);
            tv_TimeToast.setText("(下单时间)");
            tv_Time.setText(DateUtils.stampToDate(orderDetailsBeanTmp.getCreate_time()));
        } else {
            tv_OrderToast.setVisibility(View.GONE);
            if (helpStatus != 4) {
                tv_TimeToast.setText("(接单时间)");
                tv_Time.setText(DateUtils.stampToDate(orderDetailsBeanTmp.getDepart_time()));
            } else {
                MyLog.e("结束时间----------》" + DateUtils.stampToDate(orderDetailsBean.getEnd_time()));
                tv_TimeToast.setText("(完成救援时间)");
                tv_Time.setText(DateUtils.stampToDate(orderDetailsBean.getEnd_time()));
                Ns.fling(0);//禁止惯性滑动
                Ns.smoothScrollTo(0, 0);//滑动至顶部
                stepListView.setNestedScrollingEnabled(false);

            }
        }

        // Same 11-digit masking as in the finish dialog; other lengths leave the view's earlier
        // text.
        if (!TextUtils.isEmpty(orderDetailsBeanTmp.getPhone().trim()) && orderDetailsBeanTmp.getPhone().trim().length() == 11) {
            tv_HelpUsrMobile.setText(orderDetailsBeanTmp.getPhone().trim().substring(0, 3) + "****" + orderDetailsBeanTmp.getPhone().trim().substring(7, 11));
        }
        tv_CaseNum.setText(orderDetailsBeanTmp.getCase_no());
        tv_OrderNum.setText(orderDetailsBeanTmp.getNo());
        tv_OrderSource.setText(orderDetailsBeanTmp.getSource());
        // science codes "1", "2" and "3" map to the three vehicle-situation texts; any other value
        // shows "未知".
        if (orderDetailsBeanTmp.getScience().equals("1")) {
            tv_Describe.setText("车在地库");
        } else if (orderDetailsBeanTmp.getScience().equals("2")) {
            tv_Describe.setText("车在路面（手刹空档）正常");
        } else if (orderDetailsBeanTmp.getScience().equals("3")) {
            tv_Describe.setText("车在路面（手刹空档）异常");
        } else {
            tv_Describe.setText("未知");
        }
        tv_CarModel.setText(orderDetailsBeanTmp.getCar_brand());

        // Each distance gets a "km" suffix only when present; an empty value leaves the view's
        // earlier text, which may be from a previous load on this screen.
        if (!TextUtils.isEmpty(orderDetailsBeanTmp.getGo_distance())) {
            tv_GoDistance.setText(orderDetailsBeanTmp.getGo_distance() + "km");
        }
        if (!TextUtils.isEmpty(orderDetailsBeanTmp.getMileage())) {
            tv_Mileage.setText(orderDetailsBeanTmp.getMileage() + "km");
        }
        if (!TextUtils.isEmpty(orderDetailsBeanTmp.getGet_distance())) {
            tv_BackDistance.setText(orderDetailsBeanTmp.getGet_distance() + "km");
        }


        tv_Remarks.setText(orderDetailsBeanTmp.getRemark());

        // picList is the grid adapter's own list, so it is cleared and refilled in place; a null
        // picture list leaves the grid empty.
        picList.clear();
        if (orderDetailsBean.getPicture() != null) {
            picList.addAll(orderDetailsBean.getPicture());
        }
        picAdapter.notifyDataSetChanged();


        stepList.clear();
        // Same in-place refill for the timeline adapter's list.
        stepList.addAll(orderDetailsBeanTmp.getTimeline());
        stepAdapter.notifyDataSetChanged();

        // Stops before the tile pass when there are no pictures; an empty list prints as "[]",
        // which is 2 characters, so it returns here as well.
        if (orderDetailsBean.getPicture() == null || orderDetailsBean.getPicture().toString().length() <= 4) {
            return;
        }
        // Each picture is routed by key and then by order type to one tile. A non-empty picture
        // loads the thumbnail, shows the image view, hides the prompt and sets the slot's flag
        // where it has one; an empty picture mostly shows the prompt again. When two entries
        // target the same tile, the later entry wins.
        for (int i = 0; i < orderDetailsBean.getPicture().size(); i++) {
            OrderDetailsBean.PictureBean pictureBean = orderDetailsBean.getPicture().get(i);
            switch (pictureBean.getKey()) {
                case "papers"://行驶证
                    switch (helpType) {
                        case 1:// 拖车救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                // isDestroy keeps Glide from being started with a finishing or
                                // destroyed activity; the visibility and flag changes run either
                                // way.
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_Papers);
                                iv_Papers.setVisibility(View.VISIBLE);
                                ll_Papers.setVisibility(View.GONE);
                                isPapers = true;
                            } else {
                                iv_Papers.setVisibility(View.GONE);
                                ll_Papers.setVisibility(View.VISIBLE);
                                isPapers = false;
                            }
                            break;
                        case 2:// 搭电救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("搭电过程---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_PowerPapers);
                                iv_PowerPapers.setVisibility(View.VISIBLE);
                                ll_PowerPapers.setVisibility(View.GONE);
                                isPowerPapers = true;
                            } else {
                                iv_PowerPapers.setVisibility(View.GONE);
                                ll_PowerPapers.setVisibility(View.VISIBLE);
                                isPowerPapers = false;
                            }
                            break;
                        case 3:// 换胎救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("换胎过程---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_TireChangePapers);
                                iv_TireChangePapers.setVisibility(View.VISIBLE);
                                ll_TireChangePapers.setVisibility(View.GONE);
                                isTireChangePapers = true;
                            } else {
                                iv_TireChangePapers.setVisibility(View.GONE);
                                ll_TireChangePapers.setVisibility(View.VISIBLE);
                                isTireChangePapers = false;
                            }
                            break;
                        case 4:
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("困境过程---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_RescuebeforePapers);
                                iv_RescuebeforePapers.setVisibility(View.VISIBLE);
                                ll_RescuebeforePapers.setVisibility(View.GONE);
                                isRescuebeforePapers = true;
                            } else {
                                iv_RescuebeforePapers.setVisibility(View.GONE);
                                ll_RescuebeforePapers.setVisibility(View.VISIBLE);
                                isRescuebeforePapers = false;
                            }
                            break;
                    }
                    break;
                case "vin"://VIN码照片
                    switch (helpType) {
                        case 1:// 拖车救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_Vin);
                                iv_Vin.setVisibility(View.VISIBLE);
                                ll_Vin.setVisibility(View.GONE);
                                isVin = true;
                            } else {
                                iv_Vin.setVisibility(View.GONE);
                                ll_Vin.setVisibility(View.VISIBLE);
                                isVin = false;
                            }
                            break;
                        case 2:// 搭电救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("搭电过程---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_PowerVin);
                                iv_PowerVin.setVisibility(View.VISIBLE);
                                ll_PowerVin.setVisibility(View.GONE);
                                isPowerVin = true;
                            } else {
                                iv_PowerVin.setVisibility(View.GONE);
                                ll_PowerVin.setVisibility(View.VISIBLE);
                                isPowerVin = false;
                            }

                            break;
                        case 3:// 换胎救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("换胎过程---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_TireChangeVin);
                                iv_TireChangeVin.setVisibility(View.VISIBLE);
                                ll_TireChangeVin.setVisibility(View.GONE);
                                isTireChangeVin = true;
                            } else {
                                iv_TireChangeVin.setVisibility(View.GONE);
                                ll_TireChangeVin.setVisibility(View.VISIBLE);
                                isTireChangeVin = false;
                            }
                            break;
                        case 4:
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("困境过程---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_RescuebeforeVin);
                                iv_RescuebeforeVin.setVisibility(View.VISIBLE);
                                ll_RescuebeforeVin.setVisibility(View.GONE);
                                isRescuebeforeVin = true;
                            } else {
                                iv_RescuebeforeVin.setVisibility(View.GONE);
                                ll_RescuebeforeVin.setVisibility(View.VISIBLE);
                                isRescuebeforeVin = false;
                            }
                            break;
                    }

                    break;
                case "mancar"://整车照片
                    switch (helpType) {
                        case 1:// 拖车救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("iv_Mancar---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_Mancar);
                                iv_Mancar.setVisibility(View.VISIBLE);
                                ll_Mancar.setVisibility(View.GONE);
                                isMancar = true;
                            } else {
                                iv_Mancar.setVisibility(View.GONE);
                                ll_Mancar.setVisibility(View.VISIBLE);
                                isMancar = false;
                            }

                            break;
                    }

                    break;
                case "takeelect":
                    switch (helpType) {
                        case 2:// 搭电救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("搭电过程---------->" + pictureBean.getDoman() + pictureBean.getThumb());
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_PowerTakeelect);
                                iv_PowerTakeelect.setVisibility(View.VISIBLE);
                                ll_PowerTakeelect.setVisibility(View.GONE);
                                isPowerTakeelect = true;
                            } else {
                                iv_PowerTakeelect.setVisibility(View.GONE);
                                ll_PowerTakeelect.setVisibility(View.VISIBLE);
                                isPowerTakeelect = false;
                            }

                            break;
                    }

                    break;
                case "battery":
                    switch (helpType) {
                        case 2:// 搭电救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("搭电过程---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_Battery);
                                iv_Battery.setVisibility(View.VISIBLE);
                                ll_Battery.setVisibility(View.GONE);
                                isBattery = true;
                            } else {
                                iv_Battery.setVisibility(View.GONE);
                                ll_Battery.setVisibility(View.VISIBLE);
                                isBattery = false;
                            }
                            break;
                    }

                    break;
                case "upperplate":
                    switch (helpType) {
                        case 1:// 拖车救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_Upperplate);
                                iv_Upperplate.setVisibility(View.VISIBLE);
                                ll_Upperplate.setVisibility(View.GONE);
                                isUpperplate = true;
                            } else {
                                iv_Upperplate.setVisibility(View.GONE);
                                ll_Upperplate.setVisibility(View.VISIBLE);
                                isUpperplate = false;
                            }

                            break;
                    }

                    break;
                case "trailcar":
                    switch (helpType) {
                        case 1:// 拖车救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_Trailcar);
                                iv_Trailcar.setVisibility(View.VISIBLE);
                                ll_Trailcar.setVisibility(View.GONE);
                                isTrailcar = true;
                            } else {
                                iv_Trailcar.setVisibility(View.GONE);
                                ll_Trailcar.setVisibility(View.VISIBLE);
                                isTrailcar = false;
                            }

                            break;
                    }

                    break;
                case "navigation":
                    switch (helpType) {
                        case 1:// 拖车救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_Navigation);
                                iv_Navigation.setVisibility(View.VISIBLE);
                                ll_Navigation.setVisibility(View.GONE);
                                isNavigation = true;
                            } else {
                                iv_Navigation.setVisibility(View.GONE);
                                ll_Navigation.setVisibility(View.VISIBLE);
                                isNavigation = false;
                            }
                            break;
                    }

                    break;
                case "roadwork":// 施工单
                    switch (helpType) {
                        case 2:// 搭电救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("施工单---getSer------>" + pictureBean.getSer());
                                // For jump-start orders both ser 1 and ser 2 load into the one
                                // iv_PowerRoadwork tile, so the later entry in the list is the one
                                // shown; an empty picture leaves the tile unchanged, and
                                // isPowerRoadwork is not touched here.
                                if (pictureBean.getSer() == 1) {
                                    if (!isDestroy(mContext))
                                        Glide.with(mContext)
                                                .load(pictureBean.getDoman() + pictureBean.getThumb())
                                                .apply(options)
                                                .into(iv_PowerRoadwork);
                                    iv_PowerRoadwork.setVisibility(View.VISIBLE);
                                    ll_PowerRoadwork.setVisibility(View.GONE);
                                }

                                if (pictureBean.getSer() == 2) {
                                    if (!isDestroy(mContext))
                                        Glide.with(mContext)
                                                .load(pictureBean.getDoman() + pictureBean.getThumb())
                                                .apply(options)
                                                .into(iv_PowerRoadwork);
                                    iv_PowerRoadwork.setVisibility(View.VISIBLE);
                                    ll_PowerRoadwork.setVisibility(View.GONE);
                                }
                            }
                            break;
                        case 3:// 换胎救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("换胎过程---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_TireChangeRoadwork);
                                iv_TireChangeRoadwork.setVisibility(View.VISIBLE);
                                ll_TireChangeRoadwork.setVisibility(View.GONE);
                                isTireChangeRoadwork = true;
                            } else {
                                iv_TireChangeRoadwork.setVisibility(View.GONE);
                                ll_TireChangeRoadwork.setVisibility(View.VISIBLE);
                                isTireChangeRoadwork = false;
                            }
                            break;
                    }

                    break;
                case "damage"://车损照
                    switch (helpType) {
                        case 1:// 拖车救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("damage---getSer------>" + pictureBean.getSer());
                                // For tow orders ser 1 fills TrailerOther1 and ser 2 fills
                                // TrailerOther2. Any other ser, for example 3, resets both tiles
                                // to their prompts, while ser 1 leaves tile 2 alone and ser 2
                                // leaves tile 1 alone.
                                if (pictureBean.getSer() == 1) {
                                    if (!isDestroy(mContext))
                                        Glide.with(mContext)
                                                .load(pictureBean.getDoman() + pictureBean.getThumb())
                                                .apply(options)
                                                .into(iv_TrailerOther1);
                                    iv_TrailerOther1.setVisibility(View.VISIBLE);
                                    ll_TrailerOther1.setVisibility(View.GONE);

                                } else if (pictureBean.getSer() != 2) {
                                    iv_TrailerOther1.setVisibility(View.GONE);
                                    ll_TrailerOther1.setVisibility(View.VISIBLE);

                                }

                                if (pictureBean.getSer() == 2) {
                                    if (!isDestroy(mContext))
                                        Glide.with(mContext)
                                                .load(pictureBean.getDoman() + pictureBean.getThumb())
                                                .apply(options)
                                                .into(iv_TrailerOther2);
                                    iv_TrailerOther2.setVisibility(View.VISIBLE);
                                    ll_TrailerOther2.setVisibility(View.GONE);

                                } else if (pictureBean.getSer() != 1) {
                                    iv_TrailerOther2.setVisibility(View.GONE);
                                    ll_TrailerOther2.setVisibility(View.VISIBLE);

                                }
                            }
                            break;
                        case 4:// 困境救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("困境过程-----车损照----->" + pictureBean.getDoman() + pictureBean.getPicture());
                                if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_RescuebeforeDamage);
                                iv_RescuebeforeDamage.setVisibility(View.VISIBLE);
                                ll_RescuebeforeDamage.setVisibility(View.GONE);
                                isRescuebeforeDamage = true;
                            } else {
                                iv_RescuebeforeDamage.setVisibility(View.GONE);
                                ll_RescuebeforeDamage.setVisibility(View.VISIBLE);
                                isRescuebeforeDamage = false;
                            }
                            break;
                    }

                    break;
                case "extra"://其他照片
                    // Extra pictures are used only for types other than 1 to 4 and only when
                    // non-empty; ser 1 to 9 pick the OrtherHelpType tile, other ser values match
                    // nothing, and the slot flags are not set here.
                    if (helpType == 1 || helpType == 2 || helpType == 3 || helpType == 4
                            || TextUtils.isEmpty(pictureBean.getPicture()))
                        break;
                        MyLog.e("换胎过程---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                    if (pictureBean.getSer() == 1) {
                        if (!isDestroy(mContext))
                        Glide.with(mContext)
                                .load(pictureBean.getDoman() + pictureBean.getThumb())
                                .apply(options)
                                .into(iv_OrtherHelpType1);
                        iv_OrtherHelpType1.setVisibility(View.VISIBLE);
                        ll_OrtherHelpType1.setVisibility(View.GONE);
                    }
                    if (pictureBean.getSer() == 2){
                        if (!isDestroy(mContext))
                        Glide.with(mContext)
                                .load(pictureBean.getDoman() + pictureBean.getThumb())
                                .apply(options)
                                .into(iv_OrtherHelpType2);
                        iv_OrtherHelpType2.setVisibility(View.VISIBLE);
                        ll_OrtherHelpType2.setVisibility(View.GONE);
                    }
                    if (pictureBean.getSer() == 3){
                        if (!isDestroy(mContext))
                        Glide.with(mContext)
                                .load(pictureBean.getDoman() + pictureBean.getThumb())
                                .apply(options)
                                .into(iv_OrtherHelpType3);
                        iv_OrtherHelpType3.setVisibility(View.VISIBLE);
                        ll_OrtherHelpType3.setVisibility(View.GONE);
                    }
                    if (pictureBean.getSer() == 4){
                        if (!isDestroy(mContext))
                        Glide.with(mContext)
                                .load(pictureBean.getDoman() + pictureBean.getThumb())
                                .apply(options)
                                .into(iv_OrtherHelpType4);
                        iv_OrtherHelpType4.setVisibility(View.VISIBLE);
                        ll_OrtherHelpType4.setVisibility(View.GONE);
                    }
                    if (pictureBean.getSer() == 5){
                        if (!isDestroy(mContext))
                        Glide.with(mContext)
                                .load(pictureBean.getDoman() + pictureBean.getThumb())
                                .apply(options)
                                .into(iv_OrtherHelpType5);
                        iv_OrtherHelpType5.setVisibility(View.VISIBLE);
                        ll_OrtherHelpType5.setVisibility(View.GONE);
                    }
                    if (pictureBean.getSer() == 6){
                        if (!isDestroy(mContext))
                        Glide.with(mContext)
                                .load(pictureBean.getDoman() + pictureBean.getThumb())
                                .apply(options)
                                .into(iv_OrtherHelpType6);
                        iv_OrtherHelpType6.setVisibility(View.VISIBLE);
                        ll_OrtherHelpType6.setVisibility(View.GONE);
                    }
                    if (pictureBean.getSer() == 7){
                        if (!isDestroy(mContext))
                        Glide.with(mContext)
                                .load(pictureBean.getDoman() + pictureBean.getThumb())
                                .apply(options)
                                .into(iv_OrtherHelpType7);
                        iv_OrtherHelpType7.setVisibility(View.VISIBLE);
                        ll_OrtherHelpType7.setVisibility(View.GONE);
                    }
                    if (pictureBean.getSer() == 8){
                        if (!isDestroy(mContext))
                        Glide.with(mContext)
                                .load(pictureBean.getDoman() + pictureBean.getThumb())
                                .apply(options)
                                .into(iv_OrtherHelpType8);
                        iv_OrtherHelpType8.setVisibility(View.VISIBLE);
                        ll_OrtherHelpType8.setVisibility(View.GONE);
                    }
                    if (pictureBean.getSer() == 9){
                        if (!isDestroy(mContext))
                        Glide.with(mContext)
                                .load(pictureBean.getDoman() + pictureBean.getThumb())
                                .apply(options)
                                .into(iv_OrtherHelpType9);
                        iv_OrtherHelpType9.setVisibility(View.VISIBLE);
                        ll_OrtherHelpType9.setVisibility(View.GONE);
                    }

                    break;
                case "startpoint":// 搭电救援
                    if (helpType == 2) {
                        if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                            MyLog.e("搭电起点---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                            if (!isDestroy(mContext))
                                Glide.with(mContext)
                                        .load(pictureBean.getDoman() + pictureBean.getThumb())
                                        .apply(options)
                                        .into(iv_MancarPowerStartpoint);
                            iv_MancarPowerStartpoint.setVisibility(View.VISIBLE);
                            ll_MancarPowerStartpoint.setVisibility(View.GONE);
                            isMancarPowerStartpoint = true;
                        } else {
                            iv_MancarPowerStartpoint.setVisibility(View.GONE);
                            ll_MancarPowerStartpoint.setVisibility(View.VISIBLE);
                            isMancarPowerStartpoint = false;
                        }
                    }

                    break;
                case "tirebefore":// 换胎救援
                    if (helpType == 3) {
                        if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                            if (!isDestroy(mContext))
                                Glide.with(mContext)
                                        .load(pictureBean.getDoman() + pictureBean.getThumb())
                                        .apply(options)
                                        .into(iv_Tirebefore);
                            isTirebefore = true;
                            iv_Tirebefore.setVisibility(View.VISIBLE);
                            ll_Tirebefore.setVisibility(View.GONE);
                        } else {
                            isTirebefore = false;
                            iv_Tirebefore.setVisibility(View.GONE);
                            ll_Tirebefore.setVisibility(View.VISIBLE);
                        }
                    }


                    break;
                case "tireworking":// 换胎救援
                    if (helpType == 3) {
                        if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                            if (!isDestroy(mContext))
                                Glide.with(mContext)
                                        .load(pictureBean.getDoman() + pictureBean.getThumb())
                                        .apply(options)
                                        .into(iv_Tireworking);
                            isTireworking = true;
                            iv_Tireworking.setVisibility(View.VISIBLE);
                            ll_Tireworking.setVisibility(View.GONE);
                        } else {
                            isTireworking = false;
                            iv_Tireworking.setVisibility(View.GONE);
                            ll_Tireworking.setVisibility(View.VISIBLE);
                        }
                    }


                    break;
                case "tirecomplate":// 换胎救援
                    if (helpType == 3) {
                        if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                            // This tile loads with Picasso, fitted to the view and tagged with the
                            // application context, the way orderUploadPicSuccess loads tiles,
                            // instead of with Glide.
                            if (!isDestroy(mContext))
                                Picasso.with(getApplicationContext())
                                    .load(pictureBean.getDoman() + pictureBean.getThumb())
                                    .fit()
                                    .tag(getApplicationContext())
                                    .into(iv_Tirecomplate);
                            isTirecomplate = true;
                            iv_Tirecomplate.setVisibility(View.VISIBLE);
                            ll_Tirecomplate.setVisibility(View.GONE);
                        } else {
                            isTirecomplate = false;
                            iv_Tirecomplate.setVisibility(View.GONE);
                            ll_Tirecomplate.setVisibility(View.VISIBLE);
                        }
                    }


                    break;
                case "agreement":// 困境救援 ，救援授权书
                    if (helpType == 4) {
                        if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                            if (!isDestroy(mContext))
                            Glide.with(mContext)
                                    .load(pictureBean.getDoman() + pictureBean.getThumb())
                                    .apply(options)
                                    .into(iv_Agreement);
                            isAgreement = true;
                            iv_Agreement.setVisibility(View.VISIBLE);
                            ll_Agreement.setVisibility(View.GONE);
                        } else {
                            isAgreement = false;
                            iv_Agreement.setVisibility(View.GONE);
                            ll_Agreement.setVisibility(View.VISIBLE);
                        }
                    }

                    break;
                case "rescuebefore":// 困境救援 ，救援前
                    if (helpType == 4) {
                        if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                            if (!isDestroy(mContext))
                            Glide.with(mContext)
                                    .load(pictureBean.getDoman() + pictureBean.getThumb())
                                    .apply(options)
                                    .into(iv_Rescuebefore);
                            isRescuebefore = true;
                            iv_Rescuebefore.setVisibility(View.VISIBLE);
                            ll_Rescuebefore.setVisibility(View.GONE);
                        } else {
                            isRescuebefore = false;
                            iv_Rescuebefore.setVisibility(View.GONE);
                            ll_Rescuebefore.setVisibility(View.VISIBLE);
                        }
                    }

                    break;
                case "rescueunderway":// 困境救援 ，救援中
                    if (helpType == 4) {
                        if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                            if (!isDestroy(mContext))
                            Glide.with(mContext)
                                    .load(pictureBean.getDoman() + pictureBean.getThumb())
                                    .apply(options)
                                    .into(iv_Rescueunderway);
                            isRescueunderway = true;
                            iv_Rescueunderway.setVisibility(View.VISIBLE);
                            ll_Rescueunderway.setVisibility(View.GONE);
                        } else {
                            isRescueunderway = false;
                            iv_Rescueunderway.setVisibility(View.GONE);
                            ll_Rescueunderway.setVisibility(View.VISIBLE);
                        }
                    }

                    break;
                case "rescuecomplate":// 困境救援 ，救援后
                    // Its slot is in the finish dialog, which exists once it has been opened.
                    if (helpType == 4 && dialogFinish != null) {
                        if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                            if (!isDestroy(mContext))
                            Glide.with(mContext)
                                    .load(pictureBean.getDoman() + pictureBean.getThumb())
                                    .apply(options)
                                    .into(iv_RescuecomplateD);
                            isRescuecomplateD = true;
                            iv_RescuecomplateD.setVisibility(View.VISIBLE);
                            ll_RescuecomplateD.setVisibility(View.GONE);
                        } else {
                            isRescuecomplateD = false;
                            iv_RescuecomplateD.setVisibility(View.GONE);
                            ll_RescuecomplateD.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case "other":
                    switch (helpType) {
                        case 1:// 拖车
                            // For tow orders each "other" picture goes to TrailerOther3, whatever
                            // its ser.
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                if (!isDestroy(mContext))
                                Glide.with(mContext)
                                        .load(pictureBean.getDoman() + pictureBean.getThumb())
                                        .apply(options)
                                        .into(iv_TrailerOther3);
                                iv_TrailerOther3.setVisibility(View.VISIBLE);
                                ll_TrailerOther3.setVisibility(View.GONE);

                            } else {
                                iv_TrailerOther3.setVisibility(View.GONE);
                                ll_TrailerOther3.setVisibility(View.VISIBLE);

                            }
                            break;
                        case 2:// 搭电
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("搭电过程---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                                // Jump-start extras map ser 1 to 3 onto the three Power tiles, and
                                // an empty picture with such a ser puts that tile back to its
                                // prompt.
                                if (pictureBean.getSer() == 1) {
                                    if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_PowerOther1);
                                    iv_PowerOther1.setVisibility(View.VISIBLE);
                                    ll_PowerOther1.setVisibility(View.GONE);
                                }

                                if (pictureBean.getSer() == 2) {
                                    if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_PowerOther2);
                                    iv_PowerOther2.setVisibility(View.VISIBLE);
                                    ll_PowerOther2.setVisibility(View.GONE);
                                }

                                if (pictureBean.getSer() == 3) {
                                    if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_PowerOther3);
                                    iv_PowerOther3.setVisibility(View.VISIBLE);
                                    ll_PowerOther3.setVisibility(View.GONE);
                                }

                            } else {
                                if (pictureBean.getSer() == 1) {
                                    iv_PowerOther1.setVisibility(View.GONE);
                                    ll_PowerOther1.setVisibility(View.VISIBLE);
                                }
                                if (pictureBean.getSer() == 2) {
                                    iv_PowerOther2.setVisibility(View.GONE);
                                    ll_PowerOther2.setVisibility(View.VISIBLE);
                                }
                                if (pictureBean.getSer() == 3) {
                                    iv_PowerOther3.setVisibility(View.GONE);
                                    ll_PowerOther3.setVisibility(View.VISIBLE);
                                }

                            }

                            break;
                        case 3:// 换胎
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("换胎过程---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                                // Tyre-change and stuck-vehicle extras also map ser 1 to 3, but an
                                // empty picture leaves those tiles as they were.
                                if (pictureBean.getSer() == 1) {
                                    if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_TireChangeOther1);
                                    iv_TireChangeOther1.setVisibility(View.VISIBLE);
                                    ll_TireChangeOther1.setVisibility(View.GONE);
                                }
                                if (pictureBean.getSer() == 2) {
                                    if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_TireChangeOther2);
                                    iv_TireChangeOther2.setVisibility(View.VISIBLE);
                                    ll_TireChangeOther2.setVisibility(View.GONE);
                                }
                                if (pictureBean.getSer() == 3) {
                                    if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_TireChangeOther3);
                                    iv_TireChangeOther3.setVisibility(View.VISIBLE);
                                    ll_TireChangeOther3.setVisibility(View.GONE);
                                }
                            }
                            break;
                        case 4:// 困境
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("困境过程---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                                if (pictureBean.getSer() == 1) {
                                    if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_RescuebeforeOther1);
                                    iv_RescuebeforeOther1.setVisibility(View.VISIBLE);
                                    ll_RescuebeforeOther1.setVisibility(View.GONE);
                                }
                                if (pictureBean.getSer() == 2) {
                                    if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_RescuebeforeOther2);
                                    iv_RescuebeforeOther2.setVisibility(View.VISIBLE);
                                    ll_RescuebeforeOther2.setVisibility(View.GONE);
                                }
                                if (pictureBean.getSer() == 3) {
                                    if (!isDestroy(mContext))
                                    Glide.with(mContext)
                                            .load(pictureBean.getDoman() + pictureBean.getThumb())
                                            .apply(options)
                                            .into(iv_RescuebeforeOther3);
                                    iv_RescuebeforeOther3.setVisibility(View.VISIBLE);
                                    ll_RescuebeforeOther3.setVisibility(View.GONE);
                                }
                            }
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void getOrderDetailsError(String result) {
        // Closes the loader and shows the server's message; the page keeps whatever it showed
        // before.
        ld.close();
        MyToast.shortShow(mContext, result);
    }

    @Override
    public void reassignOrderSuccess() {
        // Reassignment ends this screen's part in the order: the list refreshes, FinishEvent(1) is
        // posted and the screen closes.
        MyToast.shortShow(mContext, "改派成功");
        EventBus.getDefault().post(new MainOrderEvent(1));
        EventBus.getDefault().post(new FinishEvent(1));
        finish();
    }

    @Override
    public void reassignOrderError(String result) {
        MyToast.shortShow(mContext, result);
    }

    /**
     * 结束订单成功
     */
    @Override
    public void finishOrderSuccess() {
        // The finish dialog is dismissed and the stored current-order id is cleared in both stores
        // before the completion dialog appears.
        if (dialogFinish != null) dialogFinish.dismiss();
        SharedPreferencesUtils.putObject("orderwran", mContext, "orderId", "");
        SPUtils.put(mContext, "orderId", "");
        tmpOrderId = orderDetailsBeanTmp.getId() + "";
        MyLog.e("完成救援------->" + tmpOrderId);
        initFinish();
    }

    @Override
    public void finishOrderError(String result) {
        MyToast.shortShow(mContext, result);
    }

	/**
	 * Shows the uploaded thumbnail, domain plus thumb from the response, in the tile named by the
	 * picId field. That field holds the last tile tapped, not the tile the upload began from, so a
	 * tap on another tile before this response arrives sends the picture to the newer tile.
	 */
	@Override
	public void orderUploadPicSuccess(PictureBean bean) {

		MyToast.shortShow(mContext,"照片上传成功");
		MyLog.e("照片上传成功------->" + picId);
		String sb = new StringBuilder().append(bean.getDomain()).append(bean.getThumb()).toString();
		MyLog.e("照片上传成功----imgFile--->" + sb);


		// The loader closes before the switch, so it also closes for an id the switch does not
		// list.
		ld.close();
		// Show the uploaded picture in the slot it was taken for and mark that slot as done
		switch (picId){
			case R.id.f_Agreement:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Agreement);
				ll_Agreement.setVisibility(View.GONE);
				iv_Agreement.setVisibility(View.VISIBLE);
				isAgreement = true;
				break;

			case R.id.f_Battery:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Battery);
				ll_Battery.setVisibility(View.GONE);
				iv_Battery.setVisibility(View.VISIBLE);
				isBattery = true;
				break;

			case R.id.f_Destination:
				MyLog.e("tmpOrderId----完成救援-->" + tmpOrderId);
				MyLog.e("picType----imgFile-->" + sb);
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Destination);
				ll_Destination.setVisibility(View.GONE);
				iv_Destination.setVisibility(View.VISIBLE);
				isDestination = true;
				break;

			case R.id.f_Emptyaddres:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Emptyaddres);
				ll_Emptyaddres.setVisibility(View.GONE);
				iv_Emptyaddres.setVisibility(View.VISIBLE);
				isEmptyaddres = true;
				break;

			// The finish-dialog extra tiles have no flag of their own; only their preview changes
			// here.
			case R.id.f_FinishOrderOther1:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_FinishOrderOther1);
				ll_FinishOrderOther1.setVisibility(View.GONE);
				iv_FinishOrderOther1.setVisibility(View.VISIBLE);
				break;

			case R.id.f_FinishOrderOther2:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_FinishOrderOther2);
				ll_FinishOrderOther2.setVisibility(View.GONE);
				iv_FinishOrderOther2.setVisibility(View.VISIBLE);
				break;

			case R.id.f_FinishOrderOther3:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_FinishOrderOther3);
				ll_FinishOrderOther3.setVisibility(View.GONE);
				iv_FinishOrderOther3.setVisibility(View.VISIBLE);
				break;

			case R.id.f_Mancar:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Mancar);
				ll_Mancar.setVisibility(View.GONE);
				iv_Mancar.setVisibility(View.VISIBLE);
				isMancar = true;
				break;

			case R.id.f_MancarPowerStartpoint:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_MancarPowerStartpoint);
				ll_MancarPowerStartpoint.setVisibility(View.GONE);
				iv_MancarPowerStartpoint.setVisibility(View.VISIBLE);
				isMancarPowerStartpoint = true;
				break;

			case R.id.f_Navigation:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Navigation);
				ll_Navigation.setVisibility(View.GONE);
				iv_Navigation.setVisibility(View.VISIBLE);
				isNavigation = true;
				break;

			// The nine OrtherHelpType flags are set only here; the details loop shows extra
			// pictures in these tiles without setting them.
			case R.id.f_OrtherHelpType1:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType1);
				ll_OrtherHelpType1.setVisibility(View.GONE);
				iv_OrtherHelpType1.setVisibility(View.VISIBLE);
				isOrtherHelpType1 = true;
				break;

			case R.id.f_OrtherHelpType2:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType2);
				ll_OrtherHelpType2.setVisibility(View.GONE);
				iv_OrtherHelpType2.setVisibility(View.VISIBLE);
				isOrtherHelpType2 = true;
				break;

			case R.id.f_OrtherHelpType3:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType3);
				ll_OrtherHelpType3.setVisibility(View.GONE);
				iv_OrtherHelpType3.setVisibility(View.VISIBLE);
				isOrtherHelpType3 = true;
				break;

			case R.id.f_OrtherHelpType4:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType4);
				ll_OrtherHelpType4.setVisibility(View.GONE);
				iv_OrtherHelpType4.setVisibility(View.VISIBLE);
				isOrtherHelpType4 = true;
				break;

			case R.id.f_OrtherHelpType5:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType5);
				ll_OrtherHelpType5.setVisibility(View.GONE);
				iv_OrtherHelpType5.setVisibility(View.VISIBLE);
				isOrtherHelpType5 = true;
				break;

			case R.id.f_OrtherHelpType6:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType6);
				ll_OrtherHelpType6.setVisibility(View.GONE);
				iv_OrtherHelpType6.setVisibility(View.VISIBLE);
				isOrtherHelpType6 = true;
				break;

			case R.id.f_OrtherHelpType7:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType7);
				ll_OrtherHelpType7.setVisibility(View.GONE);
				iv_OrtherHelpType7.setVisibility(View.VISIBLE);
				isOrtherHelpType7 = true;
				break;

			case R.id.f_OrtherHelpType8:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType8);
				ll_OrtherHelpType8.setVisibility(View.GONE);
				iv_OrtherHelpType8.setVisibility(View.VISIBLE);
				isOrtherHelpType8 = true;
				break;

			case R.id.f_OrtherHelpType9:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_OrtherHelpType9);
				ll_OrtherHelpType9.setVisibility(View.GONE);
				iv_OrtherHelpType9.setVisibility(View.VISIBLE);
				isOrtherHelpType9 = true;
				break;

			case R.id.f_Papers:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Papers);
				ll_Papers.setVisibility(View.GONE);
				iv_Papers.setVisibility(View.VISIBLE);
				isPapers = true;
				break;

			case R.id.f_PowerOther1:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_PowerOther1);
				ll_PowerOther1.setVisibility(View.GONE);
				iv_PowerOther1.setVisibility(View.VISIBLE);

				break;

			case R.id.f_PowerOther2:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_PowerOther2);
				ll_PowerOther2.setVisibility(View.GONE);
				iv_PowerOther2.setVisibility(View.VISIBLE);
				break;

			case R.id.f_PowerOther3:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_PowerOther3);
				ll_PowerOther3.setVisibility(View.GONE);
				iv_PowerOther3.setVisibility(View.VISIBLE);
				break;

			case R.id.f_RescuebeforeOther1:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RescuebeforeOther1);
				ll_RescuebeforeOther1.setVisibility(View.GONE);
				iv_RescuebeforeOther1.setVisibility(View.VISIBLE);

				break;

			case R.id.f_RescuebeforeOther2:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RescuebeforeOther2);
				ll_RescuebeforeOther2.setVisibility(View.GONE);
				iv_RescuebeforeOther2.setVisibility(View.VISIBLE);
				break;

			case R.id.f_RescuebeforeOther3:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RescuebeforeOther3);
				ll_RescuebeforeOther3.setVisibility(View.GONE);
				iv_RescuebeforeOther3.setVisibility(View.VISIBLE);
				break;

			case R.id.f_TireChangeOther1:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TireChangeOther1);
				ll_TireChangeOther1.setVisibility(View.GONE);
				iv_TireChangeOther1.setVisibility(View.VISIBLE);

				break;

			case R.id.f_TireChangeOther2:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TireChangeOther2);
				ll_TireChangeOther2.setVisibility(View.GONE);
				iv_TireChangeOther2.setVisibility(View.VISIBLE);
				break;

			case R.id.f_TireChangeOther3:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TireChangeOther3);
				ll_TireChangeOther3.setVisibility(View.GONE);
				iv_TireChangeOther3.setVisibility(View.VISIBLE);
				break;

			case R.id.f_TrailerOther1:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TrailerOther1);
				ll_TrailerOther1.setVisibility(View.GONE);
				iv_TrailerOther1.setVisibility(View.VISIBLE);
				break;

			case R.id.f_TrailerOther2:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TrailerOther2);
				ll_TrailerOther2.setVisibility(View.GONE);
				iv_TrailerOther2.setVisibility(View.VISIBLE);
				break;

			case R.id.f_TrailerOther3:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TrailerOther3);
				ll_TrailerOther3.setVisibility(View.GONE);
				iv_TrailerOther3.setVisibility(View.VISIBLE);
				break;


			case R.id.f_PowerPapers:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_PowerPapers);
				ll_PowerPapers.setVisibility(View.GONE);
				iv_PowerPapers.setVisibility(View.VISIBLE);
				isPowerPapers = true;
				break;

			case R.id.f_RescuebeforePapers:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RescuebeforePapers);
				ll_RescuebeforePapers.setVisibility(View.GONE);
				iv_RescuebeforePapers.setVisibility(View.VISIBLE);
				isRescuebeforePapers = true;
				break;


			case R.id.f_PowerVin:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_PowerVin);
				ll_PowerVin.setVisibility(View.GONE);
				iv_PowerVin.setVisibility(View.VISIBLE);
				isPowerVin = true;
				break;

			case R.id.f_RescuebeforeVin:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RescuebeforeVin);
				ll_RescuebeforeVin.setVisibility(View.GONE);
				iv_RescuebeforeVin.setVisibility(View.VISIBLE);
				isRescuebeforeVin = true;
				break;

			case R.id.f_PowerTakeelect:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_PowerTakeelect);
				ll_PowerTakeelect.setVisibility(View.GONE);
				iv_PowerTakeelect.setVisibility(View.VISIBLE);
				isPowerTakeelect = true;
				break;

			case R.id.f_PowerRoadwork:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_PowerRoadwork);
				ll_PowerRoadwork.setVisibility(View.GONE);
				iv_PowerRoadwork.setVisibility(View.VISIBLE);
				isPowerRoadwork = true;
				break;


			case R.id.f_RescuecomplateD:

				MyLog.e("到达目的地-----f_RescuecomplateD--111111111111--》" + sb);
				MyLog.e("到达目的地-----f_RescuecomplateD---22222222-》" + sb);
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RescuecomplateD);
				MyLog.e("到达目的地-----f_RescuecomplateD---333333333-》" + sb);
				ll_RescuecomplateD.setVisibility(View.GONE);

				iv_RescuecomplateD.setVisibility(View.VISIBLE);
				isRescuecomplateD = true;
				break;

			case R.id.f_Rescueunderway:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Rescueunderway);
				ll_Rescueunderway.setVisibility(View.GONE);
				iv_Rescueunderway.setVisibility(View.VISIBLE);
				isRescueunderway = true;
				break;

			case R.id.f_Rescuebefore:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Rescuebefore);
				ll_Rescuebefore.setVisibility(View.GONE);
				iv_Rescuebefore.setVisibility(View.VISIBLE);
				isRescuebefore = true;
				break;
			case R.id.f_RescuebeforeDamage:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RescuebeforeDamage);
				ll_RescuebeforeDamage.setVisibility(View.GONE);
				iv_RescuebeforeDamage.setVisibility(View.VISIBLE);
				isRescuebeforeDamage = true;
				break;
			case R.id.f_Roidsign:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Roidsign);
				ll_Roidsign.setVisibility(View.GONE);
				iv_Roidsign.setVisibility(View.VISIBLE);
				isRoidsign = true;
				break;
			case R.id.f_Roadwork:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Roadwork);
				ll_Roadwork.setVisibility(View.GONE);
				iv_Roadwork.setVisibility(View.VISIBLE);
				isRoadwork = true;
				break;


			case R.id.f_RoadworkD:
				MyLog.e("到达目的地-----f_RoadworkD----》" + sb);
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RoadworkD);
				MyLog.e("-------------------->");
				ll_RoadworkD.setVisibility(View.GONE);
				iv_RoadworkD.setVisibility(View.VISIBLE);
				isRoadworkD = true;
				break;
			case R.id.f_RoadworkE:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_RoadworkE);
				ll_RoadworkE.setVisibility(View.GONE);
				iv_RoadworkE.setVisibility(View.VISIBLE);
				isRoadworkE = true;
				break;
			case R.id.f_Trailcar:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Trailcar);
				ll_Trailcar.setVisibility(View.GONE);
				iv_Trailcar.setVisibility(View.VISIBLE);
				isTrailcar = true;
				break;
			case R.id.f_Tirecomplate:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Tirecomplate);
				ll_Tirecomplate.setVisibility(View.GONE);
				iv_Tirecomplate.setVisibility(View.VISIBLE);
				isTirecomplate = true;
				break;
			case R.id.f_Tirebefore:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Tirebefore);
				ll_Tirebefore.setVisibility(View.GONE);
				iv_Tirebefore.setVisibility(View.VISIBLE);
				isTirebefore = true;
				break;
			case R.id.f_Tireworking:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Tireworking);
				ll_Tireworking.setVisibility(View.GONE);
				iv_Tireworking.setVisibility(View.VISIBLE);
				isTireworking = true;
				break;
			case R.id.f_Upperplate:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Upperplate);
				ll_Upperplate.setVisibility(View.GONE);
				iv_Upperplate.setVisibility(View.VISIBLE);
				isUpperplate = true;
				break;
			case R.id.f_Unload:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Unload);
				ll_Unload.setVisibility(View.GONE);
				iv_Unload.setVisibility(View.VISIBLE);
				isUnload = true;
				break;
			case R.id.f_Vin:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_Vin);
				ll_Vin.setVisibility(View.GONE);
				iv_Vin.setVisibility(View.VISIBLE);
				isVin = true;
				break;
			case R.id.f_finishOrderOther4:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_finishOrderOther4);
				ll_finishOrderOther4.setVisibility(View.GONE);
				iv_finishOrderOther4.setVisibility(View.VISIBLE);
				break;

			case R.id.f_TireChangePapers:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TireChangePapers);
				ll_TireChangePapers.setVisibility(View.GONE);
				iv_TireChangePapers.setVisibility(View.VISIBLE);
				isTireChangePapers = true;
				break;

			case R.id.f_TireChangeVin:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TireChangeVin);
				ll_TireChangeVin.setVisibility(View.GONE);
				iv_TireChangeVin.setVisibility(View.VISIBLE);
				isTireChangeVin = true;
				break;
			case R.id.f_TireChangeRoadwork:
				Picasso.with(getApplicationContext()).load(sb).fit().tag(getApplicationContext()).into(iv_TireChangeRoadwork);
				ll_TireChangeRoadwork.setVisibility(View.GONE);
				iv_TireChangeRoadwork.setVisibility(View.VISIBLE);
				isTireChangeRoadwork = true;
				break;

			default:
				break;
		}
	}

    @Override
    public void orderUploadPicError(String error) {
        // Also called from the OSS callback when the URL is null, so both upload failure paths
        // close the loader and show the message.
        ld.close();
        MyToast.shortShow(mContext, error);
    }

    @Override
    public void exitLogin() {
        // Opens the login screen and clears the stored token; this screen is not finished here.
        startActivity(new Intent(mContext, LoginActivity.class));
        SPUtils.put(mContext, "token", "");
    }

    /**
     * The callbacks from here to the EventBus section have empty bodies; results that reach them
     * leave this screen unchanged.
     */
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

    /**
     * The arrival request from the next-address bar gets no follow-up here; its layout change is
     * made when the tap is handled, before the server answers.
     */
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

    @Override
    public void delPicSuccess() {

    }

    @Override
    public void delPicError(String errorMsg) {

    }

    // EventBus==========================================================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent exitEvent) {
        // ExitEvent type 1 opens the login screen and clears the token, like exitLogin; other
        // types do nothing.
        if (exitEvent.getType() == 1) {
            startActivity(new Intent(mContext, LoginActivity.class));
            SPUtils.put(mContext, "token", "");
        }
    }

    /**
     * POSTING runs this on the thread that posted the event. PushOrderEvent type 1 replaces this
     * screen with MainActivity; other types are only logged.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void messageEventBus(PushOrderEvent orderEvent) {
        MyLog.e("push------------------>" + orderEvent.getOrderId());
        if (orderEvent.getType() == 1) {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    /**
     * PicEvent type 1 reloads the order with the same clear, rebuild and fetch steps as the
     * navigation result, so the grid, timeline and tiles are redrawn from the server's copy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PicEvent picEvent) {
        MyLog.e("PicEvent----------PicEvent-------->" + picEvent.getOrderId());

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

            if (!TextUtils.isEmpty(orderId)) {
                mPresenter.getOrderDetails(orderId);
            }


        }
    }

    /**
     * Reloads by tmpOrderId, the id of the last loaded bean, not by the orderId extra; the loading
     * dialog is not reopened for this reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(AddrsEvent addrsEvent) {
        MyLog.e("orderDetails----------AddrsEvent-------->" + addrsEvent.getTip());
        mPresenter.getOrderDetails(tmpOrderId);

    }

    /**
     * Determines if an activity can be safely accessed
     *
     * @return true if the activity is null, finishing or destroyed
     */
    public static boolean isDestroy(Activity mActivity) {
        // isDestroyed exists from API 17, so older versions check only null and isFinishing.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 倒计时
     */
    private void showTime(long timeDeletas, int dispatch_rile) {
        MyLog.e("当前时间差-----status----》" + dispatch_rile);
        MyLog.e("当前时间差-----1111----》" + timeDeletas);


        // The limit is 3 minutes for statuses 1 and 12 and 40 minutes otherwise; mHandler reads
        // tmpTime again to pick the timeout wording.
        if (dispatch_rile == 1 || dispatch_rile == 12) {
            tmpTime = 3;
        } else {
            tmpTime = 40;
        }

        MyLog.e("当前时间差-----122----》" + (new Long(timeDeletas)).intValue());
        MyLog.e("当前时间差-----getOrderWaitTime1----》" + TimeUtils.getOrderWaitTime1((new Long(timeDeletas)).intValue()));
        MyLog.e("当前时间差-----getOrderWaitTimeHours---》" + TimeUtils.getOrderWaitTimeHours((new Long(timeDeletas)).intValue()));
        // A reload calls this again, so the previous timer is cancelled first to keep a single
        // countdown running.
        if (null != timer) {
            timer.cancel();
        }
        /**加载倒计时*/
        midTime = (tmpTime - TimeUtils.getOrderWaitTime1((new Long(timeDeletas)).intValue())) * 60;
        // midTime above is the limit minus the elapsed minute count from
        // TimeUtils.getOrderWaitTime1, in seconds: a 40-minute limit with 25 elapsed gives 900. A
        // nonzero hour count from getOrderWaitTimeHours, or more elapsed minutes than the limit,
        // shows the timeout text at once and starts no timer.
        if (TimeUtils.getOrderWaitTimeHours((new Long(timeDeletas)).intValue()) > 0) {
            if (tmpTime == 3) {
                tv_HelpTypeToast2.setText("接单已超时");
            } else {
                tv_HelpTypeToast2.setText("服务已超时");
            }
        } else {
            if (TimeUtils.getOrderWaitTime1((new Long(timeDeletas)).intValue()) > tmpTime) {
                if (tmpTime == 3) {
                    tv_HelpTypeToast2.setText("接单已超时");
                } else {
                    tv_HelpTypeToast2.setText("服务已超时");
                }
            } else {
                // Otherwise a Timer ticks at once and then every 1000 ms on its own thread.
                // Starting from 900, the first tick makes 899, so mm 14 and ss 59, and mHandler
                // shows 14 minutes 59 seconds; elapsed exactly equal to the limit gives 0, and the
                // first tick goes straight to the timeout branch.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        midTime = midTime - 1;
                        // Once midTime reaches 0, every tick sends what 1, so the timeout text is
                        // set again each second until a reload or onDestroy cancels the timer.
                        if (midTime <= 0) {
                            Message message = Message.obtain();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        } else {

                            mm = (midTime / 60) % 60;
                            ss = midTime % 60;
                            MyLog.e("当前时间差-----orderdetails----》" + mm + "分钟" + ss + "秒");

                            Message message = Message.obtain();
                            message.what = 0;
                            mHandler.sendMessage(message);
                        }
                    }
                }, 0, 1000);
            }
        }
    }

    /**
     * 根据救援类型和救援状态显示不同UI
     *
     * @param orderDetailsBean 订单数据的实体类
     */
    private void initHelpTypeData(OrderDetailsBean orderDetailsBean) {
        // Called only from the type switch for types 5 to 12. It hides the four main photo groups
        // and the destination row, then shows what the type needs; of the values checked against
        // 1, 4 and 11, only 11 can reach this method, and it gets the end-address button, start
        // line and destination row.
        ll_WorkingNextAddr.setVisibility(View.GONE);
        ll_Dilemma.setVisibility(View.GONE);
        ll_Power.setVisibility(View.GONE);
        ll_Trailer.setVisibility(View.GONE);
        ll_TireChange.setVisibility(View.GONE);
        v_Line.setVisibility(View.GONE);
        iv_EndDot.setVisibility(View.GONE);
        tv_EndAddr.setVisibility(View.GONE);
        if (helpType == 1 || helpType == 4 || helpType == 11) {
            iv_EndAddr.setVisibility(View.VISIBLE);
            iv_StartLine.setVisibility(View.VISIBLE);
            if (helpType == 11) {
                tv_EndAddr.setVisibility(View.VISIBLE);
                iv_EndDot.setVisibility(View.VISIBLE);
            }
        } else {
            iv_EndAddr.setVisibility(View.GONE);
            iv_StartLine.setVisibility(View.GONE);
        }
        // At status 3 type 11 keeps the destination row and hides the finish button, while the
        // other small services show the finish button with no destination. pic_start 1 shows the
        // picture grid, otherwise the generic extra-photo tiles; outside status 3 the status
        // switch in getOrderDetailsSuccess decides the rest.
        if (helpStatus == 3) {
            ll_BottomWorking.setVisibility(View.GONE); //底部按钮不显示
            if (helpType == 1 || helpType == 4 || helpType == 11) {
                ll_FinishHelp.setVisibility(View.GONE);
                iv_StartLine.setVisibility(View.VISIBLE);
                tv_EndAddr.setVisibility(View.VISIBLE);
                iv_EndDot.setVisibility(View.VISIBLE);
            } else {
                ll_FinishHelp.setVisibility(View.VISIBLE);//完成救援的UI
                tv_EndAddr.setVisibility(View.GONE);
                iv_EndDot.setVisibility(View.GONE);
                iv_StartLine.setVisibility(View.GONE);
            }
            if (orderDetailsBean.getPic_start() == 1) { //图片列表
                ll_OrtherHelpType.setVisibility(View.GONE);
                ll_Pic.setVisibility(View.VISIBLE);
            } else { //其他类型
                if (helpStatus == 4) {
                    ll_OrtherHelpType.setVisibility(View.GONE);
                } else {
                    ll_OrtherHelpType.setVisibility(View.VISIBLE);
                }
                ll_Pic.setVisibility(View.GONE);
            }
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
        if (isEmptyBitmap(bitmap) || text == null) {
            return null;
        }
        // Draws on a mutable copy, so the caller's bitmap keeps its pixels; it is recycled after
        // drawing only when recycle is true. x and y are the text baseline origin as
        // Canvas.drawText uses them.
        Bitmap bm = bitmap.copy(bitmap.getConfig(), true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);//初始化画笔
        Canvas canvas = new Canvas(bm);
        paint.setColor(color);//设置绘制颜色
        paint.setTextSize(textSize);//设置绘制文字大小
        Rect bounds = new Rect();//返回包围整个字符串的最小的一个Rect区域
        paint.getTextBounds(text, 0, text.length(), bounds);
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
        // Writes the bitmap at quality 100 in the given format and returns compress's result. An
        // empty bitmap returns false without touching the file, an IOException opening the file is
        // logged and gives false, and the bitmap is recycled after writing only when isRecycling
        // is true.
        if (isEmptyBitmap(bitmap)) return false;
        boolean ret = false;
        try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(filePath))) {
            ret = bitmap.compress(format, 100, out);
            if (isRecycling && !bitmap.isRecycled()) bitmap.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Copies target into a new ARGB_8888 bitmap of the same size and draws the text in red at size
     * 10 with its baseline starting at the canvas origin (0, 0).
     */
    private Bitmap createWatermark(Bitmap target, String text) {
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

    /**
     * Copies bit into a new ARGB_8888 bitmap of the same size with dithering and filtering, then
     * draws bold red text at size 20 with its baseline at (x, y); the source bitmap is left as it
     * was.
     */
    private Bitmap createBitmap(Bitmap bit, String text, int x, int y) {
        int w = bit.getWidth(), h = bit.getHeight();
        //这句保证图片和文字能同时显示，又连个之前，图片先显示，文字又显示，导致图片被文字覆盖住了
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        //显示图片
        Paint pain = new Paint();
        pain.setDither(true);
        pain.setFilterBitmap(true);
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
        Bitmap ret = src.copy(src.getConfig(), true);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(ret);
        p.setColor(bgColor);
        p.setTextSize(wordSize);

        Rect bounds = new Rect();
        // Places the text marginY above the bottom edge: with height 1000, bounds top -15 and
        // bottom 5, and marginY 10, the baseline is 1000 - 20 + 15 - 10 = 985 and the glyph bottom
        // lands at 990. Right alignment does the same horizontally, putting the glyphs' right edge
        // at width - marginX.
        p.getTextBounds(content, 0, content.length(), bounds);

        //左对齐
        if (leftOryRight) {
            canvas.drawText(content, marginX,
                    src.getHeight() - bounds.height() - bounds.top - marginY, p);
        } else {
            //右对齐
            canvas.drawText(content, src.getWidth() - marginX - bounds.width() - bounds.left,
                    src.getHeight() - bounds.height() - bounds.top - marginY, p);
        }
        if (recycleSource && !src.isRecycled()) {
            src.recycle();
        }

        return ret;
    }

    /**
     * 判断是否为空
     */
    public static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    /**
     * Scales the view-based stamp to the photo and composes it into the corner chosen by method,
     * then shows and saves the result. It decodes the photo from the tmpPath field, writes into
     * iv_Mancar and isMancar whatever tile is being filled, and saves under imgFile's name, so
     * tmpPath and imgFile must be set before it runs.
     */
    private void saveWaterMask(int method) {

        //设置 分辨率  添加的水印
        waterBitmap = WaterMaskUtil.convertViewToBitmap(waterMaskView);
        sourBitmap = BitmapFactory.decodeFile(tmpPath.toString());
        int swidth = sourBitmap.getWidth();
        int sheight = sourBitmap.getHeight();

        float ss = swidth * 1.0f / sheight;

        // A width-to-height ratio from 1.3333334 to 1.7777778 inclusive, or a narrower photo, gets
        // a stamp one fifth of the photo's height; a wider photo gets 3/20 of its width. For
        // 1600x1000 the ratio is 1.6 and the stamp becomes 1600x200; for 4000x1000 it is 4 and the
        // stamp becomes 4000x600.
        if ((1.3333334f <= ss && ss <= 1.7777778f)) {

            waterBitmap = WaterMaskUtil.zoomBitmap(waterBitmap, swidth, sheight / 5);
        } else if (ss > 1.7777778f) {

            waterBitmap = WaterMaskUtil.zoomBitmap(waterBitmap, swidth, swidth * 3 / 20);
        } else if (ss < 1.3333334f) {

            waterBitmap = WaterMaskUtil.zoomBitmap(waterBitmap, swidth, sheight / 5);
        }

        switch (method) {
            case LEFT_TOP:
                //左上
                watermarkBitmap = WaterMaskUtil.createWaterMaskLeftTop(this, sourBitmap, waterBitmap, 0, 0);
                break;
            case RIGHT_TOP:
                //右上
                watermarkBitmap = WaterMaskUtil.createWaterMaskRightTop(this, sourBitmap, waterBitmap, 0, 0);
                break;
            case RIGHT_BOTTOM:
                //右下
                watermarkBitmap = WaterMaskUtil.createWaterMaskRightBottom(this, sourBitmap, waterBitmap, 0, 0);
                break;
            case LEFT_BOTTOM:
                //左下
                watermarkBitmap = WaterMaskUtil.createWaterMaskLeftBottom(this, sourBitmap, waterBitmap, 0, 0);
                break;
        }

        iv_Mancar.setVisibility(View.VISIBLE);
        ll_Mancar.setVisibility(View.GONE);
        isMancar = true;
        try {
            imgFile = saveMyBitmap(imgFile.getName(), watermarkBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        iv_Mancar.setImageBitmap(watermarkBitmap);
        MyLog.e("bit-------getPath---->" + imgFile.getAbsolutePath());
    }

    /**
     * Builds the path by appending bitName directly to PictureUtils.getSiteDir, so that directory
     * string must end in a separator. An existing file is deleted first, the bitmap is written as
     * PNG, which is lossless so the quality 100 has no effect, and write errors are only logged:
     * the File is returned whether or not it was written.
     */
    public File saveMyBitmap(String bitName, Bitmap mBitmap) throws IOException {
        File f = new File(PictureUtils.getSiteDir(mContext) + bitName);
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream fOut = new FileOutputStream(f);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        MyLog.e("f----------------------->" + f.getAbsolutePath());
        return f;
    }
}
