package com.ixvonia.iot;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The phone's activity starts (registered for every run in robolectric.properties): an intent bound to another app
 * (its package or component set) that no app on the phone has an activity for throws ActivityNotFoundException, as
 * Android's start does (Robolectric records every start and throws none); the app's own and unbound intents are
 * recorded as before, for AppHost.Run to open or hand to the system (the permission prompt too; Play services'
 * sign-in screen is on the phone: SystemWindows.phoneStarts).
 */
@Implements(Instrumentation.class)
public class ShadowPhoneInstrumentation extends ShadowInstrumentation {
    /** Activity.requestPermissions' intent's action (PackageManager's, hidden). */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            Activity target, Intent intent, int requestCode, Bundle options) {
        check(who, intent);
        return super.execStartActivity(who, contextThread, token, target, intent, requestCode, options);
    }

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            String target, Intent intent, int requestCode, Bundle options) {
        check(who, intent);
        return super.execStartActivity(who, contextThread, token, target, intent, requestCode, options);
    }

    private static void check(Context who, Intent intent) {
        String bound = intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage();
        // the app's own, and the system's permission prompt (its controller's package), which AppHost.Run shows
        if (bound == null || bound.equals(who.getPackageName()) || REQUEST_PERMISSIONS.equals(intent.getAction())) return;
        if (who.getPackageManager().resolveActivity(intent, 0) == null) {
            throw new ActivityNotFoundException("No Activity found to handle " + intent);
        }
    }
}
