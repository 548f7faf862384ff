// Stand-in for the XXPermissions library: checks, then asks for runtime permissions through a headless support fragment.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static final int REQUEST_CODE = 0x3f1;
    private static final String TAG = "com.hjq.permissions.request";

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private boolean constant;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    /** Keeps asking again while a permission is denied but not denied for good. */
    public XXPermissions constantRequest() {
        constant = true;
        return this;
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void request(OnPermission callback) {
        String[] names = permissions.toArray(new String[0]);
        if (denied(activity, names).isEmpty()) {
            callback.hasPermission(new ArrayList<>(permissions), true);
            return;
        }
        // The request goes through a support fragment so the result comes back here.
        android.support.v4.app.FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.names = names;
        fragment.constant = constant;
        fragment.callback = callback;
        fm.beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(names, REQUEST_CODE);
    }

    /** Opens this app's page in the system settings, where the user can grant permissions by hand. */
    public static void gotoPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static List<String> denied(Context context, String[] names) {
        List<String> list = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) list.add(name);
        }
        return list;
    }

    /** Headless fragment that makes the system request and receives its answer. */
    public static class RequestFragment extends Fragment {
        String[] names;
        boolean constant;
        OnPermission callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null || getActivity() == null) return;
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < perms.length; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(perms[i]);
                } else {
                    denied.add(perms[i]);
                }
            }
            boolean forGood = false;
            for (String name : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) forGood = true;
            }
            if (!denied.isEmpty() && constant && !forGood) {
                requestPermissions(names, REQUEST_CODE);
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) callback.hasPermission(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.noPermission(denied, forGood);
        }
    }
}
