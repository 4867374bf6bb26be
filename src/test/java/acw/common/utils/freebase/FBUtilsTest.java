/*
 * Checks that id2Mid adds the /m/ prefix and that mid2Id strips it off again.
 */
package acw.common.utils.freebase;

import static org.junit.Assert.*;

import org.junit.Test;

public class FBUtilsTest {
	@Test
	public void midRoundTrip() {
		assertEquals("/m/0abc", FBUtils.id2Mid("0abc"));
		assertEquals("0abc", FBUtils.mid2Id(FBUtils.id2Mid("0abc")));
	}
}
