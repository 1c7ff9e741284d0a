/*
 * Shows one rescue case, fetched by the order id passed in the intent, and drives the actions and
 * photo uploads allowed for it. initView requests the details. getOrderDetailsSuccess stores them
 * in orderDetailsBeanTmp and toggles panels by status and help type, and the button handlers then
 * read that bean for the order id. A photo slot tap records picType, picId and sometimes picSer,
 * then opens the picker. onActivityResult hands the file to manageImg, which compresses and
 * uploads it, and orderUploadPicSuccess uses the same picId to show the thumbnail. The AMap
 * listener keeps the latest address and coordinates that uploads and order actions send.
 */
package com.dalberix.driver.ycyh.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.idlestar.ratingstar.RatingStarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.dalberix.driver.R;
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
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.FinishEvent;
import com.dalberix.driver.ycyh.event.MainOrderEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.utils.DateUtils;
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

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 案件详情
 */
public class CaseOrderDetailsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, AMapLocationListener {
    /**
     * Shown only when the activity was opened with orderType 0; getOrderDetailsSuccess hides it
     * for every other orderType.
     */
    @BindView(R.id.tv_OrderToast)
    TextView tv_OrderToast;
    @BindView(R.id.iv_StartAddr)
    ImageView iv_StartAddr;
    @BindView(R.id.iv_EndAddr)
    ImageView iv_EndAddr;
    @BindView(R.id.tv_CaseCancel)
    TextView tv_CaseCancel;
    @BindView(R.id.tv_RefuseAccept)
    TextView tv_RefuseAccept;
    @BindView(R.id.tv_EndAddr)
    TextView tv_EndAddr;
    @BindView(R.id.tv_HelpType)
    TextView tv_HelpType;
    @BindView(R.id.tv_HelpTypeToast)
    TextView tv_HelpTypeToast;

    /**
     * iv_EndDot, iv_StartLine, v_Line, tv_EndAddr and iv_EndAddr form the route end.
     * getOrderDetailsSuccess shows all but iv_EndAddr for help types 1 and 4 and hides them for
     * types 2 and 3. initHelpTypeData hides all five for types 5 to 12.
     */
    @BindView(R.id.iv_EndDot)
    ImageView iv_EndDot;
    @BindView(R.id.iv_StartLine)
    TextView iv_StartLine;
    @BindView(R.id.v_Line)
    View v_Line;
    @BindView(R.id.tv_Title)
    TextView tv_Title;
    @BindView(R.id.tv_LeftText)
    TextView tv_LeftText;
    /**
     * ll_BottomBtn holds the accept and refuse buttons and ll_BottomWorking the in-progress
     * actions. getOrderDetailsSuccess chooses which bar is visible from the status and the driver
     * id, for statuses 1, 2, 3, 4 and 12 only.
     */
    @BindView(R.id.ll_BottomBtn)
    LinearLayout ll_BottomBtn;
    @BindView(R.id.ll_BottomWorking)
    LinearLayout ll_BottomWorking;
    /**
     * Made read-only in initView; its rating is set from the order's score when details arrive.
     */
    @BindView(R.id.rsv)
    RatingStarView rsv;
    @BindView(R.id.tv_HelpUsrName)
    TextView tv_HelpUsrName;
    @BindView(R.id.tv_Time)
    TextView tv_Time;
    @BindView(R.id.tv_TimeToast)
    TextView tv_TimeToast;
    /**
     * Receives a masked phone only when the trimmed phone has exactly 11 characters; otherwise it
     * keeps its layout text.
     */
    @BindView(R.id.tv_HelpUsrMobile)
    TextView tv_HelpUsrMobile;
    @BindView(R.id.tv_CaseNum)
    TextView tv_CaseNum;
    @BindView(R.id.tv_OrderNum)
    TextView tv_OrderNum;
    @BindView(R.id.tv_OrderSource)
    TextView tv_OrderSource;
    @BindView(R.id.tv_StartAddr)
    TextView tv_StartAddr;
    /**
     * Tapping copies tv_OrderNum's current text, which is the order number once details have
     * loaded.
     */
    @BindView(R.id.iv_Copy)
    ImageView iv_Copy;

    /**
     * Hidden in initView and not shown again anywhere in this class.
     */
    @BindView(R.id.ll_Details)
    LinearLayout ll_Details;
    @BindView(R.id.tv_Describe)
    TextView tv_Describe;
    @BindView(R.id.tv_CarNum)
    TextView tv_CarNum;
    @BindView(R.id.tv_CarModel)
    TextView tv_CarModel;
    @BindView(R.id.tv_GoDistance)
    TextView tv_GoDistance;
    @BindView(R.id.tv_Mileage)
    TextView tv_Mileage;
    @BindView(R.id.tv_BackDistance)
    TextView tv_BackDistance;
    @BindView(R.id.tv_Remarks)
    TextView tv_Remarks;
    /**
     * Four-column grid of the order's saved pictures; tapping an image opens its URL in
     * WebViewActivity.
     */
    @BindView(R.id.po_PicRecyclerView)
    public RecyclerView picListView;
    /**
     * Vertical list of the order's timeline entries, filled from getTimeline when details arrive.
     */
    @BindView(R.id.pt_StepRecyclerView)
    RecyclerView stepListView;
    @BindView(R.id.iv_HelpType)
    ImageView iv_HelpType;

