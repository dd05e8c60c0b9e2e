/*
 * The title and description section of the ad form. init inflates the layout, binds the views with
 * ButterKnife and configures both fields for multi-line text without suggestions. bind loads the
 * values and then attaches listeners that report trimmed text to the host. setTitleVisibility
 * hides the title field and its label when the title is automatic. checkErrors maps "title" and
 * "description" errors onto their fields.
 */
package tj.somon.somontj.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.json.JSONObject;

import tj.somon.somontj.R;
import tj.somon.somontj.utils.Views;
import tj.somon.somontj.view.text.StatelyEditText;
import tj.somon.somontj.view.util.BaseAdView;

public class AdTitleDescriptionView extends BaseAdView {

    @BindView(R.id.ad_title)
    StatelyEditText etTitle;

    @BindView(R.id.tv_title_label)
    TextView tvTitleLabel;

    @BindView(R.id.ad_desc)
    StatelyEditText etDesc;

    public interface ITitleDescriptionTextChangedListener {

        void titleChanged(String text);
        void descriptionChanged(String text);
    }

    public AdTitleDescriptionView(Context context) {
        super(context);
        init();
    }

    public AdTitleDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdTitleDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        inflate(getContext(), R.layout.ad_title_desc_view, this);
        ButterKnife.bind(this, this);

        // FOCUS_AFTER_DESCENDANTS means the container takes focus only when no child wants it, and
        // with touch-mode focus off the edit texts receive focus.
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        setFocusableInTouchMode(false);

        etTitle.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        etTitle.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etTitle.setRawInputType(InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE);
        etDesc.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        etDesc.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * When isAutoTitle is true, both the field and its label are hidden.
     */
    public void setTitleVisibility(boolean isAutoTitle) {
        etTitle.setVisibility(isAutoTitle ? GONE : VISIBLE);
        tvTitleLabel.setVisibility(isAutoTitle ? GONE : VISIBLE);
    }

    /**
     * The max length is applied before the title value is set. Listeners are added after both
     * values, so the initial text is not reported. Reported text is trimmed, so "  Car " arrives
     * as "Car".
     */
    public void bind(String title, int maxTitleLength, String desc, ITitleDescriptionTextChangedListener callback) {
        etTitle.setMaxLength(maxTitleLength);
        etTitle.setCounterEnabled(true);
        etTitle.setValue(title);
        etDesc.setValue(desc);

        // handlers
        etTitle.setAfterTextChangeListener(s -> {
            if (callback != null) {
                callback.titleChanged(s.trim());
            }
        });
        etDesc.setAfterTextChangeListener(s -> {
            if (callback != null) {
                callback.descriptionChanged(s.trim());
            }
        });
    }

    /**
     * The non-short-circuit |= marks both fields even when the title already failed.
     */
    @Override
    public boolean checkErrors(JSONObject jsonObject) {
        boolean hasError = false;

        hasError |= Views.checkValidateErrors(jsonObject, "title", etTitle);
        hasError |= Views.checkValidateErrors(jsonObject, "description", etDesc);

        return hasError;
    }
}
