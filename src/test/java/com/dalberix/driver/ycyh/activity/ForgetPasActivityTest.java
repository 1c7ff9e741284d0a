package com.dalberix.driver.ycyh.activity;

import android.app.Activity;
import android.widget.EditText;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;
import com.dalberix.driver.ycyh.utils.MD5Utils;
import com.dalberix.driver.ycyh.view.RxCaptcha;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ForgetPasActivityTest extends AppTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void smsCodeAndNewPasswordLetTheUserSignInAgain() throws Exception {
        PrintStream out = System.out;
        final ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            final Activity activity = Robolectric.buildActivity(ForgetPasActivity.class).setup().get();
            type(activity, R.id.et_Mobile, DRIVER);
            type(activity, R.id.et_Code, RxCaptcha.build().getCode());
            activity.findViewById(R.id.tv_ReCode).performClick();
            final Pattern sms = Pattern.compile("SMS code for " + DRIVER + ": (\\d+)");
            waitUntil(() -> sms.matcher(log.toString("UTF-8")).find());
            Matcher code = sms.matcher(log.toString("UTF-8"));
            code.find();

            type(activity, R.id.et_MsgCode, code.group(1));
            type(activity, R.id.et_Pas, "654321");
            type(activity, R.id.et_Pas2, "654321");
            activity.findViewById(R.id.tv_Commit).performClick();
            waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.setOut(out);
        }
        assertEquals(1, call("login", "", "mobile", DRIVER, "password", MD5Utils.stringToMD5("654321")).getInt("code"));
    }
}
