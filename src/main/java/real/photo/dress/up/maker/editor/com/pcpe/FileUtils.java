/*
 * Recursive file deletion helpers. clearDirectory deletes a directory's children, and deleteFile
 * clears a directory and then removes it. The two call each other for nested directories, and each
 * stops at the first failed deletion, leaving the remaining entries in place.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import java.io.File;

public class FileUtils {
    /**
     * Deletes a directory's contents and then the directory itself
     */
    public static boolean deleteFile(String path) {
        boolean result = FileUtils.clearDirectory(path);
        // && skips the final delete when clearing failed or the path is not an existing directory.
        // An empty directory clears trivially with true and is then deleted.
        return result && new File(path).delete();

    }

    /**
     * Deletes a single file
     */
    public static boolean deleteFileOnly(String path) {
        File file = new File(path);
        boolean result = false;

        // A directory or a missing path returns false without trying to delete.
        if (file.isFile() && file.exists()) {
            result = file.delete();
        }
        return result;
    }

    /**
     * Deletes only Children
     */
    public static boolean clearDirectory(String dir) {
        // A trailing separator is added so the directory path has a consistent form.
        if (!dir.endsWith(File.separator))
            dir = dir + File.separator;
        File dirFile = new File(dir);
        boolean result = false;

        if (dirFile.exists() && dirFile.isDirectory()) {
            // result starts true so a directory with no children counts as cleared.
            result = true;
            File[] files = dirFile.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    result = deleteFileOnly(files[i].getAbsolutePath());
                    if (!result)
                        break;
                } else {
                    // Subdirectories recurse through deleteFile, which empties each one before
                    // removing it.
                    result = deleteFile(files[i].getAbsolutePath());
                    if (!result)
                        break;
                }
            }
        }
        return result;
    }
}
