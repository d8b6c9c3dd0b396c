/*
 * Wraps SimpleDateFormat to format the current time or a given Date, to parse strings into Dates,
 * and to order two Dates by epoch milliseconds. A new formatter is built on every call, using the
 * default locale and time zone.
 */
package eldetro.medical.companies.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String getCurrentTime(String formatStr) {
        String curTime = "";
        try {
            Calendar calendar = Calendar.getInstance();

            // An invalid pattern makes this constructor throw IllegalArgumentException. It is
            // caught below, so the method returns an empty string.
            SimpleDateFormat format = new SimpleDateFormat(formatStr);
            // 获取当前时间
            Date date = calendar.getTime();
            curTime = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return curTime;
    }

    public static String dateToString(Date date, String formatStr) {
        // Unlike getCurrentTime, a bad pattern here throws to the caller.
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        return format.format(date);
    }

    public static Date stringToDate(String dateStr, String formatStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        // Stays null when the text doesn't match the pattern, so callers must null-check the
        // result.
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    public static int compareDate(Date first, Date second) {
        // 1 when first is later, -1 when earlier, 0 for the same millisecond.
        if (first.getTime() > second.getTime()) {
            return 1;
        } else {
            return first.getTime() < second.getTime() ? -1 : 0;
        }
    }
}
