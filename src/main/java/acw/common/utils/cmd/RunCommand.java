/*
 * Starts external commands from a single string via Runtime.exec, which splits it on whitespace so
 * quotes do not group words. Depending on the method, it returns the raw Process, copies standard
 * output to a file, drains it while waiting for exit, or collects it as lines. Every method that
 * reads output first hands standard error to discardStream, so the child cannot stall on a full
 * error pipe while standard output is read. IOExceptions are printed rather than thrown, except in
 * runCommandOutputLines.
 */
package acw.common.utils.cmd;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class RunCommand {
	
	/**
	 * Hands back the Process without reading its streams, so the caller must drain them; returns
	 * null when exec throws.
	 */
	public static Process runCommand(String command){
		try {
			Process process = Runtime.getRuntime().exec(command);
			return process ;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null ;
	}
	
	public static Process runCommand(String command, String workingDirPath){
		try {
			Process process = Runtime.getRuntime().exec(command, null, new File(workingDirPath));
			return process ;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null ;
	}
	
	public static Process runCommand(String command, File workingDir){
		try {
			Process process = Runtime.getRuntime().exec(command, null, workingDir);
			return process ;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null ;
	}
	
	/**
	 * Reads the stream to its end on a daemon thread and drops what it reads, so a command does not
	 * block on a full pipe that nobody else reads.
	 */
	public static void discardStream(final InputStream inputStream){
		Thread thread = new Thread(){
			@Override
			public void run(){
				try {
					// consume reads until end of stream, which comes when the process closes its
					// error output.
					IOUtils.consume(inputStream);
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		};
		// As a daemon, this thread does not keep the JVM running if the stream never ends.
		thread.setDaemon(true);
		thread.start();
	}
	
	
	
    /**
     * Returns once the process closes standard output, without calling waitFor, so the process may
     * still be exiting.
     */
    public static void runCommand2Output(String command, String outputFilePath)
    													throws InterruptedException
    {
        Process p = null;
        try {
            // A null environment makes the child inherit this process's environment; the working
            // directory is inherited too.
            p = Runtime.getRuntime().exec(command, null);
            discardStream(p.getErrorStream());
            
            //handle output message
            InputStreamReader isr = new InputStreamReader(p.getInputStream());
            File file = new File(outputFilePath);
            if(!file.exists()){
            	file.createNewFile();
            }
            // FileWriter replaces any existing content of the file rather than appending.
            BufferedWriter output = new BufferedWriter(new FileWriter(file));
            int c = 0;
             // Copies standard output char by char in the platform charset until the process
             // closes it. Standard error is read and dropped.
             while ((c = isr.read()) > -1)
             {
                 output.write(c);
             }
             output.close();
             isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
	
	public static void runCommand2Output(String command, String workingDirPath, String outputFilePath) {
		File workingDir = new File(workingDirPath);
		runCommand2Output(command, workingDir, outputFilePath);
	}
	
	/**
	 * Same copy as the two-argument form, but the process starts in workingDir.
	 */
	public static void runCommand2Output(String command, File workingDir, String outputFilePath)
	{
	Process p = null;
	try {
		p = Runtime.getRuntime().exec(command, null, workingDir);
		discardStream(p.getErrorStream());
	    
	    //handle output message
	    InputStreamReader isr = new InputStreamReader(p.getInputStream());
	    File file = new File(outputFilePath);
	    if(!file.exists()){
	    	file.createNewFile();
	    }
	    BufferedWriter output = new BufferedWriter(new FileWriter(file));
	    int c = 0;
	     while ((c = isr.read()) > -1)
	     {
	         output.write(c);
	     }
	     output.close();
	     isr.close();
	} catch (IOException e) {
	    e.printStackTrace();
	}
	
	}
	
	public static void runCommand2OutputWait2Finish(String command, String workingDirPath) {
		runCommand2OutputWait2Finish(command, new File(workingDirPath));
	}
	
	public static void runCommand2OutputWait2Finish(String command, String workingDirPath, String outputFilePath){
		runCommand2OutputWait2Finish(command, new File(workingDirPath), outputFilePath);
	}
	
	/**
	 * Drains standard output so the child cannot block on a full pipe, then waits for it to exit;
	 * the collected text is not returned.
	 */
	public static void runCommand2OutputWait2Finish(String command, File workingDir){
		Process p = null;
		try {
			p = Runtime.getRuntime().exec(command, null, workingDir);
			discardStream(p.getErrorStream());
		
		    //handle output message
		    InputStreamReader isr = new InputStreamReader(p.getInputStream());
		    StringWriter stringWriter = new StringWriter();
		    int c =0;
		    while ((c = isr.read()) > -1)
		     {
		         stringWriter.write(c);
		     }
		     stringWriter.close();
		     isr.close();
		     // waitFor comes after end of output, so only process exit remains to wait for.
		     p.waitFor();
		} catch (IOException e) {
		    e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
			// Restores the interrupt flag that catching InterruptedException cleared, so callers
			// can still see it.
			Thread.currentThread().interrupt();
		}
	}
	
	/**
	 * Writes output to outputFilePath while the process runs, then waits for it to exit.
	 */
	public static void runCommand2OutputWait2Finish(String command, File workingDir, String outputFilePath){
		Process p = null;
		try {
			p = Runtime.getRuntime().exec(command, null, workingDir);
			discardStream(p.getErrorStream());
		
		    //handle output message
		    InputStreamReader isr = new InputStreamReader(p.getInputStream());
		    File file = new File(outputFilePath);
		    if(!file.exists()){
		    	file.createNewFile();
		    }
		    BufferedWriter output = new BufferedWriter(new FileWriter(file));
		    int c = 0;
		     while ((c = isr.read()) > -1)
		     {
		         output.write(c);
		     }
		     output.close();
		     isr.close();
		     p.waitFor();
		} catch (IOException e) {
		    e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
			Thread.currentThread().interrupt();
		}
	}
	
	/**
	 * @param command
	 * @return the output lines from executing the command, without the first line
	 * @throws IOException
	 */
	public static List<String> runCommandOutputLines(String command) throws IOException{
	    // Stops at end of output and does not wait for exit. For output lines "header", "a", "b"
	    // the list is [a, b]; with no output it is empty.
	    Process p = Runtime.getRuntime().exec(command);
	    discardStream(p.getErrorStream());
	    BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
	    // Closing standard input makes a command that reads input see end of file at once instead
	    // of waiting.
	    p.getOutputStream().flush();
	    p.getOutputStream().close();
	    List<String> outputLines = new ArrayList<String>() ;
	 	String lineStr = br.readLine() ;
	 	while ((lineStr = br.readLine()) != null)  
	 	{  
	 		outputLines.add(lineStr);
	 	}  
		br.close();
		return outputLines ;
	}
}
