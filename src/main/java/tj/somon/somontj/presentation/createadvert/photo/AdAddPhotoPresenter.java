/*
 * Runs the photo step of advert creation. On attach it loads the draft's category and the user's
 * settings to set the photo limit, then reads the draft's images from Realm. Picked or camera
 * photos are copied to temp files and stored as AdImage rows for the draft. The in-memory `images`
 * list is kept in step with those rows: they are matched by timestamp, and `localOrder` gives the
 * display order. On next, images not yet uploaded are sent one at a time, their server ids are
 * recorded, the draft is validated, and the next screen is chosen by edit mode, slug and entry
 * path. `bindRxPermission` must run before any method that requests permissions.
 */
package tj.somon.somontj.presentation.createadvert.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.model.AdImage;
import tj.somon.somontj.model.AdItem;
import tj.somon.somontj.model.advert.Slug;
import tj.somon.somontj.model.helpers.AdItemHelper;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.presentation.categoies.CategoryKt;
import tj.somon.somontj.presentation.createadvert.base.BaseAdPresenter;
import tj.somon.somontj.retrofit.ApiService;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.retrofit.RetrofitApiClient;
import tj.somon.somontj.retrofit.response.UploadedImage;
import tj.somon.somontj.utils.AppSettings;
import tj.somon.somontj.utils.FileUtil;

public class AdAddPhotoPresenter extends BaseAdPresenter<AdAddPhotoContract.View> implements AdAddPhotoContract.Presenter {

    /**
     * Path of the file the camera writes into; it is kept in the Bundle so `retrievedCameraResult`
     * still finds it after the screen is recreated.
     */
    private String currentPhotoPath;
    /**
     * Starts at 8 and is replaced in `onAttach` by the settings value, unless that value is 0.
     */
    private int maxPhotoCount = 8;
    /**
     * Image chosen for cropping; set in `onPhotoClicked`, matched by timestamp in
     * `retrievedCroppedImage`, then cleared.
     */
    private AdImage selectedImage;
    /**
     * Holds detached copies when filled by `getImages`, but managed rows when photos are appended
     * by `convertToAdImage` or `addLocalImage`.
     */
    private volatile List<AdImage> images = new ArrayList<>();
    /**
     * Filled in `onAttach`; `openNextScreen` reads it, so it relies on that chain having
     * succeeded.
     */
    private Category category;
    private RxPermissions rxPermissions;
    private final SettingsInteractor settingsInteractor;

    private final AdvertInteractor adInteractor;

    private boolean isFromAllCategories;

    @Override
    public void setIsFromAllCategories(boolean isFromAllCategories) {
        this.isFromAllCategories = isFromAllCategories;
    }

