package com.dalberix.driver.ycyh.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MainActivityTest extends AppTest {

    @Test
    public void onlineSwitchChangesTheWorkingStatusOnTheServer() throws Exception {
        final String token = signIn(DRIVER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView status = main.findViewById(R.id.tv_WorkStatus);
        waitUntil(() -> "接单中".equals(status.getText().toString()));

        // the switch takes no click listener: a tap toggles it
        View switchButton = main.findViewById(R.id.switch_button);
        long now = SystemClock.uptimeMillis();
        switchButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        switchButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        waitUntil(() -> "休息中".equals(status.getText().toString()));
        assertEquals(0, call("getUsrInfo", token).getJSONObject("data").getInt("work_status"));
    }
}
