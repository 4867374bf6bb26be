/*
 * Tests the matrix helpers. It builds a matrix with one value on the diagonal and another
 * elsewhere, writes it to a file and reads it back, divides it by a constant, and multiplies a
 * vector by a matrix with the result scaled to sum one.
 */
package acw.common.utils.matrix;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MatrixTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void diagonalRoundTripAndNormalize() throws Exception {
		// Two rows and three columns, with 1 on the diagonal and 0.5 everywhere else.
		double[][] matrix = DoubleMatrixUtils.diagonalMatrix(2, 3, 1, 0.5);
		assertArrayEquals(new double[][]{{1, 0.5, 0.5}, {0.5, 1, 0.5}}, matrix);
		File file = new File(tmp.getRoot(), "m");
		DoubleMatrixUtils.write2DblMatrix2File(matrix, file);
		assertArrayEquals(matrix, DoubleMatrixUtils.readDblMatrixFromFile(file));
		// Every entry is divided by 2.
		assertArrayEquals(new double[][]{{0.5, 0.25, 0.25}, {0.25, 0.5, 0.25}}, DoubleMatrixUtils.normalizeDbl2DMatrix(matrix, 2));
	}

	@Test
	public void readingClosesTheFile() throws Exception {
		File file = new File(tmp.getRoot(), "m");
		DoubleMatrixUtils.write2DblMatrix2File(new double[][]{{1, 2}}, file);
		// Counts open descriptors under /proc/self/fd, so this test needs a Linux-style proc
		// filesystem; fewer than 10 new descriptors after 100 reads shows that each read releases
		// its file.
		int openBefore = new File("/proc/self/fd").list().length;
		for (int i = 0; i < 100; i++)
			DoubleMatrixUtils.readDblMatrixFromFile(file);
		assertTrue(new File("/proc/self/fd").list().length - openBefore < 10);
	}

	@Test
	public void multiplyAndScaleToOne() {
		double[][] phi = {{1, 2}, {3, 4}};
		// The vector [1, 1] times phi is [4, 6], which sums to 10, so scaling gives [0.4, 0.6].
		assertArrayEquals(new double[]{0.4, 0.6}, MatrixOperation.multiplicationDbl(new double[]{1, 1}, phi), 1e-9);
		assertArrayEquals(new Double[]{0.4, 0.6}, MatrixOperation.multiplicationDblObj(new double[]{1, 1}, phi));
		// A length-3 vector does not match the two rows of phi, so null is expected.
		assertNull(MatrixOperation.multiplicationDbl(new double[]{1, 1, 1}, phi));
	}
}
