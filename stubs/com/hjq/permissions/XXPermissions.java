package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for XXPermissions (served by no registry): hands on to Android's runtime permission request. A request for
 * permissions already held answers at once; otherwise a headless fragment asks the system and reports the granted
 * ones to onGranted (with whether all were granted) and the denied ones to onDenied (with whether one of them may no
 * longer be asked for).
 */
public final class XXPermissions {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... names) {
        if (names != null) for (String name : names) add(name);
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        if (groups != null) for (String[] group : groups) permission(group);
        return this;
    }

    public XXPermissions permission(List<String> names) {
        if (names != null) for (String name : names) add(name);
        return this;
    }

    private void add(String name) {
        if (name != null && !permissions.contains(name)) permissions.add(name);
    }

    public void request(OnPermissionCallback callback) {
        if (permissions.isEmpty()) throw new IllegalArgumentException("The requested permission cannot be empty");
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        if (isGranted(activity, permissions)) {
            if (callback != null) callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... names) {
        return names == null || isGranted(context, Arrays.asList(names));
    }

    public static boolean isGranted(Context context, String[]... groups) {
        List<String> all = new ArrayList<>();
        if (groups != null) for (String[] group : groups) Collections.addAll(all, group);
        return isGranted(context, all);
    }

    public static boolean isGranted(Context context, List<String> names) {
        if (names == null) return true;
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens the app's page in the system settings, where denied permissions can be granted. */
    public static void startPermissionActivity(Activity activity, List<String> names) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** Asks the system once and removes itself. */
    public static final class RequestFragment extends Fragment {
        static final String TAG = "com.hjq.permissions.RequestFragment";
        private static final int REQUEST_CODE = 0x5850;
        String[] permissions;
        OnPermissionCallback callback;

        @SuppressWarnings("deprecation")
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE) return;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) granted.add(names[i]);
                else denied.add(names[i]);
            }
            boolean never = false;
            for (String name : denied) {
                if (!shouldShowRequestPermissionRationale(name)) never = true;
            }
            OnPermissionCallback target = callback;
            remove();
            if (target == null) return;
            if (!granted.isEmpty()) target.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) target.onDenied(denied, never);
        }

        private void remove() {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
