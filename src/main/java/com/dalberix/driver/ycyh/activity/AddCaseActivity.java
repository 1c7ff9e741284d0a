/*
 * Collects a rescue case in a form and submits it through OrderPresenter.regainOrderMerchant.
 * initView fills fixed picker lists, builds the pickers (initOptionPicker ends by building the
 * booking-time picker), registers for EventBus events and starts continuous AMap location, whose
 * latest city is stored under "city" for the address search screen. Picker confirmations and row
 * or radio taps write codes into fields such as strHelpType, science, is_subscribe and
 * is_incident_car, while address searches return Tip objects through onActivityResult. On submit,
 * OnItemClick checks the inputs in a fixed order, splits each Tip's district into province, city
 * and area, and sends one request guarded by isSend, which the presenter's success or error
 * callback clears.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.help.Tip;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.OrderContract;
import com.dalberix.driver.ycyh.entity.CaseOrderBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.entity.ProvinceBean;
import com.dalberix.driver.ycyh.event.DriverEvent;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.presenter.OrderPresenter;
import com.dalberix.driver.ycyh.utils.DateUtils;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.PhoneUtil;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCaseActivity extends BaseMvpActivity<OrderPresenter> implements OrderContract.orderView, AMapLocationListener {

    /**
     * Vehicle-situation code written by the locationOptions handler as "1" to "4". It stays null
     * until that picker is confirmed, and is sent as it stands.
     */
    private String science;
    /**
     * 判断是小车还是大车
     */
    private String tmpHelpCarName;
    /**
     * Help-type entries. The pvOptions handler maps by exact label text, and the labels are listed
     * in code order, so the entry at position i yields strHelpType i+1. For example, index 3
     * (困境救援) gives "4" and the last entry falls to the else branch as "12".
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Labels for typeOptions. Only the chosen label text is used, by way of tv_HelpModel's text in
     * the request, so the numbers given to each entry play no part in the handlers shown.
     */
    private ArrayList<ProvinceBean> options1ItemsType = new ArrayList<>();
    private ArrayList<ProvinceBean> options1ItemsColors = new ArrayList<>();
    /**
     * Labels for locationOptions. Its handler compares the chosen text with these exact strings,
     * so a changed label here must be changed in the matching branch too.
     */
    private ArrayList<ProvinceBean> options1ItemsLocation = new ArrayList<>();
    /**
     * Seven date strings from DateUtils.getSevendate. They are only used to size and label
     * options1ItemsTime1.
     */
    private List<String> options1ItemsTime = new ArrayList<>();
    /**
     * First column of the booking picker: the same dates, with the first two replaced by 今天 and
     * 明天.
     */
    private List<String> options1ItemsTime1 = new ArrayList<>();
    /**
     * Second column: one list of 24 hour labels for each day entry.
     */
    private ArrayList<ArrayList<String>> options1ItemsTime2 = new ArrayList<>();
    /**
     * Third column: for each day and each hour, a list of 12 minute labels in steps of five.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options1ItemsTime3 = new ArrayList<>();
    private List<String> options1ItemsTimeLocation = new ArrayList<>();
    private String[] help = {"困境救援", "路修救援", "拖车救援", "搭电救援", "换胎救援"};
    private OptionsPickerView pvOptions, typeOptions, colorsOptions, locationOptions;
    /**
     * Set once in initTime. month is 1-based here (Calendar.MONTH + 1), so it must be reduced by
     * one before it goes back into a Calendar.
     */
    private int year, month, day, hour, minute;
    private Intent intent;
    /**
     * Booking-time text last chosen in pvOptions1, shown in tv_HelpTimer.
     */
    private String tmpTime;
    private String strCityName;
    RadioButton rb_Y, rb_N;
    /**
     * Request codes for startActivityForResult. They are also sent as the "type" extra to
     * MapSearchActivity.
     */
    public static final int START_ADDR = 50;
    public static final int END_ADDR = 51;
    public static final int COUPON_PRICE = 52;
    public static final int MAIN_ADDR = 53;
    public static final int MAIN_END_ADDR = 54;
    /**
     * 1：立即用车，2：预约用车
     */
    private int is_subscribe = 1;
    /**
     * 1：是，0：不是
     */
    private int is_incident_car = 0;
    /**
     * Starts at "1", so an end address is required until the user picks a help type other than
     * codes 1, 4 or 11.
     */
    private String strHelpType = "1";
    /**
     * Built at submit time: a timestamp in booking mode, or an empty string otherwise.
     */
    private String strHelpTimer;
    TextView tv_Title, tv_LeftText, tv_HelpType, tv_HelpModel, tv_Colors, tv_Science, tv_Commit, tv_HelpTimer, tv_DriverNameP;
    EditText et_CaseContact, et_CasePhone, et_CaseCarNum, et_CaseCarModel, et_CaseType;
    TextView et_CaseStartAddr, et_CaseEndAddr;
    ImageView iv_HelpCarS, iv_HelpCarB, iv_HelpNow, iv_HelpSubscribe;
    LinearLayout ll_HelpCarS, ll_HelpCarB, ll_HelpModel, ll_HelpType, ll_Colors, ll_HelpNow, ll_HelpSubscribe, ll_HelpSubscribeTime, ll_OrderToDriver, ll_CaseStartAddr, ll_CaseEndAddr;
    RadioGroup rg;
    View v_Line;
    /**
     * Search results returned by MapSearchActivity. tipEnd stays null until an end address is
     * picked, and while it is null the request carries empty end fields.
     */
    Tip tipStart, tipEnd;
    /**
     * Set from DriverEvent and sent as the last request argument. It is null until such an event
     * arrives.
     */
    private String tmpDriverId;
    private String tmpOrderType = "0";
    double lonNow, latNow;
    /**
     * Point strings are longitude first, then latitude, joined by a comma.
     */
    private String strStartLon, strStartLat, strEndLon, strEndLat, strStartPoint, strEndPoint;
    /**
     * True while a submit request is in flight.
     */
    private boolean isSend;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_order;
    }

    @Override
    protected void initView() {
        super.initView();
        //使状态栏透明
        StatusBarUtil.createTranslucentStatusBarView(this, 1);
        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));
        // Registration lets the three @Subscribe methods below receive ExitEvent, DriverEvent and
        // PushOrderEvent.
        EventBus.getDefault().register(this);
        tv_Title.setText("发起案件");
        tv_LeftText.setVisibility(View.VISIBLE);
        tv_LeftText.setText("返回");
        v_Line.setVisibility(View.GONE);
        // Fills the lists that initOptionPicker then hands to the pickers' setPicker calls.
        getOptionData();
        initOptionPicker();
        // Starts repeated location updates, which keep the stored "city" current for the
        // start-address search.
        startMLocation();
        // Keeps is_incident_car in step with the yes/no radio buttons.
        rg.setOnCheckedChangeListener(radiogpchange);

    }

    /**
     * Fills four single-column lists. The handlers only use each entry's label and its position,
     * not the number passed first.
     */
    private void getOptionData() {
        options1Items.add(new ProvinceBean(0, "拖车救援", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(1, "搭电救援", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(2, "换胎救援", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(3, "困境救援", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(4, "其他", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(5, "紧急加水", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(6, "现场抢修", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(7, "充气救援", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(8, "车在地库", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(9, "吊车起重", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(10, "轿车拖运", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(11, "紧急送油", "描述部分", "其他数据"));

        options1ItemsType.add(new ProvinceBean(3, "驳运", "描述部分", "其他数据"));
        options1ItemsType.add(new ProvinceBean(0, "拖车牵引", "描述部分", "其他数据"));
        options1ItemsType.add(new ProvinceBean(2, "困境+拖车", "描述部分", "其他数据"));
        options1ItemsType.add(new ProvinceBean(1, "地库+拖车", "描述部分", "其他数据"));
        options1ItemsType.add(new ProvinceBean(4, "困境吊车+拖车", "描述部分", "其他数据"));
        options1ItemsType.add(new ProvinceBean(5, "辅助小轮", "描述部分", "其他数据"));

        options1ItemsColors.add(new ProvinceBean(3, "白色", "描述部分", "其他数据"));
        options1ItemsColors.add(new ProvinceBean(0, "棕色", "描述部分", "其他数据"));
        options1ItemsColors.add(new ProvinceBean(2, "黑色", "描述部分", "其他数据"));
        options1ItemsColors.add(new ProvinceBean(1, "银色", "描述部分", "其他数据"));
        options1ItemsColors.add(new ProvinceBean(4, "红色", "描述部分", "其他数据"));
        options1ItemsColors.add(new ProvinceBean(5, "蓝色", "描述部分", "其他数据"));

        options1ItemsLocation.add(new ProvinceBean(3, "未知", "描述部分", "其他数据"));
        options1ItemsLocation.add(new ProvinceBean(0, "车在路面(手刹,空档正常)", "描述部分", "其他数据"));
        options1ItemsLocation.add(new ProvinceBean(2, "车在路面(手刹,空档异常)", "描述部分", "其他数据"));
        options1ItemsLocation.add(new ProvinceBean(1, "车在地库", "描述部分", "其他数据"));
    }

    private void initOptionPicker() {
        // Colour picker. Confirming only copies the label into tv_Colors; nothing else stores the
        // colour.
        colorsOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = options1ItemsColors.get(options1).getPickerViewText();
                tv_Colors.setText(tx);
            }
        })
                .setTitleColor(0xff47a1fa)
                .setContentTextSize(18)
                .setDividerColor(0x00000000)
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
        // One list gives a single-column picker. options2 and options3 in the handler are unused
        // for this picker.
        colorsOptions.setPicker(options1ItemsColors);
        // Vehicle-situation picker. It maps the label to science: "车在路面(手刹,空档正常)" gives 2, "…异常"
        // gives 3, "车在地库" gives 1, and anything else (未知) gives 4.
        locationOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1ItemsLocation.get(options1).getPickerViewText();
                tv_Science.setText(tx);
                if (tx.equals("车在路面(手刹,空档正常)")) {
                    science = "2";
                } else if (tx.equals("车在路面(手刹,空档异常)")) {
                    science = "3";
                } else if (tx.equals("车在地库")) {
                    science = "1";
                } else {
                    science = "4";
                }
            }
        })

                .setTitleColor(0xff47a1fa)
                .setContentTextSize(18)
                .setDividerColor(0x00000000)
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
        locationOptions.setPicker(options1ItemsLocation);
        // Help-type picker. It shows the label, sets strHelpType from it, and shows or hides the
        // end-address row.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText();
                tv_HelpType.setText(tx);

                if (tx.equals("拖车救援")) {
                    strHelpType = "1";
                } else if (tx.equals("搭电救援")) {
                    strHelpType = "2";
                } else if (tx.equals("换胎救援")) {
                    strHelpType = "3";
                } else if (tx.equals("困境救援")) {
                    strHelpType = "4";
                } else if (tx.equals("其他")) {
                    strHelpType = "5";
                } else if (tx.equals("紧急加水")) {
                    strHelpType = "6";
                } else if (tx.equals("现场抢修")) {
                    strHelpType = "7";
                } else if (tx.equals("充气救援")) {
                    strHelpType = "8";
                } else if (tx.equals("车在地库")) {
                    strHelpType = "9";
                } else if (tx.equals("吊车起重")) {
                    strHelpType = "10";
                } else if (tx.equals("轿车拖运")) {
                    strHelpType = "11";
                } else {
                    strHelpType = "12";
                }
                // Only codes 1, 4 and 11 (拖车救援, 困境救援, 轿车拖运) show the end-address row. The same
                // three codes make the end address required in the submit check.
                if (strHelpType.equals("1") || strHelpType.equals("4") || strHelpType.equals("11")) {
                    ll_CaseEndAddr.setVisibility(View.VISIBLE);
                } else {
                    ll_CaseEndAddr.setVisibility(View.GONE);
                }
            }
        })

                .setTitleColor(0xff47a1fa)
                .setContentTextSize(18)
                .setDividerColor(0x00000000)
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
        pvOptions.setPicker(options1Items);
        // Model picker. The chosen label is logged and shown in tv_HelpModel, whose text the
        // request sends as it stands.
        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1ItemsType.get(options1).getPickerViewText();
                MyLog.e("---------->" + options1ItemsType.get(options1).getPickerViewText());
                tv_HelpModel.setText(tx);
            }
        })

                .setTitleColor(0xff47a1fa)
                .setContentTextSize(18)
                .setDividerColor(0x00000000)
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
        typeOptions.setPicker(options1ItemsType);
        // Builds the booking-time picker as the last step of picker setup, so pvOptions1 is ready
        // once initView returns.
        initTime();
    }

    /**
     * 初始为预约时间
     */
    private void initTime() {
        DateFormat.getDateTimeInstance(); //获取完整的日期和时间的格式,当前地区
        Calendar c = Calendar.getInstance(Locale.CHINA); //返回一个指定区域设置的日历,这里用中国
        //当前年月日,小时分钟赋值
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so one is added to store the calendar month.
        month = c.get(Calendar.MONTH)+1;
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        //获取后七天日期
        options1ItemsTime = DateUtils.getSevendate();
        //今明替换
        for (int i = 0; i < options1ItemsTime.size(); i++) {
            // The first two day labels become 今天 and 明天. Indexes 2 to 6 keep the date strings.
            if (i == 0) {
                options1ItemsTime1.add("今天");
            } else if (i == 1) {
                options1ItemsTime1.add("明天");
            } else {
                options1ItemsTime1.add(options1ItemsTime.get(i));
            }
        }
        //初始化时分
        for (int i = 0; i < options1ItemsTime1.size(); i++) {
            // Each day gets its own identical hour list and minute lists, because the three-level
            // picker takes one second-level list per first-level entry and one third-level list
            // per second-level entry.
            ArrayList listSec = new ArrayList();
            ArrayList listTri = new ArrayList<>();
            for (int j = 0; j < 24; j++) {
                listSec.add(j + "时");
                ArrayList listFor = new ArrayList();
                // k runs 0, 5, …, 55, giving 12 labels, so minute index i stands for minute 5*i.
                for (int k = 0; k < 60; k += 5) {
                    listFor.add(k + "分");
                }
                listTri.add(listFor);
            }
            options1ItemsTime2.add(listSec);
            options1ItemsTime3.add(listTri);
        }
        // The booking-time picker. The later setSelectOptions(0, hour, minute / 5) call in this chain
        // replaces the single-value one.
        pvOptions1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Builds the booking text from the three indexes. options1 is a day offset from the
            // captured date, option2 is the hour, and options3 indexes the five-minute labels.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Calendar sel = Calendar.getInstance(Locale.CHINA);
                // month was stored 1-based, so one is taken off here. Calendar.add then rolls over
                // month and year ends. For example, day 30 of a 31-day month plus options1 = 2
                // gives day 1 of the next month.
                sel.set(year, month - 1, day);
                sel.add(Calendar.DAY_OF_MONTH, options1);
                // Gives year年month月day日, then three spaces, then the hour and minute labels. For
                // example, options (1, 9, 6) gives tomorrow's date followed by 9时30分.
                tmpTime = sel.get(Calendar.YEAR) + "年" + (sel.get(Calendar.MONTH) + 1) + "月" + sel.get(Calendar.DAY_OF_MONTH) + "日" + "   " + options1ItemsTime2.get(options1).get(option2) + options1ItemsTime3.get(options1).get(option2).get(options3);
                tmpOrderType = "1";
                tv_HelpTimer.setText(tmpTime);
            }
        })
                .setTitleText("预约用车时间")
                .setTitleColor(0xff47a1fa)
                .setTitleSize(20)
                .setContentTextSize(18)
                .setDividerColor(0xffcccccc)    //设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .setBgColor(0xffffffff)
                .setTitleBgColor(0xff2e2f30)
                .setCancelColor(0xffd8d8d8)
                .setSubmitColor(0xffd8d8d8)
                .setTextColorCenter(0xff71bf08) //设置选中项的颜色
                .setSelectOptions(0, hour, minute / 5)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x90000000)
                .build();

        // Links the three column lists. The default selection (0, hour, minute / 5) points at
        // today, the current hour and the current five-minute step. For example, 14:37 opens at
        // 今天, 14时, 35分.
        pvOptions1.setPicker(options1ItemsTime1, options1ItemsTime2, options1ItemsTime3);
    }

    /**
     * 控件点击事件
     *
     * @param v
     */
    void OnItemClick(View v) {
        // One handler for every clickable row and button, chosen by view id.
        switch (v.getId()) {
            case R.id.ll_Colors:
                colorsOptions.show();
                break;
            case R.id.ll_Science:
                locationOptions.show();
                break;
            case R.id.ll_CaseStartAddr:
                // The search screen gets the city stored by onLocationChanged. While no location
                // has been stored yet, it gets a fixed city name instead.
                MyLog.e("city-------------->" + SPUtils.get(mContext, "city", "").toString());
                intent = new Intent(mContext, MapSearchActivity.class);
                if (TextUtils.isEmpty(SPUtils.get(mContext, "city", "").toString())) {
                    intent.putExtra("city", "深圳市");
                } else {
                    intent.putExtra("city", SPUtils.get(mContext, "city", "").toString());
                }
                intent.putExtra("type", START_ADDR);
                startActivityForResult(intent, START_ADDR);
                break;
            case R.id.ll_CaseEndAddr:
                intent = new Intent(mContext, MapSearchActivity.class);
                // The end-address search passes the stored city as it is, with no fallback.
                intent.putExtra("city", SPUtils.get(mContext, "city", "").toString());
                intent.putExtra("type", END_ADDR);
                startActivityForResult(intent, END_ADDR);
                break;
            case R.id.tv_Commit:
                // Checks run in this order, and the first failure shows a toast and returns: phone
                // present, phone format, contact, plate, channel, start address, car brand, then
                // the end address for codes 1, 4 and 11.
                if (TextUtils.isEmpty(et_CasePhone.getText().toString())) {
                    MyToast.shortShow(mContext, "请输入报案电话");
                    return;
                } else if (!PhoneUtil.isPhone(et_CasePhone.getText().toString())) {
                    MyToast.shortShow(mContext, "请输入正确的电话");
                    return;
                } else if (TextUtils.isEmpty(et_CaseContact.getText().toString())) {
                    MyToast.shortShow(mContext, "请输入报案人姓名");
                    return;
                } else if (TextUtils.isEmpty(et_CaseCarNum.getText().toString())) {
                    MyToast.shortShow(mContext, "请输入报案人车牌号");
                    return;
                } else if (TextUtils.isEmpty(et_CaseType.getText().toString())) {
                    MyToast.shortShow(mContext, "请输入案件渠道");
                    return;
                } else if (TextUtils.isEmpty(et_CaseStartAddr.getText().toString())) {
                    MyToast.shortShow(mContext, "请选择报案人服务地址");
                    return;
                } else if (TextUtils.isEmpty(et_CaseCarModel.getText().toString())) {
                    MyToast.shortShow(mContext, "请输入车辆品牌");
                    return;
                } else if ((strHelpType.equals("1") || strHelpType.equals("4") || strHelpType.equals("11")) && et_CaseEndAddr.getText().toString().equals("请选择报案人目的地")) {
                    MyToast.shortShow(mContext, "请选择报案人目的地");
                    return;
                } else {
                    String provinceStartTmp, cityStartTmp, areaStartTmp;
                    // Splits a district such as "A省B市C区" into province "A省", city "B市" and area
                    // "C区". A part that is missing after "省" or "市" is taken as empty.
                    if (tipStart.getDistrict().contains("省")) {
                        String[] tmpAddresses = tipStart.getDistrict().split("省");
                        String[] tmpAddress2s = partAt(tmpAddresses, 1).split("市");
                        MyLog.e("province---------->" + tmpAddresses[0] + "省");
                        MyLog.e("city---------->" + tmpAddress2s[0] + "市");
                        MyLog.e("city------1---->" + partAt(tmpAddress2s, 1));
                        provinceStartTmp = tmpAddresses[0] + "省";
                        cityStartTmp = tmpAddress2s[0] + "市";
                        areaStartTmp = partAt(tmpAddress2s, 1);
                    } else {
                        // With no 省, the part before 市 is used as both province and city. For
                        // example, "X市Y区" gives "X市", "X市" and "Y区".
                        String[] tmpAddress2s = tipStart.getDistrict().split("市");
                        provinceStartTmp = tmpAddress2s[0] + "市";
                        cityStartTmp = tmpAddress2s[0] + "市";
                        areaStartTmp = partAt(tmpAddress2s, 1);
                    }
                    // A timestamp is sent only in booking mode (is_subscribe 2). Otherwise an
                    // empty string is sent.
                    if (is_subscribe == 2) {
                        // Converts the displayed booking text back to a timestamp through
                        // DateUtils.dateToStamp.
                        strHelpTimer = DateUtils.dateToStamp(tv_HelpTimer.getText().toString());
                    } else {
                        strHelpTimer = "";
                    }
                    // End fields are filled only once an end address has been returned. Otherwise
                    // five empty strings take their place in the call below.
                    if (tipEnd != null) {
                        MyLog.e("getDistrict-----End----->" + tipEnd.getDistrict());
                        String provinceEndTmp, cityEndTmp, areaEndTmp;
                        if (tipEnd.getDistrict().contains("省")) {
                            String[] tmpAddresses = tipEnd.getDistrict().split("省");
                            String[] tmpAddress2s = partAt(tmpAddresses, 1).split("市");
                            MyLog.e("province-----End----->" + tmpAddresses[0] + "省");
                            MyLog.e("city----End------>" + tmpAddress2s[0] + "市");
                            MyLog.e("city---End---1---->" + partAt(tmpAddress2s, 1));
                            MyLog.e("tmpDriverId---tmpDriverId---1---->" + tmpDriverId);
                            provinceEndTmp = tmpAddresses[0] + "省";
                            cityEndTmp = tmpAddress2s[0] + "市";
                            areaEndTmp = partAt(tmpAddress2s, 1);
                        } else {
                            String[] tmpAddress2s = tipEnd.getDistrict().split("市");
                            provinceEndTmp = tmpAddress2s[0] + "市";
                            cityEndTmp = tmpAddress2s[0] + "市";
                            areaEndTmp = partAt(tmpAddress2s, 1);
                        }
                        MyLog.e("provinceEndTmp------1---->" + provinceEndTmp);
                        MyLog.e("cityEndTmp------1---->" + cityEndTmp);
                        MyLog.e("areaEndTmp------1---->" + areaEndTmp);
                        // isSend blocks repeated taps from sending more than one request. The
                        // regainOrderMerchant success and error callbacks clear it.
                        if (!isSend) {
                            // Arguments follow regainOrderMerchant's order: contact fields, help
                            // type, start area, name and point, end area, name and point, then
                            // science, booking flag, incident flag, timestamp, car brand and
                            // driver id.
                            mPresenter.regainOrderMerchant(et_CaseContact.getText().toString(), et_CasePhone.getText().toString(), et_CaseCarNum.getText().toString(),
                                    et_CaseType.getText().toString(), tv_HelpModel.getText().toString(), strHelpType, provinceStartTmp + "", cityStartTmp + "",
                                    areaStartTmp + "", tipStart.getName(), strStartPoint, provinceEndTmp + "", cityEndTmp + "", areaEndTmp + "", tipEnd.getName(),
                                    strEndPoint, science, is_subscribe + "", is_incident_car + "", strHelpTimer, et_CaseCarModel.getText().toString(), tmpDriverId);
                            isSend = true;
                        }
                    } else {
                        // Same call with empty end province, city, area, name and point.
                        if (!isSend) {
                            mPresenter.regainOrderMerchant(et_CaseContact.getText().toString(), et_CasePhone.getText().toString(), et_CaseCarNum.getText().toString(),
                                    et_CaseType.getText().toString(), tv_HelpModel.getText().toString(), strHelpType, provinceStartTmp + "", cityStartTmp + "",
                                    areaStartTmp + "", tipStart.getName(), strStartPoint, "", "", "", "", "", science, is_subscribe + "", is_incident_car + "",
                                    strHelpTimer, et_CaseCarModel.getText().toString(), tmpDriverId);
                            isSend = true;
                        }
                    }
                    MyLog.e("provinceStartTmp------1---->" + provinceStartTmp);
                    MyLog.e("cityStartTmp------1---->" + cityStartTmp);
                    MyLog.e("areaStartTmp------1---->" + areaStartTmp);
                    MyLog.e("strStartPoint------1---->" + strStartPoint);
                }
                break;
            // Marks exactly one of the two size rows and records the choice in tmpHelpCarName.
            case R.id.ll_HelpCarS:
                tmpHelpCarName = "小型车";
                iv_HelpCarS.setImageResource(R.mipmap.icon_finish);
                iv_HelpCarB.setImageResource(R.mipmap.icon_finish_no);
                break;
            case R.id.ll_HelpCarB:
                tmpHelpCarName = "大型车";
                iv_HelpCarS.setImageResource(R.mipmap.icon_finish_no);
                iv_HelpCarB.setImageResource(R.mipmap.icon_finish);
                break;
            // Immediate mode hides the time row, so strHelpTimer is sent empty.
            case R.id.ll_HelpNow:
                is_subscribe = 1;
                iv_HelpNow.setImageResource(R.mipmap.icon_finish);
                iv_HelpSubscribe.setImageResource(R.mipmap.icon_finish_no);
                ll_HelpSubscribeTime.setVisibility(View.GONE);
                break;
            // Booking mode shows the time row, and on submit strHelpTimer comes from
            // tv_HelpTimer's text.
            case R.id.ll_HelpSubscribe:
                is_subscribe = 2;
                iv_HelpNow.setImageResource(R.mipmap.icon_finish_no);
                iv_HelpSubscribe.setImageResource(R.mipmap.icon_finish);
                ll_HelpSubscribeTime.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_HelpType:
                pvOptions.show();
                break;
            case R.id.ll_HelpModel:
                typeOptions.show();
                break;
            case R.id.ll_HelpSubscribeTime:
                pvOptions1.show();
                break;
            // Opens the driver list with the start point, which is null until a start address has
            // been returned.
            case R.id.ll_OrderToDriver:
                intent = new Intent(mContext, CaseToDriverActivity.class);
                intent.putExtra("theodolitic", strStartPoint);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.get_back:
                finish();
                break;
        }
    }

    /**
     * Assigned in initTime and shown from the ll_HelpSubscribeTime row.
     */
    private OptionsPickerView pvOptions1;

    /**
     * Returns "" when the index lies past the end. String.split drops trailing empty strings, so
     * "A省".split("省") is ["A"], and partAt(parts, 1) gives "" where direct indexing would throw.
     */
    private static String partAt(String[] parts, int index) {
        return index < parts.length ? parts[index] : "";
    }

    /**
     * Checked ids other than rb_Y and rb_N leave is_incident_car unchanged. It starts at 0.
     */
    private RadioGroup.OnCheckedChangeListener radiogpchange =new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if(checkedId == rb_Y.getId()) {
                is_incident_car = 1;
            }else if (checkedId == rb_N.getId()) {
                is_incident_car = 0;
            }
        }
    };

    /**
     * Dispatches on the request code only; resultCode is not checked. A null data Intent returns
     * early and keeps the previously chosen Tip.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case START_ADDR:
                if (data == null) {
                    return;
                }
                // The search screen returns the chosen Tip under "addrs". Its point gives the
                // start coordinates.
                tipStart = data.getParcelableExtra("addrs");
                strStartLat = tipStart.getPoint().getLatitude() + "";
                strStartLon = tipStart.getPoint().getLongitude() + "";
                // Joined longitude first, for example "114.05,22.54".
                strStartPoint = strStartLon + "," + strStartLat;
                MyLog.e("getDistrict-------->" + tipStart.getDistrict());
                MyLog.e("START_ADDR-------->" + strStartPoint);
                et_CaseStartAddr.setText(tipStart.getName());
                break;
            case END_ADDR:
                if (data == null) {
                    return;
                }
                tipEnd = data.getParcelableExtra("addrs");
                strEndLat = tipEnd.getPoint().getLatitude() + "";
                strEndLon = tipEnd.getPoint().getLongitude() + "";
                strEndPoint = strEndLon + "," + strEndLat;
                et_CaseEndAddr.setText(tipEnd.getName());
                MyLog.e("END_ADDR-------->" + strEndPoint);
                break;
            // This request code is accepted here but changes nothing.
            case COUPON_PRICE:

                break;
        }
    }

    /**
     * 接收处理ExitEvent事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent event) {
        // Type 1 opens the login screen and stores an empty token. This screen stays open.
        if (event.getType() == 1) {
            startActivity(new Intent(mContext, LoginActivity.class));
            SPUtils.put(mContext, "token", "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(DriverEvent event) {
        // Type 1 shows the chosen driver's name. The event's getOrderId value becomes tmpDriverId
        // for the request.
        if (event.getType() == 1) {
            tv_DriverNameP.setText(event.getDriverName());
            tmpDriverId = event.getOrderId();
        }
    }

    /**
     * Creates the presenter that handles the regainOrderMerchant call made in OnItemClick.
     */
    @Override
    protected void initPresenter() {
        mPresenter = new OrderPresenter();

    }

    /**
     * Required by OrderContract.orderView. This screen only calls regainOrderMerchant, so this and
     * the other unrelated callbacks below stay empty.
     */
    @Override
    public void acceptOrderError(String baseResponse) {
    }

    @Override
    public void acceptOrderSuccess() {
    }

    /**
     * Clears isSend, then opens the case list and closes this form.
     */
    @Override
    public void regainOrderMerchantSuccess() {
        isSend = false;
        MyToast.shortShow(mContext, "发布案件成功");
        intent = new Intent(mContext, CaseManageActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Clears isSend so the user can submit again, and shows the server message.
     */
    @Override
    public void regainOrderMerchantError(String baseResponse) {
        isSend = false;
        MyToast.shortShow(mContext, baseResponse);
    }


    @Override
    public void rejectOrderSuccess() {

    }

    @Override
    public void rejectOrderError(String str) {

    }

    @Override
    public void orderUploadPicSuccess(PictureBean str) {

    }

    @Override
    public void orderUploadPicError(String str) {

    }

    @Override
    public void cancelOrderMerchantSuccess() {

    }

    @Override
    public void cancelOrderMerchantError(String str) {

    }

    @Override
    public void rejectOrderMerchantSuccess() {

    }

    @Override
    public void rejectOrderMerchantError(String str) {

    }

    @Override
    public void takeBackOrderMerchantSuccess() {

    }

    @Override
    public void takeBackOrderMerchantError(String str) {

    }

    @Override
    public void emptyOrderSuccess() {

    }

    @Override
    public void emptyOrderError(String str) {

    }

    @Override
    public void toendOrderAddrsSuccess() {

    }

    @Override
    public void toendOrderAddrsError(String str) {

    }

    @Override
    public void changeOrderAddrsSuccess() {

    }

    @Override
    public void changeOrderAddrsError(String str) {

    }

    @Override
    public void getMerchantOrderListData(CaseOrderBean orderBeanList) {

    }

    @Override
    public void getMerchantOrderListDataError(String str) {

    }

    @Override
    public void exitLogin() {

    }

    /**
     * Created on the first startMLocation call and released in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Reuses an existing client and option object if present. It then asks for high-accuracy,
     * GPS-first updates every 3000 ms with address data, and keeps running until stopped.
     */
    public void startMLocation() {
        if (null == mLocationClient) {
            mLocationClient = new AMapLocationClient(mContext);
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        if (null == mLocationOption) {
            mLocationOption = new AMapLocationClientOption();
        }
//        设置模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//        设置间隔
        mLocationOption.setInterval(3000L);
        mLocationOption.setGpsFirst(true);
//        设置是否只获取单次定位
        mLocationOption.setOnceLocation(false);
        // Address data is requested so that each result carries the city name stored in
        // onLocationChanged.
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置访问协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
//        启动定位
        mLocationClient.startLocation();
    }

    /**
     * Error code 0 marks a successful fix. Each success overwrites the stored "city" and the
     * current coordinates, while failed or null results are ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                lonNow = amapLocation.getLongitude();//获取经度
                latNow = amapLocation.getLatitude();//获取纬度
                SPUtils.put(mContext, "city", amapLocation.getCity());
            }
        }

    }

    /**
     * Stops and destroys the location client before the activity is torn down, so no more
     * callbacks reach this screen.
     */
    @Override
    protected void onDestroy() {
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * POSTING mode runs this on whichever thread posts the event, unlike the MAIN subscribers
     * above. Type 1 opens MainActivity and closes this form.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void messageEventBus(PushOrderEvent event) {
        MyLog.e("push------------------>" + event.getOrderId());
        if (event.getType() == 1) {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }
}
