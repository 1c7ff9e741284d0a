package com.dalberix.driver.ycyh.activity;

import android.widget.FrameLayout;
import com.amap.api.location.AMapLocationListener;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.service.OssService;
import com.dalberix.driver.ycyh.utils.MyLog;
import java.io.File;

// Holds the photo-slot view fields and the upload state, and starts OSS uploads whose result URL
// is forwarded to the presenter according to the slot that was filled.
public class OrderDetailsActivity extends BaseMvpActivity<LoginPresenter>
        implements LoginContract.loginView, AMapLocationListener {
    FrameLayout f_finishOrderOther4;
    FrameLayout f_Agreement;
    FrameLayout f_Battery;
    FrameLayout f_Vin;
    FrameLayout f_Mancar;
    FrameLayout f_Papers;
    FrameLayout f_Emptyaddres;
    FrameLayout f_Rescuebefore;
    FrameLayout f_Rescueunderway;
    FrameLayout f_RescuecomplateD;
    FrameLayout f_Upperplate;
    FrameLayout f_Destination;
    FrameLayout f_Unload;

    FrameLayout f_Trailcar;

    FrameLayout f_Roadwork;
    FrameLayout f_RoadworkD;

    FrameLayout f_RoadworkE;

    FrameLayout f_Tirebefore;

    FrameLayout f_Tireworking;

    FrameLayout f_Tirecomplate;

    FrameLayout f_Navigation;
    //故障车辆照片
    FrameLayout f_RescuebeforeVin;
    FrameLayout f_RescuebeforeDamage;
    FrameLayout f_RescuebeforePapers;
    FrameLayout f_RescuebeforeOther1;
    FrameLayout f_RescuebeforeOther2;
    FrameLayout f_RescuebeforeOther3;
    FrameLayout f_OrtherHelpType1;
    FrameLayout f_OrtherHelpType2;
    FrameLayout f_OrtherHelpType3;
    FrameLayout f_OrtherHelpType4;
    FrameLayout f_OrtherHelpType5;
    FrameLayout f_OrtherHelpType6;
    FrameLayout f_OrtherHelpType7;
    FrameLayout f_OrtherHelpType8;
    FrameLayout f_OrtherHelpType9;
    FrameLayout f_PowerVin;
    FrameLayout f_PowerTakeelect;
    FrameLayout f_PowerRoadwork;
    FrameLayout f_PowerPapers;
    FrameLayout f_PowerOther1;
    FrameLayout f_PowerOther2;
    FrameLayout f_PowerOther3;
    FrameLayout f_Roidsign;
    FrameLayout f_MancarPowerStartpoint;
    FrameLayout f_TrailerOther1;
    FrameLayout f_TrailerOther2;
    FrameLayout f_TrailerOther3;

    //换胎
    FrameLayout f_TireChangeVin;
    FrameLayout f_TireChangeRoadwork;
    FrameLayout f_TireChangePapers;
    FrameLayout f_TireChangeOther1;
    FrameLayout f_TireChangeOther2;
    FrameLayout f_TireChangeOther3;
    private File imgFile;
    /**
     * Most slots send this as the order id. The slots whose cases pass tmpOrderId read that field
     * instead, so whichever one a slot uses must be set before its upload result arrives.
     */
    private String orderId;
    /**
     * The result switch does not read this field. Inside the callback, onResultUrl's own picId
     * parameter shadows it, and the switch dispatches on that parameter.
     */
    private int picId;
    /**
     * Only the cases that call the seven-argument orderUploadPic read this, and it goes right
     * after picType.
     */
    private int picSer;
    private String picType;
    private String tmpAddrs;
    /**
     * Joined with tmpLon as "lon,lat", longitude first. For example, tmpLon "116.4" and tmpLat
     * "39.9" send "116.4,39.9". A null field is sent as the text "null" by string concatenation.
     */
    private String tmpLat;
    private String tmpLon;
    private String tmpOrderId;
    private int tmpPicType;

    OssService ossService;
    /**
     * Starts an upload of filePath under fileName with picNo, then sets the callback that handles
     * its progress and resulting URL. The handler reads orderId, tmpOrderId, picType, tmpPicType,
     * picSer, tmpLon, tmpLat and tmpAddrs when the result arrives, not when this method runs.
     * Changing those fields while an upload is in flight changes what gets sent for it.
     */
    private void initOSS(String filePath, String fileName, int picNo) {
        ossService.beginupload(mContext, filePath, fileName, picNo);
        //上传进度回调Callback
        ossService.setProgressCallback(new OssService.ProgressCallback() {
            @Override
            public void onProgressCallback(final double progress) {
                // The progress value is only posted to the UI thread here; the posted Runnable
                // does nothing with it.
                OrderDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void onResultUrl(final String url, final int picId) {
                // Logged for every result, before dispatch, so this also appears for ids that no
                // case handles.
                MyLog.e("url------1------>" + url);
                // Dispatch and every presenter call run on the UI thread, so the fields are read
                // there whatever thread delivered the result.
                OrderDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Switches on the callback's picId, not the field. An id with no case
                        // matches nothing: the url is only logged above and no orderUploadPic call
                        // is made for it.
                        switch (picId) {
                            case R.id.f_Agreement:
                                // Six-argument form: order id, picType, tmpPicType, the "lon,lat"
                                // string, tmpAddrs, then the uploaded url.
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;

                            case R.id.f_Battery:
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;

                            case R.id.f_Destination:

                                // These lines only log; imgFile is not passed to the presenter.
                                MyLog.e("tmpOrderId----完成救援-->" + tmpOrderId);
                                MyLog.e("picType----picType-->" + picType);
                                MyLog.e("picType----imgFile-->" + imgFile);

                                // This slot sends tmpOrderId rather than orderId. So do
                                // FinishOrderOther1 to 3, finishOrderOther4, RescuecomplateD,
                                // Roadwork, RoadworkD and Unload.
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;

                            case R.id.f_Emptyaddres:

                                MyLog.e("tmpOrderId----------->" + orderId);
                                MyLog.e("tmpPicType----------->" + tmpPicType);
                                MyLog.e("tmpLon----------->" + tmpLon + tmpLat);
                                MyLog.e("tmpAddrs----------->" + imgFile);
                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;

                            // Sends tmpOrderId; the FinishOrderOther cases below do the same.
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
                                // Seven-argument form, with picSer inserted after picType.
                                // PowerOther1 to 3, TireChangeOther1 to 3, RescuebeforeOther1 to 3
                                // and TrailerOther1 and 2 use it; every other case uses the
                                // six-argument form.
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
                                // Passes picSer, so picSer must hold the value for this slot when
                                // the result arrives, not just when the upload started.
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
                                // Passes picSer like the Power and TireChange Other cases.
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

                                // Sends tmpOrderId, as the Destination case does.
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Rescueunderway:

                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Roadwork:

                                // Roadwork and RoadworkD send tmpOrderId; RoadworkE below sends
                                // orderId.
                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_RoadworkD:

                                mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_RoadworkE:

                                // Sends orderId, unlike Roadwork and RoadworkD above.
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

                                // Passes picSer; TrailerOther2 does the same.
                                mPresenter.orderUploadPic(orderId, picType,picSer, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_TrailerOther2:

                                mPresenter.orderUploadPic(orderId, picType, picSer,tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_TrailerOther3:

                                mPresenter.orderUploadPic(orderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, url);
                                break;
                            case R.id.f_Unload:

                                // Sends tmpOrderId, as the Destination case does.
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

}
