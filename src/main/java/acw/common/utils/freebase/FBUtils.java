/*
 * Adds the "/m/" prefix, or drops the first three characters.
 */
package acw.common.utils.freebase;

public class FBUtils {

	public static String id2Mid(String id) {
		return "/m/" + id;
	}
	
	public static String mid2Id(String mid) {
		return mid.substring(3);
	}

}