    /**
     * Created in initAdapter over picList and stepList. getOrderDetailsSuccess adds to those lists
     * and then calls notifyDataSetChanged, instead of passing new lists to the adapters.
     */
    private PicAdapter picAdapter;
    private StepAdapter stepAdapter;
    /**
     * tv_CaseReassignment and tv_CaseTakeBack swap places. Reassignment is shown for status 1 or
     * 12 when a driver is set, and take back is shown for statuses 2 and 3.
     */
    @BindView(R.id.tv_CaseReassignment)
    TextView tv_CaseReassignment;
    @BindView(R.id.tv_OrderAccept)
    TextView tv_OrderAccept;
    @BindView(R.id.tv_CaseTakeBack)
    TextView tv_CaseTakeBack;
    /**
     * Each photo slot below follows one pattern. ll_ is the placeholder shown before any upload,
     * and iv_ is the thumbnail filled after a successful upload. f_ is the tap target routed
     * through OnItemClick. rl_ and the iv_...Del icon, where present, are toggled only by showEdit
     * from the slot's upload flag.
     */
    @BindView(R.id.ll_Agreement)
    LinearLayout ll_Agreement;
    @BindView(R.id.iv_Agreement)
    ImageView iv_Agreement;
    @BindView(R.id.rl_Agreement)
    RelativeLayout rl_Agreement;
    @BindView(R.id.iv_AgreementDel)
    ImageView iv_AgreementDel;
    @BindView(R.id.f_Agreement)
    FrameLayout f_Agreement;
    @BindView(R.id.ll_Battery)
    LinearLayout ll_Battery;
    @BindView(R.id.iv_Battery)
    ImageView iv_Battery;
    @BindView(R.id.rl_Battery)
    RelativeLayout rl_Battery;
    @BindView(R.id.iv_BatteryDel)
    ImageView iv_BatteryDel;
    @BindView(R.id.f_Battery)
    FrameLayout f_Battery;
    @BindView(R.id.ll_Rescuebefore)
    LinearLayout ll_Rescuebefore;
    @BindView(R.id.iv_Rescuebefore)
    ImageView iv_Rescuebefore;
    @BindView(R.id.rl_Rescuebefore)
    RelativeLayout rl_Rescuebefore;
    @BindView(R.id.iv_RescuebeforeDel)
    ImageView iv_RescuebeforeDel;
    @BindView(R.id.f_Rescuebefore)
    FrameLayout f_Rescuebefore;
    /**
     * The Emptyaddres, Roidsign and RoadworkE fields are reassigned in initDialog to views looked
     * up in the empty-run dialog. Once that dialog is built, orderUploadPicSuccess updates the
     * dialog's copies.
     */
    @BindView(R.id.ll_Emptyaddres)
    LinearLayout ll_Emptyaddres;
    @BindView(R.id.iv_Emptyaddres)
    ImageView iv_Emptyaddres;
    @BindView(R.id.f_Emptyaddres)
    FrameLayout f_Emptyaddres;
    @BindView(R.id.ll_Roidsign)
    LinearLayout ll_Roidsign;
    @BindView(R.id.iv_Roidsign)
    ImageView iv_Roidsign;
    @BindView(R.id.f_Roidsign)
    FrameLayout f_Roidsign;
    @BindView(R.id.ll_RoadworkE)
    LinearLayout ll_RoadworkE;
    @BindView(R.id.iv_RoadworkE)
    ImageView iv_RoadworkE;
    @BindView(R.id.f_RoadworkE)
    FrameLayout f_RoadworkE;
    @BindView(R.id.ll_Papers)
    LinearLayout ll_Papers;
    @BindView(R.id.rl_Papers)
    RelativeLayout rl_Papers;
    @BindView(R.id.ll_Mancar)
    LinearLayout ll_Mancar;
    @BindView(R.id.iv_Mancar)
    ImageView iv_Mancar;
    @BindView(R.id.rl_Mancar)
    RelativeLayout rl_Mancar;
    @BindView(R.id.iv_MancarDel)
    ImageView iv_MancarDel;
    @BindView(R.id.f_Mancar)
    FrameLayout f_Mancar;
    @BindView(R.id.iv_Papers)
    ImageView iv_Papers;
    @BindView(R.id.f_Papers)
    FrameLayout f_Papers;
    @BindView(R.id.iv_PapersDel)
    ImageView iv_PapersDel;
    @BindView(R.id.ll_MancarPowerStartpoint)
    LinearLayout ll_MancarPowerStartpoint;
    @BindView(R.id.iv_MancarPowerStartpoint)
    ImageView iv_MancarPowerStartpoint;
    @BindView(R.id.rl_MancarPowerStartpoint)
    RelativeLayout rl_MancarPowerStartpoint;
    @BindView(R.id.iv_MancarPowerStartpointDel)
    ImageView iv_MancarPowerStartpointDel;
    @BindView(R.id.f_MancarPowerStartpoint)
    FrameLayout f_MancarPowerStartpoint;
    @BindView(R.id.rl_Navigation)
    RelativeLayout rl_Navigation;
    @BindView(R.id.iv_Navigation)
    ImageView iv_Navigation;
    @BindView(R.id.ll_Navigation)
    LinearLayout ll_Navigation;
    @BindView(R.id.iv_NavigationDel)
    ImageView iv_NavigationDel;
    @BindView(R.id.f_Navigation)
    FrameLayout f_Navigation;
    /**
     * ll_TireChange, ll_Power, ll_Trailer and ll_Dilemma group the type-specific slots;
     * initHelpTypeData hides all four for help types 5 to 12.
     */
    @BindView(R.id.ll_TireChange)
    LinearLayout ll_TireChange;
    /**
     * ll_Open, together with tv_Open and iv_Open, toggles ll_PicAndVedio. The label text itself
     * records whether the panel is expanded.
     */
    @BindView(R.id.ll_Open)
    LinearLayout ll_Open;
    @BindView(R.id.iv_Open)
    ImageView iv_Open;
    @BindView(R.id.tv_Open)
    TextView tv_Open;
    @BindView(R.id.ll_PicAndVedio)
    LinearLayout ll_PicAndVedio;
    @BindView(R.id.ll_Pic)
    LinearLayout ll_Pic;
    @BindView(R.id.ll_Power)
    LinearLayout ll_Power;
    @BindView(R.id.iv_PowerPapers)
    ImageView iv_PowerPapers;
    @BindView(R.id.rl_PowerPapers)
    RelativeLayout rl_PowerPapers;
    @BindView(R.id.iv_PowerPapersDel)
    ImageView iv_PowerPapersDel;
    @BindView(R.id.f_PowerPapers)
    FrameLayout f_PowerPapers;
    @BindView(R.id.ll_PowerPapers)
    LinearLayout ll_PowerPapers;
    @BindView(R.id.ll_PowerVin)
    LinearLayout ll_PowerVin;
    @BindView(R.id.iv_PowerVin)
    ImageView iv_PowerVin;
    @BindView(R.id.rl_PowerVin)
    RelativeLayout rl_PowerVin;
    @BindView(R.id.iv_PowerVinDel)
    ImageView iv_PowerVinDel;
    @BindView(R.id.f_PowerVin)
    FrameLayout f_PowerVin;
    @BindView(R.id.ll_PowerTakeelect)
    LinearLayout ll_PowerTakeelect;
    @BindView(R.id.iv_PowerTakeelect)
    ImageView iv_PowerTakeelect;
    @BindView(R.id.rl_PowerTakeelect)
    RelativeLayout rl_PowerTakeelect;
    @BindView(R.id.iv_PowerTakeelectDel)
    ImageView iv_PowerTakeelectDel;
    @BindView(R.id.f_PowerTakeelect)
    FrameLayout f_PowerTakeelect;
    @BindView(R.id.ll_PowerOther1)
    LinearLayout ll_PowerOther1;
    @BindView(R.id.iv_PowerOther1)
    ImageView iv_PowerOther1;
    @BindView(R.id.rl_PowerOther1)
    RelativeLayout rl_PowerOther1;
    @BindView(R.id.iv_PowerOther1Del)
    ImageView iv_PowerOther1Del;
    @BindView(R.id.f_PowerOther1)
    FrameLayout f_PowerOther1;
    @BindView(R.id.ll_PowerOther2)
    LinearLayout ll_PowerOther2;
    @BindView(R.id.iv_PowerOther2)
    ImageView iv_PowerOther2;
    @BindView(R.id.rl_PowerOther2)
    RelativeLayout rl_PowerOther2;
    @BindView(R.id.iv_PowerOther2Del)
    ImageView iv_PowerOther2Del;
    @BindView(R.id.f_PowerOther2)
    FrameLayout f_PowerOther2;
    @BindView(R.id.ll_PowerOther3)
    LinearLayout ll_PowerOther3;
    @BindView(R.id.iv_PowerOther3)
    ImageView iv_PowerOther3;
    @BindView(R.id.rl_PowerOther3)
    RelativeLayout rl_PowerOther3;
    @BindView(R.id.iv_PowerOther3Del)
    ImageView iv_PowerOther3Del;
    @BindView(R.id.f_PowerOther3)
    FrameLayout f_PowerOther3;
    @BindView(R.id.ll_PowerRoadwork)
    LinearLayout ll_PowerRoadwork;
    @BindView(R.id.iv_PowerRoadwork)
    ImageView iv_PowerRoadwork;
    @BindView(R.id.rl_PowerRoadwork)
    RelativeLayout rl_PowerRoadwork;
    @BindView(R.id.iv_PowerRoadworkDel)
    ImageView iv_PowerRoadworkDel;
    @BindView(R.id.f_PowerRoadwork)
    FrameLayout f_PowerRoadwork;
    @BindView(R.id.ll_Tirebefore)
    LinearLayout ll_Tirebefore;
    @BindView(R.id.iv_Tirebefore)
    ImageView iv_Tirebefore;
    /**
     * Bound as a FrameLayout, unlike the RelativeLayout rl_ fields of other slots, so the view
     * behind this id must be compatible with FrameLayout.
     */
    @BindView(R.id.rl_Tirebefore)
    FrameLayout rl_Tirebefore;
    @BindView(R.id.iv_TirebeforeDel)
    ImageView iv_TirebeforeDel;
    @BindView(R.id.f_Tirebefore)
    FrameLayout f_Tirebefore;
    @BindView(R.id.ll_Tireworking)
    LinearLayout ll_Tireworking;
    @BindView(R.id.iv_Tireworking)
    ImageView iv_Tireworking;
    @BindView(R.id.rl_Tireworking)
    RelativeLayout rl_Tireworking;
    @BindView(R.id.iv_TireworkingDel)
    ImageView iv_TireworkingDel;
    @BindView(R.id.f_Tireworking)
    FrameLayout f_Tireworking;
    @BindView(R.id.ll_TireChangeVin)
    LinearLayout ll_TireChangeVin;
    @BindView(R.id.iv_TireChangeVin)
    ImageView iv_TireChangeVin;
    @BindView(R.id.rl_TireChangeVin)
    RelativeLayout rl_TireChangeVin;
    @BindView(R.id.iv_TireChangeVinDel)
    ImageView iv_TireChangeVinDel;
    @BindView(R.id.f_TireChangeVin)
    FrameLayout f_TireChangeVin;
    @BindView(R.id.ll_TireChangePapers)
    LinearLayout ll_TireChangePapers;
    @BindView(R.id.iv_TireChangePapers)
    ImageView iv_TireChangePapers;
    @BindView(R.id.rl_TireChangePapers)
    RelativeLayout rl_TireChangePapers;
    @BindView(R.id.iv_TireChangePapersDel)
    ImageView iv_TireChangePapersDel;
    @BindView(R.id.f_TireChangePapers)
    FrameLayout f_TireChangePapers;
    @BindView(R.id.ll_Tirecomplate)
    LinearLayout ll_Tirecomplate;
    @BindView(R.id.iv_Tirecomplate)
    ImageView iv_Tirecomplate;
    @BindView(R.id.rl_Tirecomplate)
    RelativeLayout rl_Tirecomplate;
    @BindView(R.id.iv_TirecomplateDel)
    ImageView iv_TirecomplateDel;
    @BindView(R.id.f_Tirecomplate)
    FrameLayout f_Tirecomplate;
    @BindView(R.id.ll_TireChangeRoadwork)
    LinearLayout ll_TireChangeRoadwork;
    @BindView(R.id.iv_TireChangeRoadwork)
    ImageView iv_TireChangeRoadwork;
    @BindView(R.id.rl_TireChangeRoadwork)
    RelativeLayout rl_TireChangeRoadwork;
    @BindView(R.id.iv_TireChangeRoadworkDel)
    ImageView iv_TireChangeRoadworkDel;
    @BindView(R.id.f_TireChangeRoadwork)
    FrameLayout f_TireChangeRoadwork;
    @BindView(R.id.ll_TireChangeOther1)
    LinearLayout ll_TireChangeOther1;
    @BindView(R.id.iv_TireChangeOther1)
    ImageView iv_TireChangeOther1;
    @BindView(R.id.rl_TireChangeOther1)
    RelativeLayout rl_TireChangeOther1;
    @BindView(R.id.iv_TireChangeOther1Del)
    ImageView iv_TireChangeOther1Del;
    @BindView(R.id.f_TireChangeOther1)
    FrameLayout f_TireChangeOther1;
    @BindView(R.id.ll_TireChangeOther2)
    LinearLayout ll_TireChangeOther2;
    @BindView(R.id.iv_TireChangeOther2)
    ImageView iv_TireChangeOther2;
    @BindView(R.id.rl_TireChangeOther2)
    RelativeLayout rl_TireChangeOther2;
    @BindView(R.id.iv_TireChangeOther1De2)
    ImageView iv_TireChangeOther1De2;
    @BindView(R.id.f_TireChangeOther2)
    FrameLayout f_TireChangeOther2;
    @BindView(R.id.ll_TireChangeOther3)
    LinearLayout ll_TireChangeOther3;
    @BindView(R.id.iv_TireChangeOther3)
    ImageView iv_TireChangeOther3;
    @BindView(R.id.rl_TireChangeOther3)
    RelativeLayout rl_TireChangeOther3;
    @BindView(R.id.iv_TireChangeOther3Del)
    ImageView iv_TireChangeOther3Del;
    @BindView(R.id.f_TireChangeOther3)
    FrameLayout f_TireChangeOther3;
    @BindView(R.id.ll_Trailer)
    LinearLayout ll_Trailer;
    @BindView(R.id.ll_Trailcar)
    LinearLayout ll_Trailcar;
    @BindView(R.id.iv_Trailcar)
    ImageView iv_Trailcar;
    @BindView(R.id.rl_Trailcar)
    RelativeLayout rl_Trailcar;
    @BindView(R.id.iv_TrailcarDel)
    ImageView iv_TrailcarDel;
    @BindView(R.id.f_Trailcar)
    FrameLayout f_Trailcar;
    @BindView(R.id.ll_TrailerOther1)
    LinearLayout ll_TrailerOther1;
    @BindView(R.id.iv_TrailerOther1)
    ImageView iv_TrailerOther1;
    @BindView(R.id.rl_TrailerOther1)
    RelativeLayout rl_TrailerOther1;
    @BindView(R.id.iv_TrailerOther1Del)
    ImageView iv_TrailerOther1Del;
    @BindView(R.id.f_TrailerOther1)
    FrameLayout f_TrailerOther1;
    @BindView(R.id.iv_TrailerOther2)
    ImageView iv_TrailerOther2;
    @BindView(R.id.rl_TrailerOther2)
    RelativeLayout rl_TrailerOther2;
    @BindView(R.id.iv_TrailerOther2Del)
    ImageView iv_TrailerOther2Del;
    @BindView(R.id.f_TrailerOther2)
    FrameLayout f_TrailerOther2;
    @BindView(R.id.ll_TrailerOther2)
    LinearLayout ll_TrailerOther2;
    @BindView(R.id.ll_TrailerOther3)
    LinearLayout ll_TrailerOther3;
    @BindView(R.id.iv_TrailerOther3)
    ImageView iv_TrailerOther3;
    @BindView(R.id.rl_TrailerOther3)
    RelativeLayout rl_TrailerOther3;
    @BindView(R.id.iv_TrailerOther3Del)
    ImageView iv_TrailerOther3Del;
    @BindView(R.id.f_TrailerOther3)
    FrameLayout f_TrailerOther3;
    @BindView(R.id.ll_Upperplate)
    LinearLayout ll_Upperplate;
    @BindView(R.id.iv_Upperplate)
    ImageView iv_Upperplate;
    @BindView(R.id.rl_Upperplate)
    RelativeLayout rl_Upperplate;
    @BindView(R.id.iv_UpperplateDel)
    ImageView iv_UpperplateDel;
    @BindView(R.id.f_Upperplate)
    FrameLayout f_Upperplate;
    @BindView(R.id.ll_Vin)
    LinearLayout ll_Vin;
    @BindView(R.id.iv_Vin)
    ImageView iv_Vin;
    @BindView(R.id.rl_Vin)
    RelativeLayout rl_Vin;
    @BindView(R.id.iv_VinDel)
    ImageView iv_VinDel;
    @BindView(R.id.f_Vin)
    FrameLayout f_Vin;
    @BindView(R.id.ll_RescuebeforeVin)
    LinearLayout ll_RescuebeforeVin;
    @BindView(R.id.iv_RescuebeforeVin)
    ImageView iv_RescuebeforeVin;
    @BindView(R.id.rl_RescuebeforeVin)
    RelativeLayout rl_RescuebeforeVin;
    @BindView(R.id.iv_RescuebeforeVinDel)
    ImageView iv_RescuebeforeVinDel;
    @BindView(R.id.f_RescuebeforeVin)
    FrameLayout f_RescuebeforeVin;
    @BindView(R.id.ll_RescuebeforePapers)
    LinearLayout ll_RescuebeforePapers;
    @BindView(R.id.iv_RescuebeforePapers)
    ImageView iv_RescuebeforePapers;
    @BindView(R.id.rl_RescuebeforePapers)
    RelativeLayout rl_RescuebeforePapers;
    @BindView(R.id.iv_RescuebeforePapersDel)
    ImageView iv_RescuebeforePapersDel;
    @BindView(R.id.f_RescuebeforePapers)
    FrameLayout f_RescuebeforePapers;
    @BindView(R.id.ll_Rescueunderway)
    LinearLayout ll_Rescueunderway;
    @BindView(R.id.iv_Rescueunderway)
    ImageView iv_Rescueunderway;
    @BindView(R.id.rl_Rescueunderway)
    RelativeLayout rl_Rescueunderway;
    @BindView(R.id.iv_RescueunderwayDel)
    ImageView iv_RescueunderwayDel;
    @BindView(R.id.f_Rescueunderway)
    FrameLayout f_Rescueunderway;
    @BindView(R.id.ll_RescuebeforeDamage)
    LinearLayout ll_RescuebeforeDamage;
    @BindView(R.id.iv_RescuebeforeDamage)
    ImageView iv_RescuebeforeDamage;
    @BindView(R.id.rl_RescuebeforeDamage)
    RelativeLayout rl_RescuebeforeDamage;
    @BindView(R.id.iv_RescuebeforeDamageDel)
    ImageView iv_RescuebeforeDamageDel;
    @BindView(R.id.f_RescuebeforeDamage)
    FrameLayout f_RescuebeforeDamage;
    @BindView(R.id.ll_RescuebeforeOther1)
    LinearLayout ll_RescuebeforeOther1;
    @BindView(R.id.iv_RescuebeforeOther1)
    ImageView iv_RescuebeforeOther1;
    @BindView(R.id.rl_RescuebeforeOther1)
    RelativeLayout rl_RescuebeforeOther1;
    @BindView(R.id.iv_RescuebeforeOther1Del)
    ImageView iv_RescuebeforeOther1Del;
    @BindView(R.id.f_RescuebeforeOther1)
    FrameLayout f_RescuebeforeOther1;
    @BindView(R.id.ll_RescuebeforeOther2)
    LinearLayout ll_RescuebeforeOther2;
    @BindView(R.id.iv_RescuebeforeOther2)
    ImageView iv_RescuebeforeOther2;
    @BindView(R.id.rl_RescuebeforeOther2)
    RelativeLayout rl_RescuebeforeOther2;
    @BindView(R.id.iv_RescuebeforeOther2Del)
    ImageView iv_RescuebeforeOther2Del;
    @BindView(R.id.f_RescuebeforeOther2)
    FrameLayout f_RescuebeforeOther2;
    @BindView(R.id.ll_RescuebeforeOther3)
    LinearLayout ll_RescuebeforeOther3;
    @BindView(R.id.iv_RescuebeforeOther3)
    ImageView iv_RescuebeforeOther3;
    @BindView(R.id.rl_RescuebeforeOther3)
    RelativeLayout rl_RescuebeforeOther3;
    @BindView(R.id.iv_RescuebeforeOther3Del)
    ImageView iv_RescuebeforeOther3Del;
    @BindView(R.id.f_RescuebeforeOther3)
    FrameLayout f_RescuebeforeOther3;
    /**
     * The nine OrtherHelpType slots serve help types 5 to 12. They all upload with picType other
     * and no serial, so only picId tells them apart locally.
     */
    @BindView(R.id.ll_OrtherHelpType1)
    LinearLayout ll_OrtherHelpType1;
    @BindView(R.id.iv_OrtherHelpType1)
    ImageView iv_OrtherHelpType1;
    @BindView(R.id.rl_OrtherHelpType1)
    RelativeLayout rl_OrtherHelpType1;
    @BindView(R.id.iv_OrtherHelpType1Del)
    ImageView iv_OrtherHelpType1Del;
    @BindView(R.id.f_OrtherHelpType1)
    FrameLayout f_OrtherHelpType1;
    @BindView(R.id.ll_OrtherHelpType2)
    LinearLayout ll_OrtherHelpType2;
    @BindView(R.id.iv_OrtherHelpType2)
    ImageView iv_OrtherHelpType2;
    @BindView(R.id.rl_OrtherHelpType2)
    RelativeLayout rl_OrtherHelpType2;
    @BindView(R.id.iv_OrtherHelpType2Del)
    ImageView iv_OrtherHelpType2Del;
    @BindView(R.id.f_OrtherHelpType2)
    FrameLayout f_OrtherHelpType2;
    @BindView(R.id.ll_OrtherHelpType3)
    LinearLayout ll_OrtherHelpType3;
    @BindView(R.id.iv_OrtherHelpType3)
    ImageView iv_OrtherHelpType3;
    @BindView(R.id.rl_OrtherHelpType3)
    RelativeLayout rl_OrtherHelpType3;
    @BindView(R.id.iv_OrtherHelpType3Del)
    ImageView iv_OrtherHelpType3Del;
    @BindView(R.id.f_OrtherHelpType3)
    FrameLayout f_OrtherHelpType3;
    @BindView(R.id.ll_OrtherHelpType4)
    LinearLayout ll_OrtherHelpType4;
    @BindView(R.id.iv_OrtherHelpType4)
    ImageView iv_OrtherHelpType4;
    @BindView(R.id.rl_OrtherHelpType4)
    RelativeLayout rl_OrtherHelpType4;
    @BindView(R.id.iv_OrtherHelpType4Del)
    ImageView iv_OrtherHelpType4Del;
    @BindView(R.id.f_OrtherHelpType4)
    FrameLayout f_OrtherHelpType4;
    @BindView(R.id.ll_OrtherHelpType5)
    LinearLayout ll_OrtherHelpType5;
    @BindView(R.id.iv_OrtherHelpType5)
    ImageView iv_OrtherHelpType5;
    @BindView(R.id.rl_OrtherHelpType5)
    RelativeLayout rl_OrtherHelpType5;
    @BindView(R.id.iv_OrtherHelpType5Del)
    ImageView iv_OrtherHelpType5Del;
    @BindView(R.id.f_OrtherHelpType5)
    FrameLayout f_OrtherHelpType5;
    @BindView(R.id.ll_OrtherHelpType6)
    LinearLayout ll_OrtherHelpType6;
    @BindView(R.id.iv_OrtherHelpType6)
    ImageView iv_OrtherHelpType6;
    @BindView(R.id.rl_OrtherHelpType6)
    RelativeLayout rl_OrtherHelpType6;
    @BindView(R.id.iv_OrtherHelpType6Del)
    ImageView iv_OrtherHelpType6Del;
    @BindView(R.id.f_OrtherHelpType6)
    FrameLayout f_OrtherHelpType6;
    @BindView(R.id.ll_OrtherHelpType8)
    LinearLayout ll_OrtherHelpType8;
    @BindView(R.id.iv_OrtherHelpType8)
    ImageView iv_OrtherHelpType8;
    @BindView(R.id.rl_OrtherHelpType8)
    RelativeLayout rl_OrtherHelpType8;
    @BindView(R.id.iv_OrtherHelpType8Del)
    ImageView iv_OrtherHelpType8Del;
    @BindView(R.id.f_OrtherHelpType8)
    FrameLayout f_OrtherHelpType8;
    @BindView(R.id.ll_OrtherHelpType7)
    LinearLayout ll_OrtherHelpType7;
    @BindView(R.id.iv_OrtherHelpType7)
    ImageView iv_OrtherHelpType7;
    @BindView(R.id.rl_OrtherHelpType7)
    RelativeLayout rl_OrtherHelpType7;
    @BindView(R.id.iv_OrtherHelpType7Del)
    ImageView iv_OrtherHelpType7Del;
    @BindView(R.id.f_OrtherHelpType7)
    FrameLayout f_OrtherHelpType7;
    @BindView(R.id.ll_OrtherHelpType9)
    LinearLayout ll_OrtherHelpType9;
    @BindView(R.id.iv_OrtherHelpType9)
    ImageView iv_OrtherHelpType9;
    @BindView(R.id.rl_OrtherHelpType9)
    RelativeLayout rl_OrtherHelpType9;
    @BindView(R.id.iv_OrtherHelpType9Del)
    ImageView iv_OrtherHelpType9Del;
    @BindView(R.id.f_OrtherHelpType9)
    FrameLayout f_OrtherHelpType9;
    /**
     * Container for the nine generic slots. initHelpTypeData shows it in status 3 only when
     * getPic_start is not 1.
     */
    @BindView(R.id.ll_OrtherHelpType)
    LinearLayout ll_OrtherHelpType;
    /**
     * Visible only for status 4 and hidden for every other status.
     */
    @BindView(R.id.ll_Score)
    LinearLayout ll_Score;
    /**
     * Hidden for statuses 1, 2, 3 and 12 and never made visible in this class.
     */
    @BindView(R.id.ll_HelpData)
    LinearLayout ll_HelpData;
    @BindView(R.id.ll_Dilemma)
    LinearLayout ll_Dilemma;
    /**
     * Last details delivered by getOrderDetailsSuccess, and null until then. Every action handler
     * and the empty-run commit read getId from it, so they depend on the details having loaded.
     */
    OrderDetailsBean orderDetailsBeanTmp;
    /**
     * Opened in initView before the request is sent, and closed by getOrderDetailsSuccess or
     * getOrderDetailsError.
     */
    LoadingDialog ld;
    private Intent intent;
    private String entityName;
    private String driverId;
    /**
     * tmpLon, tmpLat and tmpAddrs hold the last good AMap fix as strings. They stay null until the
     * first fix with error code 0, so requests made earlier send the text null,null as
     * coordinates.
     */
    private String tmpLon;
    private String tmpLat;
    private String tmpAddrs;
    /**
     * orderId comes from the launching intent and is used for the details request and every photo
     * upload. tmpOrderId is rebuilt from orderDetailsBeanTmp.getId() before each order action, and
     * acceptOrderSuccess passes it on.
     */
    private String orderId;
    private int helpType;
    private String tmpOrderId;
    RequestOptions options;
    /**
     * Set in onActivityResult to 1 when the picked path contains PictureSelector and to 0
     * otherwise; it is sent with every upload.
     */
    private int tmpPicType;
    String[] name = {"*救援起点", "*前面有托板", "*救援人员与客户、车合照", "*目的地", "*车架号(显示时间、地址)", "*证件(显示时间、地址)", "*导航图(起点到终点)", "*施工单", "其地", "其地", "其地", "其地", "其地"};
    int[] img = {R.mipmap.icon_add_image, R.mipmap.icon_add_image, R.mipmap.icon_add_image, R.mipmap.icon_add_image, R.mipmap.icon_add_image, R.mipmap.icon_add_image, R.mipmap.icon_add_image,
            R.mipmap.icon_add_image, R.mipmap.icon_add_image, R.mipmap.icon_add_image, R.mipmap.icon_add_image, R.mipmap.icon_add_image, R.mipmap.icon_add_image};
    /**
     * Status from the last details load. Besides driving panel visibility, it is read by
     * initHelpTypeData, so it must be assigned before that call.
     */
    private int helpStatus;
    List<MyIconModel> mList;
    /**
     * 0 selects the direct accept call in acceptOrder and any other value selects the refuse
     * confirmation. The refuse button sets it to 1 just before calling.
     */
    private int orderStatus = 0;
    /**
     * Only read in this class. With its initial false, every slot tap opens the picker and
     * OnItemClick never reaches intentActivity.
     */
    private boolean flagPhoto = false;
    /**
     * Upload flags, one per required slot. orderUploadPicSuccess sets a flag true when that slot's
     * upload succeeds and nothing resets it; showEdit and the empty-run commit read them.
     */
    private boolean isTirebefore;
    private boolean isMancar;
    private boolean isUpperplate;
    private boolean isTrailcar;
    private boolean isVin;
    private boolean isPapers;
    private boolean isNavigation;
    private boolean isTireworking;
    private boolean isTirecomplate;
    private boolean isTireChangeRoadwork;
    private boolean isTireChangeVin;
    private boolean isTireChangePapers;
    /**
     * Server key of the slot waiting for a picker result, such as vin or other. Several slots
     * share a key: f_Vin, f_PowerVin, f_RescuebeforeVin and f_TireChangeVin all send vin.
     */
    private String picType;
    /**
     * orderType comes from the intent. 0 shows the order hint and the creation time, and any other
     * value shows the depart time. 2 also makes leaving the screen post FinishEvent(1).
     */
    private int orderType;
    private boolean isAgreement;
    private boolean isBattery;
    private boolean isRescuebefore;
    private boolean isRoidsign;
    private boolean isRoadworkD;
    private boolean isRoadworkE;
    private boolean isEmptyaddres;
    private boolean isMancarPowerStartpoint;
    private boolean isPowerPapers;
    private boolean isPowerVin;
    private boolean isPowerTakeelect;
    private boolean isPowerRoadwork;
    private boolean isRescuebeforeVin;
    public static final int REQUEST_CODE = 0x007b;
    private boolean isRescuebeforePapers;
    private boolean isRescueunderway;
    /**
     * View id of the tapped f_ slot. manageImg and orderUploadPicSuccess both switch on it, so it
     * must still name the same slot when the upload response arrives. Tapping another slot first
     * sends the thumbnail to that other slot.
     */
    private int picId;
    /**
     * Serial 1 to 3 for the numbered Other slots and for TrailerOther1 and TrailerOther2. It is
     * not reset, but manageImg sends it only through the serial overload used by those slots.
     */
    private int picSer;
    /**
     * Built on the first initDialog call and reused afterwards, so typed text and taken photos
     * persist between showings.
     */
    private Dialog dialogEmpty;
    /**
     * Each flag is set true when the matching generic slot's upload succeeds.
     */
    private boolean isOrtherHelpType1;
    private boolean isOrtherHelpType2;
    private boolean isOrtherHelpType3;
    private boolean isOrtherHelpType4;
    private boolean isOrtherHelpType5;
    private boolean isOrtherHelpType6;
    private boolean isOrtherHelpType7;
    private boolean isOrtherHelpType8;
    private boolean isOrtherHelpType9;

