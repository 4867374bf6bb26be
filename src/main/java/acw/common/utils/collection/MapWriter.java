/*
 * Writes each map entry as key, delimiter and value on its own line, with tab as the default
 * delimiter, in the map's key-set order, replacing any existing file contents.
 */
package acw.common.utils.collection;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

/**
 * @description Writting map to files
 * */
public class MapWriter<K, V> {
	public void writeMap2File(Map<K, V> map, String filePath) throws IOException{
		writeMap2File(map, filePath, "\t");
	}
	public void writeMap2File(Map<K, V> map, String filePath, String kvDelimiter) throws IOException{
		FileWriter fw = new FileWriter(new File(filePath));
		for(K key : map.keySet()){
			// Both key and value are written via toString.
			fw.write(key.toString() + kvDelimiter + map.get(key).toString());
			fw.write(System.lineSeparator());
		}
		fw.close();
	}
}
