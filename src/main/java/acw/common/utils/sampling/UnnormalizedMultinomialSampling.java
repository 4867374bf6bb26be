package acw.common.utils.sampling;

import java.util.Random;

public class UnnormalizedMultinomialSampling {

	private Random random;
	private String[] ids;
	private double[] weights;
	private double[] addedUpWeights;
	private double maxWeight;
	
	public UnnormalizedMultinomialSampling(String[] ids, Double[] weights) {
		double[] weightTmp = new double[weights.length];
		for(int i = 0; i < weights.length; i++) {
			weightTmp[i] = weights[i].doubleValue();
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
		// Running sums: weights 0.1, 0.2, 0.3, 0.4 give 0.1, 0.3, 0.6, 1.0, so maxWeight is 1.0.
		for(int i = 1; i < addedUpWeights.length; i++) {
			double tmp = addedUpWeights[i-1];
			double currentWeight = weights[i];
			double updatedCurrentWeight = currentWeight + tmp;
			addedUpWeights[i] = updatedCurrentWeight;
		}
		maxWeight = addedUpWeights[addedUpWeights.length - 1];
	}
	
	public String sample() {
		// Uniform draw in [0, maxWeight), so the weights need not sum to 1.
		double targetVal = random.nextDouble() * maxWeight;
		int min = 0;
		int mid = (int)Math.floor(addedUpWeights.length / 2d);
		int max = addedUpWeights.length;
		while(min < max) {
			double midVal = addedUpWeights[mid];
			double midNextVal = addedUpWeights[mid + 1];
			if(targetVal > midVal && targetVal < midNextVal) {
				break;
			}
			if(targetVal < midVal) {
				max = mid - 1;
				mid = (int) Math.floor((min + max) / 2d);
			} else if(targetVal > midNextVal) {
				min = mid + 1;
				mid = (min + max) / 2;
			}
		}
		return this.ids[mid + 1];
	}
	
	public double[] getWeights() {
		// Returns the internal array that was passed in, so changes to it are not reflected in the
		// cumulative sums.
		return this.weights;
	}
	
}
