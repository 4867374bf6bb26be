/*
 * Divides each element by the array's total to return a new array summing to one; an empty array
 * yields null.
 */
package acw.common.utils.arr;

public class DoubleArrUtils {
	public static double[] normalizeEqualOne(double[] dblArr){
		if(dblArr.length == 0)
			return null ;
		double[] newDblArr = new double[dblArr.length] ;
		double sum = 0 ;
		for(int i=0;i<dblArr.length;i++)
			sum = sum + dblArr[i];
		for(int i=0;i<newDblArr.length;i++)
			newDblArr[i] = dblArr[i] / sum ;
		return newDblArr;
		
	}
}
