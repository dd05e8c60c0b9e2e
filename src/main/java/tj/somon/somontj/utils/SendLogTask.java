/*
 * Collects the app's log files whose path ends in "log.txt", zips them into report.zip on a
 * background thread and offers the archive to email apps. onPreExecute shows a progress dialog,
 * doInBackground builds the archive and returns null on any failure, and onPostExecute dismisses
 * the dialog and then either shows a failure toast or starts a send intent. The activity is held
 * only weakly, so each phase re-reads it and does nothing once it is gone.
 */
package tj.somon.somontj.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public final class SendLogTask extends AsyncTask<Void, Void, File> {
    /**
     * Archive size cap in bytes: 9 × 1024 × 1024 = 9,437,184.
     */
    private static final int MAX_ATTACHMENT_SIZE = 9 * 1024 * 1024;

    /**
     * Weak so the task does not keep a finished activity alive; every callback checks it for null
     * before use.
     */
    private final WeakReference<Activity> mActivity;

    /**
     * Assigned only when the activity was still alive in onPreExecute, so onPostExecute must
     * null-check it.
     */
    private ProgressDialog mProgressDialog;

    public SendLogTask(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    @Override
    protected File doInBackground(final Void... aVoids) {
        final Activity activity = mActivity.get();
        if (activity == null) return null;

        final File logDirectory = activity.getDir("logs", Context.MODE_PRIVATE);
        try {
            final List<File> files = new ArrayList<>();
            // listFiles returns null when the directory cannot be read, and a null directory gives
            // an empty array. Matching is by path suffix, so "app.log.txt" also qualifies. The
            // listing order decides which files are dropped first below.
            final File[] logFiles = logDirectory != null
                    ? logDirectory.listFiles(aFile -> aFile.getAbsolutePath().endsWith("log.txt"))
                    : new File[0];

            if (logFiles != null) {
                files.addAll(Arrays.asList(logFiles));
            } else {
                Timber.v("Отсутствуют логи в папке: %s", activity.getFilesDir().getAbsolutePath());
            }

            // The archive goes under getFilesDir, not into the directory the logs were read from.
            // The result of mkdirs is ignored; any exception from the zip step is caught below and
            // turns into a null result.
            final File reportDirectory = new File(activity.getFilesDir(), "logs");
            reportDirectory.mkdirs();

            final File output = new File(reportDirectory, "report.zip");
            // Removes a report left by an earlier run before a new one is built.
            if (output.exists()) {
                //noinspection ResultOfMethodCallIgnored
                output.delete();
            }
            new Compress(files, output).zip();

            // Drop the last files until the archive fits into the attachment limit
            while (files.size() > 0 && output.length() > MAX_ATTACHMENT_SIZE) {
                // Files are dropped from the end and the archive is rebuilt from scratch each
                // pass. For example, with three files giving 12 MB, the third is removed and the
                // zip redone, repeating until it is at most 9 MB or no files remain.
                final File excluded = files.remove(files.size() - 1);
                Timber.v("Исключен файл %s", excluded);
                //noinspection ResultOfMethodCallIgnored
                output.delete();
                new Compress(files, output).zip();
            }

            // The list is empty either because no logs were found or because every file was
            // dropped; the leftover archive is deleted and null makes onPostExecute show the
            // failure toast.
            if (files.isEmpty()) {
                //noinspection ResultOfMethodCallIgnored
                output.delete();
                Timber.e("Невозможно создать отчет - предел размера вложения");
                return null;
            }

            return output;
        } catch (Exception aE) {
            Timber.e(aE, "Error sending logs");
        }

        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        final Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }

        // Indeterminate and not cancelable, so it stays up until onPostExecute dismisses it.
        mProgressDialog = ProgressDialog.show(
                activity,
                "Подготовка диагностической информации к отправке...",
                "",
                true,
                false);
    }

    @Override
    protected void onPostExecute(final File aZipFile) {
        super.onPostExecute(aZipFile);

        final Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }

        // Any exception from dismiss is swallowed so the result handling below still runs.
        if (mProgressDialog != null) {
            try {
                mProgressDialog.dismiss();
            } catch (Exception aE) {
                //no op
            }
            mProgressDialog = null;
        }

        if (aZipFile == null) {
            Toast.makeText(activity, "Failed to prepare logs to send", Toast.LENGTH_SHORT).show();
        } else {
            final Intent sendIntent = new Intent(Intent.ACTION_SEND);
            // Only email apps (those that take mailto:) are offered the zip.
            sendIntent.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
            sendIntent.setType("application/zip");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "com.syverix.pin-2.2.14");
            // The authority must match a FileProvider whose configured paths cover the files/logs
            // directory, otherwise getUriForFile throws.
            final Uri uri = FileProvider.getUriForFile(activity, "com.syverix.pin.fileprovider", aZipFile);
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // setFlags replaces all flags; this one lets the receiving app read the content URI.
            sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // When no app can handle the intent, nothing is shown to the user.
            if (sendIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(sendIntent);
            }
        }
    }
}
