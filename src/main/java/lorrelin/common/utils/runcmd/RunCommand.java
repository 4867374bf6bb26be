package lorrelin.common.utils.runcmd;

import static acw.common.utils.cmd.RunCommand.discardStream;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method starts the command through Runtime.exec with one string. That call splits the
 * string on whitespace and starts no shell, so quotes, pipes and redirects reach the program as
 * literal arguments.
 */
public class RunCommand {
    /*
	 * execute without waiting for the command to finish
	 */
    public static void runCommand(String command) {
        try {
            // Returns once the process starts. Its output is read and dropped on background
            // threads, and a start failure only prints a stack trace.
            Process process = Runtime.getRuntime().exec(command);
            discardStream(process.getInputStream());
            discardStream(process.getErrorStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*
     * execute in the given working directory without waiting for the command to finish
     */
    public static void runCommand(String command, String workingDirPath) {
        try {
            // A null environment makes the child inherit this process's environment.
            Process process = Runtime.getRuntime().exec(command, null, new File(workingDirPath));
            discardStream(process.getInputStream());
            discardStream(process.getErrorStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*
     * execute in the given working directory without waiting for the command to finish
     */
    public static void runCommand(String command, File workingDir) {
        try {
            Process process = Runtime.getRuntime().exec(command, null, workingDir);
            discardStream(process.getInputStream());
            discardStream(process.getErrorStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /*
     * execute in the given working directory and wait for the command to terminate
     */
    public static void runCommandWait4Terminal(String command, String workingDirPath) {
        try {
            Process process = Runtime.getRuntime().exec(command, null, new File(workingDirPath));
            discardStream(process.getInputStream());
            discardStream(process.getErrorStream());
            // Blocks until the child exits. The exit code is discarded, and an interrupt ends the
            // wait with a stack trace and the thread's interrupt flag set again.
            process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    /*
     * execute in the given working directory and wait for the command to terminate
     */
    public static void runCommandWait4Terminal(String command, File workingDir) {
        try {
            Process process = Runtime.getRuntime().exec(command, null, workingDir);
            discardStream(process.getInputStream());
            discardStream(process.getErrorStream());
            process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    /*
     * execute and write the standard output to the given file
     */
    public static void runCommand2Output(String command, String outputFilePath) {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(command);
            discardStream(p.getErrorStream());

            InputStreamReader isr = new InputStreamReader(p.getInputStream());
            File file = new File(outputFilePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileWriter truncates an existing file. Bytes are decoded and re-encoded with the
            // platform default charset.
            BufferedWriter output = new BufferedWriter(new FileWriter(file));
            int c = 0;
            // Runs until the child closes stdout, usually at exit. Stderr is read and dropped.
            while ((c = isr.read()) > -1) {
                output.write(c);
            }
            output.close();
            isr.close();

        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /*
     * execute in the given working directory and write the standard output to the given file
     */
    public static void runCommand2Output(String command, File workingDir, String outputFilePath) {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(command, null, workingDir);
            discardStream(p.getErrorStream());

            InputStreamReader isr = new InputStreamReader(p.getInputStream());
            File file = new File(outputFilePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            BufferedWriter output = new BufferedWriter(new FileWriter(file));
            int c = 0;
            while ((c = isr.read()) > -1) {
                output.write(c);
            }
            output.close();
            isr.close();

        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /*
     * execute in the given working directory, write the standard output to the given file,
     * then wait for the command to finish
     */
    public static void runCommand2OutputWait2Finish(String command, File workingDir, String outputFilePath) {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(command, null, workingDir);
            discardStream(p.getErrorStream());

            InputStreamReader isr = new InputStreamReader(p.getInputStream());
            File file = new File(outputFilePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            BufferedWriter output = new BufferedWriter(new FileWriter(file));
            int c = 0;
            while ((c = isr.read()) > -1) {
                output.write(c);
            }
            output.close();
            isr.close();
            // Waits for the exit only once stdout is read.
            p.waitFor();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    /*
     * execute and return the standard output lines, skipping the first line
     */
    public static List<String> runCommandOutputLines(String command) throws IOException {

        // Does not wait for exit; returns once the child closes stdout.
        Process p = Runtime.getRuntime().exec(command);
        discardStream(p.getErrorStream());
        BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
        // Closing the child's stdin gives it end of input, so a command that reads stdin does not
        // wait for it.
        p.getOutputStream().flush();
        p.getOutputStream().close();

        List<String> outputLines = new ArrayList<>();
        // The first line is read and dropped, and the loop collects the rest. Empty or one-line
        // output gives an empty list.
        String lineStr = br.readLine();
        while ((lineStr = br.readLine()) != null) {
            outputLines.add(lineStr);
        }
        br.close();
        return outputLines;
    }
}
