/*
 * Covers ACWTimer, the current date and time formats, ordering of date strings at month, day and
 * hour precision, and counting whole days and hours between two formatted times.
 */
package acw.common.utils.time;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class TimeTest {
	@Test
	public void timerKeepsFractionsAndEndsOnce() throws Exception {
		ACWTimer timer = new ACWTimer();
		timer.startTiming();
		Thread.sleep(30);
		// A 30 ms sleep is a fraction of a second, so the result must stay fractional and not
		// truncate to 0.
		double seconds = timer.end(ACWTimer.SECOND);
		assertTrue(seconds > 0 && seconds < 1);
		timer.startTiming();
		Thread.sleep(30);
		assertTrue(timer.end(ACWTimer.MINUTE) > 0);
		// A second end call without a new startTiming returns -1.
		assertEquals(-1, timer.end(ACWTimer.MINUTE), 0);
	}

	@Test
	public void currentTimeFormats() {
		assertTrue(TimeUtils.get8DigitCurrentDate().matches("\\d{8}"));
		// Expects two hour digits from 00 to 23 followed by two minute digits from 00 to 59.
		assertTrue(TimeUtils.getCurrentHourMinute().matches("([01]\\d|2[0-3])[0-5]\\d"));
		assertTrue(TimePrintUtils.getCurrentTimeStr().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void compareDateHours() {
		// Each pair has matching precision, and the first element is the earlier one.
		String[][] pairs = {{"2019-05", "2020-01"}, {"2020-01", "2020-02"}, {"2020-01-01", "2020-01-02"}, {"2020-01-01-01", "2020-01-01-02"}};
		for (String[] pair : pairs) {
			assertTrue(TimePairUtil.checkIsBefore(pair[0], pair[1]));
			assertFalse(TimePairUtil.checkIsBefore(pair[1], pair[0]));
		}
		assertFalse(TimePairUtil.checkIsBefore("2020-01-01-01", "2020-01-01-01"));
		// Mixed precision gives false, and so does a date without zero padding.
		assertFalse(TimePairUtil.checkIsBefore("2020-01", "2020-01-05"));
		assertFalse(TimePairUtil.checkIsBefore("2020-1-1", "2021-01-01"));
	}

	@Test
	public void daysAndHoursBetween() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
		// From the 1st at 11:00 to the 3rd at 10:00 is 47 hours, which is one whole day; the later
		// time comes first in the arguments, yet the result is positive.
		assertEquals(1, TimePairUtil.getDateRange("2020-01-03 10", "2020-01-01 11", sdf));
		assertEquals(47, TimePairUtil.getHourRange("2020-01-03 10", "2020-01-01 11", sdf));
		// An unparsable string gives -1.
		assertEquals(-1, TimePairUtil.getDateRange("bad", "2020-01-01 11", sdf));
		assertEquals(-1, TimePairUtil.getHourRange("2020-01-03 10", "bad", sdf));
	}
}
