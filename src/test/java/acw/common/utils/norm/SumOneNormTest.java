/*
 * Checks that values scaled to sum one keep their list order, and that the mapping variant maps
 * each original value to its share.
 */
package acw.common.utils.norm;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class SumOneNormTest {
	@Test
	public void sumOneNorm() {
		assertEquals(Arrays.asList(0.25, 0.75), SumOneNorm.sumOneNorm(Arrays.asList(1.0, 3.0)));
		// The value 1.0 out of a total of 4.0 maps to 0.25.
		assertEquals(Double.valueOf(0.25), SumOneNorm.sumOneNorm2Mapping(Arrays.asList(1.0, 3.0)).get(1.0));
	}
}
