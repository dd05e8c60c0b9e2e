/*
 * Manages the floor-plan image of an ad draft: picking it from a gallery or the camera, cropping,
 * removing, and uploading it before moving on. Each local image is an AdImage in Realm flagged as
 * a floor plan and keyed by draft id and creation timestamp; the newest such record counts as the
 * current plan. bindRxPermission must run before any permission-gated call, and savePhotoPath must
 * run before retrievedCameraResult, with the path kept across recreation by the save and restore
 * hooks. On Next, a pending image is uploaded, its server id recorded on the draft, the draft
 * validated and saved, and the next screen opened.
 */
package tj.somon.somontj.presentation.createadvert.floorplan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.model.AdImage;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.base.BaseAdPresenter;
import tj.somon.somontj.retrofit.ApiService;
import tj.somon.somontj.retrofit.RetrofitApiClient;
import tj.somon.somontj.retrofit.response.UploadedImage;
import tj.somon.somontj.utils.AppSettings;
import tj.somon.somontj.utils.FileUtil;

public class AdFloorPlanPresenter extends BaseAdPresenter<AdFloorPlanContract.View> implements AdFloorPlanContract.Presenter {

    /**
     * Bundle key under which the pending camera photo path survives recreation.
     */
    private static final String KEY_PHOTO_PATH = "tj.somon.somontj.photo_path";

    /**
     * Null until bindRxPermission is called, and every permission-gated method dereferences it.
     */
    private RxPermissions rxPermissions;
    private String currentPhotoPath;
    /**
     * Plan shown on screen: a record from Realm after onAttach or addLocalImage, and null after
     * removeImageClicked.
     */
    private AdImage planImage;

    public AdFloorPlanPresenter(AdFloorPlanContract.View view, ProfileInteractor profileInteractor, CategoryInteractor categoryInteractor, SchedulersProvider schedulers) {
        super(view, profileInteractor, categoryInteractor, schedulers);
    }

    @Override
    public void onAttach() {
        super.onAttach();

        // Uses the newest floor-plan record for the draft whether uploaded or not, so an already
        // uploaded plan is still shown on return to this step.
        planImage = getFloorPlanImage(false);
        boolean hasImage = planImage != null;

        getView().bindFloorPlanIconBlock(hasImage);
        getView().changeBtnTitle(hasImage);

        if (hasImage) {
            getView().addImage(planImage);
        }
    }

    @Override
    public void bindRxPermission(Activity activity) {
        rxPermissions = new RxPermissions(activity);
    }

    @Override
    public void addLocalImage(Context context, Uri uri) {
        getView().showLoadingProgress(true);

        // Copies the URI into a temp file for the draft, then records it in Realm and shows it. On
        // failure the progress is hidden and a pick-image error dialog is shown.
        addToDisposable(Observable.just(uri)
                .subscribeOn(getSchedulers().computation())
                .observeOn(getSchedulers().ui())
                .flatMap(uri1 -> createTempFileSingle(context, uri1, draftItem.getId()).toObservable())
                .map(path -> {
                    realm.beginTransaction();

                    AdImage adImage = new AdImage(path,true, draftItem.getId(), true);
                    adImage.setUploaded(false);
                    // An image id of -1 with the uploaded flag false marks the record as local;
                    // processUploadedImage later replaces the id with the server's id.
                    adImage.setImageId(-1);
                    adImage.setFloorPlan(true);
                    // The timestamp is the key that processUploadedImage and getStoredImage use to
                    // find this record again, and the newest timestamp decides which floor plan is
                    // current.
                    adImage.setTimestamp(System.currentTimeMillis());

                    // Keeps the managed copy that Realm returns, so later setters on planImage
                    // write through to Realm inside a transaction.
                    AdImage persistedImage = realm.copyToRealm(adImage);

                    realm.commitTransaction();

                    return persistedImage;
                })
                .subscribe(adImage -> {
                    planImage = adImage;
                    getView().changeBtnTitle(true);
                    getView().bindFloorPlanIconBlock(true);
                    getView().addImage(planImage);
                    getView().showLoadingProgress(false);
                }, throwable -> {
                    handleError(throwable);
                    getView().showErrorDialog(context.getString(R.string.create_ad_pick_image_error));
                }));
    }

