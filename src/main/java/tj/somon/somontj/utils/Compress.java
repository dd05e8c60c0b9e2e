/*
 * Writes the given files into one zip archive at the target path, each stored under its bare file
 * name with no folders. Files that do not exist are skipped. Any I/O error is logged instead of
 * thrown, so zip() returns normally whether or not every file was written.
 */
package tj.somon.somontj.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class Compress {
    /**
     * Size of the read buffer and of each read, so content is copied 2048 bytes at a time.
     */
    private static final int BUFFER = 2048;

    private Iterable<File> _files;
    private File _zipFile;

    /**
     * Keeps references only. The files are iterated when zip() runs, so changes made to the
     * iterable before then are included.
     */
    Compress(Iterable<File> files, File zipFile) {
        _files = files;
        _zipFile = zipFile;
    }

    void zip() {
        try  {
            BufferedInputStream origin;
            FileOutputStream dest = new FileOutputStream(_zipFile);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
            try {
                byte data[] = new byte[BUFFER];

                for(File fileToZip : _files) {
                    if (!fileToZip.exists())
                        continue;

                    FileInputStream fi = new FileInputStream(fileToZip);
                    origin = new BufferedInputStream(fi, BUFFER);
                    try {

                        // Only the file name is used, so two files with the same name in different
                        // folders collide. putNextEntry then throws, and the archive ends with the
                        // entries written before it.
                        ZipEntry entry = new ZipEntry(fileToZip.getName());
                        out.putNextEntry(entry);
                        int count;

                        while ((count = origin.read(data, 0, BUFFER)) != -1) {
                            out.write(data, 0, count);
                        }
                    } finally {
                        origin.close();
                    }
                }

            } finally {
                // Closing out finishes the archive and also closes the underlying file stream.
                out.close();
            }
        } catch(Exception e) {
            Log.e("compress", "Error creating zip: " + _zipFile, e);
        }
    }

}
