package com.dalberix.driver.ycyh.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectCityActivityTest extends AppTest {

    @Test
    public void pickedCityBecomesTheSearchCity() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the address search as the new-case screen opens it
        Intent start = new Intent(app, MapSearchActivity.class).putExtra("city", "深圳市").putExtra("type", 50);
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class, start).setup().get();
        search.findViewById(R.id.ll_SelectCity).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(search).getNextStartedActivityForResult();

        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, pick.intent).setup().get();
        final RecyclerView cities = select.findViewById(R.id.recyclerView_main);
        waitUntil(() -> cities.getAdapter().getItemCount() > 1);
        ((EditText) select.findViewById(R.id.seach_edt)).setText("广州");
        ShadowLooper.idleMainLooper();
        assertEquals(1, cities.getAdapter().getItemCount());
        ((View) withText(cities, "广州市").get(0).getParent()).performClick();
        assertTrue(select.isFinishing());
        assertEquals("440100", app.getSharedPreferences("code", Context.MODE_PRIVATE).getString("cityCode", ""));

        shadowOf(search).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("广州市", ((TextView) search.findViewById(R.id.tv_City)).getText().toString());
    }

    @Test
    public void tappingTheLocatedCityBeforeAFixKeepsTheScreenOpen() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class).putExtra("city", "深圳市");
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, start).setup().get();
        final RecyclerView cities = select.findViewById(R.id.recyclerView_main);
        waitUntil(() -> cities.getAdapter().getItemCount() > 1);
        select.findViewById(R.id.loction_city).performClick();
        assertFalse(select.isFinishing());
    }
}
