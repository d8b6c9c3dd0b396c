/*
 * Compares dotted version strings and reads the running app's version code and version name from
 * the package manager. compareVersion needs no state. Both getters look up the current package
 * through the application context from BaseApplication.getInstance().
 */
package eldetro.medical.companies.base.utils;

import android.content.pm.PackageManager;

import eldetro.medical.companies.base.base.BaseApplication;

/**
 * app version
 */
public class AppUtils {
    /**
     * compare version
     *
     * @return 1 if version is newer, -1 if version1 is newer, 0 if equal
     */
    public static int compareVersion(String version,String version1) {
        // Identical strings return 0 before any parsing, so equal strings with non-numeric
        // segments never reach Integer.parseInt.
        if (version.equals(version1)) {
            return 0;
        }
        String[] firstArray = version.split("\\.");//注意此处为正则匹配，不能用"."；
        String[] secondArray = version1.split("\\.");
        int minLength = Math.min(firstArray.length, secondArray.length);//取最小长度值
        int position = 0;
        int diff;
        //逐段比较数字
        while (position < minLength) {
            // Shared segments compare as integers, not text: "1.10" against "1.9" gives 10 - 9 >
            // 0, so the result is 1. A non-numeric segment such as "1.0-beta" makes parseInt throw
            // NumberFormatException, and nothing here catches it.
            diff = Integer.parseInt(firstArray[position]) - Integer.parseInt(secondArray[position]);
            if (diff != 0) {
                return diff > 0 ? 1 : -1;
            }
            position++;
        }
        //再比较多出的段
        diff = firstArray.length - secondArray.length;
        // Extra trailing segments only count when one of them is nonzero. "1.0.0" against "1.0"
        // returns 0, while "1.0.2" against "1.0" reaches the segment 2 and returns 1. Equal
        // lengths skip both loops and return 0.
        if (diff > 0) {
            for (int i = position; i < firstArray.length; i++) {
                if (Integer.parseInt(firstArray[i]) > 0) {
                    return 1;
                }
            }
        } else {
            for (int i = position; i < secondArray.length; i++) {
                if (Integer.parseInt(secondArray[i]) > 0) {
                    return -1;
                }
            }
        }
        return 0;
    }
    /**
     * get version code
     *
     * @return version code, -1 if not found
     */
    public static int getVerCode() {
        // Stays -1 when the lookup throws NameNotFoundException.
        int verCode = -1;
        try {
            verCode = BaseApplication.getInstance().getApplicationContext().getPackageManager().getPackageInfo(BaseApplication.getInstance().getApplicationContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }

    /**
     * get version name
     *
     * @return version name, empty if not found
     */
    public static String getVerName() {
        // Stays empty when the lookup fails.
        String verName = "";
        try {
            verName = BaseApplication.getInstance().getApplicationContext().getPackageManager().getPackageInfo(BaseApplication.getInstance().getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

}
