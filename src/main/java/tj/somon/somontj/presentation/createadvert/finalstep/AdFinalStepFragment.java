/*
 * Drives the last step of creating or editing an ad, where the presenter decides what to show and
 * this fragment builds the matching views. Summary rows for fields that are already filled go into
 * llEditComponents in the order the presenter adds them, and a single input component for the
 * field being answered goes into llActiveComponent. Every user change is forwarded to the
 * presenter. Validation errors come back through checkErrors and validateErrors, and only an
 * error-free result lets the presenter move on. Place and map pickers are started for a result,
 * and their answers reach the presenter through onActivityResult. The setup order matters: inject,
 * pass the arguments, attach, then restore the saved mode, clear the containers and initialize
 * once the view exists.
 */
package tj.somon.somontj.presentation.createadvert.finalstep;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.cloudinary.android.MediaManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.HashMultimap;
import com.syverix.pin.R;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.Screen;

import tj.somon.somontj.AlertDialogFactory;
import tj.somon.somontj.Application;
import tj.somon.somontj.BuildConfig;
import tj.somon.somontj.Screens;
import tj.somon.somontj.extension.CommonExtensionsKt;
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
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment;
import tj.somon.somontj.presentation.pay.PublishAdvertActivity;
import tj.somon.somontj.presentation.pay.PublishScreenOpenSource;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.ui.city.ChoosePlaceActivity;
import tj.somon.somontj.ui.geopoint.GeoPoint;
import tj.somon.somontj.ui.geopoint.GeoPointMapActivity;
import tj.somon.somontj.ui.personal.detail.PersonalAdvertActivity;
import tj.somon.somontj.utils.AppSettings;
import tj.somon.somontj.utils.Views;
import tj.somon.somontj.view.AdDeliveryView;
import tj.somon.somontj.view.AdDescriptionView;
import tj.somon.somontj.view.AdEditComponent;
import tj.somon.somontj.view.AdEditMediaContentComponent;
import tj.somon.somontj.view.AdEditPhotoComponent;
import tj.somon.somontj.view.AdListSelectionView;
import tj.somon.somontj.view.AdMapContactView;
import tj.somon.somontj.view.AdPriceView;
import tj.somon.somontj.view.AdReferenceLinkView;
import tj.somon.somontj.view.AdTitleDescriptionView;
import tj.somon.somontj.view.AdVirtualTourView;
import tj.somon.somontj.view.Editable;
import tj.somon.somontj.view.text.StatelyEditText;
import tj.somon.somontj.view.util.BaseAdView;

import vigo.sdk.FeedbackOptions;
import vigo.sdk.VigoSession;
import vigo.sdk.scenarios.LocationScenario;
import vigo.sdk.scenarios.PerceptionScenario;

@SuppressLint("NonConstantResourceId")
public class AdFinalStepFragment extends BaseAdFragment implements AdFinalStepContract.View {

    /**
     * Request codes that onActivityResult uses to tell the place chooser's result from the map
     * picker's result, so the two values must stay different.
     */
    private static final int CHOOSE_PLACES_REQUEST_CODE = 464;
    private static final int GEO_POINT_REQUEST_CODE = 898;

    /**
     * Stays null until onCreate runs the injection, so nothing may use it before then.
     */
    @Inject
    AdFinalStepContract.Presenter presenter;
    @Inject
    Router router;

    /**
     * Holds the input for the field being answered. addActiveComponent empties it before adding,
     * so it normally has one child, and several methods act on its last child only.
     */
    @BindView(tj.somon.somontj.R.id.llActiveComponent)
    LinearLayout llActiveComponent;
    /**
     * Summary rows are appended here in the order the presenter asks for them.
     * handleEditComponentEditClick relies on that order to hide the clicked row and everything
     * after it.
     */
    @BindView(tj.somon.somontj.R.id.llEditComponents)
    LinearLayout llEditComponents;
    /**
     * Its top edge is treated as the upper edge of the keyboard area in scrollToField, and it is
     * disabled while loading is shown.
     */
    @BindView(R.id.btnNextAction)
    Button btnNextAction;
    @BindView(tj.somon.somontj.R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Obtained when the fragment object is constructed and used only by addVideoComponent to build
     * the video preview.
     */
    private final MediaManager mediaManager = MediaManager.get();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The injection has to come first because the presenter field is null until it runs. The
        // arguments are then handed over before onAttach, so the presenter is attached with its
        // arguments already in place.
        super.onCreate(savedInstanceState);
        getAdComponent(this).inject(this);
        transitArgumentToPresenter(presenter);
        presenter.onAttach();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(tj.somon.somontj.R.string.postAd);
    }

    @Override
    public int getLayoutRes() {
        return tj.somon.somontj.R.layout.fragment_ad_feature;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The saved mode and feature index are restored before initialize so the presenter
        // rebuilds the right step. The containers are emptied first so the components it adds do
        // not stack on leftovers.
        super.onViewCreated(view, savedInstanceState);
        restoreScreenMode();
        clearComponents();
        presenter.initialize();
    }

