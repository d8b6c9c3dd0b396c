package eldetro.medical.companies.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money and dose arithmetic through BigDecimal, so 0.1 + 0.2 gives 0.3 rather than
 * 0.30000000000000004.
 */
public class Arith {

    /**
     * Decimals kept by div.
     */
    private static final int DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * v1 / v2 to 10 decimals, rounded half up. A divisor of 0 (a drug without an equivalent)
     * gives 0.
     */
    public static double div(double v1, double v2) {
        if (v2 == 0) {
            return 0;
        }
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A money sum for display, rounded half up to 2 decimals: 97.505 gives 97.51, 20.5 stays
     * 20.5.
     */
    public static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
