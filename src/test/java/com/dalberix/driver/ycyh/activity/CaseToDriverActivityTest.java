package com.dalberix.driver.ycyh.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;
import com.dalberix.driver.ycyh.fragment.CaseWattingFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CaseToDriverActivityTest extends AppTest {

    /** The tappable part of the driver's row in the list. */
    static View driverRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!withText(list.getChildAt(i), name).isEmpty()) {
                return list.getChildAt(i).findViewById(R.id.cl_TopTitle);
            }
        }
        throw new AssertionError("no row shows " + name);
    }

    @Test
    public void caseDispatchedFromTheWaitingTabIsInTheChosenDriversOrders() throws Exception {
        signIn(FIRM);
        CaseManageActivity board = Robolectric.buildActivity(CaseManageActivity.class).setup().get();
        final RecyclerView waiting = CaseManageActivityTest.listOf(board, CaseWattingFragment.class);
        waitUntil(() -> CaseManageActivityTest.ids(waiting).equals(Arrays.asList(107)));
        CaseManageActivityTest.row(waiting, 107).findViewById(R.id.tv_AcceptOrder).performClick();
        Intent pick = shadowOf(board).getNextStartedActivity();
        assertEquals(CaseToDriverActivity.class.getName(), pick.getComponent().getClassName());

        final CaseToDriverActivity activity = Robolectric.buildActivity(CaseToDriverActivity.class, pick).setup().get();
        final RecyclerView drivers = activity.findViewById(R.id.List_view);
        waitUntil(() -> drivers.getChildCount() > 0);
        driverRow(drivers, "李师傅").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(1, withText(confirm.getWindow().getDecorView(), "案件将派给司机李师傅").size());
        withText(confirm.getWindow().getDecorView(), "确定").get(0).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("订单已指派师傅", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> CaseManageActivityTest.ids(waiting).equals(Collections.emptyList()));

        String driver = signIn("13800000003");
        JSONObject first = call("getOrderList", driver, "driver_id", "waiting", "page", "1", "page_size", "20",
                "start_time", "", "end_time", "").getJSONArray("data").getJSONObject(0);
        assertEquals(107, first.getInt("id"));
        assertEquals(12, first.getInt("status"));
    }
}
