/*
 * Runs an echo command in a given working directory and writes its standard output to a file.
 */
package acw.common.utils.cmd;

public class TestRunCommand {
	public static void main(String[] args) throws Exception {
		String outputFilePath = "/datastore/sample-user/web-track/test-cmd-out" ;
		String command = "echo hello world" ;
		RunCommand.runCommand2Output(command, "/Users/sample-user", outputFilePath);
	}
}
