package com.dalberix.driver.ycyh.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class AddCaseActivityTest extends AppTest {

    /** A place as MapSearchActivity hands it back (Parcelable extra "addrs"). */
    private static Tip tip(String name, String district, double lat, double lng) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(name);
        parcel.writeString(district);
        parcel.writeString("");
        parcel.writeInt(1);
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
        parcel.setDataPosition(0);
        return Tip.CREATOR.createFromParcel(parcel);
    }

    /** Clicks a view and lets the main looper run (the bound click listeners ignore a second click until it has). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the address row and answers MapSearchActivity's result for it. */
    private static void pickAddress(AddCaseActivity activity, int row, int type, Tip place) {
        click(activity, row);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(type, search.getIntExtra("type", 0));
        shadowOf(activity).receiveResult(search, type, new Intent().putExtra("addrs", place));
    }

    private static AddCaseActivity fillCase(String contact) {
        AddCaseActivity activity = Robolectric.buildActivity(AddCaseActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_CasePhone)).setText("13912345678");
        ((EditText) activity.findViewById(R.id.et_CaseContact)).setText(contact);
        ((EditText) activity.findViewById(R.id.et_CaseCarNum)).setText("京N12345");
        ((EditText) activity.findViewById(R.id.et_CaseType)).setText("人保财险");
        ((EditText) activity.findViewById(R.id.et_CaseCarModel)).setText("大众朗逸");
        pickAddress(activity, R.id.ll_CaseStartAddr, AddCaseActivity.START_ADDR, tip("望京SOHO", "北京市朝阳区", 39.996, 116.480));
        pickAddress(activity, R.id.ll_CaseEndAddr, AddCaseActivity.END_ADDR, tip("大众4S店", "北京市丰台区", 39.858, 116.287));
        return activity;
    }

    @Test
    public void newCaseSentToAChosenDriverIsInThatDriversOrders() throws Exception {
        signIn(FIRM);
        final AddCaseActivity activity = fillCase("钱先生");

        click(activity, R.id.ll_OrderToDriver);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaseToDriverActivity.class.getName(), pick.getComponent().getClassName());
        CaseToDriverActivity drivers = Robolectric.buildActivity(CaseToDriverActivity.class, pick).setup().get();
        final RecyclerView list = drivers.findViewById(R.id.List_view);
        waitUntil(() -> list.getChildCount() > 0);
        CaseToDriverActivityTest.driverRow(list, "张师傅").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), "确定").get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("张师傅", ((TextView) activity.findViewById(R.id.tv_DriverNameP)).getText().toString());

        click(activity, R.id.tv_Commit);
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("发布案件成功", ShadowToast.getTextOfLatestToast());
        assertEquals(CaseManageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        String driver = signIn(DRIVER);
        JSONArray orders = call("getOrderList", driver, "driver_id", "waiting", "page", "1", "page_size", "20",
                "start_time", "", "end_time", "").getJSONArray("data");
        JSONObject newest = orders.getJSONObject(0);
        assertEquals("京N12345", newest.getString("car_no"));
        assertEquals("大众朗逸", newest.getString("car_brand"));
        assertEquals("望京SOHO", newest.getString("address"));
        assertEquals("116.48,39.996", newest.getString("theodolitic"));
        assertEquals(12, newest.getInt("status"));
    }

    @Test
    public void caseAtAPlaceInACityWithoutDistrictsIsSent() throws Exception {
        String firm = signIn(FIRM);
        final AddCaseActivity activity = fillCase("钱先生");
        pickAddress(activity, R.id.ll_CaseStartAddr, AddCaseActivity.START_ADDR, tip("东莞火车站", "广东省东莞市", 23.015, 113.751));
        click(activity, R.id.tv_Commit);
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("发布案件成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, call("getMerchantOrderList", firm, "merchantId", "waiting", "offset", "1", "pageSize", "20").getInt("total"));
    }

    @Test
    public void caseWithoutTheCallersNameIsRefusedByTheScreen() throws Exception {
        String firm = signIn(FIRM);
        AddCaseActivity activity = fillCase("");
        click(activity, R.id.tv_Commit);
        assertEquals("请输入报案人姓名", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, call("getMerchantOrderList", firm, "merchantId", "waiting", "offset", "1", "pageSize", "20").getInt("total"));
    }
}
