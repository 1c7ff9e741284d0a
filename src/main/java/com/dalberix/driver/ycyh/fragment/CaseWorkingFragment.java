/*
 * Lists a merchant's case orders in a pull-to-refresh RecyclerView and drives order actions
 * through OrderPresenter, whose replies come back through the orderView callbacks below.
 * orderType, set by setState, chooses which list is requested, while pageNum and orderList hold
 * the paging state shared by the refresh, load-more, reply and reload paths. Row buttons either
 * open another activity with the order id or ask the presenter to cancel or take back the order,
 * and a successful cancel or take-back reloads from page 1. A bottom dialog collects three photos,
 * each compressed and uploaded, with picId linking a pick, its upload and the preview filled on
 * success.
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
 * Receives MainOrderEvent posts from EventBus between the register in initView and the unregister
 * in onDestroy.
 */
public class CaseWorkingFragment extends BaseMvpFragment<OrderPresenter> implements OrderContract.orderView {
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;
    public MultipleStatusView multipleStatusView;
    double latNow, lonNow;
    /**
     * Rows shown by the adapter: handed to it in initEvent, cleared on refresh or reload, and
     * extended by each list reply, with notifyDataSetChanged after every change.
     */
    List<CaseOrderBean.DataBean> orderList = new ArrayList<>();
    CaseOrderAdapter caseOrderAdapter;
    private Intent intent;
    private OptionsPickerView pvOptions;
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Page of the last list request: load-more raises it before asking, a failed reply lowers it
     * again when above 1, and refresh or reload resets it to 1.
     */
    private int pageNum=1;

    private boolean flagphoto=false;



    /*拍照*/
    FrameLayout f_Roidsign,f_Emptyaddres,f_RoadworkE;
    ImageView iv_Roidsign,iv_Emptyaddres,iv_RoadworkE;
    LinearLayout ll_Roidsign,ll_Emptyaddres,ll_RoadworkE;
    ImageView iv_Close;
    EditText et_EmptyData;//空驶原因
    TextView tv_Commit;//完成空驶提交

    /**
     * Each is set true only when the upload for its photo frame succeeds, and the commit button
     * checks three of them.
     */
    private boolean isRoidsign,isEmptyaddres,isRoadworkE,isRoadworkD;//判断 是否上传了图片
    Dialog dialogEmpty;
    AlertDialog dialogEmptyT;

    LoadingDialog ld;
    OrderDetailsBean orderDetailsBeanT;

    /**
     * Order id used by the reassign picker and by photo uploads; onAccept and onReassignment set
     * it from the clicked row.
     */
    private String tmpOrderId;
    private String tmpAddrs,tmpLon,tmpLat;
    /**
     * 1 when the picked path contains "PictureSelector", otherwise 0; it is sent with the upload.
     */
    private int tmpPicType;

    private File imgFile;
    private String picType;
    /**
     * View id of the photo frame tapped last; manageImg and orderUploadPicSuccess switch on it to
     * choose the upload and the preview.
     */
    private int picId;
    /**
     * Sent as the list type with every request and given to the adapter when it is built.
     */
    private String orderType = "service";//service waiting

    private String driverId;
    private String entityName;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * State 0 selects "waiting" and any other value selects "service". The adapter receives
     * orderType when initEvent builds it, and a String is immutable, so a call made after that
     * changes later requests but not the value the adapter holds.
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

    @Override
    @Subscribe
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        // Registered here and unregistered in onDestroy; messageEventBus receives posts in
        // between.
        EventBus.getDefault().register(this);

        // The reasons list is filled before the picker is built, because initOptionPicker hands
        // that list to setPicker.
        getOptionData();
        initOptionPicker();

