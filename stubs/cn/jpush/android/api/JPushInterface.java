// Stand-in for JPush's cn.jpush.android.api.JPushInterface (push SDK). JPush's push service can't be had
// here; this stand-in fetches the pushes from the server stand-in instead: once an alias is set, one
// thread asks <push host>/jpush/pull (form field "alias") every 3 s for the messages waiting for that
// alias, reply {"code":1,"data":[{"message":"..","extras":{..}}]}, and hands each one to the app's
// receivers as the ACTION_MESSAGE_RECEIVED broadcast (EXTRA_MESSAGE = the text, EXTRA_EXTRA = the extras
// as a JSON string). The push host is the server stand-in that the system property app.server names;
// without it nothing is pulled.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PULL_PATH = "/jpush/pull";
    private static final long PERIOD = 3000;

    private static volatile Context context;
    private static volatile String alias = "";
    private static Thread puller;

    /** Pushes sent to this alias reach the app from now on (the last alias set counts). */
    public static synchronized void setAlias(Context appContext, int sequence, String newAlias) {
        context = appContext.getApplicationContext();
        alias = newAlias == null ? "" : newAlias;
        if (puller == null) {
            puller = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            Thread.sleep(PERIOD);
                            if (!alias.isEmpty()) {
                                pull(context, alias);
                            }
                        } catch (Exception e) {
                            // no connection to the push host: try again next time
                        }
                    }
                }
            }, "jpush-pull");
            puller.setDaemon(true);
            puller.start();
        }
    }

    private static void pull(Context context, String alias) throws Exception {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            // the pushes come from the server stand-in only
            return;
        }
        URL url = new URL(server + PULL_PATH);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("alias=" + URLEncoder.encode(alias, "UTF-8")).getBytes("UTF-8"));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        JSONArray messages = new JSONObject(body.toString("UTF-8")).optJSONArray("data");
        for (int i = 0; messages != null && i < messages.length(); i++) {
            JSONObject message = messages.getJSONObject(i);
            Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA_MESSAGE, message.optString("message"));
            intent.putExtra(EXTRA_EXTRA, message.optJSONObject("extras").toString());
            context.sendBroadcast(intent);
        }
    }
}
