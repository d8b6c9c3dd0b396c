/*
 * Requests Android runtime permissions through AndPermission from an Activity or a Fragment and
 * reports the outcome to an OnRequestPermissionListener. Both overloads share one static rationale
 * that resumes the request at once. onGranted fires only when the granted list is as long as the
 * requested array. Otherwise, and on the library's denial path, onDenied receives whatever list
 * the library passed. A null listener gets no callback.
 */
package eldetro.medical.companies.base.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public class PermissionUtil {

    /**
     * Calling execute() straight away means the rationale step never pauses to show an
     * explanation; the request simply continues.
     */
    private static Rationale<List<String>> mRationale = new Rationale<List<String>>() {
        @Override
        public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
            executor.execute();
        }
    };
    public static void requestPermission(final Activity activity, final OnRequestPermissionListener onRequestPermissionListener, final String... permissions) {
        // A null or finishing Activity returns without any listener callback. The Fragment
        // overload has no such check.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AndPermission.with(activity)
                .runtime()
                .permission(permissions)
                .rationale(mRationale)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (data != null) {
                            // Only counts are compared. Asking for CAMERA and RECORD_AUDIO with
                            // only CAMERA granted gives 1 against 2, so onDenied receives the
                            // granted list [CAMERA], not the denied permission.
                            if (data.size() == permissions.length) {
                                if (onRequestPermissionListener != null) {
                                    onRequestPermissionListener.onGranted();
                                }
                            } else {
                                if (onRequestPermissionListener != null) {
                                    onRequestPermissionListener.onDenied(data);
                                }
                            }
                        } else {
                            // A null granted list is reported as a denial with null data, so
                            // listeners must accept null.
                            if (onRequestPermissionListener != null) {
                                onRequestPermissionListener.onDenied(data);
                            }
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Here the list comes from the library's denial callback, so the meaning
                        // of onDenied's argument depends on which path called it.
                        if (onRequestPermissionListener != null) {
                            onRequestPermissionListener.onDenied(data);
                        }
                    }
                }).start();
    }

    public static void requestPermission(final Fragment fragment, final OnRequestPermissionListener onRequestPermissionListener, final String... permissions) {
        AndPermission.with(fragment)
                .runtime()
                .permission(permissions)
                .rationale(mRationale)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (data != null) {
                            // Same count check as the Activity overload: a partial grant reaches
                            // onDenied carrying the granted subset.
                            if (data.size() == permissions.length) {
                                if (onRequestPermissionListener != null) {
                                    onRequestPermissionListener.onGranted();
                                }
                            } else {
                                if (onRequestPermissionListener != null) {
                                    onRequestPermissionListener.onDenied(data);
                                }
                            }
                        } else {
                            if (onRequestPermissionListener != null) {
                                onRequestPermissionListener.onDenied(data);
                            }
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (onRequestPermissionListener != null) {
                            onRequestPermissionListener.onDenied(data);
                        }
                    }
                }).start();
    }
    /**
     * onDenied's argument may be null, the granted subset or the library's denied list.
     */
    public interface OnRequestPermissionListener {

        void onGranted();

        void onDenied(List<String> data);
    }
}
