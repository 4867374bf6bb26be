/*
 * Loads a list of commands through FileIOUtils and runs them with BatchCommandRunner in a fixed
 * working directory, five at a time, checking every ten seconds for a finished one.
 */
package acw.common.utils.cmd;

import acw.common.utils.file.FileIOUtils;

import java.util.List;

public class TestBatchCmd {
	public static void main(String[] args) throws Exception {
		String cmdFilePath = "/Users/sample-user/2.Email_of_Jeb_Bush/ETL.20151126.2.GenerateCmds4JGibbLDATraining/out.jgibbLDATrainingCmds.sh";
		int maxRunningProcessNum = 5 ;
		String jgibbLDAHomePath = "/Users/sample-user/2.Email_of_Jeb_Bush/ETL.20151126.0.External-Tools/JGibbLDA-v.1.0";
		// An empty string makes each output path start with File.separator, for example
		// "/cmd-0-scrout" on Unix.
		String outDirPath = "";
		List<String> cmdList = FileIOUtils.readFile2StringList(cmdFilePath) ;
		BatchCommandRunner batchCommandRunner = new BatchCommandRunner(cmdList, maxRunningProcessNum, outDirPath);
		batchCommandRunner.setCheckIntervalSeconds(10);
		batchCommandRunner.run(jgibbLDAHomePath, true);
	}
}
