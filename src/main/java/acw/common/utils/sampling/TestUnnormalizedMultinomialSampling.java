/*
 * Draws 130000 samples from four ids weighted 0.1 to 0.4, counts each id and prints its observed
 * share to three decimals, which should approach its weight.
 */
package acw.common.utils.sampling;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class TestUnnormalizedMultinomialSampling {

	public static void main(String[] args) {
    String[] ids = {"1", "2", "3", "4"};
    double[] weights = {0.1d, 0.2d, 0.3d, 0.4d};
		UnnormalizedMultinomialSampling multinomialSampling = new UnnormalizedMultinomialSampling(ids, weights);
		
		Map<String, Integer> idCountMap = new HashMap<String, Integer>();
		
		int totalSampleNum = 130000;
		for(int i = 0; i < totalSampleNum; i++) {
			String id = multinomialSampling.sample();
			int count = 0;
			if(idCountMap.containsKey(id)) {
				count = idCountMap.get(id);
			}
			idCountMap.put(id, ++count);
		}
		
		DecimalFormat dFormat = new DecimalFormat("#0.000");
		// HashMap iteration order is unspecified, so ids may print in any order; an id never drawn
		// is absent.
		for(String id : idCountMap.keySet()) {
			double percentage = (double)idCountMap.get(id) / totalSampleNum;
			System.out.println(id + ":" + dFormat.format(percentage));
		}
		
	}

}
