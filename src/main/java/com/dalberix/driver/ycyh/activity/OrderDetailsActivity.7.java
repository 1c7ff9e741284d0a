package com.dalberix.driver.ycyh.activity;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.utils.DateUtils;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

/**
 * This Activity shows a single rescue order. The layout is driven by two codes from the server
 * bean: helpType picks which sections exist, and helpStatus picks which actions and timers show.
 * Each photo slot is a pair of an ImageView and a placeholder LinearLayout, and only one of the
 * two is visible at a time.
 */
public class OrderDetailsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, AMapLocationListener {
    /**
     * Ns is the page's scroll container; completed orders (status 4) scroll it back to the top.
     */
    NestedScrollView Ns;
    /**
     * helpStatus holds the order status from the last successful load. Codes 1, 2, 3, 4, 5 and 12
     * each get a layout below; any other code skips the status switch entirely.
     */
    private int helpStatus;
    /**
     * helpType holds the rescue type code from the last load; codes 1 to 12 each have a label and
     * icon.
     */
    private int helpType;
    /**
     * Each isXxx flag is true only after a non-empty picture has been placed in its slot, and it
     * is reset to false when the server sends that key with an empty picture.
     */
    private boolean isAgreement;
    private boolean isBattery;
    private boolean isMancar;
    private boolean isMancarPowerStartpoint;
    private boolean isNavigation;
    private boolean isPapers;
    private boolean isPowerPapers;
    private boolean isPowerTakeelect;
    private boolean isPowerVin;
    private boolean isRescuebefore;
    private boolean isRescuebeforeDamage;
    private boolean isRescuebeforePapers;
    private boolean isRescuebeforeVin;
    private boolean isRescueunderway;
    private boolean isTireChangePapers;
    private boolean isTireChangeRoadwork;
    private boolean isTireChangeVin;
    private boolean isTirebefore;
    private boolean isTirecomplate;
    private boolean isTireworking;
    private boolean isTrailcar;
    private boolean isUpperplate;
    private boolean isVin;
    ImageView iv_Agreement;
    ImageView iv_Battery;
    ImageView iv_EndAddr;
    ImageView iv_EndDot;
    ImageView iv_HelpType;
    ImageView iv_Mancar;
    ImageView iv_MancarPowerStartpoint;
    ImageView iv_Navigation;
    ImageView iv_OrtherHelpType1;
    ImageView iv_OrtherHelpType2;
    ImageView iv_OrtherHelpType3;
    ImageView iv_OrtherHelpType4;
    ImageView iv_OrtherHelpType5;
    ImageView iv_OrtherHelpType6;
    ImageView iv_OrtherHelpType7;
    ImageView iv_OrtherHelpType8;
    ImageView iv_OrtherHelpType9;
    ImageView iv_Papers;
    ImageView iv_PowerOther1;
    ImageView iv_PowerOther2;
    ImageView iv_PowerOther3;
    ImageView iv_PowerPapers;
    ImageView iv_PowerRoadwork;
    ImageView iv_PowerTakeelect;
    ImageView iv_PowerVin;
    ImageView iv_Rescuebefore;
    ImageView iv_RescuebeforeDamage;
    ImageView iv_RescuebeforeOther1;
    ImageView iv_RescuebeforeOther2;
    ImageView iv_RescuebeforeOther3;
    ImageView iv_RescuebeforePapers;
    ImageView iv_RescuebeforeVin;
    ImageView iv_Rescueunderway;
    ImageView iv_StartAddr;
    TextView iv_StartLine;
    ImageView iv_TireChangeOther1;
    ImageView iv_TireChangeOther2;
    ImageView iv_TireChangeOther3;
    ImageView iv_TireChangePapers;
    ImageView iv_TireChangeRoadwork;
    ImageView iv_TireChangeVin;
    ImageView iv_Tirebefore;
    ImageView iv_Tirecomplate;
    ImageView iv_Tireworking;
    ImageView iv_Trailcar;
    ImageView iv_TrailerOther1;
    ImageView iv_TrailerOther2;
    ImageView iv_TrailerOther3;
    ImageView iv_Upperplate;
    ImageView iv_Vin;
    LoadingDialog ld;
    LinearLayout ll_Agreement;
    LinearLayout ll_Battery;
    LinearLayout ll_BottomBtn;
    LinearLayout ll_BottomWorking;
    LinearLayout ll_Dilemma;
    LinearLayout ll_FinishHelp;
    LinearLayout ll_GrabOrder;
    LinearLayout ll_HelpData;
    LinearLayout ll_Mancar;
    LinearLayout ll_MancarPowerStartpoint;
    LinearLayout ll_Navigation;
    LinearLayout ll_OrtherHelpType;
    LinearLayout ll_OrtherHelpType1;
    LinearLayout ll_OrtherHelpType2;
    LinearLayout ll_OrtherHelpType3;
    LinearLayout ll_OrtherHelpType4;
    LinearLayout ll_OrtherHelpType5;
    LinearLayout ll_OrtherHelpType6;
    LinearLayout ll_OrtherHelpType7;
    LinearLayout ll_OrtherHelpType8;
    LinearLayout ll_OrtherHelpType9;
    LinearLayout ll_Papers;
    LinearLayout ll_Pic;
    LinearLayout ll_Power;
    LinearLayout ll_PowerOther1;
    LinearLayout ll_PowerOther2;
    LinearLayout ll_PowerOther3;
    LinearLayout ll_PowerPapers;
    LinearLayout ll_PowerRoadwork;
    LinearLayout ll_PowerTakeelect;
    LinearLayout ll_PowerVin;
    LinearLayout ll_Rescuebefore;
    LinearLayout ll_RescuebeforeDamage;
    LinearLayout ll_RescuebeforeOther1;
    LinearLayout ll_RescuebeforeOther2;
    LinearLayout ll_RescuebeforeOther3;
    LinearLayout ll_RescuebeforePapers;
    LinearLayout ll_RescuebeforeVin;
    LinearLayout ll_Rescueunderway;
    LinearLayout ll_Score;
    LinearLayout ll_TireChange;

