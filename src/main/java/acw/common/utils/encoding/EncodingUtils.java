/*
 * Reinterprets a string under another charset by encoding it with the source charset and decoding
 * the bytes with the target one, accepting only labels listed in a fixed table of Java charset
 * names.
 */
package acw.common.utils.encoding;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class EncodingUtils {
    /**
     * Public and mutable; lookups are case-sensitive, so "utf-8" is not found and the conversion
     * returns null.
     */
    public static Map<String, String> encodingCanonicalNameMap;

    static {
        encodingCanonicalNameMap = new HashMap<>();
        encodingCanonicalNameMap.put("ISO-8859-1", "ISO-8859-1");
        encodingCanonicalNameMap.put("UTF-8", "UTF-8");
        encodingCanonicalNameMap.put("windows-1252", "Windows-1252");
        encodingCanonicalNameMap.put("Shift_JIS", "SJIS");
        encodingCanonicalNameMap.put("EUC-JP", "EUC_JP");
        encodingCanonicalNameMap.put("EUC-KR", "EUC_KR");
        encodingCanonicalNameMap.put("windows-1254", "Cp1254");
        encodingCanonicalNameMap.put("Big5", "Big5");
        encodingCanonicalNameMap.put("GB18030", "GB18030");
        encodingCanonicalNameMap.put("windows-1250", "Cp1250");
    }


    public static String getStringAccordEncoding(String content, String sourceEncoding, String targetEncoding) throws UnsupportedEncodingException {

        // Equal labels skip the table, so even an unlisted label returns content unchanged.
        if(sourceEncoding.equals(targetEncoding)){
            return content;
        }

        if(encodingCanonicalNameMap.containsKey(sourceEncoding) && encodingCanonicalNameMap.containsKey(targetEncoding)){
            String sourceCanonicalName = encodingCanonicalNameMap.get(sourceEncoding);
            String targetCanonicalName = encodingCanonicalNameMap.get(targetEncoding);

            // Bytes are reinterpreted, not transcoded: "é" encoded as UTF-8 gives two bytes that
            // ISO-8859-1 decodes as two characters.
            byte[] contentBytes = content.getBytes(Charset.forName(sourceCanonicalName));
            return new String(contentBytes, targetCanonicalName);
        } else {
            return null;
        }
    }
}
