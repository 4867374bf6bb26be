/*
 * Recursively renames everything below a directory, replacing every regex match of oldStr in each
 * name with newStr; the starting directory keeps its name.
 */
package acw.common.utils.file;

import java.io.File;

public class FileNameModificationUtils {

    public static void changeFileAndDirName(String dirPath, String oldStr, String newStr){
        File dir = new File(dirPath);
        changeFileAndDirName(dir, oldStr, newStr);
    }

    public static void changeFileAndDirName(File dir, String oldStr, String newStr){
        File[] files = dir.listFiles();
        for(int i=0; i<files.length; i++){
            File file = files[i];
            if(file.isDirectory()){
                // Children go first, while paths built from the old directory name still point to
                // them.
                changeFileAndDirName(file, oldStr, newStr);
                // replaceAll reads oldStr as a regex, so with "a" to "b", "data" becomes "dbtb".
                String newDirName = file.getParent() + File.separator + file.getName().replaceAll(oldStr, newStr);
                file.renameTo(new File(newDirName));
            } else {
                String newFileName = file.getParent() + File.separator + file.getName().replaceAll(oldStr, newStr);
                file.renameTo(new File(newFileName));
            }
        }
    }
}
