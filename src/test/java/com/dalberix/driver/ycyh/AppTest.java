package com.dalberix.driver.ycyh;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberix.driver.BuildConfig;
import com.dalberix.driver.ycyh.protocol.OkHttpClientManager;
import com.dalberix.driver.ycyh.utils.MD5Utils;
import com.dalberix.driver.ycyh.utils.SPUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.DriverServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test base: the server stand-in runs in the test's JVM on a free port, and app.server points the app at it.
 * Seed accounts (stubs/server/seed.json) all use the password 123456.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String FIRM = "13800000001";
    protected static final String DRIVER = "13800000002";

    protected DriverServer server;

    @Before
    public void startServer() throws Exception {
        server = DriverServer.start(0);
        System.setProperty("app.server", "http://127.0.0.1:" + server.getPort());
        // ButterKnife's click debounce turns itself back on by a post to the main looper; a test that ends before
        // that runs would leave every bound click of the next tests ignored.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }

    @After
    public void stopServer() throws Exception {
        // Replies still on their way would land on the next test's main looper: end them here. app.server stays
        // set, so what the app's threads still send after the test goes to this machine.
        OkHttpClient client = OkHttpClientManager.getClient();
        client.dispatcher().cancelAll();
        long end = System.currentTimeMillis() + 2000;
        while (client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    /** Signs in over HTTP as the app does and stores the token, for tests that start behind the login screen. */
    protected String signIn(String mobile) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getPort() + "/app/driver/login")
                .post(new FormBody.Builder().add("mobile", mobile).add("password", MD5Utils.stringToMD5("123456")).build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        String token = new JSONObject(body).getJSONObject("data").getString("token");
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    /** Posts to the server as the app's presenters do, for checking the server's state. */
    protected JSONObject call(String method, String token, String... keyValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("token", token);
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getPort() + "/app/driver/" + method).post(form.build()).build();
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), or fails after 10 s. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // the main looper's clock moves on with the real time, so animations and delayed posts run too
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** The visible views of the activity's window whose text is exactly the given text. */
    protected static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Clicks the first visible view of the activity showing exactly this text. */
    protected static void clickText(Activity activity, String text) {
        List<TextView> found = withText(activity.getWindow().getDecorView(), text);
        if (found.isEmpty()) {
            fail("no view shows \"" + text + "\"");
        }
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks a photo slot and answers the picker it opens (the PictureSelector stand-in's ACTION_GET_CONTENT) with a
     * file Uri of a picture showing the given fields ("name", "张三", ...) as the server's stand-in OCR reads them:
     * "key=value" lines, UTF-8, drawn as 8x8 cells (dark = 1 bit) row by row, a zero byte at the end (Form.pictureText).
     * Returns the picked file.
     */
    protected static File pickPicture(Activity activity, int viewId, String... keyValues) throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            text.append(keyValues[i]).append('=').append(keyValues[i + 1]).append('\n');
        }
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        BufferedImage image = new BufferedImage(512, (bytes.length + 8) / 8 * 8, BufferedImage.TYPE_INT_RGB);
        for (int cell = 0; cell < image.getWidth() / 8 * (image.getHeight() / 8); cell++) {
            boolean one = cell / 8 < bytes.length && (bytes[cell / 8] >> (7 - cell % 8) & 1) == 1;
            for (int y = 0; y < 8; y++) {
                for (int x = 0; x < 8; x++) {
                    image.setRGB(cell % 64 * 8 + x, cell / 64 * 8 + y, one ? 0x000000 : 0xffffff);
                }
            }
        }
        File file = File.createTempFile("picture", ".png");
        ImageIO.write(image, "png", file);
        activity.findViewById(viewId).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return file;
    }

    protected static String baseUrl() {
        return BuildConfig.BASE_URL;
    }
}
