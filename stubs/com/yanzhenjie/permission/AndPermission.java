// Stand-in for com.yanzhenjie.permission AndPermission: runtime permission requests in the chained form
// with(...).runtime().permission(...).rationale(...).onGranted(...).onDenied(...).start().
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Grants what the system grants. The system request is asynchronous and its answer goes to the
 * activity, which this stand-in does not hook, so after asking it checks the permissions again and
 * reports what the system holds at that moment: all held goes to onGranted with the whole list,
 * otherwise onDenied gets the ones not held.
 */
public class AndPermission {

    private static final int REQUEST_CODE = 0x5A;

    private final Activity activity;
    private final Fragment fragment;

    private AndPermission(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static AndPermission with(Activity activity) {
        return new AndPermission(activity, null);
    }

    public static AndPermission with(Fragment fragment) {
        return new AndPermission(null, fragment);
    }

    public Request runtime() {
        return new Request();
    }

    public class Request {
        private String[] permissions = new String[0];
        private Rationale<List<String>> rationale;
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request rationale(Rationale<List<String>> rationale) {
            this.rationale = rationale;
            return this;
        }

        public Request onGranted(Action<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        public Request onDenied(Action<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        /**
         * All held: onGranted at once. Otherwise the rationale (if any) decides through the executor;
         * without one the system is asked straight away.
         */
        public void start() {
            List<String> missing = missing();
            if (missing.isEmpty()) {
                report();
            } else if (rationale != null) {
                rationale.showRationale(context(), missing, new RequestExecutor() {
                    @Override
                    public void execute() {
                        request(missing);
                    }

                    @Override
                    public void cancel() {
                        if (denied != null) {
                            denied.onAction(missing);
                        }
                    }
                });
            } else {
                request(missing);
            }
        }

        private void request(List<String> missing) {
            String[] asked = missing.toArray(new String[0]);
            if (fragment != null) {
                fragment.requestPermissions(asked, REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE);
            }
            report();
        }

        private void report() {
            List<String> missing = missing();
            if (missing.isEmpty()) {
                if (granted != null) {
                    granted.onAction(new ArrayList<>(Arrays.asList(permissions)));
                }
            } else if (denied != null) {
                denied.onAction(missing);
            }
        }

        private List<String> missing() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context(), permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            return missing;
        }

        private Context context() {
            return fragment != null ? fragment.getContext() : activity;
        }
    }
}
