// Stand-in for XXPermissions (com.hjq.permissions), written from this app's callers, not from the
// library. with(activity).permission(..).request(callback) asks the system for the runtime
// permissions not yet granted (through a headless fragment of the activity) and tells the callback
// which were granted and which denied. The two special permissions (all-files access, installing
// packages) are granted in the system settings, not by a request: they count as granted when the
// system says so and are reported as denied otherwise.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permission(String[] permissions) {
        for (String p : permissions) {
            permission(p);
        }
        return this;
    }

    public static boolean isGrantedPermission(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) {
                return Environment.isExternalStorageManager();
            }
            for (String p : Permission.Group.STORAGE) {
                if (!isGrantedPermission(context, p)) {
                    return false;
                }
            }
            return true;
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                || Permission.REQUEST_INSTALL_PACKAGES.equals(permission);
    }

    public void request(OnPermissionCallback callback) {
        List<String> toAsk = new ArrayList<>();
        for (String p : permissions) {
            if (!isSpecial(p) && !isGrantedPermission(context, p)) {
                toAsk.add(p);
            }
        }
        if (toAsk.isEmpty() || !(context instanceof FragmentActivity)) {
            deliver(callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.onAnswer = () -> deliver(callback);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName()).commitNow();
        fragment.launcher.launch(toAsk.toArray(new String[0]));
    }

    private void deliver(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (isGrantedPermission(context, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                never |= !isSpecial(p) && context instanceof Activity
                        && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** Asks the system for permissions on behalf of its activity and removes itself once answered. */
    public static final class RequestFragment extends Fragment {
        Runnable onAnswer;
        final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                    if (onAnswer != null) {
                        onAnswer.run();
                    }
                });
    }
}
