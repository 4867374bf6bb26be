/*
 * Turns text with exactly three digit runs, read as year, month and day, into a Calendar, and
 * gives null when the text doesn't fit or the date fails validation.
 */
package acw.common.utils.date;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateParser {

    public static Calendar parseDate(String dateStr){
        Calendar calendar = null;
        try {
            if (null != (calendar = DateParser.parseDate_YYYYMMDD1(dateStr))){
                return calendar;
            } else {
                return null;
            }
        } catch (Exception e){
            // Exceptions, such as a NumberFormatException for a digit run beyond int range, end
            // here as null.
            return null;
        }
    }

    // any single non-digit character separates the numbers
    public static Calendar parseDate_YYYYMMDD1(String dateStr) throws Exception {
        //year,month,day
        String pattenStr = "(\\d+)[^\\d]?";
        Pattern pattern = Pattern.compile(pattenStr);

        Matcher matcher = pattern.matcher(dateStr);
        List<Integer> integers = new ArrayList<>();
        // Each match is one digit run, so "2021-03-05" gives [2021, 3, 5], which is month 2 after
        // the shift below, while "20210305" gives a single value and so null.
        while (matcher.find()) {
            int value = Integer.parseInt(matcher.group(1));
            integers.add(value);
        }

        if(integers.size()==3){
            int year = integers.get(0);
            int month = integers.get(1) -1; //in Calendar, January = 0
            int day = integers.get(2);
            if(DateValidator.isValidDate(year, month, day)){
                return DateValidator.generateDateObj(year, month, day);
            }
        }

        return null;
    }

}
