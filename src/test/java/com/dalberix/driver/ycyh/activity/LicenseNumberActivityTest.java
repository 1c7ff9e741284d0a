package com.dalberix.driver.ycyh.activity;

import android.app.Activity;
import android.content.Intent;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;

public class LicenseNumberActivityTest extends AppTest {

    @Test
    public void plateTypedOnTheKeyboardComesBackAsResult6() {
        Activity activity = Robolectric.buildActivity(LicenseNumberActivity.class).setup().get();
        clickText(activity, "粤");
        clickText(activity, "B");
        clickText(activity, "1");
        clickText(activity, "2");
        activity.findViewById(R.id.affirm).performClick();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(6, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("粤B12", result.getStringExtra("plateNumb"));
    }
}
