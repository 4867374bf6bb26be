/*
 * Checks that normalizing a double array scales it to sum one, and that an empty array gives null.
 */
package acw.common.utils.arr;

import static org.junit.Assert.*;

import org.junit.Test;

public class DoubleArrUtilsTest {
	@Test
	public void normalizeEqualOne() {
		// The array {1, 3} sums to 4, so the results are 1/4 and 3/4.
		assertArrayEquals(new double[]{0.25, 0.75}, DoubleArrUtils.normalizeEqualOne(new double[]{1, 3}), 1e-9);
		assertNull(DoubleArrUtils.normalizeEqualOne(new double[0]));
	}
}
