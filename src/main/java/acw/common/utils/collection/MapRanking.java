/*
 * Keeps key-value pairs in two parallel lists so they can be reordered by key or by value, which a
 * plain Map cannot do. Entries come from the constructor or put. rank bubble-sorts both lists in
 * step, and the top-k, threshold and write methods then read the current order. Top-k results only
 * mean "highest" or "lowest" after one of the rank methods has been called.
 */
package acw.common.utils.collection;

import acw.common.utils.file.FileExistenceUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description: Bubble sort Map<K, V>
 * @param K Key
 * @param V Value
 * */
public class MapRanking <K extends Comparable<K>, V extends Comparable<V>> {
	
	/**
	 * keyList and valueList are parallel: valueList.get(i) is the value of keyList.get(i), and
	 * every change here touches both lists at the same index.
	 */
	private List<K> keyList = new ArrayList<K>();
	private List<V> valueList = new ArrayList<V>();
	
	public MapRanking(){}
	/**
	 * Entries are copied in the map's key-set iteration order, so before any ranking the order is
	 * whatever the map yields.
	 */
	public MapRanking(Map<K, V> map) {
		this();
		for(K key : map.keySet()){
			keyList.add(key);
			valueList.add(map.get(key));
		}
	}
	
	/**
	 * Linear search: an existing key keeps its position and only its value is replaced, so keys
	 * stay unique; a new key goes at the end of both lists.
	 */
	public void put(K key, V value){
		if(keyList.contains(key)){
			int index = keyList.indexOf(key);
			valueList.set(index, value);
		}else{
			keyList.add(key);
			valueList.add(value);
		}
		
	}
	
