package eldetro.medical.companies.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * String checks and lenient number conversions. Entity getters hand over "" for missing values,
 * so every conversion treats null, "" and unparsable text as 0.
 */
public class StringUtils {

    /**
     * null and "" are empty; blank text is not.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * "12.5" gives 12.5; null, "" or bad text give 0.
     */
    public static double toDouble(String s) {
        if (isEmpty(s)) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * "3" gives 3; null, "" or bad text give 0.
     */
    public static int toInt(String s) {
        if (isEmpty(s)) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Never null: null gives "", anything else its String.valueOf.
     */
    public static String toString(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /**
     * Three fixed decimals, rounded half up: "100.0" gives "100.000", "0.66666" gives "0.667".
     */
    public static String toDecimal3String(String s) {
        return toBigDecimal(s).setScale(3, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Four fixed decimals, rounded half up: "9.0" gives "9.0000".
     */
    public static String toDecimal4String(String s) {
        return toBigDecimal(s).setScale(4, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Strips trailing zeros after a decimal point, then a bare point: "10.0" gives "10" and
     * "12.50" gives "12.5". Text without a point is returned unchanged.
     */
    public static String removeDecimalPoint(String s) {
        if (!isEmpty(s) && s.indexOf(".") > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    private static BigDecimal toBigDecimal(String s) {
        if (isEmpty(s)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
