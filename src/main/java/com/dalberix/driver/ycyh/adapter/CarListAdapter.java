/*
 * Binds each vehicle record to a list row, showing the license plate and a GPS label. The GPS
 * label's text and color depend on whether the record has a device value. Taps on the header, the
 * edit icon and the delete icon all go to one OnLayoutClickListener with the row's record, so
 * setOnLayoutClickListener must be called before the list can be tapped.
 */
package com.dalberix.driver.ycyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.entity.CarBean;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarBean.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Receives the row taps. It stays null until setOnLayoutClickListener is called, and the click
     * handlers call it without a check.
     */
    private OnLayoutClickListener listener;
    public CarListAdapter(Context context, int layoutResId, List<CarBean.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CarBean.DataBean item) {

        LinearLayout topTitleLayout = (LinearLayout) helper.getView(R.id.cl_TopTitle);
        ImageView editIcon = (ImageView) helper.getView(R.id.iv_Edit);
        ImageView delIcon = (ImageView) helper.getView(R.id.iv_Del);
        TextView gpsText = (TextView) helper.getView(R.id.tv_CarGps);
        helper.setText(R.id.tv_CarNum, item.getLicense());
        // TextUtils.isEmpty treats null and "" as no device and shows the red label; any other
        // value, even whitespace, shows the accent-colored label.
        if (TextUtils.isEmpty(item.getDevice())){

            gpsText.setText("未安装");
            gpsText.setTextColor(context.getResources().getColor(R.color.red));
        }else {

            gpsText.setText("已安装");
            gpsText.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }



        // Handlers are set anew on every bind, so a recycled row reports the record it shows now
        // rather than the one it was first bound to.
        topTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onChoice(item);
            }
        });

        editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEdit(item);
            }
        });

        delIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDel(item);
            }
        });

    }

    /**
     * Callbacks for the three tap targets, each given the record bound to the tapped row.
     */
    public interface OnLayoutClickListener{

        void onChoice(CarBean.DataBean data);
        void onEdit(CarBean.DataBean data);
        void onDel(CarBean.DataBean data);
    }
    /**
     * Handlers read this field when they are clicked, so replacing the listener also affects rows
     * already on screen.
     */
    public void setOnLayoutClickListener(OnLayoutClickListener listener){

        this.listener = listener;
    }

    public void setDataList(List<CarBean.DataBean> dataList) {

    }
}
