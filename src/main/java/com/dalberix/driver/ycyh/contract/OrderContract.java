/*
 * Declares the view and presenter pair for merchant order work: listing a merchant's orders,
 * accepting, rejecting, regaining, emptying, reassigning, taking back and cancelling orders,
 * uploading order photos and changing order addresses. As in the other contracts, results come
 * back through success and error pairs on the view, with errors given as message strings.
 */
package com.dalberix.driver.ycyh.contract;

import com.dalberix.driver.ycyh.base.BasePresenter;
import com.dalberix.driver.ycyh.base.BaseView;
import com.dalberix.driver.ycyh.entity.CaseOrderBean;
import com.dalberix.driver.ycyh.entity.PictureBean;

import java.io.File;

/**
 * 订单相关接口
 */
public class OrderContract {
    /**
     * Narrower than LoginContract.loginView, but adds results for merchant-side reject and regain,
     * for changeOrderAddrs, and for the merchant order list.
     */
    public interface orderView extends BaseView {
        void getMerchantOrderListData(CaseOrderBean data);
        void getMerchantOrderListDataError(String msg);
        void rejectOrderSuccess();
        void rejectOrderError(String msg);
        void acceptOrderSuccess();
        void acceptOrderError(String msg);
        void rejectOrderMerchantSuccess();
        void rejectOrderMerchantError(String msg);
        void regainOrderMerchantSuccess();
        void regainOrderMerchantError(String msg);
        void emptyOrderSuccess();
        void emptyOrderError(String msg);
        void orderUploadPicSuccess(PictureBean data);
        void orderUploadPicError(String msg);
        void toendOrderAddrsSuccess();
        void toendOrderAddrsError(String error_message);
        void takeBackOrderMerchantSuccess();
        void takeBackOrderMerchantError(String error_message);
        void cancelOrderMerchantSuccess();
        void cancelOrderMerchantError(String error_message);
        void changeOrderAddrsSuccess();
        void changeOrderAddrsError(String error_message);
        void exitLogin();
    }

    public interface orderPstC extends BasePresenter<orderView> {
        /**
         * Paged by an offset and a page size, not by page number as in LoginContract.getOrderList.
         */
        void getMerchantOrderList(String merchantId,int offset,int pageSize);
        void rejectOrder(String order_id);
        void acceptOrder(String orderId,String driverId,String name);
        void rejectOrderMerchant(String order_id);
        /**
         * Takes 22 strings, including coordinates, price and time, so the compiler cannot catch
         * swapped arguments; callers must keep this exact order.
         */
        void regainOrderMerchant(String order_id, String merchant_id, String name, String mobile,String departure, String destination,
                                 String carBrandId, String carModelId, String vin, String plate,String carColorId,
                                 String remark, String departure_lng,String departure_lat,String destination_lng,String destination_lat,
                                 String price_total,String appoint_time,String customer_name,String customer_mobile,String payment_type,String push_type);
        void emptyOrder(String order_id,String driver_id,String reason,String remark);
        /**
         * Only the File overloads of upload exist here, unlike LoginContract, which also accepts a
         * del_id string.
         */
        void orderUploadPic(String order_id,String driver_id,int pic_type,String lat,String lng,File file);
        void orderUploadPic(String order_id,String driver_id,int pic_type,int sort,String lat,String lng,File file);
        void toendOrderAddrs(String order_id,String driver_id,String end_address);
        void reassignOrder(String order_id, String driver_id, String target_id, String name);
        void takeBackOrderMerchant(String order_id);
        void cancelOrderMerchant(String order_id);
        void changeOrderAddrs(String orderId,String driverId,String address,int type);
    }
}
