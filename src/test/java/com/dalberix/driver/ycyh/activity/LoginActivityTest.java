package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;
import com.dalberix.driver.ycyh.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    private LoginActivity typeAndLogin(String mobile, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_Mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_Pas)).setText(password);
        activity.findViewById(R.id.tv_Login).performClick();
        return activity;
    }

    @Test
    public void rightPasswordOpensTheHomeScreenWithTheDriversOrders() throws Exception {
        final LoginActivity activity = typeAndLogin(DRIVER, "123456");
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String token = SPUtils.get(RuntimeEnvironment.getApplication(), "token", "").toString();
        assertFalse(token.isEmpty());

        JSONObject waiting = call("getOrderList", token, "driver_id", "waiting", "page", "1", "page_size", "20", "start_time", "", "end_time", "");
        final int expected = waiting.getJSONArray("data").length();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        final RecyclerView list = main.findViewById(R.id.List_view);
        waitUntil(() -> list.getAdapter().getItemCount() == expected && expected > 0);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        final LoginActivity activity = typeAndLogin(DRIVER, "654321");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneIsRefusedByTheScreen() {
        LoginActivity activity = typeAndLogin("", "123456");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storedTokenGoesStraightToTheHomeScreen() throws Exception {
        signIn(DRIVER);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
