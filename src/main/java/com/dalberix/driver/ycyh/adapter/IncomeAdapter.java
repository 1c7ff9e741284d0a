/*
 * Binds one order record to each row of a BaseQuickAdapter list. convert reads the record's type,
 * grab flag, status, driver, picture flag, phone and timestamps, and from them sets the row's
 * icons, labels, time text and which action groups are shown. The list mode passed to the
 * constructor (tmpType) decides which action groups a given status may switch on, so one row
 * layout serves two list modes. Each click on a row control is forwarded, with the bound record,
 * to the single OnLayoutClickListener stored by setOnLayoutClickListener. Because rows are
 * recycled, convert attaches fresh click handlers on every bind.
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
import com.dalberix.driver.ycyh.utils.MyLog;

import java.util.List;
import java.util.Timer;


/**
 * Rows are built from OrderListBean.DataBean records held in BaseViewHolder instances supplied by
 * the library.
 */
public class IncomeAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {
    /**
     * Stays null until setOnLayoutClickListener is called, and every click handler in convert
     * dereferences it, so it must be set before any row is clicked.
     */
    private OnLayoutClickListener listener;
    private Context context;
    /**
     * tmpType is fixed by the constructor; convert compares it only with 0 (status 1 or 12) and 1
     * (status 2 or 3) when choosing action groups.
     */
    private int tmpType, tmpStatus, tmpTime;

    public static Timer timer = new Timer();
    public static long midTime;


    /**
     * Reassigned on every convert call, so after binding it refers to the view in the most
     * recently bound row.
     */
    TextView tv_HelpTypeToast;
    long hh, mm, ss;

    /**
     * layoutResId must name a layout containing every view id that convert looks up through
     * holder.getView.
     */
    public IncomeAdapter(Context context, int layoutResId, List<OrderListBean.DataBean> data, int tmpType) {
        super(layoutResId, data);
        this.context = context;
        this.tmpType = tmpType;
    }

