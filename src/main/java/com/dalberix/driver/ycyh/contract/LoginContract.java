/*
 * Declares a view and presenter pair. The presenter interface lists the requests a screen can
 * issue: verification codes, order lists and details, order state changes, photo upload and
 * deletion, position reporting, push registration and password changes. The view interface lists
 * the results handed back. Most view methods come as a success and error pair, with the error side
 * taking a message string, while exitLogin stands alone with no argument.
 */
package com.dalberix.driver.ycyh.contract;

import android.content.Context;

import com.dalberix.driver.ycyh.base.BasePresenter;
import com.dalberix.driver.ycyh.base.BaseView;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.OrderListBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.entity.UsrBean;

import java.io.File;

/**
 *
 *登录
 */

public class LoginContract {
    /**
     * Each operation has a success callback that carries a bean or nothing, and an error callback
     * that carries a message; getVerify and exitLogin take no argument.
     */
    public interface loginView extends BaseView {
        void getVerify();
        void getVerifyError(String error_message);
        void getOrderListData(OrderListBean orderData);
        void getOrderListDataError(String error_message);
        void getOrderDetailsSuccess(OrderDetailsBean orderBean);
        void getOrderDetailsError(String error_message);
        void sendDriverPositionSuccess();
        void sendDriverPositionError(String error_message);
        void getModityPasSuccess();
        void getModityPasError(String error_message);
        void getUsrData(UsrBean usrBean);
        void getUsrDataError(String error_message);
        /**
         * Receives a status string, while most other success callbacks take no value.
         */
        void changeWorkingStatusOk(String status);
        void changeWorkingStatusError(String error_message);
        void acceptOrderSuccess();
        void acceptOrderError(String error_message);
        void rejectOrderSuccess();
        void rejectOrderError(String error_message);
        void grabOrderSuccess();
        void grabOrderError(String error_message);
        void startOrderSuccess();
        void startOrderError(String error_message);
        void toendOrderAddrsSuccess();
        void toendOrderAddrsError(String error_message);
        void orderUploadPicSuccess(PictureBean data);
        void orderUploadPicError(String error_message);
        void delPicSuccess();
        void delPicError(String error_message);
        void finishOrderSuccess();
        void finishOrderError(String error_message);
        void firstContactSuccess();
        void firstContactError(String error_message);
        void emptyOrderSuccess();
        void emptyOrderError(String error_message);
        void reassignOrderSuccess();
        void reassignOrderError(String error_message);
        void takeBackOrderMerchantSuccess();
        void takeBackOrderMerchantError(String error_message);
        void cancelOrderMerchantSuccess();
        void cancelOrderMerchantError(String error_message);
        void exitLogin();

    }

    /**
     * Bound to a loginView through attachView from BasePresenter; ids, coordinates and the
     * position are all passed as strings.
     */
    public interface loginPstC extends BasePresenter<loginView> {
        void getVerify(String phone, String usage);
        /**
         * Paged by page number and page size, with the time range given as two strings;
         * OrderContract's merchant list uses an offset instead.
         */
        void getOrderList(String driver_id,int page,int page_size,String start_time,String end_time);
        void getOrderDetails(String order_id);
        void sendDriverPosition(String driver_id,String position);
        void getUsrInfo();
        void changeWorkingStatus(String status);
        void acceptOrder(String order_id,String driver_id,String name);
        void rejectOrder(String order_id);
        void grabOrder(String order_id,String driver_id,String name);
        void startOrder(String order_id,String driver_id,String name);
        void toendOrderAddrs(String order_id,String driver_id,String end_address);
        /**
         * The four orderUploadPic overloads differ in whether a sort int is given and whether the
         * last argument is a File or a del_id string. Since the other parameter types match, the
         * compiler chooses by that last argument, so passing a bare null literal there is
         * ambiguous and will not compile.
         */
        void orderUploadPic(String order_id,String driver_id,int pic_type,String lat,String lng,File file);
        void orderUploadPic(String order_id,String driver_id,int pic_type,int sort,String lat,String lng,File file);
        void orderUploadPic(String order_id,String driver_id,int pic_type,String lat,String lng,String del_id);
        void orderUploadPic(String order_id,String driver_id,int pic_type,int sort,String lat,String lng,String del_id);
        void delPic(String token);
        void finishOrder(String order_id,String driver_id,String name);
        void firstContact(String order_id,String driver_id,String token);
        void emptyOrder(String order_id,String driver_id,String reason,String remark);
        void reassignOrder(String order_id,String driver_id,String target_id,String name);
        void takeBackOrderMerchant(String order_id);
        void cancelOrderMerchant(String order_id);
        /**
         * The only presenter method in this contract that takes an Android Context.
         */
        void sendDriverPush(Context context, String MOBILE_CODE);
        void changePas(String old_password, String new_password, String confirm);

    }
}
