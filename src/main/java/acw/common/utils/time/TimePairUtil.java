/*
 * Compares date-hour strings of the form yyyy-MM, yyyy-MM-dd or yyyy-MM-dd-HH field by field. It
 * also measures whole days or hours between two dates parsed by a caller-supplied
 * SimpleDateFormat. In the range methods, a parse failure prints a stack trace and returns -1.
 */
package acw.common.utils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimePairUtil {
    /**
     * @return true if dateHour1 is strictly before dateHour2
     */
    public static boolean checkIsBefore(String dateHour1, String dateHour2) {
        // Accepts two to four dash-separated numeric fields; any other shape on either side
        // returns false.
        String regex = "\\d{4}-\\d{2}(-\\d{2})?(-\\d{2})?";
        if (dateHour1.matches(regex) && dateHour2.matches(regex)) {
            String[] dateHours = dateHour1.split("\\-");
            String[] cutoffs = dateHour2.split("\\-");

            int year1 = Integer.parseInt(dateHours[0]);
            int year2 = Integer.parseInt(cutoffs[0]);
            if (year1 < year2)
                return true;
            else if (year1 > year2)
                return false;
            int month1 = Integer.parseInt(dateHours[1]);
            int month2 = Integer.parseInt(cutoffs[1]);
            if (month1 < month2)
                return true;
            else if (month1 > month2)
                return false;
            // When either side lacks a day, equal year and month count as not before, e.g. 2020-05
            // against 2020-05-10 returns false.
            if (dateHours.length >= 3 && cutoffs.length >= 3) {
                int day1 = Integer.parseInt(dateHours[2]);
                int day2 = Integer.parseInt(cutoffs[2]);
                if (day1 < day2)
                    return true;
                else if (day1 > day2)
                    return false;
                // Equal dates where either side has no hour return false, and equal hours also
                // return false because the check is strict.
                if (dateHours.length >= 4 && cutoffs.length >= 4) {
                    int hour1 = Integer.parseInt(dateHours[3]);
                    int hour2 = Integer.parseInt(cutoffs[3]);
                    if (hour1 < hour2)
                        return true;
                    else
                        return false;
                } else
                    return false;
            } else
                return false;
        } else
            return false;
    }

    public static int getDateRange(String dateStr1, String dateStr2, SimpleDateFormat sdf) {
        try {
            Date date1 = sdf.parse(dateStr1);
            Date date2 = sdf.parse(dateStr2);
            long timeRange = date1.getTime() - date2.getTime();
            // The result is date1 minus date2, negative when date1 is earlier, and division
            // truncates toward zero, e.g. 47 hours apart gives 1 day.
            long dayRange = timeRange / (24 * 60 * 60 * 1000);
            return (int) dayRange;
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }

    }

    public static int getHourRange(String dateStr1, String dateStr2, SimpleDateFormat sdf) {
        try {
            Date date1 = sdf.parse(dateStr1);
            Date date2 = sdf.parse(dateStr2);
            long timeRange = date1.getTime() - date2.getTime();
            // Same truncation, e.g. 90 minutes apart gives 1 hour.
            long hourRange = timeRange / (60 * 60 * 1000);
            return (int) hourRange;
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }

    }
}
