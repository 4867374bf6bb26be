/*
 * Checks by repeated draws that unnormalized weighted sampling returns each id at about its weight
 * divided by the total weight.
 */
package acw.common.utils.sampling;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class SamplingTest {
	@Test
	public void drawsEachIdAtItsShare() {
		// The weight sets cover a single id, a zero weight that should never be drawn, and uneven
		// weights.
		double[][] weightSets = {{2}, {1, 3}, {1, 2, 1}, {1, 0, 2, 3, 4}};
		for (double[] weights : weightSets) {
			String[] ids = new String[weights.length];
			for (int i = 0; i < ids.length; i++)
				ids[i] = String.valueOf(i);
			UnnormalizedMultinomialSampling sampling = new UnnormalizedMultinomialSampling(ids, weights);
			// With 40000 draws the standard error is at most sqrt(0.25/40000) = 0.0025, well
			// inside the 0.02 tolerance.
			int draws = 40000;
			int[] counts = new int[ids.length];
			for (int i = 0; i < draws; i++)
				counts[Integer.parseInt(sampling.sample())]++;
			double sum = Arrays.stream(weights).sum();
			for (int i = 0; i < ids.length; i++)
				assertEquals(weights[i] / sum, counts[i] / (double) draws, 0.02);
		}
	}
}
