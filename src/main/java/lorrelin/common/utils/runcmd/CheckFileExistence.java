/*
 * Checks whether a path exists, or blocks the calling thread, polling every checkIntervalMinitue
 * minutes, until it does.
 */
package lorrelin.common.utils.runcmd;

import java.io.File;

public class CheckFileExistence {
    public static void pauseIfFileNotExists(String filePath, int checkIntervalMinitue) throws InterruptedException {
        File file = new File(filePath);
        while (!file.exists()) {
            // A zero interval polls without pausing; a negative one makes sleep throw
            // IllegalArgumentException.
            Thread.sleep(1000 * 60 * checkIntervalMinitue);
        }
    }
    public static boolean isFileExists(String filePath){
        File file = new File(filePath);
        return isFileExists(file);
    }

    public static boolean isFileExists(File file){
        if (file.exists()){
            return true;
        }
        return false;
    }
}
