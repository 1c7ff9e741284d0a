/*
 * Lets the user pick one city from a list fetched from the server and returns it to the calling
 * screen. getWorkCity fills citys with every city and totalList with the rows to show, marks the
 * hot city, starts continuous location, then calls initData, which gives each row a sort key and
 * section letter and sorts the list. Search text refilters citys into totalList and calls initData
 * again, and the letter index scrolls to a section. An item tap, the hot label or the location
 * label all go through selectCity, which saves the choice in preferences and finishes with a
 * result.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.SmartApplication;
import com.dalberix.driver.ycyh.adapter.MyAdapter;
import com.dalberix.driver.ycyh.base.BaseActivity;
import com.dalberix.driver.ycyh.entity.City;
import com.dalberix.driver.ycyh.utils.GsonUtils;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.dalberix.driver.ycyh.view.ChineseToPinyinHelper;
import com.dalberix.driver.ycyh.view.ItmeClikListenner;
import com.dalberix.driver.ycyh.view.LetterIndex;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *    : 选择城市
 */

public class SelectCityActivity   extends BaseActivity implements View.OnClickListener,AMapLocationListener {
    private TextView seachEdt;
    private LetterIndex letterIndex;
    private TextView textView_main_show;
    private RecyclerView recyclerView_main;
    private TextView hotTv;
    private TextView loactionTv;
    /**
     * Created on first use in startMLocation; onDestroy stops it, releases it and sets it back to
     * null.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Stays null when no server city matches the hot name, and then a tap on the hot label does
     * nothing.
     */
    private City hotCity;
    /**
     * The first entry of citys whose name contains the located city name; null until a successful
     * fix matches one.
     */
    private City loactionCity;
    private String loactionCityName;
    /**
     * The item click handler reads rows from this list by position, and it is refilled and
     * re-sorted before each notifyDataSetChanged.
     */
    private List<City> totalList=new ArrayList<>();//关键词匹配的城市
    /**
     * Filled once from the response; search and location matching only read it.
     */
    private List<City> citys=new ArrayList<>();//存储所有城市
    private MyAdapter adapter=null;
    public LinearLayout loactionLayout,hotLayout;
    /**
     * Read from the "type" extra with a default of 0, and sent back as the result code in
     * selectCity.
     */
    private int type;
    @Override
    protected int getLayout() {
        return R.layout.activity_select_site;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request runs asynchronously, and location is started only from its success callback,
        // so no fix arrives before citys is filled.
        getWorkCity();
    }

