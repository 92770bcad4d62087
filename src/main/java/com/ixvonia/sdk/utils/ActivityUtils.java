package com.ixvonia.sdk.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Starts and finishes activities. The activities alive are tracked through the application's
 * lifecycle callbacks, registered by Utils.init; the last one resumed or created is the top.
 * addActivityList/finishActivityList keep a separate group of activities to close together.
 */
public final class ActivityUtils {

    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static final List<Activity> ACTIVITY_LIST = new ArrayList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    moveToTop(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    moveToTop(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    synchronized (ACTIVITIES) {
                        ACTIVITIES.remove(activity);
                    }
                    synchronized (ACTIVITY_LIST) {
                        ACTIVITY_LIST.remove(activity);
                    }
                }
            };

    private ActivityUtils() {
    }

    static void register(Application app) {
        app.unregisterActivityLifecycleCallbacks(CALLBACKS);
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    private static void moveToTop(Activity activity) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }
    }

    private static List<Activity> getActivityList() {
        synchronized (ACTIVITIES) {
            return new ArrayList<>(ACTIVITIES);
        }
    }

    /**
     * The top activity that is not finishing, or null.
     */
    public static Activity getTopActivity() {
        List<Activity> list = getActivityList();
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return null;
    }

    private static Context getContext() {
        Activity top = getTopActivity();
        return top != null ? top : Utils.getApp();
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivity(Class<? extends Activity> clz) {
        Context context = getContext();
        start(context, new Intent(context, clz));
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> clz) {
        Context context = getContext();
        Intent intent = new Intent(context, clz);
        if (extras != null) intent.putExtras(extras);
        start(context, intent);
    }

    public static void startActivity(Activity activity, Class<? extends Activity> clz) {
        start(activity, new Intent(activity, clz));
    }

    public static void startActivity(Intent intent) {
        start(getContext(), intent);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Bundle extras, Activity activity,
                                              Class<? extends Activity> clz, int requestCode) {
        Intent intent = new Intent(activity, clz);
        if (extras != null) intent.putExtras(extras);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Finishes every activity of that class.
     */
    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : getActivityList()) {
            if (activity.getClass().equals(clz)) activity.finish();
        }
    }

    /**
     * Finishes the activities above the newest one of that class, and that one too when
     * isIncludeSelf. Returns false, finishing nothing, when no activity of that class is alive.
     */
    public static boolean finishToActivity(Class<? extends Activity> clz, boolean isIncludeSelf) {
        List<Activity> list = getActivityList();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getClass().equals(clz)) {
                for (int j = list.size() - 1; j > i; j--) list.get(j).finish();
                if (isIncludeSelf) list.get(i).finish();
                return true;
            }
        }
        return false;
    }

    public static boolean finishToActivity(Class<? extends Activity> clz) {
        return finishToActivity(clz, false);
    }

    public static void finishAllActivities() {
        List<Activity> list = getActivityList();
        for (int i = list.size() - 1; i >= 0; i--) list.get(i).finish();
    }

    /**
     * Adds an activity to the group that finishActivityList closes.
     */
    public static void addActivityList(Activity activity) {
        synchronized (ACTIVITY_LIST) {
            if (!ACTIVITY_LIST.contains(activity)) ACTIVITY_LIST.add(activity);
        }
    }

    public static void finishActivityList() {
        List<Activity> list;
        synchronized (ACTIVITY_LIST) {
            list = new ArrayList<>(ACTIVITY_LIST);
            ACTIVITY_LIST.clear();
        }
        for (Activity activity : list) activity.finish();
    }
}
