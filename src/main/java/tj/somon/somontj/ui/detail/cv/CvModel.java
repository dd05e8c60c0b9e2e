/*
 * Backs the CV form with file checks, the send request and ad lookups. The chosen attachment is
 * kept as a Uri and checked two ways: its type must map to docx, doc, pdf or rtf, and its size
 * must be at most 10 MB, whether it is a content or a file Uri. sendFile copies the stored Uri to
 * a temporary file and sends it with the phone, email and message. If no Uri was stored, it sends
 * with no file. The ad's title and its validity for a reply are read from Realm by the ad id given
 * at construction.
 */
package tj.somon.somontj.ui.detail.cv;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.sentry.event.Breadcrumb;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.model.AdItem;
import tj.somon.somontj.realm.SafeRealm;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.utils.FileUtil;

public class CvModel implements CvMVP.Model {

    /**
     * Falls back to the literal column names when the MediaStore constants are empty, so the
     * cursor lookups below always use a non-empty name.
     */
    private static final String DISPLAY_NAME = TextUtils.isEmpty(MediaStore.Images.ImageColumns.DISPLAY_NAME) ? "_display_name" : MediaStore.Images.ImageColumns.DISPLAY_NAME;
    private static final String SIZE = TextUtils.isEmpty(MediaStore.Images.ImageColumns.SIZE) ? "_size" : MediaStore.Images.ImageColumns.SIZE;
    /**
     * 10 * 1024 * 1024 = 10485760 bytes. The check in isFileSizeValid includes this value.
     */
    private static final int TEN_MB = 10 * 1024 * 1024;

    /**
     * The attachment the user picked. Null means no attachment, and getFile then returns null.
     */
    private Uri mUri;
    private Context mContext;
    private final int mAdId;

    public CvModel(final Context aContext, final int aAdId) {
        mContext = aContext;
        mAdId = aAdId;
    }

    /**
     * Reads the SIZE column of the provider's first row for the Uri. Returns -1 when the query
     * yields no cursor or no row, and isFileSizeValid rejects that. The finally block closes the
     * cursor even on the early return.
     */
    public static long getFileSize(final Context aContext, final Uri aUri) {
        Cursor returnCursor = aContext.getContentResolver().query(aUri, null, null, null, null);
        try {
            if (returnCursor != null && returnCursor.moveToFirst()) {
                return returnCursor.getLong(returnCursor.getColumnIndex(SIZE));
            }
        } finally {
            if (returnCursor != null)
                returnCursor.close();
        }
        return -1;
    }

    /**
     * Tries the display name first, then TITLE when that is empty. When the query gives no row, it
     * uses the Uri's last path segment. The result can still be empty, and getFile rejects that.
     */
    public static String getFileName(final Context aContext, final Uri aUri) {
        try (Cursor cursor = aContext.getContentResolver().query(aUri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(cursor.getColumnIndex(DISPLAY_NAME));
                if (TextUtils.isEmpty(name)) {
                    name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.TITLE));
                }
                return name;
            }
        }
        return aUri.getLastPathSegment();
    }

    @Override
    public boolean isFileValid(final Uri aUri) {
        // Extensions are compared exactly, so they must arrive in lower case.
        List<String> types = Arrays.asList("docx", "doc", "pdf", "rtf");

        String scheme = aUri.getScheme();
        // For content Uris the provider's MIME type is mapped to an extension, e.g.
        // application/pdf gives pdf. Any type not in the list is rejected.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String mime = mContext.getContentResolver().getType(aUri);
            return types.contains(MimeTypeMap.getSingleton().getExtensionFromMimeType(mime));
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            Timber.d("File");
            String path = aUri.getLastPathSegment();
            if (path != null) {
                // For file Uris the last segment must split on dots into exactly two parts. For
                // example, cv.pdf gives [cv, pdf] and passes, while my.cv.pdf gives three parts
                // and fails.
                String[] splittedPath = path.split("[.]");
                return (splittedPath.length == 2 && types.contains(splittedPath[1]));
            }
        }
        // Uris with any other scheme are never accepted.
        return false;
    }

    @Override
    public boolean isFileSizeValid(final Uri aUri) {
        // Stays -1 for schemes other than content and file, so those Uris fail the range check.
        long size = -1;
        String scheme = aUri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            size = getFileSize(mContext, aUri);
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            size = new File(aUri.getPath()).length();
        }
        // For example, 10485760 bytes passes and 10485761 fails.
        return size >= 0 && size <= TEN_MB;
    }

    @Override
    public void storeUri(final Uri aUri) {
        mUri = aUri;
    }

    @Override
    public Uri getUri() {
        return mUri;
    }

    /**
     * Returns null when nothing is attached, so the send goes out without a file. The breadcrumb
     * is recorded before the name check, so a failure still logs the name and Uri. An empty name
     * becomes an IOException. Otherwise it returns the string from FileUtil.copyToTmpFile, which
     * sendFile uses as a file path.
     */
    @Override
    public String getFile(int aAdId) throws IOException {
        if (mUri == null) {
            return null;
        }

        String fileName = getFileName(mContext, mUri);
        ErrorHandling.addBreadcrumb("CV fileName: " + fileName + " mUri: " + mUri, Breadcrumb.Type.USER);
        if (TextUtils.isEmpty(fileName)) {
            throw new IOException(mContext.getString(R.string.activity_send_cv_cannot_get_file));
        }

        return FileUtil.copyToTmpFile(mContext, mUri, aAdId, fileName);
    }

    @Override
    public Single<ResponseBody> sendFile(int aAdId, String aEmail, String aPhone, String aMessage) {
        Maybe<String> fileMaybe;
        try {
            // The copy runs here, on the calling thread, when sendFile is called. It does not wait
            // for subscription on the io scheduler.
            String filePath = getFile(aAdId);
            fileMaybe = filePath == null ? Maybe.empty() : Maybe.just(filePath);
        } catch (IOException e) {
            // Wraps the failure as an error signal, so it reaches the subscriber instead of being
            // thrown from sendFile.
            fileMaybe = Maybe.error(e);
        }
        // An empty Maybe becomes "" through defaultIfEmpty, and "" is then mapped to a null File,
        // so the request has no attachment. An error skips flatMapSingle and fails the Single.
        return fileMaybe
                .subscribeOn(Schedulers.io())
                .defaultIfEmpty("")
                .flatMapSingle(filePath -> Requests.sendCV(aAdId, aPhone, aEmail, aMessage, filePath.equals("") ? null : new File(filePath)));
    }

    /**
     * Returns "" when no ad with this id is in Realm. Try-with-resources closes the Realm after
     * the title has been read.
     */
    @Override
    public String getAdTitle() {
        try (Realm realm = SafeRealm.get().realm()) {
            AdItem adItem = realm.where(AdItem.class).equalTo("id", mAdId).findFirst();
            return adItem == null ? "" : adItem.getTitle();
        }
    }

    @Override
    public boolean isAdValid() {
        try (Realm realm = SafeRealm.get().realm()) {
            AdItem adItem = realm.where(AdItem.class).equalTo("id", mAdId).findFirst();
            // Valid only when the ad exists, its status is 0 and its author has an email.
            return adItem != null && adItem.getStatus() == 0 && adItem.getAuthor().isHasEmail();
        }

    }
}
