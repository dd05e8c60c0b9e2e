/*
 * Shows the price step of ad creation: a price field and three toggle items for negotiable, swap
 * and free-stuff, all driven by the injected presenter. Injection and arguments reach the
 * presenter in onCreate. The presenter attaches once the view exists and pushes data back through
 * the bind methods, and user edits flow to it through the listeners set in bindPrice. Validation
 * results arrive in checkErrors, which either marks the price field or asks the presenter to go
 * on, and openNextScreen picks the next step. The presenter detaches when the view is destroyed.
 */
package tj.somon.somontj.presentation.createadvert.price;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import javax.inject.Inject;

import org.json.JSONObject;

import ru.terrakok.cicerone.Router;

import tj.somon.somontj.R;
import tj.somon.somontj.Screens;
import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.model.advert.Price;
import tj.somon.somontj.presentation.createadvert.base.BaseAdFragment;
import tj.somon.somontj.statistic.EventLogger;
import tj.somon.somontj.view.AdPriceSettingItemView;
import tj.somon.somontj.view.text.StatelyEditText;

public class AdPriceFragment extends BaseAdFragment implements AdPriceContract.View {

	@BindView(R.id.ad_price)
	StatelyEditText etPrice;
	@BindView(R.id.ps_negotiating)
	AdPriceSettingItemView swNegotiablePrice;
	@BindView(R.id.ps_swap)
	AdPriceSettingItemView swSwapPrice;
	@BindView(R.id.ps_free_stuff)
	AdPriceSettingItemView swFreePrice;

	@Inject
	AdPriceContract.Presenter presenter;
	@Inject
	Router router;

	/**
	 * Packs the draft id, ad type and edit flag into the fragment arguments, which Android keeps
	 * when the fragment is recreated.
	 */
	public static Fragment newInstance(int draftItemId, AdType type, boolean editMode) {
		Bundle args = new Bundle();
		args.putInt("tj.somon.somontj.draft_item_id", draftItemId);
		args.putSerializable("tj.somon.somontj.ad_type", type);
		args.putBoolean("tj.somon.somontj.is_edit_mode", editMode);
		Fragment fragment = new AdPriceFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come first, because the presenter field stays null until this line and
		// the next call hands arguments to it.
		getAdComponent(this).inject(this);
		transitArgumentToPresenter(presenter);
	}

	@Override
	public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The presenter is attached before the field is set up. The rules below give a number
		// keyboard without suggestions, at most 16 characters on one line, and a Done action.
		presenter.onAttach();
		etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		etPrice.setMaxLength(16);
		etPrice.setMaxLines(1);
		etPrice.setImeOptions(EditorInfo.IME_ACTION_DONE);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.fragment_ad_price;
	}

	@Override
	public void bindScreenTitle(@StringRes int titleRes) {
		setScreenTitle(getString(titleRes));
	}

	@Override
	public void bindPrice(Price price, boolean isJob) {
		// A null price leaves the widgets as they are, but the listeners below are still attached.
		if (price != null) {
			swNegotiablePrice.setState(price.isNegotiable());
			swSwapPrice.setState(price.isExchange());
			swFreePrice.setState(price.isFreeStuffRubric());
			showSwapBlock(!price.isFreeStuffRubric());
			showExchangeBlock(!price.isFreeStuffRubric());
			if (price.getPrice() != null) {
				etPrice.setValue(price.getPrice().toString());
			}
			// For jobs a negotiable salary locks the field. For other ads the free-stuff flag
			// does. It comes after the value, so a locked field is left empty.
			disablePrice(isJob ? price.isNegotiable() : price.isFreeStuffRubric());
		}
		// Listeners are attached only after the stored states and value have been applied above.
		etPrice.setAfterTextChangeListener(editable -> presenter.priceChanged(editable));
		// The field's current text is passed along so the presenter can keep a job salary when
		// negotiable is unchecked.
		swNegotiablePrice.setItemCheckListener((buttonView, isChecked) ->
				presenter.onNegotiablePriceCheckedChanged(isChecked, etPrice.getValue()));
		swSwapPrice.setItemCheckListener((buttonView, isChecked) ->
				presenter.onSwapPriceCheckedChanged(isChecked));
		// Checking free stuff hides both the negotiable and swap items, and unchecking shows them
		// again.
		swFreePrice.setItemCheckListener((buttonView, isChecked) -> {
			presenter.onFreePriceCheckedChanged(isChecked);
			showExchangeBlock(!isChecked);
			showSwapBlock(!isChecked);
		});
	}

	@Override
	public void bindFreeCheckerVisibility(boolean isVisible) {
		swFreePrice.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void bindExchangeCheckerVisibility(boolean isVisible) {
		// Toggles the swap item through showSwapBlock.
		showSwapBlock(isVisible);
	}

	@Override
	public void disablePrice(boolean isDisable) {
		etPrice.setDisable(isDisable);
		// Disabling also wipes the text, so a locked field never shows an old price.
		if (isDisable) {
			etPrice.clearValue();
		}
	}

	@Override
	public void bindHint(@StringRes int stringId) {
		etPrice.setHint(getString(stringId));
	}

	@Override
	public void bindNegotiable(boolean isJob) {
		swNegotiablePrice.setTitle(getString(isJob
				? R.string.Negotiable : R.string.priceNegotiatingIsPossible));
	}

	private void showSwapBlock(boolean isVisible) {
		swSwapPrice.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Shows or hides the negotiable item.
	 */
	private void showExchangeBlock(boolean isVisible) {
		swNegotiablePrice.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onNextActionClick() {
		presenter.onNextActionClicked();
	}

	@Override
	public void openNextScreen(int draftItemId, AdType adType, boolean isBusinessAccount, boolean editMode) {
		// In edit mode the flow returns to the finish screen instead of going on to a later step.
		if (editMode) {
			backToFinishScreen(router, draftItemId, adType);
		} else {
			// Auto and job ads skip the photo step
			Screens.BaseAdScreen nextScreen;
			switch (adType.getSlug()) {
				case AUTO:
				case JOBS:
					nextScreen = new Screens.AdFinalStepScreen(draftItemId, adType);
					break;
				default:
					nextScreen = new Screens.AdAddPhotoScreen(draftItemId, adType);
					break;
			}
			router.navigateTo(nextScreen);
		}
	}

	@Override
	public void checkErrors(JSONObject errorJson) {
		// Marks etPrice with any "price" entry found in errorJson. Only when there is none does
		// the flow advance.
		if (checkOnErrors(errorJson, "price", etPrice)) {
			EventLogger.logEvent("PostAdValidationError");
		} else {
			EventLogger.logEvent("PostAdValidationSuccess");
			presenter.goToNextScreen();
		}
	}

	@Override
	public void showLoadingProgress(boolean isProgress) {
		if (progressLoader != null) {
			progressLoader.setVisibility(isProgress ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		etPrice.clearFocus();
	}

	@Override
	public void onDestroyView() {
		// Detaches the presenter while the bound views still exist, before the base class tears
		// them down.
		presenter.onDetach();
		super.onDestroyView();
	}
}
