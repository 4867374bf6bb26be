/*
 * Checks that ListSort returns descending order for true and ascending order for false.
 */
package acw.common.utils.sort;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ListSortTest {
	@Test
	public void sortBothOrders() {
		// The expected lists compare by content, so the checks hold whether the helper sorts in
		// place or returns a copy.
		List<Integer> list = Arrays.asList(2, 3, 1);
		assertEquals(Arrays.asList(3, 2, 1), ListSort.sort(list, true));
		assertEquals(Arrays.asList(1, 2, 3), ListSort.sort(list, false));
	}
}
