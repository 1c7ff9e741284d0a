/*
 * Shows one row per driver: name, plate, address, distance and phone. Clicks on the top title area
 * are reported through BaseQuickAdapter's child-click mechanism rather than through a listener of
 * its own.
 */
package com.dalberix.driver.ycyh.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.entity.DriverListBean;

import java.util.List;

public class LocationDriverListAdapter extends BaseQuickAdapter<DriverListBean.DataBean, BaseViewHolder> {
    private Context context;
    public LocationDriverListAdapter(Context context, int layoutId, List<DriverListBean.DataBean> dataList) {
        super(layoutId, dataList);
        this.context = context;
    }

    public void setDataList(List<DriverListBean.DataBean> datas){

    }

    @Override
    protected void convert(BaseViewHolder holder, DriverListBean.DataBean bean) {
        // addOnClickListener registers the view with BaseQuickAdapter, so its clicks reach the
        // adapter's item-child click listener together with the row position.
        holder.addOnClickListener(R.id.cl_TopTitle);
        // The range gets the unit appended, so 3.5 shows as "3.5km". getMobile() must not be null,
        // because it is trimmed.
        holder.setText(R.id.tv_DriverName, bean.getNick())
                .setText(R.id.tv_DriverCar, bean.getPlate_num())
                .setText(R.id.tv_DriverAddr, bean.getAddress())
                .setText(R.id.tv_Range, bean.getRange()+"km")
                .setText(R.id.tv_DriverPhone, bean.getMobile().trim());
    }
}
