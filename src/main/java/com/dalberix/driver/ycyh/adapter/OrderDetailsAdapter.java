/*
 * Binds each order into a list row with a status-driven panel and a type-driven label. Statuses 2
 * and 3 show the working panel and an accent label. Every other status shows the waiting panel and
 * a grey label, and panel visibility is set on every bind. Button and details-area clicks pass the
 * bound item to the listener set through setOnLayoutClickListener.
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
import com.dalberix.driver.ycyh.entity.OrderListBean;

import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {
    private Context context;

    public OrderDetailsAdapter(Context context, int layoutId, List<OrderListBean.DataBean> dataList) {
        super(layoutId, dataList);
        this.context = context;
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
        final TextView acceptOrderText = holder.getView(R.id.tv_AcceptOrder);
        final TextView rejectOrderText = holder.getView(R.id.tv_RejectOrder);
        final TextView emptyDriverText = holder.getView(R.id.tv_EmptyDriver);
        final TextView reassignmentText = holder.getView(R.id.tv_Reassignment);
        final LinearLayout wattingLayout = holder.getView(R.id.ll_Watting);
        final LinearLayout workingLayout = holder.getView(R.id.ll_Working);
        final LinearLayout detailsLayout = holder.getView(R.id.ll_Details);
        int type = item.getType();
        // The concatenation selects the CharSequence overload of setText, so the id is not read as
        // a resource id.
        orderNumText.setText(item.getId() + "");
        // Status 1 and status 4 fall into the waiting branch here, unlike in IncomeWorkAdapter,
        // where both have branches of their own.
        if (item.getStatus() == 3||item.getStatus() == 2) {
            wattingLayout.setVisibility(View.GONE);
            workingLayout.setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tv_Toast, context.getResources().getColor(R.color.colorAccent));
            holder.setTextColor(R.id.tv_Toasta, context.getResources().getColor(R.color.colorAccent));
            toastText.setText("服务中");
        } else {
            workingLayout.setVisibility(View.GONE);
            wattingLayout.setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tv_Toast, context.getResources().getColor(R.color.txt9c));
            holder.setTextColor(R.id.tv_Toasta, context.getResources().getColor(R.color.txt9c));
            toastText.setText("查看详情");
        }
        // Only type 1 fills car number, contact, addresses and masked phone. For other types those
        // fields are cleared. The mask takes characters 0–2 and 7–10 of the trimmed phone when it
        // has at least 11 characters; a shorter phone leaves the field empty. Characters
        // after the eleventh are not shown.
        holder.setText(R.id.tv_CarNum, "")
                .setText(R.id.tv_HelpUsrName, "")
                .setText(R.id.tv_StartAddr, "")
                .setText(R.id.tv_EndAddr, "")
                .setText(R.id.tv_HelpUsrMobile, "");
        // Types outside 1 to 12 change neither the label nor the icon, so a recycled row keeps its
        // previous ones.
        if (type == 1) {
            holder.setText(R.id.tv_HelpType, "拖车救援")
                    .setText(R.id.tv_CarNum, item.getCar_no())
                    .setText(R.id.tv_HelpUsrName, item.getContact())
                    .setText(R.id.tv_StartAddr, item.getAddress())
                    .setText(R.id.tv_EndAddr, item.getDestination())
                    .setText(R.id.tv_HelpUsrMobile, maskPhone(item.getPhone()));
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
        }else if (type == 6) {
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

        // Handlers are rebound on each bind so a recycled row reports its current item. The
        // listener field is read at click time and must be set by then.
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
        // Here the details callback comes from the details area, not from the top title as in
        // IncomeWorkAdapter.
        detailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOrderDetails(item);
            }
        });
    }

    public void setOnLayoutClickListener(OnLayoutClickListener listener) {
        this.listener = listener;
    }

    private static String maskPhone(String phone) {
        // Trimming first means spaces around the number do not count toward the 11-character
        // minimum. phone must not be null.
        String p = phone.trim();
        if (p.length() >= 11) {
            return p.substring(0, 3) + "****" + p.substring(7, 11);
        }
        return "";
    }

    private OnLayoutClickListener listener;

    /**
     * There is no next-step callback here. Each method receives the item of the clicked row.
     */
    public interface OnLayoutClickListener {

        void onAccept(OrderListBean.DataBean item);

        void onReject(OrderListBean.DataBean item);

        void onEmpty(OrderListBean.DataBean item);

        void onReassignment(OrderListBean.DataBean item);

        void onOrderDetails(OrderListBean.DataBean item);
    }
}
