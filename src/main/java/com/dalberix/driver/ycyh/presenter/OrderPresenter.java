package com.dalberix.driver.ycyh.presenter;

import com.dalberix.driver.BuildConfig;
import com.dalberix.driver.ycyh.SmartApplication;
import com.dalberix.driver.ycyh.base.RxPresenter;
import com.dalberix.driver.ycyh.contract.OrderContract;
import com.dalberix.driver.ycyh.entity.CaseOrderBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager.Param;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.Arrays;

import okhttp3.Call;

/**
 * 商户案件的请求：POST BASE_URL + "app/driver/" + 方法名，表单字段按契约的参数名，另带 token。
 */
public class OrderPresenter extends RxPresenter<OrderContract.orderView> implements OrderContract.orderPstC {

    private static final String URL = BuildConfig.BASE_URL + "app/driver/";
    private static final Gson gson = new Gson();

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

    private static Param[] withToken(Param... params) {
        Param[] all = Arrays.copyOf(params, params.length + 1);
        all[params.length] = new Param("token", SPUtils.get(SmartApplication.getContext(), "token", "").toString());
        return all;
    }

    private void send(String method, Reply reply, Param... params) {
        OkHttpClientManager.postAsyn(URL + method, reply, withToken(params));
    }

    private void sendFile(String method, File file, Reply reply, Param... params) {
        OkHttpClientManager.postFileAsyn(URL + method, reply, file, file.getName(), withToken(params));
    }

    /**
     * 回复 {code, info, data}：1 成功，-1 登录失效，其他失败（info 为提示）。在主线程回调，界面已解绑时不回调。
     */
    private class Reply extends OkHttpClientManager.ResultCallback<String> {
        @Override
        public void onError(Call call, Exception e) {
            if (mView != null) {
                fail("网络连接失败，请稍后重试");
            }
        }

        @Override
        public void onResponse(String response) {
            if (mView == null) {
                return;
            }
            JsonObject json = new JsonParser().parse(response).getAsJsonObject();
            int code = json.get("code").getAsInt();
            if (code == 1) {
                ok(response, json.get("data"));
            } else if (code == -1) {
                mView.exitLogin();
            } else {
                fail(json.get("info").getAsString());
            }
        }

        void ok(String response, JsonElement data) {
        }

        void fail(String info) {
        }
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