    /**
     * Order matters here. The loading dialog is shown before the request so the response can close
     * it. initAdapter runs after the request is issued, so filling the lists relies on the
     * response arriving after this method returns.
     */
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));
        // Defaults to 0 when the extra is missing, which selects the order hint and creation-time
        // display.
        orderType = getIntent().getIntExtra("orderType", 0);
        MyLog.e("订单详情---------------》" + orderType);
        rsv.setEnabled(false);
        tv_LeftText.setText("返回");
        ld = new LoadingDialog(this);
        tv_Title.setText("案件详情");
        ld.setLoadingText("加载中")
                .setSuccessText("加载成功")//显示加载成功时的文字
                .closeSuccessAnim()//关闭加载成功动画
                .show();
        mList = new ArrayList<>();
        ll_Details.setVisibility(View.GONE);
        orderId = getIntent().getStringExtra("orderId");
        // Without an orderId no request is made, so ld is never closed and the details stay empty.
        if (!TextUtils.isEmpty(orderId)) {
            mPresenter.getOrderDetails(orderId);
        }

        // Glide options with no memory or disk caching and icon_driver shown on error.
        options = new RequestOptions()
                .error(R.mipmap.icon_driver)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Location starts here so coordinates can be filled before uploads or order actions need
        // them; until the first fix the location fields are null.
        startMLocation();
        // initOptionPicker hands options1Items to the picker while the list is still empty.
        // getOptionData then fills that same list object, which is also the list onOptionsSelect
        // indexes.
        initOptionPicker();
        getOptionData();
        initAdapter();
    }

    private void initAdapter() {
        //图片列表使用四列网格布局
        picListView.setLayoutManager(new GridLayoutManager(this, 4));
        // Nested scrolling is enabled here and disabled again after the adapter is set; the later
        // false call is the one in effect.
        picListView.setNestedScrollingEnabled(true);
        picListView.addItemDecoration(new SpacesItemDecoration(10));
        // PicAdapter is built over picList, which getOrderDetailsSuccess fills later.
        picAdapter = new PicAdapter(this, R.layout.item_pic, picList);
        picListView.setAdapter(picAdapter);
        picListView.setNestedScrollingEnabled(false);
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the pic_img child are handled. The URL is getDoman() followed by
                // getPicture() of the item at that position.
                switch (view.getId()) {
                    case R.id.pic_img:
                        Intent intent = new Intent(CaseOrderDetailsActivity.this, WebViewActivity.class);
                        intent.putExtra("webUrl", picList.get(position).getDoman() + picList.get(position).getPicture());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // Same setup as the picture list, with a single-column linear layout for the timeline.
        stepListView.setLayoutManager(new LinearLayoutManager(this));
        stepListView.setNestedScrollingEnabled(true);
        stepListView.addItemDecoration(new SpacesItemDecoration(10));
        stepAdapter = new StepAdapter(mContext, R.layout.item_order_location, stepList);
        stepListView.setAdapter(stepAdapter);
        stepListView.setNestedScrollingEnabled(false);
    }

    private OptionsPickerView pvOptions;
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();

    /**
     * The selection callback ignores options2 and options3 and reassigns using only the text at
     * options1. For example, choosing the first row sends 服务变理 as the reason, together with
     * tmpAddrs and lon,lat. setSelectOptions(2) preselects the third row, which getOptionData
     * fills with 无施救能力.
     */
    private void initOptionPicker() {//条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                MyLog.e("---------->" + options1Items.get(options1).getPickerViewText());
                // Requires details to have loaded, since the id comes from orderDetailsBeanTmp.
                tmpOrderId = orderDetailsBeanTmp.getId() + "";
                mPresenter.reassignOrder(tmpOrderId, options1Items.get(options1).getPickerViewText(), tmpAddrs, tmpLon + "," + tmpLat);
            }
        })

                .setTitleColor(0xff47a1fa)
                .setContentTextSize(18)//滚轮文字大小
                .setDividerColor(0x00000000)//隐藏分割线

                .setSelectOptions(2)//设置默认选中项
                .setBgColor(0xfffbfbfb)
                .setTitleBgColor(0xfffbfbfb)
                .setCancelColor(0xff47a1fa)
                .setSubmitColor(0xff47a1fa)
                .setTextColorCenter(0xff47a1fa)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。

                .setOutSideColor(0x90000000)//设置外部遮罩颜色
                .build();

        pvOptions.setPicker(options1Items);
    }

    /**
     * Row order here is the wheel order. The first ProvinceBean argument does not follow the
     * position (row 0 carries 3) and the selection callback does not read it; only
     * getPickerViewText is sent.
     */
    private void getOptionData() {
        options1Items.add(new ProvinceBean(3, "服务变理", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(0, "无法安时到达现场", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(2, "无施救能力", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(1, "施救车型不符", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(5, "其它", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(4, "区域禁行", "描述部分", "其他数据"));
    }

    /**
     * One handler for all bound taps. Every photo slot stores picType as the server key, picId as
     * the slot to update and picSer for numbered slots. It then either views the stored picture
     * via intentActivity or opens the picker. These fields must be set before takePhoto, because
     * the picker result arrives later in onActivityResult and is routed only by them.
     */
    @OnClick({R.id.tv_CaseReassignment, R.id.tv_OrderAccept, R.id.tv_CaseTakeBack, R.id.iv_Copy, R.id.ll_Open, R.id.get_back, R.id.tv_RefuseAccept, R.id.f_Agreement, R.id.f_Battery,
            R.id.f_Rescuebefore, R.id.f_Papers, R.id.f_Vin, R.id.f_Mancar, R.id.f_Navigation,
            R.id.f_MancarPowerStartpoint, R.id.f_PowerTakeelect, R.id.f_PowerVin, R.id.f_PowerPapers, R.id.f_PowerRoadwork, R.id.f_RescuebeforeVin, R.id.f_RescuebeforePapers,
            R.id.f_Rescueunderway, R.id.f_RescuebeforeDamage, R.id.f_RescuebeforeOther1, R.id.f_RescuebeforeOther2, R.id.f_RescuebeforeOther3,
            R.id.f_Upperplate, R.id.f_Tirebefore, R.id.f_Tireworking, R.id.f_TireChangeVin, R.id.f_TireChangePapers, R.id.f_Tirecomplate, R.id.f_TireChangeRoadwork, R.id.f_Trailcar,
            R.id.f_PowerOther1, R.id.f_PowerOther2, R.id.f_PowerOther3, R.id.f_TireChangeOther1, R.id.f_TireChangeOther2, R.id.f_TireChangeOther3, R.id.f_TrailerOther1, R.id.f_TrailerOther2, R.id.f_TrailerOther3,
            R.id.f_OrtherHelpType1, R.id.f_OrtherHelpType2, R.id.f_OrtherHelpType3, R.id.f_OrtherHelpType4, R.id.f_OrtherHelpType5,
            R.id.f_OrtherHelpType6, R.id.f_OrtherHelpType7, R.id.f_OrtherHelpType8, R.id.f_OrtherHelpType9,
            R.id.tv_CaseCancel
    })
    void OnItemClick(View v) {
        switch (v.getId()) {
            // Copies whatever tv_OrderNum shows; before details arrive that is the layout text.
            case R.id.iv_Copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(tv_OrderNum.getText().toString());
                MyToast.shortShow(mContext, "复制成功");
                break;
            case R.id.ll_Open:
                // The label doubles as the state. 展开 means collapsed, so the tap expands the panel
                // and relabels it 收起; any other label collapses it.
                if (tv_Open.getText().toString().equals("展开")) {
                    tv_Open.setText("收起");
                    iv_Open.setImageResource(R.mipmap.item_arrow_up);
                    ll_PicAndVedio.setVisibility(View.VISIBLE);
                } else {
                    tv_Open.setText("展开");
                    iv_Open.setImageResource(R.mipmap.icon_arrow_dow);
                    ll_PicAndVedio.setVisibility(View.GONE);
                }
                break;
            case R.id.get_back:
                MyLog.e("详情返回----------》" + orderType);
                // Same exit path as onBackPressed. orderType 2 also posts FinishEvent(1), and
                // every exit posts MainOrderEvent(1) before finishing.
                if (orderType == 2) {
                    EventBus.getDefault().post(new FinishEvent(1));
                }
                EventBus.getDefault().post(new MainOrderEvent(1));
                finish();
                break;
            // 拒绝接单
            case R.id.tv_RefuseAccept:
                // orderStatus 1 makes acceptOrder show the refuse confirmation instead of
                // accepting.
                orderStatus = 1;
                tmpOrderId = orderDetailsBeanTmp.getId() + "";
                acceptOrder(tmpOrderId, orderStatus);
                break;
            case R.id.tv_OrderAccept:
                // Accept does not call the presenter here. It opens CaseToDriverActivity with the
                // order id, the order's theodolitic value and type 1, the same extras the
                // reassignment button sends.
                tmpOrderId = orderDetailsBeanTmp.getId() + "";
                intent = new Intent(mContext, CaseToDriverActivity.class);
                intent.putExtra("orderId", tmpOrderId);
                intent.putExtra("theodolitic", orderDetailsBeanTmp.getTheodolitic());
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_CaseReassignment:
                // Identical launch to the accept button; only the log line differs.
                tmpOrderId = orderDetailsBeanTmp.getId() + "";
                MyLog.e("接单------getId------》" + tmpOrderId);
                intent = new Intent(mContext, CaseToDriverActivity.class);
                intent.putExtra("orderId", tmpOrderId);
                intent.putExtra("theodolitic", orderDetailsBeanTmp.getTheodolitic());
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_CaseTakeBack:
                // Take back and cancel go straight to the presenter with no confirmation. Their
                // results arrive in takeBackOrderMerchantSuccess or Error and in
                // cancelOrderMerchantSuccess or Error.
                tmpOrderId = orderDetailsBeanTmp.getId() + "";
                mPresenter.takeBackOrderMerchant(tmpOrderId);
                break;
            case R.id.tv_CaseCancel:
                tmpOrderId = orderDetailsBeanTmp.getId() + "";
                mPresenter.cancelOrderMerchant(tmpOrderId);
                break;
            case R.id.f_Battery:
                // picType and picId must be stored before takePhoto, since onActivityResult and
                // manageImg use them to route the chosen file.
                picType = "battery";
                picId = R.id.f_Battery;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_Rescuebefore:
                picType = "rescuebefore";
                picId = R.id.f_Rescuebefore;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_Papers:
                picType = "papers";
                picId = R.id.f_Papers;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_Mancar:
                picType = "mancar";
                picId = R.id.f_Mancar;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_Agreement:
                picType = "agreement";
                picId = R.id.f_Agreement;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_Navigation:
                picType = "navigation";
                picId = R.id.f_Navigation;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_MancarPowerStartpoint:
                picType = "startpoint";
                picId = R.id.f_MancarPowerStartpoint;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_PowerTakeelect:
                picType = "takeelect";
                picId = R.id.f_PowerTakeelect;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_PowerVin:
                // Sends vin like f_Vin, f_RescuebeforeVin and f_TireChangeVin. The server key
                // alone does not say which group the photo belongs to; only picId distinguishes
                // them locally.
                picType = "vin";
                picId = R.id.f_PowerVin;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_PowerRoadwork:
                picType = "roadwork";
                picId = R.id.f_PowerRoadwork;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_RescuebeforeVin:
                picType = "vin";
                picId = R.id.f_RescuebeforeVin;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_RescuebeforePapers:
                picType = "papers";
                picId = R.id.f_RescuebeforePapers;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_Rescueunderway:
                picType = "rescueunderway";
                picId = R.id.f_Rescueunderway;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_RescuebeforeDamage:
                picType = "damage";
                picId = R.id.f_RescuebeforeDamage;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_RescuebeforeOther1:
                picType = "other";
                // picSer is set only for numbered slots and otherwise keeps its last value. Slots
                // that upload without a serial never send it.
                picSer = 1;
                picId = R.id.f_RescuebeforeOther1;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_RescuebeforeOther2:
                picType = "other";
                picSer = 2;
                picId = R.id.f_RescuebeforeOther2;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_RescuebeforeOther3:
                picType = "other";
                picSer = 3;
                picId = R.id.f_RescuebeforeOther3;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            // The nine slots of the generic group (types 5 to 12) upload without a serial.
            case R.id.f_OrtherHelpType1:
            case R.id.f_OrtherHelpType2:
            case R.id.f_OrtherHelpType3:
            case R.id.f_OrtherHelpType4:
            case R.id.f_OrtherHelpType5:
            case R.id.f_OrtherHelpType6:
            case R.id.f_OrtherHelpType7:
            case R.id.f_OrtherHelpType8:
            case R.id.f_OrtherHelpType9:
                // picId takes the tapped view's own id, so one case block serves all nine slots;
                // picSer is left untouched.
                picType = "other";
                picId = v.getId();
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_Upperplate:
                picType = "upperplate";
                picId = R.id.f_Upperplate;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_Vin:
                picType = "vin";
                picId = R.id.f_Vin;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_Tirebefore:
                picType = "tirebefore";
                picId = R.id.f_Tirebefore;
                MyLog.e("flagPhoto ------------->" + flagPhoto);
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_Trailcar:
                picType = "trailcar";
                picId = R.id.f_Trailcar;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_Tireworking:
                picType = "tireworking";
                picId = R.id.f_Tireworking;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_Tirecomplate:
                picType = "tirecomplate";
                picId = R.id.f_Tirecomplate;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_TireChangeRoadwork:
                picType = "roadwork";
                picId = R.id.f_TireChangeRoadwork;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_TireChangeVin:
                picType = "vin";
                picId = R.id.f_TireChangeVin;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_TireChangePapers:
                picType = "papers";
                picId = R.id.f_TireChangePapers;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_PowerPapers:
                picType = "papers";
                picId = R.id.f_PowerPapers;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_PowerOther1:
                picType = "other";
                picSer = 1;
                picId = R.id.f_PowerOther1;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_PowerOther2:
                picType = "other";
                picSer = 2;
                picId = R.id.f_PowerOther2;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_PowerOther3:
                picType = "other";
                picSer = 3;
                picId = R.id.f_PowerOther3;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_TrailerOther1:
                // TrailerOther1 and TrailerOther2 upload as damage with serials 1 and 2, while
                // TrailerOther3 uses other with no serial.
                picType = "damage";
                picSer = 1;
                picId = R.id.f_TrailerOther1;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_TrailerOther2:
                picType = "damage";
                picId = R.id.f_TrailerOther2;
                picSer = 2;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_TrailerOther3:
                // No picSer is set here; manageImg uses the overload without a serial for this
                // slot.
                picType = "other";
                picId = R.id.f_TrailerOther3;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_TireChangeOther1:
                picType = "other";
                picSer = 1;
                picId = R.id.f_TireChangeOther1;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_TireChangeOther2:
                picType = "other";
                picSer = 2;
                picId = R.id.f_TireChangeOther2;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            case R.id.f_TireChangeOther3:
                picType = "other";
                picSer = 3;
                picId = R.id.f_TireChangeOther3;
                if (flagPhoto) {
                    intentActivity(picType);
                } else {
                    takePhoto();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Mirrors the get_back case. super.onBackPressed runs first, orderType 2 adds FinishEvent(1),
     * MainOrderEvent(1) is always posted, and finish is called.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MyLog.e("onBackPressed------返回----》" + orderType);
        if (orderType == 2) {
            EventBus.getDefault().post(new FinishEvent(1));
        }
        EventBus.getDefault().post(new MainOrderEvent(1));
        finish();
    }

    /**
     * 空驶原因对话框
     */
    private void initDialog() {
        // Built once; later calls only show the dialog again. Its slot views are looked up in the
        // dialog window and assigned to the bound fields. orderUploadPicSuccess updates those
        // fields by picId, so it draws the thumbnails inside the dialog.
        if (dialogEmpty == null) {
            dialogEmpty = new Dialog(this, R.style.CustomDialog);
            View view = View.inflate(this, R.layout.dialog_order_empty, null);
            dialogEmpty.setContentView(view);
            dialogEmpty.setCanceledOnTouchOutside(false);
            Window window = dialogEmpty.getWindow();
            // Anchored at the bottom, full width and wrapping its content height. Outside taps do
            // not close it; only the close icon does.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            ImageView ivClose = (ImageView) window.findViewById(R.id.iv_Close);
            EditText et_EmptyData = (EditText) window.findViewById(R.id.et_EmptyData);
            TextView tvCommit = (TextView) window.findViewById(R.id.tv_Commit);
            f_Roidsign = (FrameLayout) window.findViewById(R.id.f_Roidsign);
            iv_Roidsign = (ImageView) window.findViewById(R.id.iv_Roidsign);
            ll_Roidsign = (LinearLayout) window.findViewById(R.id.ll_Roidsign);
            f_RoadworkE = (FrameLayout) window.findViewById(R.id.f_RoadworkE);
            iv_RoadworkE = (ImageView) window.findViewById(R.id.iv_RoadworkE);
            ll_RoadworkE = (LinearLayout) window.findViewById(R.id.ll_RoadworkE);
            f_Emptyaddres = (FrameLayout) window.findViewById(R.id.f_Emptyaddres);
            iv_Emptyaddres = (ImageView) window.findViewById(R.id.iv_Emptyaddres);
            ll_Emptyaddres = (LinearLayout) window.findViewById(R.id.ll_Emptyaddres);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogEmpty.dismiss();
                }
            });

            // Dialog slots skip the flagPhoto check and always open the picker, setting picType
            // and picId the same way OnItemClick does.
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
                    // Sends roadwork, the same key used by f_PowerRoadwork and
                    // f_TireChangeRoadwork.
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

            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in a fixed order and stop at the first failure: an empty reason,
                    // then the Roidsign, RoadworkE and Emptyaddres flags. Only
                    // orderUploadPicSuccess sets those flags, so a failed upload keeps commit
                    // blocked until a retry succeeds.
                    if (TextUtils.isEmpty(et_EmptyData.getText().toString())) {
                        MyToast.shortShow(mContext, "请输入空驶原因");
                    } else {
                        if (!isRoidsign) {
                            MyToast.shortShow(mContext, "请上传路标照片");
                        } else if (!isRoadworkE) {
                            MyToast.shortShow(mContext, "请上传施工单照片");
                        } else if (!isEmptyaddres) {
                            MyToast.shortShow(mContext, "请上传放空地点（含车牌、放空场景）照片");
                        } else {
                            // Submits the reason with the last address and lon,lat. Success is
                            // handled in emptyOrderSuccess, which finishes the activity.
                            tmpOrderId = orderDetailsBeanTmp.getId() + "";
                            MyLog.e("空驶订单号------------->" + tmpOrderId);
                            mPresenter.emptyOrder(tmpOrderId, et_EmptyData.getText().toString(),
                                    tmpAddrs, tmpLon + "," + tmpLat);
                        }
                    }
                }
            });
        }
        dialogEmpty.show();
    }

    /**
     * Shows each required slot of the order's help type in its empty or filled state, based on the
     * upload flags. For a false flag the ll_ placeholder is shown and the container and thumbnail
     * or delete icon are hidden; a true flag reverses all three. Types 1 and 2 toggle thumbnails,
     * types 3 and 4 mostly toggle delete icons, and any other type leaves the views unchanged.
     */
    private void showEdit(OrderDetailsBean orderDetailsBean) {
        MyLog.e("补全照片----------》" + orderDetailsBean.getType());
        switch (orderDetailsBean.getType()) {
            // Type 1 covers the Tirebefore, Upperplate, Trailcar, Vin, Papers and Navigation
            // slots.
            case 1:
                if (!isMancar) {
                    ll_Tirebefore.setVisibility(View.VISIBLE);
                    rl_Tirebefore.setVisibility(View.GONE);
                    iv_Tirebefore.setVisibility(View.GONE);
                } else {
                    ll_Tirebefore.setVisibility(View.GONE);
                    rl_Tirebefore.setVisibility(View.VISIBLE);
                    iv_Tirebefore.setVisibility(View.VISIBLE);
                }
                if (!isUpperplate) {
                    ll_Upperplate.setVisibility(View.VISIBLE);
                    rl_Upperplate.setVisibility(View.GONE);
                    iv_Upperplate.setVisibility(View.GONE);
                } else {
                    ll_Upperplate.setVisibility(View.GONE);
                    rl_Upperplate.setVisibility(View.VISIBLE);
                    iv_Upperplate.setVisibility(View.VISIBLE);
                }

                if (!isTrailcar) {
                    ll_Trailcar.setVisibility(View.VISIBLE);
                    rl_Trailcar.setVisibility(View.GONE);
                    iv_Trailcar.setVisibility(View.GONE);
                } else {
                    ll_Trailcar.setVisibility(View.GONE);
                    rl_Trailcar.setVisibility(View.VISIBLE);
                    iv_Trailcar.setVisibility(View.VISIBLE);
                }

                if (!isVin) {
                    ll_Vin.setVisibility(View.VISIBLE);
                    rl_Vin.setVisibility(View.GONE);
                    iv_Vin.setVisibility(View.GONE);
                } else {
                    ll_Vin.setVisibility(View.GONE);
                    rl_Vin.setVisibility(View.VISIBLE);
                    iv_Vin.setVisibility(View.VISIBLE);
                }

                if (!isPapers) {
                    ll_Papers.setVisibility(View.VISIBLE);
                    rl_Papers.setVisibility(View.GONE);
                    iv_Papers.setVisibility(View.GONE);
                } else {
                    ll_Papers.setVisibility(View.GONE);
                    rl_Papers.setVisibility(View.VISIBLE);
                    iv_Papers.setVisibility(View.VISIBLE);
                }
                if (!isNavigation) {
                    ll_Navigation.setVisibility(View.VISIBLE);
                    rl_Navigation.setVisibility(View.GONE);
                    iv_Navigation.setVisibility(View.GONE);
                } else {
                    ll_Navigation.setVisibility(View.GONE);
                    rl_Navigation.setVisibility(View.VISIBLE);
                    iv_Navigation.setVisibility(View.VISIBLE);
                }
                break;
            // Type 2 covers the MancarPowerStartpoint, PowerTakeelect, Battery, PowerVin,
            // PowerPapers and PowerRoadwork slots.
            case 2:
                if (!isMancarPowerStartpoint) {
                    ll_MancarPowerStartpoint.setVisibility(View.VISIBLE);
                    rl_MancarPowerStartpoint.setVisibility(View.GONE);
                    iv_MancarPowerStartpoint.setVisibility(View.GONE);
                } else {
                    ll_MancarPowerStartpoint.setVisibility(View.GONE);
                    rl_MancarPowerStartpoint.setVisibility(View.VISIBLE);
                    iv_MancarPowerStartpoint.setVisibility(View.VISIBLE);
                }

                if (!isPowerTakeelect) {
                    ll_PowerTakeelect.setVisibility(View.VISIBLE);
                    rl_PowerTakeelect.setVisibility(View.GONE);
                    iv_PowerTakeelect.setVisibility(View.GONE);
                } else {
                    ll_PowerTakeelect.setVisibility(View.GONE);
                    rl_PowerTakeelect.setVisibility(View.VISIBLE);
                    iv_PowerTakeelect.setVisibility(View.VISIBLE);
                }
                if (!isBattery) {
                    ll_Battery.setVisibility(View.VISIBLE);
                    rl_Battery.setVisibility(View.GONE);
                    iv_Battery.setVisibility(View.GONE);
                } else {
                    ll_Battery.setVisibility(View.GONE);
                    rl_Battery.setVisibility(View.VISIBLE);
                    iv_Battery.setVisibility(View.VISIBLE);
                }
                if (!isPowerVin) {
                    ll_PowerVin.setVisibility(View.VISIBLE);
                    rl_PowerVin.setVisibility(View.GONE);
                    iv_PowerVin.setVisibility(View.GONE);
                } else {
                    ll_PowerVin.setVisibility(View.GONE);
                    rl_PowerVin.setVisibility(View.VISIBLE);
                    iv_PowerVin.setVisibility(View.VISIBLE);
                }
                if (!isPowerPapers) {
                    ll_PowerPapers.setVisibility(View.VISIBLE);
                    rl_PowerPapers.setVisibility(View.GONE);
                    iv_PowerPapers.setVisibility(View.GONE);
                } else {
                    ll_PowerPapers.setVisibility(View.GONE);
                    rl_PowerPapers.setVisibility(View.VISIBLE);
                    iv_PowerPapers.setVisibility(View.VISIBLE);
                }

                if (!isPowerRoadwork) {
                    ll_PowerRoadwork.setVisibility(View.VISIBLE);
                    rl_PowerRoadwork.setVisibility(View.GONE);
                    iv_PowerRoadwork.setVisibility(View.GONE);
                } else {
                    ll_PowerRoadwork.setVisibility(View.GONE);
                    rl_PowerRoadwork.setVisibility(View.VISIBLE);
                    iv_PowerRoadwork.setVisibility(View.VISIBLE);
                }
                break;
            // Type 3 covers the tire slots; here each flag toggles the delete icon rather than the
            // thumbnail.
            case 3:
                MyLog.e("补全照片--------isTirebefore--》" + isTirebefore);
                if (!isTirebefore) {
                    ll_Tirebefore.setVisibility(View.VISIBLE);
                    rl_Tirebefore.setVisibility(View.GONE);
                    iv_TirebeforeDel.setVisibility(View.GONE);
                } else {
                    ll_Tirebefore.setVisibility(View.GONE);
                    rl_Tirebefore.setVisibility(View.VISIBLE);
                    iv_TirebeforeDel.setVisibility(View.VISIBLE);
                }
                if (!isTireworking) {
                    ll_Tireworking.setVisibility(View.VISIBLE);
                    rl_Tireworking.setVisibility(View.GONE);
                    iv_TireworkingDel.setVisibility(View.GONE);
                } else {
                    ll_Tireworking.setVisibility(View.GONE);
                    rl_Tireworking.setVisibility(View.VISIBLE);
                    iv_TireworkingDel.setVisibility(View.VISIBLE);
                }
                if (!isTireChangeVin) {
                    ll_TireChangeVin.setVisibility(View.VISIBLE);
                    rl_TireChangeVin.setVisibility(View.GONE);
                    iv_TireChangeVinDel.setVisibility(View.GONE);
                } else {
                    ll_TireChangeVin.setVisibility(View.GONE);
                    rl_TireChangeVin.setVisibility(View.VISIBLE);
                    iv_TireChangeVinDel.setVisibility(View.VISIBLE);
                }
                if (!isTireChangePapers) {
                    ll_TireChangePapers.setVisibility(View.VISIBLE);
                    rl_TireChangePapers.setVisibility(View.GONE);
                    iv_TireChangePapersDel.setVisibility(View.GONE);
                } else {
                    ll_TireChangePapers.setVisibility(View.GONE);
                    rl_TireChangePapers.setVisibility(View.VISIBLE);
                    iv_TireChangePapersDel.setVisibility(View.VISIBLE);
                }
                if (!isTirecomplate) {
                    ll_Tirecomplate.setVisibility(View.VISIBLE);
                    rl_Tirecomplate.setVisibility(View.GONE);
                    iv_TirecomplateDel.setVisibility(View.GONE);
                } else {
                    ll_Tirecomplate.setVisibility(View.GONE);
                    rl_Tirecomplate.setVisibility(View.VISIBLE);
                    iv_TirecomplateDel.setVisibility(View.VISIBLE);
                }
                if (!isTireChangeRoadwork) {
                    ll_Tirecomplate.setVisibility(View.VISIBLE);
                    rl_Tirecomplate.setVisibility(View.GONE);
                    iv_TirecomplateDel.setVisibility(View.GONE);
                } else {
                    ll_Tirecomplate.setVisibility(View.GONE);
                    rl_Tirecomplate.setVisibility(View.VISIBLE);
                    iv_TirecomplateDel.setVisibility(View.VISIBLE);
                }
                break;
            // Type 4 covers Rescuebefore, Rescueunderway, RescuebeforeVin, RescuebeforePapers and
            // Agreement.
            case 4:
                MyLog.e("补全照片--------isRescuebefore--》" + isRescuebefore);
                if (!isRescuebefore) {
                    ll_Rescuebefore.setVisibility(View.VISIBLE);
                    rl_Rescuebefore.setVisibility(View.GONE);
                    iv_Rescuebefore.setVisibility(View.GONE);
                } else {
                    ll_Rescuebefore.setVisibility(View.GONE);
                    rl_Rescuebefore.setVisibility(View.VISIBLE);
                    iv_Rescuebefore.setVisibility(View.VISIBLE);
                }
                if (!isRescueunderway) {
                    ll_Rescueunderway.setVisibility(View.VISIBLE);
                    rl_Rescueunderway.setVisibility(View.GONE);
                    iv_RescueunderwayDel.setVisibility(View.GONE);
                } else {
                    ll_Rescueunderway.setVisibility(View.GONE);
                    rl_Rescueunderway.setVisibility(View.VISIBLE);
                    iv_RescueunderwayDel.setVisibility(View.VISIBLE);
                }
                if (!isRescuebeforeVin) {
                    ll_RescuebeforeVin.setVisibility(View.VISIBLE);
                    rl_RescuebeforeVin.setVisibility(View.GONE);
                    iv_RescuebeforeVinDel.setVisibility(View.GONE);
                } else {
                    ll_RescuebeforeVin.setVisibility(View.GONE);
                    rl_RescuebeforeVin.setVisibility(View.VISIBLE);
                    iv_RescuebeforeVinDel.setVisibility(View.VISIBLE);
                }
                if (!isRescuebeforePapers) {
                    ll_RescuebeforePapers.setVisibility(View.VISIBLE);
                    rl_RescuebeforePapers.setVisibility(View.GONE);
                    iv_RescuebeforePapersDel.setVisibility(View.GONE);
                } else {
                    ll_RescuebeforePapers.setVisibility(View.GONE);
                    rl_RescuebeforePapers.setVisibility(View.VISIBLE);
                    iv_RescuebeforePapersDel.setVisibility(View.VISIBLE);
                }

                if (!isAgreement) {
                    ll_Agreement.setVisibility(View.VISIBLE);
                    rl_Agreement.setVisibility(View.GONE);
                    iv_AgreementDel.setVisibility(View.GONE);
                } else {
                    ll_Agreement.setVisibility(View.GONE);
                    rl_Agreement.setVisibility(View.VISIBLE);
                    iv_AgreementDel.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * Opens WebViewActivity for each stored picture whose key equals type, using getDoman()
     * followed by getPicture() as the URL. The loop does not stop at the first match, so two
     * pictures with the same key open two pages, and no match opens nothing. It walks
     * orderDetailsBeanTmp.getPicture(), so details must have loaded.
     */
    private void intentActivity(String type) {
        for (int i = 0; i < orderDetailsBeanTmp.getPicture().size(); i++) {
            OrderDetailsBean.PictureBean pictureBean = orderDetailsBeanTmp.getPicture().get(i);
            if (pictureBean.getKey().equals(type)) {
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("webUrl", pictureBean.getDoman() + pictureBean.getPicture());
                startActivity(intent);
            }
        }
    }


    /**
     * type 0 accepts at once with the last address and lon,lat; any other value asks for
     * confirmation through dialogRe. The only call in this class passes orderStatus after setting
     * it to 1, so it always takes the confirmation branch.
     */
    private void acceptOrder(String orderId, int type) {
        if (type == 0) {
            mPresenter.acceptOrder(orderId, tmpAddrs, tmpLon + "," + tmpLat);
        } else {
            dialogRe(orderId);
        }

    }

    /**
     * 退单
     */
    public void dialogRe(final String orderId) {
        // Confirmation before refusing. 是 dismisses the dialog and calls rejectOrder with the
        // given id, whose result arrives in rejectOrderSuccess or rejectOrderError; 否 only
        // dismisses.
        new SYDialog.Builder(this)
                .setTitle("")
                .setContent("是否拒绝订单?")
                .setPositiveButton("是", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        mPresenter.rejectOrder(orderId);
                    }
                }).setNegativeButton("否", new IDialog.OnClickListener() {
            @Override
            public void onClick(IDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stops and destroys the AMap client before super.onDestroy, so no location update reaches the
     * activity after teardown. Nulling the field makes a later startMLocation create a fresh
     * client.
     */
    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_case_order_details;
    }


    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter();
    }

    /**
     * The loginView callbacks with empty bodies belong to requests that this class does not issue;
     * only the callbacks with bodies act on results.
     */
    @Override
    public void getVerify() {
    }

    @Override
    public void getVerifyError(String message) {

    }

    @Override
    public void getUsrData(UsrBean usrBean) {

    }

    @Override
    public void getUsrDataError(String message) {

    }

    @Override
    public void getModityPasSuccess() {

    }

    @Override
    public void getModityPasError(String message) {

    }

    /**
     * Reached after the direct accept path. Opens RunningOrderActivity with tmpOrderId, refreshes
     * the main list through MainOrderEvent(1) and closes this screen.
     */
    @Override
    public void acceptOrderSuccess() {
        MyToast.shortShow(mContext, "抢单成功");
        intent = new Intent(mContext, RunningOrderActivity.class);
        intent.putExtra("orderId", tmpOrderId);
        startActivity(intent);
        EventBus.getDefault().post(new MainOrderEvent(1));
        finish();
    }

    @Override
    public void acceptOrderError(String message) {
        MyToast.shortShow(mContext, message);
    }

    @Override
    public void getOrderListData(OrderListBean orderListBean) {

    }

    @Override
    public void getOrderListDataError(String message) {

    }

    /**
     * On a completed refusal, refreshes the main list and closes; unlike reassignment, no
     * FinishEvent is posted.
     */
    @Override
    public void rejectOrderSuccess() {
        MyToast.shortShow(mContext, "拒单成功");
        EventBus.getDefault().post(new MainOrderEvent(1));
        finish();
    }

    @Override
    public void rejectOrderError(String message) {
        MyToast.shortShow(mContext, message);
    }

    @Override
    public void toendOrderAddrsSuccess() {

    }

    @Override
    public void toendOrderAddrsError(String message) {

    }

    @Override
    public void sendDriverPositionSuccess() {

    }

    @Override
    public void sendDriverPositionError(String message) {

    }

    /**
     * On a submitted empty run, posts both MainOrderEvent(1) and FinishEvent(1), then closes the
     * activity.
     */
    @Override
    public void emptyOrderSuccess() {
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
     * 订单详情数据处理
     */
    List<OrderDetailsBean.PictureBean> picList = new ArrayList<OrderDetailsBean.PictureBean>();
    List<OrderDetailsBean.TimelineBean> stepList = new ArrayList<OrderDetailsBean.TimelineBean>();


    /**
     * Stores the bean, then sets visibility in three passes: by status (bars, score, picture
     * panel), by help type (icon, label, route end, generic slots) and by orderType (which
     * timestamp to show). Text fields and both lists are filled last.
     */
    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean data) {
        MyLog.e("orderDetailsBean---2-->" + data);
        // Null data, or a toString shorter than three characters, ends here before ld.close(). The
        // loading dialog then stays up and orderDetailsBeanTmp keeps its previous value.
        if (data == null || data.toString().length() < 3) {
            return;
        }
        ld.close();
        orderDetailsBeanTmp = data;
        MyLog.e("orderDetailsBean---getStatus-->" + data.getStatus());
        helpStatus = data.getStatus();
        if (helpStatus == 4) {
            ll_Score.setVisibility(View.VISIBLE);
        } else {
            ll_Score.setVisibility(View.GONE);
        }
        switch (helpStatus) {
            case 1:
            case 12:
                // For status 1 or 12, driver id 0 shows the accept and refuse bar, and a positive
                // id shows the working bar with reassignment instead of take back. A negative id
                // matches neither branch and leaves both bars as they were. The data and picture
                // panels are hidden.
                if (orderDetailsBeanTmp.getDriver_id() == 0) {
                    ll_BottomBtn.setVisibility(View.VISIBLE);
                    ll_BottomWorking.setVisibility(View.GONE);
                } else if (orderDetailsBeanTmp.getDriver_id() > 0) {
                    ll_BottomBtn.setVisibility(View.GONE);
                    ll_BottomWorking.setVisibility(View.VISIBLE);
                    tv_CaseTakeBack.setVisibility(View.GONE);
                    tv_CaseReassignment.setVisibility(View.VISIBLE);
                }
                ll_HelpData.setVisibility(View.GONE);
                ll_Pic.setVisibility(View.GONE);
                break;
            case 2:
                tv_CaseTakeBack.setVisibility(View.VISIBLE);
                tv_CaseReassignment.setVisibility(View.GONE);
                // Status 2 shows the working bar and the picture panel, take back rather than
                // reassignment, and a 40-minute arrival hint.
                tv_HelpTypeToast.setText("请在40分钟内到达现场");
                ll_BottomBtn.setVisibility(View.GONE);
                ll_HelpData.setVisibility(View.GONE);
                ll_BottomWorking.setVisibility(View.VISIBLE);
                ll_Pic.setVisibility(View.VISIBLE);
                if (orderDetailsBeanTmp.getDriver_id() > 0) {
                    tv_CaseTakeBack.setVisibility(View.VISIBLE);
                    tv_CaseReassignment.setVisibility(View.GONE);
                }
                break;
            case 3:
                tv_CaseTakeBack.setVisibility(View.VISIBLE);
                tv_CaseReassignment.setVisibility(View.GONE);
                // Status 3 matches status 2 but clears the hint. For help types 5 to 12,
                // initHelpTypeData may then hide ll_Pic again.
                tv_HelpTypeToast.setText("");
                ll_BottomWorking.setVisibility(View.VISIBLE);
                ll_Pic.setVisibility(View.VISIBLE);
                ll_BottomBtn.setVisibility(View.GONE);
                ll_HelpData.setVisibility(View.GONE);
                if (orderDetailsBeanTmp.getDriver_id() > 0) {
                    tv_CaseTakeBack.setVisibility(View.VISIBLE);
                    tv_CaseReassignment.setVisibility(View.GONE);
                }
                break;
            case 4:
                // Status 4, which also showed ll_Score above, hides both bars and shows pictures.
                // Any status not listed leaves these views unchanged.
                ll_BottomBtn.setVisibility(View.GONE);
                ll_BottomWorking.setVisibility(View.GONE);
                ll_Pic.setVisibility(View.VISIBLE);
                break;
        }

        helpType = data.getType();
        MyLog.e("helpType---2-->" + helpType);
        // Types 1 and 4 show the route to the destination and types 2 and 3 hide it. Types 5 to 12
        // set the label and icon, then let initHelpTypeData hide the route and the type panels. An
        // unknown type changes nothing here.
        switch (helpType) {
            case 1:
                iv_HelpType.setImageResource(R.mipmap.item_car);
                tv_HelpType.setText("拖车救援");
                v_Line.setVisibility(View.VISIBLE);
                iv_EndDot.setVisibility(View.VISIBLE);
                tv_EndAddr.setVisibility(View.VISIBLE);
                iv_StartLine.setVisibility(View.VISIBLE);
                iv_EndAddr.setVisibility(View.GONE);
                break;
            case 2:
                tv_HelpType.setText("搭电救援");
                iv_HelpType.setImageResource(R.mipmap.item_power);
                v_Line.setVisibility(View.GONE);
                iv_EndDot.setVisibility(View.GONE);
                tv_EndAddr.setVisibility(View.GONE);
                iv_StartLine.setVisibility(View.GONE);
                iv_EndAddr.setVisibility(View.GONE);
                break;
            case 3:
                tv_HelpType.setText("换胎救援");
                iv_HelpType.setImageResource(R.mipmap.item_t);
                v_Line.setVisibility(View.GONE);
                iv_EndDot.setVisibility(View.GONE);
                tv_EndAddr.setVisibility(View.GONE);
                iv_StartLine.setVisibility(View.GONE);
                iv_EndAddr.setVisibility(View.GONE);
                break;
            case 4:
                tv_HelpType.setText("困境救援");
                iv_HelpType.setImageResource(R.mipmap.item_k);
                v_Line.setVisibility(View.VISIBLE);
                iv_EndDot.setVisibility(View.VISIBLE);
                tv_EndAddr.setVisibility(View.VISIBLE);
                iv_StartLine.setVisibility(View.VISIBLE);
                iv_EndAddr.setVisibility(View.GONE);
                break;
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
        tv_StartAddr.setText(data.getAddress());
        tv_EndAddr.setText(data.getDestination());
        tv_CarNum.setText(data.getCar_no());
        rsv.setRating(Float.valueOf(data.getScore()));
        tv_HelpUsrName.setText(data.getContact());

        // orderType 0 shows the creation time with the 下单时间 label; any other orderType shows the
        // depart time with 接单时间. Both pass through DateUtils.stampToDate.
        if (orderType == 0) {
            tv_OrderToast.setVisibility(View.VISIBLE);
            tv_TimeToast.setText("(下单时间)");
            tv_Time.setText(DateUtils.stampToDate(data.getCreate_time()));
        } else {
            tv_OrderToast.setVisibility(View.GONE);
            tv_TimeToast.setText("(接单时间)");
            tv_Time.setText(DateUtils.stampToDate(data.getDepart_time()));
        }

        // Masks only an 11-character trimmed phone, keeping characters 0 to 2 and 7 to 10, so
        // 12345678901 becomes 123****8901. Other lengths leave tv_HelpUsrMobile untouched.
        if (!TextUtils.isEmpty(data.getPhone().trim()) && data.getPhone().trim().length() == 11) {
            tv_HelpUsrMobile.setText(data.getPhone().trim().substring(0, 3) + "****" + data.getPhone().trim().substring(7, 11));
        }
        tv_CaseNum.setText(data.getCase_no());
        tv_OrderNum.setText(data.getNo());
        tv_OrderSource.setText(data.getSource());
        tv_Describe.setText(data.getSource());
        tv_CarModel.setText(data.getCar_brand());
        // Distances get a km suffix only when non-empty, so 12.5 shows as 12.5km; empty values
        // keep the layout text.
        if (!TextUtils.isEmpty(data.getGo_distance())) {
            tv_GoDistance.setText(data.getGo_distance() + "km");
        }
        if (!TextUtils.isEmpty(data.getMileage())) {
            tv_Mileage.setText(data.getMileage() + "km");
        }
        if (!TextUtils.isEmpty(data.getGet_distance())) {
            tv_BackDistance.setText(data.getGet_distance() + "km");
        }
        tv_Remarks.setText(data.getRemark());
        // The adapters are notified after each addAll because they were built over these same list
        // objects.
        picList.addAll(data.getPicture());
        picAdapter.notifyDataSetChanged();
        stepList.addAll(data.getTimeline());
        stepAdapter.notifyDataSetChanged();
    }


    /**
     * For help types 5 to 12, hides the four type-specific slot groups and the whole route end.
     * Only in status 3 does it choose the picture area: getPic_start 1 shows the existing
     * pictures, and any other value shows the nine generic upload slots instead. Other statuses
     * keep the visibility set by the status switch, which runs before this call.
     */
    private void initHelpTypeData(OrderDetailsBean data) {
        ll_Dilemma.setVisibility(View.GONE);
        ll_Power.setVisibility(View.GONE);
        ll_Trailer.setVisibility(View.GONE);
        ll_TireChange.setVisibility(View.GONE);
        v_Line.setVisibility(View.GONE);
        iv_EndDot.setVisibility(View.GONE);
        tv_EndAddr.setVisibility(View.GONE);
        iv_StartLine.setVisibility(View.GONE);
        iv_EndAddr.setVisibility(View.GONE);
        if (helpStatus == 3) {
            if (data.getPic_start() == 1) {
                ll_OrtherHelpType.setVisibility(View.GONE);
                ll_Pic.setVisibility(View.VISIBLE);
            } else {
                ll_OrtherHelpType.setVisibility(View.VISIBLE);
                ll_Pic.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void grabOrderSuccess() {

    }

    @Override
    public void grabOrderError(String message) {

    }

    /**
     * Reached from the picker's reassign path. Posts MainOrderEvent(1) and FinishEvent(1), then
     * closes.
     */
    @Override
    public void reassignOrderSuccess() {
        MyToast.shortShow(mContext, "改派成功");
        EventBus.getDefault().post(new MainOrderEvent(1));
        EventBus.getDefault().post(new FinishEvent(1));
        finish();
    }

    @Override
    public void reassignOrderError(String message) {
        MyToast.shortShow(mContext, message);
    }

    @Override
    public void startOrderSuccess() {

    }

    @Override
    public void startOrderError(String message) {

    }

    @Override
    public void finishOrderSuccess() {

    }

    @Override
    public void finishOrderError(String message) {

    }

    /**
     * Shows the photo from the local compressed imgFile, not from the response, in the slot named
     * by picId, then hides the slot's placeholder and shows its thumbnail. Required slots also set
     * their flag; the numbered Other, Damage and Trailer slots have none. An unmatched picId only
     * shows the toast.
     */
    @Override
    public void orderUploadPicSuccess(PictureBean data) {
        MyToast.shortShow(mContext, "照片上传成功");
        MyLog.e("照片上传成功------->" + picId);
        switch (picId) {
            case R.id.f_Agreement:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_Agreement);
                ll_Agreement.setVisibility(View.GONE);
                iv_Agreement.setVisibility(View.VISIBLE);
                isAgreement = true;
                break;
            case R.id.f_Battery:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_Battery);
                ll_Battery.setVisibility(View.GONE);
                iv_Battery.setVisibility(View.VISIBLE);
                isBattery = true;
                break;
            case R.id.f_Rescuebefore:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_Rescuebefore);
                ll_Rescuebefore.setVisibility(View.GONE);
                iv_Rescuebefore.setVisibility(View.VISIBLE);
                isRescuebefore = true;
                break;
            case R.id.f_RescuebeforeDamage:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_RescuebeforeDamage);
                ll_RescuebeforeDamage.setVisibility(View.GONE);
                iv_RescuebeforeDamage.setVisibility(View.VISIBLE);
                break;
            case R.id.f_RescuebeforeOther1:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_RescuebeforeOther1);
                ll_RescuebeforeOther1.setVisibility(View.GONE);
                iv_RescuebeforeOther1.setVisibility(View.VISIBLE);
                break;
            case R.id.f_RescuebeforeOther2:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_RescuebeforeOther2);
                ll_RescuebeforeOther2.setVisibility(View.GONE);
                iv_RescuebeforeOther2.setVisibility(View.VISIBLE);
                break;
            case R.id.f_RescuebeforeOther3:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_RescuebeforeOther3);
                ll_RescuebeforeOther3.setVisibility(View.GONE);
                iv_RescuebeforeOther3.setVisibility(View.VISIBLE);
                break;
            case R.id.f_OrtherHelpType1:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_OrtherHelpType1);
                ll_OrtherHelpType1.setVisibility(View.GONE);
                iv_OrtherHelpType1.setVisibility(View.VISIBLE);
                isOrtherHelpType1 = true;
                break;
            case R.id.f_OrtherHelpType2:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_OrtherHelpType2);
                ll_OrtherHelpType2.setVisibility(View.GONE);
                iv_OrtherHelpType2.setVisibility(View.VISIBLE);
                isOrtherHelpType2 = true;
                break;
            case R.id.f_OrtherHelpType3:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_OrtherHelpType3);
                ll_OrtherHelpType3.setVisibility(View.GONE);
                iv_OrtherHelpType3.setVisibility(View.VISIBLE);
                isOrtherHelpType3 = true;
                break;
            case R.id.f_OrtherHelpType4:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_OrtherHelpType4);
                ll_OrtherHelpType4.setVisibility(View.GONE);
                iv_OrtherHelpType4.setVisibility(View.VISIBLE);
                isOrtherHelpType4 = true;
                break;
            case R.id.f_OrtherHelpType5:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_OrtherHelpType5);
                ll_OrtherHelpType5.setVisibility(View.GONE);
                iv_OrtherHelpType5.setVisibility(View.VISIBLE);
                isOrtherHelpType5 = true;
                break;
            case R.id.f_OrtherHelpType6:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_OrtherHelpType6);
                ll_OrtherHelpType6.setVisibility(View.GONE);
                iv_OrtherHelpType6.setVisibility(View.VISIBLE);
                isOrtherHelpType6 = true;
                break;
            case R.id.f_OrtherHelpType7:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_OrtherHelpType7);
                ll_OrtherHelpType7.setVisibility(View.GONE);
                iv_OrtherHelpType7.setVisibility(View.VISIBLE);
                isOrtherHelpType7 = true;
                break;
            case R.id.f_OrtherHelpType8:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_OrtherHelpType8);
                ll_OrtherHelpType8.setVisibility(View.GONE);
                iv_OrtherHelpType8.setVisibility(View.VISIBLE);
                isOrtherHelpType8 = true;
                break;
            case R.id.f_OrtherHelpType9:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_OrtherHelpType9);
                ll_OrtherHelpType9.setVisibility(View.GONE);
                iv_OrtherHelpType9.setVisibility(View.VISIBLE);
                isOrtherHelpType9 = true;
                break;
            case R.id.f_Emptyaddres:
                // Dialog slots load with Picasso, tagged with the application context, with the
                // app logo as both placeholder and error image.
                Picasso.with(getApplicationContext()).load(imgFile)
                        .placeholder(R.mipmap.icon_logo)//设置图片未加载出来之前显示的图片
                        .error(R.mipmap.icon_logo)//设置图片加载失败之后显示的图片
                        .fit()//修改图片显示的宽高与imageview一致
                        .tag(getApplicationContext())
                        .into(iv_Emptyaddres);
                ll_Emptyaddres.setVisibility(View.GONE);
                iv_Emptyaddres.setVisibility(View.VISIBLE);
                isEmptyaddres = true;
                break;
            case R.id.f_Mancar:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_Mancar);
                ll_Mancar.setVisibility(View.GONE);
                iv_Mancar.setVisibility(View.VISIBLE);
                isMancar = true;
                break;
            case R.id.f_Papers:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_Papers);
                ll_Papers.setVisibility(View.GONE);
                iv_Papers.setVisibility(View.VISIBLE);
                isPapers = true;
                break;
            case R.id.f_Tirebefore:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_Tirebefore);
                ll_Tirebefore.setVisibility(View.GONE);
                iv_Tirebefore.setVisibility(View.VISIBLE);
                isTirebefore = true;
                break;
            case R.id.f_Trailcar:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_Trailcar);
                ll_Trailcar.setVisibility(View.GONE);
                iv_Trailcar.setVisibility(View.VISIBLE);
                isTrailcar = true;
                break;
            case R.id.f_Upperplate:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_Upperplate);
                ll_Upperplate.setVisibility(View.GONE);
                iv_Upperplate.setVisibility(View.VISIBLE);
                isUpperplate = true;
                break;
            case R.id.f_Vin:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_Vin);
                ll_Vin.setVisibility(View.GONE);
                iv_Vin.setVisibility(View.VISIBLE);
                isVin = true;
                break;
            case R.id.f_Navigation:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_Navigation);
                ll_Navigation.setVisibility(View.GONE);
                iv_Navigation.setVisibility(View.VISIBLE);
                isNavigation = true;
                break;
            case R.id.f_Tireworking:
                // Tire slots use Picasso with fit(), so the image is sized to the ImageView's
                // measured bounds.
                Picasso.with(getApplicationContext()).load(imgFile)
                        .fit()//修改图片显示的宽高与imageview一致
                        .tag(getApplicationContext())
                        .into(iv_Tireworking);
                ll_Tireworking.setVisibility(View.GONE);
                iv_Tireworking.setVisibility(View.VISIBLE);
                isTireworking = true;
                break;
            case R.id.f_Tirecomplate:
                Picasso.with(getApplicationContext()).load(imgFile)
                        .fit()//修改图片显示的宽高与imageview一致
                        .tag(getApplicationContext())
                        .into(iv_Tirecomplate);
                ll_Tirecomplate.setVisibility(View.GONE);
                iv_Tirecomplate.setVisibility(View.VISIBLE);
                isTirecomplate = true;
                break;
            case R.id.f_MancarPowerStartpoint:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_MancarPowerStartpoint);
                ll_MancarPowerStartpoint.setVisibility(View.GONE);
                iv_MancarPowerStartpoint.setVisibility(View.VISIBLE);
                isMancarPowerStartpoint = true;
                break;
            case R.id.f_PowerTakeelect:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_PowerTakeelect);
                ll_PowerTakeelect.setVisibility(View.GONE);
                iv_PowerTakeelect.setVisibility(View.VISIBLE);
                isPowerTakeelect = true;
                break;
            case R.id.f_PowerVin:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_PowerVin);
                ll_PowerVin.setVisibility(View.GONE);
                iv_PowerVin.setVisibility(View.VISIBLE);
                isPowerVin = true;
                break;
            case R.id.f_PowerPapers:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_PowerPapers);
                ll_PowerPapers.setVisibility(View.GONE);
                iv_PowerPapers.setVisibility(View.VISIBLE);
                isPowerPapers = true;
                break;
            case R.id.f_PowerRoadwork:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_PowerRoadwork);
                ll_PowerRoadwork.setVisibility(View.GONE);
                iv_PowerRoadwork.setVisibility(View.VISIBLE);
                isPowerRoadwork = true;
                break;
            case R.id.f_RoadworkE:
                Picasso.with(getApplicationContext()).load(imgFile)
                        .placeholder(R.mipmap.icon_logo)//设置图片未加载出来之前显示的图片
                        .error(R.mipmap.icon_logo)//设置图片加载失败之后显示的图片
                        .fit()//修改图片显示的宽高与imageview一致
                        .tag(getApplicationContext())
                        .into(iv_RoadworkE);
                ll_RoadworkE.setVisibility(View.GONE);
                iv_RoadworkE.setVisibility(View.VISIBLE);
                isRoadworkE = true;
                break;
            case R.id.f_Roidsign:
                Picasso.with(getApplicationContext()).load(imgFile)
                        .placeholder(R.mipmap.icon_logo)//设置图片未加载出来之前显示的图片
                        .error(R.mipmap.icon_logo)//设置图片加载失败之后显示的图片
                        .fit()//修改图片显示的宽高与imageview一致
                        .tag(getApplicationContext())
                        .into(iv_Roidsign);
                ll_Roidsign.setVisibility(View.GONE);
                iv_Roidsign.setVisibility(View.VISIBLE);
                isRoidsign = true;
                break;
            case R.id.f_RescuebeforeVin:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_RescuebeforeVin);
                ll_RescuebeforeVin.setVisibility(View.GONE);
                iv_RescuebeforeVin.setVisibility(View.VISIBLE);
                isRescuebeforeVin = true;
                break;
            case R.id.f_RescuebeforePapers:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_RescuebeforePapers);
                ll_RescuebeforePapers.setVisibility(View.GONE);
                iv_RescuebeforePapers.setVisibility(View.VISIBLE);
                isRescuebeforePapers = true;
                break;
            case R.id.f_Rescueunderway:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_Rescueunderway);
                ll_Rescueunderway.setVisibility(View.GONE);
                iv_Rescueunderway.setVisibility(View.VISIBLE);
                isRescueunderway = true;
                break;
            case R.id.f_PowerOther1:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_PowerOther1);
                ll_PowerOther1.setVisibility(View.GONE);
                iv_PowerOther1.setVisibility(View.VISIBLE);
                break;
            case R.id.f_PowerOther2:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_PowerOther2);
                ll_PowerOther2.setVisibility(View.GONE);
                iv_PowerOther2.setVisibility(View.VISIBLE);
                break;
            case R.id.f_PowerOther3:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_PowerOther3);
                ll_PowerOther3.setVisibility(View.GONE);
                iv_PowerOther3.setVisibility(View.VISIBLE);
                break;
            case R.id.f_TireChangePapers:
                Picasso.with(getApplicationContext()).load(imgFile)
                        .fit()//修改图片显示的宽高与imageview一致
                        .tag(getApplicationContext())
                        .into(iv_TireChangePapers);
                ll_TireChangePapers.setVisibility(View.GONE);
                iv_TireChangePapers.setVisibility(View.VISIBLE);
                isTireChangePapers = true;
                break;
            case R.id.f_TireChangeRoadwork:
                Picasso.with(getApplicationContext()).load(imgFile)
                        .fit()//修改图片显示的宽高与imageview一致
                        .tag(getApplicationContext())
                        .into(iv_TireChangeRoadwork);
                ll_TireChangeRoadwork.setVisibility(View.GONE);
                iv_TireChangeRoadwork.setVisibility(View.VISIBLE);
                isTireChangeRoadwork = true;
                break;
            case R.id.f_TireChangeVin:
                Picasso.with(getApplicationContext()).load(imgFile)
                        .fit()//修改图片显示的宽高与imageview一致
                        .tag(getApplicationContext())
                        .into(iv_TireChangeVin);
                ll_TireChangeVin.setVisibility(View.GONE);
                iv_TireChangeVin.setVisibility(View.VISIBLE);
                isTireChangeVin = true;
                break;
            case R.id.f_TireChangeOther1:
                Picasso.with(getApplicationContext()).load(imgFile)
                        .fit()//修改图片显示的宽高与imageview一致
                        .tag(getApplicationContext())
                        .into(iv_TireChangeOther1);
                ll_TireChangeOther1.setVisibility(View.GONE);
                iv_TireChangeOther1.setVisibility(View.VISIBLE);
                break;
            case R.id.f_TireChangeOther2:
                Picasso.with(getApplicationContext()).load(imgFile)
                        .fit()//修改图片显示的宽高与imageview一致
                        .tag(getApplicationContext())
                        .into(iv_TireChangeOther2);
                ll_TireChangeOther2.setVisibility(View.GONE);
                iv_TireChangeOther2.setVisibility(View.VISIBLE);
                break;
            case R.id.f_TireChangeOther3:
                Picasso.with(getApplicationContext()).load(imgFile)
                        .fit()//修改图片显示的宽高与imageview一致
                        .tag(getApplicationContext())
                        .into(iv_TireChangeOther3);
                ll_TireChangeOther3.setVisibility(View.GONE);
                iv_TireChangeOther3.setVisibility(View.VISIBLE);
                break;
            case R.id.f_TrailerOther1:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_TrailerOther1);
                ll_TrailerOther1.setVisibility(View.GONE);
                iv_TrailerOther1.setVisibility(View.VISIBLE);
                break;
            case R.id.f_TrailerOther2:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_TrailerOther2);
                ll_TrailerOther2.setVisibility(View.GONE);
                iv_TrailerOther2.setVisibility(View.VISIBLE);
                break;
            case R.id.f_TrailerOther3:
                Glide.with(mContext)
                        .load(imgFile)
                        .into(iv_TrailerOther3);
                ll_TrailerOther3.setVisibility(View.GONE);
                iv_TrailerOther3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * On a failed upload, only the message is shown. The slot keeps its placeholder and its flag
     * stays false, so the user can tap it again.
     */
    @Override
    public void orderUploadPicError(String message) {
        MyToast.shortShow(mContext, message);
    }

    /**
     * Closes the loading dialog and shows the error. Nothing is filled, and on a first load
     * orderDetailsBeanTmp stays null.
     */
    @Override
    public void getOrderDetailsError(String message) {
        ld.close();
        MyToast.shortShow(mContext, message);
    }

    @Override
    public void changeWorkingStatusOk(String message) {

    }

    @Override
    public void changeWorkingStatusError(String message) {

    }

    /**
     * Opens the login screen and overwrites the value saved under the key token; this activity is
     * not finished here.
     */
    @Override
    public void exitLogin() {
        startActivity(new Intent(mContext, LoginActivity.class));
        SPUtils.put(mContext, "token", "");
    }

    @Override
    public void firstContactSuccess() {

    }

    @Override
    public void firstContactError(String message) {

    }

    /**
     * Cancel refreshes the main list and then finishes the activity.
     */
    @Override
    public void cancelOrderMerchantSuccess() {
        MyToast.shortShow(mContext, "案件已取消");
        EventBus.getDefault().post(new MainOrderEvent(1));
        finish();
    }

    @Override
    public void cancelOrderMerchantError(String message) {
        MyToast.shortShow(mContext, message);

    }

    /**
     * Take back refreshes the main list but keeps this screen open without reloading its details,
     * so the panels still reflect the old status.
     */
    @Override
    public void takeBackOrderMerchantSuccess() {
        MyToast.shortShow(mContext, "案件已收回");
        EventBus.getDefault().post(new MainOrderEvent(1));
    }

    @Override
    public void takeBackOrderMerchantError(String message) {
        MyToast.shortShow(mContext, message);

    }


    /**
     * A null data Intent ends here, as when the picker is left without a choice. Only the picker's
     * CHOOSE_REQUEST is handled. Only the first result is used, matching the single-selection mode
     * set in takePhoto.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // 图片选择结果回调
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
                if (pathList.size() > 0) {
                    String path = pathList.get(0).getPath();
                    MyLog.e("pathList.get(1)---->" + path);
                    // Records where the file came from: 1 when the path contains PictureSelector
                    // and 0 otherwise. manageImg sends it with the upload.
                    if (path.contains("PictureSelector")) {
                        tmpPicType = 1;
                    } else {
                        tmpPicType = 0;
                    }
                    manageImg(path);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Last compressed file. manageImg sets it and orderUploadPicSuccess displays it, so a second
     * pick before the first upload responds replaces the file that both would use.
     */
    private File imgFile;

    /**
     * Compresses the picked file with Compressor, then uploads it to the slot chosen by picId. An
     * IOException or a null result stops here with no upload and no message. The numbered Other
     * slots and TrailerOther1 and 2 use the overload that adds picSer; every other slot uses the
     * overload without it. A null path or an unknown picId does nothing.
     */
    public void manageImg(String path) {
        if (path != null) {
            try {
                // Compression runs on the calling thread, which is the main thread when reached
                // from onActivityResult.
                imgFile = new Compressor(this).compressToFile(new File(path));
            } catch (IOException e) {
                e.printStackTrace();
                imgFile = null;
            }
            if (imgFile == null) {
                return;
            }
            switch (picId) {
                case R.id.f_Agreement:
                    // Uploads use orderId from the intent, not tmpOrderId, with the last known
                    // address and lon,lat built from the location fields.
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_Battery:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_Rescuebefore:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_RescuebeforeOther1:
                    // Serial overload: picSer, from 1 to 3, tells the server which of the three
                    // numbered photos this is.
                    mPresenter.orderUploadPic(orderId, picType, picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_RescuebeforeOther2:
                    mPresenter.orderUploadPic(orderId, picType, picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_RescuebeforeOther3:
                    mPresenter.orderUploadPic(orderId, picType, picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_OrtherHelpType1:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_OrtherHelpType2:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_OrtherHelpType3:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_OrtherHelpType4:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_OrtherHelpType5:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_OrtherHelpType6:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_OrtherHelpType7:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_OrtherHelpType8:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_OrtherHelpType9:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                // f_Emptyaddres, f_Roidsign and f_RoadworkE are the dialog slots. Their uploads go
                // through the same call and only add log lines.
                case R.id.f_Emptyaddres:
                    MyLog.e("tmpOrderId----------->" + orderId);
                    MyLog.e("tmpPicType----------->" + tmpPicType);
                    MyLog.e("tmpLon----------->" + tmpLon + tmpLat);
                    MyLog.e("tmpAddrs----------->" + imgFile);
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_Mancar:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_Papers:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_Tirebefore:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_Trailcar:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_Upperplate:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_Vin:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_Navigation:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_Tireworking:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_Tirecomplate:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_MancarPowerStartpoint:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_PowerTakeelect:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_PowerVin:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_PowerPapers:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_PowerRoadwork:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_PowerOther1:
                    mPresenter.orderUploadPic(orderId, picType, picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_PowerOther2:
                    mPresenter.orderUploadPic(orderId, picType, picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_PowerOther3:
                    mPresenter.orderUploadPic(orderId, picType, picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_TrailerOther1:
                    mPresenter.orderUploadPic(orderId, picType, picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_TrailerOther2:
                    mPresenter.orderUploadPic(orderId, picType, picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_TrailerOther3:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_TireChangePapers:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_TireChangeRoadwork:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_TireChangeVin:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_TireChangeOther1:
                    mPresenter.orderUploadPic(orderId, picType, picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_TireChangeOther2:
                    mPresenter.orderUploadPic(orderId, picType, picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_TireChangeOther3:
                    mPresenter.orderUploadPic(orderId, picType, picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_RescuebeforePapers:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_RescuebeforeVin:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_Rescueunderway:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_RescuebeforeDamage:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_Roidsign:
                    MyLog.e("tmpOrderId----------->" + orderId);
                    MyLog.e("picType----------->" + picType);
                    MyLog.e("imgFile----------->" + imgFile);
                    MyLog.e("tmpLon----------->" + tmpLon + tmpLat);
                    MyLog.e("tmpAddrs----------->" + imgFile);
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_RoadworkE:
                    mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 选择图片
     */
    private void takePhoto() {
        // Opens the gallery for one image with the Picstyle theme and compressSavePath set to
        // /temp. The result returns to onActivityResult under PictureConfig.CHOOSE_REQUEST. It
        // reads no fields, so callers set picType and picId first.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.Picstyle)
                .compressSavePath("/temp")
                .selectionMode(PictureConfig.SINGLE)
        .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 高德定位开始
     */
    //声明AMapLocationClient类对象，定位发起端
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象，定位参数
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Reuses any existing client and option object, so a repeat call only reapplies the settings
     * and restarts. It requests high accuracy mode, a 3000 ms interval, continuous updates and
     * address lookup, with results going to onLocationChanged.
     */
    public void startMLocation() {
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mContext);
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
        }
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(3000);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        mLocationOption.setNeedAddress(true);//设置是否返回地址信息
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Only fixes with error code 0 are kept, and failed fixes leave the previous values.
     * Coordinates are stored by string concatenation, so latitude 30.25 and longitude 120.5 are
     * later sent as 120.5,30.25, longitude first.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            tmpAddrs = aMapLocation.getAddress();
            tmpLat = aMapLocation.getLatitude() + "";
            tmpLon = aMapLocation.getLongitude() + "";
        }
    }

    @Override
    public void delPicSuccess() {

    }

    @Override
    public void delPicError(String message) {

    }

    /**
     * 退出登录事件监听
     *
     * @param exitEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent exitEvent) {
        // Type 1 opens the login screen and overwrites the stored token, as exitLogin does; other
        // types are ignored.
        if (exitEvent.getType() == 1) {
            startActivity(new Intent(mContext, LoginActivity.class));
            SPUtils.put(mContext, "token", "");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PushOrderEvent pushOrderEvent) {
        // Only the type decides the reaction: type 1 goes to MainActivity and closes this screen.
        // The order id is only logged.
        MyLog.e("push------------------>" + pushOrderEvent.getOrderId());
        if (pushOrderEvent.getType() == 1) {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }
}
