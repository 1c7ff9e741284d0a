package com.dalberix.driver.ycyh.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CarListActivityTest extends AppTest {

    private static void answer(String button) {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The list row showing this text. */
    private static View row(RecyclerView rows, String text) {
        View view = withText(rows, text).get(0);
        while (view.getParent() != rows) {
            view = (View) view.getParent();
        }
        return view;
    }

    private CarListActivity openList() throws Exception {
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        final RecyclerView rows = list.findViewById(R.id.List_view);
        waitUntil(() -> !withText(rows, "京B67890").isEmpty());
        return list;
    }

    @Test
    public void carEditedFromTheListShowsItsNewGpsInTheList() throws Exception {
        String token = signIn(FIRM);
        CarListActivity list = openList();
        final RecyclerView rows = list.findViewById(R.id.List_view);
        assertEquals(1, withText(row(rows, "京B67890"), "未安装").size());
        row(rows, "京B67890").findViewById(R.id.iv_Edit).performClick();
        final Activity edit = Robolectric.buildActivity(AddCarActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("江铃救援车", ((EditText) edit.findViewById(R.id.et_CarType)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_CarGPS)).setText("GPS-0002");
        edit.findViewById(R.id.tv_CarService).performClick();
        ShadowLooper.idleMainLooper();
        answer("确定");
        edit.findViewById(R.id.tv_Commit).performClick();
        waitUntil(edit::isFinishing);
        waitUntil(() -> !withText(rows, "京B67890").isEmpty() && !withText(row(rows, "京B67890"), "已安装").isEmpty());
        assertEquals("江铃救援车", call("getMerchantVehicleList", token, "merchantId", "", "isAll", "京B67890",
                "offset", "1", "pageSize", "20").getJSONArray("data").getJSONObject(0).getString("brand"));
    }

    @Test
    public void deletedCarLeavesTheList() throws Exception {
        String token = signIn(FIRM);
        CarListActivity list = openList();
        final RecyclerView rows = list.findViewById(R.id.List_view);
        row(rows, "京C24680").findViewById(R.id.iv_Del).performClick();
        answer("是");
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> !withText(rows, "京B67890").isEmpty());
        assertTrue(withText(rows, "京C24680").isEmpty());
        assertEquals(0, call("getMerchantVehicleList", token, "merchantId", "", "isAll", "京C24680",
                "offset", "1", "pageSize", "20").getInt("total"));
    }

    @Test
    public void clearingTheSearchShowsEachCarOnce() throws Exception {
        signIn(FIRM);
        CarListActivity list = openList();
        final RecyclerView rows = list.findViewById(R.id.List_view);
        EditText keyword = list.findViewById(R.id.et_Keyword);
        keyword.setText("京B");
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        keyword.setText("");
        waitUntil(() -> rows.getAdapter().getItemCount() >= 3);
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void aKeywordTypedOnBeforeItsFirstAnswerShowsOnlyItsCars() throws Exception {
        signIn(FIRM);
        CarListActivity list = openList();
        final RecyclerView rows = list.findViewById(R.id.List_view);
        EditText keyword = list.findViewById(R.id.et_Keyword);
        keyword.setText("京");
        keyword.setText("京B");
        waitUntil(() -> OkHttpClientManager.getClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
