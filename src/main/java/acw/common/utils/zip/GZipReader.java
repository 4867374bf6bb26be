/*
 * Opens a gzip file as a buffered line reader in the platform default charset, from a File or a
 * path, and prints the first topKLine lines to standard output.
 */
package acw.common.utils.zip;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.zip.GZIPInputStream;

public class GZipReader {

    /**
     * The caller owns the returned reader and must close it, which also closes the file stream.
     */
    public static BufferedReader getBufferedReaderOfGZipFile(File fileGzip) throws IOException {
        GZIPInputStream in = new GZIPInputStream(new FileInputStream(fileGzip));
        Reader decoder = new InputStreamReader(in);
        BufferedReader br = new BufferedReader(decoder);
        return br;
    }

    public static BufferedReader getBufferedReaderOfGZipFile(String fpGzip) throws IOException {
        return getBufferedReaderOfGZipFile(new File(fpGzip));
    }

    public static void printGzipFile(String fpGzipFile, int topKLine) throws IOException {
        BufferedReader br = GZipReader.getBufferedReaderOfGZipFile(fpGzipFile);

        int lineNum = 0;
        String lineStr;
        // Stops early at end of file; a topKLine of zero or less prints nothing.
        while (lineNum < topKLine && (lineStr = br.readLine()) != null) {
            System.out.println(lineStr);
            lineNum++;
        }
        br.close();
    }
}
