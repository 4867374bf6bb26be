/*
 * Checks that a string's bytes can be reinterpreted from one charset as another, and that an
 * unknown charset name gives null.
 */
package acw.common.utils.encoding;

import static org.junit.Assert.*;

import org.junit.Test;

public class EncodingUtilsTest {
	@Test
	public void reinterpretBetweenCharsets() throws Exception {
		// The character é is the two bytes C3 A9 in UTF-8, which read as ISO-8859-1 become two
		// separate characters.
		assertEquals("\u00c3\u00a9", EncodingUtils.getStringAccordEncoding("\u00e9", "UTF-8", "ISO-8859-1"));
		assertEquals("\u00e9", EncodingUtils.getStringAccordEncoding("\u00c3\u00a9", "ISO-8859-1", "UTF-8"));
		assertNull(EncodingUtils.getStringAccordEncoding("x", "UTF-8", "no-such"));
	}
}