    /**
     * This method fills the whole page from one order response. It is safe to call again on a
     * refresh, because every section's visibility is set explicitly for the status and type it
     * handles.
     */
    @Override
    public void getOrderDetailsSuccess(OrderDetailsBean orderDetailsBean) {
        // The dialog is closed before the null check so that an empty response does not leave the
        // spinner showing.
        ld.close();
        MyLog.e("orderDetailsBean---2-->" + orderDetailsBean);
        // The bean's string form doubles as an emptiness test: a null bean, or one whose
        // toString() is shorter than 3 characters, stops here before any view changes. The loading
        // dialog is closed first, so it is dismissed even when nothing is shown.
        if (orderDetailsBean == null || orderDetailsBean.toString().length() < 3) {
            return;
        }
        // The bean is kept in orderDetailsBeanTmp, and its id is kept as a string in tmpOrderId,
        // so that other parts of the Activity can use them after this callback returns.
        orderDetailsBeanTmp = orderDetailsBean;
        tmpOrderId = orderDetailsBeanTmp.getId() + "";
        MyLog.e("orderDetailsBean---getStatus-->" + orderDetailsBean.getStatus());
        helpStatus = orderDetailsBeanTmp.getStatus();
        // The score row is shown only in status 4; every other status hides it, including when an
        // earlier response had shown it.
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
        // This per-type switch runs before the per-status switch below, and the later switch
        // overrides many of the same views (ll_BottomWorking, ll_WorkingNextAddr, iv_StartAddr,
        // iv_EndAddr, ll_HelpData, ll_Pic). Keep this order, or the status rules stop winning.
        // Codes 6 to 12 are handled here as well as the five listed above; a code outside 1 to 12
        // leaves the type label and icon unchanged.
        switch (helpType) {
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
                // Inside tow rescue only status 3 has extra rules. is_toend 1 selects the
                // next-address bar over the working bar, and pic_start 1 selects the picture
                // section over the trailer section.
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
                    // Status 5 hides the end-address icon here; the status switch below hides it
                    // again for statuses 4 and 5.
                    case 5:
                        iv_EndAddr.setVisibility(View.GONE);
                        break;
                }
                break;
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
                // For jump-start rescue in status 3, the finish button is always shown, and
                // pic_start chooses between the power section and the picture section.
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
                // Tire change in status 3 follows the same pattern as jump-start rescue, with
                // pic_start choosing between the tire section and the picture section.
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
            case 4:// 困境救援
                tv_HelpType.setText("困境救援");
                iv_HelpType.setImageResource(R.mipmap.item_k);

                ll_OrtherHelpType.setVisibility(View.GONE);

                v_Line.setVisibility(View.VISIBLE);
                iv_EndDot.setVisibility(View.VISIBLE);
                tv_EndAddr.setVisibility(View.VISIBLE);
                iv_StartLine.setVisibility(View.VISIBLE);
                iv_EndAddr.setVisibility(View.VISIBLE);
                // Dilemma rescue in status 3 first hides every other type's section and the finish
                // button, then lets pic_start choose between the picture section and the dilemma
                // section.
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
            // Types 5 to 12 only set their own label and icon here and pass the whole bean to
            // initHelpTypeData.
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
        // This is the current time in whole seconds. showTime receives the elapsed seconds, so
        // create_time and depart_time must be in the same unit. For example, with now at 1,000,600
        // and create_time at 1,000,000, showTime gets 600, which is ten minutes.
        long timeSec = System.currentTimeMillis() / 1000;
        // The status switch is applied last, so where it touches a view that the type switch also
        // set, the value set here is the one that stays. For example, tow rescue (type 1) in
        // status 3 with is_toend 0 shows ll_BottomWorking in the type switch, but both branches
        // below hide it again.
        switch (helpStatus) {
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
                // Only types 1, 4 and 11 have a leg to a destination, so only they keep the
                // next-address bar and the end-address icon while work is in progress.
                if (helpType == 1 || helpType == 4 || helpType == 11) {
                    ll_WorkingNextAddr.setVisibility(View.VISIBLE);
                } else {
                    ll_WorkingNextAddr.setVisibility(View.GONE);
                }

                ll_HelpData.setVisibility(View.GONE);
                tv_Title.setText("订单详情");
                // With pic_start 0 the start-address icon is VISIBLE. Otherwise it is INVISIBLE
                // rather than GONE, so it keeps its space in the address row.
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
                    // Type 11 with pic_start set hides the finish button here, after the type
                    // switch, which for types 5 to 12 does not touch it.
                    if (helpType == 11) {
                        //轿车拖运工作中，没有完成工作
                        ll_FinishHelp.setVisibility(View.GONE);
                    }
                }

                break;
            // Statuses 1 and 12 share the waiting layout, with the timer counting from
            // create_time. With driver_id 0 the grab-order bar replaces the bottom buttons and the
            // second hint is made INVISIBLE, keeping its space.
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
                // Status 12 reuses the waiting layout but additionally hides both address icons
                // and the finish button, overriding what was set just above.
                if (helpStatus == 12) {
                    iv_StartAddr.setVisibility(View.GONE);
                    iv_EndAddr.setVisibility(View.GONE);
                    ll_FinishHelp.setVisibility(View.GONE);
                }
                break;
            // Status 2 counts from depart_time instead of create_time, and it hides every bottom
            // action bar.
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
            // Statuses 4 and 5 switch to the case-review layout: the help data and pictures are
            // shown, and all action bars and address icons are hidden, whatever the type switch
            // set before.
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
        // With orderType 0, the order-hint view is shown together with the creation time.
        // Otherwise the pickup time is shown, except in status 4, which shows end_time instead and
        // resets the scroll position.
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
                // fling(0) stops any ongoing inertial scroll, so the smooth scroll to the top is
                // not overridden by leftover momentum. Turning off nested scrolling on
                // stepListView keeps that list from scrolling inside Ns.
                Ns.fling(0);//禁止惯性滑动
                Ns.smoothScrollTo(0, 0);//滑动至顶部
                stepListView.setNestedScrollingEnabled(false);

            }
        }

        // Only an 11-character phone number, after trimming, is masked, keeping the first 3 and
        // the last 4 characters. For example, "12345678901" becomes "123****8901". Any other
        // length leaves the previous mobile text in place.
        if (!TextUtils.isEmpty(orderDetailsBeanTmp.getPhone().trim()) && orderDetailsBeanTmp.getPhone().trim().length() == 11) {
            tv_HelpUsrMobile.setText(orderDetailsBeanTmp.getPhone().trim().substring(0, 3) + "****" + orderDetailsBeanTmp.getPhone().trim().substring(7, 11));
        }
        tv_CaseNum.setText(orderDetailsBeanTmp.getCase_no());
        tv_OrderNum.setText(orderDetailsBeanTmp.getNo());
        tv_OrderSource.setText(orderDetailsBeanTmp.getSource());
        // Only the exact strings "1", "2" and "3" map to a description; any other value, including
        // "01" or " 1", falls through to the unknown text.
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

        // A distance is written only when it is non-empty and always gets "km" appended, for
        // example "12.5" becomes "12.5km". An empty value leaves the previous text unchanged.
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

        // The list object held by picAdapter is cleared and refilled rather than replaced, so the
        // adapter keeps pointing at the same list; the notify call is what makes the new contents
        // appear.
        picList.clear();
        picList.addAll(orderDetailsBean.getPicture());
        picAdapter.notifyDataSetChanged();


        // The timeline is refreshed the same way: the list shared with stepAdapter is cleared and
        // refilled, then the adapter is notified.
        stepList.clear();
        stepList.addAll(orderDetailsBeanTmp.getTimeline());
        stepAdapter.notifyDataSetChanged();

        // A picture list whose toString() is 4 characters or fewer stops the routing below; an
        // empty list prints as "[]", which is 2 characters. The picture and step adapters are
        // already refreshed at this point, so only the per-slot thumbnails are skipped.
        if (orderDetailsBean.getPicture() == null || orderDetailsBean.getPicture().toString().length() <= 4) {
            return;
        }
        // Each picture is routed first by its key and then by helpType to one fixed slot. When a
        // slot gets an image, its ImageView is shown and its placeholder LinearLayout is hidden;
        // the matching isXxx flag records which of the two is showing. The emptiness test is on
        // getPicture(), but the URL that is loaded is getDoman() + getThumb().
        for (int i = 0; i < orderDetailsBean.getPicture().size(); i++) {
            OrderDetailsBean.PictureBean pictureBean = orderDetailsBean.getPicture().get(i);
            switch (pictureBean.getKey()) {
                case "papers"://行驶证
                    switch (helpType) {
                        case 1:// 拖车救援
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                // isDestroy is checked before every load because Glide refuses to
                                // start a load for a destroyed Activity. Only the load is skipped;
                                // the visibility and flag updates below still run.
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
                                // A roadwork picture with ser 1 or ser 2 goes into the same single
                                // slot, so whichever of them comes later in the list is the one
                                // that stays shown. Other ser values are ignored.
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
                                if (pictureBean.getSer() == 1) {
                                    if (!isDestroy(mContext))
                                        Glide.with(mContext)
                                                .load(pictureBean.getDoman() + pictureBean.getThumb())
                                                .apply(options)
                                                .into(iv_TrailerOther1);
                                    iv_TrailerOther1.setVisibility(View.VISIBLE);
                                    ll_TrailerOther1.setVisibility(View.GONE);

                                } else {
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

                                } else {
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
                    if (helpType == 1 && helpType == 2 && helpType == 3 && helpType == 4
                            || TextUtils.isEmpty(pictureBean.getPicture()))
                        break;
                        MyLog.e("换胎过程---------->" + pictureBean.getDoman() + pictureBean.getPicture());
                    // An extra picture with ser 1 to 9 fills the slot of the same number; a
                    // picture with any other ser value is skipped without changing any view.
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
                    // The startpoint picture is used only for jump-start rescue (type 2); for any
                    // other type this key changes nothing.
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
                    // The tire-change stage pictures (before, working and complete) are used only
                    // for type 3.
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
                    // The agreement and rescue-stage pictures are used only for type 4.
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
                // The "other" key covers the extra-photo slots of types 1 to 4 only.
                case "other":
                    // For "other" pictures, tow rescue has one slot that ignores ser, while
                    // jump-start, tire change and dilemma rescue each have three slots chosen by
                    // ser 1 to 3.
                    switch (helpType) {
                        case 1:// 拖车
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
                                // In this branch, ser values outside 1 to 3 load nothing.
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
                                iv_PowerVin.setVisibility(View.GONE);
                                ll_PowerVin.setVisibility(View.VISIBLE);

                            }

                            break;
                        case 3:// 换胎
                            if (!TextUtils.isEmpty(pictureBean.getPicture())) {
                                MyLog.e("换胎过程---------->" + pictureBean.getDoman() + pictureBean.getPicture());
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
}
