/*
 * Turns the suggestion list passed in by the fragment into list items and resolves the user's
 * choice into a draft category. setSuggestedList must be called before loadSuggests, which maps
 * each Suggested to a SuggestedItem and sends the whole list to the view. A tap either opens a
 * subcategory screen, or writes the category to the draft in a Realm transaction and lets the base
 * class advance.
 */
package tj.somon.somontj.presentation.createadvert.suggest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import tj.somon.somontj.model.Suggested;
import tj.somon.somontj.model.advert.SuggestedItem;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.base.BaseAdPresenter;

public class AdSuggestPresenter extends BaseAdPresenter<AdSuggestContract.View> implements AdSuggestContract.Presenter {
    private List<SuggestedItem> items = new ArrayList<>();
    private ArrayList<Suggested> categories;

    public AdSuggestPresenter(AdSuggestContract.View view, SchedulersProvider schedulerProvider) {
        super(view);
        setSchedulers(schedulerProvider);
    }

    @Override
    public void loadSuggests() {
        // Flattening and wrapping happen after the switch to the ui scheduler, so the mapping runs
        // there too. Errors are only logged.
        addToDisposable(Observable.just(categories)
                .subscribeOn(getSchedulers().computation())
                .observeOn(getSchedulers().ui())
                .flatMapIterable(it -> it)
                .map(SuggestedItem::new)
                .toList()
                .subscribe(list -> {
                    items = list;
                    getView().retrievedSuggestedCategories(items);
                }, Timber::e));
    }

    @Override
    public void setSuggestedList(ArrayList<Suggested> suggested) {
        this.categories = suggested;
    }

    @Override
    public void onOtherCategoryClicked() {
        // Uses the inherited type and draft, and both must already be set when this tap arrives.
        getView().openCategoryScreen(type.getId(), draftItem.getId(), type);
    }

    @Override
    public void setCategoryId(int categoryId) {
        // This follows the same write-then-advance path as a leaf suggestion in onSuggestClicked.
        realm.beginTransaction();
        draftItem.setCategory(categoryId);
        realm.commitTransaction();
        onNextActionClicked();
    }

    @Override
    public void onSuggestClicked(Suggested suggested) {
        // A suggestion with children opens its subcategories instead of being chosen.
        if (suggested.isHasChildren()) {
            getView().openSubCategoryScreen(suggested.getId(), draftItem.getId(), type);
        } else {
            realm.beginTransaction();
            draftItem.setCategory(suggested.getId());
            realm.commitTransaction();
            onNextActionClicked();
        }
    }
}
