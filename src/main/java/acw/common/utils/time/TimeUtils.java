package acw.common.utils.time;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * Shared by the getters below, which format in the default time zone and are synchronized
     * because SimpleDateFormat is not thread-safe.
     */
    public static SimpleDateFormat sdfDate =  new SimpleDateFormat("yyyyMMdd");
    public static SimpleDateFormat sdfHourMinute = new SimpleDateFormat("HHmm");

    /**
     * @return 8-number string for current date
     */
    public static synchronized String get8DigitCurrentDate(){
        // Year padded to four digits, so the result has eight.
        Date currentDate = new Date();
        String currentDateStr = sdfDate.format(currentDate);
        return currentDateStr;
    }

    /**
     * 24-hour clock with leading zeros, e.g. 0905 for 9:05 in the morning.
     */
    public static synchronized String getCurrentHourMinute(){
        Date currentDate = new Date();
        String currentHourMinuteStr = sdfHourMinute.format(currentDate);
        return currentHourMinuteStr;
    }

}
