/*
 * permission(...) resolves the given names in the constructor into declared, grantable permissions
 * without duplicates, and callback and theme store the hooks. request checks which permissions are
 * still missing and either reports at once or adds a RequestFragment to the current
 * FragmentActivity. That fragment asks the system and passes the results to onResult before
 * removing itself. The link to the fragment is set through plain fields before the fragment is
 * added. A fragment the system re-creates has no owner, so it removes itself without asking.
 */
package com.quasanex.app.huov7.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.liang530.application.BaseApplication;
import com.liang530.manager.AppManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions: PermissionUtils.permission(...).callback(...).theme(...).request().
 * A group name stands for its permissions. Only permissions the manifest declares and this Android
 * version can grant are asked for (storage is not grantable from Android 13 on, phone numbers exist
 * from Android 8). If all are granted, onGranted runs at once; otherwise the current activity asks
 * the user and the answer is reported.
 */
public class PermissionUtils {
    /**
     * The only group name that is expanded; every other name is taken as a single permission.
     */
    private static final String GROUP_STORAGE = "android.permission-group.STORAGE";

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public interface ThemeCallback {
        void onActivityCreate(Activity activity);
    }

    private final List<String> permissions = new ArrayList<>();
    private FullCallback callback;
    private ThemeCallback themeCallback;

    private PermissionUtils(String... names) {
        // Built from the application context, so it works without an activity; if the package
        // lookup fails, declared stays empty and nothing is asked for.
        Context context = BaseApplication.getInstance();
        List<String> declared = new ArrayList<>();
        try {
            String[] requested = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) {
                declared.addAll(Arrays.asList(requested));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        for (String name : names) {
            List<String> members = GROUP_STORAGE.equals(name)
                    ? Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    : Arrays.asList(name);
            for (String permission : members) {
                // A name survives only when the manifest declares it, this Android version can
                // grant it, and it is not already listed. For example, the storage group on
                // Android 13 adds nothing, and then request reports onGranted with an empty list.
                if (declared.contains(permission) && grantable(permission) && !permissions.contains(permission)) {
                    permissions.add(permission);
                }
            }
        }
    }

    private static boolean grantable(String permission) {
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                // TIRAMISU is API 33.
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
            case Manifest.permission.READ_PHONE_NUMBERS:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
            default:
                return true;
        }
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Called with the activity that asks, before it asks. */
    public PermissionUtils theme(ThemeCallback themeCallback) {
        this.themeCallback = themeCallback;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Checked against the application context; only the permissions not yet granted go
            // into missing.
            if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                // onGranted receives every resolved permission, not only those checked just now.
                callback.onGranted(new ArrayList<>(permissions));
            }
            return;
        }
        // With no current activity, or one that is not a FragmentActivity, every missing
        // permission is reported as denied but not denied forever.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) {
                callback.onDenied(new ArrayList<>(), missing);
            }
            return;
        }
        // The theme hook runs on the asking activity before the fragment is added, and so before
        // the system dialog.
        if (themeCallback != null) {
            themeCallback.onActivityCreate(activity);
        }
        RequestFragment fragment = new RequestFragment();
        // These plain fields are not saved in the fragment's arguments, so a fragment the system
        // re-creates gets null here and onCreate removes it.
        fragment.owner = this;
        fragment.missing = missing;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName()).commitNowAllowingStateLoss();
    }

    private void onResult(Activity activity, List<String> missing, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        // grantResults is read in the same order as missing; an entry beyond its length counts as
        // not granted, which covers an interrupted request that returns an empty array.
        for (int i = 0; i < missing.size(); i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            String permission = missing.get(i);
            // If the system would still show a rationale, the user can be asked again; otherwise
            // the permission is counted as denied forever.
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                denied.add(permission);
            } else {
                deniedForever.add(permission);
            }
        }
        // Without a callback the results are worked out but not reported.
        if (callback == null) {
            return;
        }
        if (denied.isEmpty() && deniedForever.isEmpty()) {
            // Only when every missing permission was granted is onGranted called, and it again
            // receives the full resolved list.
            callback.onGranted(new ArrayList<>(permissions));
        } else {
            callback.onDenied(deniedForever, denied);
        }
    }

    /** Opens this app's page in the system settings. */
    public static void launchAppDetailsSettings() {
        Context context = BaseApplication.getInstance();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        // The application context is not an activity, so the settings screen must be started in a
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Asks for the missing permissions on behalf of its activity, reports, and removes itself. */
    public static class RequestFragment extends Fragment {
        /**
         * Results carrying any other request code are ignored.
         */
        private static final int REQUEST_CODE = 1;
        PermissionUtils owner;
        List<String> missing;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment restored by the system without its owner has nothing to report to, so it
            // removes itself without asking.
            if (owner == null) {
                remove();
                return;
            }
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || owner == null) {
                return;
            }
            // The activity is captured before removal for the rationale check; owner is cleared
            // after reporting, so a repeated result is ignored.
            Activity activity = requireActivity();
            remove();
            owner.onResult(activity, missing, grantResults);
            owner = null;
        }

        private void remove() {
            // Allows the removal even after the activity has saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
