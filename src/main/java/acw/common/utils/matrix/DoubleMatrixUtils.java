/*
 * Builds, reads, writes, scales and prints dense double matrices stored as text, one row per line
 * with a delimiter between values. Each read and write overload supplies a single-space delimiter
 * or wraps a path in a File, then delegates to the four-argument form. Written files read back
 * with the same delimiter, except that empty rows are dropped.
 */
package acw.common.utils.matrix;

import acw.common.utils.file.FileIOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class DoubleMatrixUtils {

	/**
	 * Cell [i][j] gets diagnalVal when i equals j, else nonDiagnalVal; for a non-square shape only
	 * the first min(rowNum, colNum) rows carry the diagonal value.
	 */
	public static double[][] diagonalMatrix(int rowNum, int colNum, double diagnalVal, double nonDiagnalVal) {
		double[][] dblMatrix = new double[rowNum][colNum];
		for(int i = 0; i < rowNum; i++) {
			for(int j = 0; j < colNum; j++) {
				if(i == j) {
					dblMatrix[i][j] = diagnalVal;
				} else {
					dblMatrix[i][j] = nonDiagnalVal;
				}
			}
		}
		return dblMatrix;
	}
	
	
	public static double[][] readDblMatrixFromFile(String filePath) throws IOException {
		return readDblMatrixFromFile(new File(filePath), " ");
	}

	public static double[][] readDblMatrixFromFile(File file) throws IOException {
		return readDblMatrixFromFile(file, " ");
	}

	public static double[][] readDblMatrixFromFile(String filePath, String elementDelimiter) throws IOException {
		return readDblMatrixFromFile(new File(filePath), elementDelimiter);
	}

	/** Reads one row per line; the width of the result is taken from the first line. */
	public static double[][] readDblMatrixFromFile(File file, String elementDelimiter) throws IOException {
		List<Double[]> doubleArrList = new ArrayList<Double[]>();
		String lineStr = "";
		// -1 marks that no line has been read yet; an empty file keeps it, and the array creation
		// below then throws NegativeArraySizeException.
		int dblArrLength = -1;
		try (BufferedReader bufferedReader = FileIOUtils.getBufferedReader(file)) {
			while ((lineStr = bufferedReader.readLine()) != null) {
				// split takes a regular expression, and two adjacent delimiters leave an empty
				// token that Double.parseDouble rejects with NumberFormatException.
				String[] vals = lineStr.split(elementDelimiter);
				Double[] dblArr = new Double[vals.length];
				for (int i = 0; i < dblArr.length; i++) {
					dblArr[i] = Double.parseDouble(vals[i]);
				}
				doubleArrList.add(dblArr);
				if (dblArrLength == -1) {
					dblArrLength = dblArr.length;
				}
			}
		}
		double[][] resultDblArr = new double[doubleArrList.size()][dblArrLength];
		for (int i = 0; i < resultDblArr.length; i++) {
			Double[] dblArr = doubleArrList.get(i);
			// Each row is sized to the first line's width. A shorter row is padded with 0.0 at the
			// end, and a longer one is cut.
			double[] resultRow = new double[dblArrLength];
			for (int j = 0; j < Math.min(dblArr.length, dblArrLength); j++) {
				resultRow[j] = dblArr[j];
			}
			resultDblArr[i] = resultRow;
		}
		return resultDblArr;
	}

	public static void write2DblMatrix2File(double[][] dblArr, String filePath) throws IOException {
		write2DblMatrixFile(dblArr, new File(filePath), " ");
	}

	public static void write2DblMatrix2File(double[][] dblArr, File file) throws IOException {
		write2DblMatrixFile(dblArr, file, " ");
	}

	public static void write2DblMatrix2File(double[][] dblArr, String filePath, String elementDelimiter) throws IOException {
		write2DblMatrixFile(dblArr, new File(filePath), elementDelimiter);
	}

	/**
	 * PrintWriter(File) creates or truncates the file; a row of length zero is skipped, so it
	 * writes no line and the row count changes on read-back.
	 */
	public static void write2DblMatrixFile(double[][] dblArr, File file, String elementDelimiter) throws IOException {
		PrintWriter writer = new PrintWriter(file);
		if (dblArr.length > 0) {
			for (int i = 0; i < dblArr.length; i++) {
				double[] row = dblArr[i];
				if (row.length > 0) {
					// Writing the first value bare and prefixing each later one puts the delimiter
					// only between values.
					writer.print(dblArr[i][0]);
					for (int j = 1; j < row.length; j++) {
						writer.print(elementDelimiter + row[j]);
					}
					writer.println();
				}
			}
		}
		writer.close();
	}

	/**
	 * Divides every cell by denominator into a new matrix shaped by row 0, e.g. {{2, 4}} over 2
	 * gives {{1.0, 2.0}}; a zero-row input returns null, and a denominator of 0 yields infinities
	 * or NaN.
	 */
	public static double[][] normalizeDbl2DMatrix(double[][] dblMatrix, double denominator) {
		int rowNum = -1;
		int colNum = -1;
		if (dblMatrix.length > 0) {
			rowNum = dblMatrix.length;
			colNum = dblMatrix[0].length;
		}
		double[][] normalizedDblMatrix = null;
		if (rowNum != -1 && colNum != -1) {
			normalizedDblMatrix = new double[rowNum][colNum];
			for (int i = 0; i < rowNum; i++) {
				for (int j = 0; j < colNum; j++) {
					normalizedDblMatrix[i][j] = dblMatrix[i][j] / denominator;
				}
			}
			return normalizedDblMatrix;
		} else {
			return normalizedDblMatrix;
		}
	}

	/**
	 * Prints each row's first dblMatrix[0].length values space-separated, so a zero-row or
	 * zero-width matrix prints nothing.
	 */
	public static void printDblMatrix(double[][] dblMatrix) {
	    if (dblMatrix.length > 0) {
	      int rowNum = dblMatrix.length;
	      int colNum = dblMatrix[0].length;
	      if (rowNum > 0 && colNum > 0) {
    		for (int i = 0; i < rowNum; i++) {
    			for (int j = 0; j < colNum; j++) {
    				System.out.print(dblMatrix[i][j] + " ");
    			}
    			System.out.println();
    		}
    	}
    }
  }
	
}
