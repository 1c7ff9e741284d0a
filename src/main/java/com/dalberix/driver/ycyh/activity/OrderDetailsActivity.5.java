package com.dalberix.driver.ycyh.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.SmartApplication;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.event.FinishEvent;
import com.dalberix.driver.ycyh.event.MainOrderEvent;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Order detail screen. OnItemClick dispatches every click by view id. The order action branches
 * read orderDetailsBeanTmp, so the bean must be loaded before those buttons are tapped.
 */
public class OrderDetailsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, AMapLocationListener {

    FrameLayout f_Agreement;
    FrameLayout f_Battery;
    FrameLayout f_Mancar;
    FrameLayout f_MancarPowerStartpoint;
    FrameLayout f_Navigation;
    FrameLayout f_OrtherHelpType1;
    FrameLayout f_OrtherHelpType2;
    FrameLayout f_OrtherHelpType3;
    FrameLayout f_OrtherHelpType4;
    FrameLayout f_OrtherHelpType5;
    FrameLayout f_OrtherHelpType6;
    FrameLayout f_OrtherHelpType7;
    FrameLayout f_OrtherHelpType8;
    FrameLayout f_OrtherHelpType9;
    FrameLayout f_Papers;
    FrameLayout f_PowerOther1;
    FrameLayout f_PowerOther2;
    FrameLayout f_PowerOther3;
    FrameLayout f_PowerPapers;
    FrameLayout f_PowerRoadwork;
    FrameLayout f_PowerTakeelect;
    FrameLayout f_PowerVin;
    FrameLayout f_Rescuebefore;
    FrameLayout f_RescuebeforeDamage;
    FrameLayout f_RescuebeforeOther1;
    FrameLayout f_RescuebeforeOther2;
    FrameLayout f_RescuebeforeOther3;
    FrameLayout f_RescuebeforePapers;
    FrameLayout f_RescuebeforeVin;
    FrameLayout f_Rescueunderway;
    FrameLayout f_TireChangeOther1;
    FrameLayout f_TireChangeOther2;
    FrameLayout f_TireChangeOther3;
    FrameLayout f_TireChangePapers;
    FrameLayout f_TireChangeRoadwork;
    FrameLayout f_TireChangeVin;
    FrameLayout f_Tirebefore;
    FrameLayout f_Tirecomplate;
    FrameLayout f_Tireworking;
    FrameLayout f_Trailcar;
    FrameLayout f_TrailerOther1;
    FrameLayout f_TrailerOther2;
    FrameLayout f_TrailerOther3;
    FrameLayout f_Upperplate;
    FrameLayout f_Vin;

    LinearLayout ll_FinishHelp;
    LinearLayout ll_Open;
    LinearLayout ll_PicAndVedio;
    LinearLayout ll_WorkingNextAddr;

    ImageView iv_Copy;
    ImageView iv_EndAddr;
    ImageView iv_Open;
    ImageView iv_StartAddr;

    TextView tv_EndAddr;
    TextView tv_FinishHelp;
    TextView tv_GoEndAddrs;
    TextView tv_GrabOrder;
    TextView tv_OrderAccept;
    TextView tv_OrderNum;
    TextView tv_Open;
    TextView tv_RefuseAccept;
    TextView tv_WorkingEmpty;
    TextView tv_WorkingSend;

    OrderDetailsBean orderDetailsBeanTmp;
    private int orderType;
    /**
     * Set only by the "other" and trailer-damage tiles. Tiles that don't assign it leave the
     * previous value, which is later sent as picNum.
     */
    private int picSer;
    /**
     * 0 is sent with the accept button and 1 with the refuse button. It is stored on the field
     * before acceptOrder is called.
     */
    private int orderStatus  = 0;
    private OptionsPickerView pvOptions;
    private Intent intent;
    private String tmpAddrs,tmpLon,tmpLat;
    private String tmpOrderId;
    /**
     * R.id of the photo tile last tapped. Several tiles share a picType, and this is what tells
     * them apart.
     */
    private int picId;
    private String picType;
    /**
     * When true, a tile tap goes to intentActivity with the tile's type. When false, it goes to
     * takePhoto.
     */
    private boolean flagPhoto = false;

