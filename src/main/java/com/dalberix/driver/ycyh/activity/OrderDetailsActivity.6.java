package com.dalberix.driver.ycyh.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.location.AMapLocationListener;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.event.FinishEvent;
import com.dalberix.driver.ycyh.event.MainOrderEvent;
import com.dalberix.driver.ycyh.event.RunOrderEvent;
import com.dalberix.driver.ycyh.event.TraceEvent;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.utils.DateUtils;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.SharedPreferencesUtils;
import com.dalberix.driver.ycyh.view.dialog.IDialog;
import com.dalberix.driver.ycyh.view.dialog.SYDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Order detail screen. It covers accepting, rejecting, reporting an empty run and finishing a
 * rescue through LoginPresenter. The location sent with each request comes from tmpLon, tmpLat and
 * tmpAddrs.
 */
public class OrderDetailsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, AMapLocationListener {
  TextView tv_HelpUsrName;
  TextView tv_HelpUsrMobile;// 呼救电话
  TextView tv_CarNum;// 车牌号
  TextView tv_Time;

  LinearLayout ll_DilemmaD;
  LinearLayout ll_TrailerD;

  FrameLayout f_RescuecomplateD;
  ImageView iv_RescuecomplateD;
  LinearLayout ll_RescuecomplateD;
  FrameLayout f_RoadworkD;
  ImageView iv_RoadworkD;
  LinearLayout ll_RoadworkD;
  FrameLayout f_finishOrderOther4;
  ImageView iv_finishOrderOther4;
  LinearLayout ll_finishOrderOther4;

  FrameLayout f_Destination;
  ImageView iv_Destination;
  LinearLayout ll_Destination;
  FrameLayout f_Roadwork;
  ImageView iv_Roadwork;
  LinearLayout ll_Roadwork;
  FrameLayout f_Unload;
  ImageView iv_Unload;
  LinearLayout ll_Unload;
  FrameLayout f_FinishOrderOther1;
  ImageView iv_FinishOrderOther1;
  LinearLayout ll_FinishOrderOther1;
  FrameLayout f_FinishOrderOther2;
  ImageView iv_FinishOrderOther2;
  LinearLayout ll_FinishOrderOther2;
  FrameLayout f_FinishOrderOther3;
  ImageView iv_FinishOrderOther3;
  LinearLayout ll_FinishOrderOther3;

  private Intent intent;
  OrderDetailsBean orderDetailsBeanTmp;
  /**
   * Holds the split transit value as [longitude, latitude].
   */
  String tmpEnd[];
  private String tmpLon;
  private String tmpAddrs;
  private String tmpLat;//纬度

  private Dialog dialogEmpty;//空驶原因按单
  private Dialog dialogFinish;//完成救援按单

  private String tmpOrderId;
  /**
   * These fields are set by each photo slot just before takePhoto() and describe the photo being
   * taken. The last tap decides their values.
   */
  private String picType;
  private int picId;
  private int picSer;
  private int orderType;

  FrameLayout f_Roidsign;
  ImageView iv_Roidsign;
  LinearLayout ll_Roidsign;
  FrameLayout f_RoadworkE;
  ImageView iv_RoadworkE;
  LinearLayout ll_RoadworkE;
  FrameLayout f_Emptyaddres;
  ImageView iv_Emptyaddres;
  LinearLayout ll_Emptyaddres;
  LinearLayout ll_FinishHelp;
  LinearLayout ll_WorkingNextAddr;

