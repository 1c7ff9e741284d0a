package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.widget.EditText;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AddDriverActivityTest extends AppTest {

    private static void type(AddDriverActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private int drivers(String token) throws Exception {
        return call("getDriverList", token, "merchantId", "", "offset", "1", "pageSize", "20").getInt("total");
    }

    @Test
    public void emptyLicenceNumberIsAskedForAndNothingIsSent() throws Exception {
        String token = signIn(FIRM);
        int before = drivers(token);
        AddDriverActivity form = Robolectric.buildActivity(AddDriverActivity.class).setup().get();
        type(form, R.id.et_DriverName, "钱师傅");
        type(form, R.id.et_Mobile, "13900001234");
        form.findViewById(R.id.tv_Commit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入驾驶证号", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(before, drivers(token));
    }

    @Test
    public void mobileOfAnotherAccountIsRefusedWithTheServersMessage() throws Exception {
        String token = signIn(FIRM);
        int before = drivers(token);
        AddDriverActivity form = Robolectric.buildActivity(AddDriverActivity.class).setup().get();
        type(form, R.id.et_DriverName, "钱师傅");
        type(form, R.id.et_PasOrCode, "110101199001011111");
        type(form, R.id.et_Mobile, DRIVER);
        form.findViewById(R.id.tv_CarNum).performClick();
        ShadowLooper.idleMainLooper();
        Intent pick = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(pick, 6, new Intent().putExtra("carNum", "京C24680"));
        form.findViewById(R.id.tv_Commit).performClick();
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, drivers(token));
    }
}
