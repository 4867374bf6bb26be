/*
 * Runs external commands given as argument arrays, each element passed as one argument with no
 * whitespace splitting. Output is handled as in RunCommand: a raw Process, output copied to a
 * file, output drained while waiting for exit, or output collected as lines. Each method that
 * reads output hands standard error to RunCommand.discardStream before reading standard output.
 * IOExceptions are printed, except in runCommandOutputLines, which throws them.
 */
package acw.common.utils.cmd;

import acw.common.utils.file.FileExistenceUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class RunCommandArr {
	
	/**
	 * Returns the started process with its streams unread, or null when exec throws.
	 */
	public static Process runCommand(String[] commandArr){
		try {
			Process process = Runtime.getRuntime().exec(commandArr);
			return process ;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null ;
	}
	
	public static Process runCommand(String[] commandArr, String workingDirPath){
		try {
			Process process = Runtime.getRuntime().exec(commandArr, null, new File(workingDirPath));
			return process ;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null ;
	}
	
	public static Process runCommand(String[] commandArr, File workingDir){
		try {
			Process process = Runtime.getRuntime().exec(commandArr, null, workingDir);
			return process ;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null ;
	}
	
	
	
    /**
     * Writes output line by line, then waits for the process to exit.
     */
    public static void runCommand2Output(String[] commandArr, String outputFilePath)
    													throws InterruptedException
    {
        Process p = null;
        try {
        	// The file is created and opened, which empties it, before the process starts, so a
        	// failed exec still leaves an empty file.
        	File file = new File(outputFilePath);
        	FileExistenceUtils.createFileIfNotExists(file);
        	FileWriter fWriter = new FileWriter(file);
            p = Runtime.getRuntime().exec(commandArr);
            RunCommand.discardStream(p.getErrorStream());
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String lineStr = null ;
            // Each line is followed by System.lineSeparator(), so line endings follow the platform
            // and a last line without a newline still gets one: "a\r\nb" becomes "a", separator,
            // "b", separator.
            while((lineStr = reader.readLine()) != null){
            	fWriter.write(lineStr);
            	fWriter.write(System.lineSeparator());
            }
        	fWriter.close();
        	reader.close();
            // InterruptedException from waitFor is not caught here and reaches the caller.
            p.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
	
	public static void runCommand2Output(String[] commandArr, String workingDirPath, String outputFilePath) {
		File workingDir = new File(workingDirPath);
		runCommand2Output(commandArr, workingDir, outputFilePath);
	}
	
	/**
	 * Copies output character by character and returns at end of output without waiting for exit.
	 */
	public static void runCommand2Output(String[] commandArr, File workingDir, String outputFilePath)
	{
	Process p = null;
	try {
		p = Runtime.getRuntime().exec(commandArr, null, workingDir);
		RunCommand.discardStream(p.getErrorStream());
	    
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
	
	public static void runCommand2OutputWait2Finish(String[] commandArr, String workingDirPath) {
		runCommand2OutputWait2Finish(commandArr, new File(workingDirPath));
	}
	
	public static void runCommand2OutputWait2Finish(String[] commandArr, String workingDirPath, String outputFilePath){
		runCommand2OutputWait2Finish(commandArr, new File(workingDirPath), outputFilePath);
	}
	
	/**
	 * Drains standard output only so the process cannot stall on it, then waits for exit.
	 */
	public static void runCommand2OutputWait2Finish(String[] commandArr, File workingDir){
		Process p = null;
		try{
			p = Runtime.getRuntime().exec(commandArr, null, workingDir);
			RunCommand.discardStream(p.getErrorStream());
		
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
		     p.waitFor();
		} catch (IOException e) {
		    e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
			// Re-sets the interrupt flag that catching the exception cleared.
			Thread.currentThread().interrupt();
		}
	}
	
	/**
	 * Writes standard output to the file, replacing earlier content, then waits for exit.
	 */
	public static void runCommand2OutputWait2Finish(String[] commandArr, File workingDir, String outputFilePath){
		Process p = null;
		try {
			p = Runtime.getRuntime().exec(commandArr, null, workingDir);
			RunCommand.discardStream(p.getErrorStream());
		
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
	 * Drops the first output line and returns the rest, with standard input closed first so a
	 * command that reads input sees end of file; it returns when output ends, without waitFor.
	 */
	public static List<String> runCommandOutputLines(String[] commandArr) throws IOException{
	    Process p = Runtime.getRuntime().exec(commandArr);
	    RunCommand.discardStream(p.getErrorStream());
	    BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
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
