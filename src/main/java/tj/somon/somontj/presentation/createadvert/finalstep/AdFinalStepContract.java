/*
 * Defines the two sides of the final ad-creation step. View holds the calls that render components
 * (description, links, price, delivery, choose lists, map and contacts, edit fields, photos,
 * video, floor plan) or open other screens. Presenter holds the calls the screen makes for text
 * edits, toggles, selections and taps, and for results from other screens such as districts and
 * geocoded addresses. Those results come back to the screen through bindDistricts and bindGeoData.
 */
package tj.somon.somontj.presentation.createadvert.finalstep;

import android.content.res.Resources;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.HashMultimap;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import tj.somon.somontj.model.AdAttributeDescription;
import tj.somon.somontj.model.AdImage;
import tj.somon.somontj.model.Coordinates;
import tj.somon.somontj.model.PhoneType;
import tj.somon.somontj.model.advert.AdEditPhotoItem;
import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.model.advert.CloudinaryVideo;
import tj.somon.somontj.model.advert.FeatureMultipleChooseItem;
import tj.somon.somontj.model.advert.FeatureSingleChooseItem;
import tj.somon.somontj.model.advert.FieldKey;
import tj.somon.somontj.model.advert.Price;
import tj.somon.somontj.model.advert.ScreenMode;
import tj.somon.somontj.model.advert.StringValue;
import tj.somon.somontj.presentation.createadvert.base.IAdBasePresenter;
import tj.somon.somontj.presentation.createadvert.base.IBaseAdView;
import tj.somon.somontj.ui.geopoint.GeoPoint;

public interface AdFinalStepContract {

    /**
     * Rendering side: the add methods each take the data for one component, clearComponents drops
     * them, and the open methods take the category id, advert id and AdType that the target screen
     * needs.
     */
    interface View extends IBaseAdView {

        void addDescriptionComponent(String description);

        void addReferenceLinkComponent(String itemLink, String vinNumber, boolean isEdit);

        void addVirtualTourComponent(String virtualTourLink);

        void addPriceComponent(Price price, boolean isEdit);

        void addDeliveryComponent(boolean isDeliveryExist);

        void addActiveSingleChooseList(AdAttributeDescription singleChooseAttribute, List<FeatureSingleChooseItem> items);

        void fillMultipleChooseList(AdAttributeDescription multipleChooseAttribute, List<FeatureMultipleChooseItem> items);

        void addMapContactComponent(MapContactPageInfo pageInfo);

        void bindPhone(String phoneFormatted, PhoneType phoneType);

        /**
         * Two overloads: this one takes the title as text and the next takes it as a string
         * resource id. Both pair a display value with the FieldKey that identifies the edited
         * field.
         */
        void addEditComponent(String editFieldText, String displayText, FieldKey fieldKey);

        void addEditComponent(final int resTitle, String displayText, FieldKey fieldKey);

        void addEditPhotoComponent(FieldKey fieldKey, List<AdEditPhotoItem> adEditPhotoItems);

        void addFeatureActiveComponent(AdAttributeDescription adAttributeDescription, String title, boolean baseCharacteristic);

        void addFeatureEditComponent(String featureId, String title, FieldKey fieldKey, String value);

        void addTitleDescriptionComponent(String pageTitle, int componentResId, String value, boolean editMode);

        void clearComponents();

        void openCategoryScreen(int categoryId, int advertId, AdType adType, boolean isEdit);

        /**
         * Both validate methods receive a raw JSONObject response body. This one also gets the
         * current ScreenMode; the next gets a map from string keys to attribute descriptions.
         */
        void validateErrors(JSONObject responseBody, ScreenMode screenMode);

        void validateFeatureErrors(JSONObject responseBody, Map<String, AdAttributeDescription> featuresMap);

        /**
         * Districts travel as a HashMultimap, so one integer key can map to several integer values
         * with no duplicate pairs. The same type enters through Presenter.onDistrictsRetrieved and
         * onGeoCoderClicked.
         */
        void bindDistricts(HashMultimap<Integer, Integer> districts);

        void bindGeoData(String address, LatLng latLng);

        void openGeoCoderScreen(GeoPoint defaultPoint, Coordinates coordinates);

        void openScreenInEditMode(int keyCategoryId, AdType adType, FieldKey attributeType);

        void addVideoComponent(FieldKey field, CloudinaryVideo cloudinaryVideo);

        void openSuccessScreen(int advertId);

        void addFloorPlanComponent(FieldKey field, AdImage image);

        void showNextActionButton(boolean isShowButton);

        void addEditDeliveryComponent(boolean isDeliverySwitcherVisible);

        void showChoosePhonesDialog(String[] phones, PhoneType phoneType);

        void saveCurrentMode(ScreenMode screenMode, int advertId);

        void disableActivePrice(boolean setVisible);

        void showEmptyEmailError(String emailText);
    }

    /**
     * Input side: methods here carry user edits, toggles, selections and taps from the screen,
     * plus results returned from other screens.
     */
    interface Presenter extends IAdBasePresenter {

        void onPhoneClicked();

        void initialize();

        void onDeliverySwitcherChanged(boolean isChecked);

        void onDistrictsRetrieved(HashMultimap<Integer, Integer> districts);

        void onGeoDataRetrieved(String address, LatLng location);

        void onPhoneSelected(String phoneText, PhoneType phoneType);

        void setScreenMode(ScreenMode screenMode);

        void onSingleChooseItemSelected(String attributeName, StringValue stringValue);

        void onEditFieldClicked(FieldKey attributeType);

        void onMultiChooseItemSelected(String parentName, StringValue stringValue, boolean hasWarehouse);

        void setFeatureIndex(int position);

        void onBtnFinalActionClicked();

        void onEditFeatureFieldClicked(FieldKey attributeType, String fieldId, boolean isEdit);

        /**
         * Takes Android Resources together with the current GeoPoint and district multimap, while
         * the View's openGeoCoderScreen takes a GeoPoint and Coordinates.
         */
        void onGeoCoderClicked(Resources resources, GeoPoint point, HashMultimap<Integer, Integer> districts);

        void onWhatsAppSelected(boolean isWhatsAppEnable);

        /**
         * The five contact-mode choices are separate calls with no arguments, unlike
         * onWhatsAppSelected, which carries a flag.
         */
        void onlyChatSelected();

        void onlyPhoneSelected();

        void phoneAndChatSelected();

        void phoneAndEmailSelected();

        void onlyEmailSelected();

        void onEditTextComponentTextChanged(String text, String title);

        /**
         * The free-price toggle also receives the display currency string, while the swap and
         * negotiable toggles receive only the checked state.
         */
        void onFreePriceCheckedChanged(boolean isChecked, String displayCurrency);

        void onSwapPriceCheckedChanged(boolean isChecked);

        void onNegotiablePriceCheckedChanged(boolean isChecked);

        void onTitleChanged(String title);

        void onDescriptionChanged(String description);

        void onItemLinkChanged(String itemLink);

        void onUserNameChanged(String userName);

        void onEmailChanged(String email);

        void onReferenceNumberChanged(String phoneNumber);

        void onPriceChanged(String price);

        void onVirtualTourLinkChanged(String virtualTourLink);

        void geoPointClearClicked();

        /**
         * Presenter-side counterpart of the View's validateErrors, taking only the JSON body and
         * no ScreenMode.
         */
        void validateErrors(JSONObject responseBody);
    }
}
