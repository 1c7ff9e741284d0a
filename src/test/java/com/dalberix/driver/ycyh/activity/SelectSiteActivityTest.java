package com.dalberix.driver.ycyh.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;
import com.dalberix.driver.ycyh.entity.City;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SelectSiteActivityTest extends AppTest {

    @Test
    public void cityPickedFromTheServersListComesBackToTheRegistration() throws Exception {
        AuthUsrActivity registration = Robolectric.buildActivity(AuthUsrActivity.class).setup().get();
        registration.findViewById(R.id.ll_SelectCity).performClick();
        ShadowActivity.IntentForResult open = shadowOf(registration).getNextStartedActivityForResult();
        SelectSiteActivity site = Robolectric.buildActivity(SelectSiteActivity.class, open.intent).setup().get();

        final RecyclerView list = site.findViewById(R.id.recyclerView_main);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        ((EditText) site.findViewById(R.id.seach_edt)).setText("杭");
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        ((View) withText(site.getWindow().getDecorView(), "杭州市").get(0).getParent()).performClick();

        ShadowActivity shadow = shadowOf(site);
        City city = (City) shadow.getResultIntent().getSerializableExtra("city");
        assertEquals("330100", city.getCode());
        assertEquals("330100", site.getSharedPreferences("code", Context.MODE_PRIVATE).getString("cityCode", ""));
        shadowOf(registration).receiveResult(open.intent, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("杭州市", ((TextView) registration.findViewById(R.id.tv_SelectCity)).getText().toString());
    }
}
