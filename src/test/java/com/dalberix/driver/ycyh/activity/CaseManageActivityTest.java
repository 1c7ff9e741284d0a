package com.dalberix.driver.ycyh.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;
import com.dalberix.driver.ycyh.adapter.CaseOrderAdapter;
import com.dalberix.driver.ycyh.entity.CaseOrderBean;
import com.dalberix.driver.ycyh.fragment.CaseFinishFragment;
import com.dalberix.driver.ycyh.fragment.CaseWattingFragment;
import com.dalberix.driver.ycyh.fragment.CaseWorkingFragment;
import com.dalberix.driver.ycyh.utils.SharedPreferencesUtils;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class CaseManageActivityTest extends AppTest {

    /** The list of the tab showing this fragment. */
    static RecyclerView listOf(CaseManageActivity board, Class<? extends Fragment> tab) {
        for (Fragment fragment : board.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.List_view);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** The order ids the list shows, top to bottom. */
    static List<Integer> ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        for (CaseOrderBean.DataBean item : ((CaseOrderAdapter) list.getAdapter()).getData()) {
            ids.add(item.getId());
        }
        return ids;
    }

    /** The row of this order, scrolled into view. */
    static View row(RecyclerView list, int orderId) {
        int position = ids(list).indexOf(orderId);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theThreeTabsListTheCasesByTheirStateInAnyOrderOfSwitches() throws Exception {
        signIn(FIRM);
        CaseManageActivity board = Robolectric.buildActivity(CaseManageActivity.class).setup().get();
        final RecyclerView waiting = listOf(board, CaseWattingFragment.class);
        waitUntil(() -> ids(waiting).equals(Arrays.asList(107)));

        clickText(board, "正在进行");
        final RecyclerView working = listOf(board, CaseWorkingFragment.class);
        waitUntil(() -> ids(working).equals(Arrays.asList(101, 102, 109, 103, 104)));

        // the pages leave and come back as the tabs change
        clickText(board, "待处理");
        clickText(board, "正在进行");
        clickText(board, "已完成");
        final RecyclerView finished = listOf(board, CaseFinishFragment.class);
        waitUntil(() -> ids(finished).equals(Arrays.asList(105, 106, 108)));
        // a cancelled case offers no actions
        assertFalse(row(finished, 106).findViewById(R.id.ll_Working).isShown());
        clickText(board, "待处理");
        assertEquals(Arrays.asList(107), ids(listOf(board, CaseWattingFragment.class)));
    }

    @Test
    public void comingBackToTheBoardLeavesNoLoadingDialogOverIt() throws Exception {
        signIn(FIRM);
        ActivityController<CaseManageActivity> controller = Robolectric.buildActivity(CaseManageActivity.class).setup();
        waitUntil(() -> !anyDialogShowing());

        // as on the way back from a case's details: the pages resume, but ask for no list
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertFalse(anyDialogShowing());
    }

    static boolean anyDialogShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void takingBackARunningCaseReturnsItToTheWaitingCases() throws Exception {
        String token = signIn(FIRM);
        CaseManageActivity board = Robolectric.buildActivity(CaseManageActivity.class).setup().get();
        clickText(board, "正在进行");
        final RecyclerView working = listOf(board, CaseWorkingFragment.class);
        waitUntil(() -> ids(working).contains(103));

        row(working, 103).findViewById(R.id.tv_CaseTakeBack).performClick();
        waitUntil(() -> "案件已收回".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> ids(working).equals(Arrays.asList(101, 102, 109, 104)));
        JSONArray waiting = call("getMerchantOrderList", token, "merchantId", "waiting", "offset", "1", "pageSize", "20").getJSONArray("data");
        assertEquals(2, waiting.length());
        assertEquals(103, waiting.getJSONObject(1).getInt("id"));
    }

    @Test
    public void anOrderLeftUnrescuedSetsOffTheAlarm() throws Exception {
        signIn(FIRM);
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.putObject("orderwran", context, "orderId", "103");
        Robolectric.buildActivity(CaseManageActivity.class).setup();
        final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        waitUntil(() -> shadowOf(vibrator).isVibrating());
    }
}
