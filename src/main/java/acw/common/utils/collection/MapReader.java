/*
 * Loads a String-to-String map from a text file with one key, delimiter and value per line, using
 * tab by default. The File overload reads the file, and the path overloads build a File and
 * delegate to it.
 */
package acw.common.utils.collection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** 
 * @description Read Map<String, String> from key-value file
 * */
public class MapReader {
	/**
	 * Read Map from file
	 * */
	public static Map<String, String> readFile2Map(File file) throws IOException{
		return MapReader.readFile2Map(file, "\t");
	}
	public static Map<String, String> readFile2Map(File file, String kvDelimiter) throws IOException{
		BufferedReader bReader = new BufferedReader(new FileReader(file));
		Map<String, String> map = new HashMap<String, String>();
		String lineStr;
		while((lineStr = bReader.readLine()) != null){
			// split treats the delimiter as a regular expression and drops trailing empty fields,
			// so a line must give exactly two fields or it is skipped. A repeated key keeps the
			// value from its last line.
			String[] vals = lineStr.split(kvDelimiter);
			if(vals.length == 2){
				map.put(vals[0], vals[1]);
			}
		}
		bReader.close();
		return map;
	}
	
	public static Map<String , String> readFile2Map(String filePath) throws IOException{
		return readFile2Map(filePath, "\t");
	}
	
	public static Map<String, String> readFile2Map(String filePath, String kvDelimiter) throws IOException{
		File file = new File(filePath);
		return readFile2Map(file, kvDelimiter);
	}

}
