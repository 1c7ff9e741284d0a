package com.dalberix.driver.ycyh.service;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;

import com.dalberix.driver.ycyh.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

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
