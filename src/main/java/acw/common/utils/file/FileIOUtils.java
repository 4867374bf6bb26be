/*
 * Reads text files into a string, a line list or a line set, and writes strings, lists and sets
 * back one element per line. Readers come from getBufferedReader and most writers from
 * getFileWriter; each readFile2 and write method closes its stream when it completes. Writers
 * without the append flag truncate the target, while append true adds to its end. Reading and
 * writing use the platform default charset except the getBufferedReader overload that takes an
 * encoding name.
 */
package acw.common.utils.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FileIOUtils {

    public static BufferedReader getBufferedReader(File file) throws IOException {
        return new BufferedReader(new InputStreamReader(new FileInputStream(file)));
    }

    /**
     * Charset.forName throws an unchecked exception for an unknown or illegal encoding name, not
     * FileNotFoundException.
     */
    public static BufferedReader getBufferedReader(String filePath, String encoding) throws FileNotFoundException {
        BufferedReader br = new BufferedReader(new InputStreamReader(
                new FileInputStream(new File(filePath)), Charset.forName(encoding)));
        return br;
    }
    public static BufferedReader getBufferedReader(String filePath) throws IOException {
        File file = new File(filePath);
        return getBufferedReader(file);
    }

    public static FileWriter getFileWriter(File file) throws IOException {
        return new FileWriter(file);
    }
    public static FileWriter getFileWriter(File file, boolean append) throws IOException {
        return new FileWriter(file, append);
    }

    public static FileWriter getFileWriter(String filePath) throws IOException {
        File file = new File(filePath);
        return getFileWriter(file);
    }
    public static FileWriter getFileWriter(String filePath, boolean append) throws IOException {
        File file = new File(filePath);
        return getFileWriter(file, append);
    }

    public static String readFile2String(String filePath, String delimiter) throws IOException {
        File file = new File(filePath);
        return readFile2String(file, delimiter);
    }
    public static String readFile2String(File file, String delimiter) throws IOException {

        StringBuffer sb = new StringBuffer();
        BufferedReader br = FileIOUtils.getBufferedReader(file);
        String lineStr;
        while((lineStr=br.readLine())!=null){
            // Each line is followed by the delimiter, then trim strips whitespace at both ends:
            // lines "a" and "b" with " " give "a b", with "," give "a,b,", and leading spaces of
            // the first line are lost too.
            sb.append(lineStr + delimiter);
        }
        br.close();

        return sb.toString().trim();
    }

    public static List<String> readFile2StringList(File file) throws IOException {
        BufferedReader br = FileIOUtils.getBufferedReader(file);
        List<String> strList = new ArrayList<>();
        String lineStr;
        while((lineStr=br.readLine())!=null){
            // readLine strips line terminators, so the list holds line contents in file order,
            // empty lines included.
            strList.add(lineStr);
        }
        br.close();

        return strList;
    }
    public static List<String> readFile2StringList(String filePath) throws IOException {
        File file = new File(filePath);
        return readFile2StringList(file);
    }

    public static Set<String> readFile2StringSet(File file) throws IOException {
        BufferedReader br = FileIOUtils.getBufferedReader(file);
        Set<String> strSet = new HashSet<>();
        String lineStr;
        while((lineStr=br.readLine())!=null){
            // A HashSet keeps each distinct line once and drops file order.
            strSet.add(lineStr);
        }
        br.close();

        return strSet;
    }
    public static Set<String> readFile2StringSet(String filePath) throws IOException {
        File file = new File(filePath);
        return readFile2StringSet(file);
    }

    public static void writeString2File(String filePath, String content) throws IOException {
        FileWriter fw = FileIOUtils.getFileWriter(filePath);
        // Overwrites the file; content is written as given, with no line separator added.
        fw.append(content);
        fw.close();
    }
    public static void writeString2File(String filePath, String content, boolean append) throws IOException {
        FileWriter fw = FileIOUtils.getFileWriter(filePath, append);
        fw.append(content);
        fw.close();
    }

    public static void writeStringList2File(String filePath, List<String> strList) throws IOException {
        FileWriter fw = FileIOUtils.getFileWriter(filePath);
        for(int i=0; i<strList.size(); i++){
            // Every element, the last included, is followed by the platform line separator.
            fw.write(strList.get(i));
            fw.write(System.lineSeparator());
        }
        fw.close();
    }
    public static void writeStringList2File(String filePath, List<String> strList, boolean append) throws IOException {
        FileWriter fw = FileIOUtils.getFileWriter(filePath, append);
        for(int i=0; i<strList.size(); i++){
            fw.write(strList.get(i));
            fw.write(System.lineSeparator());
        }
        fw.close();
    }

    public static void writeStringSet2File(String filePath, Set<String> strSet) throws IOException {
        FileWriter fw = FileIOUtils.getFileWriter(filePath);
        // Iteration order follows the set, so for a HashSet the line order in the file is
        // unspecified.
        for(String val : strSet){
            fw.write(val);
            fw.write(System.lineSeparator());
        }
        fw.close();
    }
    public static void writeStringSet2File(String filePath, Set<String> strSet, boolean append) throws IOException {
        FileWriter fw = FileIOUtils.getFileWriter(filePath, append);
        for(String val : strSet){
            fw.write(val);
            fw.write(System.lineSeparator());
        }
        fw.close();
    }
    public static void writeStringSet2FileWithFilter(String filePath, Set<String> strSet, boolean append) throws IOException {
        FileWriter fw = FileIOUtils.getFileWriter(filePath, append);
        // Writes every element of the set as given, the same as writeStringSet2File with the
        // append flag.
        for(String val : strSet){
            fw.write(val);
            fw.write(System.lineSeparator());
        }
        fw.close();
    }

    public static void writeSet2FileOneLineEachElementWithFilter(Set<String> set, String filePath, List<String> nonWritingElementList) throws IOException {
        // Always truncates the target, as no append flag is taken.
        FileWriter fw = new FileWriter(new File(filePath));
        for(String setElement : set){
            // List.contains scans the list, so the cost grows with set size times list size; an
            // element equal to any list entry is skipped.
            if(nonWritingElementList.contains(setElement)){
                continue;
            }
            fw.write(setElement);
            fw.write(System.lineSeparator());
        }
        fw.close();
    }
}