	/**
	 * Linear lookup by equals; an absent key gives null.
	 */
	public V get(K key){
		if(keyList.contains(key)){
			int index = keyList.indexOf(key);
			return valueList.get(index);
		}else{
			return null;
		}
	}
	public boolean containsKey(K key){
		if(keyList.contains(key)){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * asc true ranks low to high, false high to low; the bubbleRank and rank variants run the same
	 * sort.
	 */
	public void bubbleRankByKey(boolean asc){
		rank(asc, true);
	}
	
	public void bubbleRankByValue(boolean asc){
		rank(asc, false);
	}
	public void rankByKey(boolean asc){
		rank(asc, true);
	}
	
	public void rankByValue(boolean asc){
		rank(asc, false);
	}
	
	/**
	 * bubble sort mechanism
	 * */
	@SuppressWarnings({ "unchecked" })
	private void rank(boolean asc, boolean byKey){
		// Repeats full passes over adjacent pairs until a pass makes no swap. Only strict less or
		// greater results swap, so equal elements keep their relative order. Example: values
		// [3,1,2] with asc: the first pass gives [1,3,2] then [1,2,3]; the second pass swaps
		// nothing and breaks. An empty or one-element list runs no comparison and stops after one
		// pass.
		boolean elementMoved = false;
		while(true){
			for(int i=0; i<valueList.size()-1; i++){
				K kFormer = keyList.get(i);
				K kLatter = keyList.get(i+1);
				V vFormer = valueList.get(i);
				V vLatter = valueList.get(i+1);
				boolean changeOrder = false;
				if(!asc){// from high to low
					if(byKey){
						if(compareKey(kFormer, kLatter) < 0){
							changeOrder = true;
						}
					}else{
						if(compareValue(vFormer, vLatter) < 0){
							changeOrder = true;
						}
					}
				}
				if(asc){
					if(byKey){
						if(compareKey(kFormer, kLatter) > 0){
							changeOrder = true;
						}
					}else{
						if(compareValue(vFormer, vLatter) > 0){
							changeOrder = true;
						}
					}
				}
				if(changeOrder){
					// change key position
					K tmpK = kFormer;
					// Keys and values are swapped at the same indices so each pair stays aligned.
					keyList.set(i, kLatter);
					keyList.set(i+1, tmpK);
					// change value position
					V tmpV = vFormer;
					valueList.set(i, vLatter);
					valueList.set(i+1, tmpV);
					if(!elementMoved)
						elementMoved = true;
				}
			}
			// The flag is cleared so the next pass can detect whether it swapped anything.
			if(elementMoved){
				elementMoved = false;
			}else{
				break;
			}
		}
	}
	/**
	 * Compare comparable key
	 * */
	@SuppressWarnings("unchecked")
	private int compareKey(K kFormer, K kLatter){
		// Integer and Double are compared as primitives and other types through compareTo; with
		// this primitive test a NaN is neither less nor greater, so it counts as equal and is
		// never swapped.
		if(kFormer instanceof Integer){
			int intFormer = (Integer)kFormer;
			int intLatter = (Integer)kLatter;
			if(intFormer < intLatter)
				return -1;
			else if(intFormer > intLatter)
				return 1;
			else
				return 0;
		}else if(kFormer instanceof Double){
			double doubleFormer = (Double)kFormer;
			double doubleLatter = (Double)kLatter;
			if(doubleFormer < doubleLatter)
				return -1;
			else if(doubleFormer > doubleLatter)
				return 1;
			else
				return 0;
		}else{
			return kFormer.compareTo(kLatter);
		}
	}
	/**
	 * Compare comparable value
	 * */
	@SuppressWarnings("unchecked")
	private int compareValue(V vFormer, V vLatter){
		// Uses the same primitive comparison as compareKey, applied to values.
		if(vFormer instanceof Integer){
			int intFormer = (Integer)vFormer;
			int intLatter = (Integer)vLatter;
			if(intFormer < intLatter)
				return -1;
			else if(intFormer > intLatter)
				return 1;
			else
				return 0;
		}else if(vFormer instanceof Double){
			double doubleFormer = (Double)vFormer;
			double doubleLatter = (Double)vLatter;
			if(doubleFormer<doubleLatter)
				return -1;
			else if(doubleFormer > doubleLatter)
				return 1;
			else
				return 0;
		}else{
			return vFormer.compareTo(vLatter);
		}
	} 
	public List<K> getTopKKey(int k){
		// n is min(k, size): a k larger than the map returns every key, and zero or a negative k
		// returns an empty list.
		int n = k < keyList.size()? k : keyList.size();
		List<K> topKList = new ArrayList<K>();
		for(int i=0; i<n; i++){
			topKList.add(keyList.get(i));
		}
		return topKList;
	}
	public List<V> getTopKValue(int k){
		int n = k<valueList.size()?k:valueList.size();
		List<V> topKList = new ArrayList<V>();
		
		for(int i=0; i<n; i++){
			topKList.add(valueList.get(i));
		}
		return topKList;
	}
	
	/**
	 * "Above" and "Below" are strict; the OrEqual variants also keep values equal to the
	 * threshold.
	 */
	public List<V>getValueListAboveGivenThres(V thresVal){
		return getValueListWithRespectTo(thresVal, true, false);
	}
	public List<V>getValueListAboveOrEqualGivenThres(V thresVal){
		return getValueListWithRespectTo(thresVal, true, true);
	}
	public List<V>getValueListBelowGivenThres(V thresVal){
		return getValueListWithRespectTo(thresVal, false, false);
	}
	public List<V>getValueListBelowOrEqualGivenThres(V thresVal){
		return getValueListWithRespectTo(thresVal, false, true);
	}
	
	
	/**
	 * For each key, indexOf finds its current position, which is unique because put never adds a
	 * duplicate key. Values are compared with compareTo directly, not compareValue, and the
	 * results keep the current list order.
	 */
	private List<V>getValueListWithRespectTo(V thresVal, boolean above, boolean bounodaryIncluded){
		List<V>tmpValueList = new ArrayList<V>();
		for(K key : keyList){
			int index = keyList.indexOf(key);
			V val = valueList.get(index);
			
			if(val.compareTo(thresVal) > 0){ //val > thresVal
				if(above){
					tmpValueList.add(val);
				}else // below
					continue;
			}else if(val.compareTo(thresVal) < 0){//val <thresVal
				if(above){
					continue;
				}else // below
					tmpValueList.add(val);
			}else if(val.compareTo(thresVal) == 0){// equal
				if(bounodaryIncluded){
					tmpValueList.add(val);
				}else
					continue;
			}
		}
		return tmpValueList;
	}
	
	public List<K>getKeyListWhoseValueAboveGivenThres(V thresVal){
		return getKeyListWhoseValueWithRespectTo(thresVal, true, false);
	}
	public List<K>getKeyListWhoseValueAboveOrEqualGivenThres(V thresVal){
		return getKeyListWhoseValueWithRespectTo(thresVal, true, true);
	}
	public List<K>getKeyListWhoseValueBelowGivenThres(V thresVal){
		return getKeyListWhoseValueWithRespectTo(thresVal, false, false);
	}
	public List<K>getKeyListWhoseValueBelowOrEqualGivenThres(V thresVal){
		return getKeyListWhoseValueWithRespectTo(thresVal, false, true);
	}
	/**
	 * Filters the same way as getValueListWithRespectTo but collects the keys of matching values.
	 */
	private List<K>getKeyListWhoseValueWithRespectTo(V thresVal, boolean above, boolean bounodaryIncluded){
		List<K>tmpKeyList = new ArrayList<K>();
		for(K key : keyList){
			int index = keyList.indexOf(key);
			V val = valueList.get(index);
			
			if(val.compareTo(thresVal) > 0){ //val > thresVal
				if(above){
					tmpKeyList.add(key);
				}else // below
					continue;
			}else if(val.compareTo(thresVal) < 0){//val <thresVal
				if(above){
					continue;
				}else // below
					tmpKeyList.add(key);
			}else if(val.compareTo(thresVal) == 0){// equal
				if(bounodaryIncluded){
					tmpKeyList.add(key);
				}else
					continue;
			}
		}
		return tmpKeyList;
	}
	
	
	/**
	 * A tab is the default delimiter.
	 */
	public void writeKV2File(String filePath ) throws IOException{
		writeKV2File(filePath,"\t");
	}
	
	/**
	 * write to file, one "key delimiter value" entry per line
	 * */
	public void writeKV2File(String filePath, String delimiter ) throws IOException{
		// The file is created if needed, then FileWriter truncates it, and one line is written per
		// pair in the current list order.
		File outputFile = new File(filePath);
		FileExistenceUtils.createFileIfNotExists(outputFile);
		FileWriter fWriter = new FileWriter(outputFile);
		for(int i=0; i<keyList.size(); i++){
			fWriter.write(keyList.get(i) + delimiter + valueList.get(i).toString());
			fWriter.write(System.lineSeparator());
		}
		fWriter.close();
	}
	public void writeValue2File(String filePath) throws IOException{
		File file = new File(filePath);
		writeValue2File(file);
	}
	/**
	 * Writes only the values, one per line, in the current order.
	 */
	public void writeValue2File(File file) throws IOException{
		FileExistenceUtils.createFileIfNotExists(file);
		FileWriter fWriter = new FileWriter(file);
		for(int i=0; i<keyList.size(); i++){
			fWriter.write(valueList.get(i).toString());
			fWriter.write(System.lineSeparator());
		}
		fWriter.close();
	}
	public void print(){
		for(int i=0; i<keyList.size(); i++){
			System.out.println(keyList.get(i) + ":"+ valueList.get(i));
		}
	}

	/**
	 * Returns the internal list itself, so changing it without changing the value list breaks the
	 * pairing.
	 */
	public List<K> getKeyList() {
		return keyList;
	}

	public List<V> getValueList() {
		return valueList;
	}
	/**
	 * Both lists always have this length.
	 */
	public int size(){
		return keyList.size();
	}
	
}
