/*
 * Thin wrappers over java.io.File and Apache Commons IO that create, test, copy and delete files
 * and directories, each String overload building a File and delegating to the File one.
 */
package acw.common.utils.file;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class FileExistenceUtils {


    public static void createFileIfNotExists(String fpIn) throws IOException {
        File file = new File(fpIn);
        createFileIfNotExists(file);
    }
    public static void createFileIfNotExists(File file) throws IOException {
        if(!file.exists()){
            // createNewFile does not create missing parent directories; it throws IOException in
            // that case.
            file.createNewFile();
        }
    }

    public static void createDirIfNotExists(String dpIn) throws IOException {
        File dir = new File(dpIn);
        createDirIfNotExists(dir);
    }
    public static void createDirIfNotExists(File dir) throws IOException {
        if(!dir.exists()){
            // mkdirs also creates any missing parent directories.
            dir.mkdirs();
        }
    }

    public static boolean isDirectory(String filePath){
        File file = new File(filePath);
        if(file.isDirectory()) return true;
        return false;
    }

    public static void copyFile(File sourceFile, String fpDestination){
        File destFile = new File(fpDestination);

        try {
            FileUtils.copyFile(sourceFile, destFile);
        } catch (IOException e) {
            // A failed copy is only printed; the method returns normally either way.
            e.printStackTrace();
        }
    }

    public static void deleteDirIfExists(String dpIn) throws IOException {
        File dir = new File(dpIn);
        deleteDirIfExists(dir);
    }
    public static void deleteDirIfExists(File dir) throws IOException {
        if(dir.isDirectory() && dir.exists()){
            // Removes the directory with everything in it.
            FileUtils.deleteDirectory(dir);
        }
    }

    public static void deleteFileIfExists(String fpIn) throws IOException {
        File file = new File(fpIn);
        deleteFileIfExists(file);
    }
    public static void deleteFileIfExists(File file) throws IOException {
        // Only regular files are removed; a directory at this path is left in place, as
        // deleteDirIfExists handles those.
        if(file.isFile() && file.exists()){
            file.delete();
        }
    }

}