    /**
     * Called by the adapter for each visible position, including recycled rows; every visibility
     * it leaves untouched keeps the value from the layout or from the record bound to that row
     * before.
     */
    @Override
    protected void convert(BaseViewHolder holder, OrderListBean.DataBean item) {
        ImageView ivHelpType = holder.getView(R.id.iv_HelpType);
        TextView tvHelpType = holder.getView(R.id.tv_HelpType);
        TextView tvStartAddr = holder.getView(R.id.tv_StartAddr);
        TextView tvEndAddr = holder.getView(R.id.tv_EndAddr);
        TextView tvToast = holder.getView(R.id.tv_Toast);
        TextView tvToasta = holder.getView(R.id.tv_Toasta);
        TextView tvOrderNum = holder.getView(R.id.tv_OrderNum);
        TextView tvCarNum = holder.getView(R.id.tv_CarNum);
        TextView tvHelpUsrName = holder.getView(R.id.tv_HelpUsrName);
        TextView tvHelpUsrMobile = holder.getView(R.id.tv_HelpUsrMobile);
        tv_HelpTypeToast = holder.getView(R.id.tv_HelpTypeToast);
        TextView ivStartLine = holder.getView(R.id.iv_StartLine);
        ImageView ivEndDot = holder.getView(R.id.iv_EndDot);
        View vLine = holder.getView(R.id.v_Line);
        TextView tvAcceptOrder = holder.getView(R.id.tv_AcceptOrder);
        TextView tvRejectOrder = holder.getView(R.id.tv_RejectOrder);
        TextView tvEmptyDriver = holder.getView(R.id.tv_EmptyDriver);
        TextView tvReassignment = holder.getView(R.id.tv_Reassignment);
        TextView tvHelpTime = holder.getView(R.id.tv_HelpTime);
        TextView tvHelpTimeToast = holder.getView(R.id.tv_HelpTimeToast);
        TextView tvToastaa = holder.getView(R.id.tv_Toastaa);


        LinearLayout llWatting = holder.getView(R.id.ll_Watting);
        LinearLayout llWorking = holder.getView(R.id.ll_Working);
        LinearLayout clTopTitle2 = holder.getView(R.id.cl_TopTitle2);
        LinearLayout llTime = holder.getView(R.id.ll_Time);
        LinearLayout llGrabOrder = holder.getView(R.id.ll_GrabOrder);
        TextView tvGrabOrder = holder.getView(R.id.tv_GrabOrder);
        ImageView ivOrderType = holder.getView(R.id.iv_OrderType);

        TextView tvGoEndAddrs = holder.getView(R.id.tv_GoEndAddrs);
        LinearLayout llWorkingNext = holder.getView(R.id.ll_WorkingNext);

        LinearLayout llSupplementPic = holder.getView(R.id.ll_SupplementPic);
        TextView tvSupplementPic = holder.getView(R.id.tv_SupplementPic);
        LinearLayout llFinishHelp = holder.getView(R.id.ll_FinishHelp);
        TextView tvFinishHelp = holder.getView(R.id.tv_FinishHelp);

        int type = item.getType();
        // Concatenating with an empty string turns the id into a String, so setText shows the
        // number itself.
        tvOrderNum.setText(item.getId() + "");
        MyLog.e("order type---------->" + holder);
        MyLog.e("orderDetailsBean---getStatus-->" + item.getStatus());

        // A grab value of 0 selects the item_send icon; any other value selects item_q.
        if (item.getGrab() == 0) {
            ivOrderType.setImageResource(R.mipmap.item_send);
        } else {
            ivOrderType.setImageResource(R.mipmap.item_q);
        }


        item.getStatus();

        // mask the middle digits of an 11-digit phone number
        if (!TextUtils.isEmpty(item.getPhone().trim()) && item.getPhone().trim().length() == 11) {
            // Keeps the first 3 and the last 4 characters. For example, 12345678901 becomes
            // 123****8901. Any other trimmed length clears the mobile text.
            String phone = item.getPhone().trim().substring(0, 3) + "****" + item.getPhone().trim().substring(7, 11);
            tvHelpUsrMobile.setText(phone);
        } else {
            tvHelpUsrMobile.setText("");
        }
        // Types 1 through 12 each set their own label and icon. With no default branch, any other
        // type leaves the previous text and icon in place.
        switch (type) {
            case 1:
                holder.setText(R.id.tv_HelpType, "拖车救援");
                ivHelpType.setImageResource(R.mipmap.item_car);
                break;
            case 2:
                holder.setText(R.id.tv_HelpType, "搭电救援");
                ivHelpType.setImageResource(R.mipmap.item_power);
                break;
            case 3:
                holder.setText(R.id.tv_HelpType, "换胎救援");
                ivHelpType.setImageResource(R.mipmap.item_t);
                break;
            case 4:
                holder.setText(R.id.tv_HelpType, "困境救援");
                ivHelpType.setImageResource(R.mipmap.item_k);
                break;
            case 5:
                holder.setText(R.id.tv_HelpType, "其他");
                ivHelpType.setImageResource(R.mipmap.item_qt);
                break;
            case 6:
                holder.setText(R.id.tv_HelpType, "紧急加水");
                ivHelpType.setImageResource(R.mipmap.item_js);
                break;
            case 7:
                holder.setText(R.id.tv_HelpType, "现场抢修");
                ivHelpType.setImageResource(R.mipmap.item_qx);
                break;
            case 8:
                holder.setText(R.id.tv_HelpType, "充气救援");
                ivHelpType.setImageResource(R.mipmap.item_cq);
                break;
            case 9:
                holder.setText(R.id.tv_HelpType, "车在地库");
                ivHelpType.setImageResource(R.mipmap.item_dk);
                break;
            case 10:
                holder.setText(R.id.tv_HelpType, "吊车起重");
                ivHelpType.setImageResource(R.mipmap.item_dc);
                break;
            case 11:
                holder.setText(R.id.tv_HelpType, "轿车拖运");
                ivHelpType.setImageResource(R.mipmap.item_ty);
                break;
            case 12:
                holder.setText(R.id.tv_HelpType, "紧急送油");
                ivHelpType.setImageResource(R.mipmap.item_jy);
                break;
        }
        // Only types 1, 4 and 11 show the destination and the start-to-end route markers; type 2,
        // for example, hides all four views.
        if (type == 1 || type == 4 || type == 11) {
            tvEndAddr.setVisibility(View.VISIBLE);
            ivStartLine.setVisibility(View.VISIBLE);
            ivEndDot.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
        } else {
            tvEndAddr.setVisibility(View.GONE);
            ivStartLine.setVisibility(View.GONE);
            ivEndDot.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }

        // The status chain below sets the label colours, status text, time caption and time; a
        // status outside 1–5 and 12 changes none of them.
        tmpStatus = item.getStatus();
        MyLog.e("tmpt----getStatus------->" + item.getStatus());
        //当前司机的服务状态
        if (item.getStatus() == 1 || item.getStatus() == 12) {
            MyLog.e("tmpt----------->" + tmpType);
            // Action groups change for status 1 or 12 only in list mode 0. Example: driver_id 0
            // shows llGrabOrder and hides llWatting, while any other driver_id shows llWatting
            // instead.
            if (tmpType == 0) {
                llWorkingNext.setVisibility(View.GONE);
                tvToastaa.setVisibility(View.GONE);
                llWorking.setVisibility(View.GONE);
                MyLog.e("tmpt----getDriver_id------->" + item.getDriver_id());
                if (item.getDriver_id() == 0) {
                    llWatting.setVisibility(View.GONE);
                    llGrabOrder.setVisibility(View.VISIBLE);
                    tv_HelpTypeToast.setVisibility(View.INVISIBLE);
                } else {
                    llWatting.setVisibility(View.VISIBLE);
                    llGrabOrder.setVisibility(View.GONE);
                    tv_HelpTypeToast.setVisibility(View.INVISIBLE);
                }
            }

            // Status 1 or 12 uses the txt9c colour and the details text, and shows the creation
            // time under the order-time caption.
            holder.setTextColor(R.id.tv_Toast, context.getResources().getColor(R.color.txt9c));
            holder.setTextColor(R.id.tv_Toasta, context.getResources().getColor(R.color.txt9c));
            tvToast.setText("查看详情");
            tvHelpTimeToast.setText("(下单时间)");
            tvHelpTime.setText(DateUtils.stampToDate(item.getCreate_time()));
            tvGoEndAddrs.setText("补全照片");
        } else if (item.getStatus() == 2) {
            MyLog.e("tmpt----------->" + tmpType);
            // In list mode 1, status 2 shows only llWorking and hides the waiting, next-step,
            // picture, finish and grab groups.
            if (tmpType == 1) {
                llWatting.setVisibility(View.GONE);
                llWorking.setVisibility(View.VISIBLE);
                llWorkingNext.setVisibility(View.GONE);
                llSupplementPic.setVisibility(View.GONE);
                llFinishHelp.setVisibility(View.GONE);
                tvToastaa.setVisibility(View.GONE);
                llGrabOrder.setVisibility(View.GONE);
            }

            holder.setTextColor(R.id.tv_Toast, context.getResources().getColor(R.color.colorAccent));
            holder.setTextColor(R.id.tv_Toasta, context.getResources().getColor(R.color.colorAccent));
            tvToast.setText("服务中");
            tvHelpTimeToast.setText("(下单时间)");
            tvHelpTime.setText(DateUtils.stampToDate(item.getCreate_time()));
        } else if (item.getStatus() == 3) {
            MyLog.e("tmpt------333----->" + tmpType);
            // In list mode 1, status 3 hides the waiting and grab groups, then chooses the
            // remaining group from the picture flag and the order type.
            if (tmpType == 1) {
                llWatting.setVisibility(View.GONE);
                tvToastaa.setVisibility(View.GONE);
                llGrabOrder.setVisibility(View.GONE);

                // Example: pic_start 0 shows only llSupplementPic. With pic_start 1, type 1 shows
                // llWorkingNext, while type 2 shows llFinishHelp.
                if (item.getPic_start() == 0) {
                    llSupplementPic.setVisibility(View.VISIBLE);
                    llFinishHelp.setVisibility(View.GONE);
                    llWorkingNext.setVisibility(View.GONE);
                    llWorking.setVisibility(View.GONE);
                } else {
                    llSupplementPic.setVisibility(View.GONE);
                    if (type == 1 || type == 4 || type == 11) {
                        llWorkingNext.setVisibility(View.VISIBLE);
                        llFinishHelp.setVisibility(View.GONE);
                    } else {
                        llWorkingNext.setVisibility(View.GONE);
                        llFinishHelp.setVisibility(View.VISIBLE);
                    }

                }

            }

            holder.setTextColor(R.id.tv_Toast, context.getResources().getColor(R.color.colorAccent));
            holder.setTextColor(R.id.tv_Toasta, context.getResources().getColor(R.color.colorAccent));
            tvToast.setText("服务中");
            tvHelpTimeToast.setText("(救援时间)");
            // Status 3 shows depart_time under the rescue-time caption, where statuses 1, 2, 5 and
            // 12 show create_time.
            tvHelpTime.setText(DateUtils.stampToDate(item.getDepart_time()));
        } else if (item.getStatus() == 4) {
            // Status 4 hides every action group whatever the list mode, and sets no colour or
            // tvToast text, so those keep their previous values.
            llWorking.setVisibility(View.GONE);
            llWatting.setVisibility(View.GONE);
            llWorkingNext.setVisibility(View.GONE);
            tvToastaa.setVisibility(View.GONE);
            llGrabOrder.setVisibility(View.GONE);
            llSupplementPic.setVisibility(View.GONE);
            llFinishHelp.setVisibility(View.GONE);

            tvHelpTimeToast.setText("(完成救援)");
            // The completion caption is paired with service_time, converted by
            // DateUtils.stampToDate in the same way as the other timestamps.
            tvHelpTime.setText(DateUtils.stampToDate(item.getService_time()));
            tvGoEndAddrs.setText("补全照片");
        } else if (item.getStatus() == 5) {
            // The destination is hidden and then shown again for types 1, 4 and 11, which ends in
            // the same visibility the type check above set.
            tvEndAddr.setVisibility(View.GONE);
            llWorking.setVisibility(View.GONE);
            llWatting.setVisibility(View.GONE);
            llWorkingNext.setVisibility(View.GONE);
            llGrabOrder.setVisibility(View.GONE);
            llSupplementPic.setVisibility(View.GONE);
            llFinishHelp.setVisibility(View.GONE);
            if (type == 1 || type == 4 || type == 11) {
                tvEndAddr.setVisibility(View.VISIBLE);
            }
            holder.setTextColor(R.id.tv_Toast, context.getResources().getColor(R.color.txt9c));
            holder.setTextColor(R.id.tv_Toasta, context.getResources().getColor(R.color.txt9c));
            tvToast.setText("查看详情");

            tvHelpTimeToast.setText("(下单时间)");
            tvHelpTime.setText(DateUtils.stampToDate(item.getCreate_time()));
        }


        // Car number, contact, start address and destination are written for every status,
        // including statuses the chain ignores.
        tvCarNum.setText(item.getCar_no());
        tvHelpUsrName.setText(item.getContact());
        tvStartAddr.setText(item.getAddress());
        tvEndAddr.setText(item.getDestination());

        //抢单
        tvGrabOrder.setOnClickListener(new View.OnClickListener() {
            // Each handler captures this bind's item, so after a row is recycled its clicks report
            // the record bound to it most recently.
            @Override
            public void onClick(View view) {
                //抢单
                listener.onGrabOrder(item);
            }
        });
        //接受订单
        tvAcceptOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The accept, reject, empty-return and reassign buttons each map to their own
                // listener method, with no check on the status of the order.
                listener.onAccept(item);
            }
        });
        //拒绝订单
        tvRejectOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onReject(item);
            }
        });

        //空车回撤
        tvEmptyDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEmpty(item);
            }
        });

        //重新派单
        tvReassignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onReassignment(item);
            }
        });

        // llSupplementPic, llFinishHelp and clTopTitle2 all route to onOrderDetails, so the
        // listener cannot tell which of the three was tapped.
        llSupplementPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOrderDetails(item);
            }
        });


        llFinishHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOrderDetails(item);
            }
        });

        clTopTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOrderDetails(item);
            }
        });


        llWorkingNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reached only through llWorkingNext, which convert shows only for status 3 in
                // list mode 1 when pic_start is nonzero and the type is 1, 4 or 11.
                listener.WorkingNext(item);
            }
        });
    }

    /**
     * Replaces any earlier listener; a single instance serves every row, and rows already bound
     * pick up the new one because their handlers read the field on each click.
     */
    public void setOnLayoutClickListener(OnLayoutClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the owner of the list to act on row clicks; each method receives the record
     * bound to the row that was tapped.
     */
    public interface OnLayoutClickListener {
        void onGrabOrder(OrderListBean.DataBean  orderListItem);

        void onAccept(OrderListBean.DataBean  orderListItem);

        void onReject(OrderListBean.DataBean  orderListItem);

        void onEmpty(OrderListBean.DataBean  orderListItem);

        void onReassignment(OrderListBean.DataBean  orderListItem);

        void onOrderDetails(OrderListBean.DataBean  orderListItem);

        void WorkingNext(OrderListBean.DataBean  orderListItem);


    }
}
