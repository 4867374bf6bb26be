/*
 * Draws ids at random in proportion to weights that need not sum to one, using running totals and
 * a binary search.
 */
package acw.common.utils.sampling;

import java.util.Random;

public class UnnormalizedMultinomialSampling {

	private Random random;
	private String[] ids;
	private double[] weights;
	/**
	 * addedUpWeights[i] is the sum of weights[0] through weights[i]; an empty weights array makes
	 * initialize throw ArrayIndexOutOfBoundsException.
	 */
	private double[] addedUpWeights;
	private double maxWeight;
	
	public UnnormalizedMultinomialSampling(String[] ids, Double[] weights) {
		double[] weightTmp = new double[weights.length];
		for(int i = 0; i < weights.length; i++) {
			weightTmp[i] = weights[i];
		}
		initialize(ids, weightTmp); 
	}
	
	public UnnormalizedMultinomialSampling(String[] ids, double[] weights) {
		initialize(ids, weights);
	}
	
	/** Builds the cumulative weights used by the binary search in sample(). */
	private void initialize(String[] ids, double[] weights) {
		this.random = new Random();
		this.ids = ids;
		this.weights = weights;
		this.addedUpWeights = new double[weights.length];
		addedUpWeights[0] = weights[0];
		for(int i = 1; i < addedUpWeights.length; i++) {
			addedUpWeights[i] = addedUpWeights[i-1] + weights[i];
		}
		maxWeight = addedUpWeights[addedUpWeights.length - 1];
	}
	
	public String sample() {
		double targetVal = random.nextDouble() * maxWeight;
		// Finds the first cumulative weight above targetVal.
		int min = 0;
		int max = addedUpWeights.length - 1;
		// With weights {0.1, 0.2, 0.3, 0.4} the totals are {0.1, 0.3, 0.6, 1.0}; a target of 0.45
		// moves min past index 1 and max to index 2, selecting id "3".
		while(min < max) {
			int mid = (min + max) / 2;
			double midVal = addedUpWeights[mid];
			if(targetVal < midVal) {
				max = mid;
			} else {
				min = mid + 1;
			}
		}
		return this.ids[min];
	}
	
	public double[] getWeights() {
		return this.weights;
	}
	
}
