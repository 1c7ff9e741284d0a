/*
 * Shows order pictures as thumbnails. Glide loads each image from getDoman() joined with
 * getThumb(), and the image view is registered for BaseQuickAdapter's child-click handling.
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

public class PicAdapter extends BaseQuickAdapter<OrderDetailsBean.PictureBean, BaseViewHolder> {
    private Context context;

    public PicAdapter(Context context, int layoutId, List<OrderDetailsBean.PictureBean> dataList) {
        super(layoutId, dataList);
        this.context = context;
    }

    public void setDataList(List<OrderDetailsBean.PictureBean> datas){

    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailsBean.PictureBean bean) {
        ImageView picImage = holder.getView(R.id.pic_img);
        // The two strings are joined as they are, with no separator added, so the result is the
        // full address Glide loads. Glide.with(context) ties the request to that context's
        // lifecycle.
        Glide.with(context).load(bean.getDoman()+bean.getThumb()).into(picImage);
        // Taps on the picture reach the adapter's item-child click listener with the row position.
        holder.addOnClickListener(R.id.pic_img);
    }
}
