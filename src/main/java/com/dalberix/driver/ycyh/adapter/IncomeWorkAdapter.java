/*
 * Binds each order into a list row, with two switches deciding what the row shows. The order's
 * status picks the label colour and text, which timestamp is shown, and which action panel is
 * visible; the panel is only changed when the adapter was built with type 1, except for status 4.
 * The order's type picks the label and icon. The click handlers on the row's buttons and areas
 * pass the bound item to one listener, which is set through setOnLayoutClickListener and read only
 * when a click happens.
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
import com.dalberix.driver.ycyh.entity.OrderListBean;
import com.dalberix.driver.ycyh.utils.DateUtils;

import java.util.List;

public class IncomeWorkAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * The only value checked is 1. It lets the status branches switch the waiting, working and
     * next-step panels. With any other value those branches leave panel visibility as it was,
     * whether from the layout or from an earlier binding of a recycled row.
     */
    private int tmpType;


    public IncomeWorkAdapter(Context context, int layoutId, List<OrderListBean.DataBean> dataList, int type) {
        super(layoutId, dataList);
        this.context = context;
        this.tmpType = type;
    }


    @Override
    protected void convert(BaseViewHolder holder, final OrderListBean.DataBean item) {
        final ImageView helpTypeImage = holder.getView(R.id.iv_HelpType);
        final TextView helpTypeText = holder.getView(R.id.tv_HelpType);
        final TextView startAddrText = holder.getView(R.id.tv_StartAddr);
        final TextView endAddrText = holder.getView(R.id.tv_EndAddr);
        final TextView toastText = holder.getView(R.id.tv_Toast);
        final TextView toastaText = holder.getView(R.id.tv_Toasta);
        final TextView orderNumText = holder.getView(R.id.tv_OrderNum);
        final TextView carNumText = holder.getView(R.id.tv_CarNum);
        final TextView helpUsrNameText = holder.getView(R.id.tv_HelpUsrName);
        final TextView helpUsrMobileText = holder.getView(R.id.tv_HelpUsrMobile);
        final TextView acceptOrderText = holder.getView(R.id.tv_AcceptOrder);
        final TextView rejectOrderText = holder.getView(R.id.tv_RejectOrder);
        final TextView emptyDriverText = holder.getView(R.id.tv_EmptyDriver);
        final TextView reassignmentText = holder.getView(R.id.tv_Reassignment);
        final TextView helpTimeText = holder.getView(R.id.tv_HelpTime);
        final TextView helpTimeToastText = holder.getView(R.id.tv_HelpTimeToast);
        final TextView toastaaText = holder.getView(R.id.tv_Toastaa);

        final LinearLayout wattingLayout = holder.getView(R.id.ll_Watting);
        final LinearLayout workingLayout = holder.getView(R.id.ll_Working);
        final LinearLayout topTitleLayout = holder.getView(R.id.cl_TopTitle);
        final LinearLayout timeLayout = holder.getView(R.id.ll_Time);
        final LinearLayout workingNextLayout = holder.getView(R.id.ll_WorkingNext);
        int type = item.getType();
        // Appending "" makes this the CharSequence overload of setText. An int would be taken as a
        // string resource id.
        orderNumText.setText(item.getId() + "");
        // Statuses 1 and 2 share this branch and 3 has its own. They differ only in which panel is
        // shown: working for 1 and 2, next step for 3. Both use the same colour, text and
        // departure time.
        if (item.getStatus() == 2 || item.getStatus() == 1) {
            if (tmpType == 1) {
                wattingLayout.setVisibility(View.GONE);
                workingLayout.setVisibility(View.VISIBLE);
                workingNextLayout.setVisibility(View.GONE);
                toastaaText.setVisibility(View.GONE);
            }
            holder.setTextColor(R.id.tv_Toast, context.getResources().getColor(R.color.colorAccent));
            holder.setTextColor(R.id.tv_Toasta, context.getResources().getColor(R.color.colorAccent));
            toastText.setText("服务中");
            helpTimeToastText.setText("(预计救援)");
            helpTimeText.setText(DateUtils.stampToDate(item.getDepart_time()));
        } else if (item.getStatus() == 3) {
            if (tmpType == 1) {
                wattingLayout.setVisibility(View.GONE);
                workingLayout.setVisibility(View.GONE);
                workingNextLayout.setVisibility(View.VISIBLE);
                toastaaText.setVisibility(View.GONE);
            }
            holder.setTextColor(R.id.tv_Toast, context.getResources().getColor(R.color.colorAccent));
            holder.setTextColor(R.id.tv_Toasta, context.getResources().getColor(R.color.colorAccent));
            toastText.setText("服务中");
            helpTimeToastText.setText("(预计救援)");

            helpTimeText.setText(DateUtils.stampToDate(item.getDepart_time()));

        } else if (item.getStatus() == 4) {
            workingLayout.setVisibility(View.GONE);
            wattingLayout.setVisibility(View.GONE);
            workingNextLayout.setVisibility(View.GONE);
            toastaaText.setVisibility(View.GONE);
            helpTimeToastText.setText("(完成救援)");
            helpTimeText.setText(DateUtils.stampToDate(item.getService_time()));
        } else {
            // Every status outside 1 to 4, including 0 and negatives, lands here. It shows the
            // waiting panel when tmpType is 1, a grey label and the creation time.
            if (tmpType == 1) {
                workingLayout.setVisibility(View.GONE);
                wattingLayout.setVisibility(View.VISIBLE);
                workingNextLayout.setVisibility(View.GONE);
            }
            holder.setTextColor(R.id.tv_Toast, context.getResources().getColor(R.color.txt9c));
            holder.setTextColor(R.id.tv_Toasta, context.getResources().getColor(R.color.txt9c));
            toastText.setText("查看详情");
            helpTimeToastText.setText("(下单时间)");
            helpTimeText.setText(DateUtils.stampToDate(item.getCreate_time()));
        }
        // The number is masked only when its trimmed length is exactly 11, keeping the first three
        // and last four digits: "12345678901" becomes "123****8901". Any other length clears the
        // field.
        helpUsrMobileText.setText("");
        // getPhone() must not be null here, since trim is called on it directly.
        if (!TextUtils.isEmpty(item.getPhone().trim())) {
            if (item.getPhone().trim().length() == 11) {
                helpUsrMobileText.setText(item.getPhone().trim().substring(0, 3) + "****" + item.getPhone().trim().substring(7, 11));

            }
        }
        // A type outside 1 to 12 matches no branch, so a recycled row keeps the label and icon
        // from its previous item.
        if (type == 1) {
            holder.setText(R.id.tv_HelpType, "拖车救援");
            helpTypeImage.setImageResource(R.mipmap.item_car);
        } else if (type == 2) {
            holder.setText(R.id.tv_HelpType, "搭电救援");
            helpTypeImage.setImageResource(R.mipmap.item_power);
        } else if (type == 3) {
            holder.setText(R.id.tv_HelpType, "换胎救援");
            helpTypeImage.setImageResource(R.mipmap.item_t);
        } else if (type == 4) {
            holder.setText(R.id.tv_HelpType, "困境救援");
            helpTypeImage.setImageResource(R.mipmap.item_k);
        } else if (type == 5) {
            holder.setText(R.id.tv_HelpType, "其他");
            helpTypeImage.setImageResource(R.mipmap.item_qt);
        }  else if (type == 6) {
            holder.setText(R.id.tv_HelpType, "紧急加水");
            helpTypeImage.setImageResource(R.mipmap.item_js);
        } else if (type == 7) {
            holder.setText(R.id.tv_HelpType, "现场抢修");
            helpTypeImage.setImageResource(R.mipmap.item_qx);
        } else if (type == 8) {
            holder.setText(R.id.tv_HelpType, "充气救援");
            helpTypeImage.setImageResource(R.mipmap.item_cq);
        } else if (type == 9) {
            holder.setText(R.id.tv_HelpType, "车在地库");
            helpTypeImage.setImageResource(R.mipmap.item_dk);
        } else if (type == 10) {
            holder.setText(R.id.tv_HelpType, "吊车起重");
            helpTypeImage.setImageResource(R.mipmap.item_dc);
        } else if (type == 11) {
            holder.setText(R.id.tv_HelpType, "轿车拖运");
            helpTypeImage.setImageResource(R.mipmap.item_ty);
        } else if (type == 12) {
            holder.setText(R.id.tv_HelpType, "紧急送油");
            helpTypeImage.setImageResource(R.mipmap.item_jy);
        }

        // These four fields are set for every type, unlike OrderDetailsAdapter, which fills them
        // only for type 1.
        carNumText.setText(item.getCar_no());
        helpUsrNameText.setText(item.getContact());
        startAddrText.setText(item.getAddress());
        endAddrText.setText(item.getDestination());

        // The handlers are attached again on every bind, replacing those of the recycled view, so
        // each click reports the item currently shown. The listener must be set before the first
        // click reaches any of them.
        acceptOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAccept(item);
            }
        });
        rejectOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onReject(item);
            }
        });
        emptyDriverText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEmpty(item);
            }
        });
        reassignmentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onReassignment(item);
            }
        });
        topTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOrderDetails(item);
            }
        });
        // The next-step panel is clickable even while hidden. Clicks can only reach it when it is
        // visible, which happens for status 3 with tmpType 1.
        workingNextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.WorkingNext(item);
            }
        });
    }

    public void setOnLayoutClickListener(OnLayoutClickListener listener) {
        this.listener = listener;
    }

    private OnLayoutClickListener listener;

    /**
     * Each callback receives the DataBean bound to the row that was clicked. WorkingNext is fired
     * from the next-step panel and onOrderDetails from the top title area.
     */
    public interface OnLayoutClickListener {

        void onAccept(OrderListBean.DataBean item);

        void onReject(OrderListBean.DataBean item);

        void onEmpty(OrderListBean.DataBean item);

        void onReassignment(OrderListBean.DataBean item);

        void WorkingNext(OrderListBean.DataBean item);

        void onOrderDetails(OrderListBean.DataBean item);
    }
}
