/*
 * Screen for sending a CV in reply to an ad. It reads the ad id from its start intent and gets its
 * presenter from a component built with that id. Clicks, activity results and state saving are
 * passed to the presenter. As the view, it shows field errors under the inputs and other messages
 * as toasts. It also opens a file chooser, shows the chosen file's name with a clear icon and
 * toggles a loader. After a successful send it closes.
 */
package tj.somon.somontj.ui.detail.cv;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Joiner;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import tj.somon.somontj.Application;
import tj.somon.somontj.R;
import tj.somon.somontj.di.advert.detail.cv.CVModule;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.BaseActivity;
import tj.somon.somontj.utils.Strings;
import tj.somon.somontj.utils.Views;
import tj.somon.somontj.view.EditTextComponent;

public class SendCVActivity extends BaseActivity
        implements CvMVP.View {

    /**
     * Used when the chooser is started. onActivityResult passes it on to the presenter together
     * with the result.
     */
    public static final int FILE_REQUEST_CODE = 11;

    @BindView(R.id.tvInfoCv)
    TextView mTvInfoCV;
    @BindView(R.id.pnlMessage)
    EditTextComponent mPnlMessage;
    @BindView(R.id.pnlPhone)
    EditTextComponent mPnlPhone;
    @BindView(R.id.pnlEmail)
    EditTextComponent mPnlEmail;
    @BindView(R.id.tvAttachCv)
    TextView mTvAttachCv;
    @BindView(R.id.tvAttachCvInfo)
    TextView mTvAttachCvInfo;
    @BindView(com.syverix.pin.R.id.tvTitle)
    TextView mTvTitle;
    @BindView(com.syverix.pin.R.id.tvSubTitle)
    TextView mTvSubTitle;
    @BindView(R.id.ivClearAttachFile)
    TextView ivClearAttachFile;
    @BindView(com.syverix.pin.R.id.loader)
    View mProgress;

    @Inject
    CvPresenter mCvPresenter;

    /**
     * The ad id goes under an extra key that onCreate and sendCV read again. Both default to -1
     * when the extra is missing.
     */
    public static Intent getStartIntent(final Context aContext, final int aAdId) {
        Intent intent = new Intent(aContext, SendCVActivity.class);
        intent.putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", aAdId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_cv);
        enableToolbarWithHomeAsUp();
        ButterKnife.bind(this);

        final int adItemId = getIntent().getIntExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", -1);

        // mCvPresenter is null until this inject call, so restoreState below has to stay after it.
        Application.getInstance().getComponentHolder().getCvComponent(new CVModule(this, this, adItemId))
                .inject(SendCVActivity.this);
        mProgress.setVisibility(View.GONE);
        mTvInfoCV.setText(Strings.fromHtml(getString(R.string.activity_send_cv_info)));
        Views.linkify(mTvInfoCV, true, getResources().getColor(R.color.urlspan_color));

        mPnlEmail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mPnlEmail.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mPnlEmail.setMaxLines(1);
        mPnlPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mPnlPhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mPnlPhone.setMaxLines(1);

        // If the attachment label was empty when the state was saved, the saved Uri is null,
        // so no attachment is restored.
        if (savedInstanceState != null) {
            mCvPresenter.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        mCvPresenter.saveState(outState);
        // Runs after saveState, so when the label is empty this null replaces any value stored
        // under the Uri key.
        if (mTvAttachCvInfo.getText() == null || mTvAttachCvInfo.getText().toString().isEmpty()) {
            outState.putParcelable("com.syverix.pin.EXTRA_URI", null);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three values go to the presenter unchanged, whatever the request code.
        mCvPresenter.result(requestCode, resultCode, data);
    }

    @OnClick(R.id.btnAttachCv)
    void onAttachCV() {
        mCvPresenter.onAttachCvFile();
    }

    @OnClick(R.id.btnSendCV)
    void sendCV() {
        EventLogger.logEvent("SendCvRequest");
        // The id is read from the intent again rather than kept in a field. A missing extra gives
        // -1, so the send is skipped, but the event above is still logged.
        int adItemId = getIntent().getIntExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", -1);
        if (adItemId > 0) {
            mCvPresenter.sendCv(adItemId);
        }
    }

    @Override
    public void showFileExplorer() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setType("*/*");

        final Intent chooser = Intent.createChooser(intent, getString(R.string.activity_send_cv_select_cv));
        startActivityForResult(chooser, FILE_REQUEST_CODE);
    }

    @Override
    public void showAttachedFile(final Uri aUri) {
        Timber.d("Uri: %s", aUri.toString());
        String scheme = aUri.getScheme();
        // Only content and file Uris update the label and clear icon. A Uri with any other scheme
        // leaves both as they were.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Get the file name from the Uri
            String fileName = getFileName(this, aUri);
            String mime = getContentResolver().getType(aUri);
            Timber.d("Content %s with mimetype: %s with extension %s", fileName, mime, MimeTypeMap.getSingleton().getExtensionFromMimeType(mime));
            ivClearAttachFile.setVisibility(View.VISIBLE);
            mTvAttachCvInfo.setText(fileName);
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            Timber.d("File");
            String path = aUri.getLastPathSegment();
            if (path != null) {
                ivClearAttachFile.setVisibility(View.VISIBLE);
                // For file Uris the label shows the last path segment, e.g. cv.pdf.
                mTvAttachCvInfo.setText(path);
            }
        }
    }

    /**
     * Reads OpenableColumns.DISPLAY_NAME from the first row. Returns null when there is no cursor
     * or no row, with no fallback to a title or the path, so the label may end up empty.
     */
    public static String getFileName(Context aContext, Uri aUri) {
        try (Cursor returnCursor = aContext.getContentResolver().query(aUri, null, null, null, null)) {
            if (returnCursor != null && returnCursor.moveToFirst()) {
                return returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        }
        return null;
    }

    @Override
    public void showAttachedFileInvalid() {
        Toast.makeText(this, R.string.activity_send_cv_attached_file_invalid, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showGetFileError() {
        Toast.makeText(this, R.string.activity_send_cv_cannot_get_file, Toast.LENGTH_LONG).show();
    }

    @Override
    public String getPhone() {
        return mPnlPhone.getValue();
    }

    @Override
    public String getEmail() {
        return mPnlEmail.getValue();
    }

    @Override
    public String getText() {
        return mPnlMessage.getValue();
    }

    @Override
    public void showNetworkError() {
        Toast.makeText(this, R.string.activity_send_cv_cannot_send_cv, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showPhoneErrors(final List<String> aErrors) {
        // Joins the errors one per line, e.g. ["a", "b"] becomes "a\nb".
        mPnlPhone.setError(Joiner.on("\n").join(aErrors));
    }

    @Override
    public void showEmailErrors(final List<String> aErrors) {
        mPnlEmail.setError(Joiner.on("\n").join(aErrors));
    }

    @Override
    public void showTextErrors(final List<String> aErrors) {
        mPnlMessage.setError(Joiner.on("\n").join(aErrors));
    }

    @Override
    public void showFileErrors(final List<String> aErrors) {
        // The attachment has no input field to show an error on, so its errors appear as a single
        // toast.
        Toast.makeText(this, Joiner.on("\n").join(aErrors), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCvSent() {
        Toast.makeText(this, R.string.activity_send_cv_has_been_sent, Toast.LENGTH_LONG).show();
        // Closes the screen right after the success toast.
        finish();
    }

    @Override
    public void setTitle() {
        mTvTitle.setText(R.string.activity_send_cv_title);
    }

    @Override
    public void setSubTitle(final String aAddTitle) {
        mTvSubTitle.setText(aAddTitle);
    }

    @OnClick(R.id.ivClearAttachFile)
    void clearAddedCvFile() {
        // INVISIBLE keeps the icon's layout space. The empty label is what onSaveInstanceState
        // checks before recreation.
        ivClearAttachFile.setVisibility(View.INVISIBLE);
        mTvAttachCvInfo.setText(null);
        mCvPresenter.clearCvFile();
    }

    @Override
    public void showAdInvalid() {
        Toast.makeText(this, R.string.activity_send_cv_ad_invalid, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        // runOnUiThread lets the presenter call this from any thread; on the UI thread it runs at
        // once.
        runOnUiThread(() -> mProgress.setVisibility(View.VISIBLE));
    }

    @Override
    public void hideProgress() {
        runOnUiThread(() -> mProgress.setVisibility(View.GONE));
    }

    @Override
    public void setText(final String aText) {
        mPnlMessage.setValue(aText);
    }

    @Override
    public void showError(final String aMessage) {
        Toast.makeText(this, aMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setEmail(final String aEmail) {
        mPnlEmail.setValue(aEmail);
    }

    @Override
    public void setPhone(final String aPhone) {
        mPnlPhone.setValue(aPhone);
    }
}
