package acw.common.utils.zip;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.tools.bzip2.CBZip2InputStream;

public class BZipReader {
    /*
     * @param fpBZipFile
     * file absolute path
     * @return BufferedReader of the file
     * */
    public static BufferedReader getBZipReader(String fpBZipFile) throws IOException {
        // The caller owns the returned reader, and closing it closes the file.
        FileInputStream fis = new FileInputStream(fpBZipFile);
        byte[] ignoreBytes = new byte[2];
        fis.read(ignoreBytes); //"BZ" bytes, skip for bz2 decoding
        // CBZip2InputStream here starts reading after the two magic bytes, so they must be
        // consumed first. Text is decoded with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(new CBZip2InputStream(fis)));

        return reader;
    }

    /**
     * @param fpBZipFile print top k first lines of the bzip2 file in terminal
     */
    public static void printBZipFile(String fpBZipFile, int topKLine) throws IOException {
        FileInputStream fis = new FileInputStream(fpBZipFile);
        byte[] ignoreBytes = new byte[2];
        fis.read(ignoreBytes); //"BZ" bytes, skip for bz2 decoding
        BufferedReader reader = new BufferedReader(new InputStreamReader(new CBZip2InputStream(fis)));

        String lineStr;
        int count = 0;
        while (count < topKLine && (lineStr = reader.readLine()) != null) {
            System.out.println(lineStr);
            count++;
        }
        reader.close();
    }
}
