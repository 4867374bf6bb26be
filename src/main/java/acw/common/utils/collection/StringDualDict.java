package acw.common.utils.collection;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Keeps two mirrored maps so a string can be looked up from either side; addStrPair keeps the
 * pairing one-to-one.
 */
public class StringDualDict {
	public Map<String, String> strA2StrB = new HashMap<String, String>();
	public Map<String, String> strB2StrA = new HashMap<String, String>();
	
	public StringDualDict(){}
	
	public String getStrA(String strB){
		return strB2StrA.get(strB);
	}
	
	public String getStrB(String strA){
		return strA2StrB.get(strA);
	}
	
	public Set<String> getStrASet(){
		return strA2StrB.keySet();
	}
	
	public Set<String> getStrBSet(){
		return strB2StrA.keySet();
	}
	
	public boolean containsStrA(String strA){
		return strA2StrB.containsKey(strA);
	}
	public boolean containsStrB(String strB){
		return strB2StrA.containsKey(strB);
	}
	/**
	 * Add elements. If StrA or StrB has already existed, return false. Otherwise, return true.
	 * */
	public boolean addStrPair(String strA, String strB){
		if(containsStrA(strA) || containsStrB(strB))
			return false;
		strA2StrB.put(strA, strB);
		strB2StrA.put(strB, strA);
		return true;		
	}
	public int size(){
		return strA2StrB.size();
	}
	
	/**
	 * Load the map of StrA2StrB from the given file path
	 */
	public boolean readStrA2StrBMap(String fpStrA2StrBMap){
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fpStrA2StrBMap), "UTF-8"));
			/* First line specifies the number of translations */
			String line = reader.readLine();
			// A non-numeric first line, or fewer lines than the count, raises an exception that is
			// caught, returning false with earlier pairs kept.
			int nStrs = Integer.parseInt(line);
			for(int i = 0; i < nStrs; i++){
				line = reader.readLine();
				// Strings are split on whitespace, so a line whose strings contain spaces has more
				// than two tokens and is skipped; a later line repeating a string replaces the
				// earlier pair in both maps.
				StringTokenizer tknr = new StringTokenizer(line, " \t\n\r");
				if(tknr.countTokens() == 2){
					String strA = tknr.nextToken();
					String strB = tknr.nextToken();
					strB2StrA.remove(strA2StrB.get(strA));
					strA2StrB.remove(strB2StrA.get(strB));
					strA2StrB.put(strA, strB);
					strB2StrA.put(strB, strA);
				}
			}
			reader.close();
			return true;
		}catch(Exception e) {
			System.out.println("Error while reading dictionary:" + e.getMessage());
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Write the string dual dictionary into file.
	 */
	public boolean writeStringDualDict(String fpStrDualDict){
		// The count line comes first, matching what readStrA2StrBMap expects.
		try {
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fpStrDualDict), "UTF-8"));
			/* First line specifies the number of translations */
			writer.write(strA2StrB.size() + "\n");
			/* Write the translation list */
			Iterator<String> it = strA2StrB.keySet().iterator();
			while(it.hasNext()) {
				String strA = it.next();
				String strB = strA2StrB.get(strA);
				writer.write(strA + " " + strB + "\n");
			}
			writer.close();
			return true;
		}catch(Exception e){
			System.out.println("Error while writing string dual dict." + e.getMessage());
			e.printStackTrace();
		}
		return false;
	}
	
}