  /**
   * MainOrderEvent is posted on every back press. FinishEvent is posted only when orderType is 2.
   * Both are posted after super.onBackPressed().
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

  private void intentToActivity() {
    MyLog.e("intentToActivity------getTransit-->" + orderDetailsBeanTmp.getTransit());
    if (TextUtils.isEmpty(orderDetailsBeanTmp.getTransit())) {
      MyToast.shortShow(mContext, "请修改目的地址");
      return;
    }
    // The transit value is read as "longitude,latitude": index 0 goes to endLand and index 1 to
    // endLat, so it must contain at least one comma.
    tmpEnd = orderDetailsBeanTmp.getTransit().split(",");
    intent = new Intent(mContext, GPSNaviActivity.class);
    // The destination is checked before the current position. With no position yet, the driver is
    // asked to wait and navigation does not start.
    if (TextUtils.isEmpty(tmpLon)) {
      MyToast.shortShow(mContext, "正在获取位置信息，请稍等片刻");
      return;
    }
    intent.putExtra("startLand", tmpLon);
    intent.putExtra("startLat", tmpLat);
    intent.putExtra("endLand", tmpEnd[0]);
    intent.putExtra("endLat", tmpEnd[1]);
    // Request code 6 marks the navigation result, apart from the 0 used in grabOrderSuccess.
    startActivityForResult(intent, 6);
    EventBus.getDefault().post(new MainOrderEvent(1));
    // Once navigation has started, the next-address row is swapped for the finish-help row.
    ll_WorkingNextAddr.setVisibility(View.GONE);
    ll_FinishHelp.setVisibility(View.VISIBLE);
  }

  private void initFinishDialog(final OrderDetailsBean orderDetailsBeanT) {
    // This is stored as the string "false", not as a boolean, before the finish dialog opens.
    SPUtils.put(mContext, "isLocation", "false");
    // The dialog, its views and its listeners are built only on the first call. Later calls just
    // show it again, so the texts keep the values of the bean passed the first time.
    if (dialogFinish == null) {
      dialogFinish = new Dialog(this, R.style.CustomDialog);
      View contentView = View.inflate(this, R.layout.dialog_order_finish, null);
      dialogFinish.setContentView(contentView);
      Window window = dialogFinish.getWindow();
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

      TextView tv_Commit = (TextView) window.findViewById(R.id.tv_Commit);
      TextView tv_CarNum = (TextView) window.findViewById(R.id.tv_CarNum);
      TextView tv_HelpUsrName = (TextView) window.findViewById(R.id.tv_HelpUsrName);
      TextView tv_HelpUsrMobile = (TextView) window.findViewById(R.id.tv_HelpUsrMobile);
      TextView tv_Time = (TextView) window.findViewById(R.id.tv_Time);

      f_Destination = (FrameLayout) window.findViewById(R.id.f_Destination);
      iv_Destination = (ImageView) window.findViewById(R.id.iv_Destination);
      ll_Destination = (LinearLayout) window.findViewById(R.id.ll_Destination);
      f_Roadwork = (FrameLayout) window.findViewById(R.id.f_Roadwork);
      iv_Roadwork = (ImageView) window.findViewById(R.id.iv_Roadwork);
      ll_Roadwork = (LinearLayout) window.findViewById(R.id.ll_Roadwork);
      f_Unload = (FrameLayout) window.findViewById(R.id.f_Unload);
      iv_Unload = (ImageView) window.findViewById(R.id.iv_Unload);
      ll_Unload = (LinearLayout) window.findViewById(R.id.ll_Unload);
      f_FinishOrderOther1 = (FrameLayout) window.findViewById(R.id.f_FinishOrderOther1);
      iv_FinishOrderOther1 = (ImageView) window.findViewById(R.id.iv_FinishOrderOther1);
      ll_FinishOrderOther1 = (LinearLayout) window.findViewById(R.id.ll_FinishOrderOther1);
      f_FinishOrderOther2 = (FrameLayout) window.findViewById(R.id.f_FinishOrderOther2);
      iv_FinishOrderOther2 = (ImageView) window.findViewById(R.id.iv_FinishOrderOther2);
      ll_FinishOrderOther2 = (LinearLayout) window.findViewById(R.id.ll_FinishOrderOther2);
      f_FinishOrderOther3 = (FrameLayout) window.findViewById(R.id.f_FinishOrderOther3);
      iv_FinishOrderOther3 = (ImageView) window.findViewById(R.id.iv_FinishOrderOther3);
      ll_FinishOrderOther3 = (LinearLayout) window.findViewById(R.id.ll_FinishOrderOther3);
      ll_TrailerD = (LinearLayout) window.findViewById(R.id.ll_TrailerD);
      ll_DilemmaD = (LinearLayout) window.findViewById(R.id.ll_DilemmaD);

      f_RescuecomplateD = (FrameLayout) window.findViewById(R.id.f_RescuecomplateD);
      iv_RescuecomplateD = (ImageView) window.findViewById(R.id.iv_RescuecomplateD);
      ll_RescuecomplateD = (LinearLayout) window.findViewById(R.id.ll_RescuecomplateD);
      f_RoadworkD = (FrameLayout) window.findViewById(R.id.f_RoadworkD);
      iv_RoadworkD = (ImageView) window.findViewById(R.id.iv_RoadworkD);
      ll_RoadworkD = (LinearLayout) window.findViewById(R.id.ll_RoadworkD);
      f_finishOrderOther4 = (FrameLayout) window.findViewById(R.id.f_finishOrderOther4);
      iv_finishOrderOther4 = (ImageView) window.findViewById(R.id.iv_finishOrderOther4);
      ll_finishOrderOther4 = (LinearLayout) window.findViewById(R.id.ll_finishOrderOther4);
      MyLog.e("orderStatus----orderDetailsBeanT->" + orderDetailsBeanT);
      tv_CarNum.setText(orderDetailsBeanT.getCar_no());
      tv_HelpUsrName.setText(orderDetailsBeanT.getContact());
      // The number is masked only when it is exactly 11 characters after trimming, e.g.
      // "13812345678" shows as "138****5678"; any other length leaves the view's default text.
      if (!TextUtils.isEmpty(orderDetailsBeanT.getPhone().trim()) && orderDetailsBeanT.getPhone().trim().length() == 11) {
        tv_HelpUsrMobile.setText(orderDetailsBeanT.getPhone().trim().substring(0, 3) + "****" + orderDetailsBeanT.getPhone().trim().substring(7, 11));
      }
      tv_Time.setText(DateUtils.stampToDate(orderDetailsBeanT.getDepart_time()));
      // The order id comes from orderDetailsBeanTmp, not from the parameter.
      tmpOrderId = orderDetailsBeanTmp.getId() + "";
      // Type 1 shows the trailer section. Every other type shows the dilemma section.
      if (orderDetailsBeanT.getType() == 1) {
        ll_TrailerD.setVisibility(View.VISIBLE);
        ll_DilemmaD.setVisibility(View.GONE);
      } else {
        ll_TrailerD.setVisibility(View.GONE);
        ll_DilemmaD.setVisibility(View.VISIBLE);
      }
      f_RescuecomplateD.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "rescuecomplate";
          picId = R.id.f_RescuecomplateD;
          takePhoto();
        }
      });

      f_RoadworkD.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "roadwork";
          picId = R.id.f_RoadworkD;
          takePhoto();
        }
      });

      f_finishOrderOther4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "other";
          // This slot shares the "other" type but does not set picSer, so it reuses the previous
          // serial.
          picId = R.id.f_finishOrderOther4;
          takePhoto();
        }
      });

      tv_Commit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          MyLog.e("完成救援----2------->" + orderDetailsBeanT.getId());
          MyLog.e("完成救援----tmpLon------->" + tmpLon);
          MyLog.e("完成救援----tmpAddrs------->" + tmpAddrs);
          MyLog.e("完成救援----tmpLat------->" + tmpLat);
          // The location is sent as "lon,lat". If no fix has been stored yet, both fields are
          // still null and the string becomes "null,null".
          mPresenter.finishOrder(orderDetailsBeanT.getId() + "", tmpAddrs, tmpLon + "," + tmpLat);
        }
      });

      f_Destination.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "destination";
          picId = R.id.f_Destination;
          takePhoto();
        }
      });

      f_Roadwork.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "roadwork";
          picId = R.id.f_Roadwork;
          takePhoto();

        }
      });

      f_Unload.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "unload";
          picId = R.id.f_Unload;
          takePhoto();
        }
      });

      f_FinishOrderOther1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Only the three "other" slots set picSer. The other slots leave whatever value was set
          // last.
          picType = "other";
          picSer = 1;
          picId = R.id.f_FinishOrderOther1;
          takePhoto();
        }
      });

      f_FinishOrderOther2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "other";
          picSer = 2;
          picId = R.id.f_FinishOrderOther2;
          takePhoto();
        }
      });

      f_FinishOrderOther3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          picType = "other";
          picSer = 3;
          picId = R.id.f_FinishOrderOther3;
          takePhoto();
        }
      });
    }
    // The dialog is shown only if it is not already on screen, so repeated taps do not stack it.
    if (dialogFinish != null && !dialogFinish.isShowing()) {
      dialogFinish.show();
    }
  }

  private void initDialog() {
    // The empty-run dialog is also built once, so text typed into et_EmptyData stays there between
    // openings.
    if (dialogEmpty == null) {
      dialogEmpty = new Dialog(this, R.style.CustomDialog);
      View contentView = View.inflate(this, R.layout.dialog_order_empty, null);
      dialogEmpty.setContentView(contentView);
      // Touches outside the dialog do not close it, which keeps half-entered reasons from being
      // lost. It is closed with iv_Close.
      dialogEmpty.setCanceledOnTouchOutside(false);
      Window window = dialogEmpty.getWindow();
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

      ImageView iv_Close = (ImageView) window.findViewById(R.id.iv_Close);
      final EditText et_EmptyData = (EditText) window.findViewById(R.id.et_EmptyData);
      TextView tv_Commit = (TextView) window.findViewById(R.id.tv_Commit);

      f_Roidsign = (FrameLayout) window.findViewById(R.id.f_Roidsign);
      iv_Roidsign = (ImageView) window.findViewById(R.id.iv_Roidsign);
      ll_Roidsign = (LinearLayout) window.findViewById(R.id.ll_Roidsign);
      f_RoadworkE = (FrameLayout) window.findViewById(R.id.f_RoadworkE);
      iv_RoadworkE = (ImageView) window.findViewById(R.id.iv_RoadworkE);
      ll_RoadworkE = (LinearLayout) window.findViewById(R.id.ll_RoadworkE);
      f_Emptyaddres = (FrameLayout) window.findViewById(R.id.f_Emptyaddres);
      iv_Emptyaddres = (ImageView) window.findViewById(R.id.iv_Emptyaddres);
      ll_Emptyaddres = (LinearLayout) window.findViewById(R.id.ll_Emptyaddres);
      iv_Close.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dialogEmpty.dismiss();
        }
      });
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
      tv_Commit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The order id is read again at submit time, from the current orderDetailsBeanTmp.
          tmpOrderId = orderDetailsBeanTmp.getId() + "";
          MyLog.e("空驶订单号------------->" + tmpOrderId);
          mPresenter.emptyOrder(tmpOrderId, et_EmptyData.getText().toString(), tmpAddrs, tmpLon + "," + tmpLat);
        }
      });
    }
    dialogEmpty.show();
  }

  /**
   * Opens a WebViewActivity for every picture whose key matches, so duplicate keys open several
   * pages. The URL is the domain joined directly to the picture path.
   */
  private void intentActivity(String key) {
    for (int i = 0; i < orderDetailsBeanTmp.getPicture().size(); i++) {
      OrderDetailsBean.PictureBean pictureBean = orderDetailsBeanTmp.getPicture().get(i);
      if (pictureBean.getKey().equals(key)) {
        intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("webUrl", pictureBean.getDoman() + pictureBean.getPicture());
        startActivity(intent);
      }
    }
  }

