/*
 * Looks up the host's name through the local-host lookup, and an address string through the
 * network-interface enumeration. Lookup failures are thrown to the caller.
 */
package acw.common.utils.machine;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class LocalMachineInfo {

	/** Returns the first address of the first network interface that has one, or null. */
	public static String getLocalMachineIP() throws Exception {
	  Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
	  while(e.hasMoreElements()) {
	    NetworkInterface n = e.nextElement();
	    Enumeration<InetAddress> ee = n.getInetAddresses();
	    while (ee.hasMoreElements()) {
	    	InetAddress i = ee.nextElement();
	    	// Returns on the first element, so the inner loop never advances and no loopback or
	    	// address-family filter applies.
	    	return i.getHostAddress();
	    }
	  }
	  return null;
	}

	public static String getLocalMachineName() throws Exception {
		return InetAddress.getLocalHost().getHostName();
	} 
	
	public static void printLocalMachineName() throws Exception {
	    System.out.println(getLocalMachineName());
	} 

}
