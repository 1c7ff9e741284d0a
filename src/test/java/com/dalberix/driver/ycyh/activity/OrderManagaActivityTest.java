package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OrderManagaActivityTest extends AppTest {

    @Test
    public void aPeriodListsTheDriversFinishedOrdersAndARowOpensItsReview() throws Exception {
        signIn(DRIVER);
        final OrderManagaActivity activity = Robolectric.buildActivity(OrderManagaActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.List_view);
        final View root = activity.getWindow().getDecorView();
        waitUntil(() -> list.getAdapter().getItemCount() > 0 || !withText(root, "加载失败").isEmpty());

        // finished in the seed: 105 (3 hours ago), 106 (2 days ago), 108 (20 days ago)
        clickText(activity, "本周");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        list.getChildAt(0).findViewById(R.id.cl_TopTitle2).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("orderType", 0));
        assertEquals("105", details.getStringExtra("orderId"));

        OrderDetailsActivity review = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();
        final TextView orderNum = review.findViewById(R.id.tv_OrderNum);
        waitUntil(() -> "NO100105".equals(orderNum.getText().toString()));
        assertEquals("案件回顾", ((TextView) review.findViewById(R.id.tv_Title)).getText().toString());
    }
}