    @Override
    public void loadFromCameraClicked() {
        // The camera flow requests camera and storage permissions together and hands the grant
        // result and the draft id to the view.
        addToDisposable(rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(isGranted -> getView().loadFromCamera(draftItem.getId(), isGranted)));
    }

    @Override
    public void loadImageFromCustomClicked() {
        addToDisposable(rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(isGranted -> getView().loadImageFromCustomGallery(isGranted)));
    }

    @Override
    public void loadImageFromDeviceClicked() {
        addToDisposable(rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(isGranted -> getView().loadImageFromDevice(isGranted)));
    }

    @Override
    public void savePhotoPath(String photoPath) {
        // retrievedCameraResult parses this value into a Uri, so it has to be set first.
        this.currentPhotoPath = photoPath;
    }

    @Override
    public void onSaveInstanceStateCalled(Bundle outState) {
        outState.putString(KEY_PHOTO_PATH, currentPhotoPath);
    }

    @Override
    public void onViewStateRestoredCalled(Bundle savedInstanceState) {
        // Nothing is restored on a first start, when no bundle exists, and the path from
        // savePhotoPath stays as it is.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString(KEY_PHOTO_PATH);
        }
    }

    @Override
    public void retrievedCameraResult(Context context) {
        addLocalImage(context, Uri.parse(currentPhotoPath));
    }

    @Override
    public void onNextActionClicked() {
        // Only a floor plan not yet uploaded triggers an upload. With records at timestamps 100
        // (uploaded) and 200 (local), the query returns 200 and uploads it; with only 100, it
        // returns null and Next falls through to the base class.
        AdImage floorPlan = getFloorPlanImage(true);

        if (floorPlan != null) {
            realm.executeTransaction(realm -> {
                // Reassigns draftItem to the managed copy returned by Realm before the upload
                // chain starts.
                draftItem = realm.copyToRealm(draftItem);
                // Shows progress, uploads the file on the io scheduler, and returns to the main
                // thread to mark the record uploaded. It then takes the single result and
                // validates the draft with validateAd before saving and moving on. Any error hides
                // the progress and is passed to processError.
                addToDisposable(Observable.just(floorPlan)
                        .doOnSubscribe(disposable -> getView().showLoadingProgress(true))
                        .concatMap(adImage -> uploadImage(adImage, createFile(adImage)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(this::processUploadedImage)
                        .firstOrError()
                        .flatMap(unused -> validateAd(draftItem))
                        .subscribe(response -> handleResult(), this::handleError));
            });
        } else {
            super.onNextActionClicked();
        }
    }

    private void handleError(Throwable throwable) {
        processError(throwable);
        getView().showLoadingProgress(false);
    }

    /**
     * copyToRealmOrUpdate overwrites an existing row with the same primary key instead of adding a
     * second one, before progress is hidden and the next screen opens.
     */
    private void handleResult() {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(draftItem);
        realm.commitTransaction();

        getView().showLoadingProgress(false);
        openNextScreen();
    }

    @Override
    public void onFloorPlanClick() {
        // The crop screen gets a file URI built from the current plan's stored path, once storage
        // permissions have been requested.
        Uri outUri = Uri.fromFile(new File(planImage.getUrl()));

        addToDisposable(
                rxPermissions.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> getView().startCropScreen(granted, outUri))
        );
    }

    @Override
    public void removeImageClicked() {
        realm.executeTransaction(realm -> {
            // isValid is false once the managed record was deleted or its Realm closed, so the
            // lookup and delete only run while planImage is still live. The record removed is the
            // newest floor-plan record for the draft.
            if (planImage.isValid()) {
                AdImage adImage = getFloorPlanImage(false);
                if (adImage != null) {
                    adImage.deleteFromRealm();
                }
            }
        });

        // The screen is reset even when nothing was deleted.
        planImage = null;

        getView().changeBtnTitle(false);
        getView().bindFloorPlanIconBlock(false);
    }

    @Override
    public void retrievedCroppedImage(Context context, Uri resultUri) {
        // Copies the crop result into a new temp .jpeg for the draft. An IOException from the copy
        // happens before the transaction begins, so Realm is left unchanged and only an error
        // dialog is shown.
        File croppedImage = FileUtil.createTmpFile(context, draftItem.getId(), ".jpeg");

        try {
            String copiedPath = FileUtil.copy(context, resultUri, croppedImage);

            realm.beginTransaction();

            planImage.setUrl(copiedPath);
            planImage.setLocal(true);
            // Setting the uploaded flag back to false makes onNextActionClicked upload the cropped
            // file again, even if an earlier version was already uploaded.
            planImage.setUploaded(false);
            planImage.setFloorPlan(true);

            getView().addImage(planImage);

            // The record with the plan's timestamp is updated too. If none matches, planImage is
            // inserted as a new record.
            AdImage storedImage = getStoredImage(planImage.getTimestamp());

            if (storedImage != null) {
                storedImage.setUrl(copiedPath);
                storedImage.setLocal(true);
                storedImage.setUploaded(false);
                storedImage.setFloorPlan(true);
            } else {
                realm.copyToRealm(planImage);
            }

            realm.commitTransaction();
        } catch (IOException e) {
            Timber.e(e);
            getView().showErrorDialog(context.getString(R.string.create_ad_pick_image_error));
        }
    }

    private File createFile(AdImage image) {
        return new File(FileUtil.convertFilePathToPath(image.getUrl()));
    }

    private Observable<Pair<AdImage, UploadedImage>> uploadImage(final AdImage adImage, final File file) {
        // Builds a new API client for each upload, with the token supplied by
        // AppSettings::getToken.
        ApiService service = new RetrofitApiClient().createService(ApiService.class, AppSettings::getToken);

        // Sends the file as a text/plain request body. zipWith pairs the server's UploadedImage
        // with the local AdImage as (local, uploaded), which is the order processUploadedImage
        // reads.
        return service.uploadFloorPlanImage(RequestBody.create(MediaType.parse("text/plain"), file), true)
                .subscribeOn(Schedulers.io())
                .zipWith(Single.just(adImage), (image, image1) -> Pair.create(image1, image))
                .toObservable();
    }

    private Pair<AdImage, UploadedImage> processUploadedImage(final Pair<AdImage, UploadedImage> imagePair) {
        final int id = imagePair.second.getId();
        final AdImage firstImagePair = imagePair.first;
        final long timestamp = firstImagePair.getTimestamp();

        realm.executeTransaction(realm -> {
            // Finds the pending local record by timestamp, draft id, not-uploaded and floor-plan
            // flags, then stores the server id on it and marks it uploaded.
            AdImage persisted = realm.where(AdImage.class)
                    .equalTo("timestamp", timestamp)
                    .equalTo("mAdvertId", draftItem.getId())
                    .equalTo("mUploaded", false)
                    .equalTo("isFloorPlan", true)
                    .findFirst();

            if (persisted != null) {
                persisted.setImageId(id);
                persisted.setUploaded(true);
            } else {
                Timber.wtf("processUploadedImage: Missing stored image!!! %s, timestamp %s, id %s ", firstImagePair.getUrl(), timestamp, id);
            }
            // The server id is added to the draft even when no stored record matched.
            draftItem.addUploadedImageId(id);
        });

        Timber.v("processUploadedImage: %s, timestamp %s, id %s ", firstImagePair.getUrl(), timestamp, id);

        return imagePair;
    }

    /**
     * Returns the newest floor-plan record for the draft by descending timestamp, or null if there
     * is none. With isNotUploaded, only records still marked not uploaded are considered.
     */
    private AdImage getFloorPlanImage(boolean isNotUploaded) {
        RealmQuery<AdImage> query = realm.where(AdImage.class)
                .equalTo("mAdvertId", draftItem.getId())
                .equalTo("isFloorPlan", true)
                .sort("timestamp", Sort.DESCENDING);

        if (isNotUploaded) {
            query.equalTo("mUploaded", false);
        }
        return query.findFirst();
    }

    private AdImage getStoredImage(long timestamp) {
        // Unlike getFloorPlanImage, this matches one exact timestamp; the descending sort only
        // decides which record wins when several share it.
        return realm.where(AdImage.class)
                        .equalTo("timestamp", timestamp)
                        .equalTo("mAdvertId", draftItem.getId())
                        .equalTo("isFloorPlan", true)
                        .sort("timestamp", Sort.DESCENDING)
                        .findFirst();
    }
}
