/*
 * Keeps the price step's state in a Price object mirrored into the draft ad. On attach it loads
 * the draft's category, then pushes the price, hint, title and visibility settings to the view.
 * Each user change updates the Price, writes the same field into the draft and saves it in one
 * realm transaction. Some changes also lock or unlock the price field.
 */
package tj.somon.somontj.presentation.createadvert.price;

import tj.somon.somontj.R;
import tj.somon.somontj.model.advert.Price;
import tj.somon.somontj.model.advert.Slug;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.presentation.createadvert.base.BaseAdPresenter;

public class AdPricePresenter extends BaseAdPresenter<AdPriceContract.View> implements AdPriceContract.Presenter {

	private final Price price = new Price();

	public AdPricePresenter(AdPriceContract.View view, CategoryInteractor categoryInteractor,
							SchedulersProvider schedulersProvider) {
		super(view, categoryInteractor);
		setSchedulers(schedulersProvider);
	}

	@Override
	public void onAttach() {
		// Both a found category and completion without one end in handleResult. With null, the
		// free-stuff item's visibility is left untouched.
		addToDisposable(getCategoryInteractor().getCategory(draftItem.getCategory())
				.observeOn(getSchedulers().ui())
				.subscribe(this::handleResult, this::processError, () -> handleResult(null)));
	}

	private void handleResult(Category category) {
		price.setPrice(draftItem.getPrice());
		price.setNegotiable(draftItem.isNegotiablePrice());
		price.setExchange(draftItem.isExchange());
		price.setFreeStuffRubric(draftItem.isFreeStuffRubric());
		getView().bindPrice(price, isJobStep());
		getView().bindHint(isJobStep() ? R.string.salary : R.string.price);
		getView().bindScreenTitle(isJobStep() ? R.string.ad_job_price_screen_title
				: R.string.ad_price_screen_title);
		getView().bindNegotiable(isJobStep());
		// Job ads never show the swap item.
		getView().bindExchangeCheckerVisibility(type.getSlug() != Slug.JOBS);
		if (category != null) {
			getView().bindFreeCheckerVisibility(category.getAllowFreeStuff());
		}
	}

	@Override
	public void priceChanged(String value) {
		realm.beginTransaction();
		// The Price keeps the parsed number while the draft keeps the raw text.
		price.setPrice(parsePrice(value));
		draftItem.setPrice(value);
		realm.copyToRealmOrUpdate(draftItem);
		realm.commitTransaction();
	}

	@Override
	public void onNegotiablePriceCheckedChanged(boolean isChecked, String price) {
		// Only a job salary marked negotiable locks the field. For a job ad with the box checked
		// this is true, so the price becomes null and the view clears the field. Unchecking
		// restores the text passed in from the field.
		boolean isFixPrice = isJobStep() && isChecked;
		realm.beginTransaction();
		if(isJobStep()) {
			this.price.setPrice(parsePrice(isChecked ? null : price));
			draftItem.setPrice(isChecked ? null : price);
		}
		this.price.setNegotiable(isChecked);
		draftItem.setNegotiablePrice(isChecked);
		realm.copyToRealmOrUpdate(draftItem);
		realm.commitTransaction();
		getView().disablePrice(isFixPrice);
	}

	@Override
	public void onSwapPriceCheckedChanged(boolean isChecked) {
		realm.beginTransaction();
		this.price.setExchange(isChecked);
		draftItem.setExchange(isChecked);
		realm.copyToRealmOrUpdate(draftItem);
		realm.commitTransaction();
	}

	@Override
	public void onFreePriceCheckedChanged(boolean isChecked) {
		realm.beginTransaction();
		this.price.setFreeStuffRubric(isChecked);
		draftItem.setFreeStuffRubric(isChecked);
		realm.copyToRealmOrUpdate(draftItem);
		realm.commitTransaction();
		// Free stuff locks and clears the price field, and unchecking unlocks it.
		getView().disablePrice(isChecked);
	}
}
