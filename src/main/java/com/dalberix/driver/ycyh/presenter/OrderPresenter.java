package com.dalberix.driver.ycyh.presenter;

import com.dalberix.driver.ycyh.contract.OrderContract;
import com.dalberix.driver.ycyh.entity.CaseOrderBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager.Param;
import com.google.gson.JsonElement;

import java.io.File;


/**
 * 商户案件的请求：POST BASE_URL + "app/driver/" + 方法名，表单字段按契约的参数名，另带 token。
 */
public class OrderPresenter extends ServerPresenter<OrderContract.orderView> implements OrderContract.orderPstC {


    public OrderPresenter() {
    }

    @Override
    public void getMerchantOrderList(String merchantId, int offset, int pageSize) {
        send("getMerchantOrderList", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.getMerchantOrderListData(gson.fromJson(response, CaseOrderBean.class));
            }

            @Override
            void fail(String info) {
                mView.getMerchantOrderListDataError(info);
            }
        }, new Param("merchantId", merchantId), new Param("offset", "" + offset), new Param("pageSize", "" + pageSize));
    }

    @Override
    public void rejectOrder(String order_id) {
        send("rejectOrder", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.rejectOrderSuccess();
            }

            @Override
            void fail(String info) {
                mView.rejectOrderError(info);
            }
        }, new Param("order_id", order_id));
    }

    @Override
    public void acceptOrder(String orderId, String driverId, String name) {
        send("acceptOrder", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.acceptOrderSuccess();
            }

            @Override
            void fail(String info) {
                mView.acceptOrderError(info);
            }
        }, new Param("orderId", orderId), new Param("driverId", driverId), new Param("name", name));
    }

    @Override
    public void rejectOrderMerchant(String order_id) {
        send("rejectOrderMerchant", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.rejectOrderMerchantSuccess();
            }

            @Override
            void fail(String info) {
                mView.rejectOrderMerchantError(info);
            }
        }, new Param("order_id", order_id));
    }

    @Override
    public void regainOrderMerchant(String order_id, String merchant_id, String name, String mobile, String departure,
            String destination, String carBrandId, String carModelId, String vin, String plate, String carColorId,
            String remark, String departure_lng, String departure_lat, String destination_lng, String destination_lat,
            String price_total, String appoint_time, String customer_name, String customer_mobile, String payment_type,
            String push_type) {
        send("regainOrderMerchant", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.regainOrderMerchantSuccess();
            }

            @Override
            void fail(String info) {
                mView.regainOrderMerchantError(info);
            }
        }, new Param("order_id", order_id), new Param("merchant_id", merchant_id), new Param("name", name),
                new Param("mobile", mobile), new Param("departure", departure), new Param("destination", destination),
                new Param("carBrandId", carBrandId), new Param("carModelId", carModelId), new Param("vin", vin),
                new Param("plate", plate), new Param("carColorId", carColorId), new Param("remark", remark),
                new Param("departure_lng", departure_lng), new Param("departure_lat", departure_lat),
                new Param("destination_lng", destination_lng), new Param("destination_lat", destination_lat),
                new Param("price_total", price_total), new Param("appoint_time", appoint_time),
                new Param("customer_name", customer_name), new Param("customer_mobile", customer_mobile),
                new Param("payment_type", payment_type), new Param("push_type", push_type));
    }

    @Override
    public void emptyOrder(String order_id, String driver_id, String reason, String remark) {
        send("emptyOrder", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.emptyOrderSuccess();
            }

            @Override
            void fail(String info) {
                mView.emptyOrderError(info);
            }
        }, new Param("order_id", order_id), new Param("driver_id", driver_id), new Param("reason", reason),
                new Param("remark", remark));
    }

    @Override
    public void orderUploadPic(String order_id, String driver_id, int pic_type, String lat, String lng, File file) {
        sendFile("orderUploadPic", file, new UploadReply(), new Param("order_id", order_id),
                new Param("driver_id", driver_id),
                new Param("pic_type", "" + pic_type), new Param("lat", lat), new Param("lng", lng));
    }

    @Override
    public void orderUploadPic(String order_id, String driver_id, int pic_type, int sort, String lat, String lng,
            File file) {
        sendFile("orderUploadPic", file, new UploadReply(), new Param("order_id", order_id),
                new Param("driver_id", driver_id),
                new Param("pic_type", "" + pic_type), new Param("sort", "" + sort), new Param("lat", lat),
                        new Param("lng", lng));
    }

    @Override
    public void toendOrderAddrs(String order_id, String driver_id, String end_address) {
        send("toendOrderAddrs", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.toendOrderAddrsSuccess();
            }

            @Override
            void fail(String info) {
                mView.toendOrderAddrsError(info);
            }
        }, new Param("order_id", order_id), new Param("driver_id", driver_id), new Param("end_address", end_address));
    }

    @Override
    public void reassignOrder(String order_id, String driver_id, String target_id, String name) {
        send("reassignOrder", new Reply(), new Param("order_id", order_id), new Param("driver_id", driver_id),
                new Param("target_id", target_id), new Param("name", name));
    }

    @Override
    public void takeBackOrderMerchant(String order_id) {
        send("takeBackOrderMerchant", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.takeBackOrderMerchantSuccess();
            }

            @Override
            void fail(String info) {
                mView.takeBackOrderMerchantError(info);
            }
        }, new Param("order_id", order_id));
    }

    @Override
    public void cancelOrderMerchant(String order_id) {
        send("cancelOrderMerchant", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.cancelOrderMerchantSuccess();
            }

            @Override
            void fail(String info) {
                mView.cancelOrderMerchantError(info);
            }
        }, new Param("order_id", order_id));
    }

    @Override
    public void changeOrderAddrs(String orderId, String driverId, String address, int type) {
        send("changeOrderAddrs", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.changeOrderAddrsSuccess();
            }

            @Override
            void fail(String info) {
                mView.changeOrderAddrsError(info);
            }
        }, new Param("orderId", orderId), new Param("driverId", driverId), new Param("address", address),
                new Param("type", "" + type));
    }

    private class UploadReply extends Reply {
        @Override
        void ok(String response, JsonElement data) {
            mView.orderUploadPicSuccess(gson.fromJson(data, PictureBean.class));
        }

        @Override
        void fail(String info) {
            mView.orderUploadPicError(info);
        }
    }
}
