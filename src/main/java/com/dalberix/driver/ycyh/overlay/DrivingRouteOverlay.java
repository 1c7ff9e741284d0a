package com.dalberix.driver.ycyh.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：把一条 DrivePath 画到地图上（路线折线、起点和终点标记，可选的途经点和
 * 每段路的节点标记），并能把镜头缩放到整条路线。
 */
public class DrivingRouteOverlay {

    private AMap aMap;
    private DrivePath drivePath;
    private LatLng startPoint;
    private LatLng endPoint;
    private List<LatLonPoint> throughPoints;
    private boolean nodeIconVisible = true;
    private List<LatLng> linePoints = new ArrayList<>();

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.throughPoints = throughPoints;
    }

    /**
     * 是否画途经点和每段路起点的节点标记。
     */
    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /**
     * 画到地图上。orderType 1 表示这段路去目的地，其他表示去救援现场，决定终点标记的名称。
     */
    public void addToMap(int orderType) {
        linePoints.clear();
        linePoints.add(startPoint);
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> points = step.getPolyline();
            if (nodeIconVisible && !points.isEmpty()) {
                aMap.addMarker(new MarkerOptions().position(toLatLng(points.get(0)))
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
            for (LatLonPoint point : points) {
                linePoints.add(toLatLng(point));
            }
        }
        linePoints.add(endPoint);
        aMap.addPolyline(new PolylineOptions().addAll(linePoints).width(18).color(0xff47a1fa));

        if (nodeIconVisible && throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                aMap.addMarker(new MarkerOptions().position(toLatLng(point)).title("途经点")
                        .icon(BitmapDescriptorFactory.defaultMarker()));
            }
        }
        aMap.addMarker(new MarkerOptions().position(startPoint).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker()));
        aMap.addMarker(new MarkerOptions().position(endPoint).title(orderType == 1 ? "目的地" : "救援现场")
                .icon(BitmapDescriptorFactory.defaultMarker()));
    }

    /**
     * 镜头移到能看到整条路线（起点、终点和路线上的点）。
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        for (LatLng point : linePoints) {
            builder.include(point);
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    /**
     * 秒数写成“X小时Y分钟”，不到一小时写“Y分钟”，不到一分钟写“Z秒”。
     */
    public static String formatDateTime(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        if (minutes > 0) {
            return minutes + "分钟";
        }
        return seconds + "秒";
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
