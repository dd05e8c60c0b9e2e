/*
 * The contact and location step of the ad form. It inflates its layout, looks up its child widgets
 * and sends user actions to one IMapContactChangeListener. These actions are city and geopoint
 * picks, clearing the geopoint, name and email edits, the phone and WhatsApp pickers, the
 * contact-mode radio buttons and the final button. The bind methods fill a CityEditableItem and a
 * GeoPoint held here, and the pickers display them. setCallback must run before the city picker or
 * the final button is tapped, because those two handlers call the listener directly.
 * bindSwitcherBlock and bindWhatsAppBlock detach listeners before setting checked state, so
 * binding from code is not reported back as a user choice.
 */
package tj.somon.somontj.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.HashMultimap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.model.Author;
import tj.somon.somontj.model.PhoneType;
import tj.somon.somontj.model.advert.CityEditableItem;
import tj.somon.somontj.model.advert.StringValue;
import tj.somon.somontj.presentation.createadvert.finalstep.MapContactPageInfo;
import tj.somon.somontj.ui.geopoint.GeoPoint;
import tj.somon.somontj.utils.Strings;
import tj.somon.somontj.utils.Views;
import tj.somon.somontj.view.text.StatelyEditText;
import tj.somon.somontj.view.text.StatelyPicker;
import tj.somon.somontj.view.util.BaseAdView;

@SuppressWarnings("WeakerAccess")
public class AdMapContactView extends BaseAdView {

    StatelyPicker<CityEditableItem> pickerCity;

    StatelyPicker<GeoPoint> pickerGeoCoder;

    StatelyEditText etUserName;

    StatelyEditText etEmail;

    StatelyPicker<StringValue> pickerPhone;

    TextView tvInfo;

    RadioButton buttonOnlyEmail;

    RadioButton buttonPhoneEmail;

    RadioButton buttonPhoneChat;

    RadioButton buttonOnlyPhone;

    RadioButton buttonOnlyChat;

    StatelyPicker<StringValue> pickerWhatsApp;

    View containerMessenger;

    CheckBox cbWhatsapp;

    /**
     * Cities-with-districts selection set by bindDistricts and shown in pickerCity. Its multimap
     * is handed to the listener on city and geocoder taps.
     */
    private CityEditableItem cityEditableItem = new CityEditableItem();
    /**
     * A single GeoPoint instance reused for the whole life of the view. bindGeoData and the clear
     * handler change it in place and then pass it to the picker again. The same reference is given
     * to geoCoderClicked.
     */
    private GeoPoint geoPoint = new GeoPoint();
    /**
     * Stays null until setCallback. Most handlers check it and drop the event when it is null.
     */
    private IMapContactChangeListener callback;

    /**
     * Host contract for this view. The radio-button callbacks fire only when a button becomes
     * checked, not when it is unchecked.
     */
    public interface IMapContactChangeListener {
        void cityClicked(HashMultimap<Integer, Integer> districts);

        void geoCoderClicked(GeoPoint geoPoint, HashMultimap<Integer, Integer> regionCityIds);

        void geoPointCleared();

        void nameChanged(String name);

        void emailChanged(String email);

        void phoneClicked();

        void whatsAppSelected(boolean isSelected);

        void phoneAndEmailSelected();

        void onlyEmailSelected();

        void phoneAndChatSelected();

        void onlyPhoneSelected();

        void onlyChatSelected();

        void btnFinalActionClicked();
    }

    public AdMapContactView(Context context) {
        super(context);
        init();
    }

    public AdMapContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdMapContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors. The layout must be inflated before initWidget, or the
     * findViewById lookups would find nothing.
     */
    private void init() {
        inflate(getContext(), R.layout.ad_map_contact_view, this);
        initWidget(this);

        Strings.linkify(getContext(), tvInfo, R.string.bottomText1);

        // No null check here, so a tap before setCallback would throw NullPointerException.
        pickerCity.setActionListener(() -> callback.cityClicked(cityEditableItem.getCitiesWithDistricts()));

        pickerGeoCoder.setActionListener(() -> {
            if (callback != null) {
                callback.geoCoderClicked(geoPoint, cityEditableItem.getCitiesWithDistricts());
            }
        });

        // Clearing resets the shared geoPoint in place and sets it on the picker again so the
        // picker shows the empty value. Only then is the host notified.
        pickerGeoCoder.setOnClearActionListener(() -> {
            geoPoint.clear();
            pickerGeoCoder.setValue(geoPoint);
            if (callback != null) {
                callback.geoPointCleared();
            }
        });

        pickerGeoCoder.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        pickerGeoCoder.setRawInputType(InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE);

        etUserName.setAfterTextChangeListener(s -> {
            if (callback != null) {
                callback.nameChanged(s);
            }
        });

        etUserName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        etUserName.setRawInputType(InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE);
        etUserName.setImeOptions(EditorInfo.IME_ACTION_DONE);

        etEmail.setAfterTextChangeListener(s -> {
            if (callback != null) {
                callback.emailChanged(s);
            }
        });
        etEmail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        etEmail.setImeOptions(EditorInfo.IME_ACTION_DONE);

        pickerPhone.setActionListener(() -> {
            if (callback != null) {
                callback.phoneClicked();
            }
        });

        pickerWhatsApp.setActionListener(() -> {
            if (callback != null) {
                callback.whatsAppSelected(false);
            }
        });
    }