    void OnItemClick(View view){

        switch (view.getId()){
            case R.id.get_back:
                MyLog.e("详情返回----------》"+orderType);
                // For orderType 2, FinishEvent is posted before the list-refresh event, and both
                // are posted before the screen closes.
                if(orderType==2){
                    EventBus.getDefault().post(new FinishEvent(1));
                }
                //刷新订单列表
                EventBus.getDefault().post(new MainOrderEvent(1));
                // Removes this class from the application's activity tracking as well as finishing
                // this instance.
                SmartApplication.finishActivity(OrderDetailsActivity.class);
                finish();
                break;
            case R.id.iv_Copy:
                //复制
                ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the order-number view currently shows, not the bean's id.
                cmb.setText(tv_OrderNum.getText().toString());
                MyToast.shortShow(mContext,"复制成功");
                break;
            case R.id.tv_OrderAccept:
                orderStatus = 0;
                // The id is re-read from the bean on every tap, so tmpOrderId always follows the
                // currently loaded order.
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
            case R.id.tv_GrabOrder:
                tmpOrderId = ""+orderDetailsBeanTmp.getId();

                // The location is sent as one "lon,lat" string, e.g. "116.39,39.90". If tmpLon or
                // tmpLat was never set, Java string concatenation sends "null,null".
                mPresenter.grabOrder(tmpOrderId,tmpAddrs,tmpLon+","+tmpLat);
                break;
            case R.id.iv_StartAddr:
                intent = new Intent(mContext, MapSearchActivity.class);
                // tmpOrderId is only assigned by the accept, refuse, grab and working branches.
                // Before any of those has run, null is passed here.
                intent.putExtra("orderId",tmpOrderId);
                // The two map-search launches differ only in this type value (53 for the start
                // address, 54 for the end address).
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
                // The open/closed state is read back from the label text, so the "展开" and "收起"
                // strings here must match the layout's initial text exactly. Otherwise the first
                // tap always takes the else branch.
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
            case R.id.tv_WorkingSend:
                tmpOrderId = ""+orderDetailsBeanTmp.getId();
                // pvOptions must already be built, since it is shown directly here.
                pvOptions.show();
                break;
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
                // An empty destination blocks the request entirely and nothing is sent.
                if(TextUtils.isEmpty(tv_EndAddr.getText().toString())){
                    MyToast.shortShow(mContext,"请在地址栏修改目的地");
                }else{
                    MyLog.e("到目的地-----------tmpOrderId-------》"+tmpOrderId);
                    // Uses the tmpOrderId left by an earlier branch, not a fresh read from the
                    // bean.
                    mPresenter.toendOrderAddrs(tmpOrderId,tmpAddrs,tmpLon+","+tmpLat);
                    iv_StartAddr.setVisibility(View.GONE);
                    // The branch is picked by the label text, not by the server reply, and the
                    // rows switch at once without waiting for toendOrderAddrs to answer. Changing
                    // the "到达目的地" wording in the layout or elsewhere changes which branch runs.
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
                // end_time is compared with epoch seconds (millis / 1000), so it must be in
                // seconds. A completion 50 hours ago gives a difference of 180,000 seconds. The
                // hours value is then checked against 48.
                timeDifference = System.currentTimeMillis()/1000 - orderDetailsBeanTmp.getEnd_time();

                MyLog.e("tv_SupplementPic ------------->"+ TimeUtils.getOrderWaitTimeHours(new Long(timeDifference).intValue()));
                // Only values above 48 are refused, so exactly 48 hours still opens the supplement
                // screen.
                if(TimeUtils.getOrderWaitTimeHours(new Long(timeDifference).intValue()) > 48){
                    //时间差超过48小时不能补全照片
                    MyToast.shortShow(mContext,"订单完成已超过48小时，不能补全照片");
                }else{
                    // Reset before leaving so that, back on this screen, tapping a tile goes to
                    // takePhoto rather than intentActivity.
                    flagPhoto = false;
                    //完成照片的补全
                    intent = new Intent(mContext, SupplementPicActivity.class);
                    intent.putExtra("orderId",""+orderDetailsBeanTmp.getId());
                    // picType and picSer come from the last tile tapped. If no tile was tapped
                    // yet, they are still null and 0.
                    intent.putExtra("picType",picType);
                    intent.putExtra("picNum",picSer);
                    startActivity(intent);
                }

                break;

            // Every photo tile follows the same pattern. It records picType and picId first and
            // then branches on flagPhoto, so the type and id are already set when takePhoto or
            // intentActivity runs.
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

            case R.id.f_PowerVin:
                // Power, rescue-before and tire-change tiles reuse the types "vin", "papers" and
                // "roadwork". Only picId distinguishes which section was tapped.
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


            case R.id.f_TrailerOther1:
                // The first two trailer tiles are stored as type "damage", numbered 1 and 2
                // through picSer.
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
                // This tile sets no picSer, so it carries whichever number the previous "other" or
                // damage tile left.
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

}
