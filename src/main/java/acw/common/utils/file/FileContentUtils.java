/*
 * Counts lines in plain or gzip files, counts tsv files in a directory tree, and rewrites a file
 * to begin with its line count via a sibling "-tmp" file that replaces the original.
 */
package acw.common.utils.file;

import acw.common.utils.zip.GZipReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class FileContentUtils {

    public static int fileLineCounter(String fpIn) throws IOException {
        File file = new File(fpIn);
        return fileLineCounter(file);
    }

    public static int fileLineCounter(File file) throws IOException {
        BufferedReader bReader = new BufferedReader(new FileReader(file));
        int lineNum = 0;
        // readLine also returns a last line with no terminator, so "a\nb" counts 2 and an empty
        // file counts 0.
        while(bReader.readLine()!=null){
            lineNum++;
        }
        bReader.close();

        return lineNum;
    }

    public static int fileLineCounterGzip(String fpIn) throws IOException {
        File file = new File(fpIn);
        return fileLineCounterGzip(file);
    }

    public static int fileLineCounterGzip(File file) throws IOException {
        // Same count as the plain version, taken over the lines read from the reader GZipReader
        // returns.
        BufferedReader bReader = GZipReader.getBufferedReaderOfGZipFile(file);
        int lineNum = 0;
        while(bReader.readLine()!=null){
            lineNum++;
        }
        bReader.close();

        return lineNum;
    }

    public static int countNumberOfDocsInDir(File dir){
        int sumNum = 0;
        if(dir.isDirectory()){
            for(File file : dir.listFiles()){
                if(file.isDirectory()){
                    sumNum+=countNumberOfDocsInDir(file);
                } else if(file.getName().endsWith("tsv")){
                    sumNum++;
                }
            }
            return sumNum;
        } else {
            return sumNum;
        }
    }


    public static void addLineNum2Beginning(String fpIn) throws IOException {
        String filePathTmp = fpIn + "-tmp";
        FileExistenceUtils.createFileIfNotExists(filePathTmp);

        // The whole file is held in memory; for lines "a" and "b" the output is "2", "a", "b",
        // each ended by the platform line separator.
        List<String> lines = FileIOUtils.readFile2StringList(fpIn);
        FileWriter fWriter = FileIOUtils.getFileWriter(filePathTmp);
        fWriter.write(lines.size() + "");
        fWriter.write(System.lineSeparator());

        for(int i=0; i<lines.size(); i++){
            fWriter.write(lines.get(i));
            fWriter.write(System.lineSeparator());
        }

        fWriter.flush();
        fWriter.close();

        File oldFile = new File(fpIn);
        // The original is deleted first so the temporary file can take its path.
        oldFile.delete();
        File tmpFile = new File(filePathTmp);
        tmpFile.renameTo(oldFile);
    }
}