    @Override
    protected void onDestroy() {
        // Positioning is stopped before the client is released; setting it to null lets
        // startMLocation build a new client if it runs again.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.createTranslucentStatusBarView(this,1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.bg_fb));
        // When the caller passes no "type" extra this is 0, and selectCity then returns result
        // code 0.
        type = getIntent().getIntExtra("type", 0);
        seachEdt=findViewById(R.id.seach_edt);
        letterIndex=findViewById(R.id.letterIndex_main);
        textView_main_show=findViewById(R.id.textView_main_show);
        recyclerView_main=findViewById(R.id.recyclerView_main);
        hotTv=findViewById(R.id.hot_city);
        loactionTv=findViewById(R.id.loction_city);
        hotTv.setOnClickListener(this);
        loactionTv.setOnClickListener(this);
        recyclerView_main.setHasFixedSize(true);
        recyclerView_main.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerView_main.setLayoutManager(manager);
        // The adapter gets totalList, and the click handler below indexes that same field by the
        // row position.
        adapter=new MyAdapter(this,totalList);
        recyclerView_main.setAdapter(adapter);


        letterIndex.setOnLetterClickedListener(textView_main_show, new LetterIndex.OnLetterClickedListener() {
            @Override
            public void onLetterClicked(String letter) {
                // Only the first character of the tapped letter is used; the adapter maps it to a
                // row, and the list jumps there without scrolling through the rows in between.
                int pos = adapter.getPositionForSection(letter.charAt(0));
                recyclerView_main.scrollToPosition(pos);
            }
        });

        adapter.setItmeClikListenner(new ItmeClikListenner() {
            @Override
            public void onItemClik(int position) {
                // The position is looked up in totalList, so it must match the current filtered
                // and sorted order.
                City city=totalList.get(position);
                selectCity(city);
            }
        });

        seachEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit hides the location and hot rows; afterTextChanged shows them again only
                // when the trimmed text is empty.
                loactionLayout.setVisibility(View.GONE);
                hotLayout.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // totalList is rebuilt from citys on every change, so filters never stack. For
                // example, with three cities where only one contains the text, the list becomes
                // that one city, and clearing the text restores all three.
                totalList.clear();
                // The text is trimmed, so input made only of spaces counts as empty and shows the
                // full list.
                String searchKeyStr=seachEdt.getText().toString().trim();
                if (searchKeyStr==null||searchKeyStr.equals("")){
                    loactionLayout.setVisibility(View.VISIBLE);
                    hotLayout.setVisibility(View.VISIBLE);
                    totalList.addAll(citys);
                    initData();
                }else{
                    for (City city:citys) {
                        // This is a case-sensitive substring match on the displayed name, not on
                        // the pinyin key.
                        if (city.getCity().contains(searchKeyStr)){
                            totalList.add(city);
                        }
                    }
                    initData();
                }
            }
        });


    }
    /**
     * 选择城市
     *
     * @param city
     */
    public void selectCity(City city) {
        // commit writes to the "code" preferences file synchronously, so the stored code and name
        // are saved before the screen finishes.
        SharedPreferences preferences = getSharedPreferences("code", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("cityCode",city.getCode());
        edit.putString("cityName",city.getCity());
        edit.commit();
        // The launching intent is reused, so its original extras travel back along with
        // "cityData".
        Intent intent = getIntent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("cityData",city);
        intent.putExtras(mBundle);
        // The result code is whatever arrived as "type". For example, a screen opened with type 3
        // gets resultCode 3.
        setResult(type, intent);
        finish();
    }
    /**
     * Sets a sort key and a section letter on every row of totalList, sorts the rows by key
     * ignoring case and refreshes the adapter. A name made only of CJK ideographs gets its pinyin
     * as the key. A name made only of ASCII letters keeps itself, so "Beijing" gets section "B".
     * Anything else gets "#" before its name and section "#", so "A1" becomes key "#A1".
     */
    private void initData() {
        City city;
        String pinyin;
        String pre;
        for (int i = 0; i < totalList.size(); i++) {
            // The section is reset for every row so that a name not caught by either pattern ends
            // up in "#".
            pre = "#";
            city = totalList.get(i);
            pinyin = city.getCity();
            // matches needs the whole name to fit the pattern, so a name mixing ideographs with
            // digits or letters falls through to the "#" case.
            if (pinyin.matches("^[\u4E00-\u9FA5]+")) {
                pinyin = ChineseToPinyinHelper.getInstance().getPinyin(pinyin);
                pre = pinyin.substring(0, 1).toUpperCase();
            } else {
                if (pinyin.matches("^[a-zA-Z]+")) {
                    pre = pinyin.substring(0, 1).toUpperCase();
                } else {
                    // 非汉字非字母则#排序
                    pinyin = "#" + pinyin;
                }
            }
            totalList.get(i).setPingYin(pinyin);
            totalList.get(i).setFirstLetter(pre);
        }

        // '#' (0x23) sorts before every letter, so the "#" group comes first in the sorted list.
        Collections.sort(totalList, new Comparator<City>() {
            @Override
            public int compare(City lhs, City rhs) {
                return lhs.getPingYin().toLowerCase().compareTo(rhs.getPingYin().toLowerCase());
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
       获取开通城市
     */
    public void getWorkCity(){
        // On failure the list stays empty, location never starts and a message is shown.
        OkHttpUtils.post().url("https://logistics.example/app/driver/getCityCodeList")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only a message is shown, and citys stays empty.
                        MyToast.shortShow(mContext, "获取开通城市失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // A non-zero code is ignored without a message. A body that is not
                            // JSON, or that has no "code" or "data", throws JSONException, which
                            // is only printed.
                            if (jsonObject.getInt("code")==0){
                                String data = jsonObject.getString("data");
                                List<City> cities= GsonUtils.jsonToArrayList(data, City.class);
                                // Entries are appended to both lists. This is safe only because
                                // getWorkCity runs once from onCreate, while both lists are still
                                // empty.
                                citys.addAll(cities);
                                totalList.addAll(cities);
                                // The loop has no break, so if several names contain the hot text,
                                // the last match becomes hotCity.
                                for (City city:citys) {
                                    if (city.getCity().contains("深圳市")){
                                        hotTv.setText("深圳市");
                                        hotCity=city;
                                    }
                                }
                                // Location starts only once citys has loaded, and initData then
                                // sorts the list the adapter shows.
                                startMLocation();
                                initData();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 开始定位
     */
    private void startMLocation() {
        // An existing client and option are reused, and the listener is always this activity.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(SmartApplication.getContext());
        }
        mLocationClient.setLocationListener(this);
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
        }
        //false表示进行连续定位，true表示只定位一次
        mLocationOption.setOnceLocation(false);
        // High-accuracy mode is set on the shared option object before it is applied to the
        // client.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @OnClick(R.id.get_back)
    public void back(){
        finish();
    }

    @Override
    public void onClick(View v) {
        // Taps on the hot or location labels do nothing until the matching City has been found.
        switch (v.getId()){
            case R.id.hot_city:
               if (hotCity != null) {
                   selectCity(hotCity);
               }
                break;
            case R.id.loction_city:
               if (loactionCity != null) {
                   selectCity(loactionCity);
               }
                break;
             default:
                  break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 means success. Other codes are ignored, and because the client
            // runs continuously, later fixes keep arriving.
            if (amapLocation.getErrorCode() == 0) {
                // The first successful fix stops positioning even when no city in the list matches
                // it.
                mLocationClient.stopLocation();
                loactionCityName =amapLocation.getCity();
                if (citys.size()>0){
                    for (City city:citys) {
                        // A server name matches when it contains the located name, and the first
                        // match wins.
                        if (city.getCity().contains(loactionCityName)){
                            loactionCity=city;
                            // When the caller passes a non-empty "city" extra, that text is shown
                            // on the label. loactionCity still holds the located match, and that
                            // is what a tap selects.
                            if (getIntent().getStringExtra("city").isEmpty()) {
                                loactionTv.setText(loactionCityName);
                            } else {
                                loactionTv.setText(getIntent().getStringExtra("city"));
                            }
                            break;
                        }
                    }
                }
            }
        }
    }


}
