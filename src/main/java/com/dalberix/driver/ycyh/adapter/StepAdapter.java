package com.dalberix.driver.ycyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.utils.DateUtils;

import java.util.List;

/**
 * 订单进度时间线：每行一步，显示说明、时间和地点（没有地点时不显示那一行）。
 * 行布局（item_order_location）里要有 tv_StepTitle、tv_StepTime、tv_StepAddr 三个 TextView。
 */
public class StepAdapter extends BaseQuickAdapter<OrderDetailsBean.TimelineBean, BaseViewHolder> {
    public StepAdapter(Context context, int layoutId, List<OrderDetailsBean.TimelineBean> dataList) {
        super(layoutId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailsBean.TimelineBean item) {
        TextView titleText = holder.getView(R.id.tv_StepTitle);
        TextView timeText = holder.getView(R.id.tv_StepTime);
        TextView addrText = holder.getView(R.id.tv_StepAddr);
        titleText.setText(item.getTitle());
        timeText.setText(DateUtils.stampToDate(item.getCreate_time()));
        if (TextUtils.isEmpty(item.getAddress())) {
            addrText.setVisibility(View.GONE);
        } else {
            addrText.setVisibility(View.VISIBLE);
            addrText.setText(item.getAddress());
        }
    }
}
