/*
 * Runs one command on its own thread and writes its standard output to a file through
 * RunCommand.runCommand2Output; the thread ends once the process closes that output.
 */
package acw.common.utils.cmd;

import java.io.File;

public class CommandThread extends Thread{
	
	private File workingDir ;
	
	private String command ;
	private String scroutFilePath ;
	
	
	public CommandThread(String command, String scroutFilePath){
		this.command = command ;
		this.scroutFilePath = scroutFilePath ;
		this.workingDir = null ;
	}
	
	public CommandThread(String command, File workingDir, String scroutFilePath){
		this.command = command ;
		this.scroutFilePath = scroutFilePath ;
		this.workingDir = workingDir ;
	}
	
    @Override
    public void run() {
    	// A null working directory selects the overload that starts the process in the JVM's own
    	// directory.
    	if(workingDir != null ){
    		RunCommand.runCommand2Output(command, workingDir, scroutFilePath);
    	}
    	else{
    		try {
	    		RunCommand.runCommand2Output(command, scroutFilePath);
    		} catch (InterruptedException e) {
    			e.printStackTrace();
    		}
    	}
    }
}
