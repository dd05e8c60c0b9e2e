/*
 * Resolves content, document and file URIs to local paths, and copies or scales their data into
 * per-ad folders at uploads/<adId> under the app's files directory. copyAndScaleToTmpFile asks
 * getPathToFile for a readable path. That method maps document URIs onto MediaStore or download
 * queries, reads the DATA column through getRealFilePath, and falls back to loadStreamUri, which
 * copies the bytes into a tmp jpg, when no path exists. ImageUtil then scales that path into a
 * fresh tmp file. clearUploadDir removes every ad folder at once.
 */
package tj.somon.somontj.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.UUID;

import timber.log.Timber;

public final class FileUtil {
    private static final String DIR_UPLOADS = "uploads";
    private static final String FILEPATH_PREFIX = "file:";
    public static final String JPG_FILE_EXTENSION = "jpg";
    public static final String MP4_FILE_EXTENSION = "mp4";

    private FileUtil() {}

    /**
     * @return usable space of the data directory in megabytes
     */
    public static float availableSpace() {
        // Usable bytes are divided by 1024*1024 as a float, so 524288000 bytes give 500.0.
        return Environment.getDataDirectory().getUsableSpace() / (1024f * 1024f);
    }

    /**
     * Adds the prefix only once: "/data/a.jpg" and "file:/data/a.jpg" both yield
     * "file:/data/a.jpg".
     */
    public static String convertPathToFilePath(String aAbsolutePath) {
        if (aAbsolutePath.startsWith(FILEPATH_PREFIX))
            return aAbsolutePath;
        return FILEPATH_PREFIX + aAbsolutePath;
    }

    /**
     * Removes only a leading file: prefix, so "file:/data/a.jpg" becomes "/data/a.jpg" and other
     * strings pass through unchanged.
     */
    public static String convertFilePathToPath(String aFilePath) {
        return aFilePath.startsWith(FILEPATH_PREFIX) ?
                aFilePath.replaceFirst(FILEPATH_PREFIX, "") : aFilePath;
    }

    /**
     * Returns a File named <random UUID>.<ext> inside uploads/<adId> and creates the folder if it
     * is missing, but not the file itself. The extension is passed without a dot because
     * makeFileName inserts one.
     */
    public static File createTmpFile(
            final Context context, int aAdId, final String aFileExtension) {

        final File uploadDir = new File(
                context.getFilesDir(), String.format(Locale.US, DIR_UPLOADS + "/%s", aAdId));
        if (!uploadDir.exists()) {
            uploadDir.mkdirs();
        }

        String imageFileName;
        imageFileName =
                makeFileName(UUID.randomUUID().toString(), aFileExtension);

        return new File(uploadDir, imageFileName);
    }

    /**
     * Uses the same folder layout as createTmpFile with a caller-chosen name, so repeated calls
     * with one name and one ad point to the same file, and a later copy overwrites it.
     */
    public static File createFile(
            final Context context, int aAdId, final String aFileName) {

        final File uploadDir = new File(
                context.getFilesDir(), String.format(Locale.US, DIR_UPLOADS + "/%s", aAdId));
        if (!uploadDir.exists()) {
            uploadDir.mkdirs();
        }

        return new File(uploadDir, aFileName);
    }

    /**
     * Only http and https count as remote, ignoring case; a null scheme yields false.
     */
    public static boolean isRemoteResource(Uri aUri) {
        String scheme = aUri.getScheme();
        return "http".equalsIgnoreCase(scheme) ||
                "https".equalsIgnoreCase(scheme);
    }

    /**
     * Writes a JPEG scaled to at most MAX_IMAGE_SIDE_SIZE wide into a new tmp file and returns its
     * path, or null when the source cannot be decoded. Any intermediate copy made by getPathToFile
     * stays in the ad folder.
     */
    public static String copyAndScaleToTmpFile(
            final Context aContext, final Uri aUri, final int aId, final String aFileExtension)
            throws IOException {

        final String filePath = getPathToFile(aContext, aUri, aId);
        final File tmpFile = createTmpFile(aContext, aId, aFileExtension);
        final String resultFilePath = tmpFile.getAbsolutePath();

        if (ImageUtil.scaleBitmapFile(filePath, resultFilePath)) {
            return resultFilePath;
        } else {
            return null;
        }
    }

    /**
     * Copies the content into uploads/<aId>/<aFileName>, replacing a file of that name, and
     * returns the absolute path.
     */
    public static String copyToTmpFile(
            final Context aContext, final Uri aUri, final int aId, final String aFileName)
            throws IOException {
        final File tmpFile = createFile(aContext, aId, aFileName);
        return copy(aContext, aUri, tmpFile);
    }

    /**
     * The input is opened before the output file, so a URI with no stream returns null without
     * creating an empty file. Both streams are closed even when copying throws, and the
     * IOException reaches the caller.
     */
    public static String copy(
            final Context context, final Uri aUri, final File aOutFile)
            throws IOException {

        final InputStream inputStream = context.getContentResolver().openInputStream(aUri);
        if (inputStream == null) {
            return null;
        }
        try (FileOutputStream outputStream = new FileOutputStream(aOutFile)) {
            ByteStreams.copy(inputStream, outputStream);
        } finally {
            inputStream.close();
        }

        return aOutFile.getAbsolutePath();
    }

    /**
     * Whether the stream holds more than aLimit bytes; it is read at most one byte past the limit.
     */
    public static boolean isLargerThan(final InputStream aStream, final long aLimit) throws IOException {
        // Reading stops at aLimit + 1 bytes. With aLimit 10, a stream of 11 or more bytes counts
        // 11 and returns true, while a 10-byte stream counts 10 and returns false. Either way the
        // stream is consumed.
        return ByteStreams.exhaust(ByteStreams.limit(aStream, aLimit + 1)) > aLimit;
    }

