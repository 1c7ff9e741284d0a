/*
 * Shows a paged list of case orders in a RecyclerView, loads it through OrderPresenter and handles
 * the presenter's replies as its OrderContract view. initEvent wires the adapter callbacks,
 * pull-to-refresh and load-more, then asks for page 1 of 20. getMerchantOrderListData appends each
 * reply to orderList, the list the adapter also holds, so every full reload first resets pageNum
 * to 1 and clears that list. Photo picking stores picType and picId, and onActivityResult,
 * manageImg and orderUploadPicSuccess read them back to upload the image and show it in the
 * matching slot of the dialogEmpty dialog.
 */
package com.dalberix.driver.ycyh.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.activity.CaseOrderDetailsActivity;
import com.dalberix.driver.ycyh.activity.CaseToDriverActivity;
import com.dalberix.driver.ycyh.activity.LoginActivity;
import com.dalberix.driver.ycyh.adapter.CaseOrderAdapter;
import com.dalberix.driver.ycyh.base.BaseMvpFragment;
import com.dalberix.driver.ycyh.contract.OrderContract;
import com.dalberix.driver.ycyh.entity.CaseOrderBean;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.entity.ProvinceBean;
import com.dalberix.driver.ycyh.event.MainOrderEvent;
import com.dalberix.driver.ycyh.presenter.OrderPresenter;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.TimeUtils;
import com.dalberix.driver.ycyh.view.dialog.IDialog;
import com.dalberix.driver.ycyh.view.dialog.SYDialog;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as OrderContract.orderView for OrderPresenter; orderType decides which list ("waiting" or
 * "service") every list request asks for.
 */
public class CaseWattingFragment extends BaseMvpFragment<OrderPresenter> implements OrderContract.orderView{

