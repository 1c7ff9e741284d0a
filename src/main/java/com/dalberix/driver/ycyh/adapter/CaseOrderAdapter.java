/*
 * Binds each rescue order to a list row whose layout depends on a page mode fixed at construction
 * and on the order's status and type. convert picks the dispatch icon, then shows or hides
 * sections for the mode, then overrides parts of them by status. After that it sets the help-type
 * label and icon, the route views and the plain text fields. Last, it wires six click targets to
 * one OnLayoutClickListener. Because the status block runs after the mode block, status 4 hides
 * the working and waiting sections even where the mode showed them.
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
import com.dalberix.driver.ycyh.entity.CaseOrderBean;
import com.dalberix.driver.ycyh.utils.DateUtils;
import com.dalberix.driver.ycyh.utils.MyLog;

import java.util.List;

public class CaseOrderAdapter extends BaseQuickAdapter<CaseOrderBean.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Page mode: "waiting", "finish", or any other value, which gets the in-progress layout.
     */
    private String tmpType;
    /**
     * Set through setOnLayoutClickListener and shared by every row's handlers.
     */
    private OnLayoutClickListener listener;
    /**
     * tmpType must be non-null, since convert calls equals on it for every row.
     */
    public CaseOrderAdapter(Context context, int layoutResId, List<CaseOrderBean.DataBean> data, String tmpType) {
        super(layoutResId, data);
        this.context = context;
        this.tmpType = tmpType;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CaseOrderBean.DataBean item) {

        ImageView helpTypeIcon = (ImageView) helper.getView(R.id.iv_HelpType);
        TextView helpTypeText = (TextView) helper.getView(R.id.tv_HelpType);
        TextView startAddrText = (TextView) helper.getView(R.id.tv_StartAddr);
        TextView endAddrText = (TextView) helper.getView(R.id.tv_EndAddr);
        TextView toastText = (TextView) helper.getView(R.id.tv_Toast);
        TextView toastaText = (TextView) helper.getView(R.id.tv_Toasta);
        TextView orderNumText = (TextView) helper.getView(R.id.tv_OrderNum);
        TextView carNumText = (TextView) helper.getView(R.id.tv_CarNum);
        TextView helpUsrNameText = (TextView) helper.getView(R.id.tv_HelpUsrName);
        TextView helpUsrMobileText = (TextView) helper.getView(R.id.tv_HelpUsrMobile);
        TextView helpTypeToastText = (TextView) helper.getView(R.id.tv_HelpTypeToast);
        TextView acceptOrderText = (TextView) helper.getView(R.id.tv_AcceptOrder);
        TextView rejectOrderText = (TextView) helper.getView(R.id.tv_RejectOrder);
        TextView helpTimeText = (TextView) helper.getView(R.id.tv_HelpTime);
        TextView helpTimeToastText = (TextView) helper.getView(R.id.tv_HelpTimeToast);
        TextView toastaaText = (TextView) helper.getView(R.id.tv_Toastaa);
        ImageView orderTypeIcon = (ImageView) helper.getView(R.id.iv_OrderType);
        LinearLayout wattingLayout = (LinearLayout) helper.getView(R.id.ll_Watting);
        LinearLayout workingLayout = (LinearLayout) helper.getView(R.id.ll_Working);
        LinearLayout topTitleLayout = (LinearLayout) helper.getView(R.id.cl_TopTitle);
        LinearLayout timeLayout = (LinearLayout) helper.getView(R.id.ll_Time);
        LinearLayout driverLayout = (LinearLayout) helper.getView(R.id.ll_Driver);
        LinearLayout timeTLayout = (LinearLayout) helper.getView(R.id.ll_TimeT);

        TextView orderStatusText = (TextView) helper.getView(R.id.tv_OrderStatus);
        TextView caseCancelText = (TextView) helper.getView(R.id.tv_CaseCancel);
        TextView startLineText = (TextView) helper.getView(R.id.iv_StartLine);
        ImageView endDotIcon = (ImageView) helper.getView(R.id.iv_EndDot);
        View line = helper.getView(R.id.v_Line);
        View line2 = helper.getView(R.id.v_Line2);
        LinearLayout helpUsrDataLayout = (LinearLayout) helper.getView(R.id.ll_HelpUsrData);
        TextView caseTakeBackText = (TextView) helper.getView(R.id.tv_CaseTakeBack);
        TextView caseReassignmentText = (TextView) helper.getView(R.id.tv_CaseReassignment);
        TextView driverNameText = (TextView) helper.getView(R.id.tv_DriverNameT);
        TextView orderTimeText = (TextView) helper.getView(R.id.tv_OrderTimeT);
        // Read once and used both by the label switch and by the route-visibility check below.
        int type = item.getType();
        MyLog.e("case type---------->" + type);
        // Concatenating with an empty string hands setText text rather than a number; TextView
        // would read a bare int as a string resource id.
        orderNumText.setText(item.getId() + "");
        // The visibility and the icon are set on every bind because rows are recycled. A grab of 0
        // selects item_send, and any other value selects item_q.
        orderTypeIcon.setVisibility(View.VISIBLE);
        if (item.getGrab()==0){

            orderTypeIcon.setImageResource(R.mipmap.item_send);

        }else {

            orderTypeIcon.setImageResource(R.mipmap.item_q);
        }

        //处理配置页面对应显示的内容
        if (tmpType.equals("waiting")) {

            // Waiting mode hides the driver row, the second time row and the status text, and
            // shows the customer block and the waiting section.
            driverLayout.setVisibility(View.GONE);
            timeTLayout.setVisibility(View.GONE);
            orderStatusText.setVisibility(View.GONE);

            helpUsrDataLayout.setVisibility(View.VISIBLE);
            wattingLayout.setVisibility(View.VISIBLE);
            workingLayout.setVisibility(View.GONE);
        } else {

            driverLayout.setVisibility(View.VISIBLE);
            timeTLayout.setVisibility(View.VISIBLE);
            helpUsrDataLayout.setVisibility(View.GONE);
            orderStatusText.setVisibility(View.VISIBLE);

            wattingLayout.setVisibility(View.GONE);

            // In finish mode, status 4 gets accent-colored status text and every other status gets
            // grey.
            if (tmpType.equals("finish")) {

                line2.setVisibility(View.GONE);

                //处理已完成/已取消
                if (item.getStatus()==4){

                    orderStatusText.setText("已完成");
                    orderStatusText.setTextColor(context.getResources().getColor(R.color.colorAccent));
                }else{

                    orderStatusText.setText("已取消");
                    orderStatusText.setTextColor(context.getResources().getColor(R.color.txt99));
                }


            } else {

                // Outside the waiting and finish modes, the second divider and the working section
                // are shown before the status-specific buttons are chosen.
                line2.setVisibility(View.VISIBLE);
                // Status 12 offers reassignment and statuses 2 and 3 offer take-back. Any other
                // status clears the status text and hides both buttons.
                workingLayout.setVisibility(View.VISIBLE);
                //处理接单/调度
                if (item.getStatus()==12){

                    orderStatusText.setText("调度中");
                    caseTakeBackText.setVisibility(View.GONE);
                    caseReassignmentText.setVisibility(View.VISIBLE);
                }else if (item.getStatus()==2 || item.getStatus()==3){

                    orderStatusText.setText("已接单");
                    caseTakeBackText.setVisibility(View.VISIBLE);
                    caseReassignmentText.setVisibility(View.GONE);
                }else {

                    orderStatusText.setText("");
                    caseTakeBackText.setVisibility(View.GONE);
                    caseReassignmentText.setVisibility(View.GONE);
                }

            }
        }

        //处理操作
        toastaaText.setVisibility(View.VISIBLE);
        // Statuses 2 and 3 set the same accent text and use depart_time. Status 4 uses
        // service_time and hides the action areas. Any other status uses create_time with grey
        // text. tv_Toastaa is reset to visible just above, so a recycled row that last showed a
        // status-4 order does not stay hidden.
        if (item.getStatus() == 2) {

            helper.setTextColor(R.id.tv_Toast, context.getResources().getColor(R.color.colorAccent));
            helper.setTextColor(R.id.tv_Toasta, context.getResources().getColor(R.color.colorAccent));
            toastText.setText("服务中");

            helpTimeToastText.setText("(预计救援)");
            // Both the main time view and the second time field show depart_time, formatted by
            // DateUtils.stampToDate.
            helpTimeText.setText(DateUtils.stampToDate(item.getDepart_time()));

            orderTimeText.setText(DateUtils.stampToDate(item.getDepart_time()));

        } else if (item.getStatus() == 3) {

            helper.setTextColor(R.id.tv_Toast, context.getResources().getColor(R.color.colorAccent));
            helper.setTextColor(R.id.tv_Toasta, context.getResources().getColor(R.color.colorAccent));
            toastText.setText("服务中");

            helpTimeToastText.setText("(预计救援)");
            helpTimeText.setText(DateUtils.stampToDate(item.getDepart_time()));

            orderTimeText.setText(DateUtils.stampToDate(item.getDepart_time()));

        } else if (item.getStatus() == 4) {

            // These lines run after the mode block, so a finished order hides the working section
            // even in the in-progress mode.
            workingLayout.setVisibility(View.GONE);
            wattingLayout.setVisibility(View.GONE);
            toastaaText.setVisibility(View.GONE);

            helpTimeToastText.setText("(完成救援)");
            helpTimeText.setText(DateUtils.stampToDate(item.getService_time()));

            orderTimeText.setText(DateUtils.stampToDate(item.getService_time()));

        } else {

            // This fallback covers every status other than 2, 3 and 4, such as 12 in the
            // in-progress mode. It shows grey text and the order's creation time.
            helper.setTextColor(R.id.tv_Toast, context.getResources().getColor(R.color.txt9c));
            helper.setTextColor(R.id.tv_Toasta, context.getResources().getColor(R.color.txt9c));
            toastText.setText("查看详情");

            helpTimeToastText.setText("(下单时间)");

            helpTimeText.setText(DateUtils.stampToDate(item.getCreate_time()));

            orderTimeText.setText(DateUtils.stampToDate(item.getCreate_time()));

        }

        MyLog.e("case getPhone---------->" + item.getPhone());
        // Hides the middle four digits of an 11-character phone number, e.g. "12345678901" becomes
        // "123****8901". An empty number or any other length clears the field.
        if (!TextUtils.isEmpty(item.getPhone()) && item.getPhone().length() == 11) {


            helpUsrMobileText.setText(item.getPhone().substring(0, 3) + "****" + item.getPhone().substring(7, 11));
        } else {
            helpUsrMobileText.setText("");
        }


        //根据type 进行对应的图标以及文字处理（1:拖车救援 , 2:搭电救援，3：换胎救援，4:困境救援 5:其他，6:紧急加水，8：充气救援，7：现场抢修 9:车在地库，10:吊车起重 , 11:轿车拖运，12:紧急送油）
        switch (type) {
            // Each type from 1 to 12 sets both the label and its icon. A type outside that range
            // matches no case, so neither is written for that row.
            case 1:

                helper.setText(R.id.tv_HelpType, "拖车救援");
                helpTypeIcon.setImageResource(R.mipmap.item_car);
                break;
            case 2:

                helper.setText(R.id.tv_HelpType, "搭电救援");
                helpTypeIcon.setImageResource(R.mipmap.item_power);
                break;
            case 3:

                helper.setText(R.id.tv_HelpType, "换胎救援");
                helpTypeIcon.setImageResource(R.mipmap.item_t);
                break;
            case 4:

                helper.setText(R.id.tv_HelpType, "困境救援");
                helpTypeIcon.setImageResource(R.mipmap.item_k);
                break;

            case 5:

                helper.setText(R.id.tv_HelpType, "其他");
                helpTypeIcon.setImageResource(R.mipmap.item_qt);
                break;
            case 6:

                helper.setText(R.id.tv_HelpType, "紧急加水");
                helpTypeIcon.setImageResource(R.mipmap.item_js);
                break;
            case 7:

                helper.setText(R.id.tv_HelpType, "现场抢修");
                helpTypeIcon.setImageResource(R.mipmap.item_qx);
                break;
            case 8:

                helper.setText(R.id.tv_HelpType, "充气救援");
                helpTypeIcon.setImageResource(R.mipmap.item_cq);
                break;
            case 9:

                helper.setText(R.id.tv_HelpType, "车在地库");
                helpTypeIcon.setImageResource(R.mipmap.item_dk);
                break;
            case 10:

                helper.setText(R.id.tv_HelpType, "吊车起重");
                helpTypeIcon.setImageResource(R.mipmap.item_dc);
                break;
            case 11:

                helper.setText(R.id.tv_HelpType, "轿车拖运");
                helpTypeIcon.setImageResource(R.mipmap.item_ty);
                break;
            case 12:

                helper.setText(R.id.tv_HelpType, "紧急送油");
                helpTypeIcon.setImageResource(R.mipmap.item_jy);
                break;

        }


        // Types 1 and 4 show the destination text together with the start line, end dot and first
        // divider. Every other type hides all four. For example, a type-2 order shows only the
        // start address.
        if (type==1 || type==4){

            endAddrText.setVisibility(View.VISIBLE);
            startLineText.setVisibility(View.VISIBLE);
            endDotIcon.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);

        }else{

            endAddrText.setVisibility(View.GONE);
            startLineText.setVisibility(View.GONE);
            endDotIcon.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        MyLog.e("case getDriver_name---------->" + item.getDriver_name());
        // These fields are written on every bind whatever the mode, including views in hidden
        // sections, so a recycled row never keeps another order's text.
        driverNameText.setText(item.getDriver_name());
        carNumText.setText(item.getCar_no());
        helpUsrNameText.setText(item.getContact());
        startAddrText.setText(item.getAddress());
        endAddrText.setText(item.getDestination());

        // Handlers are rebuilt on each bind so each one captures the current item. They call the
        // listener without a null check, so setOnLayoutClickListener must run before any row can
        // be tapped.
        acceptOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAccept(item);
            }
        });

        rejectOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReject(item);
            }
        });

        topTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOrderDetails(item);
            }
        });

        caseCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(item);
            }
        });

        caseTakeBackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCaseTakeBack(item);
            }
        });

        caseReassignmentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReassignment(item);
            }
        });
    }

    /**
     * One callback per tap target: accept, reject, the header (order details), cancel, take-back
     * and reassignment. Each receives the tapped row's order.
     */
    public interface OnLayoutClickListener{

        void onAccept(CaseOrderBean.DataBean data);
        void onReject(CaseOrderBean.DataBean data);
        void onOrderDetails(CaseOrderBean.DataBean data);
        void onCancel(CaseOrderBean.DataBean data);

        void onCaseTakeBack(CaseOrderBean.DataBean data);

        void onReassignment(CaseOrderBean.DataBean data);

    }
    /**
     * Replaces the single listener. Rows already bound use the new one on their next tap, because
     * handlers read the field when clicked.
     */
    public void setOnLayoutClickListener(OnLayoutClickListener listener){

        this.listener = listener;
    }
}