    /**
     * makeFileName("abc", "jpg") gives "abc.jpg".
     */
    public static String makeFileName(String aName, String aExtension) {
        return aName + "." + aExtension;
    }

    /**
     * Deletes the uploads tree for every ad, including files behind paths returned earlier.
     */
    public static void clearUploadDir(final Context aContext) {
        final File uploadDir = new File(aContext.getFilesDir(), DIR_UPLOADS);
        if (uploadDir.exists()) {
            deleteRecursive(uploadDir);
        }
    }

    /**
     * Children are deleted before their directory because File.delete only removes empty
     * directories; failed deletions are ignored.
     */
    static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            for (File file : files) {
                deleteRecursive(file);
            }
        }
        //noinspection ResultOfMethodCallIgnored
        fileOrDirectory.delete();
    }

    /**
     * Google Photos URIs and documents on non-primary volumes are always copied to a tmp jpg.
     * Other document URIs become a query target plus selection, and every remaining URI reaches
     * getRealFilePath unchanged with no selection.
     */
    public static String getPathToFile(final Context context, final Uri aUri, final int aId) {
        final Boolean isGooglePhotos = FileUtil.isGooglePhotosUri(aUri);
        if (isGooglePhotos) {
            return loadStreamUri(context, aUri, aId);
        }

        Uri contentUri = aUri;
        String selection = null;
        String[] selectionArgs = null;
        // DocumentProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && DocumentsContract.isDocumentUri(context.getApplicationContext(), aUri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(aUri)) {
                // A document id "primary:DCIM/a.jpg" maps to <external storage dir>/DCIM/a.jpg.
                // Documents on other volumes are copied to a tmp file.
                final String docId = DocumentsContract.getDocumentId(aUri);
                final String[] split = docId.split(":");
                if (!"primary".equalsIgnoreCase(split[0])) {
                    return loadStreamUri(context, aUri, aId);
                }
                String fullPath = (Environment.getExternalStorageDirectory() + "/" + split[1]);
                return fullPath;
            }
            // DownloadsProvider
            else if (isDownloadsDocument(aUri)) {
                try {
                    final String id = DocumentsContract.getDocumentId(aUri);
                    contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException ex) {
                    // the document id is not numeric, keep the original uri
                    contentUri = aUri;
                }

            }
            // MediaProvider
            else if (isMediaDocument(aUri)) {
                // The id has the form type:rowId, so "image:35" queries the external images table
                // with _id = 35. For any other type the original URI stays the target, but the _id
                // selection still applies.
                final String docId = DocumentsContract.getDocumentId(aUri);
                final String[] split = docId.split(":");
                final String type = split[0];

                //noinspection IfCanBeSwitch
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        return getRealFilePath(context, selection, selectionArgs, contentUri, aId);
    }

    /**
     * @param aUri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private static boolean isExternalStorageDocument(final Uri aUri) {
        return "com.android.externalstorage.documents".equals(aUri.getAuthority());
    }

    /**
     * @param aUri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private static boolean isDownloadsDocument(final Uri aUri) {
        return "com.android.providers.downloads.documents".equals(aUri.getAuthority());
    }

    /**
     * @param aUri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private static boolean isMediaDocument(final Uri aUri) {
        return "com.android.providers.media.documents".equals(aUri.getAuthority());
    }

    /**
     * @param aUri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    private static boolean isGooglePhotosUri(Uri aUri) {
        return "com.google.android.apps.photos.contentprovider".equals(aUri.getAuthority());
    }

    @Nullable
    private static String getRealFilePath(final Context aContext, final String aSelection, final String[] aSelectionArgs, final Uri aUri, final int aId) {
        if (FileUtil.isRemoteResource(aUri)) {
            return null;
        }
        if ("content".equalsIgnoreCase(aUri.getScheme())) {
            return getRealFilePathFromContentResolver(
                    aContext, aSelection, aSelectionArgs, aUri, aId);
        }

        return aUri.getPath();
    }

    /**
     * Reads the DATA column of the first row; a row with no path falls back to copying the stream.
     * A null cursor or an empty result returns null. getColumnIndexOrThrow raises
     * IllegalArgumentException when the column is absent, which is logged and also returns null.
     */
    @Nullable
    private static String getRealFilePathFromContentResolver(final Context aContext, final String aSelection, final String[] aSelectionArgs, final Uri aUri, final int aId) {
        final String[] filePathColumn = {MediaStore.Images.Media.DATA};
        ContentResolver contentResolver = aContext.getContentResolver();
        try {
            try (Cursor cursor = contentResolver.query(aUri, filePathColumn, aSelection, aSelectionArgs, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    final String realFilePath = cursor.getString(columnIndex);
                    return realFilePath != null ?
                            realFilePath : loadStreamUri(aContext, aUri, aId);
                }
            }
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }

        return null;
    }

    /**
     * The tmp file always gets the jpg extension, whatever the content. A null stream or an
     * IOException returns null, and any partly written file stays until clearUploadDir.
     */
    @Nullable
    private static String loadStreamUri(final Context aContext, Uri aUri, int aAdId) {
        final File tmpFile = FileUtil.createTmpFile(aContext, aAdId, JPG_FILE_EXTENSION);
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = aContext.getContentResolver().openInputStream(aUri);
            if (inputStream != null) {
                outputStream = new FileOutputStream(tmpFile);
                ByteStreams.copy(inputStream, outputStream);
                return tmpFile.getAbsolutePath();
            }
        } catch (IOException e) {
            Timber.e(e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    //ignore
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    //ignore
                }
            }
        }
        return null;
    }
}
