/*
 * Checks that the local machine name is non-empty and its address non-null. It then captures
 * stdout while LocationJudge runs and expects exactly one line reporting one of the known
 * locations or an unknown machine name.
 */
package acw.common.utils.machine;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MachineTest {
	@Test
	public void nameAddressAndLocation() throws Exception {
		assertFalse(LocalMachineInfo.getLocalMachineName().isEmpty());
		assertNotNull(LocalMachineInfo.getLocalMachineIP());
		PrintStream stdout = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			LocationJudge.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		// \R matches any one line separator, so the pattern fits a single printed line on every
		// platform.
		assertTrue(buf.toString().matches("(Running in server\\.|Running in Mac Laptop\\.|Unknow location\\. Machine name:.+)\\R"));
	}
}
