package com.dalberix.driver.ycyh.activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.request.RequestOptions;
import com.idlestar.ratingstar.RatingStarView;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.adapter.PicAdapter;
import com.dalberix.driver.ycyh.adapter.StepAdapter;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.MyIconModel;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.entity.ProvinceBean;
import com.dalberix.driver.ycyh.photo.WaterMaskHelper;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.service.OssService;
import com.dalberix.driver.ycyh.view.ClockView;
import com.dalberix.driver.ycyh.view.watermark.WaterMaskView;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Shows a single order and also receives location results as the AMapLocationListener for its own
 * location client.
 */
public class OrderDetailsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, AMapLocationListener {
    private Intent intent;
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
    /**
     * Unlike the other rl_ fields, this is a FrameLayout, so the view bound to it must be a
     * FrameLayout or the cast fails.
     */
    FrameLayout rl_Tirebefore;
    /**
     * 自定义view
     */
    RatingStarView rsv;
    List<MyIconModel> mList;
    /**
     * 垂直滚动区
     */
    NestedScrollView Ns;
    AlertView alertView;
    /**
     * This is a ClockView rather than a TextView despite its tv_ prefix, so TextView-only calls do
     * not apply to it.
     */
    ClockView tv_HelpTypeToast;
    /**
     * SimpleDateFormat keeps internal state and is not thread-safe, so it should only be used from
     * one thread at a time.
     */
    SimpleDateFormat formatter;
    String[] tmpEnd;
    /**
     * These are the minutes and seconds that the countdown message 0 prints. They are read at
     * display time, so they must be written before the message is sent.
     */
    long mm, ss;
    String format, day, hour, minute, second, month, year;
    private Dialog dialogFinish, dialogEmpty;
    OssService ossService;
    /**
     * Starts at 0 until order data sets it.
     */
    private int orderStatus = 0;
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

    private String tmpPath, tmpOrderId, tmpAddrs, tmpLon, tmpLat,entityName;
    private int tmpPicType, tmpTime;


    /**
     * Used to match a result coming back to this activity with the request that started it, so it
     * must stay distinct from any other request code this activity uses.
     */
    public static final int REQUEST_CODE = 123;
    //详情Bean
    OrderDetailsBean orderDetailsBeanTmp;

    /**
     * 总的图集list
     */
    List<OrderDetailsBean.PictureBean> picList = new ArrayList<>();
    private int picSer, picId;
    private PicAdapter picAdapter;

    public RecyclerView picListView;


    /**
     * 步骤条
     **/
    RecyclerView stepListView;
    private StepAdapter stepAdapter;

    // 水印位置
    private static final int LEFT_TOP = 0;
    private static final int RIGHT_TOP = 1;
    private static final int RIGHT_BOTTOM = 2;
    private static final int LEFT_BOTTOM = 3;
    /**
     * Defaults to 0, which is LEFT_TOP, until it is assigned.
     */
    private int maskLocation;
    // 图片文件
    private File imgFile;

    private Bitmap sourBitmap;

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
     * This is static, so a single value is shared by every instance of this activity and outlives
     * any one of them.
     */
    public static long midTime;
    /**
     * 步骤条数据
     **/
    List<OrderDetailsBean.TimelineBean> stepList = new ArrayList<>();
    private int orderType;

    private Bitmap watermarkBitmap;
    private Bitmap waterBitmap;
    private WaterMaskView waterMaskView;
    private WaterMaskHelper waterMaskHelper;
    private OptionsPickerView pvOptions;


    private int helpType;
    /**
     * Starts false for each new instance of the activity.
     */
    private boolean flagPhoto = false;
    private int helpStatus;
    // 倒计时提示:0 剩余时间,1 已超时
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what values 0 (time remaining) and 1 (timed out) change the text; any other
            // value is ignored.
            switch (msg.what) {
                case 0:
                    // helpStatus 12 or 1 selects the "finish accepting the order" wording, and
                    // every other status selects the "arrive on scene" wording. mm and ss must
                    // already hold the remaining minutes and seconds before message 0 is sent. For
                    // example, mm=4 and ss=30 reads as 4 minutes 30 seconds.
                    if (helpStatus == 12 || helpStatus == 1) {
                        tv_HelpTypeToast2.setText("请在" + mm + "分钟" + ss + "秒内完成接单");
                    } else {
                        tv_HelpTypeToast2.setText("请在" + mm + "分钟" + ss + "秒内到达现场");
                    }

                    break;
                case 1:
                    // Only tmpTime 3 shows the accept-order timeout. Every other value, including
                    // the default 0, shows the service timeout.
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
     */
    private Timer timer;
    /**
     * 高德定位
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<String> uris;

}
