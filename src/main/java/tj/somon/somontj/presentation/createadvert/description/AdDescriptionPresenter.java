/*
 * Reads and writes the description of the draft held by the base presenter. onAttach shows the
 * stored text, and descriptionChanged saves each new value in its own Realm transaction by copying
 * the draft in, or updating the stored copy by its primary key.
 */
package tj.somon.somontj.presentation.createadvert.description;

import tj.somon.somontj.presentation.createadvert.base.BaseAdPresenter;

public class AdDescriptionPresenter
        extends BaseAdPresenter<AdDescriptionContract.View>
        implements AdDescriptionContract.Presenter {

    public AdDescriptionPresenter(AdDescriptionContract.View view) {
        super(view);
    }

    @Override
    public void onAttach() {
        getView().bindDescription(draftItem.getDescription());
    }

    @Override
    public void descriptionChanged(String desc) {
        realm.beginTransaction();
        draftItem.setDescription(desc);
        realm.copyToRealmOrUpdate(draftItem);
        realm.commitTransaction();
    }
}
