package com.dalberix.driver.ycyh.service;

import android.content.Intent;

import com.dalberix.driver.ycyh.AppTest;
import com.dalberix.driver.ycyh.activity.MainActivity;
import com.dalberix.driver.ycyh.activity.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyJPushReceiverTest extends AppTest {

    @Test
    public void aNewOrderPushTakesTheOpenScreenHome() throws Exception {
        String firm = signIn(FIRM);
        signIn("13800000003");
        // the home screen registers for pushes; the driver then looks at his running order
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", "109");
        final OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();

        call("sendOrderToDriver", firm, "order_id", "107", "driver_id", "3");
        waitUntil(details::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
