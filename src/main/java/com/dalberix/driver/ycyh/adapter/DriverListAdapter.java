/*
 * Binds each driver record to a row showing the name, plate and phone, plus a status label whose
 * text and color depend on the status code. Tapping the header or the edit icon calls onEdit, and
 * the delete icon calls onDel, each with the row's record. The listener must be set before any
 * tap.
 */
package com.dalberix.driver.ycyh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.entity.DriverListBean;

import java.util.List;

public class DriverListAdapter extends BaseQuickAdapter<DriverListBean.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * Stays null until setOnLayoutClickListener is called; every click handler calls it directly.
     */
    private OnLayoutClickListener listener;
    public DriverListAdapter(Context context, int layoutResId, List<DriverListBean.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DriverListBean.DataBean item) {

        LinearLayout topTitleLayout = (LinearLayout) helper.getView(R.id.cl_TopTitle);
        ImageView editIcon = (ImageView) helper.getView(R.id.iv_Edit);
        ImageView delIcon = (ImageView) helper.getView(R.id.iv_Del);
        // getMobile must not return null here, because its value is trimmed before display;
        // surrounding spaces are removed, so " 123 " shows as "123".
        helper.setText(R.id.tv_DriverName, item.getNick())
                .setText(R.id.tv_DriverCar, item.getPlate_num())
                .setText(R.id.tv_DriverPhone, item.getMobile().trim());

        TextView statusText = (TextView) helper.getView(R.id.tv_DriverStatus);
        // Codes 1 to 4 each set both a text and a color. Any other code writes neither, so a
        // recycled row keeps the label of the record it showed before.
        if (item.getStatus()==1){

            statusText.setText("空闲");
            statusText.setTextColor(context.getResources().getColor(R.color.txt_green));
        }else if (item.getStatus()==2){

            statusText.setText("停用");
            statusText.setTextColor(context.getResources().getColor(R.color.red));
        }else if(item.getStatus()==3){

            statusText.setText("下线");
            statusText.setTextColor(context.getResources().getColor(R.color.colorWhiteLit1));
        }else if (item.getStatus()==4){

            statusText.setText("任务中");
            statusText.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }

        // The header tap goes to onEdit as well, the same as the edit icon; the interface has no
        // separate selection callback.
        topTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEdit(item);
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

    public interface OnLayoutClickListener{

        void onEdit(DriverListBean.DataBean data);
        void onDel(DriverListBean.DataBean data);
    }
    /**
     * Handlers read this field at click time, so a replacement listener also serves rows already
     * on screen.
     */
    public void setOnLayoutClickListener(OnLayoutClickListener listener){

        this.listener = listener;
    }

    public void setDataList(List<DriverListBean.DataBean> dataList) {

    }
}
