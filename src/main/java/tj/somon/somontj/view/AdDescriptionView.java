/*
 * Shows one StatelyEditText from ad_desc_view. The constructor fixes its keyboard settings, bind
 * fills it and passes each change on through IDescriptionTextChangedListener, and checkErrors
 * shows a server error for the description key on it.
 */
package tj.somon.somontj.view;

import android.content.Context;
import android.text.InputType;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import org.json.JSONObject;

import tj.somon.somontj.R;
import tj.somon.somontj.utils.Views;
import tj.somon.somontj.view.text.StatelyEditText;
import tj.somon.somontj.view.util.BaseAdView;

/**
 * Description step of the final post-ad screen: one multi-line field reporting its trimmed text.
 */
public class AdDescriptionView extends BaseAdView {

    private StatelyEditText etDesc;

    public interface IDescriptionTextChangedListener {
        void descriptionChanged(String text);
    }

    public AdDescriptionView(Context context) {
        super(context);
        inflate(getContext(), R.layout.ad_desc_view, this);
        etDesc = findViewById(R.id.ad_desc);
        // The container takes focus only when no child wants it, and never from touch, so taps go
        // to the text field.
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        setFocusableInTouchMode(false);
        etDesc.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        etDesc.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    public void bind(String desc, IDescriptionTextChangedListener callback) {
        etDesc.setValue(desc);
        etDesc.setAfterTextChangeListener(s -> {
            // A null callback is allowed; edits are then not reported.
            if (callback != null) {
                callback.descriptionChanged(s.trim());
            }
        });
    }

    @Override
    public boolean checkErrors(JSONObject jsonObject) {
        // The error is looked up under the key "description" in the given JSON.
        return Views.checkValidateErrors(jsonObject, "description", etDesc);
    }
}
