/*
 * Shows each order picture in a row: Glide loads the bean's picture source into pic_img using the
 * adapter's context, and the view is registered as a child click target.
 */
package com.dalberix.driver.ycyh.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;

import java.util.List;

public class CarPicAdapter extends BaseQuickAdapter<OrderDetailsBean.PictureBean, BaseViewHolder> {
    private Context context;
    public CarPicAdapter(Context context, int layoutResId, List<OrderDetailsBean.PictureBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderDetailsBean.PictureBean bean) {

        ImageView picImage = (ImageView) helper.getView(R.id.pic_img);

        Glide.with(context)
                .load(bean.getPicture())
                .into(picImage);

        // Taps on pic_img reach the adapter's item-child click listener along with the row
        // position; no handler is set here.
        helper.addOnClickListener(R.id.pic_img);
    }

    public void setDataList(List<OrderDetailsBean.PictureBean> dataList) {

    }
}
