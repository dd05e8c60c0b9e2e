/*
 * Defines the floor-plan step: View lists what the screen can show or launch (the image, icon
 * block, button title, pickers, camera, crop screen, next screens), and Presenter lists the taps,
 * picker and crop results, and state hooks the screen forwards. loadImageFromDevice,
 * loadImageFromCustomGallery, loadFromCamera and startCropScreen each take the outcome of a
 * permission request as isGranted.
 */
package tj.somon.somontj.presentation.createadvert.floorplan;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import tj.somon.somontj.model.AdImage;
import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.presentation.createadvert.base.IAdBasePresenter;
import tj.somon.somontj.presentation.createadvert.base.IBaseAdView;

public interface AdFloorPlanContract {

    interface View extends IBaseAdView {

        void addImage(AdImage image);

        void bindFloorPlanIconBlock(boolean isVisible);

        void changeBtnTitle(boolean hasImage);

        void loadImageFromDevice(boolean isGranted);

        void loadImageFromCustomGallery(boolean isGranted);

        void loadFromCamera(int advertId, boolean isGranted);

        void startCropScreen(boolean isGranted, Uri uri);

        void openCategoryScreen(int keyCategoryId, int advertId, AdType adType, boolean b);

        void openNextScreenFromAllCategories(int id, AdType type);
    }

    interface Presenter extends IAdBasePresenter {

        void bindRxPermission(Activity activity);

        void addLocalImage(Context context, Uri uri);

        void loadFromCameraClicked();

        void loadImageFromDeviceClicked();

        void retrievedCameraResult(Context context);

        void savePhotoPath(String photoPath);

        void retrievedCroppedImage(Context context, Uri result);

        void onFloorPlanClick();

        void removeImageClicked();

        /**
         * Save and restore hooks take the fragment's Bundle, so the presenter can keep values
         * across recreation.
         */
        void onSaveInstanceStateCalled(Bundle outState);

        void onViewStateRestoredCalled(Bundle savedInstanceState);

        void loadImageFromCustomClicked();
    }
}
