/*
 * Exercises the shell command helpers. It runs command strings and argument arrays with output
 * sent to a file, waits for completion in a working directory, collects output lines, runs a batch
 * of commands, and polls for files. Every test writes into a temporary folder and reads the
 * results back through the file helpers. The timeouts guard the cases where an unread process
 * stream could stall the child.
 */
package acw.common.utils.cmd;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import acw.common.utils.file.FileIOUtils;

public class CmdTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void runCommandWritesOutputAndReturnsLinesAfterTheFirst() throws Exception {
		String out = tmp.getRoot() + "/out";
		RunCommand.runCommand2Output("echo hello world", out);
		assertEquals("hello world", FileIOUtils.readFile2String(out, ""));
		// The pwd output is compared with the canonical path, which resolves any symbolic links in
		// the temporary root.
		RunCommand.runCommand2OutputWait2Finish("pwd", tmp.getRoot(), out);
		assertEquals(tmp.getRoot().getCanonicalPath(), FileIOUtils.readFile2String(out, ""));
		// printf emits the lines a and b, and only b is expected back, so the first output line is
		// dropped.
		assertEquals(Arrays.asList("b"), RunCommand.runCommandOutputLines("printf a\\nb\\n"));
	}

	@Test
	public void runCommandArrKeepsAnArgumentWithASpace() throws Exception {
		String out = tmp.getRoot() + "/out";
		// The test expects "a b" on one line, so the space must survive as part of a single
		// argument to printf.
		RunCommandArr.runCommand2Output(new String[]{"printf", "%s\\n", "a b"}, out);
		assertEquals(Arrays.asList("a b"), FileIOUtils.readFile2StringList(out));
		// The format prints x and then "a b", and only the second line is expected, as in the
		// string variant above.
		assertEquals(Arrays.asList("a b"), RunCommandArr.runCommandOutputLines(new String[]{"printf", "x\\n%s\\n", "a b"}));
	}

	@Test(timeout = 20000)
	public void largeOutputOnEitherStreamDoesNotBlock() throws Exception {
		File dir = tmp.getRoot();
		String out = dir + "/out";
		// The script writes 100000 lines to stderr before it prints to stdout. Only "done" is
		// expected in the file, so stderr is consumed but kept out of the output file.
		FileIOUtils.writeString2File(dir + "/err.sh", "seq 1 100000 >&2; echo done");
		RunCommand.runCommand2Output("sh " + dir + "/err.sh", out);
		assertEquals("done", FileIOUtils.readFile2String(out, ""));
		// No output file is given here, so the helper has to consume the output itself; the
		// 20-second timeout catches a blocked child.
		RunCommand.runCommand2OutputWait2Finish("seq 1 100000", dir);
		RunCommand.runCommand2OutputWait2Finish("seq 1 100000", dir, out);
		assertEquals(100000, FileIOUtils.readFile2StringList(out).size());
		RunCommandArr.runCommand2OutputWait2Finish(new String[]{"seq", "1", "100000"}, dir);
		// The 99999 count differs from the previous run, which proves that the file was rewritten
		// and not left over from the earlier call.
		RunCommandArr.runCommand2OutputWait2Finish(new String[]{"seq", "1", "99999"}, dir, out);
		assertEquals(99999, FileIOUtils.readFile2StringList(out).size());
		RunCommandArr.runCommand2Output(new String[]{"seq", "1", "100000"}, out);
		assertEquals(100000, FileIOUtils.readFile2StringList(out).size());
	}

	@Test(timeout = 20000)
	public void batchRunnerWritesEachOutputAndPrintsStarts() throws Exception {
		String outDir = tmp.getRoot() + "/out";
		PrintStream stdout = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Captures stdout so the progress lines that the runner prints can be checked.
		System.setOut(new PrintStream(buf, true));
		try {
			new BatchCommandRunner(Arrays.asList("echo one", "echo two", "echo three"), 2, outDir).run(true);
		} finally {
			System.setOut(stdout);
		}
		String[] words = {"one", "two", "three"};
		for (int i = 0; i < 3; i++) {
			String fp = outDir + "/cmd-" + i + "-scrout";
			// Polls until each cmd-i-scrout file holds its word, because output may still be
			// arriving after run returns; the test timeout bounds this loop.
			while (!FileIOUtils.readFile2String(fp, "").equals(words[i]))
				Thread.sleep(50);
		}
		// Expects a "Running command i/3" line stamped in the getCurrentTimeStr format for index
		// 0, followed later by one for index 2.
		assertTrue(buf.toString().matches("(?s)Running command 0/3----\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*Running command 2/3.*"));
	}

	@Test
	public void checkFileExistence() throws Exception {
		File file = tmp.newFile("f");
		// The file already exists, so this call is not expected to wait.
		CheckFileExistence.pauseIfFileNotExists(file.getPath(), 60);
		assertTrue(CheckFileExistence.isFileExists(file.getPath()));
		assertFalse(CheckFileExistence.isFileExists(tmp.getRoot() + "/missing"));
	}
}