        // This dialog is shown with the first list request and closed by the list reply or its
        // error, so it must exist before initEvent.
        ld=new LoadingDialog(getActivity());

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The adapter is built over orderList and the current orderType.
        caseOrderAdapter = new CaseOrderAdapter(getActivity(), R.layout.item_case_order, orderList, orderType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(caseOrderAdapter);
        // The loading view stays until a reply calls showContent or showError.
        multipleStatusView.showLoading();

        caseOrderAdapter.setOnLayoutClickListener(new CaseOrderAdapter.OnLayoutClickListener() {

            @Override
            public void onAccept(CaseOrderBean.DataBean bean) {
                //接单
                tmpOrderId = ""+bean.getId();
                MyLog.e("接单------getId------》"+bean.getId());
                // Accept and reassignment both open CaseToDriverActivity with the row's id and
                // theodolitic value.
                intent = new Intent(mContext, CaseToDriverActivity.class);
                intent.putExtra("orderId", tmpOrderId);
                intent.putExtra("theodolitic", bean.getTheodolitic());
                startActivity(intent);


            }

            @Override
            public void onReassignment(CaseOrderBean.DataBean bean) {
                //重新指派
                tmpOrderId = ""+bean.getId();
                MyLog.e("接单------getId------》"+bean.getId());
                // Same extras as onAccept plus type 1, which is the only difference between the
                // two launches.
                intent = new Intent(mContext, CaseToDriverActivity.class);
                intent.putExtra("orderId", tmpOrderId);
                intent.putExtra("theodolitic", bean.getTheodolitic());
                intent.putExtra("type", 1);//重新指派
                startActivity(intent);


            }

            // Takes the order back through the presenter; takeBackOrderMerchantSuccess then
            // reloads the list and the error callback shows the server message.
            @Override
            public void onCaseTakeBack(CaseOrderBean.DataBean bean) {
                //收回案件
                mPresenter.takeBackOrderMerchant("" + bean.getId());
            }

            @Override
            public void onOrderDetails(CaseOrderBean.DataBean bean) {
                //查看详情

                MyLog.e("NONONONONONONONONO----->" + bean.getId());
                MyLog.e("NONONONONONONONONO--getStatus--->" + bean.getStatus());

                intent = new Intent(mContext, CaseOrderDetailsActivity.class);
                intent.putExtra("orderType", 2);
                intent.putExtra("orderId", "" + bean.getId());
                // The result for request code 1 reaches onActivityResult, where only
                // CHOOSE_REQUEST has a case, so it leads to no action there.
                startActivityForResult(intent, 1);


            }


            @Override
            public void onReject(CaseOrderBean.DataBean bean) {
                //拒绝派单
            }

            // cancelOrderMerchantSuccess reloads from page 1; a failure toasts the error text.
            @Override
            public void onCancel(CaseOrderBean.DataBean bean) {
                //取消订单：商家对订单进行取消
                mPresenter.cancelOrderMerchant("" + bean.getId());
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新页面
                pageNum = 1;
                // Clearing first keeps the page-1 reply from being appended after the old rows.
                orderList.clear();
                // Keeps the refresh path from failing if it runs before initEvent has built the
                // adapter.
                if (caseOrderAdapter != null) {
                    caseOrderAdapter.notifyDataSetChanged();
                }
                mPresenter.getMerchantOrderList(orderType, 1, 20);
                // Ends the refresh animation after 3000 ms even if no reply comes; the reply also
                // finishes it with TimeUtils.REFRASH_TIME.
                smartRefreshLayout.finishRefresh(3000);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                pageNum++;
                // Example: after page 1, the first pull asks for page 2 and its rows are appended;
                // if that fails pageNum drops back to 1, so the next pull asks for page 2 again.
                mPresenter.getMerchantOrderList(orderType, pageNum, 20);

            }
        });
        //拉取订单数据
        // The loading dialog opens with the first list request and is closed by its reply.
        ld.setLoadingText("加载中")
                .setSuccessText("加载成功")
                .closeSuccessAnim()
                .show();
        mPresenter.getMerchantOrderList(orderType, 1, 20);
    }

