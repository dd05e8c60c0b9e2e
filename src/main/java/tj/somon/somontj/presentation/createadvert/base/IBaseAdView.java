/*
 * Callbacks a creation step's view offers for navigation, field errors given as JSON, progress and
 * error messages.
 */
package tj.somon.somontj.presentation.createadvert.base;

import org.json.JSONObject;

import tj.somon.somontj.model.advert.AdType;

public interface IBaseAdView {

    void openNextScreen(int draftId, AdType type, boolean isEditMode, boolean isFromAllCategories);

    void checkErrors(JSONObject errors);

    void showLoadingProgress(boolean show);

    void showNoConnectionError();

    void showErrorDialog(String errorMessage);
}
