/*
 * Lets the user pick a point on a Google map, either by panning the camera or by choosing a Places
 * autocomplete suggestion, and returns the point plus the search field's text as the activity
 * result. At start the camera goes to the caller's location extra, else the device's last known
 * location, else the caller's default coordinates. A move asked for before the map is ready is
 * parked in mPendingMoveCamera and posted from onMapReady. When the camera stops, its target is
 * reverse-geocoded after one second and written into the search field; mAutoComplete makes the
 * idle that follows a move made by this activity skip that step. Connection and location-settings
 * problems open resolution screens whose outcome returns through onActivityResult.
 */
package tj.somon.somontj.ui.geopoint;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.model.Coordinates;
import tj.somon.somontj.ui.BaseActivity;

public class GeoPointMapActivity extends BaseActivity implements OnMapReadyCallback,
        GoogleApiClient.OnConnectionFailedListener,
        AdapterView.OnItemClickListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {

    /**
     * Result extras for the caller: the chosen LatLng and the text of the search field at the
     * moment of choosing.
     */
    public static final String EXTRA_LAT_LNG = "EXTRA_LAT_LNG";
    public static final String EXTRA_PLACE = "EXTRA_PLACE";
    private static final String EXTRA_DEFAULT_COORDINATES = "coordinates";
    private static final String EXTRA_ACTIVITY_TITLE = "activity_title";
    private static final String EXTRA_PLACE_TITLE = "place_title";
    private static final String DIALOG_ERROR = "dialog_error";
    private static final String STATE_RESOLVING_ERROR = "resolving_error";
    /**
     * Each request code is distinct, so onActivityResult and onRequestPermissionsResult can tell
     * which callback is arriving.
     */
    private static final int REQUEST_RESOLVE_ERROR = 1001;
    private static final int REQUEST_CHECK_SETTINGS = 789;
    private static final String EXTRA_LOCATION = "EXTRA_LOCATION";
    private static final int LOCATION_PERMISSIONS_REQUEST = 788;

    @BindView(R.id.etSearchAddress) AutoCompleteTextView mEtSearchAddress;
    @BindView(R.id.tvNote) TextView mTvNote;
    @BindView(R.id.btnChooseGeoPoint) TextView mBtnChooseGeoPoint;
    @BindView(R.id.btnCloseNote) ImageButton mBtnCloseNote;
    @BindView(R.id.pnlNote) RelativeLayout mPnlNote;
    private PlaceAutocompleteAdapter mAdapter;
    private GoogleApiClient mGoogleApiClient;
    private GoogleMap mMap;
    /**
     * True while a connection resolution or error dialog is open. It is saved in
     * onSaveInstanceState so that onConnectionFailed does not start a second one after recreation.
     */
    private boolean mResolvingError = false;
    /**
     * Set just before this activity moves the camera itself (initial position or selected
     * suggestion), so the next idle keeps the field's text instead of geocoding. That idle clears
     * it again.
     */
    private boolean mAutoComplete = false;
    private Unbinder mBind;
    /**
     * The point returned on selection. It is set from the camera target on idle or from the
     * fetched place, and the choose button stays disabled until one of these has run.
     */
    private LatLng mLatLng;
    /**
     * The pending reverse-geocode. It is disposed before a new one starts and in onStop, so an
     * older lookup cannot overwrite the text of a newer one.
     */
    @Nullable private Disposable mSubscribe;
    /**
     * A camera move waiting for the map. onMapReady runs it once, and onStop drops it.
     */
    @Nullable private Runnable mPendingMoveCamera;
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * aCoordinates is the fallback centre and must be non-null because it is read at once. aLatLng
     * may be null, in which case the device location is used. The place title is put only when it
     * is non-empty.
     */
    public static Intent getStartIntent(Context aContext, Coordinates aCoordinates, String aActivityTitle,
                                        String aPlaceTitle, final LatLng aLatLng) {
        Intent intent = new Intent(aContext, GeoPointMapActivity.class);
        intent.putExtra(EXTRA_DEFAULT_COORDINATES, new LatLng(aCoordinates.getLatitude(), aCoordinates.getLongitude()));
        intent.putExtra(EXTRA_ACTIVITY_TITLE, aActivityTitle);
        intent.putExtra(EXTRA_LOCATION, aLatLng);

        if (!TextUtils.isEmpty(aPlaceTitle)) {
            intent.putExtra(EXTRA_PLACE_TITLE, aPlaceTitle);
        }

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geo_point);
        mBind = ButterKnife.bind(this);

        enableToolbarWithHomeAsUp();

        // enableAutoManage ties the client's connection to this activity's lifecycle and sends
        // failures it cannot handle to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addApi(Places.GEO_DATA_API)
                .build();

        // Restoring the flag keeps a resolution that was already open before recreation from being
        // started again.
        mResolvingError = savedInstanceState != null
                && savedInstanceState.getBoolean(STATE_RESOLVING_ERROR, false);

        mEtSearchAddress.setOnItemClickListener(this);

        Intent intent = getIntent();

        String title = intent.getStringExtra(EXTRA_ACTIVITY_TITLE);

        setTitle(title);

        FragmentManager manager = getSupportFragmentManager();
        SupportMapFragment fragment = (SupportMapFragment) manager.findFragmentById(R.id.map);

        if (fragment != null) {
            // The map loads asynchronously and is delivered to onMapReady.
            fragment.getMapAsync(this);
            changeLocationButtonPosition(fragment.getView());
        }

        // Enabled later by onCameraIdle or by the place-details callback, so nothing can be
        // returned before a point exists.
        mBtnChooseGeoPoint.setEnabled(false);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // Autocomplete suggestions are limited to the country code kept in string resources.
        AutocompleteFilter filter = new AutocompleteFilter.Builder()
                .setTypeFilter(1005)
                .setCountry(getString(R.string.country_code))
                .build();
        mAdapter = new PlaceAutocompleteAdapter(this, mGoogleApiClient, null, filter);
        mEtSearchAddress.setAdapter(mAdapter);
    }

    /**
     * Finds views in the map fragment's view tree by numeric ids and changes one view's layout
     * rules. It clears the parent-left rule, pins the view to the parent's bottom and sets 30 px
     * left and bottom margins. It does nothing when the view is null or the first id is not found.
     */
    private void changeLocationButtonPosition(View aView) {
        if (aView != null && aView.findViewById(Integer.parseInt("1")) != null) {
            View locationButton = ((View) aView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();

            // position on right bottom
            rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            rlp.setMargins(30, 0, 0, 30);
        }
    }

    /**
     * Checks whether a high-accuracy location request can be met. A success needs no action. A
     * resolvable failure opens the system dialog, whose answer comes back under
     * REQUEST_CHECK_SETTINGS, and other failures are only left unhandled.
     */
    private void showLocationSettingDialog() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Intervals are in milliseconds: 30 000 between updates and 5 000 at the fastest.
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);

        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnFailureListener(this, e -> {
            if (e instanceof ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(this,
                            REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException sendEx) {
                    Timber.e(sendEx);
                }
            }
        });



    }

    /**
     * Runs on every start, so coming back from the background recentres the camera. When
     * permission is missing, it is requested and the camera goes to the default coordinates; a
     * later grant recentres it through onRequestPermissionsResult.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        LatLng location = intent.getParcelableExtra(EXTRA_LOCATION);
        if (location != null) {
            moveCameraToInitialPosition(location);
        } else {
            boolean needsPermission = requestLocationPermission();
            if (needsPermission) {
                moveCameraToInitialPosition(null);
            } else {
                //noinspection MissingPermission
                requestLocation();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // removeCallbacks cancels a move already posted to the map view. Clearing the field stops
        // onMapReady from posting it later.
        if (mPendingMoveCamera != null) {
            View mapView = getMapFragmentView();
            if (mapView != null) {
                mapView.removeCallbacks(mPendingMoveCamera);
            }

            mPendingMoveCamera = null;
        }

        // Disconnecting stops further Places calls while the activity is stopped.
        mGoogleApiClient.disconnect();

        disposeSubscribe();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_RESOLVING_ERROR, mResolvingError);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBind != null) {
            mBind.unbind();
        }
    }

    /**
     * The map is configured here, and the my-location layer is turned on only if permission is
     * already held; otherwise onRequestPermissionsResult turns it on after a grant.
     */
    @Override
    public void onMapReady(final GoogleMap aMap) {
        mMap = aMap;
        aMap.getUiSettings().setZoomControlsEnabled(true);
        aMap.getUiSettings().setAllGesturesEnabled(true);
        aMap.getUiSettings().setCompassEnabled(true);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setBuildingsEnabled(true);

        if(!needsPermission()) {
            //noinspection MissingPermission
            aMap.setMyLocationEnabled(true);
        }

        aMap.setOnCameraMoveListener(this);
        aMap.setOnCameraIdleListener(this);

        // Returning false keeps the map's default handling of the button, while the settings check
        // runs alongside it.
        aMap.setOnMyLocationButtonClickListener(() -> {
            showLocationSettingDialog();

            return false;
        });

        if (mPendingMoveCamera != null) {
            // The field is cleared before posting so the move runs only once. Posting defers it to
            // the map view's message queue.
            Runnable pendingMoveCamera = mPendingMoveCamera;
            mPendingMoveCamera = null;
            View mapView = getMapFragmentView();
            if (mapView != null) {
                mapView.post(pendingMoveCamera);
            }
        }
    }

    /**
     * The mResolvingError guard keeps only one resolution or error dialog open at a time. A
     * resolvable error opens the resolution activity, and its result arrives under
     * REQUEST_RESOLVE_ERROR. Otherwise an error dialog is shown and the flag stays set.
     */
    @Override
    public void onConnectionFailed(final ConnectionResult aConnectionResult) {
        // Refer to the reference doc for ConnectionResult to see what error codes might
        // be returned in onConnectionFailed.
        if (!mResolvingError) {
            if (aConnectionResult.hasResolution()) {
                try {
                    mResolvingError = true;
                    aConnectionResult.startResolutionForResult(this, REQUEST_RESOLVE_ERROR);
                } catch (IntentSender.SendIntentException e) {
                    // There was an error with the resolution intent. Try again.
                    mGoogleApiClient.connect();
                }
            } else {
                showErrorDialog(aConnectionResult.getErrorCode());
                mResolvingError = true;
            }
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> aParent, final View aView, final int aPosition,
                            final long aId) {

        // Set before the lookup so the camera idle caused by the place move keeps the suggestion
        // text. It is reset if no item sits at that position.
        mAutoComplete = true;

        final AutocompletePrediction item = mAdapter.getItem(aPosition);

        if (item != null) {
            final String placeId = item.getPlaceId();

            Timber.i("Autocomplete item selected: %s", item.getPrimaryText(null));

            // The place details arrive asynchronously in mUpdatePlaceDetailsCallback.
            Places.GeoDataApi.getPlaceById(mGoogleApiClient, placeId)
                    .setResultCallback(
                            mUpdatePlaceDetailsCallback
                    );
            Timber.i("Called getPlaceById to get Place details for %s", placeId);
        } else {
            mAutoComplete = false;
        }
    }

    @Override
    protected void onActivityResult(final int aRequestCode, final int aResultCode, final Intent aData) {
        super.onActivityResult(aRequestCode, aResultCode, aData);
        switch (aRequestCode) {
            case REQUEST_RESOLVE_ERROR:
                // Cleared on any result, so a later failure can be resolved again. A reconnect is
                // made only on success and only when the client is neither connecting nor
                // connected.
                mResolvingError = false;
                if (aResultCode == RESULT_OK) {
                    if (!mGoogleApiClient.isConnecting() && !mGoogleApiClient.isConnected()) {
                        mGoogleApiClient.connect();
                    }
                }
                break;
            case REQUEST_CHECK_SETTINGS:
                // When the user enabled location in the settings dialog, the camera goes to the
                // device location; otherwise it stays where it is.
                if (aResultCode == RESULT_OK && !needsPermission()) {
                    //noinspection MissingPermission
                    requestLocation();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int aRequestCode, String[] aPermissions, int[] aGrantResults) {
        if (aRequestCode == LOCATION_PERMISSIONS_REQUEST) {
            // Only the first result is checked because only ACCESS_FINE_LOCATION is requested. On
            // denial the camera stays at the default coordinates.
            if (aGrantResults.length > 0 && aGrantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mMap != null) {
                    //noinspection MissingPermission
                    mMap.setMyLocationEnabled(true);
                }

                requestLocation();
            }
        }
    }

    @Override
    public void onCameraMove() {
    }

    /**
     * Handles idles that follow a user pan. For example, after a pan ends, mLatLng takes the
     * target and the button is enabled at once, and the address is filled in about one second
     * later. If the camera stops again within that second, the earlier lookup is disposed and only
     * the newer one writes text.
     */
    @Override
    public void onCameraIdle() {
        if (mAutoComplete) {
            Timber.v("Manual address choose");

            mAutoComplete = false;
        } else {
            mBtnChooseGeoPoint.setEnabled(true);

            if (mMap == null) {
                return;
            }

            disposeSubscribe();

            // mLatLng is assigned eagerly when the chain is built, before the delay. The delay
            // emits on RxJava's computation scheduler, so the blocking defineAddress call runs off
            // the main thread, and the result is observed on the main thread.
            mSubscribe = Observable.just(mLatLng = mMap.getCameraPosition().target)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .delay(1, TimeUnit.SECONDS)
                    .map(this::defineAddress)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(geoPoint -> {
                        // setText with filter set to false (API 17 and up) fills the field without
                        // opening the suggestion dropdown for the geocoded address.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            mEtSearchAddress.setText(geoPoint.first, false);
                        } else {
                            mEtSearchAddress.setText(geoPoint.first);
                        }
                    });
        }
    }

    @OnClick(R.id.btnChooseGeoPoint)
    public void onPointSelected() {
        // Returns whatever the search field holds at click time: a suggestion, a geocoded address
        // or text the user typed.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_LAT_LNG, mLatLng);
        intent.putExtra(EXTRA_PLACE, mEtSearchAddress.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btnCloseNote)
    public void onCloseNote() {
        mPnlNote.setVisibility(View.GONE);
    }

    /**
     * A null last location (no recent fix) and a failure both fall back to the default coordinates
     * through moveCameraToInitialPosition(null). The listeners are bound to the activity, so they
     * are removed when it stops.
     */
    @SuppressWarnings("MissingPermission")
    private void requestLocation() {
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, location -> {
                    LatLng initialLatLng = null;
                    if (location == null) {
                        Timber.w("getLastLocation: null");
                    } else {
                        initialLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    }
                    moveCameraToInitialPosition(initialLatLng);
                })
                .addOnFailureListener(this, e -> {
                    Timber.w(e, "getLastLocation");
                    moveCameraToInitialPosition(null);
                });
    }


    /**
     * Centres the map at the default zoom on aCoordinates, or on the caller's default coordinates
     * when it is null. When the map or its view is not ready, the move is stored instead,
     * replacing any earlier pending one.
     */
    private void moveCameraToInitialPosition(@Nullable final LatLng aCoordinates) {
        Intent intent = getIntent();
        LatLng latLng = aCoordinates != null ? aCoordinates
                : intent.getParcelableExtra(EXTRA_DEFAULT_COORDINATES);

        // Marks the coming idle as self-made so it keeps the field's text and does not geocode.
        mAutoComplete = true;
        CameraUpdate center =
                CameraUpdateFactory.newLatLngZoom(latLng, getResources().getInteger(R.integer.default_zoom));

        View mapView = getMapFragmentView();
        Runnable moveCameraRunnable =  () -> {
            // State is checked when the runnable runs, not when it is posted, so a move that runs
            // while the activity is not resumed is skipped.
            if (mMap != null && center != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                mMap.moveCamera(center);
            }
        };

        if (mMap != null && mapView != null) {
            mapView.post(moveCameraRunnable);
        } else {
            mPendingMoveCamera = moveCameraRunnable;
        }
    }

    @Nullable
    private View getMapFragmentView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        SupportMapFragment fragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);
        if (fragment != null) {
            return fragment.getView();
        }
        return null;
    }

    /* Creates a dialog for an error message */
    private void showErrorDialog(int aErrorCode) {
        // Create a fragment for the error dialog
        Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(this, aErrorCode, REQUEST_RESOLVE_ERROR);
        // getErrorDialog returns null for codes that have no dialog, and then nothing is shown.
        if (dialog == null) {
            return;
        }
        ErrorDialogFragment dialogFragment = ErrorDialogFragment.newInstance(dialog);
        // Pass the error that should be displayed
        Bundle args = new Bundle();
        args.putInt(DIALOG_ERROR, aErrorCode);
        dialogFragment.setArguments(args);
        // This ErrorDialogFragment is a platform fragment, so the framework fragment manager is
        // used rather than the support one.
        dialogFragment.show(getFragmentManager(), "errordialog");
    }

    /**
     * The field is not cleared; disposing an already-disposed Disposable has no effect.
     */
    private void disposeSubscribe() {
        if (mSubscribe != null) {
            mSubscribe.dispose();
        }
    }

    /**
     * Every path must release the buffer to free its data. mLatLng is set before the map check, so
     * a result that arrives before the map is ready still becomes the returned point, but the
     * camera does not move and the button stays disabled.
     */
    private final ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(PlaceBuffer aPlaces) {
            if (!aPlaces.getStatus().isSuccess()) {
                Timber.e("Place query did not complete. Error: %s", aPlaces.getStatus().toString());
                aPlaces.release();
                return;
            }
            // Get the Place object from the buffer.
            final Place place = aPlaces.get(0);
            mLatLng = place.getLatLng();

            if (mMap == null) {
                aPlaces.release();
                return;
            }

            CameraUpdate center =
                    CameraUpdateFactory.newLatLngZoom(mLatLng, getResources().getInteger(R.integer.geo_point_zoom));
            // This move ends in an idle that mAutoComplete, set in onItemClick, stops from
            // geocoding.
            mMap.moveCamera(center);

            Timber.i("Place details received: %s", place.getName());

            aPlaces.release();

            mBtnChooseGeoPoint.setEnabled(true);
        }
    };

    private Pair<String, LatLng> defineAddress(final LatLng aLatLng) {
        Geocoder geocoder = new Geocoder(this);
        List<Address> addressList = null;
        try {
            addressList = geocoder.getFromLocation(aLatLng.latitude, aLatLng.longitude, 1);
        } catch (IOException exception) {
            Timber.e(exception);
        }

        if (addressList != null && !addressList.isEmpty()) {
            Address address = addressList.get(0);
            int maxLines = address.getMaxAddressLineIndex();
            StringBuilder addressTextBuilder = new StringBuilder();

            for (int i = 0; i <= maxLines; i++) {
                addressTextBuilder.append(address.getAddressLine(i));
            }

            return Pair.create(addressTextBuilder.toString(), aLatLng);
        } else {
            return Pair.create(getString(R.string.geo_point_unknown_address, aLatLng.latitude, aLatLng.longitude), aLatLng);
        }
    }

    /**
     * Returns true when permission was missing and a request has just started; the answer comes
     * back in onRequestPermissionsResult.
     */
    private boolean requestLocationPermission() {
        boolean needsPermission = needsPermission();
        if (needsPermission) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSIONS_REQUEST);
        }
        return needsPermission;
    }

    private boolean needsPermission() {
        return ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }
}
