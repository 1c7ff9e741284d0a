package com.dalberix.driver.ycyh.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;
import com.dalberix.driver.ycyh.entity.OrderListBean;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MainActivityTest extends AppTest {

    @Test
    public void onlineSwitchChangesTheWorkingStatusOnTheServerOnlyWhenTapped() throws Exception {
        final String token = signIn(DRIVER);
        // the server stand-in logs each request it answers to System.out
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            final TextView status = main.findViewById(R.id.tv_WorkStatus);
            waitUntil(() -> "接单中".equals(status.getText().toString()));
            // the switch's animation to the server's state ends, and what it may send arrives
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(500);
            assertFalse(log.toString().contains("changeWorkingStatus"));

            // the switch takes no click listener: a tap toggles it
            View switchButton = main.findViewById(R.id.switch_button);
            long now = SystemClock.uptimeMillis();
            switchButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            switchButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
            waitUntil(() -> "休息中".equals(status.getText().toString()));
            assertEquals(0, call("getUsrInfo", token).getJSONObject("data").getInt("work_status"));
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void aNewOrderPushedWhileTheHomeScreenIsOpenShowsInItsList() throws Exception {
        String firm = signIn(FIRM);
        String driver = signIn("13800000003");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> !withText(main.getWindow().getDecorView(), "107").isEmpty());

        // two orders one right after the other: their pushes arrive together, and each reloads the list
        call("sendOrderToDriver", firm, "order_id", "101", "driver_id", "3");
        call("sendOrderToDriver", firm, "order_id", "102", "driver_id", "3");
        waitUntil(() -> shown(main).containsAll(Arrays.asList(101, 102)));
        // the loads still on their way arrive
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        List<Integer> waiting = new ArrayList<>();
        JSONArray data = call("getOrderList", driver, "driver_id", "waiting", "page", "1", "page_size", "20",
                "start_time", "", "end_time", "").getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            waiting.add(data.getJSONObject(i).getInt("id"));
        }
        assertEquals(waiting, shown(main));
    }

    /** The ids of the orders in the home list, in its order. */
    private static List<Integer> shown(MainActivity main) {
        List<Integer> ids = new ArrayList<>();
        for (OrderListBean.DataBean order : main.orderList) {
            ids.add(order.getId());
        }
        return ids;
    }
}
