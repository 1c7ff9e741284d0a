package com.dalberix.driver.ycyh.activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailsActivityTest extends AppTest {

    private OrderDetailsActivity open(String orderId, int orderType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("orderId", orderId).putExtra("orderType", orderType);
        return Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void acceptingAnOrderStartsItOnTheServerAndOpensTheRunningOrder() throws Exception {
        String token = signIn(DRIVER);
        final OrderDetailsActivity activity = open("101", 0);
        waitUntil(() -> activity.findViewById(R.id.tv_OrderAccept).isShown());
        activity.findViewById(R.id.tv_OrderAccept).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RunningOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, call("getOrderDetails", token, "order_id", "101").getJSONObject("data").getInt("status"));
    }

    @Test
    public void refusingAnOrderAfterTheQuestionGivesItBackToTheFirm() throws Exception {
        String token = signIn(DRIVER);
        final OrderDetailsActivity activity = open("102", 0);
        waitUntil(() -> activity.findViewById(R.id.tv_RefuseAccept).isShown());
        activity.findViewById(R.id.tv_RefuseAccept).performClick();
        clickInDialog("是否拒绝订单?", "是");
        waitUntil(activity::isFinishing);
        JSONObject order = call("getOrderDetails", token, "order_id", "102").getJSONObject("data");
        assertEquals(1, order.getInt("status"));
        assertEquals(0, order.getInt("driver_id"));
    }

    @Test
    public void aStepPhotoPickedInTheGalleryIsPutInTheOssBucketAndShownInItsSlot() throws Exception {
        String token = signIn(DRIVER);
        call("startOrder", token, "order_id", "103");
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new LegacyMediaStore());
        final OrderDetailsActivity activity = open("103", 1);
        waitUntil(() -> activity.findViewById(R.id.f_Tirebefore).isShown());
        File picked = pickPicture(activity, R.id.f_Tirebefore);
        waitUntil(() -> activity.findViewById(R.id.iv_Tirebefore).isShown());
        JSONArray pictures = call("getOrderDetails", token, "order_id", "103").getJSONObject("data").getJSONArray("picture");
        assertEquals(1, pictures.length());
        JSONObject picture = pictures.getJSONObject(0);
        assertEquals("tirebefore", picture.getString("key"));
        // the screen names the object after the picked file and uploads its watermarked copy in the gallery
        String url = "http://127.0.0.1:" + server.getPort() + "/rescue-image/" + picked.getName();
        assertEquals(url, picture.getString("doman") + picture.getString("picture"));
        File copy = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "driver"), picked.getName());
        Response object = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        assertEquals(200, object.code());
        assertArrayEquals(Files.readAllBytes(copy.toPath()), object.body().bytes());
    }

    @Test
    public void finishingAnOrderAtTheSceneEndsItAndShowsItsReview() throws Exception {
        String token = signIn(DRIVER);
        call("startOrder", token, "order_id", "103");
        final OrderDetailsActivity activity = open("103", 1);
        waitUntil(() -> activity.findViewById(R.id.tv_FinishHelp).isShown());
        activity.findViewById(R.id.tv_FinishHelp).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Commit).performClick();
        waitUntil(() -> !withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "救援完成！").isEmpty());
        assertEquals(4, call("getOrderDetails", token, "order_id", "103").getJSONObject("data").getInt("status"));

        clickInDialog("救援完成！", "查看订单");
        final TextView title = activity.findViewById(R.id.tv_Title);
        waitUntil(() -> "案件回顾".equals(title.getText().toString()));
    }

    @Test
    public void supplementPhotosAreRefusedMoreThan48HoursAfterTheOrderWasFinished() throws Exception {
        signIn(DRIVER);
        final OrderDetailsActivity activity = open("108", 2);
        waitUntil(() -> activity.findViewById(R.id.tv_SupplementPic).isShown());
        activity.findViewById(R.id.tv_SupplementPic).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("订单完成已超过48小时，不能补全照片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bothDamagePhotosOfATowShowInTheirSlots() throws Exception {
        String token = signIn(DRIVER);
        call("acceptOrder", token, "order_id", "102");
        call("startOrder", token, "order_id", "102");
        for (String ser : new String[]{"1", "2"}) {
            call("orderUploadPic", token, "order_id", "102", "driver_id", "damage", "pic_type", ser, "sort", "0",
                    "lat", "", "lng", "", "del_id", "http://127.0.0.1:" + server.getPort() + "/rescue-image/damage" + ser + ".jpg");
        }
        final OrderDetailsActivity activity = open("102", 1);
        waitUntil(() -> activity.findViewById(R.id.iv_TrailerOther2).isShown());
        assertTrue(activity.findViewById(R.id.iv_TrailerOther1).isShown());
    }

    @Test
    public void theRescueCompletePhotoOfADilemmaLeavesItsBeforeSlotEmpty() throws Exception {
        String token = signIn(DRIVER);
        call("orderUploadPic", token, "order_id", "106", "driver_id", "rescuecomplate", "pic_type", "0",
                "lat", "", "lng", "", "del_id", "http://127.0.0.1:" + server.getPort() + "/rescue-image/after.jpg");
        final OrderDetailsActivity activity = open("106", 2);
        final TextView number = activity.findViewById(R.id.tv_OrderNum);
        waitUntil(() -> !number.getText().toString().isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_Rescuebefore).getVisibility());
    }

    /** Clicks the button of the latest dialog, which must be showing the given message. */
    private static void clickInDialog(String message, String button) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertFalse(withText(root, message).isEmpty());
        withText(root, button).get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The media store as the app (targetSdk 28, legacy storage) finds it on a device: an insert naming the file by
     * its path (_data) is taken. Robolectric's own fake refuses _data as Android 10+ does for apps targeting 29+.
     */
    public static class LegacyMediaStore extends ContentProvider {
        private long rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, ++rows);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
