package com.dalberix.driver.ycyh.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DriverListActivityTest extends AppTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void answer(String button) {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    private JSONArray drivers(String token, String keyword) throws Exception {
        return call("getDriverList", token, "merchantId", keyword, "offset", "1", "pageSize", "20").getJSONArray("data");
    }

    @Test
    public void addedDriverIsFoundInTheListAndDeleted() throws Exception {
        String token = signIn(FIRM);
        final DriverListActivity list = Robolectric.buildActivity(DriverListActivity.class).setup().get();
        list.findViewById(R.id.ll_AddDriver).performClick();
        final AddDriverActivity form = Robolectric.buildActivity(AddDriverActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        // the licence photo fills name, licence number and class (stand-in OCR)
        pickPicture(form, R.id.rl_Driver, "name", "钱师傅", "number", "110101199001011111", "class", "B2");
        waitUntil(() -> "钱师傅".equals(text(form, R.id.et_DriverName)));
        assertEquals("110101199001011111", text(form, R.id.et_PasOrCode));
        assertEquals("B2", text(form, R.id.tv_DriverCarType));
        ((EditText) form.findViewById(R.id.et_Mobile)).setText("13900001234");
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.tv_CarNum).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(pick, 6, new Intent().putExtra("carNum", "京C24680"));
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.tv_Commit).performClick();
        waitUntil(() -> "司机已添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("京C24680", drivers(token, "13900001234").getJSONObject(0).getString("plate_num"));

        ((EditText) list.findViewById(R.id.et_Keyword)).setText("钱师傅");
        final RecyclerView rows = list.findViewById(R.id.List_view);
        waitUntil(() -> rows.getChildCount() == 1 && !withText(rows, "13900001234").isEmpty());
        rows.getChildAt(0).findViewById(R.id.iv_Del).performClick();
        answer("是");
        waitUntil(() -> "司机已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, drivers(token, "13900001234").length());
    }

    @Test
    public void editedDriverIsSavedUnderTheSameAccount() throws Exception {
        String token = signIn(FIRM);
        final DriverListActivity list = Robolectric.buildActivity(DriverListActivity.class).setup().get();
        final RecyclerView rows = list.findViewById(R.id.List_view);
        waitUntil(() -> !withText(rows, "李师傅").isEmpty());
        View row = (View) withText(rows, "李师傅").get(0).getParent();
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_Edit).performClick();
        final AddDriverActivity form = Robolectric.buildActivity(AddDriverActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("编辑司机", text(form, R.id.tv_Title));
        assertEquals("13800000003", text(form, R.id.et_Mobile));

        ((EditText) form.findViewById(R.id.et_DriverName)).setText("李师傅二");
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.tv_Commit).performClick();
        waitUntil(() -> "司机已添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray found = drivers(token, "13800000003");
        assertEquals(1, found.length());
        assertEquals("李师傅二", found.getJSONObject(0).getString("nick"));
        assertEquals(3, found.getJSONObject(0).getInt("id"));
    }

    @Test
    public void clearingTheSearchShowsEachDriverOnce() throws Exception {
        signIn(FIRM);
        final DriverListActivity list = Robolectric.buildActivity(DriverListActivity.class).setup().get();
        final RecyclerView rows = list.findViewById(R.id.List_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        EditText keyword = list.findViewById(R.id.et_Keyword);
        keyword.setText("李师傅");
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        keyword.setText("");
        waitUntil(() -> rows.getAdapter().getItemCount() >= 3);
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void aKeywordTypedOnBeforeItsFirstAnswerShowsOnlyItsDrivers() throws Exception {
        signIn(FIRM);
        final DriverListActivity list = Robolectric.buildActivity(DriverListActivity.class).setup().get();
        final RecyclerView rows = list.findViewById(R.id.List_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        EditText keyword = list.findViewById(R.id.et_Keyword);
        keyword.setText("师傅");
        keyword.setText("李师傅");
        waitUntil(() -> OkHttpClientManager.getClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
