package com.dalberix.driver.ycyh.service;

import android.app.Application;
import android.content.Intent;

import com.dalberix.driver.ycyh.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MonitorReceiverTest extends AppTest {

    @Test
    public void screenOffStartsTheServices() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // MessageService registers service.MonitorReceiver for screen on/off
        Robolectric.buildService(MessageService.class).create();
        shadowApp.clearStartedServices();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();

        Set<String> started = new HashSet<>();
        for (Intent intent; (intent = shadowApp.getNextStartedService()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        assertEquals(new HashSet<>(Arrays.asList(MessageService.class.getName(), GuardService.class.getName(),
                JobWakeUpService.class.getName(), HxjysjService.class.getName())), started);
    }
}