  //0 是接单，其他是拒单
  private void acceptOrder(final String orderId, int type) {
    if (type == 0) {
      mPresenter.acceptOrder(orderId, tmpAddrs, tmpLon + "," + tmpLat);
    } else {
      // A rejection is never sent directly. It needs confirmation in dialogRe first.
      dialogRe(orderId);
    }

  }

  public void dialogRe(final String orderId) {
    new SYDialog.Builder(this).setTitle("").setContent("是否拒绝订单?").setPositiveButton("是", new IDialog.OnClickListener() {
      @Override
      public void onClick(IDialog dialog) {
        dialog.dismiss();
        //拒单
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

  @Override
  protected void initPresenter() {
    this.mPresenter = new LoginPresenter();
  }

  @Override
  public void acceptOrderSuccess() {
    MyToast.shortShow(mContext, "抢单成功");
    intent = new Intent(mContext, RunningOrderActivity.class);
    // The order id is kept in both preference stores after accepting. rejectOrderSuccess clears
    // only the SPUtils copy.
    SPUtils.put(mContext, "orderId", tmpOrderId);
    SharedPreferencesUtils.putObject("orderwran", mContext, "orderId", tmpOrderId);
    intent.putExtra("orderId", tmpOrderId);
    startActivity(intent);
    // The events are posted after RunningOrderActivity starts and before this screen finishes.
    EventBus.getDefault().post(new TraceEvent(1));
    EventBus.getDefault().post(new MainOrderEvent(1));
    EventBus.getDefault().post(new RunOrderEvent(3));
    finish();
  }

  @Override
  public void acceptOrderError(String message) {
    MyToast.shortShow(mContext, message);
  }

  @Override
  public void grabOrderSuccess() {
    // Unlike acceptOrderSuccess, this stores the id only in SPUtils and passes orderType 1 to
    // RunningOrderActivity.
    SPUtils.put(mContext, "orderId", tmpOrderId);
    EventBus.getDefault().post(new RunOrderEvent(3));
    intent = new Intent(mContext, RunningOrderActivity.class);
    intent.putExtra("orderId", tmpOrderId);
    intent.putExtra("orderType", 1);
    startActivityForResult(intent, 0);

    finish();
  }

  @Override
  public void grabOrderError(String message) {
    MyToast.shortShow(mContext, message);
  }

  @Override
  public void rejectOrderSuccess() {
    // Storing an empty string clears the current order id.
    SPUtils.put(mContext, "orderId", "");
    MyToast.shortShow(mContext, "拒单成功");
    EventBus.getDefault().post(new TraceEvent(2));
    EventBus.getDefault().post(new MainOrderEvent(1));
    finish();
  }

  @Override
  public void rejectOrderError(String message) {
    MyToast.shortShow(mContext, message);
  }

  @Override
  public void emptyOrderSuccess() {
    MyToast.shortShow(mContext, "空驶原因已提交");
    EventBus.getDefault().post(new MainOrderEvent(1));
    // FinishEvent is posted here as well as MainOrderEvent, the same pair onBackPressed sends when
    // orderType is 2.
    EventBus.getDefault().post(new FinishEvent(1));
    finish();
  }

  @Override
  public void emptyOrderError(String message) {
    MyToast.shortShow(mContext, message);
  }
}
