package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AuthServicesActivityTest extends AppTest {

    @Test
    public void firmRegistrationIsSentAndShowsThatItIsUnderReview() throws Exception {
        String token = signIn(FIRM);
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        clickText(auth, "服务商认证");
        final AuthServicesActivity screen = Robolectric.buildActivity(AuthServicesActivity.class,
                shadowOf(auth).getNextStartedActivity()).setup().get();

        pickPicture(screen, R.id.ll_IdCardA, "name", "周总", "number", "110101197503033333");
        final TextView idCard = screen.findViewById(R.id.et_IdCard);
        waitUntil(() -> "110101197503033333".equals(idCard.getText().toString()));
        pickPicture(screen, R.id.ll_IdCardB, "name", "周总", "number", "110101197503033333");
        waitUntil(() -> screen.isUsrIdB);
        pickPicture(screen, R.id.ll_Hand);
        waitUntil(() -> screen.isHand);
        pickPicture(screen, R.id.ll_Transport);
        waitUntil(() -> screen.isTransport);
        pickPicture(screen, R.id.ll_Business);
        waitUntil(() -> screen.isBusiness);
        ((EditText) screen.findViewById(R.id.et_FirmName)).setText("顺安汽车救援服务有限公司");
        ((EditText) screen.findViewById(R.id.et_BusinessN)).setText("91110105MA01ABCD2X");
        ((EditText) screen.findViewById(R.id.et_TransportN)).setText("京交运管许可字110105000123号");

        screen.findViewById(R.id.tv_Commit).performClick();
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), next.getComponent().getClassName());
        JSONObject usr = call("getUsrInfo", token).getJSONObject("data");
        assertEquals("顺安汽车救援服务有限公司", usr.getString("company"));
        assertEquals(1, usr.getInt("auth_status"));
    }
}
