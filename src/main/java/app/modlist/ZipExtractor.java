package app.modlist;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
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

    public void extract() {
        try {
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    ensureDirectory(entry.getName());
                } else {
                    FileOutputStream fileOutputStream
                            = new FileOutputStream(destDir + entry.getName());
                    byte[] bytes = new byte[8192];
                    int counter;
                    while ((counter = zipInputStream.read(bytes)) != -1) {
                        fileOutputStream.write(bytes, 0, counter);
                    }
                    fileOutputStream.close();
                    zipInputStream.closeEntry();
                }
            }
            zipInputStream.close();
        } catch (Exception e) {
            // do nothing
        }
    }
}
