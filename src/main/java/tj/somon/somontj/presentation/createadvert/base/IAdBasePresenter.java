/*
 * Contract for presenters of an advert creation step, covering edit mode, ad type, draft id and
 * moving to the next step.
 */
package tj.somon.somontj.presentation.createadvert.base;

import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.ui.base.BasePresenter;

public interface IAdBasePresenter extends BasePresenter {
    void setEditMode(boolean editMode);
    void setAdType(AdType adType);
    void goToNextScreen();
    void onNextActionClicked();

    void setDraftId(int draftId);
}
