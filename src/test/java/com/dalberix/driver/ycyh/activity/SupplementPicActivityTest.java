package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SupplementPicActivityTest extends AppTest {

    @Test
    public void aPhotoAddedToARecentlyFinishedOrderReachesTheServerAndTheOrdersPhotos() throws Exception {
        String token = signIn(DRIVER);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("orderId", "105").putExtra("orderType", 2);
        final OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().get();
        waitUntil(() -> details.findViewById(R.id.tv_SupplementPic).isShown());
        details.findViewById(R.id.tv_SupplementPic).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(SupplementPicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("105", next.getStringExtra("orderId"));

        final SupplementPicActivity activity = Robolectric.buildActivity(SupplementPicActivity.class, next).setup().get();
        pickPicture(activity, R.id.tv_Pick);
        activity.findViewById(R.id.tv_Commit).performClick();
        waitUntil(activity::isFinishing);
        JSONArray pictures = call("getOrderDetails", token, "order_id", "105").getJSONObject("data").getJSONArray("picture");
        assertEquals(1, pictures.length());
        final RecyclerView photos = details.findViewById(R.id.pic_list);
        waitUntil(() -> photos.getAdapter().getItemCount() == 1);
    }
}
