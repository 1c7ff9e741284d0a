package com.dalberix.driver.ycyh.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;
import com.dalberix.driver.ycyh.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CarManageActivityTest extends AppTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String opened(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void hubShowsTheFirmsCountsAndOpensItsPages() throws Exception {
        String token = signIn(FIRM);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> !"".equals(SPUtils.get(main, "firm_name", "")));
        main.findViewById(R.id.get_back).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "车队管理").get(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent hub = shadowOf(main).getNextStartedActivity();
        CarManageActivity activity = Robolectric.buildActivity(CarManageActivity.class, hub).setup().get();

        JSONObject firm = call("getUsrInfo", token).getJSONObject("data");
        assertEquals("安达道路救援有限公司", text(activity, R.id.tv_CompanyName));
        assertEquals(firm.getString("one"), text(activity, R.id.tv_One));     // drivers
        assertEquals(firm.getString("two"), text(activity, R.id.tv_Two));     // cars
        assertEquals(firm.getString("three"), text(activity, R.id.tv_Three)); // cases waiting for a driver
        assertEquals(firm.getString("four"), text(activity, R.id.tv_Four));   // cases in service
        assertEquals(DriverListActivity.class.getName(), opened(activity, R.id.iv_DriverManage));
        assertEquals(CarListActivity.class.getName(), opened(activity, R.id.ll_CarManage));
        assertEquals(DriverKPIActivity.class.getName(), opened(activity, R.id.ll_DriverKpi));
        assertEquals(CaseManageActivity.class.getName(), opened(activity, R.id.ll_CaseManage));
        assertEquals(AddCaseActivity.class.getName(), opened(activity, R.id.ll_AddOrder));

        activity.findViewById(R.id.ll_Gm).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拨打").get(0).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000123456", dial.getDataString());
    }
}
