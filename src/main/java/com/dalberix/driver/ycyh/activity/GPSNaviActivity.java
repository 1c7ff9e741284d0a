/*
 * Shows turn-by-turn driving navigation between two points that the caller passes in as intent
 * extras. onCreate parses the four coordinates into one-element start and end lists and registers
 * the activity as both the navigation listener and the navigation view listener. The SDK then
 * drives the flow through callbacks: onInitNaviSuccess requests a route, and the int[] form of
 * onCalculateRouteSuccess starts guidance. The navigation view is told about each activity
 * lifecycle step. onDestroy stops and releases the navigation engine. The shared "isLocation"
 * preference is set to "true" both on creation and when navigation is cancelled.
 */
package com.dalberix.driver.ycyh.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseActivity;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.dalberix.driver.ycyh.utils.TTSController;

import java.util.ArrayList;
import java.util.List;

public class GPSNaviActivity extends BaseActivity implements
        AMapNaviListener, AMapNaviViewListener {

    protected TTSController mTtsManager;
    protected AMapNaviView mAMapNaviView;
    protected AMapNavi mAMapNavi;

    /**
     * After onCreate this holds one element, the point built from startLat and startLand, and it
     * is passed as the route's start list.
     */
    protected final List<NaviLatLng> sList = new ArrayList<>();
    /**
     * After onCreate this holds one element, the point built from endLat and endLand, and it is
     * passed as the route's end list.
     */
    protected final List<NaviLatLng> eList = new ArrayList<>();
    /**
     * 传答的途径点坐标集合
     */
    protected List<NaviLatLng> mWayPointList = new ArrayList<>();
    /**
     * The four coordinates are parsed from string extras in onCreate and are only used there to
     * build the two route points.
     */
    double startLand;
    double startLat;
    double endLand;
    double endLat;

    /**
     * Assigned by GPSNaviActivity_ViewBinding and cleared again by its unbind.
     */
    TextView tv_Title;
    TextView tv_LeftText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));
        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");
        ButterKnife.bind(this);
        mAMapNaviView = findViewById(R.id.navi_view);
        // The navigation view receives the saved state here and then each later lifecycle step
        // through onResume, onPause and onDestroy below.
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        // Registering this activity is what makes the SDK call onInitNaviSuccess and the route
        // callbacks further down.
        mAMapNavi.addAMapNaviListener(this);
        mAMapNavi.setUseInnerVoice(true);
        //设置导航界面监听
        mAMapNaviView.setAMapNaviViewListener(this);
        //设置模拟导航速度
        mAMapNavi.setEmulatorNaviSpeed(75);
        //初始化视图设置
        AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
        viewOptions.setScreenAlwaysBright(false);
        mAMapNaviView.setViewOptions(viewOptions);


        // The intent must carry startLand, startLat, endLand and endLat as decimal strings; a
        // missing extra makes Double.valueOf throw NullPointerException, and a non-numeric one
        // throws NumberFormatException, either of which ends onCreate.
        startLand = Double.valueOf(getIntent().getStringExtra("startLand"));
        startLat = Double.valueOf(getIntent().getStringExtra("startLat"));
        endLand = Double.valueOf(getIntent().getStringExtra("endLand"));
        endLat = Double.valueOf(getIntent().getStringExtra("endLat"));
        // sNavi is built from the end coordinates and eNavi from the start ones, so sList gets the
        // start point and eList gets the end point.
        NaviLatLng sNavi = new NaviLatLng(endLat, endLand);
        NaviLatLng eNavi = new NaviLatLng(startLat, startLand);
        sList.add(eNavi);
        eList.add(sNavi);
        SPUtils.put(mContext, "isLocation", "true");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_basic_navi;
    }

    /**
     * Invoked by the click listener that the view binding sets on get_back.
     */
    void OnItemClick(View view) {
        if (view.getId() == R.id.get_back) {
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The view is destroyed first, then navigation is stopped, and only then is the engine
        // instance destroyed.
        super.onDestroy();
        mAMapNaviView.onDestroy();
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();
    }

    /**
     * 导航初始化成功
     */
    @Override
    public void onInitNaviSuccess() {
        //在调用算路前，设置偏好和多路径参数，不设置时使用内置默认值。
        int strategyFlag = 0;
        // If strategyConvert throws, strategyFlag stays 0 and the route is still requested with
        // that value.
        try {
            strategyFlag = mAMapNavi.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The car number is logged and set only when the stored carNum has at least one
        // character. For example, "ABC123" is logged and passed as "A" and "BC123".
        if (SPUtils.get(mContext, "carNum", "").toString().length() > 0) {
            // The stored value is read again for each use; a one-character value such as "A" is
            // split into "A" and an empty string.
            MyLog.e("1------------------------------>" + SPUtils.get(mContext, "carNum", "").toString().substring(0, 1));
            MyLog.e("2------------------------------>" + SPUtils.get(mContext, "carNum", "").toString().substring(1, SPUtils.get(mContext, "carNum", "").toString().length()));
            mAMapNavi.setCarNumber(SPUtils.get(mContext, "carNum", "").toString().substring(0, 1), SPUtils.get(mContext, "carNum", "").toString().substring(1, SPUtils.get(mContext, "carNum", "").toString().length()));
        }
        // mWayPointList is left empty by this class, so the route runs straight from the single
        // start point to the single end point.
        mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, strategyFlag);
    }

    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onEndEmulatorNavi() {
        MyLog.e("onEndEmulatorNavi onEndEmulatorNavi onEndEmulatorNavi");
    }

    @Override
    public void onArriveDestination() {
        MyLog.e("onArriveDestination onArriveDestination onArriveDestination");
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    /**
     * Of the success callbacks, only this int[] form starts guidance; the AMapCalcRouteResult
     * forms above do nothing.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        //算路结束后再开始导航，确保算路成功
        mAMapNavi.startNavi(1);
    }

    /**
     * Cancelling resets the "isLocation" flag that onCreate also sets, then closes the screen.
     */
    @Override
    public void onNaviCancel() {
        MyLog.e("onNaviCancel onNaviCancel onNaviCancel");
        SPUtils.put(mContext, "isLocation", "true");
        this.finish();
    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    /**
     * With this left empty, a failed initialisation never reaches calculateDriveRoute, so no route
     * is requested and the screen stays open.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviMapMode(int isLock) {

    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean isLock) {

    }

    @Override
    public void onNaviViewLoaded() {
    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
    }

    @Override
    public void onArrivedWayPoint(int wayID) {

    }

    /**
     * Since startNavi is only called on success, a failed route calculation leaves the screen open
     * with no guidance running.
     */
    @Override
    public void onCalculateRouteFailure(int errorInfo) {

    }

    @Override
    public void onGetNavigationText(int type, String text) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void onPlayRing(int type) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

}
