/*
 * Multiplies a row vector by a matrix and rescales the result to sum to one, in a primitive and a
 * boxed Double form with the same steps. If the vector length differs from the matrix's row count,
 * both print the sizes and return null.
 */
package acw.common.utils.matrix;

public class MatrixOperation {

	public static double[] multiplicationDbl(double[] facetTopicDist, double[][] phi) {
	  if(facetTopicDist.length == phi.length) {
	    double[] result = new double[phi[0].length];
	    // Entry i is the sum over j of facetTopicDist[j] * phi[j][i]; e.g. {1, 1} with phi {{1,
	    // 3}, {1, 3}} gives {2, 6}, normalized to {0.25, 0.75}.
	    for(int i = 0; i < phi[0].length; i++) {
	      double sum = 0.0d;
	      for(int j = 0; j < facetTopicDist.length; j++) {
	        sum += facetTopicDist[j] * phi[j][i];
	      }
	      result[i] = sum;
	    }
	    return normalizeDbl(result);
	  } else {
	    System.out.println("Dimension mismatch:" + facetTopicDist.length + "," + phi.length);
	    return null;
	  }
	}

	public static Double[] multiplicationDblObj(double[] facetTopicDist, double[][] phi) {
		if(facetTopicDist.length == phi.length) {
			Double[] result = new Double[phi[0].length];
			for(int i = 0; i < phi[0].length; i++) {
				double sum = 0.0d;
				for(int j = 0; j < facetTopicDist.length; j++) {
					sum += facetTopicDist[j] * phi[j][i];
				}
				result[i] = sum;
			}
			return normalizeDblObj(result);
		} else {
			System.out.println("Dimension mismatch:" + facetTopicDist.length + "," + phi.length);
			return null;
		}
	}
	
  /**
   * Divides in place and returns the same array; a zero sum turns entries into NaN or infinity.
   */
  public static double[] normalizeDbl(double[] dblVals) {
    double sum = 0.0d;
    for(int i = 0; i < dblVals.length; i++) {
      sum += dblVals[i];
    }
    for(int i = 0; i < dblVals.length; i++) {
      dblVals[i] = dblVals[i] / sum;
    }
    return dblVals;
  }
	
	public static Double[] normalizeDblObj(Double[] dblVals) {
		double sum = 0.0d;
		for(int i = 0; i < dblVals.length; i++) {
			sum += dblVals[i];
		}
		for(int i = 0; i < dblVals.length; i++) {
			dblVals[i] = dblVals[i] / sum;
		}
		return dblVals;
	}
  

}
