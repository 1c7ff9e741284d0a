package com.dalberix.driver.ycyh.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AddCarActivityTest extends AppTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void answer(String button) {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void carWithAPlateTypedOnTheKeyboardIsPickedForADriver() throws Exception {
        String token = signIn(FIRM);
        final AddCarActivity car = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        click(car, R.id.tv_CarNum);
        Intent plateRequest = shadowOf(car).getNextStartedActivity();
        Activity keyboard = Robolectric.buildActivity(LicenseNumberActivity.class, plateRequest).setup().get();
        for (String key : new String[]{"京", "D", "8", "6", "5", "4", "3"}) {
            clickText(keyboard, key);
        }
        click(keyboard, R.id.affirm);
        ShadowActivity plate = shadowOf(keyboard);
        shadowOf(car).receiveResult(plateRequest, plate.getResultCode(), plate.getResultIntent());
        assertEquals("京D86543", text(car, R.id.tv_CarNum));

        click(car, R.id.tv_CarService);
        answer("确定");
        click(car, R.id.tv_Commit);
        waitUntil(() -> "车辆信息已更新".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject saved = call("getMerchantVehicleList", token, "merchantId", "", "isAll", "京D86543",
                "offset", "1", "pageSize", "20").getJSONArray("data").getJSONObject(0);
        assertEquals(3, saved.getInt("type"));

        final AddDriverActivity driver = Robolectric.buildActivity(AddDriverActivity.class).setup().get();
        click(driver, R.id.tv_CarNum);
        Intent pickRequest = shadowOf(driver).getNextStartedActivity();
        CarListActivity cars = Robolectric.buildActivity(CarListActivity.class, pickRequest).setup().get();
        final RecyclerView rows = cars.findViewById(R.id.List_view);
        waitUntil(() -> !withText(rows, "京D86543").isEmpty());
        ((View) withText(rows, "京D86543").get(0).getParent()).performClick();
        answer("是");
        ShadowActivity picked = shadowOf(cars);
        shadowOf(driver).receiveResult(pickRequest, picked.getResultCode(), picked.getResultIntent());
        assertEquals("京D86543", text(driver, R.id.tv_CarNum));
    }

    @Test
    public void vehicleLicencePhotoFillsTheCarThatIsSaved() throws Exception {
        String token = signIn(FIRM);
        final AddCarActivity car = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        pickPicture(car, R.id.rl_Vehicle, "number", "京E13579", "vehicle_type", "重型专项作业车", "vin", "LFWSRXRJ0K1000001",
                "engine_no", "CA6DM2", "register_date", "2020-06-18", "model", "解放牌CA5250");
        waitUntil(() -> "京E13579".equals(text(car, R.id.tv_CarNum)));
        assertEquals("重型专项作业车", text(car, R.id.et_CarModel));
        assertEquals("解放牌CA5250", text(car, R.id.et_CarType));

        click(car, R.id.tv_CarService);
        answer("确定");
        click(car, R.id.tv_Commit);
        waitUntil(() -> "车辆信息已更新".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject saved = call("getMerchantVehicleList", token, "merchantId", "", "isAll", "京E13579",
                "offset", "1", "pageSize", "20").getJSONArray("data").getJSONObject(0);
        assertEquals("解放牌CA5250", saved.getString("brand"));
        assertEquals("LFWSRXRJ0K1000001", saved.getString("vin"));
        assertEquals("CA6DM2", saved.getString("engine_num"));
    }
}
