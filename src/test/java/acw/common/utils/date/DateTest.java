/*
 * Checks parsing of dash- or slash-separated dates, expecting null for a nonexistent day, an
 * out-of-range month or text that is not a date.
 */
package acw.common.utils.date;

import static org.junit.Assert.*;

import java.util.Calendar;

import org.junit.Test;

public class DateTest {
	/**
	 * Calendar months are zero-based, so the expected months use the Calendar constants.
	 */
	private static void assertDay(int year, int month, int day, Calendar calendar) {
		assertEquals(year, calendar.get(Calendar.YEAR));
		assertEquals(month, calendar.get(Calendar.MONTH));
		assertEquals(day, calendar.get(Calendar.DAY_OF_MONTH));
	}

	@Test
	public void parseDate() {
		assertDay(2020, Calendar.JANUARY, 5, DateParser.parseDate("2020-01-05"));
		// 2020 is a leap year, so 29 February parses, while the same day in 2019 gives null below.
		assertDay(2020, Calendar.FEBRUARY, 29, DateParser.parseDate("2020/2/29"));
		assertNull(DateParser.parseDate("2019-02-29"));
		assertNull(DateParser.parseDate("2019-13-01"));
		assertNull(DateParser.parseDate("abc"));
	}
}
