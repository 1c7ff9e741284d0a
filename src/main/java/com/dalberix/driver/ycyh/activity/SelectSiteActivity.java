/*
 * Same picker flow as SelectCityActivity, with these differences. Location starts in onCreate at
 * the same time as the city request, not after it. selectCity saves only the city code and returns
 * the City under "city" with result code 2. The location label shows the matched server city's own
 * name. Search, sorting, the letter index and the hot city work the same way, on citys (all
 * cities) and totalList (the rows shown).
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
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
 *    : 选择站点
 */

public class SelectSiteActivity  extends BaseActivity implements View.OnClickListener,AMapLocationListener{
    private TextView seachEdt;
    private LetterIndex letterIndex;
    private TextView textView_main_show;
    private RecyclerView recyclerView_main;
    private TextView hotTv;
    private TextView loactionTv;
    /**
     * Created on first use in startMLocation; onDestroy stops it, releases it and sets it to null.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Stays null when no server name contains the hot name, and then a tap on the hot label does
     * nothing.
     */
    private City hotCity;
    private City loactionCity;
    private String loactionCityName;
    /**
     * The click handler reads rows from this list by adapter position; it is refilled and
     * re-sorted before each notifyDataSetChanged.
     */
    private List<City> totalList=new ArrayList<>();//关键词匹配的城市
    private List<City> citys=new ArrayList<>();//存储所有城市
    private MyAdapter adapter=null;
    public LinearLayout loactionLayout,hotLayout;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_site;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request and location start together. Fixes can arrive before citys is filled, and
        // onLocationChanged handles that case.
        getWorkCity();
        startMLocation();
    }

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
    protected void initView() {
        super.initView();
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
        adapter=new MyAdapter(this,totalList);
        recyclerView_main.setAdapter(adapter);


        letterIndex.setOnLetterClickedListener(textView_main_show, new LetterIndex.OnLetterClickedListener() {
            @Override
            public void onLetterClicked(String letter) {
                // The adapter maps the letter's first character to a row, and the list jumps
                // straight there.
                int pos = adapter.getPositionForSection(letter.charAt(0));
                recyclerView_main.scrollToPosition(pos);
            }
        });

        adapter.setItmeClikListenner(new ItmeClikListenner() {
            @Override
            public void onItemClik(int position) {
                City city=totalList.get(position);
                selectCity(city);
            }
        });

        seachEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit hides both rows, and only empty trimmed text brings them back.
                loactionLayout.setVisibility(View.GONE);
                hotLayout.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edit) {
                // The list is rebuilt from citys on each change, using a case-sensitive substring
                // match on the name; text that is empty or only spaces restores every city.
                totalList.clear();
                String searchKeyStr=seachEdt.getText().toString().trim();
                if (searchKeyStr==null||searchKeyStr.equals("")){
                    loactionLayout.setVisibility(View.VISIBLE);
                    hotLayout.setVisibility(View.VISIBLE);
                    totalList.addAll(citys);
                    initData();
                }else{
                    for (City city:citys) {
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
        // commit saves the code synchronously before the screen finishes; unlike
        // SelectCityActivity, the name is not stored.
        SharedPreferences preferences = getSharedPreferences("code", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("cityCode",city.getCode());
        edit.commit();
        // A fresh intent is used, so only the "city" extra goes back to the caller.
        Intent intent = new Intent();
        intent.putExtra("city", city);
        // The result code is fixed at 2 no matter how the screen was opened.
        setResult(2, intent);
        finish();
    }
    /**
     * Gives each row a pinyin or literal key and a section letter, then sorts case-insensitively.
     * "Beijing" gets section "B", and "A1" becomes key "#A1" in section "#", which sorts first
     * because '#' comes before letters.
     */
    private void initData() {
        City city;
        String pinyin;
        String pre;
        for (int i = 0; i < totalList.size(); i++) {
            pre = "#";
            city = totalList.get(i);
            pinyin = city.getCity();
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
        // On failure the list stays empty and a message is shown.
        OkHttpUtils.post().url("https://logistics.example/app/driver/getCityCodeList")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyToast.shortShow(mContext, "获取开通城市失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // The raw body, code and data are logged before the code is checked.
                            // getString throws when "data" is absent, so such a response goes to
                            // the catch even when its code is non-zero.
                            MyLog.e("获取城市---response---》"+response.toString());
                            MyLog.e("获取城市---code---》"+jsonObject.getInt("code"));
                            MyLog.e("获取城市---data---》"+jsonObject.getString("data"));
                            if (jsonObject.getInt("code")==0){
                                String data = jsonObject.getString("data");
                                List<City> cities=GsonUtils.jsonToArrayList(data, City.class);
                                // Entries are appended, which is correct only because this runs
                                // once while both lists are empty.
                                citys.addAll(cities);
                                totalList.addAll(cities);
                                // There is no break, so the last name containing the hot text
                                // wins.
                                for (City city:citys) {
                                    if (city.getCity().contains("深圳市")){
                                        hotTv.setText("深圳市");
                                        hotCity=city;
                                    }
                                }
                                // No location call is made here, because location was already
                                // started in onCreate.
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
        // An existing client and option are reused, with this activity as the listener.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(SmartApplication.getContext());
        }
        mLocationClient.setLocationListener(this);
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
        }
        //false表示进行连续定位，true表示只定位一次
        mLocationOption.setOnceLocation(false);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationOption(mLocationOption);
        // Continuous mode until the first successful fix after the city list has loaded.
        mLocationClient.startLocation();
    }

    @OnClick(R.id.get_back)
    public void back(){
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.hot_city:
               // Labels do nothing until their City has been resolved.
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
            // Non-zero error codes are ignored, and the next fix is awaited.
            if (amapLocation.getErrorCode() == 0) {
                // Stops only once citys has loaded. A fix that arrives earlier is followed by
                // later ones, since the client keeps running.
                loactionCityName =amapLocation.getCity();
                if (citys.size()>0){
                    mLocationClient.stopLocation();
                    // The first server name that contains the located name is used, and the label
                    // shows that server name.
                    for (City city:citys) {
                        if (city.getCity().contains(loactionCityName)){
                            loactionCity=city;
                            loactionTv.setText(loactionCity.getCity());
                            break;
                        }
                    }
                }
            }
        }
    }
}
