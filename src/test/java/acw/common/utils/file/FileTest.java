/*
 * Exercises the file helpers in a temporary folder. It creates, copies and deletes files and
 * nested directories; writes and appends lines, sets and filtered sets; counts lines in plain and
 * gzip files and documents in a directory; prefixes a file with its line count; and renames files
 * and folders by substring. Each test writes through one helper and checks the result with another
 * helper or with java.io.File.
 */
package acw.common.utils.file;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void existenceCreateCopyDelete() throws Exception {
		File dir = new File(tmp.getRoot(), "a/b");
		// The parent folder a does not exist yet, so this call is expected to create the missing
		// parents as well.
		FileExistenceUtils.createDirIfNotExists(dir);
		File file = new File(dir, "f");
		FileExistenceUtils.createFileIfNotExists(file);
		assertTrue(FileExistenceUtils.isDirectory(dir.getPath()) && file.isFile());
		FileExistenceUtils.copyFile(file, dir + "/g");
		assertTrue(new File(dir, "g").isFile());
		FileExistenceUtils.deleteFileIfExists(file);
		assertFalse(file.exists());
		// Deletes a non-empty tree, since a still holds b and the copy g.
		FileExistenceUtils.deleteDirIfExists(tmp.getRoot() + "/a");
		assertFalse(new File(tmp.getRoot(), "a").exists());
	}

	@Test
	public void writeAndReadLines() throws Exception {
		String fp = tmp.getRoot() + "/f";
		FileIOUtils.writeStringList2File(fp, Arrays.asList("a", "b"));
		FileIOUtils.writeStringList2File(fp, Arrays.asList("c"), true);
		assertEquals(Arrays.asList("a", "b", "c"), FileIOUtils.readFile2StringList(fp));
		// The second argument is the joiner, so the three lines become "a b c".
		assertEquals("a b c", FileIOUtils.readFile2String(fp, " "));
		FileIOUtils.writeString2File(fp, "x\n");
		FileIOUtils.writeStringSet2File(fp, Collections.singleton("y"), true);
		assertEquals(new HashSet<>(Arrays.asList("x", "y")), FileIOUtils.readFile2StringSet(fp));
		Set<String> set = new HashSet<>(Arrays.asList("k", "drop"));
		// Entries named in the filter are left out, and the write replaces the earlier content
		// rather than appending.
		FileIOUtils.writeSet2FileOneLineEachElementWithFilter(set, fp, Arrays.asList("drop"));
		assertEquals(Arrays.asList("k"), FileIOUtils.readFile2StringList(fp));
	}

	@Test
	public void countsAndLineNumber() throws Exception {
		String fp = tmp.getRoot() + "/a.tsv";
		// There is no newline after 3, yet three lines are expected.
		FileIOUtils.writeString2File(fp, "1\n2\n3");
		tmp.newFolder("sub");
		tmp.newFile("sub/b.tsv");
		tmp.newFile("sub/c.txt");
		assertEquals(3, FileContentUtils.fileLineCounter(fp));
		// The expected count is 2 with a.tsv at the root and b.tsv and c.txt under sub; g.gz is
		// created only afterwards.
		assertEquals(2, FileContentUtils.countNumberOfDocsInDir(tmp.getRoot()));
		File gz = new File(tmp.getRoot(), "g.gz");
		Writer w = new OutputStreamWriter(new GZIPOutputStream(new FileOutputStream(gz)));
		w.write("x\ny\n");
		// Closing the writer finishes the gzip stream and its trailer before the file is counted.
		w.close();
		assertEquals(2, FileContentUtils.fileLineCounterGzip(gz));
		FileContentUtils.addLineNum2Beginning(fp);
		// The line count 3 is inserted as a new first line ahead of the original lines.
		assertEquals(Arrays.asList("3", "1", "2", "3"), FileIOUtils.readFile2StringList(fp));
	}

	@Test
	public void renameNestedFilesAndFolders() throws Exception {
		tmp.newFolder("old-dir");
		tmp.newFile("old-dir/old.txt");
		// "old" is replaced by "new" in both the folder name and the file name beneath the root.
		FileNameModificationUtils.changeFileAndDirName(tmp.getRoot().getPath(), "old", "new");
		assertTrue(new File(tmp.getRoot(), "new-dir/new.txt").isFile());
		assertFalse(new File(tmp.getRoot(), "old-dir").exists());
	}
}
