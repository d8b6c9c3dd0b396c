// Stand-in for com.yanzhenjie.permission AndPermission: runtime permission requests in the chained form
// with(...).runtime().permission(...).rationale(...).onGranted(...).onDenied(...).start().
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Grants what the system grants. All held already: reported at once. Otherwise a headless
 * fragment asks the system and, when the user's answer arrives, the permissions are checked again:
 * all held goes to onGranted with the whole list, otherwise onDenied gets the ones not held.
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
            FragmentManager manager = fragment != null ? fragment.getChildFragmentManager()
                    : ((FragmentActivity) activity).getSupportFragmentManager();
            Answer answer = new Answer();
            answer.request = this;
            manager.beginTransaction().add(answer, null).commitNowAllowingStateLoss();
            answer.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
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

    /** Headless fragment that receives the system's answer to one request, reports it and leaves. */
    public static class Answer extends Fragment {
        private Request request;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                request.report();
            }
        }
    }
}
