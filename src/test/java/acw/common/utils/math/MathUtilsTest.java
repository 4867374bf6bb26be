/*
 * Checks that log in base 2 of 8 gives 3 and that ceil rounds -2.1 up to -2.
 */
package acw.common.utils.math;

import static org.junit.Assert.*;

import org.junit.Test;

public class MathUtilsTest {
	@Test
	public void logAndCeil() {
		assertEquals(3.0, MathUtils.log(8, 2), 1e-9);
		assertEquals(Integer.valueOf(-2), MathUtils.ceil(-2.1));
	}
}
