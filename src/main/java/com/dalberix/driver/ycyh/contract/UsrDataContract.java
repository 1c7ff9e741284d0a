/*
 * Declares the view and presenter pair for account and fleet data: user info, nearby and
 * registered drivers, merchant vehicles, firm, personal and driver registration, picture upload,
 * and OCR of documents. The presenter issues each request and the view gets a success or error
 * callback. Errors arrive as message strings, and query and OCR results arrive as beans.
 */
package com.dalberix.driver.ycyh.contract;

import com.dalberix.driver.ycyh.base.BasePresenter;
import com.dalberix.driver.ycyh.base.BaseView;
import com.dalberix.driver.ycyh.entity.CarBean;
import com.dalberix.driver.ycyh.entity.DriverDataBean;
import com.dalberix.driver.ycyh.entity.DriverListBean;
import com.dalberix.driver.ycyh.entity.IdCardBean;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.entity.VehicleBean;

import java.io.File;

/**
 * 用户数据相关接口
 */
public class UsrDataContract {
    /**
     * getUsrData and getDriverData lack the Success suffix but still pair with an Error callback.
     */
    public interface UsrDataView extends BaseView {
        void getUsrData(UsrBean data);
        void getUsrDataError(String msg);
        void getMerchantNearbyDriverListSuccess(DriverListBean data);
        void getMerchantNearbyDriverListError(String msg);
        void getOrderDetailsSuccess(OrderDetailsBean data);
        void getOrderDetailsError(String msg);
        void sendOrderToDriverSuccess();
        void sendOrderToDriverError(String msg);
        /**
         * Receives a DriverListBean, the same type as the nearby-driver result.
         */
        void getDriverData(DriverListBean driverListBean);
        void getDriverDataError(String msg);
        void getMerchantVehicleListSuccess(CarBean carBean);
        void getMerchantVehicleListError(String msg);
        void getDelMerchantCarSuccess();
        void getDelMerchantCarError(String msg);
        void getDelMerchantDriverSuccess();
        void getDelMerchantDriverError(String msg);
        void regFirmSuccess();
        void regFirmError(String msg);
        void regPersionSuccess();
        void regPersionError(String msg);
        void regMerchantDriverSuccess();
        void regMerchantDriverError(String msg);
        void uploadPicSuccess();
        void uploadPicError(String msg);
        void getOcrIdCardSuccess(IdCardBean data);
        void getOcrIdCardError(String msg);
        void getOcrVehicleSuccess(VehicleBean data);
        void getOcrVehicleError(String msg);
        void getOcrDriverSuccess(DriverDataBean driverDataBean);
        void getOcrDriverError(String msg);
        void updateMerchantCarSuccess();
        void updateMerchantCarError(String msg);
        void exitLogin();
    }

    public interface UsrDataPstC extends BasePresenter<UsrDataView> {
        void getUsrInfo();
        /**
         * Coordinates are strings; paging is by offset and page size, as in getDriverList and
         * getMerchantVehicleList.
         */
        void getMerchantNearbyDriverList(String lat,String lng,String merchantId,String storedId,int offset,int pageSize);
        void getOrderDetails(String order_id);
        void sendOrderToDriver(String order_id,String driver_id);
        void getDriverList(String merchantId,int offset,int pageSize);
        /**
         * isAll is a string, not a boolean.
         */
        void getMerchantVehicleList(String merchantId, String isAll, int offset,int pageSize);
        void delMerchantCar(String id);
        void delMerchantDriver(String id);
        /**
         * regFirm and regPersion share the same seven-string signature, so the registration kind
         * is decided by which method is called, not by the arguments.
         */
        void regFirm(String name,String contact,String contact_mobile,String email,String address,String tax_id,String create_user);
        void regPersion(String name,String contact,String contact_mobile,String email,String address,String tax_id,String create_user);
        void regMerchantDriver(String merchantId,String userId,String mobile,String region,String username,String createUser);
        /**
         * Each upload and OCR method takes a File; ocrIdCard, ocrVehicle and ocrDriver also take a
         * leading string that selects the side or type.
         */
        void uploadPic(String licensePlate,File file);
        void ocrBusiness(File file);
        void ocrIdCard(String side,File file); //OCR 身份证识别
        void ocrVehicle(String type,File file);
        void ocrDriver(String type,File file);
        /**
         * Numeric-looking values such as loading capacity and self weight are strings, the int
         * type comes after them, and the record id comes last.
         */
        void updateMerchantCar(String license_plate, String brand_id, String car_model_id, String car_color_id,
                               String vin, String loading_capacity, String self_weight, int type, String id);
    }
}