    /**
     * Looks up each child widget by id. A field stays null if the inflated layout lacks its id.
     */
    private void initWidget(View view) {
        pickerCity = view.findViewById(R.id.pickerCity);
        pickerGeoCoder = view.findViewById(R.id.pickerGeoCoder);
        etUserName = view.findViewById(R.id.etUser);
        etEmail = view.findViewById(R.id.etEmail);
        pickerPhone = view.findViewById(R.id.pickerPhone);
        tvInfo = view.findViewById(R.id.tvInfo);
        buttonOnlyEmail = view.findViewById(R.id.buttonOnlyEmail);
        buttonPhoneEmail = view.findViewById(R.id.buttonPhoneEmail);
        buttonPhoneChat = view.findViewById(R.id.buttonPhoneChat);
        buttonOnlyPhone = view.findViewById(R.id.buttonOnlyPhone);
        buttonOnlyChat = view.findViewById(R.id.buttonOnlyChat);
        pickerWhatsApp = view.findViewById(R.id.pickerWhatsApp);
        containerMessenger = view.findViewById(R.id.groupMessenger);
        cbWhatsapp = view.findViewById(R.id.cbWhatsapp);

        // This id comes from com.syverix.pin.R, not the app's own R.
        view.findViewById(com.syverix.pin.R.id.btnNextAction)
                .setOnClickListener(v -> {
                    // Calls the callback without a null check, so setCallback is required before
                    // this button can be used.
                    callback.btnFinalActionClicked();
                });
    }

    /**
     * Replaces any earlier listener. Passing null makes the null-checking handlers ignore events.
     */
    public void setCallback(IMapContactChangeListener callback) {
        this.callback = callback;
    }

