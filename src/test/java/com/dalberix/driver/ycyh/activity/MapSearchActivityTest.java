package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static com.dalberix.driver.ycyh.activity.RunningOrderActivityTest.clickInDialog;
import static com.dalberix.driver.ycyh.activity.RunningOrderActivityTest.homeScreenWithFix;
import static com.dalberix.driver.ycyh.activity.RunningOrderActivityTest.running;
import static com.dalberix.driver.ycyh.activity.RunningOrderActivityTest.slide;
import static com.dalberix.driver.ycyh.activity.RunningOrderActivityTest.waitForStep;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MapSearchActivityTest extends AppTest {

    @Test
    public void searchedPlaceBecomesTheOrdersNewDestination() throws Exception {
        String token = signIn(DRIVER);
        while (call("isHaveNewOrder", token).getJSONObject("data").getBoolean("has_new")) {
            // the orders sent to the driver have been announced: no push of them sends the running screen home
        }
        homeScreenWithFix();
        // order 104: a tow, at the scene, on its way to the destination
        RunningOrderActivity run = running("104", 1).get();
        waitForStep(run, "右滑导航到目的地");
        run.findViewById(R.id.iv_Navi).performClick();
        clickInDialog("是");
        Intent intent = shadowOf(run).getNextStartedActivity();
        assertEquals(54, intent.getIntExtra("type", 0));

        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class, intent).setup().get();
        ((TextView) search.findViewById(R.id.search_input)).setText("深圳北");
        ShadowLooper.idleMainLooper();
        shadowOf((ListView) search.findViewById(R.id.lv)).clickFirstItemContainingText("深圳北站");
        clickInDialog("确认");
        waitUntil(search::isFinishing);
        JSONObject order = call("getOrderDetails", token, "order_id", "104").getJSONObject("data");
        assertEquals("深圳北站", order.getString("destination"));
        assertEquals("114.029113,22.609725", order.getString("transit"));

        // the running screen reloads the order and navigates to the new destination
        final TextView destination = run.findViewById(R.id.tv_StartAddr);
        waitUntil(() -> "深圳北站".equals(destination.getText().toString()));
        slide(run);
        Intent navi = shadowOf(run).getNextStartedActivity();
        assertEquals(GPSNaviActivity.class.getName(), navi.getComponent().getClassName());
        assertEquals("114.029113", navi.getStringExtra("endLand"));
        assertEquals("22.609725", navi.getStringExtra("endLat"));
    }

    @Test
    public void clearingTheKeywordBeforeItsTipsArriveLeavesTheListHidden() {
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class).setup().get();
        TextView input = search.findViewById(R.id.search_input);
        input.setText("深圳北");
        input.setText("");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, search.findViewById(R.id.lv).getVisibility());
    }
}
