/*
 * Checks the bzip2 and gzip readers. Each test writes four lines through a compressing stream and
 * opens a reader to read the first line. It then captures the top-k print with k = 2 and with k =
 * 9, which is more lines than the file holds.
 */
package acw.common.utils.zip;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import org.apache.tools.bzip2.CBZip2OutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.zip.GZIPOutputStream;

public class ZipTest {
	private static final String TEXT = "l1\nl2\nl3\nl4\n";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private interface Printer {
		void print(String fp, int k) throws Exception;
	}

	/**
	 * Runs the printer with stdout captured and restored in finally, converting platform
	 * separators to \n so the comparison works on any platform.
	 */
	private static String printed(Printer printer, String fp, int k) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			printer.print(fp, k);
		} finally {
			System.setOut(stdout);
		}
		return buf.toString().replace(System.lineSeparator(), "\n");
	}

	private interface Opener {
		BufferedReader open(String fp) throws Exception;
	}

	private static void checkReadAndPrint(OutputStream out, String fp, Opener opener, Printer printer) throws Exception {
		out.write(TEXT.getBytes());
		// Closing the compressing stream writes its trailer before the file is read.
		out.close();
		BufferedReader reader = opener.open(fp);
		assertEquals("l1", reader.readLine());
		reader.close();
		assertEquals("l1\nl2\n", printed(printer, fp, 2));
		// k = 9 exceeds the four lines, so the whole text is expected.
		assertEquals(TEXT, printed(printer, fp, 9));
	}

	@Test
	public void bzip2ReadAndPrintTopK() throws Exception {
		String fp = tmp.getRoot() + "/f.bz2";
		OutputStream fos = new FileOutputStream(fp);
		// CBZip2OutputStream does not write the leading "BZ" magic, so it is written first to
		// produce a standard bzip2 file.
		fos.write("BZ".getBytes());
		checkReadAndPrint(new CBZip2OutputStream(fos), fp, BZipReader::getBZipReader, BZipReader::printBZipFile);
	}

	@Test
	public void gzipReadAndPrintTopK() throws Exception {
		String fp = tmp.getRoot() + "/f.gz";
		checkReadAndPrint(new GZIPOutputStream(new FileOutputStream(fp)), fp, GZipReader::getBufferedReaderOfGZipFile, GZipReader::printGzipFile);
	}
}
