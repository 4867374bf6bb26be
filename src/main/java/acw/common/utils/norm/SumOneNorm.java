/*
 * Scales a list of doubles by their total so it sums to one, e.g. {1, 3} becomes {0.25, 0.75},
 * returning a new list.
 */
package acw.common.utils.norm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SumOneNorm {

	public static List<Double> sumOneNorm(List<Double> dblList) {
	  double sum = 0.0d;
	  for(int i = 0 ; i < dblList.size(); i++) {
	    sum += dblList.get(i);
	  }
	  List<Double> resultList = new ArrayList<Double>();
	  for(int i = 0 ; i < dblList.size(); i++) {
	    resultList.add(dblList.get(i) / sum);
	  }
	  return resultList;
	}

	public static Map<Double, Double> sumOneNorm2Mapping(List<Double> dblList) {
		List<Double> normedList = sumOneNorm(dblList);
		Map<Double, Double> originalValNewValMap = new HashMap<Double, Double>();
		for(int i = 0; i < normedList.size(); i++) {
			// Equal input values share one key, and each later put overwrites it with the
			// identical normalized value.
			originalValNewValMap.put(dblList.get(i), normedList.get(i));
		}
		return originalValNewValMap;
	}
	
	
}
