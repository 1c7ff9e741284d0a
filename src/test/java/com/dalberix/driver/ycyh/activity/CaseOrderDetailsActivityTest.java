package com.dalberix.driver.ycyh.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;
import com.dalberix.driver.ycyh.fragment.CaseWattingFragment;
import com.dalberix.driver.ycyh.fragment.CaseWorkingFragment;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class CaseOrderDetailsActivityTest extends AppTest {

    /** Opens the details of a case from its row on the board, as the user does. */
    private static CaseOrderDetailsActivity openFromBoard(CaseManageActivity board, RecyclerView list, int orderId) throws Exception {
        waitUntil(() -> CaseManageActivityTest.ids(list).contains(orderId));
        CaseManageActivityTest.row(list, orderId).findViewById(R.id.cl_TopTitle).performClick();
        Intent details = shadowOf(board).getNextStartedActivity();
        assertEquals(CaseOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        return Robolectric.buildActivity(CaseOrderDetailsActivity.class, details).setup().get();
    }

    private JSONArray finished(String token) throws Exception {
        return call("getMerchantOrderList", token, "merchantId", "finish", "offset", "1", "pageSize", "20").getJSONArray("data");
    }

    @Test
    public void cancellingARunningCaseFinishesIt() throws Exception {
        String token = signIn(FIRM);
        CaseManageActivity board = Robolectric.buildActivity(CaseManageActivity.class).setup().get();
        clickText(board, "正在进行");
        final CaseOrderDetailsActivity details = openFromBoard(board, CaseManageActivityTest.listOf(board, CaseWorkingFragment.class), 102);
        final View cancel = details.findViewById(R.id.tv_CaseCancel);
        waitUntil(cancel::isShown);
        // the case itself: scene, destination and who to call
        View page = details.getWindow().getDecorView();
        assertFalse(withText(page, "北京市东城区东直门").isEmpty());
        assertFalse(withText(page, "北京市丰台区丰田4S店").isEmpty());
        assertFalse(withText(page, "刘女士").isEmpty());

        cancel.performClick();
        waitUntil(details::isFinishing);
        assertEquals("案件已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(102, finished(token).getJSONObject(0).getInt("id"));
        assertEquals(5, finished(token).getJSONObject(0).getInt("status"));
    }

    @Test
    public void aPhotoPickedInASlotOfTheGenericGroupIsUploaded() throws Exception {
        String driver = signIn(DRIVER);
        call("acceptOrder", driver, "order_id", "107");
        call("startOrder", driver, "order_id", "107");
        String token = signIn(FIRM);
        CaseManageActivity board = Robolectric.buildActivity(CaseManageActivity.class).setup().get();
        clickText(board, "正在进行");
        final CaseOrderDetailsActivity details = openFromBoard(board, CaseManageActivityTest.listOf(board, CaseWorkingFragment.class), 107);
        waitUntil(() -> details.findViewById(R.id.f_OrtherHelpType1).isShown());

        pickPicture(details, R.id.f_OrtherHelpType1);
        waitUntil(() -> details.findViewById(R.id.iv_OrtherHelpType1).isShown());
        JSONArray pictures = call("getOrderDetails", token, "order_id", "107").getJSONObject("data").getJSONArray("picture");
        assertEquals("other", pictures.getJSONObject(0).getString("key"));
    }

    @Test
    public void refusingANewCaseFinishesIt() throws Exception {
        String token = signIn(FIRM);
        CaseManageActivity board = Robolectric.buildActivity(CaseManageActivity.class).setup().get();
        final CaseOrderDetailsActivity details = openFromBoard(board, CaseManageActivityTest.listOf(board, CaseWattingFragment.class), 107);
        final View refuse = details.findViewById(R.id.tv_RefuseAccept);
        waitUntil(refuse::isShown);

        refuse.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), "是").get(0).performClick();
        waitUntil(details::isFinishing);
        assertEquals("拒单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(107, finished(token).getJSONObject(0).getInt("id"));
    }
}
