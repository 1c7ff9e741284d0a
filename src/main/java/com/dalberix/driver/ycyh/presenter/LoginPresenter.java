package com.dalberix.driver.ycyh.presenter;

import android.content.Context;

import com.dalberix.driver.ycyh.SmartApplication;
import com.dalberix.driver.ycyh.contract.LoginContract;
import com.dalberix.driver.ycyh.entity.OrderDetailsBean;
import com.dalberix.driver.ycyh.entity.OrderListBean;
import com.dalberix.driver.ycyh.entity.PictureBean;
import com.dalberix.driver.ycyh.entity.UsrBean;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager.Param;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.google.gson.JsonElement;

import java.io.File;


/**
 * 司机端订单、用户的请求：POST BASE_URL + "app/driver/" + 方法名，表单字段按契约的参数名，另带 token。
 * 契约里本身叫 token 的参数（delPic、firstContact 的第三个）以 token_arg 发送，token 留给登录凭证。
 */
public class LoginPresenter extends ServerPresenter<LoginContract.loginView> implements LoginContract.loginPstC {


    public LoginPresenter() {
    }

    @Override
    public void getVerify(String phone, String usage) {
        send("getVerify", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.getVerify();
            }

            @Override
            void fail(String info) {
                mView.getVerifyError(info);
            }
        }, new Param("phone", phone), new Param("usage", usage));
    }

    @Override
    public void getOrderList(String driver_id, int page, int page_size, String start_time, String end_time) {
        send("getOrderList", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.getOrderListData(gson.fromJson(response, OrderListBean.class));
            }

            @Override
            void fail(String info) {
                mView.getOrderListDataError(info);
            }
        }, new Param("driver_id", driver_id), new Param("page", "" + page), new Param("page_size", "" + page_size),
                new Param("start_time", start_time), new Param("end_time", end_time));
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
    public void sendDriverPosition(String driver_id, String position) {
        send("sendDriverPosition", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.sendDriverPositionSuccess();
            }

            @Override
            void fail(String info) {
                mView.sendDriverPositionError(info);
            }
        }, new Param("driver_id", driver_id), new Param("position", position));
    }

    @Override
    public void getUsrInfo() {
        send("getUsrInfo", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                UsrBean usrBean = gson.fromJson(data, UsrBean.class);
                saveUsrData(usrBean);
                mView.getUsrData(usrBean);
            }

            @Override
            void fail(String info) {
                mView.getUsrDataError(info);
            }
        });
    }

    /**
     * 其他页面从 SPUtils 读取的用户资料，在用户信息返回时保存。
     */
    static void saveUsrData(UsrBean usrBean) {
        Context context = SmartApplication.getContext();
        SPUtils.put(context, "company", String.valueOf(usrBean.getCompany()));
        SPUtils.put(context, "firm_name", String.valueOf(usrBean.getCompany()));
        SPUtils.put(context, "nick", String.valueOf(usrBean.getNick()));
        SPUtils.put(context, "mobile", String.valueOf(usrBean.getMobile()));
        SPUtils.put(context, "carNum", String.valueOf(usrBean.getPlate_num()));
        SPUtils.put(context, "totalOrder", String.valueOf(usrBean.getTotal_order()));
        SPUtils.put(context, "one", String.valueOf(usrBean.getOne()));
        SPUtils.put(context, "two", String.valueOf(usrBean.getTwo()));
        SPUtils.put(context, "three", String.valueOf(usrBean.getThree()));
        SPUtils.put(context, "four", String.valueOf(usrBean.getFour()));
    }

    @Override
    public void changeWorkingStatus(final String status) {
        send("changeWorkingStatus", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.changeWorkingStatusOk(status);
            }

            @Override
            void fail(String info) {
                mView.changeWorkingStatusError(info);
            }
        }, new Param("status", status));
    }

    @Override
    public void acceptOrder(String order_id, String driver_id, String name) {
        send("acceptOrder", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.acceptOrderSuccess();
            }

            @Override
            void fail(String info) {
                mView.acceptOrderError(info);
            }
        }, new Param("order_id", order_id), new Param("driver_id", driver_id), new Param("name", name));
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
    public void grabOrder(String order_id, String driver_id, String name) {
        send("grabOrder", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.grabOrderSuccess();
            }

            @Override
            void fail(String info) {
                mView.grabOrderError(info);
            }
        }, new Param("order_id", order_id), new Param("driver_id", driver_id), new Param("name", name));
    }

    @Override
    public void startOrder(String order_id, String driver_id, String name) {
        send("startOrder", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.startOrderSuccess();
            }

            @Override
            void fail(String info) {
                mView.startOrderError(info);
            }
        }, new Param("order_id", order_id), new Param("driver_id", driver_id), new Param("name", name));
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
    public void orderUploadPic(String order_id, String driver_id, int pic_type, String lat, String lng, File file) {
        sendFile("orderUploadPic", file, new UploadReply(), new Param("order_id", order_id), new Param("driver_id", driver_id),
                new Param("pic_type", "" + pic_type), new Param("lat", lat), new Param("lng", lng));
    }

    @Override
    public void orderUploadPic(String order_id, String driver_id, int pic_type, int sort, String lat, String lng, File file) {
        sendFile("orderUploadPic", file, new UploadReply(), new Param("order_id", order_id), new Param("driver_id", driver_id),
                new Param("pic_type", "" + pic_type), new Param("sort", "" + sort), new Param("lat", lat), new Param("lng", lng));
    }

    @Override
    public void orderUploadPic(String order_id, String driver_id, int pic_type, String lat, String lng, String del_id) {
        send("orderUploadPic", new UploadReply(), new Param("order_id", order_id), new Param("driver_id", driver_id),
                new Param("pic_type", "" + pic_type), new Param("lat", lat), new Param("lng", lng), new Param("del_id", del_id));
    }

    @Override
    public void orderUploadPic(String order_id, String driver_id, int pic_type, int sort, String lat, String lng, String del_id) {
        send("orderUploadPic", new UploadReply(), new Param("order_id", order_id), new Param("driver_id", driver_id),
                new Param("pic_type", "" + pic_type), new Param("sort", "" + sort), new Param("lat", lat), new Param("lng", lng),
                new Param("del_id", del_id));
    }

    @Override
    public void delPic(String token) {
        send("delPic", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.delPicSuccess();
            }

            @Override
            void fail(String info) {
                mView.delPicError(info);
            }
        }, new Param("token_arg", token));
    }

    @Override
    public void finishOrder(String order_id, String driver_id, String name) {
        send("finishOrder", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.finishOrderSuccess();
            }

            @Override
            void fail(String info) {
                mView.finishOrderError(info);
            }
        }, new Param("order_id", order_id), new Param("driver_id", driver_id), new Param("name", name));
    }

    @Override
    public void firstContact(String order_id, String driver_id, String token) {
        send("firstContact", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.firstContactSuccess();
            }

            @Override
            void fail(String info) {
                mView.firstContactError(info);
            }
        }, new Param("order_id", order_id), new Param("driver_id", driver_id), new Param("token_arg", token));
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
    public void reassignOrder(String order_id, String driver_id, String target_id, String name) {
        send("reassignOrder", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.reassignOrderSuccess();
            }

            @Override
            void fail(String info) {
                mView.reassignOrderError(info);
            }
        }, new Param("order_id", order_id), new Param("driver_id", driver_id), new Param("target_id", target_id),
                new Param("name", name));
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
    public void sendDriverPush(Context context, String MOBILE_CODE) {
        send("sendDriverPush", new Reply(), new Param("MOBILE_CODE", MOBILE_CODE));
    }

    @Override
    public void changePas(String old_password, String new_password, String confirm) {
        send("changePas", new Reply() {
            @Override
            void ok(String response, JsonElement data) {
                mView.getModityPasSuccess();
            }

            @Override
            void fail(String info) {
                mView.getModityPasError(info);
            }
        }, new Param("old_password", old_password), new Param("new_password", new_password), new Param("confirm", confirm));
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
