/*
 * Unpacks a zip file into a destination directory, creating that directory when the extractor is
 * constructed. Before anything is written, each entry's canonical path is checked to lie inside
 * the destination. Directories and files are then created as entries arrive. Any error, including
 * a rejected entry, makes extract return false, and entries already written stay on disk.
 */
package app.modlist;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor {

    public String zipPath;
    public String destDir;

    public ZipExtractor(String zipPath, String destDir) {
        this.zipPath = zipPath;
        this.destDir = destDir;
        ensureDirectory("");
    }

    public final void ensureDirectory(String path)
    {
        File pack = new File(destDir + path);
        if(!pack.isDirectory())
        {
            pack.mkdirs();
        }
    }

    public boolean extract() {
        try {
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
            // The canonical form resolves . and .. and symbolic links, so the comparison below
            // works on real locations.
            String basePath = new File(destDir).getCanonicalPath();
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                File outFile = new File(destDir, entry.getName());
                String filePath = outFile.getCanonicalPath();
                // Rejects entries that escape the destination. For example, with destination
                // /data/x, the name ../y resolves to /data/y and fails. Appending the separator
                // stops /data/xy from passing as a prefix match for /data/x.
                if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator)) {
                    throw new IOException("Entry is outside of the target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    ensureDirectory(entry.getName());
                } else {
                    // Creates parent folders for file entries whose directory entries are missing
                    // or come later in the archive.
                    outFile.getParentFile().mkdirs();
                    FileOutputStream fileOutputStream
                            = new FileOutputStream(outFile);
                    byte[] bytes = new byte[8192];
                    int counter;
                    // ZipInputStream.read returns -1 at the end of the current entry, not of the
                    // whole archive.
                    while ((counter = zipInputStream.read(bytes)) != -1) {
                        fileOutputStream.write(bytes, 0, counter);
                    }
                    fileOutputStream.close();
                    zipInputStream.closeEntry();
                }
            }
            zipInputStream.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
