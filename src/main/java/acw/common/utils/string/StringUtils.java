package acw.common.utils.string;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    private final static String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
    private static Pattern p_html = Pattern.compile(regEx_html);


    /**
     * Tests the whole Unicode block, so every char in these blocks counts, fullwidth letters and
     * digits included. ASCII punctuation never does.
     */
    public static boolean isChinesePunctuation(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        //U+2018, U+2019, U+201C and U+201D paired quotation marks, not in the Halfwidth and Fullwidth Forms Unicode block are also included in this category.
        if (ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                || ub == Character.UnicodeBlock.VERTICAL_FORMS) {
            return true;
        }
        return false;
    }

    /**
     * Each Unicode punctuation char, U+FFFD, '?' or '+' becomes one space.
     */
    public static String replaceChinesePunctuation(String str) {
        // TODO below test on Chinese punctuations
        return str.replaceAll("[\\pP\ufffd?+]", " ");
    }

    public static String replaceEnglishPunctuation(String str) {
        // Keeps ASCII letters, digits and CJK ideographs U+4E00 to U+9FA5. Every other char,
        // whitespace included, becomes a space.
        return str.replaceAll("[^a-zA-Z0-9\u4E00-\u9FA5]", " ");
    }


    public static String removeSpecialChars(String str) {
        // Deletes instead of replacing, so spaces and CJK text vanish entirely.
        return str.replaceAll("[^a-zA-Z0-9]", "");
    }

    /**
     * Remove HTML tags
     */
    public static String RemoveHTMLTag(String htmlText) {
        // Only tag markup goes; text between tags stays. A '<' with no later '>' is left as is.
        Matcher m_html = p_html.matcher(htmlText);
        return m_html.replaceAll(""); // 过滤html标签
    }
}
