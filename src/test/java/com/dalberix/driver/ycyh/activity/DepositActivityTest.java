package com.dalberix.driver.ycyh.activity;

import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class DepositActivityTest extends AppTest {

    @Test
    public void showsTheDepositThatTheServerHolds() throws Exception {
        signIn(DRIVER);
        DepositActivity screen = Robolectric.buildActivity(DepositActivity.class).setup().get();
        final TextView commit = screen.findViewById(R.id.tv_Commit);
        waitUntil(() -> "退还押金".equals(commit.getText().toString()));
        assertEquals("500", ((TextView) screen.findViewById(R.id.tv_Price)).getText().toString());
    }
}
