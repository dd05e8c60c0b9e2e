/*
 * Pairs the description screen's view, which shows a stored description, with its presenter, which
 * receives each edit made to that text.
 */
package tj.somon.somontj.presentation.createadvert.description;

import tj.somon.somontj.presentation.createadvert.base.IAdBasePresenter;
import tj.somon.somontj.presentation.createadvert.base.IBaseAdView;

public interface AdDescriptionContract {

    interface View extends IBaseAdView {
        void bindDescription(String description);
    }

    interface Presenter extends IAdBasePresenter {
        void descriptionChanged(String desc);
    }
}