    /**
     * 弹窗处理
     *
     **/
    /* 空驶处理 */
    private void initEmptyDialog(){
        // The dialog is built once, and later calls only show it again, so photo previews and
        // upload flags persist between showings.
        if(dialogEmpty==null) {
            dialogEmpty = new Dialog(mContext,R.style.CustomDialog);
            View view = View.inflate(getActivity(), R.layout.dialog_order_empty, null);

            dialogEmpty.setContentView(view);
            dialogEmpty.setCancelable(true);


            Window window = dialogEmpty.getWindow();
            window.setGravity(Gravity.BOTTOM);//设置dialog在屏幕底部
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            ImageView iv_Close=(ImageView) window.findViewById(R.id.iv_Close);
            final EditText et_EmptyData=(EditText) window.findViewById(R.id.et_EmptyData);
            TextView tv_Commit=(TextView) window.findViewById(R.id.tv_Commit);


             /*    获取路标 */
            f_Roidsign = (FrameLayout) window.findViewById(R.id.f_Roidsign);
            iv_Roidsign = (ImageView) window.findViewById(R.id.iv_Roidsign);
            ll_Roidsign = (LinearLayout) window.findViewById(R.id.ll_Roidsign);


            /* 获取施工照片*/
            f_RoadworkE = (FrameLayout) window.findViewById(R.id.f_RoadworkE);
            iv_RoadworkE = (ImageView) window.findViewById(R.id.iv_RoadworkE);
            ll_RoadworkE = (LinearLayout) window.findViewById(R.id.ll_RoadworkE);

            /* 现场地址*/
            f_Emptyaddres = (FrameLayout) window.findViewById(R.id.f_Emptyaddres);
            iv_Emptyaddres = (ImageView) window.findViewById(R.id.iv_Emptyaddres);
            ll_Emptyaddres = (LinearLayout) window.findViewById(R.id.ll_Emptyaddres);
        /*创建完成*/

            //关闭
            iv_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogEmpty.dismiss();
                }
            });


            //路标照片拍照
            f_Roidsign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLog.e("f_Roidsign--------------->"+f_Roidsign);
                    // Each frame stores its upload type and its own id before opening the gallery;
                    // the id routes the result in manageImg and orderUploadPicSuccess.
                    picType="roidsign";
                    picId=R.id.f_Roidsign;
                    takePhoto();
                }
            });
            f_RoadworkE.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    picType="roadwork";
                    picId=R.id.f_RoadworkE;
                    takePhoto();
                }
            });
            f_Emptyaddres.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLog.e("f_Emptyaddres--------------->"+f_Emptyaddres);
                    picType="emptyaddress";
                    picId=R.id.f_Emptyaddres;
                    takePhoto();
                }
            });

            tv_Commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in this order and only the first missing item is toasted: reason
                    // text, road-sign photo (isRoidsign), construction-sheet photo (isRoadworkE),
                    // then site photo (isEmptyaddres).
                    if(TextUtils.isEmpty(et_EmptyData.getText().toString())){
                        MyToast.shortShow(mContext,"请输入空驶原因");
                    }else if(!isRoidsign){
                        MyToast.shortShow(mContext,"请上传路标照片");
                    }else if(!isRoadworkE){
                       MyToast.shortShow(mContext,"请上传施工单照片");
                    }else if(!isEmptyaddres){
                        MyToast.shortShow(mContext,"请上传放空地点（含车牌、放空场景）照片");
                    }else{
                        //提交
                        tmpOrderId=""+orderDetailsBeanT.getId();
                    }
                }
            });
        }
        dialogEmpty.show();
    }

    private void takePhoto() {
        // Opens the image gallery in single-selection mode; the chosen file comes back through
        // onActivityResult with PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.Picstyle)
                .compressSavePath("/temp")
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Stage 0 accepts the order with the address and a "lon,lat" string, so tmpLon "120.1" and
     * tmpLat "30.2" give "120.1,30.2"; any other stage rejects it.
     */
    private void acceptOrder(String orderId, int stage) {
        if (stage == 0) {
            mPresenter.acceptOrder(orderId, tmpAddrs,(tmpLon+","+tmpLat));
        } else {
            mPresenter.rejectOrder(orderId);
        }
    }

    private void initOptionPicker() {//条件选择器初始化
        // The callback receives list positions, and only options1 is used; the chosen reason's
        // label text, not its ProvinceBean id, goes to reassignOrder together with tmpOrderId and
        // the location.
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                MyLog.e("---------->" + options1Items.get(options1).getPickerViewText());
                mPresenter.reassignOrder(tmpOrderId,options1Items.get(options1).getPickerViewText(),tmpAddrs,(tmpLon+","+tmpLat));
            }
        })
                .setTitleColor(0xff47a1fa)
                .setContentTextSize(18)
                .setDividerColor(0)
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
        // The picker shows options1Items in insertion order, so the position 2 preselected above
        // is the third entry added by getOptionData.
        pvOptions.setPicker(options1Items);
    }

    private void getOptionData() {
        // Entries appear in this display order; their ProvinceBean ids 3, 0, 2, 1, 5, 4 do not
        // follow it, and only the label reaches the presenter.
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
        MyLog.e("requestCode--->"+requestCode);
        MyLog.e("data--->"+data);
        // With no Intent there is nothing to read, so the method stops before the request code is
        // checked.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used; an empty list leaves the upload state as
                // it was.
                if (pathList.size() > 0) {
                    String path = pathList.get(0).getPath();
                    MyLog.e("pathList.get(1)---->"+path);
                    if (path.contains("PictureSelector")){
                        // This runs before manageImg starts the upload, so the value sent with
                        // that upload belongs to this pick.
                        tmpPicType = 1;
                    }else{
                        tmpPicType = 0;
                    }
                    manageImg(path);
                }
                break;
        }
    }

    /* 压缩并上传选中的图片 */
    public void manageImg(String path){
        if(path != null){
            try {
                // An IOException from compression is printed and ends the method, so no upload
                // starts and the flags stay unchanged.
                imgFile = new Compressor(getActivity()).compressToFile(new File(path));
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            MyLog.e("imgFile----------->"+imgFile);
            // A null compressed file also stops here before any upload.
            if(imgFile == null){
                return;
            }
            MyLog.e("picId----------->"+picId);
            // All three frames send the same arguments, with picType telling them apart; a picId
            // that matches none of them, such as the default 0 before any frame is tapped, uploads
            // nothing.
            switch (picId){
                case R.id.f_Roidsign:

                    MyLog.e("tmpOrderId----------->"+tmpOrderId);
                    MyLog.e("picType----------->"+picType);
                    MyLog.e("imgFile----------->"+imgFile);
                    MyLog.e("tmpLon----------->"+tmpLon+tmpLat);
                    MyLog.e("tmpAddrs----------->"+imgFile);

                    mPresenter.orderUploadPic(tmpOrderId,picType,
                            tmpPicType,
                            (tmpLon +","+ tmpLat),tmpAddrs, imgFile);
                    break;
                case R.id.f_RoadworkE:
                    mPresenter.orderUploadPic(tmpOrderId,picType,
                            tmpPicType,
                            (tmpLon +","+ tmpLat),tmpAddrs, imgFile);

                    break;
                case R.id.f_Emptyaddres:
                    MyLog.e("tmpOrderId----------->"+tmpOrderId);
                    MyLog.e("tmpPicType----------->"+tmpPicType);
                    MyLog.e("tmpLon----------->"+tmpLon+tmpLat);
                    MyLog.e("tmpAddrs----------->"+imgFile);
                    mPresenter.orderUploadPic(tmpOrderId,picType,
                            tmpPicType,
                            (tmpLon +","+ tmpLat),tmpAddrs, imgFile);
                    break;


            }
            }
    }

    /* 上传图片*/
    @Override
    public void orderUploadPicSuccess(PictureBean picRespBeab) {
        MyToast.shortShow(mContext,"照片上传成功");
        MyLog.e("照片上传成功------->"+picId);
        MyLog.e("照片上传成功----imgFile--->"+imgFile);


        // Fills the preview of the frame named by picId with the compressed file, hides that
        // frame's prompt layout and sets the flag that the commit button checks.
        switch (picId){
            case R.id.f_Roidsign:


                // Picasso shows icon_logo while loading and on failure, and fit() scales the image
                // to the ImageView's size.
                Picasso.with(getActivity()).load(imgFile).placeholder(R.mipmap.icon_logo).error(R.mipmap.icon_logo).fit().tag(getActivity()).into(iv_Roidsign);
                ll_Roidsign.setVisibility(View.GONE);
                iv_Roidsign.setVisibility(View.VISIBLE);
                isRoidsign=true;
                break;
            case R.id.f_RoadworkE:
                Picasso.with(getActivity()).load(imgFile).placeholder(R.mipmap.icon_logo).error(R.mipmap.icon_logo).fit().tag(getActivity()).into(iv_RoadworkE);
                ll_RoadworkE.setVisibility(View.GONE);
                iv_RoadworkE.setVisibility(View.VISIBLE);
                isRoadworkE=true;
                break;
            case R.id.f_Emptyaddres:
                Picasso.with(getActivity()).load(imgFile).placeholder(R.mipmap.icon_logo).error(R.mipmap.icon_logo).fit().tag(getActivity()).into(iv_Emptyaddres);
                ll_Emptyaddres.setVisibility(View.GONE);
                iv_Emptyaddres.setVisibility(View.VISIBLE);
                isEmptyaddres=true;
                break;

        }
    }

    @Override
    public void orderUploadPicError(String error) {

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
    public void changeOrderAddrsSuccess() {

    }

    @Override
    public void changeOrderAddrsError(String error) {

    }

    @Override
    public void toendOrderAddrsSuccess() {

    }

    @Override
    public void toendOrderAddrsError(String error) {

    }

    @Override
    public void emptyOrderSuccess() {

    }

    @Override
    public void emptyOrderError(String error) {

    }

    @Override
    public void getMerchantOrderListData(CaseOrderBean orderListBean) {
        ld.close();

        MyLog.e("getOrderListData----->" + orderListBean.getTotal());
        // When the reply's total is 0, the error view is shown, load-more is switched off with
        // setNoMoreData(true), and any running refresh or load-more animation is ended.
        if (orderListBean.getTotal() == 0) {
            caseOrderAdapter.notifyDataSetChanged();
            multipleStatusView.showError();
            smartRefreshLayout.setNoMoreData(true);
            // Finish is called only for the features that are enabled.
            if (smartRefreshLayout.isEnableRefresh()) {
                smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
            }
            if (smartRefreshLayout.isEnableLoadMore()) {
                smartRefreshLayout.finishLoadMore();
            }
            return;
        }
        MyLog.e("getData----->" + orderListBean.getData());
        // Rows are appended, so a page-1 request must follow a clear, which refresh, initOrderData
        // and messageEventBus each do first.
        orderList.addAll(orderListBean.getData());
        multipleStatusView.showContent();
        caseOrderAdapter.notifyDataSetChanged();

        if (smartRefreshLayout.isEnableRefresh()) {
            smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
        }
        if (smartRefreshLayout.isEnableLoadMore()) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getMerchantOrderListDataError(String error) {
        ld.close();
        // Undoes the load-more increment so the failed page is asked for again next time, while
        // page 1 stays 1.
        if (pageNum > 1) {
            pageNum--;
        }
        // The error view replaces the list only when no rows are loaded; otherwise the rows
        // already shown remain.
        if (orderList.size() == 0) {
            multipleStatusView.showError();
        }
        smartRefreshLayout.finishRefresh(TimeUtils.REFRASH_TIME);
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void exitLogin() {
        // Opens the login screen and then blanks the value stored in SPUtils under the key
        // "token".
        startActivity(new Intent(mContext, LoginActivity.class));
        SPUtils.put(mContext, "token", "");
    }

    @Override
    public void cancelOrderMerchantSuccess() {
        MyToast.shortShow(mContext, "订单已取消");
        // The list is reloaded from page 1 with 20 rows. pageNum is reset to 1.
        initOrderData();
    }

    @Override
    public void cancelOrderMerchantError(String error) {
        // Shows the presenter's error text as given.
        MyToast.shortShow(mContext, error);
    }

    @Override
    public void takeBackOrderMerchantSuccess() {
        MyToast.shortShow(mContext, "案件已收回");
        initOrderData();
    }

    @Override
    public void takeBackOrderMerchantError(String error) {
        MyToast.shortShow(mContext, error);
    }

    @Override
    public void rejectOrderMerchantSuccess() {

    }

    @Override
    public void rejectOrderMerchantError(String error) {

    }

    @Override
    public void regainOrderMerchantSuccess() {
        MyToast.shortShow(mContext, "案件已收回");
        initOrderData();
    }

    @Override
    public void regainOrderMerchantError(String error) {
        MyToast.shortShow(mContext, error);
    }


    /**
     * Same reset as a pull-to-refresh but without the refresh animation or the loading dialog;
     * runs after a cancel, take-back or regain succeeds.
     */
    private void initOrderData() {
        pageNum = 1;
        orderList.clear();
        if (caseOrderAdapter != null) {
            caseOrderAdapter.notifyDataSetChanged();
        }
        mPresenter.getMerchantOrderList(orderType, 1, 20);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; without it the bus would keep a reference to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MainOrderEvent mainOrderEvent) {
        // Only type 1 reloads from page 1, and other types are ignored; ThreadMode.MAIN delivers
        // this on the main thread, where the adapter may be updated.
        if (mainOrderEvent.getType() == 1) {
            pageNum = 1;
            orderList.clear();
            if (caseOrderAdapter != null) {
                caseOrderAdapter.notifyDataSetChanged();
            }
            mPresenter.getMerchantOrderList(orderType, 1, 20);
        }
    }
}
