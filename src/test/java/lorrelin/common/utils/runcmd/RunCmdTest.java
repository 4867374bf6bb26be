/*
 * Tests this package's command helpers: running with output to a file, waiting for completion in a
 * directory, firing a command without waiting and polling for the file it creates, and collecting
 * output lines. A large-output case checks that the wait does not stall.
 */
package lorrelin.common.utils.runcmd;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RunCmdTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test(timeout = 10000)
	public void runCommandVariants() throws Exception {
		File out = new File(tmp.getRoot(), "out");
		RunCommand.runCommand2Output("echo hello world", out.getPath());
		assertEquals("hello world\n", new String(Files.readAllBytes(out.toPath())));
		RunCommand.runCommandWait4Terminal("touch waited", tmp.getRoot().getPath());
		assertTrue(CheckFileExistence.isFileExists(new File(tmp.getRoot(), "waited")));
		RunCommand.runCommand("touch fired", tmp.getRoot());
		// Polls until the file "fired" appears, since runCommand may return before touch finishes;
		// the test timeout bounds the wait.
		CheckFileExistence.pauseIfFileNotExists(tmp.getRoot() + "/fired", 0);
		assertFalse(CheckFileExistence.isFileExists(tmp.getRoot() + "/missing"));
		assertEquals(Arrays.asList("b"), RunCommand.runCommandOutputLines("printf a\\nb\\n"));
	}

	@Test(timeout = 10000)
	public void largeOutputDoesNotBlockTheWait() throws Exception {
		File out = new File(tmp.getRoot(), "out");
		RunCommand.runCommandWait4Terminal("seq 1 100000", tmp.getRoot());
		RunCommand.runCommand2OutputWait2Finish("seq 1 100000", tmp.getRoot(), out.getPath());
		// seq prints 9 one-digit, 90 two-digit, 900 three-digit, 9000 four-digit and 90000
		// five-digit numbers plus 100000, each with a newline: 18 + 270 + 3600 + 45000 + 540000 +
		// 7 = 588895 bytes.
		assertEquals(588895, out.length());
	}
}
