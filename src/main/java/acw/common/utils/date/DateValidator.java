/*
 * Checks whether a year, month and day form a real date by rejecting out-of-range month and day
 * values and then comparing the day with the actual length of that month in a Gregorian calendar;
 * it can also build a calendar for a given date.
 */
package acw.common.utils.date;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateValidator {

    /**
     * month is zero-based as in Calendar, January = 0
     */
    public static boolean isValidDate(int year, int month, int day){
        if(month < 0 || month > 11 || day < 1){
            return false;
        }
        // Day 1 exists in every month, so the calendar never rolls over here. For example, year
        // 2019 with month 1 has a 28-day maximum, so day 29 is rejected.
        Calendar calendar = new GregorianCalendar(year, month, 1);
        return day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The input is not checked here, and GregorianCalendar is lenient by default, so day 30 of
     * month 1 rolls over into March.
     */
    public static Calendar generateDateObj(int year, int month, int day){
        return new GregorianCalendar(year, month, day);
    }

}
