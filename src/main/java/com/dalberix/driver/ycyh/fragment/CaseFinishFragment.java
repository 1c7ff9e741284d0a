/*
 * Shows a paged, pull-to-refresh list of case orders for one order type, fetched through
 * OrderPresenter 20 rows at a time, and handles the presenter's replies by appending rows,
 * switching the status view and rolling back the page counter on failure. Tapping a row opens
 * CaseOrderDetailsActivity for that order id. A bottom dialog collects three photos: a tap records
 * picType and picId and opens a single-image gallery, onActivityResult passes the chosen path to
 * manageImg, which compresses and uploads it, and orderUploadPicSuccess uses the same picId to
 * pick which thumbnail to fill and which flag to set. A MainOrderEvent of type 1 reloads the list
 * from page 1.
 */
package com.dalberix.driver.ycyh.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.dalberix.driver.ycyh.activity.LoginActivity;
import com.dalberix.driver.ycyh.adapter.CaseOrderAdapter;
import com.dalberix.driver.ycyh.base.BaseMvpFragment;
import com.dalberix.driver.ycyh.contract.OrderContract;
import com.dalberix.driver.ycyh.entity.CaseOrderBean;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.entity.ProvinceBean;
import com.dalberix.driver.ycyh.event.MainOrderEvent;
import com.dalberix.driver.ycyh.event.UserDataEvent;
import com.dalberix.driver.ycyh.presenter.OrderPresenter;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.MyToast;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.TimeUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseFinishFragment extends BaseMvpFragment<OrderPresenter> implements OrderContract.orderView {
    CaseOrderAdapter caseOrderAdapter;
    ImageView iv_Close;
    EditText et_EmptyData;
    Dialog dialogEmpty;
    AlertDialog dialogEmptyT;
    TextView tv_Commit;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multiple_status_view)
    public MultipleStatusView multipleStatusView;
    @BindView(R.id.List_view)
    public RecyclerView recyclerView;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * The same list instance is handed to CaseOrderAdapter in initEvent; it is changed in place
     * (clear, addAll) and the adapter is notified after each change.
     */
    List<CaseOrderBean.DataBean> orderList = new ArrayList<>();
    double lonNow, latNow;
    FrameLayout f_Roidsign, f_RoadworkE, f_Emptyaddres;
    ImageView iv_Roidsign, iv_RoadworkE, iv_Emptyaddres;
    LinearLayout ll_Roidsign, ll_RoadworkE, ll_Emptyaddres;
    private Intent intent;
    private String entityName;
    /**
     * Sent as the first argument of every list request; starts as "finish" and setState can switch
     * it to "waiting" or "service" for later requests.
     */
    private String orderType = "finish";
    private OptionsPickerView pvOptions;
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * One-based number of the last page requested: reset to 1 on refresh or reload, raised before
     * a load-more request and lowered again if that request fails.
     */
    private int pageNum = 1;
    private boolean flagphoto = false;
    private File imgFile;
    /**
     * isRoidsign, isRoadworkE and isEmptyaddres turn true only in orderUploadPicSuccess, and the
     * dialog's commit button checks those three before going on.
     */
    private boolean isRoidsign, isRoadworkD, isRoadworkE, isEmptyaddres ;//状态

    private String tmpAddrs;
    private String tmpLon;
    private String tmpLat;
    private String driverId;
    private String tmpOrderId;
    LoadingDialog ld;
    /**
     * Upload category string chosen by the tapped frame and passed unchanged to orderUploadPic.
     */
    private String picType;
    /**
     * R.id of the frame tapped last; both manageImg and orderUploadPicSuccess switch on it, so
     * whatever was tapped most recently decides where an upload result lands.
     */
    private int picId;
    /**
     * 1 when the picked path contains "PictureSelector", else 0; sent with each upload.
     */
    private int tmpPicType;
    OrderDetailsBean orderDetailsBeanT;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy; both subscriber methods below need this
        // registration to receive MainOrderEvent and UserDataEvent. This runs again each time the
        // ViewPager re-attaches the page, so the fragment registers only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        getOptionData();
        initOptionPicker();

        // initEvent shows this dialog, so it relies on initView having created it first.
        ld = new LoadingDialog(getActivity());
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        caseOrderAdapter = new CaseOrderAdapter(getActivity(), R.layout.item_case_order, orderList, orderType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(caseOrderAdapter);
        // The status view stays in its loading state until the first reply calls showContent or
        // showError.
        multipleStatusView.showLoading();
        /**
         * 订单列表的点击事件
         */
        caseOrderAdapter.setOnLayoutClickListener(new CaseOrderAdapter.OnLayoutClickListener() {
            @Override
            public void onCancel(CaseOrderBean.DataBean dataBean) {

            }

            @Override
            public void onReject(CaseOrderBean.DataBean dataBean) {

            }

            @Override
            public void onAccept(CaseOrderBean.DataBean dataBean) {

            }

            @Override
            public void onOrderDetails(CaseOrderBean.DataBean dataBean) {
                {
                    MyLog.e("NONONONONONONONONO----->" + dataBean.getId());
                    MyLog.e("NONONONONONONONONO--getStatus--->" + dataBean.getStatus());
                    intent = new Intent(mContext, CaseOrderDetailsActivity.class);
                    intent.putExtra("orderType", 2);
                    intent.putExtra("orderId", dataBean.getId() + "");
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onCaseTakeBack(CaseOrderBean.DataBean dataBean) {

            }

            @Override
            public void onReassignment(CaseOrderBean.DataBean dataBean) {

            }
        });
        //上拉下拉分页
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied before the request because the reply only appends with
                // addAll; notifying right away clears the old rows on screen while page 1 loads.
                orderList.clear();
                if (caseOrderAdapter != null) {
                    caseOrderAdapter.notifyDataSetChanged();
                }
                pageNum = 1;
                mPresenter.getMerchantOrderList(orderType, 1, 20);
            }

        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request; if it fails,
                // getMerchantOrderListDataError lowers it again. Example: pages 1 and 2 loaded,
                // pageNum 2, load more asks for 3; on error pageNum returns to 2, so the next pull
                // asks for 3 again.
                pageNum = pageNum + 1;
                mPresenter.getMerchantOrderList(orderType, pageNum, 20);
            }
        });

        // First load uses page 1, matching the initial pageNum of 1.
        // The loading dialog opens with the first list request and is closed by its reply.
        ld.setLoadingText("加载中")
                .setSuccessText("加载成功")
                .closeSuccessAnim()
                .show();
        mPresenter.getMerchantOrderList(orderType, 1, 20);
    }


    /**
     * Builds the dialog and its listeners once, on the first call, and shows it on every call;
     * because the views and the three photo flags are kept, photos already uploaded stay marked on
     * later shows.
     */
    private void initEmptyDialog() {
        if (dialogEmpty == null) {
            dialogEmpty = new Dialog(mContext, R.style.CustomDialog);
            View view = View.inflate(getActivity(), R.layout.dialog_order_empty, null);
            dialogEmpty.setContentView(view);
            dialogEmpty.setCancelable(true); //用户可以点击后退键关闭Dialog
            Window window = dialogEmpty.getWindow();
            window.setGravity(Gravity.BOTTOM); //设置弹出位置
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            ImageView iv_Close = (ImageView) window.findViewById(R.id.iv_Close);
            // Declared final so the commit listener's anonymous class can read it.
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
                public void onClick(View view) {
                    dialogEmpty.dismiss();
                }
            });
            // Each of the three frames records picType and picId before opening the gallery; both
            // are read later, after the picked image comes back, to route the upload and its
            // result.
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

                    // Checks run in a fixed order, reason text first, then the road-sign,
                    // work-order and empty-run-site photos, and the first missing item shows its
                    // toast and stops; only when all pass is tmpOrderId taken from
                    // orderDetailsBeanT.
                    if (TextUtils.isEmpty(et_EmptyData.getText().toString())) {
                        MyToast.shortShow(mContext, "请输入空驶原因");
                    } else if (!isRoidsign) {
                        MyToast.shortShow(mContext, "请上传路标照片");
                    } else if (!isRoadworkE) {
                        MyToast.shortShow(mContext, "请上传施工单照片");
                    } else if (!isEmptyaddres) {
                        MyToast.shortShow(mContext, "请上传放空地点（含车牌、放空场景）照片");
                    } else {
                        tmpOrderId = orderDetailsBeanT.getId() + "";
                    }
                }
            });
        }
        dialogEmpty.show();//显示对话框
    }

    /**
     * Opens the gallery limited to images, single selection, with the given theme and compress
     * path; the pick comes back with request code PictureConfig.CHOOSE_REQUEST, which
     * onActivityResult matches.
     */
    private void takePhoto() {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.Picstyle)//主题样式(不设置为默认风格) 例如：R.style.picture.white.style
                .compressSavePath("/temp")//压缩图片保存地址
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * mark 0 accepts, sending the address and the location as "lon,lat" (for example tmpLon
     * "120.1" and tmpLat "30.2" give "120.1,30.2"); any other mark rejects.
     */
    private void acceptOrder(String id, int mark) {
        if (mark == 0) {
            mPresenter.acceptOrder(id, tmpAddrs, tmpLon + "," + tmpLat);
        } else {
            mPresenter.rejectOrder(id);
        }
    }

    private void initOptionPicker() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                MyLog.e("---------->" + options1Items.get(options1).getPickerViewText());
                // Only the first-level index is used; it picks an entry of options1Items by
                // position, and that entry's picker text is sent as the reassignment reason with
                // tmpOrderId, tmpAddrs and the "lon,lat" string.
                mPresenter.reassignOrder(tmpOrderId, options1Items.get(options1).getPickerViewText(), tmpAddrs, tmpLon + "," + tmpLat);
            }
        })
                .setTitleColor(0xFF47A1FA)
                .setContentTextSize(18)
                .setDividerColor(0x00000000)
                .setSelectOptions(2)
                .setBgColor(0xFFFBFBFB)
                .setTitleBgColor(0xFFFBFBFB)
                .setCancelColor(0xFF47A1FA)
                .setSubmitColor(0xFF47A1FA)
                .setTextColorCenter(0xFF47A1FA)
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(0x90000000) //设置外部遮罩颜色
                .build();

        // Supplies the single-level data the picker shows and that onOptionsSelect indexes into.
        pvOptions.setPicker(options1Items);//添加数据源

    }

    /***
     * 改派原因
     */
    private void getOptionData() {
        //选项1
        options1Items.add(new ProvinceBean(3, "服务变理", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(0, "无法安时到达现场", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(2, "无施救能力", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(1, "施救车型不符", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(5, "其它", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(4, "区域禁行", "描述部分", "其他数据"));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        MyLog.e("requestCode--->" + requestCode);
        MyLog.e("data--->" + data);
        // A null Intent, as when the gallery is left without choosing, ends here before any
        // request code is checked.
        if (data == null) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection does nothing; otherwise only the first item is used, since the
            // gallery was opened in single mode.
            if (selectList.size() > 0) {
                String path = selectList.get(0).getPath();
                MyLog.e("pathList.get(1)---->" + path);
                // A path under the selector's own folder is taken as already compressed (1); any
                // other path is treated as the original image (0).
                if (path.contains("PictureSelector")) {
                    tmpPicType = 1;//压缩
                } else {
                    tmpPicType = 0;//原图
                }
                manageImg(path);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register in onActivityCreated so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(UserDataEvent messageEvent) {
    }

    public void manageImg(String path) {
        // A null path is ignored; otherwise the file is compressed first and only a successful
        // compression leads to an upload.
        if (path != null) {

            try {
                // If compression throws, imgFile is cleared and the exception printed, so the null
                // check below stops the upload.
                imgFile = new Compressor(getActivity()).compressToFile(new File(path));
            } catch (IOException e) {
                imgFile = null;
                e.printStackTrace();
            }
            MyLog.e("imgFile----------->" + imgFile);
            if (imgFile == null) {
                return;
            }
            MyLog.e("picId----------->" + picId);
            // All three cases send the same upload call with the current picType; a picId that
            // matches none of them sends nothing.
            switch (picId) {
                case R.id.f_Emptyaddres:
                    MyLog.e("tmpOrderId----------->" + tmpOrderId);
                    MyLog.e("tmpPicType----------->" + tmpPicType);
                    MyLog.e("tmpLon----------->" + tmpLon + tmpLat);
                    MyLog.e("tmpAddrs----------->" + imgFile);
                    //放空地点
                    mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_RoadworkE:
                    //施工单
                    mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
                case R.id.f_Roidsign:
                    MyLog.e("tmpOrderId----------->" + tmpOrderId);
                    MyLog.e("picType----------->" + picType);
                    MyLog.e("imgFile----------->" + imgFile);
                    MyLog.e("tmpLon----------->" + tmpLon + tmpLat);
                    MyLog.e("tmpAddrs----------->" + imgFile);
                    //路标照片
                    mPresenter.orderUploadPic(tmpOrderId, picType, tmpPicType, tmpLon + "," + tmpLat, tmpAddrs, imgFile);
                    break;
            }
        }
    }

    //0-待服务 其他-服务中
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
        // Creates the presenter that every list, upload and reassign call in this fragment goes
        // through.
        mPresenter = new OrderPresenter();
    }

    @Override
    public void regainOrderMerchantError(String message) {

    }

    @Override
    public void regainOrderMerchantSuccess() {

    }

    @Override
    public void takeBackOrderMerchantError(String message) {

    }

    @Override
    public void takeBackOrderMerchantSuccess() {

    }

    @Override
    public void acceptOrderError(String message) {

    }

    @Override
    public void acceptOrderSuccess() {

    }

    @Override
    public void getMerchantOrderListData(CaseOrderBean orderBean) {
        ld.close();
        MyLog.e("getOrderListData----->" + orderBean.getTotal());
        if (orderBean.getTotal() == 0) {
            caseOrderAdapter.notifyDataSetChanged();
            multipleStatusView.showError();
            // With a total of zero the status view shows its error state and load-more is turned
            // off.
            smartRefreshLayout.setNoMoreData(true);//没有更多数据
            if (smartRefreshLayout.isEnableRefresh()) {
                smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
            }
            if (smartRefreshLayout.isEnableLoadMore()) {
                smartRefreshLayout.finishLoadMore();
            }
        } else {
            MyLog.e("getData----->" + orderBean.getData());
            // Appends rather than replaces, so page 1 depends on the clear done by refresh or a
            // MainOrderEvent, and later pages extend the rows already shown.
            orderList.addAll(orderBean.getData());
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
        if (pageNum > 1) {
            pageNum--;
        }
        if (orderList.size() == 0) {
            multipleStatusView.showError();
        }
        smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void rejectOrderMerchantError(String message) {

    }

    @Override
    public void rejectOrderMerchantSuccess() {

    }

    @Override
    public void cancelOrderMerchantError(String message) {

    }

    @Override
    public void cancelOrderMerchantSuccess() {

    }

    @Override
    public void emptyOrderError(String message) {

    }

    @Override
    public void emptyOrderSuccess() {

    }

    @Override
    public void toendOrderAddrsError(String message) {

    }

    @Override
    public void toendOrderAddrsSuccess() {

    }

    @Override
    public void orderUploadPicError(String message) {

    }

    @Override
    public void orderUploadPicSuccess(final PictureBean pictureBean) {
        MyToast.shortShow(mContext, "照片上传成功");
        MyLog.e("照片上传成功------->" + picId);
        MyLog.e("照片上传成功----imgFile--->" + imgFile);
        switch (picId) {
            case R.id.f_Emptyaddres:
                //放空地点
                Picasso.with(getActivity())
                        .load(imgFile)
                        .placeholder(R.mipmap.icon_logo)     //占位图片
                        .error(R.mipmap.icon_logo)            //错误图片
                        .fit()
                        .tag(getActivity())
                        .into(iv_Emptyaddres);
                ll_Emptyaddres.setVisibility(View.GONE);
                iv_Emptyaddres.setVisibility(View.VISIBLE);
                isEmptyaddres = true;

                break;
            case R.id.f_RoadworkE:
                //施工单

                Picasso.with(getActivity())
                        .load(imgFile)
                        .placeholder(R.mipmap.icon_logo)     //占位图片
                        .error(R.mipmap.icon_logo)            //错误图片
                        .fit()
                        .tag(getActivity())
                        .into(iv_RoadworkE);
                ll_RoadworkE.setVisibility(View.GONE);
                iv_RoadworkE.setVisibility(View.VISIBLE);
                isRoadworkE = true;

                break;
            case R.id.f_Roidsign:
                //路标照片
                Picasso.with(getActivity())
                        .load(imgFile)
                        .placeholder(R.mipmap.icon_logo)     //占位图片
                        .error(R.mipmap.icon_logo)            //错误图片
                        .fit()
                        .tag(getActivity())
                        .into(iv_Roidsign);

                ll_Roidsign.setVisibility(View.GONE);
                iv_Roidsign.setVisibility(View.VISIBLE);
                isRoidsign = true;
                break;

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MainOrderEvent messageEvent) {
        // Type 1 repeats the pull-to-refresh reload (clear, reset to page 1, request page 1)
        // without the loading dialog; other types are ignored.
        if (messageEvent.getType() == 1) {
            //刷新数据
            orderList.clear();
            // Guards against an event arriving before initEvent has created the adapter.
            if (caseOrderAdapter != null) {
                caseOrderAdapter.notifyDataSetChanged();
            }
            pageNum = 1;
            mPresenter.getMerchantOrderList(orderType, 1, 20);
        }
    }

    @Override
    public void rejectOrderSuccess() {

    }

    @Override
    public void rejectOrderError(String message) {

    }

    @Override
    public void changeOrderAddrsError(String message) {

    }

    @Override
    public void changeOrderAddrsSuccess() {

    }

    @Override
    public void exitLogin() {
        Intent it = new Intent(mContext, LoginActivity.class);
        startActivity(it);
        SPUtils.put(mContext, "token", "");//清空token
    }
}
