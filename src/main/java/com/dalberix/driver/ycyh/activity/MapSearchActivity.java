/*
 * Lets the user search for an address by keyword and hands back the tapped suggestion in a way
 * that depends on the "type" extra the screen was started with. Each text change sends an
 * asynchronous AMap input-tip query scoped to the city label. The callback keeps only tips with
 * coordinates and shows them in the list. A tap returns the tip as the activity result, posts it
 * as an AddrsEvent, or, for an order's address change, asks for confirmation and sends it through
 * the presenter, whose success callback posts the event. A location client fills the city label
 * from the first good fix unless the user already picked a city.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.SmartApplication;
import com.dalberix.driver.ycyh.adapter.SearchResultAdapter;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.OrderContract;
import com.dalberix.driver.ycyh.entity.CaseOrderBean;
import com.dalberix.driver.ycyh.entity.City;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.event.AddrsEvent;
import com.dalberix.driver.ycyh.presenter.OrderPresenter;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;
import com.dalberix.driver.ycyh.view.dialog.IDialog;
import com.dalberix.driver.ycyh.view.dialog.SYDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapSearchActivity extends BaseMvpActivity<OrderPresenter> implements OrderContract.orderView,
        TextWatcher, Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener, AMapLocationListener {
  /**
   * The views below are filled by MapSearchActivity_ViewBinding, so they are null before binding
   * and after unbind.
   */
  AutoCompleteTextView mKeywordText;
  ListView resultList;
  ProgressBar loadingBar;
  TextView tv_City;
  ImageView iv_Clean;
  LinearLayout ll_SelectCity;
  TextView tv_Title;
  SearchResultAdapter resultAdapter;

  Poi selectedPoi;
  /**
   * Tips currently shown in the list. The list's item click indexes into it, so it must be the
   * same list handed to the adapter.
   */
  private List<Tip> mCurrentTipList;
  private Intent intent;
  /**
   * Request type read from the intent, 0 when absent. It selects how a tapped tip leaves the
   * screen and is also carried in the posted AddrsEvent.
   */
  private int type;
  List<Tip> datas;

  public AMapLocationClient mLocationClient = null;
  public AMapLocationClientOption mLocationOption = null;
  private String loactionCityName;
  /**
   * Set once the user picks a city. After that, location fixes stop overwriting the city label.
   */
  private boolean cityPicked;

  private double mLong;
  private double mLat;

  /**
   * Order whose address is changed. It is read from the intent only for types 53 and 54.
   */
  private String tmpOrderId;

  private String tmpAddrs;
  //提交修改的地址类别：类型53为1，类型54为2
  private int tmpAddr;

  PoiSearch.Query query;

  PoiSearch poiSearch;

  /**
   * Tip chosen for an address change. It is kept in a field because changeOrderAddrsSuccess posts
   * it after the presenter answers.
   */
  Tip mapBean;
  private int pointType;


  @Override
  protected void initView() {
    super.initView();
    StatusBarUtil.createTranslucentStatusBarView(this, 1);
    StatusBarUtil.setStatusBarColor(this,
            ContextCompat.getColor(mContext, R.color.bg_fb));


    MyLog.e("city  city-------->" + getIntent().getStringExtra("city"));
    // The city extra wins. Without it, the label shows the value stored under "city" through
    // SPUtils, with an empty default.
    if (TextUtils.isEmpty(getIntent().getStringExtra("city"))) {
      tv_City.setText(SPUtils.get(mContext, "city", "").toString());
    } else {
      tv_City.setText(getIntent().getStringExtra("city"));
    }

    type = getIntent().getIntExtra("type", 0);

    // Only the address-change types carry an order id. For other types tmpOrderId stays null.
    if(type==53||type==54){
      tmpOrderId = getIntent().getStringExtra("orderId");
    }

    tv_Title.setText("搜索地址");

    // The fix arrives asynchronously and may replace the city label set above.
    startMLocation();
    // Registering this activity as TextWatcher makes every edit run onTextChanged, which drives
    // the tip search.
    mKeywordText.addTextChangedListener(this);
    mKeywordText.requestFocus();
    resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position,
                              long id) {
        // The tip is put into the activity's own launch intent, which is then used as the result
        // for types 50 and 51.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
         mapBean = mCurrentTipList.get(position);
        bundle.putParcelable("addrs", mapBean);
        intent.putExtras(bundle);

        // Example: type 50 returns the tip to the caller with result code 50. Type 53 sets tmpAddr
        // to 1 and opens the confirmation dialog. Type 0, or any value other than 50, 51, 53 and
        // 54, posts AddrsEvent(0, tip) and closes.
        if(type==50||type==51){
          setResult(type, intent);
          finish();
        }else{
          if(type==53){
            tmpAddr =1;
            seletAddrDialog(mapBean);
          }else if(type==54){
            tmpAddr =2;
            seletAddrDialog(mapBean);
          }else{
            EventBus.getDefault().post(new AddrsEvent(type, mapBean));
            finish();
          }
        }

      }
    });

  }

  private void searchLocationPoi() {

  }


  /**
   * Click handler wired by the view binding for the back control, the clear icon and the city
   * picker.
   */
  void onItemClick(View v) {
    int id = v.getId();
    if (id == R.id.get_back) {
      finish();
    } else if (id == R.id.iv_Clean) {
      // Clearing the text fires onTextChanged with an empty string, which hides the result list.
      mKeywordText.setText("");
    } else if (id == R.id.ll_SelectCity) {
      intent = new Intent(mContext, SelectCityActivity.class);
      intent.putExtra("city", tv_City.getText().toString());
      intent.putExtra("type", 52);
      // The picked city comes back in onActivityResult under request code 52.
      startActivityForResult(intent, 52);
    }
  }


  /**
   * Creates the client and its options on first use only, so a repeated call reuses them.
   */
  private void startMLocation() {
    if (mLocationClient == null) {
      mLocationClient = new AMapLocationClient(SmartApplication.getContext());
    }
    // The listener is set before startLocation so that the first fix reaches onLocationChanged.
    mLocationClient.setLocationListener(this);


    if (mLocationOption == null) {
      mLocationOption = new AMapLocationClientOption();
    }
    // In continuous mode the client keeps reporting until onLocationChanged stops it after the
    // first fix with error code 0. Failed fixes therefore leave it trying.
    mLocationOption.setOnceLocation(false);

    // 设置定位模式为高精度模式
    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

    mLocationClient.setLocationOption(mLocationOption);

    mLocationClient.startLocation();
  }

  @Override
  protected void initPresenter() {
    mPresenter = new OrderPresenter();
  }

  private void textChangeSearch(CharSequence s) {
    String newText = s.toString().trim();
    InputtipsQuery inputquery = new InputtipsQuery(newText, "");
    Inputtips inputTips = new Inputtips(mContext, inputquery);
    inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
      @Override
      public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == 1000 && tipList != null) {
          datas = new ArrayList<>();
        }
      }
    });
    inputTips.requestInputtipsAsyn();
  }

  /**
   * POI信息查询回调方法
   */
  @Override
  public void onPoiSearched(PoiResult result, int rCode) {
    if (rCode == 1000) {
      datas = new ArrayList<>();
      result.getPois();
    }
  }


  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {


    // Blank or whitespace-only text, such as "  ", trims to empty, skips the query and just hides
    // the list. The Throwable catch keeps a failure in building or sending the query from escaping
    // the text watcher.
    try {
      String newText = s.toString().trim();
      if (!TextUtils.isEmpty(newText)) {
        setLoadingVisible(true);
        // The city label's text scopes the search, so changing the city changes the suggestions
        // for the same keyword.
        InputtipsQuery inputquery = new InputtipsQuery(newText, tv_City.getText().toString());

        Inputtips inputTips = new Inputtips(getApplicationContext(), inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
      } else {
        resultList.setVisibility(View.GONE);
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }


  }

  @Override
  public void onGetInputtips(List<Tip> tipList, int rCode) {
    // The spinner is hidden for every response, failed ones included.
    setLoadingVisible(false);
    // Only rCode 1000 with a non-blank keyword updates the list. Otherwise the list is left as it is.
    if (rCode == 1000 && !TextUtils.isEmpty(mKeywordText.getText().toString().trim())) {
      try {
        // The keyword is checked again above because the answer arrives asynchronously; if the box
        // was cleared meanwhile, the response is dropped. The list is rebuilt per response, and
        // tips without a point are skipped because the address-change dialog splits the point's
        // text. Example: three tips where one lacks a point show two rows.
        mCurrentTipList = new ArrayList<>();
        for (Tip tip : tipList) {
          if (tip.getPoint() == null) {
            continue;
          }
          mCurrentTipList.add(tip);
        }
        if (mCurrentTipList == null || mCurrentTipList.isEmpty()) {
          resultList.setVisibility(View.GONE);
        } else {
          resultList.setVisibility(View.VISIBLE);
          // A new adapter per response keeps the adapter's list and mCurrentTipList the same
          // object, which the item click relies on for position lookups.
          resultAdapter = new SearchResultAdapter(
                  getApplicationContext(), mCurrentTipList);
          resultList.setAdapter(resultAdapter);
          resultAdapter.notifyDataSetChanged();
        }
      } catch (Throwable throwable) {

      }
    }

  }


  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {

  }


  @Override
  public void afterTextChanged(Editable s) {

  }

  /**
   * Shown when a query is sent and hidden when its tips arrive.
   */
  private void setLoadingVisible(boolean visible) {
    if (visible) {
      loadingBar.setVisibility(View.VISIBLE);
    } else {
      loadingBar.setVisibility(View.GONE);
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A null data intent, as when the picker is left without a result, leaves the city unchanged.
    if (data == null) {
      return;
    }
    if (requestCode == 52) {
      // The picker's result carries a City under "cityData". cityPicked then keeps later location
      // fixes from replacing it.
      City city = (City) data.getSerializableExtra("cityData");
      tv_City.setText(city.getCity());
      cityPicked = true;
    }
  }

  protected void hideInput() {
    InputMethodManager inputMethodManager =
            (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
    // peekDecorView returns null when the window has no decor yet. In that case there is no window
    // token, and the keyboard is left as it is.
    View v = this.getWindow().peekDecorView();

    if (null != v) {

      inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),

              0);

    }

  }

  @Override
  protected int getLayout() {
    return R.layout.activity_search_addr;
  }

  /**
   * The order-view callbacks in this screen do nothing, except the address-change success and
   * error callbacks below.
   */
  @Override
  public void exitLogin() {

  }

  @Override
  public void getMerchantOrderListData(CaseOrderBean caseOrder) {

  }

  @Override
  public void getMerchantOrderListDataError(String msg) {

  }

  @Override
  public void takeBackOrderMerchantSuccess() {

  }

  @Override
  public void takeBackOrderMerchantError(String msg) {

  }

  @Override
  public void regainOrderMerchantSuccess() {

  }

  @Override
  public void regainOrderMerchantError(String msg) {

  }

  @Override
  public void rejectOrderMerchantSuccess() {

  }

  @Override
  public void rejectOrderMerchantError(String msg) {

  }

  @Override
  public void cancelOrderMerchantSuccess() {

  }

  @Override
  public void cancelOrderMerchantError(String msg) {

  }

  @Override
  public void acceptOrderSuccess() {

  }

  @Override
  public void acceptOrderError(String error) {

  }

  @Override
  public void rejectOrderSuccess() {

  }

  @Override
  public void rejectOrderError(String error) {

  }

  @Override
  public void emptyOrderSuccess() {

  }

  @Override
  public void emptyOrderError(String error) {

  }

  @Override
  public void toendOrderAddrsSuccess() {

  }

  @Override
  public void changeOrderAddrsSuccess() {
    // Runs after the presenter accepted the change. It posts the type (53 or 54) and the tip
    // chosen in the dialog, then closes.
    EventBus.getDefault().post(new AddrsEvent(type, mapBean));
    finish();
  }

  @Override
  public void toendOrderAddrsError(String error) {

  }

  @Override
  public void changeOrderAddrsError(String error) {
    // On failure the screen stays open with the error shown, so the user can pick another address.
    MyToast.shortShow(mContext,error);
  }

  @Override
  public void orderUploadPicSuccess(PictureBean pictureBean) {

  }

  @Override
  public void orderUploadPicError(String error) {

  }


  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    // Only a fix with error code 0 is used. Failed fixes are ignored and the client keeps running.
    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
      mLong = aMapLocation.getLongitude();
      mLat = aMapLocation.getLatitude();
      tmpAddrs = aMapLocation.getAddress();
      loactionCityName = aMapLocation.getCity();
      Log.e("当前定位城市--->", loactionCityName);

      // A city chosen in the picker has priority. Otherwise the located city is shown, or a fixed
      // city name when the fix has none.
      if(cityPicked){
        // A city picked by the user is kept.
      }else if(TextUtils.isEmpty(loactionCityName)){
        tv_City.setText("深圳市");
      }else{
        tv_City.setText(loactionCityName);
      }


      // The city code is stored in the "code" preferences under "cityCode". Appending "" turns a
      // null code into the text "null". commit writes synchronously on the calling thread.
      SharedPreferences sp = mContext.getSharedPreferences("code", MODE_PRIVATE);
      //存入数据
      SharedPreferences.Editor editor = sp.edit();
      editor.putString("cityCode", aMapLocation.getCityCode() + "");
      editor.commit();

      // Stopping after the first good fix makes the continuous mode act as a single fix. onDestroy
      // also stops the client if no good fix ever came.
      mLocationClient.stopLocation();
    }

  }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

 /**
  * Confirmation dialog for an address change. Nothing is sent unless the user confirms.
  */
 private   void seletAddrDialog(Tip mapBean){

   MyLog.e("getDistrict------>"+mapBean.getDistrict());
   MyLog.e("getName------>"+mapBean.getName());
   MyLog.e("getPoint------>"+mapBean.getPoint());
   MyLog.e("getName------>"+mapBean.getTypeCode());

   MyLog.e("tmpAddr------>"+tmpAddr);

   new SYDialog.Builder(this)
           .setTitle("修改地址为")
           .setContent(mapBean.getName())
           .setPositiveButton("确认", new IDialog.OnClickListener() {
             @Override
             public void onClick(IDialog dialog) {
               dialog.dismiss();
               // The point's text is split at its comma, and the two parts are sent swapped, so a
               // point text "a,b" goes out as "b,a". It is sent together with the order id, the
               // tip name and tmpAddr (1 or 2). A point exists here because onGetInputtips dropped
               // tips without one.
               if(!TextUtils.isEmpty(mapBean.getPoint().toString())){
                 String[] ss=mapBean.getPoint().toString().split(",");
                 mPresenter.changeOrderAddrs(tmpOrderId,mapBean.getName(),ss[1]+","+ss[0],tmpAddr);
               }

             }
           })
           .setNegativeButton("取消", new IDialog.OnClickListener() {
             @Override
             public void onClick(IDialog dialog) {
               dialog.dismiss();
             }
           }).show();

  }


  @Override
  protected void onDestroy() {
    // The client is stopped, destroyed and nulled before super.onDestroy, so no further location
    // callbacks reach the finished activity.
    if (mLocationClient != null) {
      mLocationClient.stopLocation();
      mLocationClient.onDestroy();
      mLocationClient = null;
    }
    super.onDestroy();
  }

}