    @Override
    public void onResume() {
        // The layout listener registered here is removed again in onPause, so exactly one listener
        // exists while the fragment is resumed.
        super.onResume();
        // Only runs when the keyboard becomes visible. A keyboard that closes triggers no
        // scrolling.
        addOnLayoutListener(isKeyBoardShown -> {
            if (isKeyBoardShown) {
                View activeView = llActiveComponent.getChildAt(0);
                if (activeView instanceof BaseAdView) {
                    // Assumes a BaseAdView keeps its input fields as direct children of its first
                    // child. Only that level is searched, and the first focused StatelyEditText
                    // wins.
                    ViewGroup containerView = (ViewGroup) ((ViewGroup) activeView).getChildAt(0);
                    View focusedView = null;
                    for (int i = 0; i < containerView.getChildCount(); i++) {
                        View child = containerView.getChildAt(i);
                        if (child instanceof StatelyEditText) {
                            StatelyEditText statelyEditText = (StatelyEditText) child;
                            if (statelyEditText.isEditTextFocused()) {
                                focusedView = child;
                                break;
                            }
                        }
                    }
                    // The map and contact view always goes to scrollToBottom, even when one of its
                    // fields has focus. Other views with a focused field get the finer
                    // scrollToField.
                    if (focusedView != null && !(activeView instanceof AdMapContactView)) {
                        scrollToField(focusedView);
                    } else {
                        scrollToBottom();
                    }
                } else if (activeView instanceof StatelyEditText) {
                    scrollToField(activeView);
                } else {
                    scrollToBottom();
                }
            }
        });
    }

