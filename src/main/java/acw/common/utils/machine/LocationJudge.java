/*
 * Classifies the running machine by matching its host name against fixed name patterns. Each check
 * fetches the name anew. If the lookup throws, the check prints the error and tests an empty name,
 * which matches no pattern, so it returns false. main tests the server case first, so a name
 * matching both is reported as server.
 */
package acw.common.utils.machine;

public class LocationJudge {

	public static void main(String[] args) throws Exception {
		String machineName = "";
		try {
			machineName = LocalMachineInfo.getLocalMachineName();
		} catch (Exception e) {
			System.out.println("ERROR in LocationJudge.isLocal().");
			e.printStackTrace();
		}
		if(isILPSServer()) {
			System.out.println("Running in server.");
		} else if(isMacLaptop()) {
			System.out.println("Running in Mac Laptop.");
		} else {
			System.out.println("Unknow location. Machine name:" + machineName);
		}
	}
	
	
	public static boolean isMacLaptop() {
		String machineName = "";
		try {
			machineName = LocalMachineInfo.getLocalMachineName();
		} catch (Exception e) {
			System.out.println("ERROR in LocationJudge.isMacLaptop().");
			e.printStackTrace();
		}
		// Any one of the three prefix or suffix patterns is enough.
		if(machineName.startsWith("devlaptop.")) {
			return true;
		} else if(machineName.startsWith("vpn-staff-") || machineName.endsWith(".vpn.campus.example")) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean isILPSServer() {
		String machineName = "";
		try {
			machineName = LocalMachineInfo.getLocalMachineName();
		} catch (Exception e) {
			System.out.println("ERROR in LocationJudge.isILPSServer().");
			e.printStackTrace();
		}
		if(machineName.contains("research-lab.example")) {
			return true;
		} else {
			return false;
		}
	}

}
