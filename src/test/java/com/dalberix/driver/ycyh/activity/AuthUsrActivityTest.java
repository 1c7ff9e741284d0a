package com.dalberix.driver.ycyh.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;
import com.dalberix.driver.ycyh.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class AuthUsrActivityTest extends AppTest {

    private static final String NEW_DRIVER = "13800000004";

    /** AuthActivity's "个人认证" opens the driver's registration. */
    private AuthUsrActivity openFromAuth() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        clickText(auth, "个人认证");
        Intent next = shadowOf(auth).getNextStartedActivity();
        return Robolectric.buildActivity(AuthUsrActivity.class, next).setup().get();
    }

    private static void waitForText(final TextView view, final String text) throws Exception {
        waitUntil(() -> text.equals(view.getText().toString()));
    }

    @Test
    public void driverRegistersWithRecognisedPhotosAndGoesOnToTheDeposit() throws Exception {
        String token = signIn(NEW_DRIVER);
        AuthUsrActivity screen = openFromAuth();

        pickPicture(screen, R.id.ll_IdCardA, "name", "钱师傅", "number", "110101199001011111");
        waitForText(screen.findViewById(R.id.et_IdCard), "110101199001011111");
        assertEquals("钱师傅", ((TextView) screen.findViewById(R.id.et_Name)).getText().toString());
        pickPicture(screen, R.id.ll_Drivings, "number", "京D13579", "vehicle_type", "重型平板货车");
        waitForText(screen.findViewById(R.id.tv_DriverNo), "京D13579");
        pickPicture(screen, R.id.ll_Drivers, "name", "钱师傅", "number", "110101199001011111", "class", "A2");
        waitForText(screen.findViewById(R.id.et_DriverType), "A2");

        screen.findViewById(R.id.tv_Commit).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_Close) != null);
        JSONObject usr = call("getUsrInfo", token).getJSONObject("data");
        assertEquals("钱师傅", usr.getString("nick"));
        assertEquals("京D13579", usr.getString("plate_num"));
        assertEquals(1, usr.getInt("auth_status"));

        Dialog deposit = ShadowDialog.getLatestDialog();
        deposit.findViewById(R.id.tv_Commit).performClick();
        assertEquals(DepositActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registrationWithTheNameClearedIsRefusedByTheScreen() throws Exception {
        String token = signIn(NEW_DRIVER);
        AuthUsrActivity screen = openFromAuth();
        pickPicture(screen, R.id.ll_IdCardA, "name", "钱师傅", "number", "110101199001011111");
        waitForText(screen.findViewById(R.id.et_IdCard), "110101199001011111");
        pickPicture(screen, R.id.ll_Drivings, "number", "京D13579", "vehicle_type", "重型平板货车");
        waitForText(screen.findViewById(R.id.tv_DriverNo), "京D13579");
        pickPicture(screen, R.id.ll_Drivers, "name", "钱师傅", "number", "110101199001011111", "class", "A2");
        waitForText(screen.findViewById(R.id.et_DriverType), "A2");

        ((TextView) screen.findViewById(R.id.et_Name)).setText("");
        screen.findViewById(R.id.tv_Commit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertEquals("赵师傅", call("getUsrInfo", token).getJSONObject("data").getString("nick"));
    }

    @Test
    public void drivingLicenceWithAnotherNumberThanTheIdCardIsRefused() throws Exception {
        signIn(NEW_DRIVER);
        AuthUsrActivity screen = openFromAuth();
        pickPicture(screen, R.id.ll_IdCardA, "name", "钱师傅", "number", "110101199001011111");
        waitForText(screen.findViewById(R.id.et_IdCard), "110101199001011111");

        pickPicture(screen, R.id.ll_Drivers, "name", "孙师傅", "number", "110101198807072222", "class", "B1");
        waitUntil(() -> "驾驶证与身份证号码不符，请重新拍照".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) screen.findViewById(R.id.et_DriverType)).getText().toString());
    }

    @Test
    public void aRefusedTokenSignsOut() throws Exception {
        signIn(NEW_DRIVER);
        AuthUsrActivity screen = openFromAuth();
        // a token that the server no longer knows: the photo's request is refused
        SPUtils.put(screen, "token", "expired");
        pickPicture(screen, R.id.ll_IdCardA, "name", "钱师傅", "number", "110101199001011111");
        waitUntil(() -> "".equals(SPUtils.get(screen, "token", "x")));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
