/*
 * Binds each rescue order in a list to a card view, choosing which action panels, labels, colors
 * and timestamps show from the order's help type, its status and the list mode passed in as type.
 * For each row, convert reads the order and masks the phone. It then sets the type label and icon
 * and runs one status branch that switches panels and the time line. Last, it feeds the ClockView
 * countdown and wires every button to the OnLayoutClickListener, which receives the bound order.
 * Static fields midTime and tmpDriverId are shared by all instances and hold values from the row
 * bound last.
 */
package com.dalberix.driver.ycyh.adapter;

import android.content.Context;
import android.os.Handler;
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
import com.dalberix.driver.ycyh.view.ClockView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class IncomeAdapter2 extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {


    /**
     * Receives every button click; each click handler below calls it without a null check, so
     * setOnLayoutClickListener must run before a user can tap a row.
     */
    private OnLayoutClickListener listener;
    private Context context;
    /**
     * List mode from the constructor. Mode 0 lets waiting orders (status 1 or 12) show the grab or
     * waiting panel, and mode 1 drives the in-service panels for statuses 2 and 3; in any mode
     * other than 0, waiting orders only get the countdown made visible.
     */
    private int tmpType;

    long mm, ss, hh;

    //倒计时控件
    ClockView tv_HelpTypeToast;
    public static Timer timer = new Timer();
    /**
     * Static, so shared by every adapter instance; each convert call overwrites it with the bound
     * order's last_count, leaving the value of whichever row bound most recently.
     */
    public static int midTime;
    /**
     * Overwritten with the bound order's status on each convert call, so it reflects only the last
     * row bound.
     */
    private int tmpStatus;
    /**
     * Static like midTime: each bind stores that order's driver_id, so readers see the driver of
     * the row bound last.
     */
    public static int tmpDriverId;
    private int tmpTime;

    public void setOnLayoutClickListener(OnLayoutClickListener listener) {
        this.listener = listener;
    }

    /**
     * type is kept as tmpType and read on every bind; handler and data replace the defaults their
     * field initializers set.
     */
    public IncomeAdapter2(Context context, int layoutResId, List<OrderListBean.DataBean> data, int type,Handler handler) {
        super(layoutResId, data);
        this.context = context;
        tmpType = type;
        mHandler = handler;
        this.data = data;
    }

    /**
     * Java runs this initializer and the one below after super(...) and before the constructor
     * body, so the handler and list passed to the constructor always replace these defaults even
     * though the fields are declared later.
     */
    private Handler mHandler = new Handler();
    List<OrderListBean.DataBean> data = new ArrayList<>();


    /**
     * Each status branch sets only some views, and a view a branch leaves alone keeps what an
     * earlier bind of the same holder gave it, so a change to one branch should account for every
     * view the other branches set.
     */
    @Override
    protected void convert(BaseViewHolder holder, final OrderListBean.DataBean item) {
        //头部view
        ImageView ivHelpType = holder.getView(R.id.iv_HelpType);
        TextView tvHelpType = holder.getView(R.id.tv_HelpType);
        TextView tv_StartAddr = holder.getView(R.id.tv_StartAddr);
        TextView tv_EndAddr = holder.getView(R.id.tv_EndAddr);
        TextView tv_Toast = holder.getView(R.id.tv_Toast);
        TextView tv_Toasta = holder.getView(R.id.tv_Toasta);
        TextView tv_OrderNum = holder.getView(R.id.tv_OrderNum);
        TextView tv_CarNum = holder.getView(R.id.tv_CarNum);
        //正常view
        TextView tv_HelpUsrName = holder.getView(R.id.tv_HelpUsrName);
        TextView tv_HelpUsrMobile = holder.getView(R.id.tv_HelpUsrMobile);
        // Stored in the field rather than a local, so the field always refers to the clock of the
        // most recently bound row.
        tv_HelpTypeToast = holder.getView(R.id.tv_HelpTypeToast);
        TextView iv_StartLine = holder.getView(R.id.iv_StartLine);
        ImageView iv_EndDot = holder.getView(R.id.iv_EndDot);
        View v_Line = holder.getView(R.id.v_Line);
        //视图按钮
        TextView tv_AcceptOrder = holder.getView(R.id.tv_AcceptOrder);
        TextView tv_RejectOrder = holder.getView(R.id.tv_RejectOrder);
        TextView tv_EmptyDriver = holder.getView(R.id.tv_EmptyDriver);
        TextView tv_Reassignment = holder.getView(R.id.tv_Reassignment);
        //时间、状态
        TextView tv_HelpTime = holder.getView(R.id.tv_HelpTime);
        TextView tvHelpTimeText = holder.getView(R.id.tv_HelpTimeToast);
        TextView tvToastaa = holder.getView(R.id.tv_Toastaa);
        //等待接单布局
        LinearLayout llWatting = holder.getView(R.id.ll_Watting);
        //工作进行中布局
        LinearLayout llWorking = holder.getView(R.id.ll_Working);
        //顶层点击详情
        LinearLayout cl_TopTitle2 = holder.getView(R.id.cl_TopTitle2);
        LinearLayout llTime = holder.getView(R.id.ll_Time);
        //抢单布局
        LinearLayout llGrabOrder = holder.getView(R.id.ll_GrabOrder);
        TextView tvGrabOrder = holder.getView(R.id.tv_GrabOrder);
        //订单类型
        ImageView ivOrderType = holder.getView(R.id.iv_OrderType);

        TextView tvWorkingNext = holder.getView(R.id.tv_GoEndAddrs);
        LinearLayout llWorkingNext = holder.getView(R.id.ll_WorkingNext);//下一环节
        LinearLayout llSupplementPic = holder.getView(R.id.ll_SupplementPic);
        TextView tvSupplementPic = holder.getView(R.id.tv_SupplementPic);
        LinearLayout llFinishHelp = holder.getView(R.id.ll_FinishHelp);
        TextView tvFinishHelp = holder.getView(R.id.tv_FinishHelp);
        //1-拖车2-搭电3-换胎4-困境5-其他6-加水
        MyLog.e("order type---------->" + holder);
        // helpType drives both the label switch and whether the destination row shows.
        int helpType = item.getType();
        tv_OrderNum.setText(item.getId() + "");
        MyLog.e("orderDetailsBean---getStatus-->" + item.getStatus());

        // A grab value of 0 picks the item_send icon; any other value, not just 1, picks item_q.
        if (item.getGrab() == 0) {
            ivOrderType.setImageResource(R.mipmap.item_send);
        } else {
            ivOrderType.setImageResource(R.mipmap.item_q);
        }

        int status = item.getStatus();

        // Only an 11-character phone is masked. For example "13812345678" becomes "138****5678":
        // the first three characters, four stars, then characters 7 to 10. Any other length clears
        // the mobile text.
        tv_HelpUsrMobile.setText("");
        if (!TextUtils.isEmpty(item.getPhone().trim())) {
            if (item.getPhone().trim().length() == 11) {
                tv_HelpUsrMobile.setText(item.getPhone().trim().substring(0, 3) + "****" + item.getPhone().trim().substring(7, 11));
            }
        }


        // Values outside 1 to 12 match no case, so the type text and icon keep whatever they held
        // before this bind.
        switch (helpType) {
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

        // Types 1, 4 and 11 show the destination text, the connecting line, the end dot and the
        // divider; every other type hides all four, so the card ends at the start address.
        if (helpType == 1 || helpType == 4 || helpType == 11) {
            tv_EndAddr.setVisibility(View.VISIBLE);
            iv_StartLine.setVisibility(View.VISIBLE);
            iv_EndDot.setVisibility(View.VISIBLE);
            v_Line.setVisibility(View.VISIBLE);
        } else {
            tv_EndAddr.setVisibility(View.GONE);
            iv_StartLine.setVisibility(View.GONE);
            iv_EndDot.setVisibility(View.GONE);
            v_Line.setVisibility(View.GONE);
        }
        midTime = item.getLast_count();

        tmpStatus = item.getStatus();
        tmpDriverId = item.getDriver_id();
        MyLog.e("tmpt----getStatus------->" + item.getStatus());

        //等待接单状态--布局控制
        if (item.getStatus() == 1 || item.getStatus() == 12) {
            MyLog.e("tmpt----------->" + tmpType);
            llSupplementPic.setVisibility(View.GONE);
            llFinishHelp.setVisibility(View.GONE);
            // In mode 0 the in-service panels are hidden and the driver id picks the action panel;
            // in other modes the panels are left as they are and only the countdown is shown.
            if (tmpType == 0) {
                llWorkingNext.setVisibility(View.GONE);
                tvToastaa.setVisibility(View.GONE);
                llWorking.setVisibility(View.GONE);
                MyLog.e("tmpt----getDriver_id-----0-->" + item.getDriver_id());
                // Driver id 0 shows the grab panel and hides the countdown with INVISIBLE, so its
                // space is kept; a nonzero id shows the waiting panel and the countdown instead.
                if (item.getDriver_id() == 0) {
                    MyLog.e("tmpt----getDriver_id---1---->" + item.getDriver_id());
                    llWatting.setVisibility(View.GONE);
                    llGrabOrder.setVisibility(View.VISIBLE);
                    tv_HelpTypeToast.setVisibility(View.INVISIBLE);
                } else {
                    MyLog.e("tmpt----getDriver_id---2---->" + item.getDriver_id());
                    llWatting.setVisibility(View.VISIBLE);
                    llGrabOrder.setVisibility(View.GONE);
                    tv_HelpTypeToast.setVisibility(View.VISIBLE);
                }
            } else {
                tv_HelpTypeToast.setVisibility(View.VISIBLE);
            }

            //更新提示信息
            tv_Toast.setTextColor(context.getResources().getColor(R.color.txt9c));
            tv_Toasta.setTextColor(context.getResources().getColor(R.color.txt9c));
            tv_Toast.setText("查看详情");
            tvHelpTimeText.setText("(下单时间)");
            tv_HelpTime.setText(DateUtils.stampToDate(item.getCreate_time()));
            tvWorkingNext.setText("补全照片");
        } else if (item.getStatus() == 5) {
            tv_HelpTypeToast.setVisibility(View.VISIBLE);
            // The destination text is hidden and then shown again for types 1, 4 and 11, so the
            // net visibility matches the rule above: type 2 ends hidden, type 11 ends visible.
            tv_EndAddr.setVisibility(View.GONE);
            llWorking.setVisibility(View.GONE);
            llWatting.setVisibility(View.GONE);
            llWorkingNext.setVisibility(View.GONE);
            llGrabOrder.setVisibility(View.GONE);
            if (helpType == 1 || helpType == 4 || helpType == 11) {
                tv_EndAddr.setVisibility(View.VISIBLE);
            }
            //更新提示信息
            tv_Toast.setTextColor(context.getResources().getColor(R.color.txt9c));
            tv_Toasta.setTextColor(context.getResources().getColor(R.color.txt9c));
            tv_Toast.setText("查看详情");
            tvHelpTimeText.setText("(下单时间)");
            tv_HelpTime.setText(DateUtils.stampToDate(item.getCreate_time()));

        } else if (item.getStatus() == 2) {
            MyLog.e("tmpt----------->" + tmpType);
            // Only in mode 1 does status 2 switch panels, leaving the photo-supplement panel as
            // the visible action row; the header text below is set in every mode.
            if (tmpType == 1) {
                llWatting.setVisibility(View.GONE);
                llWorking.setVisibility(View.GONE);
                llWorkingNext.setVisibility(View.GONE);
                llSupplementPic.setVisibility(View.VISIBLE);
                tvToastaa.setVisibility(View.GONE);

                llGrabOrder.setVisibility(View.GONE);
            }
            //更新提示信息
            tv_Toast.setTextColor(context.getResources().getColor(R.color.colorAccent));
            tv_Toasta.setTextColor(context.getResources().getColor(R.color.colorAccent));
            tv_Toast.setText("服务中");
            tvHelpTimeText.setText("(下单时间)");
            tv_HelpTime.setText(DateUtils.stampToDate(item.getCreate_time()));
        } else if (item.getStatus() == 3) {
            MyLog.e("tmpt------333----->" + tmpType);
            if (tmpType == 1) {
                llWatting.setVisibility(View.GONE);
                llSupplementPic.setVisibility(View.GONE);
                tvToastaa.setVisibility(View.GONE);
                llGrabOrder.setVisibility(View.GONE);
                // With mode 1 and pic_start 0, is_toend picks the panel: 1 shows the next-step
                // panel, any other value shows the working panel; the finish panel stays hidden
                // either way.
                if (item.getPic_start() == 0) {
                    llFinishHelp.setVisibility(View.GONE);
                    if(item.getIs_toend()==1){
                        llWorking.setVisibility(View.GONE);
                        llWorkingNext.setVisibility(View.VISIBLE);
                    }else {
                        llWorking.setVisibility(View.VISIBLE);
                        llWorkingNext.setVisibility(View.GONE);
                    }
                } else {
                    // A nonzero pic_start leads destination types (1, 4, 11) to the next-step
                    // panel and the rest to the finish panel; for example type 2 with pic_start 1
                    // shows finish.
                    if (helpType == 1 || helpType == 4 || helpType == 11) {
                        llWorkingNext.setVisibility(View.VISIBLE);
                        llFinishHelp.setVisibility(View.GONE);
                    } else {
                        llWorkingNext.setVisibility(View.GONE);
                        llFinishHelp.setVisibility(View.VISIBLE);
                    }
                }
            }
            //更新提示信息
            tv_Toast.setTextColor(context.getResources().getColor(R.color.colorAccent));
            tv_Toasta.setTextColor(context.getResources().getColor(R.color.colorAccent));
            tv_Toast.setText("服务中");
            // Status 3 is the only branch that labels the time with depart time rather than create
            // time; status 4 below uses service time.
            tvHelpTimeText.setText("(救援时间)");
            tv_HelpTime.setText(DateUtils.stampToDate(item.getDepart_time()));
            //完成状态--布局控制
        } else if (item.getStatus() == 4) {
            llWorking.setVisibility(View.GONE);
            llWatting.setVisibility(View.GONE);
            llWorkingNext.setVisibility(View.GONE);
            tvToastaa.setVisibility(View.GONE);
            llGrabOrder.setVisibility(View.GONE);
            //更新提示信息
            tv_Toast.setTextColor(context.getResources().getColor(R.color.txt9c));
            tv_Toasta.setTextColor(context.getResources().getColor(R.color.txt9c));
            tv_Toast.setText("查看详情");
            // Completed orders show the service time, and the next-step label text is reset as in
            // the waiting branch.
            tvHelpTimeText.setText("(完成救援)");
            tv_HelpTime.setText(DateUtils.stampToDate(item.getService_time()));
            tvWorkingNext.setText("补全照片");


        }

        //设置对应的判断文字
        tv_CarNum.setText(item.getCar_no());
        tv_HelpUsrName.setText(item.getContact());
        tv_StartAddr.setText(item.getAddress());
        tv_EndAddr.setText(item.getDestination());
        for (int i = 0; i < data.size(); i++) {
            // The countdown gets the create time for statuses 1, 5 and 12 and the depart time for
            // status 2, along with the status itself; note that status 2 labels its row with the
            // create time while its countdown uses depart time. Status 3 hides the clock with
            // INVISIBLE, and other statuses leave it untouched.
            if (item.getStatus() == 1 || item.getStatus() == 5 || item.getStatus() == 12) {
                tv_HelpTypeToast.setEndTime(Long.valueOf(item.getCreate_time()), item.getStatus());
            } else if (item.getStatus() == 2) {
                tv_HelpTypeToast.setVisibility(View.VISIBLE);
                tv_HelpTypeToast.setEndTime(Long.valueOf(item.getDepart_time()), item.getStatus());
            } else if (item.getStatus() == 3) {
                tv_HelpTypeToast.setVisibility(View.INVISIBLE);
            }
        }

        // Each click handler captures this bind's final item, so a tap reports the order the row
        // showed when it was last bound.
        tvGrabOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onGrabOrder(item);
            }
        });


        //同意接单
        tv_AcceptOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAccept(item);
            }
        });
        //拒绝接单
        tv_RejectOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onReject(item);
            }
        });

        //空车拖回
        tv_EmptyDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEmpty(item);
            }
        });

        //重新指派
        tv_Reassignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onReassignment(item);
            }
        });

        //补全照片
        llSupplementPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOrderDetails(item);
            }
        });
        //完成救援
        llFinishHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOrderDetails(item);
            }
        });
        //顶部点击，跳转到订单详情
        cl_TopTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOrderDetails(item);
            }
        });
        //下一状态
        llWorkingNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next-step panel is the only view that fires WorkingNext; it is shown only
                // for status 3 in mode 1.
                listener.WorkingNext(item);
            }
        });

    }


    /**
     * Callbacks for the card's actions, each given the bound order. onOrderDetails is fired from
     * three views: the photo-supplement panel, the finish panel and the top title. onGrabOrder
     * comes only from the grab button, and the accept, reject, empty-return and reassign buttons
     * each map to one method.
     */
    public interface OnLayoutClickListener {
        void onReassignment(OrderListBean.DataBean order);//重新指派

        void onAccept(OrderListBean.DataBean order);//同意接单

        void onReject(OrderListBean.DataBean order);//拒绝接单

        void onOrderDetails(OrderListBean.DataBean order);//订单详情

        void WorkingNext(OrderListBean.DataBean order);//下一状态

        void onEmpty(OrderListBean.DataBean order);//空车拖回

        void onGrabOrder(OrderListBean.DataBean order);//抢单
    }


}
