package com.dalberix.driver.ycyh.presenter;

import com.dalberix.driver.ycyh.contract.UsrDataContract;
import com.dalberix.driver.ycyh.entity.CarBean;
import com.dalberix.driver.ycyh.entity.DriverDataBean;
import com.dalberix.driver.ycyh.entity.DriverListBean;
import com.dalberix.driver.ycyh.entity.IdCardBean;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.entity.VehicleBean;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager.Param;
import com.google.gson.JsonElement;

import java.io.File;


/**
 * 用户、商户资料的请求：POST BASE_URL + "app/driver/" + 方法名，表单字段按契约的参数名，另带 token；
 * 带文件的请求用 multipart，文件部分名为 file。
 */
public class UsrDataPresenter extends ServerPresenter<UsrDataContract.UsrDataView> implements UsrDataContract.UsrDataPstC {


    // 两个列表只回调最后一次请求的回复：关键字连着改时，先发的回复不再加到后发的结果里
    private int driverListSent, vehicleListSent;

    public UsrDataPresenter() {
    }

    @Override
    public void getUsrInfo() {
        send("getUsrInfo", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                UsrBean usrBean = gson.fromJson(data, UsrBean.class);
                LoginPresenter.saveUsrData(usrBean);
                mView.getUsrData(usrBean);
            }

            @Override
            void fail(String info) {
                mView.getUsrDataError(info);
            }
        });
    }

    @Override
    public void getMerchantNearbyDriverList(String lat, String lng, String merchantId, String storedId, int offset,
            int pageSize) {
        send("getMerchantNearbyDriverList", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.getMerchantNearbyDriverListSuccess(gson.fromJson(response, DriverListBean.class));
            }

            @Override
            void fail(String info) {
                mView.getMerchantNearbyDriverListError(info);
            }
        }, new Param("lat", lat), new Param("lng", lng), new Param("merchantId", merchantId), new Param("storedId",
                storedId), new Param("offset", "" + offset), new Param("pageSize", "" + pageSize));
    }

    @Override
    public void getOrderDetails(String order_id) {
        send("getOrderDetails", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.getOrderDetailsSuccess(gson.fromJson(data, OrderDetailsBean.class));
            }

            @Override
            void fail(String info) {
                mView.getOrderDetailsError(info);
            }
        }, new Param("order_id", order_id));
    }

    @Override
    public void sendOrderToDriver(String order_id, String driver_id) {
        send("sendOrderToDriver", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.sendOrderToDriverSuccess();
            }

            @Override
            void fail(String info) {
                mView.sendOrderToDriverError(info);
            }
        }, new Param("order_id", order_id), new Param("driver_id", driver_id));
    }

    @Override
    public void getDriverList(String merchantId, int offset, int pageSize) {
        final int sent = ++driverListSent;
        send("getDriverList", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                if (sent == driverListSent) {
                    mView.getDriverData(gson.fromJson(response, DriverListBean.class));
                }
            }

            @Override
            void fail(String info) {
                if (sent == driverListSent) {
                    mView.getDriverDataError(info);
                }
            }
        }, new Param("merchantId", merchantId), new Param("offset", "" + offset), new Param("pageSize", "" + pageSize));
    }

    @Override
    public void getMerchantVehicleList(String merchantId, String isAll, int offset, int pageSize) {
        final int sent = ++vehicleListSent;
        send("getMerchantVehicleList", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                if (sent == vehicleListSent) {
                    mView.getMerchantVehicleListSuccess(gson.fromJson(response, CarBean.class));
                }
            }

            @Override
            void fail(String info) {
                if (sent == vehicleListSent) {
                    mView.getMerchantVehicleListError(info);
                }
            }
        }, new Param("merchantId", merchantId), new Param("isAll", isAll), new Param("offset", "" + offset),
                new Param("pageSize", "" + pageSize));
    }

    @Override
    public void delMerchantCar(String id) {
        send("delMerchantCar", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.getDelMerchantCarSuccess();
            }

            @Override
            void fail(String info) {
                mView.getDelMerchantCarError(info);
            }
        }, new Param("id", id));
    }

    @Override
    public void delMerchantDriver(String id) {
        send("delMerchantDriver", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.getDelMerchantDriverSuccess();
            }

            @Override
            void fail(String info) {
                mView.getDelMerchantDriverError(info);
            }
        }, new Param("id", id));
    }

    @Override
    public void regFirm(String name, String contact, String contact_mobile, String email, String address, String tax_id,
            String create_user) {
        send("regFirm", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.regFirmSuccess();
            }

            @Override
            void fail(String info) {
                mView.regFirmError(info);
            }
        }, new Param("name", name), new Param("contact", contact), new Param("contact_mobile", contact_mobile),
                new Param("email", email), new Param("address", address), new Param("tax_id", tax_id),
                new Param("create_user", create_user));
    }

    @Override
    public void regPersion(String name, String contact, String contact_mobile, String email, String address,
            String tax_id, String create_user) {
        send("regPersion", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.regPersionSuccess();
            }

            @Override
            void fail(String info) {
                mView.regPersionError(info);
            }
        }, new Param("name", name), new Param("contact", contact), new Param("contact_mobile", contact_mobile),
                new Param("email", email), new Param("address", address), new Param("tax_id", tax_id),
                new Param("create_user", create_user));
    }

    @Override
    public void regMerchantDriver(String merchantId, String userId, String mobile, String region, String username,
            String createUser) {
        send("regMerchantDriver", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.regMerchantDriverSuccess();
            }

            @Override
            void fail(String info) {
                mView.regMerchantDriverError(info);
            }
        }, new Param("merchantId", merchantId), new Param("userId", userId), new Param("mobile", mobile),
                new Param("region", region), new Param("username", username), new Param("createUser", createUser));
    }

    @Override
    public void uploadPic(String licensePlate, File file) {
        sendFile("uploadPic", file, new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.uploadPicSuccess();
            }

            @Override
            void fail(String info) {
                mView.uploadPicError(info);
            }
        }, new Param("licensePlate", licensePlate));
    }

    @Override
    public void ocrBusiness(File file) {
        sendFile("ocrBusiness", file, new Reply());
    }

    @Override
    public void ocrIdCard(String side, File file) {
        sendFile("ocrIdCard", file, new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.getOcrIdCardSuccess(gson.fromJson(data, IdCardBean.class));
            }

            @Override
            void fail(String info) {
                mView.getOcrIdCardError(info);
            }
        }, new Param("side", side));
    }

    @Override
    public void ocrVehicle(String type, File file) {
        sendFile("ocrVehicle", file, new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.getOcrVehicleSuccess(gson.fromJson(data, VehicleBean.class));
            }

            @Override
            void fail(String info) {
                mView.getOcrVehicleError(info);
            }
        }, new Param("type", type));
    }

    @Override
    public void ocrDriver(String type, File file) {
        sendFile("ocrDriver", file, new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.getOcrDriverSuccess(gson.fromJson(data, DriverDataBean.class));
            }

            @Override
            void fail(String info) {
                mView.getOcrDriverError(info);
            }
        }, new Param("type", type));
    }

    @Override
    public void updateMerchantCar(String license_plate, String brand_id, String car_model_id, String car_color_id,
            String vin, String loading_capacity, String self_weight, int type, String id) {
        send("updateMerchantCar", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.updateMerchantCarSuccess();
            }

            @Override
            void fail(String info) {
                mView.updateMerchantCarError(info);
            }
        }, new Param("license_plate", license_plate), new Param("brand_id", brand_id), new Param("car_model_id",
                car_model_id), new Param("car_color_id", car_color_id), new Param("vin", vin),
                new Param("loading_capacity", loading_capacity), new Param("self_weight", self_weight),
                new Param("type", "" + type), new Param("id", id));
    }

}