    public MultipleStatusView multipleStatusView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Backing list given to CaseOrderAdapter in initEvent; the adapter works on this same
     * instance, so it is cleared and appended in place and never replaced.
     */
    List<CaseOrderBean.DataBean> orderList = new ArrayList<>();
    CaseOrderAdapter caseOrderAdapter;
    private Intent intent;
    /**
     * Order id used by photo uploads and by the reason picker; it is set when an order is accepted
     * and when the commit button of dialogEmpty passes all its checks.
     */
    private String tmpOrderId;
    /**
     * tmpLon and tmpLat are joined as "lon,lat" for uploads and reassignment, e.g. "120.1" and
     * "30.2" give "120.1,30.2".
     */
    private String entityName, tmpLat, tmpLon, tmpAddrs;
    LoadingDialog ld;
    double latNow, lonNow;
    AlertDialog dialogEmptyT;
    OrderDetailsBean orderDetailsBeanT;
    /**
     * isRoidsign, isRoadworkE and isEmptyaddres each turn true only after that slot's upload
     * succeeds; the commit button requires all three.
     */
    private boolean isEmptyaddres, isRoidsign, isRoadworkE, isRoadworkD;
    private File imgFile;
    private String driverId;
    private OptionsPickerView pvOptions;
    /**
     * picType is the upload category and picId the view id of the tapped slot; both are set before
     * takePhoto and read when the result and the upload reply arrive, so tapping another slot in
     * between overwrites them.
     */
    private String picType;
    private int picId;
    /**
     * Reason entries for pvOptions, filled once in initView before the picker is built.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * 1-based page index; onLoadMore raises it before requesting, and a failed request lowers it
     * again.
     */
    private int pageNum = 1;
    private boolean flagphoto = false;
    /**
     * Starts as the waiting list; setState changes it, but only list requests made afterwards use
     * the new value.
     */
    private String orderType = "waiting";
    FrameLayout f_Roidsign,f_RoadworkE,f_Emptyaddres;
    ImageView iv_Roidsign,iv_RoadworkE,iv_Emptyaddres;
    LinearLayout ll_Roidsign,ll_RoadworkE,ll_Emptyaddres;
    Dialog dialogEmpty;
    SYDialog syDialog;
    ImageView iv_Close;
    EditText et_EmptyData;
    TextView tv_Commit;
    /**
     * 1 when the picked path contains "PictureSelector", otherwise 0; sent with every upload.
     */
    private int tmpPicType;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    @Subscribe
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        // Pairs with the unregister in onDestroy; messageEventBus gets MainOrderEvent only while
        // this fragment is registered.
        EventBus.getDefault().register(this);
        // The options must exist before initOptionPicker hands options1Items to the picker.
        getOptionData();
        initOptionPicker();
        ld = new LoadingDialog(getActivity());
    }
    @Override
    protected void initEvent() {
        super.initEvent();

        // The adapter receives orderList itself and orderType as it is at this moment.
        caseOrderAdapter = new CaseOrderAdapter(getActivity(), R.layout.item_case_order, orderList, orderType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(caseOrderAdapter);
        // The loading state stays until getMerchantOrderListData or its error handler replaces it.
        multipleStatusView.showLoading();
        // The loading dialog opens with the first list request and is closed by its reply.
        ld.setLoadingText("加载中")
                .setSuccessText("加载成功")
                .closeSuccessAnim()
                .show();

        // Only accept, reject and details do anything here; the other adapter callbacks are empty.
        caseOrderAdapter.setOnLayoutClickListener(new CaseOrderAdapter.OnLayoutClickListener() {
            @Override
            public void onAccept(CaseOrderBean.DataBean dataBean) {
                // The numeric id becomes text through string concatenation, e.g. 42 becomes "42".
                tmpOrderId = dataBean.getId() + "";
                MyLog.e("接单------getId------》" + dataBean.getId());
                intent = new Intent(mContext, CaseToDriverActivity.class);
                intent.putExtra("orderId", tmpOrderId);
                intent.putExtra("theodolitic", dataBean.getTheodolitic());
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void onReject(CaseOrderBean.DataBean dataBean) {
                MyLog.e("拒单------getId------》" + dataBean.getId());
                dialogRe(dataBean.getId()+"");
            }

            @Override
            public void onCancel(CaseOrderBean.DataBean dataBean) {

            }

            @Override
            public void onOrderDetails(CaseOrderBean.DataBean dataBean) {
                MyLog.e("NONONONONONONONONO----->" + dataBean.getId());
                MyLog.e("NONONONONONONONONO--getStatus--->" + dataBean.getStatus());
                intent = new Intent(mContext, CaseOrderDetailsActivity.class);
                intent.putExtra("orderType", 0);
                intent.putExtra("orderId", dataBean.getId()+"");
                startActivity(intent);
            }

            @Override
            public void onReassignment(CaseOrderBean.DataBean dataBean) {

            }

            @Override
            public void onCaseTakeBack(CaseOrderBean.DataBean dataBean) {

            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to page 1 and clear the list first, because getMerchantOrderListData
                // appends rather than replaces; without the clear, rows would appear twice.
                pageNum = 1;
                orderList.clear();
                if (caseOrderAdapter != null) {
                    caseOrderAdapter.notifyDataSetChanged();
                }
                mPresenter.getMerchantOrderList(orderType, 1, 20);
                // The delayed finish ends the refresh spinner after 3000 ms even if no reply
                // arrives; the reply handlers also finish it.
                smartRefreshLayout.finishRefresh(3000);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request and getMerchantOrderListDataError steps it
                // back, e.g. at page 2 a load-more asks for 3, a failure returns pageNum to 2, and
                // the next load-more asks for 3 again.
                pageNum++;
                mPresenter.getMerchantOrderList(orderType, pageNum, 20);
            }
        });

        // First load; pageNum is already 1 here.
        mPresenter.getMerchantOrderList(orderType, 1, 20);
    }

    /**
     * Asks for confirmation first; only the positive button calls rejectOrderMerchant, and both
     * its success and error replies reload the list from page 1.
     */
    public void dialogRe(String orderId){
        syDialog = new SYDialog.Builder(getActivity())
                .setTitle("")
                .setContent("是否拒绝订单?")
                .setPositiveButton("是", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        mPresenter.rejectOrderMerchant(orderId);
                    }
                })
                .setNegativeButton("否", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    /**
     * Builds the dialog only once, keeps it in dialogEmpty and shows it on every call; the slot
     * views go into fields so orderUploadPicSuccess can update them after an upload.
     */
    private void initEmptyDialog() {
        if (dialogEmpty == null) {
            dialogEmpty = new Dialog(mContext, R.style.CustomDialog);
            View view = View.inflate(getActivity(), R.layout.dialog_order_empty, null);
            dialogEmpty.setContentView(view);
            dialogEmpty.setCancelable(true);
            Window window = dialogEmpty.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // Full screen width, height fitted to the content, anchored to the bottom edge by the
            // gravity set above.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            ImageView iv_Close = window.findViewById(R.id.iv_Close);
            EditText et_EmptyData = window.findViewById(R.id.et_EmptyData);
            TextView tv_Commit = window.findViewById(R.id.tv_Commit);
            f_Roidsign = window.findViewById(R.id.f_Roidsign);
            iv_Roidsign = window.findViewById(R.id.iv_Roidsign);
            ll_Roidsign = window.findViewById(R.id.ll_Roidsign);
            f_RoadworkE = window.findViewById(R.id.f_RoadworkE);
            iv_RoadworkE = window.findViewById(R.id.iv_RoadworkE);
            ll_RoadworkE = window.findViewById(R.id.ll_RoadworkE);
            f_Emptyaddres = window.findViewById(R.id.f_Emptyaddres);
            iv_Emptyaddres = window.findViewById(R.id.iv_Emptyaddres);
            ll_Emptyaddres = window.findViewById(R.id.ll_Emptyaddres);

            iv_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogEmpty.dismiss();
                }
            });
            // Each photo slot records its upload category and its own view id before opening the
            // picker, so manageImg and orderUploadPicSuccess can route the picked image back to
            // it.
            f_Roidsign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLog.e("f_Roidsign--------------->" + f_Roidsign);
                    picType = "roidsign";
                    picId = R.id.f_Roidsign;
                    takePhoto();
                }
            });
            f_RoadworkE.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    picType = "roadwork";
                    picId = R.id.f_RoadworkE;
                    takePhoto();
                }
            });
            f_Emptyaddres.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLog.e("f_Emptyaddres--------------->" + f_Emptyaddres);
                    picType = "emptyaddress";
                    picId = R.id.f_Emptyaddres;
                    takePhoto();
                }
            });

            tv_Commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in order (reason text, road-sign photo, work-order photo,
                    // empty-location photo); the first one that fails shows its prompt and stops
                    // the rest.
                    if (TextUtils.isEmpty(et_EmptyData.getText().toString())) {
                        MyToast.shortShow(mContext, "请输入空驶原因");
                    } else if (!isRoidsign) {
                        MyToast.shortShow(mContext, "请上传路标照片");
                    } else if (!isRoadworkE) {
                        MyToast.shortShow(mContext, "请上传施工单照片");
                    } else if (!isEmptyaddres) {
                        MyToast.shortShow(mContext, "请上传放空地点（含车牌、放空场景）照片");
                    } else {
                        // Reached only when the text is filled and all three photo flags are true.
                        tmpOrderId = orderDetailsBeanT.getId() + "";
                    }
                }
            });
        }
        // The cached dialog is shown again as it was left, so text, photos and flags from an
        // earlier opening stay in place.
        dialogEmpty.show();
    }

    /**
     * Opens the gallery for a single image only; the result is matched by
     * PictureConfig.CHOOSE_REQUEST in onActivityResult.
     */
    private void takePhoto() {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage()) // 只选图片
                .theme(R.style.Picstyle)// 主题样式设置
                .compressSavePath("/temp")//压缩图片保存地址
                .selectionMode(PictureConfig.SINGLE)// 单选
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    private void acceptOrder(String orderId, int orderType) {
        mPresenter.rejectOrderMerchant(orderId);
    }

    /**
     * Builds a one-column reason picker; choosing an entry sends tmpOrderId, that entry's text,
     * tmpAddrs and the "lon,lat" string to reassignOrder.
     */
    private void initOptionPicker() {//条件选择器初始化
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                MyLog.e("---------->" + options1Items.get(options1).getPickerViewText());
                mPresenter.reassignOrder(tmpOrderId, options1Items.get(options1).getPickerViewText(), tmpAddrs, tmpLon + "," + tmpLat);
            }
        }).setTitleColor(0xff47a1fa).setContentTextSize(18)//设置滚轮文字大小
                .setDividerColor(0)//设置分割线的颜色
                .setSelectOptions(2)//设置默认选中项
                .setBgColor(0xfffbfbfb)
                .setTitleBgColor(0xfffbfbfb) // 标题背景颜色
                .setCancelColor(0xff47a1fa)
                .setSubmitColor(0xff47a1fa)
                .setTextColorCenter(0xff47a1fa)
                .isRestoreItem(true)//切换时是否还原，设置默认选
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setOutSideColor(0x90000000) //设置外部遮罩颜色
                .build();
        // Only a first column is supplied, so the listener reads options1 alone.
        pvOptions.setPicker(options1Items);
    }

    //选择器数据
    private void getOptionData() {
        // Entries are shown in the order they are added; the number passed first does not follow
        // that order, so picker index and number differ, e.g. index 1 holds 0.
        options1Items.add(new ProvinceBean(3, "服务变理", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(0, "无法安时到达现场", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(2, "无施救能力", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(1, "施救车型不符", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(5, "其它", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(4, "区域禁行", "描述部分", "其他数据"));
    }

    //返回照片张数和照片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.e("requestCode--->" + requestCode);
        MyLog.e("data--->" + data);
        // A null Intent carries no selection, so nothing is uploaded.
        if (data == null) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 结果回调
            List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
            // Only the first item is used, which fits the single-selection mode set in takePhoto;
            // an empty list does nothing.
            if (pathList.size() > 0) {
                String path = pathList.get(0).getPath();
                MyLog.e("pathList.get(1)---->" + path);
                if (path.contains("PictureSelector")) {
                    tmpPicType = 1;
                } else {
                    tmpPicType = 0;
                }
                manageImg(path);

            }
        }
    }

    /**
     * Compresses the picked image with Compressor, then uploads the smaller file for the slot
     * recorded in picId; on an IOException imgFile becomes null and no upload happens.
     */
    public void manageImg(String path) {
        if (path != null) {
            try {
                imgFile = new Compressor(getActivity()).compressToFile(new File(path));
            } catch (IOException e) {
                e.printStackTrace();
                imgFile = null;
            }
            MyLog.e("imgFile----------->" + imgFile);
            if (imgFile != null) {
                MyLog.e("picId----------->" + picId);
                // All three cases send the same arguments, so the server tells the photos apart by
                // picType; a picId that matches no slot uploads nothing.
                switch (picId) {
                    case R.id.f_Roidsign:
                        MyLog.e("tmpOrderId----------->" + tmpOrderId);
                        MyLog.e("picType----------->" + picType);
                        MyLog.e("imgFile----------->" + imgFile);
                        MyLog.e("tmpLon----------->" + tmpLon + tmpLat);
                        MyLog.e("tmpAddrs----------->" + imgFile);
                        mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                        break;
                    case R.id.f_RoadworkE:
                        mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                        break;
                    case R.id.f_Emptyaddres:
                        MyLog.e("tmpOrderId----------->" + tmpOrderId);
                        MyLog.e("tmpPicType----------->" + tmpPicType);
                        MyLog.e("tmpLon----------->" + tmpLon + tmpLat);
                        MyLog.e("tmpAddrs----------->" + imgFile);
                        mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                        break;
                }
            }
        }
    }

    /**
     * 0 selects the waiting list; any other value, negatives included, selects the service list.
     */
    public void setState(int state) {
        if (state == 0) {
            orderType = "waiting";
        } else {
            orderType = "service";
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_case;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OrderPresenter();
    }

    /**
     * Opens the login screen and then stores an empty token under the "token" key.
     */
    @Override
    public void exitLogin() {
        startActivity(new Intent(mContext, LoginActivity.class));
        SPUtils.put(mContext, "token", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type 2 triggers the same full reload as pull-to-refresh and other types are ignored;
     * main-thread delivery lets it touch the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MainOrderEvent messageEvent) {
        if (messageEvent.getType() == 2) {
            pageNum = 1;
            orderList.clear();
            if (caseOrderAdapter != null) {
                caseOrderAdapter.notifyDataSetChanged();
            }
            mPresenter.getMerchantOrderList(orderType, 1, 20);
        }
    }

    @Override
    public void getMerchantOrderListData(CaseOrderBean bean) {
        // Closes the dialog opened in initEvent; later calls reach it as well.
        ld.close();
        MyLog.e("getOrderListData----->" + bean.getTotal());
        // A total of zero counts as an empty result: the error view is shown and load-more is
        // marked as having no more data. Otherwise this page's rows are appended to orderList.
        if (bean.getTotal() == 0) {
            caseOrderAdapter.notifyDataSetChanged();
            multipleStatusView.showError();
            smartRefreshLayout.setNoMoreData(true);
            // Only an enabled gesture is finished, which stops whichever spinner started the
            // request.
            if (smartRefreshLayout.isEnableRefresh()) {
                smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
            }
            if (smartRefreshLayout.isEnableLoadMore()) {
                smartRefreshLayout.finishLoadMore();
            }
        } else {
            MyLog.e("getData----->" + bean.getData());
            orderList.addAll(bean.getData());
            multipleStatusView.showContent();
            caseOrderAdapter.notifyDataSetChanged();
            if (smartRefreshLayout.isEnableRefresh()) {
                smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
            }
            if (smartRefreshLayout.isEnableLoadMore()) {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void getMerchantOrderListDataError(String msg) {
        ld.close();
        // Undoes the increment made in onLoadMore so the failed page is asked for again; the page
        // never drops below 1.
        if (pageNum > 1) {
            pageNum--;
        }
        // Rows already loaded stay visible; the error view appears only when nothing is loaded.
        if (orderList.size() == 0) {
            multipleStatusView.showError();
        }
        smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void orderUploadPicSuccess(PictureBean orderBean) {
        MyToast.shortShow(mContext, "照片上传成功");
        MyLog.e("照片上传成功------->" + picId);
        MyLog.e("照片上传成功----imgFile--->" + imgFile);
        switch (picId) {
            case R.id.f_Emptyaddres:
                Picasso.with(getActivity())
                        .load(imgFile)
                        .placeholder(R.mipmap.icon_logo)
                        .error(R.mipmap.icon_logo)
                        .fit()
                        .tag(getActivity())
                        .into(iv_Emptyaddres);
                ll_Emptyaddres.setVisibility(View.GONE);
                iv_Emptyaddres.setVisibility(View.VISIBLE);
                isEmptyaddres = true;
                break;
            case R.id.f_RoadworkE:
                Picasso.with(getActivity())
                        .load(imgFile)
                        .placeholder(R.mipmap.icon_logo)
                        .error(R.mipmap.icon_logo)
                        .fit()
                        .tag(getActivity())
                        .into(iv_RoadworkE);
                ll_RoadworkE.setVisibility(View.GONE);
                iv_RoadworkE.setVisibility(View.VISIBLE);
                isRoadworkE = true;
                break;
            case R.id.f_Roidsign:
                Picasso.with(getActivity())
                        .load(imgFile)
                        .placeholder(R.mipmap.icon_logo)
                        .error(R.mipmap.icon_logo)
                        .fit()
                        .tag(getActivity())
                        .into(iv_Roidsign);
                ll_Roidsign.setVisibility(View.GONE);
                iv_Roidsign.setVisibility(View.VISIBLE);
                isRoidsign = true;
                break;
        }
    }

    @Override
    public void orderUploadPicError(String msg) {

    }

    @Override
    public void acceptOrderSuccess() {

    }

    @Override
    public void acceptOrderError(String msg) {

    }

    @Override
    public void cancelOrderMerchantSuccess() {

    }

    @Override
    public void cancelOrderMerchantError(String msg) {

    }

    @Override
    public void rejectOrderMerchantSuccess() {
        // Reloads from page 1 so the list matches what the server holds after the rejection.
        MyToast.shortShow(mContext, "拒单成功");
        pageNum = 1;
        orderList.clear();
        if (caseOrderAdapter != null) {
            caseOrderAdapter.notifyDataSetChanged();
        }
        mPresenter.getMerchantOrderList(orderType, 1, 20);
    }

    @Override
    public void rejectOrderMerchantError(String msg) {
        // Shows the server's message, then does the same full reload as on success.
        MyToast.shortShow(mContext, msg);
        pageNum = 1;
        orderList.clear();
        if (caseOrderAdapter != null) {
            caseOrderAdapter.notifyDataSetChanged();
        }
        mPresenter.getMerchantOrderList(orderType, 1, 20);
    }

    @Override
    public void rejectOrderSuccess() {

    }

    @Override
    public void rejectOrderError(String msg) {

    }

    @Override
    public void regainOrderMerchantSuccess() {

    }

    @Override
    public void regainOrderMerchantError(String msg) {

    }

    @Override
    public void takeBackOrderMerchantSuccess() {

    }

    @Override
    public void takeBackOrderMerchantError(String msg) {

    }

    @Override
    public void emptyOrderSuccess() {

    }

    @Override
    public void emptyOrderError(String msg) {

    }

    @Override
    public void changeOrderAddrsSuccess() {

    }

    @Override
    public void changeOrderAddrsError(String msg) {

    }

    @Override
    public void toendOrderAddrsSuccess() {

    }

    @Override
    public void toendOrderAddrsError(String msg) {

    }

}
