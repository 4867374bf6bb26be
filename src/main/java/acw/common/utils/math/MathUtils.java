/*
 * Change-of-base logarithm, and ceiling narrowed to Integer through int.
 */
package acw.common.utils.math;

public class MathUtils {

	public static Double log(float value, float base) {
	    return Math.log(value) / Math.log(base);
	}	
	
	public static Integer ceil(double d) {
		return (int)Math.ceil(d);
	}
	
}
