package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.adapter.PicAdapter;
import com.dalberix.driver.ycyh.adapter.StepAdapter;
import com.dalberix.driver.ycyh.base.BaseMvpActivity;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.ProvinceBean;
import com.dalberix.driver.ycyh.presenter.LoginPresenter;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.view.SpacesItemDecoration;
import com.dalberix.driver.ycyh.view.dialog.IDialog;
import com.dalberix.driver.ycyh.view.dialog.SYDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one order's photos and timeline, and lets the driver reassign the order or change the
 * rescue address.
 */
public class OrderDetailsActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.loginView, AMapLocationListener {

    public RecyclerView picListView;

    private PicAdapter picAdapter;

    RecyclerView stepListView;

    private StepAdapter stepAdapter;

    OrderDetailsBean orderDetailsBeanTmp;
    private String tmpOrderId;

    private OptionsPickerView pvOptions;
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();


    List<OrderDetailsBean.PictureBean> picList = new ArrayList<>();
    List<OrderDetailsBean.TimelineBean> stepList = new ArrayList<>();

    private Intent intent;

    private String tmpLon;
    private String tmpLat;
    private String tmpAddrs;

    private void initAdapter() {
        // The photo grid shows four columns.
        picListView.setLayoutManager(new GridLayoutManager(this, 4));
        picListView.setNestedScrollingEnabled(true);
        picListView.addItemDecoration(new SpacesItemDecoration(10));
        picAdapter = new PicAdapter(this, R.layout.item_pic, picList);
        picListView.setAdapter(picAdapter);
        // This call overrides the setNestedScrollingEnabled(true) above, so nested scrolling stays
        // off for the picture grid.
        picListView.setNestedScrollingEnabled(false);

        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.pic_img:
                        Intent intent = new Intent(OrderDetailsActivity.this, WebViewActivity.class);
                        // i is the adapter position in picList. The page URL is the domain and
                        // picture path joined with no separator.
                        MyLog.e("web-------->" + picList.get(i).getDoman() + picList.get(i).getPicture());
                        intent.putExtra("webUrl", picList.get(i).getDoman() + picList.get(i).getPicture());
                        startActivity(intent);
                        break;
                }
            }
        });

        stepListView.setLayoutManager(new LinearLayoutManager(this));
        stepListView.addItemDecoration(new SpacesItemDecoration(10));
        stepAdapter = new StepAdapter(mContext, R.layout.item_order_location, stepList);
        stepListView.setAdapter(stepAdapter);
        stepListView.setNestedScrollingEnabled(false);

    }

    private void initOptionPicker() {//条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                MyLog.e("---------->" + options1Items.get(options1).getPickerViewText());
                // Whatever tmpOrderId holds is also what seletAddrDialog passes on to
                // MapSearchActivity.
                tmpOrderId = orderDetailsBeanTmp.getId() + "";
                // The server receives the option's display text, not its ProvinceBean id. Location
                // is sent as "lon,lat", for example "116.4,39.9".
                mPresenter.reassignOrder(tmpOrderId, options1Items.get(options1).getPickerViewText(), tmpAddrs, tmpLon + "," + tmpLat);
            }
        }).setTitleColor(-12082694).setContentTextSize(18).setDividerColor(Color.TRANSPARENT)
                .setSelectOptions(2)
                .setBgColor(-263173)
                .setTitleBgColor(-263173)
                .setCancelColor(-12082694)
                .setSubmitColor(-12082694)
                .setTextColorCenter(-12082694).isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x90000000) //设置外部遮罩颜色
                .build();

        pvOptions.setPicker(options1Items);

    }

    /**
     * The picker reports list positions, so the display order here matters and the ids are not
     * sorted. The list must be filled before initOptionPicker hands it to the picker.
     */
    private void getOptionData() {
        //======添加option数据
        options1Items.add(new ProvinceBean(3, "服务变理", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(0, "无法按时到达现场", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(2, "无施救能力", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(1, "施救车型不符", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(5, "其它", "描述部分", "其他数据"));
        options1Items.add(new ProvinceBean(4, "区域禁行", "描述部分", "其他数据"));
    }

    /**
     * Asks whether to change the rescue address, and on "是" opens MapSearchActivity for the
     * current order.
     */
    private void seletAddrDialog() {
        new SYDialog.Builder(this)
                .setTitle("")
                .setContent("是否修改当前救援地址")
                .setPositiveButton("是", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        intent = new Intent(mContext, MapSearchActivity.class);
                        intent.putExtra("orderId", tmpOrderId);
                        // MapSearchActivity receives type 53 when getPic_start() is 0, and 54 for
                        // any other value.
                        if (orderDetailsBeanTmp.getPic_start() == 0) {
                            intent.putExtra("type", 53);
                        } else {
                            intent.putExtra("type", 54);
                        }
                        startActivity(intent);
                    }
                })
                .setNegativeButton("否", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();

    }

}
