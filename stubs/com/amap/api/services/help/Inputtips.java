// Stand-in for AMap's com.amap.api.services.help.Inputtips (search SDK). AMap's search server can't be
// reached here; this searches a small place list shipped beside it (places.json on the class path):
// the places of the query's city (any city when it is empty; a trailing "市" is ignored) whose name
// contains the keyword. The result goes to the listener on the main thread with code 1000 (AMap's
// success code), in the list's order.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private static JSONArray places;

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<Tip> tips = search();
                if (listener != null) {
                    listener.onGetInputtips(tips, 1000);
                }
            }
        });
    }

    private List<Tip> search() {
        List<Tip> tips = new ArrayList<>();
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim().toLowerCase();
        String city = cityName(query.getCity());
        JSONArray all = places();
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.optJSONObject(i);
            if (!city.isEmpty() && !city.equals(cityName(p.optString("city")))) {
                continue;
            }
            if (!p.optString("name").toLowerCase().contains(keyword)) {
                continue;
            }
            tips.add(new Tip(p.optString("name"), p.optString("district"), p.optString("typeCode"),
                    new LatLonPoint(p.optDouble("lat"), p.optDouble("lng"))));
        }
        return tips;
    }

    private static String cityName(String city) {
        if (city == null) {
            return "";
        }
        city = city.trim();
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static synchronized JSONArray places() {
        if (places == null) {
            try (InputStream in = Inputtips.class.getResourceAsStream("places.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                places = new JSONArray(out.toString("UTF-8"));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("places.json can't be read", e);
            }
        }
        return places;
    }
}
