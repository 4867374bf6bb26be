/*
 * Formats the current moment as "year-month-day hour:minute:second" text through one shared static
 * formatter.
 */
package acw.common.utils.time;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimePrintUtils {

    public static SimpleDateFormat sdfDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * @return current date and time, e.g. 2020-01-05 09:05:30
     */
    public static synchronized String getCurrentTimeStr(){
        Date currentDate = new Date();
        String currentTimeStr = sdfDateTime.format(currentDate);
        return currentTimeStr;
    }

}
