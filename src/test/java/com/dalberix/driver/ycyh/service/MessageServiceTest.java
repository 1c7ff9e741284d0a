package com.dalberix.driver.ycyh.service;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationManager;

import com.dalberix.driver.ycyh.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageServiceTest extends AppTest {

    @Test
    public void messageAndGuardServiceRestartEachOther() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);

        // MessageService binds GuardService; when GuardService goes away, MessageService starts it again
        Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        lastConnection(shadowApp).onServiceDisconnected(new ComponentName(app, GuardService.class));
        assertTrue(started(shadowApp).contains(GuardService.class.getName()));

        // and the other way round
        Robolectric.buildService(GuardService.class).create().startCommand(0, 1);
        lastConnection(shadowApp).onServiceDisconnected(new ComponentName(app, MessageService.class));
        assertTrue(started(shadowApp).contains(MessageService.class.getName()));
    }

    @Test
    public void aDestroyedGuardServiceBringsMessageServiceBackThroughTheBaseServiceBroadcast() {
        ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
        Robolectric.buildService(GuardService.class).create().destroy();
        ShadowLooper.idleMainLooper();
        // recevier.MonitorReceiver (manifest) answers the broadcast
        assertTrue(started(shadowApp).contains(MessageService.class.getName()));
    }

    @Test
    public void theServicesGoForegroundInANotificationChannel() {
        ServiceController<MessageService> message = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        ServiceController<GuardService> guard = Robolectric.buildService(GuardService.class).create().startCommand(0, 1);
        ServiceController<HxjysjService> hxjysj = Robolectric.buildService(HxjysjService.class).create();
        // from Android 8 the system stops a service whose foreground notification has no channel
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertFalse(shadowOf(manager).getAllNotifications().isEmpty());
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            String channel = notification.getChannelId();
            assertTrue(channel != null && manager.getNotificationChannel(channel) != null);
        }
        message.destroy();
        guard.destroy();
        hxjysj.destroy();
    }

    @Test
    public void eachServiceKeepsOneLoopAndOneLocationRequestAndEndsThemWhenDestroyed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final Set<Thread> earlier = loops();
        MonitorService.isCheck = true;
        ServiceController<MessageService> message = Robolectric.buildService(MessageService.class).create();
        ServiceController<GuardService> guard = Robolectric.buildService(GuardService.class).create().startCommand(0, 1).startCommand(0, 2);
        ServiceController<MonitorService> monitor = Robolectric.buildService(MonitorService.class).create().startCommand(0, 1).startCommand(0, 2);
        waitUntil(() -> loopsSince(earlier).size() == 3);

        // MessageService asks for a position every 10 s (no fix yet: each ask waits for one)
        final LocationManager locations = app.getSystemService(LocationManager.class);
        Thread.sleep(9000);
        waitUntil(() -> !shadowOf(locations).getLocationUpdateListeners().isEmpty());
        int asked = shadowOf(locations).getLocationUpdateListeners().size();
        Thread.sleep(11000);
        assertEquals(asked, shadowOf(locations).getLocationUpdateListeners().size());

        message.destroy();
        guard.destroy();
        monitor.destroy();
        MonitorService.isCheck = false;
        waitUntil(() -> loopsSince(earlier).isEmpty());
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    /** The threads now running a loop of one of the app's services, but for the given ones. */
    private static Set<Thread> loopsSince(Set<Thread> earlier) {
        Set<Thread> loops = loops();
        loops.removeAll(earlier);
        return loops;
    }

    private static Set<Thread> loops() {
        Set<Thread> loops = new HashSet<>();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith(MessageService.class.getPackage().getName() + ".") && frame.getMethodName().equals("run")) {
                    loops.add(thread.getKey());
                }
            }
        }
        return loops;
    }

    private static ServiceConnection lastConnection(ShadowApplication shadowApp) {
        List<ServiceConnection> bound = shadowApp.getBoundServiceConnections();
        return bound.get(bound.size() - 1);
    }

    private static List<String> started(ShadowApplication shadowApp) {
        List<String> names = new ArrayList<>();
        for (Intent intent; (intent = shadowApp.getNextStartedService()) != null; ) {
            names.add(intent.getComponent().getClassName());
        }
        return names;
    }
}
