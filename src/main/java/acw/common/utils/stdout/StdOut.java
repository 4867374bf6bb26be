/*
 * Prints messages with an INFO prefix to standard output or an ERROR prefix to standard error.
 */
package acw.common.utils.stdout;

public class StdOut {

    public static void infoStdOut(String message){
        System.out.println("[INFO]: " + message);
    }

    public static void errStdOut(String message){
        System.err.println("[ERROR]: " + message);
    }

}