    private void scrollToField(View focusedView) {
        // Computes how far the bottom of the field reaches past the top of btnNextAction, and
        // scrolls only when it does. For example, with the active container top at 800, cursor
        // bottom at 300 and padding 20, the end point is 1120. Against a button top of 1000 that
        // gives 120, so the view scrolls to scrollView.getTop() + 120 + margin.
        int fieldEndPointY;
        if (focusedView instanceof StatelyEditText) {
            StatelyEditText focusedTextEdit = (StatelyEditText) focusedView;
            // For a text field the cursor bottom is used instead of the view bottom, so a tall
            // multi-line field only scrolls as far as the line being typed.
            fieldEndPointY = llActiveComponent.getTop() + focusedTextEdit.getCursorBottom();
            fieldEndPointY += focusedTextEdit.getInputTextBottomPadding();
        } else {
            fieldEndPointY = llActiveComponent.getTop();
            fieldEndPointY += focusedView.getBottom();
        }
        int contentHeightAboveKeyboard = fieldEndPointY - btnNextAction.getTop();
        // Zero or negative means the field already ends above the button, so the scroll position
        // is left alone.
        if (contentHeightAboveKeyboard > 0) {
            int verticalMargin = getResources().getDimensionPixelOffset(tj.somon.somontj.R.dimen.default_vertical_margin);
            scrollView.smoothScrollTo(0, scrollView.getTop() + contentHeightAboveKeyboard + verticalMargin);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing focus here means no input field is left focused while the fragment is paused.
        removeOnLayoutListener();
        clearAllEditableFocus();
    }

    /**
     * Handles three shapes of active view. BaseAdView is tested before the generic ViewGroup
     * branch because it is also cast to ViewGroup, but its fields sit one level deeper, inside its
     * first child. Every branch searches direct children only and clears focus from each focused
     * StatelyEditText.
     */
    private void clearAllEditableFocus() {
        View activeView = llActiveComponent.getChildAt(0);
        if (activeView instanceof BaseAdView) {
            ViewGroup containerView = (ViewGroup) ((ViewGroup) activeView).getChildAt(0);
            for (int i = 0; i < containerView.getChildCount(); i++) {
                View child = containerView.getChildAt(i);
                if (child instanceof StatelyEditText) {
                    StatelyEditText statelyEditText = (StatelyEditText) child;
                    if (statelyEditText.isEditTextFocused()) {
                        child.clearFocus();
                    }
                }
            }
        } else if (activeView instanceof StatelyEditText) {
            activeView.clearFocus();
        } else if (activeView instanceof ViewGroup) {
            ViewGroup containerView = (ViewGroup) activeView;
            for (int i = 0; i < containerView.getChildCount(); i++) {
                View child = containerView.getChildAt(i);
                if (child instanceof StatelyEditText) {
                    StatelyEditText statelyEditText = (StatelyEditText) child;
                    if (statelyEditText.isEditTextFocused()) {
                        child.clearFocus();
                    }
                }
            }
        }
    }

    private void restoreScreenMode() {
        // When nothing has been saved, the defaults are the FEATURE mode and feature index 0.
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        int screenMode = preference.getInt("tj.somon.somontj.screen_mode", ScreenMode.FEATURE.getIndex());
        presenter.setScreenMode(ScreenMode.valueOf(screenMode));
        int featureIndex = preference.getInt("tj.somon.somontj.feature_index", 0);
        presenter.setFeatureIndex(featureIndex);
    }

    @Override
    public void addEditComponent(@StringRes int title, String subTitle, FieldKey fieldKey) {
        // Resolves the string resource and delegates to the String overload.
        addEditComponent(getString(title), subTitle, fieldKey);
    }

    @Override
    public void addEditComponent(String title, String subTitle, FieldKey fieldKey) {
        // Builds a summary row. Tapping its edit button first hides this row and the rows after
        // it, then tells the presenter which field is being edited.
        final AdEditComponent editComponent = new AdEditComponent(requireActivity());
        editComponent.bind(title, subTitle, fieldKey);

        // Only the category row gets its title colour changed to black.
        if (fieldKey == FieldKey.CATEGORY) {
            editComponent.setTitleColor(tj.somon.somontj.R.color.black);
        }

        editComponent.setEditFeatureBtnClickListener((key, param) -> {
            handleEditComponentEditClick(key, param);
            presenter.onEditFieldClicked(key);
        });

        llEditComponents.addView(editComponent);
    }

    @Override
    public void addEditPhotoComponent(FieldKey key,
                                      List<AdEditPhotoItem> images) {
        // An empty image list gives the placeholder state instead of binding items. Tapping edit
        // here only notifies the presenter and hides no rows, unlike the text summary rows.
        final AdEditPhotoComponent component = new AdEditPhotoComponent(requireContext());

        if (images.isEmpty()) {
            component.initEmptyView(key);
        } else {
            component.bind(images, key);
        }
        component.setEditListener((fieldKey, param) -> {
            presenter.onEditFieldClicked(fieldKey);
        });
        llEditComponents.addView(component);
    }

    @Override
    public void addFloorPlanComponent(FieldKey key, AdImage floorPlanImage) {
        // Same pattern as the photo row: bind the floor plan image and forward edit taps to the
        // presenter without hiding any rows.
        final AdEditMediaContentComponent component = new AdEditMediaContentComponent(requireContext());
        component.bindFloorPlan(key, floorPlanImage);
        component.setEditListener((fieldKey, param) -> {
            presenter.onEditFieldClicked(fieldKey);
        });
        llEditComponents.addView(component);
    }

    @Override
    public void addVideoComponent(FieldKey key, CloudinaryVideo video) {
        final AdEditMediaContentComponent component = new AdEditMediaContentComponent(requireContext());
        // The preview shown for the video is derived from the video by the extension function with
        // the shared MediaManager.
        component.bindVideoView(key, CommonExtensionsKt.getVideoPreview(video, mediaManager));
        component.setEditListener((fieldKey, param) -> {
            presenter.onEditFieldClicked(fieldKey);
        });
        llEditComponents.addView(component);
    }

    /**
     * Скрываем компоненты, которые находятся после выбранного для правки элемента
     */
    private void handleEditComponentEditClick(FieldKey key, String attributeKey) {
        // YouTube edits return before anything is hidden, so every summary row stays visible.
        if (key == FieldKey.YOUTUBE) {
            return;
        }

        int firstHiddenElementIndex = -1;
        for (int i = 0; i < llEditComponents.getChildCount(); i++) {
            View currentView = llEditComponents.getChildAt(i);
            if (currentView instanceof AdEditComponent) {
                AdEditComponent editView = (AdEditComponent) currentView;

                // The ternary binds looser than &&, so the test reads: if the row is a feature row
                // with a non-null attribute key, compare attribute keys, otherwise compare
                // FieldKeys. This lets several feature rows share one FieldKey and still be told
                // apart.
                if (editView.isFeature() && editView.getAttributeKey() != null
                        ? editView.getAttributeKey().equals(attributeKey) : editView.getKey() == key) {
                    firstHiddenElementIndex = i;
                    break;
                }
            }
        }

        // The matched row itself is hidden along with every later row. For example, with rows
        // [CATEGORY, TITLE, PRICE] and TITLE clicked, the index is 1 and both TITLE and PRICE
        // become GONE.
        for (int i = firstHiddenElementIndex; i < llEditComponents.getChildCount(); i++) {
            View view = llEditComponents.getChildAt(i);
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearComponents() {
        // Empties both containers, so neither summary rows nor the active input survive.
        llActiveComponent.removeAllViews();
        llEditComponents.removeAllViews();
    }

    @Override
    public void openCategoryScreen(int rubricType, int draftItemId, AdType adType, boolean isFromEdit) {
        // Moves to the category step through the Cicerone router, carrying the draft id, ad type
        // and edit flag.
        router.navigateTo(new Screens.AdCategoryScreen(rubricType, draftItemId, adType, isFromEdit));
    }

    @Override
    public void addFeatureEditComponent(String title, String subTitle, FieldKey key, String attributeKey) {
        // A feature summary row carries an attribute key so handleEditComponentEditClick can match
        // it among rows that share a FieldKey. The component's second callback value is used both
        // for that match and for the presenter call.
        final AdEditComponent editComponent = new AdEditComponent(requireActivity());

        editComponent.bind(title, subTitle, key);
        editComponent.setAttributeKey(attributeKey);
        editComponent.setEditFeatureBtnClickListener((fieldKey, param) -> {
            handleEditComponentEditClick(fieldKey, param);
            presenter.onEditFeatureFieldClicked(fieldKey, param, true);
        });

        llEditComponents.addView(editComponent);
    }

    @Override
    public void addFeatureActiveComponent(AdAttributeDescription attributeDesc, String value, boolean isTextArea) {
        // The view is created from the attribute description and prefilled with the current value
        // before any listener is attached.
        StatelyEditText statelyEditText = Views.spawnStatelyEditTextView(requireActivity(), attributeDesc);
        statelyEditText.setValue(value);
        if (isTextArea) {
            // Text areas get multi-line input without suggestions. setRawInputType then changes
            // only the type reported to the keyboard, leaving the display changes from
            // setInputType in place, and IME_ACTION_DONE gives the keyboard a Done action.
            statelyEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            statelyEditText.setRawInputType(InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE);
            statelyEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        statelyEditText.setMeasureLabel(attributeDesc.getMeasureUnit());
        statelyEditText.setHint(attributeDesc.getVerboseName());
        // On every edit the key and current value go to the presenter, and the view re-scrolls so
        // the cursor stays above the button as the text grows.
        statelyEditText.setAfterTextChangeListener(text -> {
            presenter.onEditTextComponentTextChanged(statelyEditText.getKey(), statelyEditText.getValue());
            scrollToField(statelyEditText);
        });

        addActiveComponent(statelyEditText);
    }

    private void addActiveComponent(View view) {
        // Replaces whatever was active, which keeps llActiveComponent to a single child for the
        // getLastActiveComponentChild callers.
        llActiveComponent.removeAllViews();
        llActiveComponent.addView(view);
        scrollToBottom();
    }

    private void scrollToBottom() {
        // Skipped while the keyboard is open, because the layout listener from onResume positions
        // the view in that case.
        if (isKeyboardOpen()) {
            return;
        }
        // Posted so it runs after the new component is laid out and getTop is valid. The scroll
        // view may have been released by the time it runs, hence the null check.
        scrollView.post(() -> {
            if (scrollView != null) {
                // Leaves 40 pixels above the active component visible. A component top of 900
                // scrolls to 860.
                scrollView.smoothScrollTo(0, llActiveComponent.getTop() - 40);
            }
        });
    }

    @Override
    public void addReferenceLinkComponent(String referenceNumber, String url, boolean showItemLink) {
        final AdReferenceLinkView component = new AdReferenceLinkView(requireActivity());

        AdReferenceLinkView.IReferenceLinkListener listener = new AdReferenceLinkView.IReferenceLinkListener() {
            @Override
            public void itemLinkChanged(String link) {
                presenter.onItemLinkChanged(link);
            }

            @Override
            public void referenceNumberChanged(String number) {
                presenter.onReferenceNumberChanged(number);
            }
        };

        component.bind(referenceNumber, url, showItemLink, listener);

        addActiveComponent(component);
    }

    @Override
    public void addDescriptionComponent(String description) {
        // Single-field input whose every change is sent to presenter.onDescriptionChanged.
        final AdDescriptionView component = new AdDescriptionView(requireActivity());
        component.bind(description, desc -> presenter.onDescriptionChanged(desc));
        addActiveComponent(component);
    }

    @Override
    public void addVirtualTourComponent(String url) {
        // Forwards each change of the virtual tour link to the presenter.
        final AdVirtualTourView component = new AdVirtualTourView(requireActivity());
        component.bind(url, link -> presenter.onVirtualTourLinkChanged(link));
        addActiveComponent(component);
    }

    @Override
    public void addDeliveryComponent(boolean isChecked) {
        // The switch shown as the active input. addEditDeliveryComponent uses the same view and
        // callback but places it among the summary rows.
        final AdDeliveryView component = new AdDeliveryView(requireActivity());

        component.bind(isChecked, isActive -> presenter.onDeliverySwitcherChanged(isActive));
        addActiveComponent(component);
    }

    @Override
    public void addEditDeliveryComponent(boolean isChecked) {
        // Unlike the other summary rows, this one is a live switch and reports changes to the
        // presenter directly instead of opening an edit step.
        final AdDeliveryView component = new AdDeliveryView(requireActivity());

        component.bind(isChecked, isActive -> presenter.onDeliverySwitcherChanged(isActive));

        llEditComponents.addView(component);
    }

    @Override
    public void addTitleDescriptionComponent(String title, int titleMaxLength, String description, boolean isAutoTitle) {
        final AdTitleDescriptionView component = new AdTitleDescriptionView(requireActivity());

        // Title visibility is set from isAutoTitle before binding. Title and description edits
        // each go to their own presenter method.
        component.setTitleVisibility(isAutoTitle);
        AdTitleDescriptionView.ITitleDescriptionTextChangedListener listener
                = new AdTitleDescriptionView.ITitleDescriptionTextChangedListener() {
            @Override
            public void titleChanged(String title) {
                presenter.onTitleChanged(title);
            }

            @Override
            public void descriptionChanged(String description) {
                presenter.onDescriptionChanged(description);
            }
        };

        component.bind(title, titleMaxLength, description, listener);

        addActiveComponent(component);
    }

    @Override
    public void addPriceComponent(Price price, boolean isAllowFreeStuff) {
        // Each price control reports to its own presenter method. The free-price callback also
        // passes the price text along with the checked state.
        final AdPriceView component = new AdPriceView(requireActivity());

        AdPriceView.IPriceTextChangedListener listener = new AdPriceView.IPriceTextChangedListener() {
            @Override
            public void freePriceCheckedChanged(boolean isChecked, String price) {
                presenter.onFreePriceCheckedChanged(isChecked, price);
            }

            @Override
            public void priceChanged(String price) {
                presenter.onPriceChanged(price);
            }

            @Override
            public void negotiablePriceCheckedChanged(boolean isChecked) {
                presenter.onNegotiablePriceCheckedChanged(isChecked);
            }

            @Override
            public void swapPriceCheckedChanged(boolean isChecked) {
                presenter.onSwapPriceCheckedChanged(isChecked);
            }
        };

        component.bind(price, isAllowFreeStuff, listener);

        addActiveComponent(component);
    }

    /**
     * отключаем редактирование цены
     */
    @Override
    public void disableActivePrice(boolean doShown) {
        // Does nothing unless the last active child is the price view, for example after another
        // component has replaced it.
        View activeComponent = getLastActiveComponentChild();
        if (activeComponent instanceof AdPriceView) {
            ((AdPriceView) activeComponent).disableActivePrice(doShown);
        }
    }

    @Override
    public void addMapContactComponent(MapContactPageInfo mapPageInfo) {
        // Builds the contact and location step. City taps open the place chooser for a result, map
        // taps go through the presenter, and everything else is forwarded as a presenter call.
        final AdMapContactView component = new AdMapContactView(requireActivity());

        AdMapContactView.IMapContactChangeListener listener = new AdMapContactView.IMapContactChangeListener() {
            @Override
            public void nameChanged(String name) {
                presenter.onUserNameChanged(name);
            }

            @Override
            public void emailChanged(String email) {
                presenter.onEmailChanged(email);
            }

            @Override
            public void geoPointCleared() {
                presenter.geoPointClearClicked();
            }

            @Override
            public void cityClicked(HashMultimap<Integer, Integer> selectedRegions) {
                // The second-level geo flag and the all-districts flag come from BuildConfig. The
                // currently selected regions are passed in so the chooser opens with them. The
                // answer arrives in onActivityResult under CHOOSE_PLACES_REQUEST_CODE.
                Intent intent = ChoosePlaceActivity.getStartIntent(requireActivity(),
                        false,
                        true,
                        BuildConfig.CREATE_AD_SECOND_GEO_LEVEL,
                        BuildConfig.CREATE_AD_ALLOW_ALL_DISTRICTS_SELECTION,
                        false,
                        false,
                        true,
                        selectedRegions,
                        true,
                        true
                );
                startActivityForResult(intent, CHOOSE_PLACES_REQUEST_CODE);
            }

            @Override
            public void geoCoderClicked(GeoPoint geoPoint, HashMultimap<Integer, Integer> regions) {
                presenter.onGeoCoderClicked(getResources(), geoPoint, regions);
            }

            @Override
            public void phoneClicked() {
                presenter.onPhoneClicked();
            }

            @Override
            public void whatsAppSelected(boolean isSelected) {
                presenter.onWhatsAppSelected(isSelected);
            }

            @Override
            public void btnFinalActionClicked() {
                // The keyboard is hidden and focus cleared before the presenter acts, so no field
                // is still being edited when the final action runs.
                hideKeyboard();
                clearAllEditableFocus();
                presenter.onBtnFinalActionClicked();
            }

            @Override
            public void onlyEmailSelected() {
                presenter.onlyEmailSelected();
            }

            @Override
            public void phoneAndEmailSelected() {
                presenter.phoneAndEmailSelected();
            }

            @Override
            public void phoneAndChatSelected() {
                presenter.phoneAndChatSelected();
            }

            @Override
            public void onlyPhoneSelected() {
                presenter.onlyPhoneSelected();
            }

            @Override
            public void onlyChatSelected() {
                presenter.onlyChatSelected();
            }
        };

        // Author, switch block and WhatsApp block are bound from the same page info before the
        // callback is set and the view becomes active.
        component.bindAuthor(mapPageInfo.getAuthor());
        component.bindSwitcherBlock(mapPageInfo);
        component.bindWhatsAppBlock(mapPageInfo);
        component.setCallback(listener);
        addActiveComponent(component);
    }

    @Override
    public void openGeoCoderScreen(GeoPoint geoPoint, Coordinates coordinates) {
        // Opens the map picker at the current point's LatLng, with an empty string as its fifth
        // argument. The chosen point comes back in onActivityResult under GEO_POINT_REQUEST_CODE.
        startActivityForResult(
                GeoPointMapActivity.getStartIntent(requireActivity(), coordinates,
                        getString(tj.somon.somontj.R.string.activity_geo_point_title), "",
                        geoPoint.getLatLng()), GEO_POINT_REQUEST_CODE
        );
    }

    @Override
    public void showChoosePhonesDialog(final String[] phones, final PhoneType phoneType) {
        // The tapped position indexes into the same phones array shown in the list, and that phone
        // is reported together with the phone type the dialog was opened for.
        AlertDialogFactory.createListDialog(
                requireActivity(),
                getString(tj.somon.somontj.R.string.edit_ad_choose_phone_dialog_title),
                phones,
                (di, position) -> {
                    presenter.onPhoneSelected(phones[position], phoneType);
                    // The selection has already been reported, so any exception from dismissing
                    // the dialog is swallowed rather than allowed to escape the click handler.
                    try {
                        di.dismiss();
                    } catch (Exception ignored) {
                    }
                });
    }

    @Override
    public void bindPhone(String phone, PhoneType phoneType) {
        // Results only reach the contact view if it is still the active component. Otherwise they
        // are dropped.
        View activeComponent = getLastActiveComponentChild();
        if (activeComponent instanceof AdMapContactView) {
            ((AdMapContactView) activeComponent).bindPhone(phone, phoneType);
        }
    }

    @Override
    public void bindDistricts(HashMultimap<Integer, Integer> regionDistricts) {
        // Receives the districts the presenter derived from the place chooser result, or drops
        // them if the contact view is no longer active.
        View activeComponent = getLastActiveComponentChild();
        if (activeComponent instanceof AdMapContactView) {
            ((AdMapContactView) activeComponent).bindDistricts(regionDistricts);
        }
    }

    @Override
    public void bindGeoData(String address, LatLng latLng) {
        // Receives the address and coordinates from the map picker path, but only while the
        // contact view is active.
        View activeComponent = getLastActiveComponentChild();
        if (activeComponent instanceof AdMapContactView) {
            ((AdMapContactView) activeComponent).bindGeoData(address, latLng);
        }
    }

    private View getLastActiveComponentChild() {
        // When the container is empty the index is -1 and getChildAt returns null, so callers'
        // instanceof checks simply fail and they do nothing.
        return llActiveComponent.getChildAt(llActiveComponent.getChildCount() - 1);
    }

    @Override
    public void openScreenInEditMode(int draftItemId, AdType adType, FieldKey fieldKey) {
        // Picks the edit screen by ad category and then by field. A slug with no case here, or a
        // field its helper does not map, leaves screen null and nothing happens.
        Screen screen = null;
        switch (adType.getSlug()) {
            case REAL_ESTATE:
                screen = getRealEstateEditScreen(draftItemId, adType, fieldKey);
                break;
            case SERVICES:
                screen = getServicesEditScreen(draftItemId, adType, fieldKey);
                break;
            case AUTO:
                screen = getAutoEditScreen(draftItemId, adType, fieldKey);
                break;
            case JOBS:
                screen = getJobEditScreen(draftItemId, adType, fieldKey);
                break;
            case THINGS:
                screen = getThingsEditScreen(draftItemId, adType, fieldKey);
                break;
        }

        if (screen != null) {
            router.navigateTo(screen);
        }
    }

    @Nullable
    private Screen getThingsEditScreen(int draftItemId, AdType adType, FieldKey fieldKey) {
        // Things: TITLE and PRICE open the shared pair step, DESC has its own screen, and IMEI is
        // mapped only for this category.
        Screen screen = null;
        switch (fieldKey) {
            case PHOTO:
                screen = new Screens.AdAddPhotoScreen(draftItemId, adType, true);
                break;
            case TITLE:
            case PRICE:
                screen = new Screens.AdPairStepScreen(draftItemId, adType, true);
                break;
            case DESC:
                screen = new Screens.AdDescriptionScreen(draftItemId, adType, true);
                break;
            case YOUTUBE:
                screen = new Screens.AdVideoScreen(draftItemId, adType, true);
                break;
            case IMEI:
                screen = new Screens.AdImeiScreen(draftItemId, adType, true);
                break;
        }
        return screen;
    }

    @Nullable
    private Screen getJobEditScreen(int draftItemId, AdType adType, FieldKey fieldKey) {
        // Jobs map no PHOTO case, so a photo edit leads nowhere. TITLE and DESC share the pair
        // step and PRICE has its own screen.
        Screen screen = null;
        switch (fieldKey) {
            case TITLE:
            case DESC:
                screen = new Screens.AdPairStepScreen(draftItemId, adType, true);
                break;
            case PRICE:
                screen = new Screens.AdPriceScreen(draftItemId, adType, true);
                break;
            case YOUTUBE:
                screen = new Screens.AdVideoScreen(draftItemId, adType, true);
                break;
        }
        return screen;
    }

    @Nullable
    private Screen getAutoEditScreen(int draftItemId, AdType adType, FieldKey fieldKey) {
        // Auto matches jobs plus a PHOTO screen: TITLE and DESC are paired and PRICE is separate.
        Screen screen = null;
        switch (fieldKey) {
            case PHOTO:
                screen = new Screens.AdAddPhotoScreen(draftItemId, adType, true);
                break;
            case TITLE:
            case DESC:
                screen = new Screens.AdPairStepScreen(draftItemId, adType, true);
                break;
            case PRICE:
                screen = new Screens.AdPriceScreen(draftItemId, adType, true);
                break;
            case YOUTUBE:
                screen = new Screens.AdVideoScreen(draftItemId, adType, true);
                break;
        }
        return screen;
    }

    @Nullable
    private Screen getServicesEditScreen(int draftItemId, AdType adType, FieldKey fieldKey) {
        // Services map no PRICE case, so price edits do not navigate.
        Screen screen = null;
        switch (fieldKey) {
            case PHOTO:
                screen = new Screens.AdAddPhotoScreen(draftItemId, adType, true);
                break;
            case TITLE:
            case DESC:
                screen = new Screens.AdPairStepScreen(draftItemId, adType, true);
                break;
            case YOUTUBE:
                screen = new Screens.AdVideoScreen(draftItemId, adType, true);
                break;
        }
        return screen;
    }

    @Nullable
    private Screen getRealEstateEditScreen(int draftItemId, AdType adType, FieldKey fieldKey) {
        // Real estate pairs TITLE with PRICE like things, and additionally maps FLOOR_PLAN.
        Screen screen = null;
        switch (fieldKey) {
            case PHOTO:
                screen = new Screens.AdAddPhotoScreen(draftItemId, adType, true);
                break;
            case TITLE:
            case PRICE:
                screen = new Screens.AdPairStepScreen(draftItemId, adType, true);
                break;
            case DESC:
                screen = new Screens.AdDescriptionScreen(draftItemId, adType, true);
                break;
            case YOUTUBE:
                screen = new Screens.AdVideoScreen(draftItemId, adType, true);
                break;
            case FLOOR_PLAN:
                screen = new Screens.AdFloorPlanScreen(draftItemId, adType, true);
                break;
        }
        return screen;
    }

    @Override
    public void showNextActionButton(boolean doShow) {
        // GONE rather than INVISIBLE, so the hidden button takes up no layout space.
        btnNextAction.setVisibility(doShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addActiveSingleChooseList(AdAttributeDescription description, List<FeatureSingleChooseItem> list) {
        // The keyboard is hidden because a list needs no typing. Choosing an item empties the
        // active area at once, before the presenter reacts.
        hideKeyboard();
        final AdListSelectionView listSelectionView = new AdListSelectionView(requireActivity());

        listSelectionView.bindSingleSelection(description, list, (view, adapter, item, position) -> {
            llActiveComponent.removeAllViews();
            presenter.onSingleChooseItemSelected(item.getKey(), item.getValue());
            return false;
        });

        addActiveComponent(listSelectionView);
    }

    @Override
    public void fillMultipleChooseList(AdAttributeDescription description, List<FeatureMultipleChooseItem> list) {
        // Unlike the single list, this one stays in place and reports each checked or unchecked
        // item with its new state.
        hideKeyboard();
        final AdListSelectionView listSelectionView = new AdListSelectionView(requireActivity());

        listSelectionView.bindMultiSelection(description, list, (selectedItem, isChecked) -> {
            presenter.onMultiChooseItemSelected(selectedItem.getKey(), selectedItem.getValue(), isChecked);
        });

        addActiveComponent(listSelectionView);
    }

    @CheckResult
    @Nullable
    private Editable findComponent(final String name) {
        // Searches only the active container's direct children that implement Editable and returns
        // the first whose key equals the name, or null if none does.
        Editable result = null;
        int childCount = llActiveComponent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            final View child = llActiveComponent.getChildAt(i);

            if (!(child instanceof Editable)) continue;

            final Editable editable = (Editable) child;

            if (editable.getKey().equals(name)) {
                result = editable;
                break;
            }
        }

        return result;
    }

    @Override
    protected void onNextActionClick() {
        // Pressing the next button only informs the presenter. Validation results come back
        // through checkErrors and the validate methods.
        presenter.onNextActionClicked();
    }

    @Override
    public void openSuccessScreen(int draftItemId) {
        // The paid-services setting decides whether the publish screen or the personal ad screen
        // opens next for the draft.
        EventLogger.logEvent("PostAdSuccess");
        if (AppSettings.isPaidServiceEnabled(requireActivity())) {
            startActivity(PublishAdvertActivity.Companion.createIntent(
                    requireActivity(),
                    draftItemId,
                    PublishScreenOpenSource.CREATE_NEW_AD
            ));
        } else {
            startActivity(PersonalAdvertActivity.getStartIntent(requireActivity(), draftItemId));
        }

        // The feedback popup is shown only when the application holds a session.
        VigoSession session = Application.getInstance().getSession();
        if (session != null) {
            FeedbackOptions updatedOptions = new FeedbackOptions(requireContext().getApplicationContext())
                    .withLocationScenario(LocationScenario.LOCATION_1)
                    .withPerceptionScenario(PerceptionScenario.PERCEPTION_1);

            session.showFeedbackPopup(updatedOptions);
        }

        // Reports success with an empty intent, then finishes the host activity unless it is
        // already finishing.
        requireActivity().setResult(Activity.RESULT_OK, new Intent());
        if (!requireActivity().isFinishing()) {
            requireActivity().finish();
        }
    }

    @Override
    public void checkErrors(JSONObject errorJson) {
        // Error JSON is routed through the presenter, which calls back into one of the two
        // validate methods.
        presenter.validateErrors(errorJson);
    }

    @Override
    public void validateFeatureErrors(JSONObject errorJson, Map<String, AdAttributeDescription> featureFieldsMap) {
        // Attributes without a matching active component are skipped and cannot block progress.
        // The presenter moves on only if every checked component is clear. For example, with two
        // attributes where only one is active and it has a message, the flag turns false, the
        // error event is logged and the step stays.
        boolean isErrorsFree = true;

        for (AdAttributeDescription attribute : featureFieldsMap.values()) {
            String attributeName = attribute.getName();
            Editable activeComponentByName = findComponent(attributeName);
            if (activeComponentByName == null) continue;
            String errorMessage = Views.getValidateErrorString(attributeName, errorJson);

            // An empty message clears any earlier error on that component.
            if (TextUtils.isEmpty(errorMessage)) {
                activeComponentByName.setError(null);
            } else {
                isErrorsFree = false;
                activeComponentByName.setError(errorMessage);
            }
        }

        if (isErrorsFree) {
            EventLogger.logEvent("PostAdValidationSuccess");
            presenter.goToNextScreen();
        } else {
            EventLogger.logEvent("PostAdValidationError");
        }
    }

    @Override
    public void validateErrors(JSONObject errorJson, ScreenMode screenMode) {

        // Only the last active component is checked, and only when it is a BaseAdView. Any other
        // view leaves the step unchanged with nothing logged.
        View activeComponent = getLastActiveComponentChild();

        if (activeComponent instanceof BaseAdView) {
            boolean hasErrors = ((BaseAdView) activeComponent).checkErrors(errorJson);

            // For the contact view, passing its own checks does not advance the step. Instead the
            // first error string found in the JSON, if there is one, is shown in a dialog.
            if (!hasErrors && activeComponent instanceof AdMapContactView) {
                String firstError = Views.getFirstErrorString(errorJson);
                if (!TextUtils.isEmpty(firstError)) {
                    showErrorDialog(firstError);
                }
            } else if (!hasErrors) {
                EventLogger.logEvent("PostAdValidationSuccess");
                presenter.goToNextScreen();
            } else {
                EventLogger.logEvent("PostAdValidationError");
            }
        }
    }

    @Override
    public void showEmptyEmailError(String errorText) {
        // Shown only while the contact view is the active component.
        View activeComponent = getLastActiveComponentChild();
        if (activeComponent instanceof AdMapContactView) {
            ((AdMapContactView) activeComponent).showEmptyEmailError(errorText);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears down the view.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, as is a missing data intent.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_PLACES_REQUEST_CODE:
                    if (data == null) return;
                    // The extra is cast to HashMultimap unchecked, so the chooser must put that
                    // exact type under this key.
                    HashMultimap<Integer, Integer> regionDistricts = (HashMultimap<Integer, Integer>) data.getSerializableExtra("result.selected.places");
                    presenter.onDistrictsRetrieved(regionDistricts);
                    break;
                case GEO_POINT_REQUEST_CODE:
                    if (data == null) return;
                    // Coordinates and address are read from separate extras and forwarded
                    // together, even if one of them is absent.
                    LatLng latLng = data.getParcelableExtra("EXTRA_LAT_LNG");
                    String address = data.getStringExtra("EXTRA_PLACE");
                    presenter.onGeoDataRetrieved(address, latLng);
                    break;
            }
        }
    }

    @Override
    public void showLoadingProgress(boolean doShow) {
        // progressLoader may be absent, so only the button state is changed unconditionally. The
        // button is disabled while loading so the next action cannot be triggered again.
        if (progressLoader != null) {
            progressLoader.setVisibility(doShow ? View.VISIBLE : View.GONE);
        }

        btnNextAction.setEnabled(!doShow);
    }

    @Override
    public void saveCurrentMode(ScreenMode screenMode, int featureIndex) {
        // The feature index is kept only in FEATURE mode and is stored as 0 otherwise. For
        // example, (FEATURE, 3) saves 3 and any other mode with 3 saves 0.
        int currentFeatureIndex = screenMode == ScreenMode.FEATURE ? featureIndex : 0;
        saveScreenMode(screenMode, currentFeatureIndex);
    }

    public static Fragment newInstance(int draftItemId, AdType adType, boolean fromEdit) {
        // Packs the draft id, ad type and edit flag into the fragment arguments under fixed keys.
        Bundle bundle = new Bundle();
        bundle.putInt("tj.somon.somontj.draft_item_id", draftItemId);
        bundle.putSerializable("tj.somon.somontj.ad_type", adType);
        bundle.putBoolean("tj.somon.somontj.is_edit_mode", fromEdit);
        final AdFinalStepFragment fragment = new AdFinalStepFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void openNextScreen(int draftItemId, AdType type, boolean isBusinessAccount, boolean isEditMode) {
    }
}