    public AdAddPhotoPresenter(AdAddPhotoContract.View view, AdvertInteractor adInteractor,
                               ProfileInteractor profileInteractor,
                               CategoryInteractor categoryInteractor,
                               SettingsInteractor settingsInteractor,
                               SchedulersProvider schedulers) {
        super(view, profileInteractor, categoryInteractor, schedulers);
        this.adInteractor = adInteractor;
        this.settingsInteractor = settingsInteractor;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // The category falls back to EMPTY_CATEGORY when none is found, then settings are fetched.
        // For example, a settings count of 0 gives a limit of 8 and a count of 10 gives 10. The
        // image read in `map` comes after `observeOn`, so Realm is queried on the UI scheduler and
        // includes already uploaded images.
        addToDisposable(getCategoryInteractor()
                .getCategory(draftItem.getCategory())
                .defaultIfEmpty(CategoryKt.EMPTY_CATEGORY)
                .doOnSuccess(category -> this.category = category)
                .flatMapSingle(category -> settingsInteractor.userSettings())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> getView().showLoadingProgress(true))
                .doFinally(() -> getView().showLoadingProgress(false))
                .doOnSuccess(settings -> maxPhotoCount = settings.getAdvertImagesCount() == 0
                        ? 8 : settings.getAdvertImagesCount())
                .map(result -> getImages(true))
                .subscribe(result -> {
                    images = result;

                    // The add-photo block is hidden once the limit is reached; with 8 images and a
                    // limit of 8, 8 < 8 is false.
                    getView().showAddPhotoBlock(images.size() < maxPhotoCount);
                    getView().bindImages(images);
                    getView().changeBtnTitle(!images.isEmpty());
                }, this::processError));
    }

    @Override
    public void bindRxPermission(Activity activity) {
        rxPermissions = new RxPermissions(activity);
    }

    @Override
    public void addLocalImages(Context context, List<? extends Uri> uris) {
        //noinspection unchecked
        convertToAdImage(context, (List<Uri>) uris, draftItem.getId());
    }

    private void convertToAdImage(Context context, List<Uri> uris, int advertId) {
        // Each Uri is copied to a temp file off the UI thread, and `toList` gathers the paths. A
        // single failing copy ends the stream in the error handler, so nothing from that batch is
        // stored.
        addToDisposable(Observable.just(uris)
                .subscribeOn(getSchedulers().computation())
                .flatMapIterable((Function<List<Uri>, Iterable<Uri>>) uriList -> uriList)
                .flatMap((Function<Uri, Observable<String>>) uri ->
                        createTempFileSingle(context, uri, advertId).toObservable())
                .toList()
                .observeOn(getSchedulers().ui())
                .map(strings -> {
                    List<AdImage> adImages = new ArrayList<>();
                    // Timestamps must differ, because rows are later found by timestamp. With base
                    // 1000, three files get 1000, 1001 and 1002; with 2 images already present,
                    // their localOrder values are 2, 3 and 4.
                    long baseTimestamp = System.currentTimeMillis();
                    // A failure cancels the transaction and goes on to the error handler.
                    realm.executeTransaction(r -> {
                        for (int i = 0; i < strings.size(); i++) {
                            String file = strings.get(i);
                            AdImage adImage = new AdImage(file, true, draftItem.getId());
                            adImage.setUploaded(false);
                            adImage.setImageId(-1);
                            adImage.setTimestamp(baseTimestamp + i);
                            adImage.setLocalOrder(images.size() + i);
                            AdImage storedAdImage = realm.copyToRealm(adImage);
                            adImages.add(storedAdImage);
                        }
                    });
                    return adImages;
                })
                .doOnSubscribe(disposable -> getView().showLoadingProgress(true))
                .doOnSuccess(adImages -> images.addAll(adImages))
                .subscribe(
                        adImages -> {
                            getView().bindImages(images);
                            getView().changeBtnTitle(!images.isEmpty());
                            getView().showAddPhotoBlock(images.size() < maxPhotoCount);
                            getView().showLoadingProgress(false);
                        },
                        e -> {
                            getView().showLoadingProgress(false);
                            showImageError(context, e);
                        }
                ));
    }

    /**
     * Adds the single photo taken by the camera. Errors are passed to processError.
     */
    private void addLocalImage(Context context, Uri uri) {
        // A camera photo gets the current time as its timestamp and `images.size()` as its order,
        // so it is placed last.
        addToDisposable(createTempFileSingle(context, uri, draftItem.getId())
                .subscribeOn(getSchedulers().computation())
                .observeOn(getSchedulers().ui())
                .subscribe(file -> {
                    try {
                        realm.executeTransaction(r -> {
                            AdImage adImage = new AdImage(file, true, draftItem.getId());
                            adImage.setUploaded(false);
                            adImage.setImageId(-1);
                            adImage.setTimestamp(System.currentTimeMillis());
                            adImage.setLocalOrder(images.size());
                            AdImage storedAdImage = realm.copyToRealm(adImage);
                            // The list and view are updated inside the transaction, so they change
                            // only while the row is being written.
                            images.add(storedAdImage);
                            getView().bindImages(images);
                            getView().changeBtnTitle(!images.isEmpty());
                            getView().showAddPhotoBlock(images.size() < maxPhotoCount);
                        });
                    } catch (RuntimeException ex) {
                        // executeTransaction has cancelled the transaction.
                        showImageError(context, ex);
                    }
                }, e -> showImageError(context, e)));
    }

    /**
     * A picked or taken photo could not be copied or stored: the error is processed and the user told.
     */
    private void showImageError(Context context, Throwable e) {
        processError(e);
        getView().showErrorDialog(context.getString(R.string.create_ad_pick_image_error));
    }

    @Override
    public void loadFromCameraClicked() {
        // RxPermissions emits a single flag for all three permissions; the view gets it along with
        // the draft id.
        addToDisposable(rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> getView().loadFromCamera(draftItem.getId(), granted)));
    }

    @Override
    public void loadImageFromCustomClicked() {
        // The current photo limit is passed along with the permission flag.
        addToDisposable(rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> getView().loadImageFromStorage(granted, maxPhotoCount)));
    }

    @Override
    public void loadImageFromDeviceClicked() {
        addToDisposable(rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> getView().loadImageFromDevice(granted)));
    }

    @Override
    public void savePhotoPath(String photoPath) {
        currentPhotoPath = photoPath;
    }

    @Override
    public void onSaveInstanceStateCalled(Bundle outState) {
        // This key must match the one read back in `onViewStateRestoredCalled`.
        outState.putString("tj.somon.somontj.photo_path", currentPhotoPath);
    }

    @Override
    public void onViewStateRestoredCalled(Bundle savedInstanceState) {
        currentPhotoPath = savedInstanceState.getString("tj.somon.somontj.photo_path");
    }

    @Override
    public void retrievedCameraResult(Context context) {
        // Expects `savePhotoPath` or a state restore to have set the path first.
        addLocalImage(context, Uri.parse(currentPhotoPath));
    }

    private void startCropScreen(Uri uri) {
        addToDisposable(rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> getView().startCropScreen(granted, uri)));
    }

    @Override
    public void onNextActionClicked() {
        // There are three cases. Images still to upload are sent first. If the draft has no images
        // at all, the common next screen opens. If every image is already uploaded, the code goes
        // straight on to `nextActionAfterHandleImages`.
        List<AdImage> imagesList = getImages(false);
        if (imagesList != null && !imagesList.isEmpty()) {
            realm.executeTransaction(r -> {
                // The draft is swapped for its managed copy, so later `addUploadedImageId` calls
                // write into Realm.
                draftItem = r.copyToRealm(draftItem);
                addToDisposable(Observable.fromIterable(imagesList)
                        .doOnSubscribe(disposable -> getView().showLoadingProgress(true))
                        .concatMap((Function<AdImage, ObservableSource<Pair<AdImage, UploadedImage>>>) adImage -> {
                            File file = createFile(adImage);
                            return uploadImage(adImage, file);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(this::processUploadedImage)
                        .toList()
                        .flatMap(images -> validateAd(draftItem))
                        .subscribe(
                                id -> nextActionAfterHandleImages(),
                                this::handleError)
                );
            });
        } else if (getImages(true).isEmpty()) {
            openCommonNextScreen();
        } else {
            nextActionAfterHandleImages();
        }
    }

    @Override
    protected Single<String> validateAd(final AdItem adItem) {
        // The draft is turned into JSON with the flag true and sent for validation on io. The
        // response body is read as a string, and the result is delivered on the main thread.
        return Single.just(adItem)
                .map(i -> AdItemHelper.toJsonObject(i, true))
                .map(JSONObject::toString)
                .observeOn(Schedulers.io())
                .flatMap(Requests::validateAdItem)
                .map(ResponseBody::string)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getView().showLoadingProgress(true));
    }

    private void openCommonNextScreen() {
        // The all-categories entry path takes priority. Next, THINGS adverts go to the category
        // screen, and every other case uses the base class's next action.
        if (isFromAllCategories) {
            getView().openNextScreenFromAllCategories(draftItem.getId(), type);
        } else if (type.getSlug() == Slug.THINGS) {
            getView().openCategoryScreen(type.getId(), draftItem.getId(), type, isEditMode);
        } else {
            super.onNextActionClicked();
        }
    }

    private void handleError(Throwable t) {
        processError(t);
        getView().showLoadingProgress(false);
    }

    private void nextActionAfterHandleImages() {
        getView().showLoadingProgress(true);
        // Uploaded ids are rebuilt from scratch: the field is cleared, then each stored image with
        // an id other than -1 is added in localOrder. For example, images with ids -1, 55 and 60
        // leave 55 and 60.
        realm.beginTransaction();
        List<AdImage> realmPhotos = getImages(true);
        draftItem.setUpdloadedImages("");
        for (AdImage adImage : realmPhotos) {
            if (adImage.getImageId() != -1) {
                draftItem.addUploadedImageId(adImage.getImageId());
            }
        }
        realm.copyToRealmOrUpdate(draftItem);

        realm.commitTransaction();


        // Edit mode skips the suggestion step for every slug. Progress is hidden here only in the
        // last branch; the other paths leave it to the next step.
        if (isEditMode) {
            openNextScreen();
        } else if (type.getSlug() == Slug.THINGS) {
            if (isFromAllCategories) {
                getView().openNextScreenFromAllCategories(draftItem.getId(), type);
            } else {
                loadSuggestedCategoryByPhoto();
            }
        } else {
            openNextScreen();
            getView().showLoadingProgress(false);
        }
    }

    @Override
    protected void openNextScreen() {
        // `category` comes from `onAttach`, and its floor-plan flag is passed on to the next
        // screen.
        getView().openNextScreen(draftItem.getId(), type, isBusinessAccount(), isEditMode, category.isFloorPlanEnable());
    }

    private void loadSuggestedCategoryByPhoto() {
        // Category suggestions use only the first uploaded id, parsed as an int. An empty result
        // or an error falls back to `openCommonNextScreen`; a non-empty list opens the suggested
        // screen.
        List<String> imagesId1 = Arrays.asList(draftItem.getUploadedImageId());
        if (!imagesId1.isEmpty()) {
            addToDisposable(adInteractor.suggestedByImage(Integer.parseInt(imagesId1.get(0)), type.getId())
                    .doOnSubscribe(disposable -> getView().showLoadingProgress(true))
                    .subscribe(list -> {
                        if (list.isEmpty()) {
                            openCommonNextScreen();
                        } else {
                            getView().openSuggestedScreen(draftItem.getId(), type, list);
                        }
                    }, throwable -> openCommonNextScreen()));
        }
    }

    @Override
    public void removeImageClicked(AdImage model) {
        // The row is matched by timestamp alone. When the model is not valid, the delete is
        // skipped, but the list is still reloaded and renumbered.
        realm.beginTransaction();

        if (model.isValid()) {
            AdImage image = realm.where(AdImage.class)
                    .equalTo("timestamp", model.getTimestamp())
                    .findFirst();
            if (image != null) {
                image.deleteFromRealm();
            }
        }

        // Reloading and then renumbering closes gaps; deleting the middle of orders 0, 1, 2 leaves
        // 0 and 1.
        images = getImages(true);
        updateImagesLocalOrder(images);

        getView().changeBtnTitle(!images.isEmpty());
        getView().showAddPhotoBlock(images.size() < maxPhotoCount);
        getView().bindImages(images);

        realm.commitTransaction();
    }

    private void updateImagesLocalOrder(List<? extends AdImage> images) {
        // Each item's order becomes its index, and the stored row with the same timestamp and
        // draft is updated to match. This has to run inside a transaction, which both callers
        // open.
        for (int i = 0; i < images.size(); i++) {
            AdImage adImage = images.get(i);
            adImage.setLocalOrder(i);
            AdImage storedImage = getStoredImage(adImage.getTimestamp());
            if (storedImage != null) {
                storedImage.setLocalOrder(i);
                realm.copyToRealm(storedImage);
            }
        }
    }

    @Override
    public void itemMoved(List<? extends AdImage> models) {
        // The view's new order becomes `images` and is written to the stored rows.
        realm.beginTransaction();
        updateImagesLocalOrder(models);
        //noinspection unchecked
        images = (List<AdImage>) models;

        realm.commitTransaction();
    }

    @Override
    public void onPhotoClicked(AdImage adImages) {
        // Cropping runs on the image's local file path.
        selectedImage = findImageFromList(adImages);
        startCropScreen(Uri.fromFile(new File(adImages.getUrl())));
    }

    private AdImage findImageFromList(AdImage adImages) {
        for (AdImage image : images) {
            if (image.getTimestamp() == adImages.getTimestamp()) {
                return adImages;
            }
        }
        return null;
    }

    @Override
    public void retrievedCroppedImage(Context context, Uri resultUri) {
        // The crop result goes into a new temp jpeg for the draft, and only the first image
        // matching the selected timestamp is updated. It is marked local and not uploaded, so the
        // next upload sends the new file. The stored row is updated, or the image is copied in
        // when no row exists.
        File file = FileUtil.createTmpFile(context, draftItem.getId(), ".jpeg");
        File destinationFile;
        try {
            destinationFile = file;
            String copiedFilePath = FileUtil.copy(context, resultUri, destinationFile);

            realm.beginTransaction();
            for (int i = 0; i < images.size(); i++) {
                AdImage image = images.get(i);
                if (selectedImage.getTimestamp() == image.getTimestamp()) {
                    image.setUrl(copiedFilePath);
                    image.setLocal(true);
                    image.setUploaded(false);
                    images.set(i, image);
                    getView().bindImages(images);
                    AdImage storedImage = getStoredImage(image.getTimestamp());
                    if (storedImage != null) {
                        storedImage.setUrl(copiedFilePath);
                        storedImage.setLocal(true);
                        storedImage.setUploaded(false);
                    } else {
                        realm.copyToRealm(image);
                    }
                    clearSelectedImage();
                    break;
                }
            }
            realm.commitTransaction();
        } catch (IOException e) {
            // The cropped image could not be copied; the previous image is kept
        }
    }

    @Override
    public void clearSelectedImage() {
        selectedImage = null;
    }

    private File createFile(AdImage adImage) {
        // The image's url is turned into a file-system path for the upload body.
        return new File(FileUtil.convertFilePathToPath(adImage.getUrl()));
    }

    // Images of the draft ordered by local order, floor plans excluded
    private List<AdImage> getImages(boolean withUploaded) {
        // With `withUploaded` false, only images still to upload are returned. `copyFromRealm`
        // returns detached copies, so edits to them are not saved unless written back.
        RealmQuery<AdImage> query = realm
                .where(AdImage.class)
                .equalTo("mAdvertId", draftItem.getId())
                .equalTo("isFloorPlan", false);
        if (!withUploaded) {
            query.equalTo("mUploaded", false);
        }
        query.sort("localOrder");
        RealmResults<AdImage> list = query.findAll();
        return realm.copyFromRealm(list);
    }

    private Observable<Pair<AdImage, UploadedImage>> uploadImage(final AdImage adImage, final File file) {
        // A client is built per upload with the current token. `zipWith` pairs the server reply
        // with its local image, so the id can be tied to the right row.
        return new RetrofitApiClient().createService(ApiService.class, () ->
                AppSettings.getToken())
                .uploadImageRx(RequestBody.create(MediaType.parse("text/plain"), file))
                .subscribeOn(Schedulers.io())
                .zipWith(Single.just(adImage), (uploadedImage, image) -> Pair.create(image, uploadedImage))
                .toObservable();
    }

    private Pair<AdImage, UploadedImage> processUploadedImage(final Pair<AdImage, UploadedImage> result) {
        // Looks up the not-yet-uploaded row for this timestamp and draft, stores the server id and
        // marks it uploaded. The id is added to the draft even when no row is found; that case is
        // only logged.
        final int imageId = result.second.getId();
        AdImage adImage = result.first;
        final long savedImageTimestamp = adImage.getTimestamp();
        realm.executeTransaction(realm ->
        {
            AdImage storedImage = realm.where(AdImage.class)
                    .equalTo("timestamp", savedImageTimestamp)
                    .equalTo("mAdvertId", draftItem.getId())
                    .equalTo("mUploaded", false)
                    .findFirst();
            if (storedImage != null) {
                storedImage.setImageId(imageId);
                storedImage.setUploaded(true);
            } else {
                Timber.wtf("processUploadedImage: Missing stored image!!! %s, timestamp %s, id %s ",
                        adImage.getUrl(), savedImageTimestamp, imageId);
            }
            draftItem.addUploadedImageId(imageId);
        });
        Timber.v("processUploadedImage: %s, timestamp %s, id %s ",
                adImage.getUrl(), savedImageTimestamp, imageId);
        return result;
    }

    private AdImage getStoredImage(long timestamp) {
        // Scoped to the current draft; returns null when no row has this timestamp.
        return realm.where(AdImage.class)
                .equalTo("timestamp", timestamp)
                .equalTo("mAdvertId", draftItem.getId())
                .findFirst();
    }
}
