/*
 * Static UI helpers for text links, input error display, touch hit-testing, Glide cleanup, and the
 * dynamic form for ad attributes. The spawn methods build a picker or text field from an
 * AdAttributeDescription, keyed by the attribute name. Choice lists come from getAvailableValues,
 * which may put a placeholder at index 0. Server error JSON is flattened into newline-joined text
 * by createAdErrorString, getValidateErrorString or getFirstErrorString. The check methods set
 * that text on a component and report whether there was an error. retrieveAttributeValue turns
 * stored raw attribute values into display captions.
 */
package tj.somon.somontj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.text.util.LinkifyCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import tj.somon.somontj.AlertDialogFactory;
import tj.somon.somontj.Application;
import tj.somon.somontj.R;
import tj.somon.somontj.model.AdAttributeDescription;
import tj.somon.somontj.model.advert.MultiChoice;
import tj.somon.somontj.model.advert.StringValue;
import tj.somon.somontj.view.EditTextComponent;
import tj.somon.somontj.view.PickerComponent;
import tj.somon.somontj.view.text.StatelyEditText;
import tj.somon.somontj.view.text.StatelyPicker;
import tj.somon.somontj.view.util.UrlSpanBuilder;

public final class Views {

    private Views() {
    }

    /**
     * Text with no URLSpans yet gets automatic detection of web, email, phone and map links. Text
     * that already has spans, such as parsed HTML, keeps its own. In both cases, email-pattern
     * links are added next, and every span is then rebuilt with the requested underline and
     * colour.
     */
    public static void linkify(final TextView aTextView, final boolean aUnderlineUrl,
                               final @ColorInt int aLinkColor) {
        SpannableString source = new SpannableString(aTextView.getText());
        URLSpan[] urlSpans = source.getSpans(0, source.length(), URLSpan.class);
        if (urlSpans.length == 0) {
            try {
                LinkifyCompat.addLinks(aTextView, Linkify.ALL);
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        // Returns the whole match unchanged, so each email link's URL becomes "mailto:" followed
        // by the matched text.
        Linkify.TransformFilter filter = (match, url) -> match.group();

        Pattern pattern = Pattern.compile(Strings.EMAIL_REGEX);
        LinkifyCompat.addLinks(aTextView, pattern, Strings.EMAIL_SCHEME, null, filter);

        // A fresh copy taken after both addLinks passes holds every span, so each one can be
        // removed and replaced.
        Spannable text = new SpannableString(aTextView.getText());
        urlSpans = text.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);

            String url = span.getURL();

            if (!pattern.matcher(url).find() || url.startsWith(Strings.EMAIL_SCHEME)) {
                text.setSpan(new UrlSpanBuilder(url)
                        .underline(aUnderlineUrl)
                        .linkColor(aLinkColor)
                        .build(), start, end, 0);
            }
        }
        aTextView.setText(text);
        // Without LinkMovementMethod, taps never reach the spans and the links cannot be clicked.
        aTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Does nothing if the layout has no error TextView yet. Otherwise it limits the error to one
     * line and applies the android:ellipsize value from R.style.error_appearance. The attribute's
     * enum runs none 0, start 1, middle 2, end 3, marquee 4, so "end" (3) maps to
     * TruncateAt.values()[2], which is END. 0, also the default when unset, leaves ellipsizing
     * off.
     */
    public static void setupErrorTextTruncation(Context aContext, final TextInputLayout aTextInputLayout) {
        TextView errorTextView = aTextInputLayout.findViewById(R.id.textinput_error);
        if (errorTextView != null) {
            errorTextView.setMaxLines(1);
            TypedArray typedArray = aContext.obtainStyledAttributes(R.style.error_appearance,
                    new int[]{
                            android.R.attr.ellipsize
                    });
            int ellipsize = typedArray.getInt(0, 0);
            // The value is read before recycle, because the TypedArray must not be used once
            // returned.
            typedArray.recycle();
            if (ellipsize > 0) {
                errorTextView.setEllipsize(TextUtils.TruncateAt.values()[ellipsize - 1]);
            }
        }
    }

    /**
     * Subtracts the view's on-screen origin and truncates toward zero. A touch at (300.7, 500) on
     * a view at (100, 200) gives (200, 300).
     */
    public static Point getRelativeTouchPosition(View aView, final float aTouchOnScreenX,
                                                 final float aTouchOnScreenY) {
        int[] positionOnScreen = new int[2];
        aView.getLocationOnScreen(positionOnScreen);
        float touchX = aTouchOnScreenX - positionOnScreen[0];
        float touchY = aTouchOnScreenY - positionOnScreen[1];

        return new Point((int) touchX, (int) touchY);
    }

    /**
     * A depth-first search in child index order. It returns the first non-ViewGroup view whose
     * global visible rect contains (aX, aY), so the point must be in global coordinates.
     * ViewGroups themselves are never returned, and an earlier sibling wins over a later one drawn
     * on top.
     */
    @Nullable
    public static View findViewAtPosition(View aParent, int aX, int aY) {
        if (aParent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) aParent;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                View foundView;
                foundView = findViewAtPosition(child, aX, aY);
                if (foundView != null) {
                    return foundView;
                }
            }
        } else {
            Rect location = new Rect();
            aParent.getGlobalVisibleRect(location);
            if (location.contains(aX, aY)) {
                return aParent;
            }
        }
        return null;
    }

    public static void clearGlideTarget(final ImageView aImageView) {
        // isAttachedToWindow exists only from KitKat, so there the image is cleared only while
        // attached. Older versions clear unconditionally. Exceptions are swallowed in both paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (aImageView.isAttachedToWindow()) {
                try {
                    Glide.with(aImageView)
                            .clear(aImageView);
                } catch (Exception e) {
                    // failures while clearing are ignored
                }
            }
        } else {
            try {
                Glide.with(aImageView)
                        .clear(aImageView);
            } catch (Exception e) {
                // failures while clearing are ignored
            }
        }
    }

    /**
     * Builds a picker but does not add it to any container. Its list is the filter choices, with
     * the placeholder first only for optional attributes. Tapping opens a list dialog over that
     * same list. Optional attributes also get a clear action that selects index 0, which is the
     * placeholder when getAvailableValues inserted one.
     */
    public static PickerComponent<StringValue> spawnSingleChoice(Activity aContext, final AdAttributeDescription
            aAttributeDescription) {
        final PickerComponent<StringValue> component = new PickerComponent<>(aContext, null);
        String fieldName = aAttributeDescription.getVerboseName();
        component.setHint(fieldName);
        component.setKey(aAttributeDescription.getName());
        final List<StringValue> finalAvailableValues;
        finalAvailableValues = getAvailableValues(aAttributeDescription, aAttributeDescription.getFilterChoices(),
                false, StringValue.PLACE_HOLDER_VALUE);
        component.setActionListener(() -> {
            AlertDialogFactory.createListDialog(aContext, fieldName, finalAvailableValues,
                    (dialog, which) -> {
                        // which indexes the same list instance shown in the dialog, so the
                        // placeholder offset is already included.
                        StringValue newValue = finalAvailableValues.get(which);
                        component.setValue(newValue);
                    });
        });
        component.setRequired(aAttributeDescription.isRequired());
        if (!aAttributeDescription.isRequired()) {
            component.setOnClearActionListener(
                    () -> component.setValue(finalAvailableValues.get(0))
            );
        }
        component.requestLayout();
        component.invalidate();
        return component;
    }

    /**
     * The empty MultiChoice must be set before any tap, because showMultiChoiceDialog reads the
     * current value's key set as the preselection. Unlike the single-choice picker, this one adds
     * itself to aAttributesContainer.
     */
    public static PickerComponent<MultiChoice> spawnMultipleChoice(final Activity aActivity,
                                                                   final LinearLayout
                                                                           aAttributesContainer, final
                                                                   AdAttributeDescription aAttributeDescription) {
        final PickerComponent<MultiChoice> component = new PickerComponent<>(aActivity, null);
        component.setHint(aAttributeDescription.getVerboseName());
        component.setKey(aAttributeDescription.getName());
        component.setActionListener(() -> {
            Views.showMultiChoiceDialog(aActivity, aAttributesContainer, component,
                    aAttributeDescription);
        });
        component.setRequired(aAttributeDescription.isRequired());
        MultiChoice multiChoice = new MultiChoice();
        component.setValue(multiChoice);
        aAttributesContainer.addView(component);
        component.invalidate();
        component.requestLayout();
        return component;
    }

    /**
     * INTEGER and FLOAT inputs are capped at 10 characters, and FLOAT also allows a decimal point.
     * STRING has no length cap. Any other value type keeps the EditTextComponent defaults.
     * IME_ACTION_NEXT moves focus to the next field.
     */
    public static EditTextComponent spawnEditTextView(final Activity aActivity, final AdAttributeDescription
            aAttributeDescription) {
        final EditTextComponent component = new EditTextComponent(aActivity, null);
        component.setHint(aAttributeDescription.getVerboseName());
        component.setKey(aAttributeDescription.getName());
        component.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        switch (aAttributeDescription.getValueType()) {
            case INTEGER:
                component.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                component.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case FLOAT:
                component.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                component.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case STRING:
                component.setRawInputType(InputType.TYPE_CLASS_TEXT);
                break;
            default:
                break;
        }
        // Clearing stores null rather than an empty string.
        component.setOnClearActionListener(() -> component.setValue(null));
        return component;
    }

    /**
     * Same input configuration as spawnEditTextView, but no clear action is installed.
     */
    public static StatelyEditText spawnStatelyEditTextView(final Activity aActivity, final AdAttributeDescription
            aAttributeDescription) {
        final StatelyEditText component = new StatelyEditText(aActivity);
        component.setHint(aAttributeDescription.getVerboseName());
        component.setKey(aAttributeDescription.getName());
        component.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        switch (aAttributeDescription.getValueType()) {
            case INTEGER:
                component.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                component.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case FLOAT:
                component.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                component.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case STRING:
                component.setRawInputType(InputType.TYPE_CLASS_TEXT);
                break;
            default:
                break;
        }
        return component;
    }

    /**
     * Choices keep the map's iteration order. The placeholder goes to index 0 only when isAny is
     * set or the attribute is optional, and only if the placeholder has a non-empty value. For a
     * required attribute with isAny false, the result is just the choices.
     */
    public static List<StringValue> getAvailableValues(
            AdAttributeDescription aAttributeDescription,
            final Map<String, String> aFilterChoices,
            boolean isAny, final StringValue
            aPlaceHolderValue) {
        List<StringValue> finalAvailableValues = new ArrayList<>();
        for (Map.Entry<String, String> entry : aFilterChoices.entrySet()) {
            StringValue v = new StringValue(entry.getKey(), entry.getValue());
            finalAvailableValues.add(v);
        }
        if (isAny || !aAttributeDescription.isRequired()) {
            if (aPlaceHolderValue != null && !TextUtils.isEmpty(aPlaceHolderValue.getValue())) {
                finalAvailableValues.add(0, aPlaceHolderValue);
            }
        }
        return finalAvailableValues;
    }

    public static List<StringValue> getAvailableValues(
            AdAttributeDescription aAttributeDescription,
            final Map<String, String> aFilterChoices) {
        // A null placeholder means no placeholder entry is ever inserted.
        return getAvailableValues(aAttributeDescription, aFilterChoices, false, null);
    }

    private static void showMultiChoiceDialog(final Activity aActivity,
                                              final LinearLayout aAttributesContainer,
                                              final PickerComponent<MultiChoice> aPickerComponent,
                                              final AdAttributeDescription aAttributeDescription) {
        // On confirm, a new MultiChoice holding only the selected pairs replaces the old value, so
        // entries that were unticked disappear. Clearing its map first makes sure nothing but the
        // dialog's selection is kept.
        AlertDialogFactory.createMultipleChoiceDialog(aPickerComponent.getValue().getValue().keySet(),
                aActivity, aAttributesContainer, aAttributeDescription, selectedIndices -> {
                    MultiChoice multiChoice = new MultiChoice();
                    Map<String, String> map = multiChoice.getValue();
                    map.clear();
                    for (AlertDialogFactory.StringPair pair : selectedIndices) {
                        map.put(pair.mKey, pair.mValue);
                    }
                    aPickerComponent.setValue(multiChoice);
                });
    }

    /**
     * A key that is not among the filter choices yields the shared placeholder value instead of
     * null.
     */
    public static StringValue getAvailableValuesByKey(AdAttributeDescription aAttributeDescription,
                                                      final String aKey) {
        final Map<String, String> filterChoices = aAttributeDescription.getFilterChoices();
        if (filterChoices.containsKey(aKey)) {
            return new StringValue(aKey, filterChoices.get(aKey));
        }
        return StringValue.PLACE_HOLDER_VALUE;
    }

    /**
     * Looks the key up at the top level of the error JSON. When the key is absent, null is passed
     * to setError. Returns true only for non-empty error text.
     */
    @Deprecated
    public static boolean checkCreateAdErrors(JSONObject aErrorJsonObject, final String aErrorKey,
                                              final PickerComponent aPickerComponent) {
        final String errorString = createAdErrorString(aErrorKey, aErrorJsonObject);
        aPickerComponent.setError(errorString);
        return !TextUtils.isEmpty(errorString);
    }

    public static boolean checkCreateAdErrors(JSONObject aErrorJsonObject, final String aErrorKey,
                                              final StatelyPicker aPickerComponent) {
        final String errorString = createAdErrorString(aErrorKey, aErrorJsonObject);
        aPickerComponent.setError(errorString);
        return !TextUtils.isEmpty(errorString);
    }

    @Deprecated
    public static boolean checkCreateAdErrors(JSONObject aErrorJsonObject, final String aErrorKey,
                                              final EditTextComponent aComponent) {
        final String errorString = createAdErrorString(aErrorKey, aErrorJsonObject);
        aComponent.setError(errorString);
        return !TextUtils.isEmpty(errorString);
    }

    public static boolean checkCreateAdErrors(JSONObject aErrorJsonObject, final String aErrorKey,
                                              final StatelyEditText aComponent) {
        final String errorString = createAdErrorString(aErrorKey, aErrorJsonObject);
        aComponent.setError(errorString);
        return !TextUtils.isEmpty(errorString);
    }

    /**
     * Joins the array items with newlines and no trailing newline, so ["Too short","Required"]
     * gives "Too short\nRequired". A missing key, or a value that is not an array, gives null. An
     * empty array gives "", which the check methods treat as no error.
     */
    @Nullable
    private static String createAdErrorString(final String aErrorKey, final JSONObject aErrorJsonObject) {
        final StringBuilder builder = new StringBuilder();
        if (aErrorJsonObject.has(aErrorKey)) {
            try {
                final JSONArray array = aErrorJsonObject.getJSONArray(aErrorKey);
                for (int i = 0; i < array.length(); i++) {
                    String errorText = array.getString(i);
                    builder.append(errorText);
                    builder.append(i != array.length() - 1 ? "\n" : "");
                }
                return builder.toString();
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
        return null;
    }

    public static boolean checkValidateErrors(JSONObject error, final String key,
                                              final EditTextComponent component) {
        String errorString = getValidateErrorString(key, error);
        component.setError(errorString);
        return !TextUtils.isEmpty(errorString);
    }

    public static boolean checkValidateErrors(JSONObject error, final String key,
                                              final StatelyEditText component) {
        String errorString = getValidateErrorString(key, error);
        component.setError(errorString);
        return !TextUtils.isEmpty(errorString);
    }

    /**
     * Same joining as createAdErrorString, but under a nested "errors" object:
     * {"errors":{"price":["Too low"]}} with key "price" gives "Too low". A missing "errors" object
     * or key gives null.
     */
    @Nullable
    public static String getValidateErrorString(final String aErrorKey, final JSONObject aErrorJsonObject) {
        final StringBuilder builder = new StringBuilder();
        if (aErrorJsonObject.has("errors")) {
            try {
                JSONObject errors = aErrorJsonObject.getJSONObject("errors");
                if (errors.has(aErrorKey)) {
                    final JSONArray array = errors.getJSONArray(aErrorKey);
                    for (int i = 0; i < array.length(); i++) {
                        String errorText = array.getString(i);
                        builder.append(errorText);
                        builder.append(i != array.length() - 1 ? "\n" : "");
                    }
                    return builder.toString();
                }
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
        return null;
    }

    /**
     * Uses whichever key keys() yields first and ignores the rest. Returns null for an empty
     * object or for a first value that is not an array.
     */
    @Nullable
    public static String getFirstErrorString(final JSONObject anErrorJsonObject) {
        final StringBuilder builder = new StringBuilder();
        if (anErrorJsonObject.keys().hasNext()) {
            String key = anErrorJsonObject.keys().next();
            try {
                final JSONArray array = anErrorJsonObject.getJSONArray(key);
                for (int i = 0; i < array.length(); i++) {
                    String errorText = array.getString(i);
                    builder.append(errorText);
                    builder.append(i != array.length() - 1 ? "\n" : "");
                }
                return builder.toString();
            } catch (JSONException e) {
                Timber.d(e);
            }
        }
        return null;
    }

    /**
     * Single choices become their caption from the filter choices, or the placeholder's value if
     * the key is unknown. Multiple choices are stored as a JSON array string of keys. Every other
     * value type returns the raw stored string.
     */
    public static String retrieveAttributeValue(Map<String, String> aAttributesMap,
                                                final String aKey,
                                                final AdAttributeDescription aAttributeDescription) {
        String attrValue;
        switch (aAttributeDescription.getValueType()) {
            case SINGLE_CHOICE:
            case SINGLE_INTEGER_CHOICE:
                StringValue value = getAvailableValuesByKey(aAttributeDescription, aAttributesMap.get(aKey));
                attrValue = value.getValue();
                break;
            case MULTIPLE_CHOICE:
            case MULTIPLE_INTEGER_CHOICE:
                MultiChoice multiChoice = new MultiChoice();
                Map<String, String> choices = aAttributeDescription.getFilterChoices();
                try {
                    String data = aAttributesMap.get(aKey);
                    if (TextUtils.isEmpty(data)) {
                        attrValue = multiChoice.getCaption(Application.getInstance());
                        break;
                    }
                    // For "[1,3]" with choices {"1":"Red","3":"Blue"}, String.valueOf turns each
                    // number into "1" and "3". Both are found and added, and the caption is built
                    // from them. Keys with no non-empty caption are skipped.
                    JSONArray rawArray = new JSONArray(data);
                    for (int i = 0; i < rawArray.length(); i++) {
                        Object rawValue = rawArray.get(i);
                        String key = String.valueOf(rawValue);
                        String newValue = choices.get(key);
                        if (!TextUtils.isEmpty(newValue)) {
                            multiChoice.getValue().put(key, newValue);
                        }
                    }
                    attrValue = multiChoice.getCaption(Application.getInstance());
                    break;
                } catch (JSONException e) {
                    Timber.d(e, "Attributes json array error");
                }
            default:
                attrValue = aAttributesMap.get(aKey);
        }
        return attrValue;
    }
}