    /**
     * Picks which radio buttons show and which one is checked from the page flags. Old listeners
     * are removed first, so the setChecked calls below do not report a choice the user never made.
     */
    public void bindSwitcherBlock(MapContactPageInfo pageInfo) {
        clearRadioButtonsListener();

        setRadioButtonsVisibility(pageInfo.isJobStep(), pageInfo.isCanPhoneHide());
        if (pageInfo.isJobStep()) {
            // Job step: enablePhoneSwitcher true checks "only email", and false checks "phone and
            // email".
            buttonPhoneEmail.setChecked(!pageInfo.getEnablePhoneSwitcher());
            buttonPhoneEmail.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked && callback != null) {
                    callback.phoneAndEmailSelected();
                }
            });

            buttonOnlyEmail.setChecked(pageInfo.getEnablePhoneSwitcher());
            buttonOnlyEmail.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked && callback != null) {
                    callback.onlyEmailSelected();
                }
            });
        } else {
            // Non-job step: phone=false, chat=false checks phone-and-chat. phone=false, chat=true
            // checks only-phone. phone=true, chat=false checks only-chat. phone=true, chat=true
            // checks none of the three.
            buttonPhoneChat.setChecked(!pageInfo.getEnablePhoneSwitcher() && !pageInfo.getEnableChatSwitcher());
            buttonPhoneChat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked && callback != null) {
                    callback.phoneAndChatSelected();
                }
            });

            buttonOnlyPhone.setChecked(!pageInfo.getEnablePhoneSwitcher() && pageInfo.getEnableChatSwitcher());
            buttonOnlyPhone.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked && callback != null) {
                    callback.onlyPhoneSelected();
                }
            });

            buttonOnlyChat.setChecked(pageInfo.getEnablePhoneSwitcher() && !pageInfo.getEnableChatSwitcher());
            buttonOnlyChat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked && callback != null) {
                    callback.onlyChatSelected();
                }
            });
        }
    }

    /**
     * Does nothing on a job step. For a business account it shows the WhatsApp picker with the
     * stored number and hides the checkbox group. Otherwise it shows the checkbox, checked when a
     * WhatsApp number is present.
     */
    public void bindWhatsAppBlock(MapContactPageInfo pageInfo) {
        if (pageInfo.isJobStep()) return;

        containerMessenger.setVisibility(pageInfo.isBusinessAccount() ? View.GONE : View.VISIBLE);
        pickerWhatsApp.setVisibility(pageInfo.isBusinessAccount() ? View.VISIBLE : View.GONE);
        if (pageInfo.isBusinessAccount()) {
            pickerWhatsApp.setValue(new StringValue(pageInfo.getWhatsAppPhone()));
        } else {
            // Detaching before setChecked keeps the bound state from being reported as a user
            // toggle.
            cbWhatsapp.setOnCheckedChangeListener(null);
            // getWhatsAppPhone must not be null here. An empty string leaves the box unchecked.
            cbWhatsapp.setChecked(!pageInfo.getWhatsAppPhone().isEmpty());
            cbWhatsapp.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (callback != null) {
                    callback.whatsAppSelected(isChecked);
                }
            });
        }
    }

    private void clearRadioButtonsListener() {
        buttonPhoneChat.setOnCheckedChangeListener(null);
        buttonOnlyPhone.setOnCheckedChangeListener(null);
        buttonOnlyChat.setOnCheckedChangeListener(null);

        buttonOnlyEmail.setOnCheckedChangeListener(null);
        buttonPhoneEmail.setOnCheckedChangeListener(null);
    }

    /**
     * Job step shows only the two email options. Otherwise the phone-and-chat and only-phone
     * options show, and only-chat shows only when isCanPhoneHide is true.
     */
    private void setRadioButtonsVisibility(boolean isJobStep, boolean isCanPhoneHide) {
        buttonPhoneChat.setVisibility(isJobStep ? GONE : VISIBLE);
        buttonOnlyPhone.setVisibility(isJobStep ? GONE : VISIBLE);
        buttonOnlyChat.setVisibility(isJobStep || !isCanPhoneHide ? GONE : VISIBLE);

        buttonOnlyEmail.setVisibility(isJobStep ? VISIBLE : GONE);
        buttonPhoneEmail.setVisibility(!isJobStep ? GONE : VISIBLE);
    }

    /**
     * Takes a raw multimap and shows the geocoder picker, which is revealed here.
     */
    public void bindDistricts(HashMultimap districts) {
        cityEditableItem.setCitiesWithDistricts(districts);
        pickerCity.setValue(cityEditableItem);
        pickerGeoCoder.setVisibility(VISIBLE);
    }

    /**
     * Changes the shared geoPoint rather than replacing it, so the reference given to the listener
     * earlier sees the new title and coordinates.
     */
    public void bindGeoData(String title, LatLng latLng) {
        geoPoint.setTitle(title);
        geoPoint.setLatLng(latLng);
        pickerGeoCoder.setValue(geoPoint);
    }

    /**
     * Uses the non-short-circuit |= so every field is checked and marked, even after an earlier
     * error. Email is checked both at the top level and under "user".
     */
    @Override
    public boolean checkErrors(JSONObject jsonObject) {
        boolean hasError = false;

        hasError |= Views.checkCreateAdErrors(jsonObject, "city", pickerCity);
        hasError |= Views.checkCreateAdErrors(jsonObject, "geometry", pickerGeoCoder);
        hasError |= Views.checkCreateAdErrors(jsonObject, "email", etEmail);

        // isNull is true for a missing key or a JSON null. If "user" is present but not an object,
        // getJSONObject throws, and the exception is logged while the results so far are kept.
        if (!jsonObject.isNull("user")) {
            try {
                JSONObject childObject = jsonObject.getJSONObject("user");
                hasError |= Views.checkCreateAdErrors(childObject, "email", etEmail);
                hasError |= Views.checkCreateAdErrors(childObject, "name", etUserName);
            } catch (JSONException e) {
                Timber.e(e);
            }
        }

        return hasError;
    }

    /**
     * getName must not be null. An empty name is replaced with the R.string.name resource text.
     */
    public void bindAuthor(Author author) {
        bindPhone(author.getPhone(), PhoneType.PHONE);
        etEmail.setValue(author.getEmail());

        String name = author.getName();
        etUserName.setValue(name.isEmpty() ? getResources().getString(R.string.name) : name);
    }

    /**
     * Phone types other than PHONE and WHATSAPP fall through the switch and change nothing.
     */
    public void bindPhone(String phone, PhoneType phoneType) {
        switch (phoneType) {
            case PHONE:
                pickerPhone.setValue(new StringValue(phone));
                break;
            case WHATSAPP:
                pickerWhatsApp.setValue(new StringValue(phone));
                break;
        }
    }

    public void showEmptyEmailError(String error) {
        etEmail.setError(error);
    }
}
