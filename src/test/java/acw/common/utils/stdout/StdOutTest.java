/*
 * Checks that info messages go to stdout and error messages go to stderr, each with its level tag
 * and the platform line separator.
 */
package acw.common.utils.stdout;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class StdOutTest {
	@Test
	public void infoOnStdoutErrorOnStderr() {
		PrintStream stdout = System.out, stderr = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
		// Both streams are swapped before the calls and restored in finally, so a failing call
		// cannot leave the runner's output redirected.
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));
		try {
			StdOut.infoStdOut("a");
			StdOut.errStdOut("b");
		} finally {
			System.setOut(stdout);
			System.setErr(stderr);
		}
		assertEquals("[INFO]: a" + System.lineSeparator(), out.toString());
		assertEquals("[ERROR]: b" + System.lineSeparator(), err.toString());
	}
}
