/*
 * Runs a list of command strings concurrently, each on a CommandThread that writes its standard
 * output to its own file under outputDirPath, with at most maxRunningCmd threads alive. run starts
 * commands in list order. Whenever the running count reaches the limit, it polls the thread list
 * every checkIntervalSeconds until a thread has terminated, then reuses that slot. run returns
 * once the last command has been started, without waiting for the threads still running.
 */
package acw.common.utils.cmd;

import acw.common.utils.file.FileExistenceUtils;
import acw.common.utils.time.TimePrintUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BatchCommandRunner {
	
	private List<String> cmdList ;
	/**
	 * Limit on threads alive at once; only the second constructor or the setter sets it, otherwise
	 * it stays 0.
	 */
	private int maxRunningCmd ;
	/**
	 * Pause between scans for a finished thread, in seconds; stays 0 unless the setter is called.
	 */
	private int checkIntervalSeconds ;
	
	private String outputDirPath ;
	
	public BatchCommandRunner(List<String> cmdList, String outputDirPath){
		this.cmdList = cmdList ;
		this.outputDirPath = outputDirPath ;
		// A failure to create the directory is only printed, so construction still succeeds.
		try {
			FileExistenceUtils.createDirIfNotExists(outputDirPath);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public BatchCommandRunner(List<String> cmdList, int maxRunningCmd,
			String outputDirPath){
		this(cmdList, outputDirPath);
		this.maxRunningCmd = maxRunningCmd ;
	}
	
	public void run() throws InterruptedException, IOException{
		run(null, false); 
	}
	
	public void run(String workingDirPath) throws InterruptedException, IOException{
		run(workingDirPath, false); 
	}
	
	public void run(boolean verbose) throws InterruptedException, IOException{
		run(null, verbose); 
	}
	
	public void run(String workingDirPath, boolean verbose) throws InterruptedException, IOException{
		int nextCmdIndex = 0 ;
		int currentRunningCmdNum = 0 ;
		// Position in runningThreadsList of the thread last found finished; once set it is never
		// reset, and each later launch overwrites that position.
		int deadProcessIndex = -1; // -1 means no dead process
		List<CommandThread> runningThreadsList = new ArrayList<CommandThread>(); 
		File workingDir = workingDirPath != null ? new File(workingDirPath) : null;
		while(nextCmdIndex < cmdList.size()){
			CommandThread commandThread = null ;
			String command = cmdList.get(nextCmdIndex);
			// For outputDirPath "out" and index 3 on Unix this gives "out/cmd-3-scrout".
			String outputFilePath = outputDirPath + File.separator + "cmd-" + nextCmdIndex + "-scrout" ;
			FileExistenceUtils.createFileIfNotExists(outputFilePath);
			if(workingDirPath != null){
				commandThread = new CommandThread(command, workingDir, outputFilePath) ;
				commandThread.start();
			}
			else{
				commandThread = new CommandThread(command, outputFilePath) ;
				commandThread.start();
			}
			if(verbose){
				System.out.println("Running command " + nextCmdIndex + "/" + cmdList.size() + "----" + TimePrintUtils.getCurrentTimeStr());
				System.out.println("\t" + command);
			}
			nextCmdIndex ++ ;
			currentRunningCmdNum ++ ;
			// Threads are appended until one has finished; after that, each new thread replaces
			// the finished one. With a limit of 5, commands 0 to 4 fill positions 0 to 4, and
			// command 5 takes the position of the first thread found terminated.
			if(deadProcessIndex<0){
				runningThreadsList.add(commandThread);
			}
			else{
				runningThreadsList.set(deadProcessIndex, commandThread);
			}
			//wait till new command slot available 
			while(currentRunningCmdNum >= maxRunningCmd){
				boolean isAnyThreadFinished = false ;
				// Takes the first terminated thread in list order, which ends the wait so the
				// outer loop starts the next command.
				for(int i = 0 ; i < runningThreadsList.size() ; i++){
					CommandThread threadTmp = runningThreadsList.get(i) ;
					if(threadTmp.getState().equals(Thread.State.TERMINATED)
							&&!threadTmp.isAlive()){
						if(verbose){
							System.out.println("Process in position " + i 
									+ " is finished, turn to next command." + 
									TimePrintUtils.getCurrentTimeStr());
						}
						currentRunningCmdNum -- ;
						deadProcessIndex = i ;
						isAnyThreadFinished = true ;
						break;
					}
				}
				if(isAnyThreadFinished) break ;
				if(verbose) System.out.println("Maximum number of commands running, please wait...----" + 
						TimePrintUtils.getCurrentTimeStr()); 
				// Sleeps checkIntervalSeconds times 1000 milliseconds; a setting of 10 gives
				// 10000.
				Thread.sleep(1000 * checkIntervalSeconds);
			}
		}
		
	}
	
	
	
	public List<String> getCmdList() {
		return cmdList;
	}
	public void setCmdList(List<String> cmdList) {
		this.cmdList = cmdList;
	}
	public int getMaxRunningCmd() {
		return maxRunningCmd;
	}
	public void setMaxRunningCmd(int maxRunningCmd) {
		this.maxRunningCmd = maxRunningCmd;
	}
	public int getCheckIntervalSeconds() {
		return checkIntervalSeconds;
	}
	public void setCheckIntervalSeconds(int checkIntervalSeconds) {
		this.checkIntervalSeconds = checkIntervalSeconds;
	}

}
