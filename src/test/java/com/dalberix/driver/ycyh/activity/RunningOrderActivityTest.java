package com.dalberix.driver.ycyh.activity;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;
import com.dalberix.driver.ycyh.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class RunningOrderActivityTest extends AppTest {

    /**
     * The driver's home screen gets a position fix (Beijing, Wangjing) and stores it, and the driver's
     * plate, as the running and navigation screens read them.
     */
    static void homeScreenWithFix() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.996);
        here.setLongitude(116.481);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> !SPUtils.get(app, "lon", "").toString().isEmpty() && !SPUtils.get(app, "carNum", "").toString().isEmpty());
    }

    /**
     * The orders already sent to the driver have been announced (the app's new-order poll answers each
     * once), so no push of them sends a running screen back home; then the home screen.
     */
    private void driverAtHome(String token) throws Exception {
        while (call("isHaveNewOrder", token).getJSONObject("data").getBoolean("has_new")) {
            // one order a call
        }
        homeScreenWithFix();
    }

    static ActivityController<RunningOrderActivity> running(String orderId, int orderType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RunningOrderActivity.class)
                .putExtra("orderId", orderId).putExtra("orderType", orderType);
        return Robolectric.buildActivity(RunningOrderActivity.class, intent).setup();
    }

    static void waitForStep(RunningOrderActivity activity, final String label) throws Exception {
        final TextView step = activity.findViewById(R.id.run_statu);
        waitUntil(() -> label.equals(step.getText().toString()));
    }

    /** Drags the slide button 200 px to the right, as the driver's finger does. */
    static void slide(RunningOrderActivity activity) {
        View button = activity.findViewById(R.id.arrive_start_lite);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 220, 22, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 220, 22, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view showing this text in the newest shown dialog that has one. */
    static void clickInDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && !withText(dialogs.get(i).getWindow().getDecorView(), text).isEmpty()) {
                withText(dialogs.get(i).getWindow().getDecorView(), text).get(0).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no dialog shows \"" + text + "\"");
    }

    private JSONObject order(String token, String id) throws Exception {
        return call("getOrderDetails", token, "order_id", id).getJSONObject("data");
    }

    @Test
    public void acceptedOrderRunsThroughTheSlideButtonToFinished() throws Exception {
        String token = signIn(DRIVER);
        driverAtHome(token);
        call("acceptOrder", token, "order_id", "102");

        // as the order screen opens it after accepting
        ActivityController<RunningOrderActivity> controller = running("102", 0);
        final RunningOrderActivity run = controller.get();
        waitForStep(run, "右滑联系客户");
        slide(run);
        clickInDialog("拨打");
        assertEquals(Intent.ACTION_DIAL, shadowOf(run).getNextStartedActivity().getAction());
        waitForStep(run, "右滑导航赶往现场");
        assertEquals(1, order(token, "102").getInt("is_contact"));

        slide(run);
        Intent navi = shadowOf(run).getNextStartedActivity();
        assertEquals(GPSNaviActivity.class.getName(), navi.getComponent().getClassName());
        assertEquals("116.434", navi.getStringExtra("endLand"));
        assertEquals("39.941", navi.getStringExtra("endLat"));
        ActivityController<GPSNaviActivity> navigation = Robolectric.buildActivity(GPSNaviActivity.class, navi).setup();
        navigation.get().findViewById(R.id.get_back).performClick();
        assertTrue(navigation.get().isFinishing());
        navigation.pause().stop().destroy();

        controller.pause().resume();
        waitForStep(run, "右滑到达现场");
        slide(run);
        waitUntil(run::isFinishing);
        assertEquals(3, order(token, "102").getInt("status"));
        assertEquals(OrderDetailsActivity.class.getName(), shadowOf(run).getNextStartedActivity().getComponent().getClassName());

        // the home screen's "next step" once the scene photos are in
        final RunningOrderActivity toEnd = running("102", 1).get();
        waitForStep(toEnd, "右滑到达目的地");
        slide(toEnd);
        clickInDialog("确认完成");
        waitUntil(() -> !withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "救援完成！").isEmpty());
        assertEquals(4, order(token, "102").getInt("status"));
        clickInDialog("返回首页");
        assertTrue(toEnd.isFinishing());
    }

    @Test
    public void anAcceptedOrderIsTakenUpAgainFromTheHomeList() throws Exception {
        String token = signIn(DRIVER);
        call("acceptOrder", token, "order_id", "102");
        driverAtHome(token);
        MainActivity main = (MainActivity) MainActivity.getMainInstance();
        clickText(main, "进行中");
        waitUntil(() -> !withText(main.recyclerView, "102").isEmpty());

        int position = 0;
        while (main.orderList.get(position).getId() != 102) {
            position++;
        }
        main.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cl_TopTitle2).performClick();
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(RunningOrderActivity.class.getName(), again.getComponent().getClassName());
        waitForStep(Robolectric.buildActivity(RunningOrderActivity.class, again).setup().get(), "右滑联系客户");
    }

    @Test
    public void wrongCustomerNumberIsStoppedByTheScreen() throws Exception {
        String firm = signIn(FIRM);
        // the firm's new case with a 10-digit customer number, sent to the driver (id 2); the fields as
        // AddCaseActivity fills the contract: contact, phone, help type, scene, its point, driver
        call("regainOrderMerchant", firm, "order_id", "陈先生", "merchant_id", "1390000123", "destination", "2",
                "plate", "北京市朝阳区望京", "carColorId", "116.480,39.995", "push_type", "2");
        String token = signIn(DRIVER);
        String id = call("getOrderList", token, "driver_id", "waiting", "page", "1", "page_size", "20", "start_time", "", "end_time", "")
                .getJSONArray("data").getJSONObject(0).getString("id");
        call("acceptOrder", token, "order_id", id);
        driverAtHome(token);

        RunningOrderActivity run = running(id, 0).get();
        waitForStep(run, "右滑联系客户");
        slide(run);
        assertEquals("客户手机号错误，请确认", ShadowToast.getTextOfLatestToast());
        assertEquals("右滑联系客户", ((TextView) run.findViewById(R.id.run_statu)).getText().toString());
        assertEquals(0, order(token, id).getInt("is_contact"));
    }

    @Test
    public void navigationWaitsForTheFirstPositionFix() throws Exception {
        String token = signIn(DRIVER);
        call("acceptOrder", token, "order_id", "102");
        call("firstContact", token, "order_id", "102");

        // no position fix yet: the navigate step stays until one comes
        RunningOrderActivity run = running("102", 0).get();
        waitForStep(run, "右滑导航赶往现场");
        slide(run);
        assertEquals("正在获取位置信息，请稍等片刻", ShadowToast.getTextOfLatestToast());
        assertEquals("右滑导航赶往现场", ((TextView) run.findViewById(R.id.run_statu)).getText().toString());
    }

    @Test
    public void theWayToTheDestinationWaitsForTheFirstPositionFix() throws Exception {
        String token = signIn(DRIVER);
        // 104: at the scene (status 3), a tow with its transit point, not yet on the way to the destination
        RunningOrderActivity run = running("104", 1).get();
        waitForStep(run, "右滑导航到目的地");
        slide(run);
        assertEquals("正在获取位置信息，请稍等片刻", ShadowToast.getTextOfLatestToast());
        assertEquals("右滑导航到目的地", ((TextView) run.findViewById(R.id.run_statu)).getText().toString());
        assertEquals(0, order(token, "104").getInt("is_toend"));
    }
}
