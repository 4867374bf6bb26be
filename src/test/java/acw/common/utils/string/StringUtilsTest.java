/*
 * Checks detection of full-width punctuation, replacement of Chinese and English punctuation with
 * spaces, removal of characters other than ASCII letters and digits, and stripping of HTML tags.
 */
package acw.common.utils.string;

import static org.junit.Assert.*;

import org.junit.Test;

public class StringUtilsTest {
	@Test
	public void punctuationSpecialCharsAndTags() {
		assertTrue(StringUtils.isChinesePunctuation('\uff0c'));
		assertFalse(StringUtils.isChinesePunctuation(','));
		// The full-width comma and the question mark each become a single space.
		assertEquals("\u4f60 a b", StringUtils.replaceChinesePunctuation("\u4f60\uff0ca?b"));
		assertEquals("\u4f60 a b", StringUtils.replaceEnglishPunctuation("\u4f60,a-b"));
		// The space, the hyphen and the CJK character are removed, leaving only letters and
		// digits.
		assertEquals("ab1", StringUtils.removeSpecialChars("a b-1\u4f60"));
		assertEquals("hi there", StringUtils.RemoveHTMLTag("<p class=\"x\">hi</p> <b>there</b>"));
	}
}
