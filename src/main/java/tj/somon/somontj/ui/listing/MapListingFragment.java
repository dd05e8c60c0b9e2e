/*
 * Shows listing ads as map markers alongside a horizontal, snapping strip of ad cards in a bottom
 * sheet, and keeps the highlighted marker and the visible card in step. show() passes ads to
 * showMapData, or stores that call in a pending runnable until onMapReady supplies the map.
 * Markers are rebuilt on each display and indexed by the ad's internal key in a bimap, so a card
 * can find its marker and a marker its key. Camera idle events go into a BehaviorSubject, created
 * in onStart and torn down in onStop, which debounces them and reports visible bounds to the
 * listing callback. Camera target, zoom, strip scroll and selected ad are saved into and restored
 * from a ListingViewState.
 */
package tj.somon.somontj.ui.listing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.OrderedCollectionChangeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.helper.OnAdapterSingleClickListener;
import tj.somon.somontj.model.LiteAd;
import tj.somon.somontj.model.LiteAdOrderType;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.ui.base.AdChanges;

public class MapListingFragment extends BaseListingFragment implements OnMapReadyCallback,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    /**
     * Request code for the location-settings resolution dialog; onActivityResult matches it to
     * recenter the camera once the dialog returns.
     */
    private static final int REQUEST_CHECK_SETTINGS = 789;

    @BindView(R.id.nsvBottom) View mBottomSheet;
    @BindView(R.id.rvMapAds) RecyclerView mRvAds;
    @BindView(com.syverix.pin.R.id.progressBar) ProgressBar mProgressBar;

    /**
     * Kept in a field so setListingUICallback can hand a newer callback to the hook; it is null
     * until onCreateView runs.
     */
    private AdListingFavoriteClickEvent<LineLiteAdViewModel> favoriteEventHook;

    /**
     * Null until onMapReady; show() and moveCameraToInitialPosition check it and queue their work
     * in the pending runnables instead.
     */
    private GoogleMap mMap;
    private Unbinder mUnbinder;
    /**
     * Set just before a programmatic camera move so that the next onCameraIdle does not push
     * bounds; onCameraIdle clears it on every call, so it suppresses exactly one idle event.
     */
    private AtomicBoolean mIgnoreMapIdleEvent = new AtomicBoolean(false);
    private FastItemAdapter<LineLiteAdViewModel> mFastItemAdapter = new FastItemAdapter<>();
    /**
     * Maps ad internal key to its marker; onMarkerClick goes through inverse() to get from a
     * marker back to its key. It is cleared and refilled on every data display, and only ads with
     * coordinates get an entry.
     */
    private BiMap<String, Marker> mMarkerMap = HashBiMap.create();
    /**
     * Key of the ad last chosen through a marker; read by saveState to decide whether to save a
     * selection, and by showMapData to re-highlight after markers are rebuilt.
     */
    private String mSelectedAdKey;
    /**
     * Holds only the latest deferred display, because each show() before the map is ready
     * overwrites it; onMapReady runs it once and clears it.
     */
    private Runnable mPendingMapUpdate;
    /**
     * Runs in onMapReady before the pending display, so a camera position restored from saved
     * state overrides this default move.
     */
    private Runnable mPendingInitialPositionMove;
    private LinearLayoutManager mLayoutManager;
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    /**
     * A new subject is made in each onStart and set to null in onStop, so idle bounds are
     * forwarded only while the fragment is started.
     */
    private BehaviorSubject<LatLngBounds> mBehaviorSubject;
    private Disposable mSubscribe1;
    /**
     * When true, saveState leaves the camera target and zoom out of the saved view state.
     */
    private boolean mPermissionRequest = false;

    public MapListingFragment() {
    }

    static MapListingFragment newInstance() {
        MapListingFragment fragment = new MapListingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ad_map_fragment, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        mRvAds.setItemAnimator(null);
        mRvAds.setAdapter(mFastItemAdapter);
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRvAds.setLayoutManager(mLayoutManager);
        // Returning false leaves the click unconsumed after the ad is reported to the listing
        // callback.
        mFastItemAdapter.withOnClickListener(new OnAdapterSingleClickListener<>((clickedView, adapter, item, position) -> {
            mListingUICallback.onItemClicked(item.getLiteAd(), position);
            return false;
        }));

        // The hook attaches only to the favorite checkbox that onBind returns from each card's
        // view holder; onClick logs the ad and then lets the base class handle the favorite
        // toggle.
        favoriteEventHook = new AdListingFavoriteClickEvent<LineLiteAdViewModel>(mListingUICallback){
            @Override
            public void onClick(final View aView, final int aPosition, final FastAdapter<LineLiteAdViewModel> aAdapter, final LineLiteAdViewModel aItem) {
                Timber.v("FavoriteClickedEvent (MAP): adId=%d at %d", aItem.getLiteAd().getId(), aPosition);
                super.onClick(aView, aPosition, aAdapter, aItem);
            }

            @Nullable
            @Override
            public View onBind(@NonNull final RecyclerView.ViewHolder viewHolder) {
                LineLiteAdViewModel.LiteAdViewHolder h = (LineLiteAdViewModel.LiteAdViewHolder) viewHolder;
                Timber.v("FavoriteClickedEvent (MAP): onBind %s ", h.cbFavorite);
                return h.cbFavorite;
            }
        };
        mFastItemAdapter.withEventHook(favoriteEventHook);

        // When a swipe settles, the first visible card's ad is looked up by internal key and its
        // marker is highlighted, so the map follows the strip.
        mRvAds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int visible = layoutManager.findFirstVisibleItemPosition();
                        if (visible != RecyclerView.NO_POSITION) {
                            LineLiteAdViewModel adapterItem = mFastItemAdapter.getAdapterItem(visible);
                            if (adapterItem != null) {
                                String internalKey = adapterItem.getLiteAd().getInternalKey();
                                Marker marker = mMarkerMap.get(internalKey);
                                displayAsSelected(marker);
                            }
                        }
                        break;
                }
            }
        });
        // Makes the strip stop on a whole card after each fling instead of between cards.
        final PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(mRvAds);

        // The sheet can be hidden, and when collapsed shows only a handle of the peek height; it
        // starts collapsed and is expanded by marker selection.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setPeekHeight(
            getResources().getDimensionPixelSize(R.dimen.map_listing_top_handle_height));
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is a child fragment; its listener asks the listing callback (which may still be
        // null) to disable scrolling, and getMapAsync leads to onMapReady.
        NestedScrollSupportMapFragment mapFragment = (NestedScrollSupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.setListener(() -> {
                if (mListingUICallback != null) {
                    mListingUICallback.disableScroll();
                }
            });
            changeLocationButtonPosition(mapFragment.getView());
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Finds the map's my-location button through fixed numeric view ids inside the map view and
     * re-anchors it to the parent's bottom with 30 px left and bottom margins, clearing the
     * left-alignment rule. If the map view or the first id lookup is null, the layout is left
     * untouched.
     */
    private void changeLocationButtonPosition(View mapView) {

        if (mapView != null && mapView.findViewById(Integer.parseInt("1")) != null) {
            // Get the button view
            View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                locationButton.getLayoutParams();
            // move it to the bottom
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.setMargins(30,0,0,30);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bounds are debounced for 1000 ms and delivered on the main thread, so only a camera
        // pause of one second triggers a reload: idles at 0 ms and 400 ms send just the second
        // bounds, at about 1400 ms. An error is logged and ends the stream until the next onStart.
        mBehaviorSubject = BehaviorSubject.create();
        mSubscribe1= mBehaviorSubject
                .subscribeOn(Schedulers.io())
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(latLngBounds -> {
                    mListingUICallback.onCameraIdle(latLngBounds);
                },throwable ->  {
                    Timber.e(throwable);
                });
    }

    @Override
    public void onStop() {
        mBehaviorSubject.onComplete();
        mBehaviorSubject = null;
        mSubscribe1.dispose();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound views must not be used after this.
        mUnbinder.unbind();
    }

    @Override
    public void onCameraMove() {
    }

    @Override
    public void onCameraIdle() {
        // Idle events caused by user gestures report the visible region's bounds; the one idle
        // event after a restored camera move is skipped.
        Timber.v("onCameraIdle (skip=%s)", mIgnoreMapIdleEvent.get());
        if (!mIgnoreMapIdleEvent.get()) {
            VisibleRegion visibleRegion = mMap.getProjection().getVisibleRegion();
            mBehaviorSubject.onNext(visibleRegion.latLngBounds);
        }
        mIgnoreMapIdleEvent.set(false);
    }

    @Override
    public void show(final AdChanges aItems, final ListingViewState aViewState, final String aTimeZone, final Category aAdCategory) {
        super.show(aItems, aViewState, aTimeZone, aAdCategory);
        if (mMap == null) {
            mPendingMapUpdate = () -> {
                showMapData(aItems, aViewState, aTimeZone);
            };
        } else {
            showMapData(aItems, aViewState, aTimeZone);
        }
    }

    @Override
    protected void saveState(final ListingViewState aViewState) {
        Timber.v("saveState");
        aViewState.setScrollState(mRvAds.getLayoutManager().onSaveInstanceState());
        if (mMap != null) {
            if (!mPermissionRequest) {
                CameraPosition cameraPosition = mMap.getCameraPosition();
                aViewState.setMapCameraPosition(cameraPosition.target);
                aViewState.setMapCameraZoom(cameraPosition.zoom);
            }
        }
        if (mSelectedAdKey != null) {
            LinearLayoutManager lm = (LinearLayoutManager) mRvAds.getLayoutManager();
            int p = lm.findFirstVisibleItemPosition();
            if (RecyclerView.NO_POSITION != p && p < mFastItemAdapter.getItemCount()) {
                LineLiteAdViewModel adapterItem = mFastItemAdapter.getAdapterItem(p);
                if (adapterItem != null) {
                    LiteAd liteAd = adapterItem.getLiteAd();
                    aViewState.setSelectedAdKey(liteAd.getInternalKey());
                }
            }
        }
    }

    @Override
    protected void restoreState(final ListingViewState aViewState) {
        Timber.v("restoreState state=%s", aViewState);
        if (aViewState != null) {
            Parcelable scrollState = aViewState.getScrollState();
            mRvAds.getLayoutManager().onRestoreInstanceState(scrollState);
            String selectedAdKey = aViewState.getSelectedAdKey();
            Marker marker = mMarkerMap.get(selectedAdKey);
            if (marker != null) {
                setSelectedMarker(marker);
            }
            if (mMap != null) {
                LatLng coordinates = aViewState.getMapCameraPosition();
                Float zoom = aViewState.getMapCameraZoom();
                if (zoom != null && coordinates !=null) {
                    mIgnoreMapIdleEvent.set(true);
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(coordinates, zoom);
                    mMap.moveCamera(cameraUpdate);
                }
            } else {
                Timber.v("restoreState: map is not ready -> no zoom/position can be restored");
            }
        }
    }

    @Override
    public void showLoadingProgress() {
        super.showLoadingProgress();
        mProgressBar.setVisibility(View.VISIBLE);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void hideLoadingProgress(boolean showClearFilter, boolean hasError, LiteAdOrderType orderType) {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onMarkerClick(final Marker aMarker) {
        Timber.v("onMarkerClick: %s", aMarker.getTag());
        setSelectedMarker(aMarker);
        return true; //don't display InfoWindow
    }

    @Override
    public void onMapReady(final GoogleMap aGoogleMap) {
        Timber.v("onMapReady");
        mMap = aGoogleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.getUiSettings().setCompassEnabled(true);

        mMap.getUiSettings().setMyLocationButtonEnabled(true);

        int permission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);


        } else {
            moveCameraToInitialPosition(null);
        }

        mMap.setBuildingsEnabled(true);
        mMap.setOnCameraMoveListener(this);
        mMap.setOnCameraIdleListener(this);
        mMap.setOnMarkerClickListener(this);

        // Checks location settings and returns false, so the map's default my-location button
        // behaviour still follows.
        mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                showLocationSettingDialog();
                return false;
            }
        });

        if (mPendingInitialPositionMove != null) {
            mPendingInitialPositionMove.run();
            mPendingInitialPositionMove = null;
        }
        if (mPendingMapUpdate != null) {
            mPendingMapUpdate.run();
            mPendingMapUpdate = null;
        }
    }

    /**
     * Builds a high-accuracy location request (30 s interval, 5 s fastest) and asks the settings
     * client whether device settings satisfy it. A resolvable failure opens the system dialog with
     * REQUEST_CHECK_SETTINGS; other failures and success cause no action here. Nothing happens
     * when the fragment is detached from its activity.
     */
    private void showLocationSettingDialog() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        final Activity activity = getActivity();
        if (activity != null) {
            SettingsClient client = LocationServices.getSettingsClient(activity);
            Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
            task.addOnFailureListener(activity, (Exception e) -> {
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendEx) {
                        Timber.e(sendEx);
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            moveCameraToInitialPosition(null);
        }
    }

    /**
     * Clears the map and rebuilds markers, then builds one card per ad with coordinates, all
     * sharing one image request builder. If any change range array is null, the adapter is fully
     * refreshed; otherwise deletions, insertions and changes are notified in that order. After
     * restoreState, a fresh display without view state re-highlights the previous selection,
     * because the rebuilt markers start with default icons.
     */
    private void showMapData(final AdChanges aItems, final ListingViewState aViewState, final String aTimeZone) {
        Timber.v("showMapData (hasState=%s)", aViewState != null);
        mMap.clear();
        addMarkersOnMap(aItems.mAds, aViewState);

        // One Glide builder shared by every card; the placeholder also stands in for failed loads
        // and for a null image source.
        RequestBuilder<Drawable> imageRequestBuilder = Glide.with(this)
            .asDrawable()
            .placeholder(R.drawable.photo_placeholder)
            .error(R.drawable.photo_placeholder)
            .fallback(R.drawable.photo_placeholder)
            .apply(RequestOptions.centerCropTransform());

        List<LineLiteAdViewModel> adViewModels = new ArrayList<>();
        for (LiteAd ad : aItems.mAds) {
            if (ad.getCoordinates() != null) {
                LineLiteAdViewModel vm = new LineLiteAdViewModel(ad)
                    .withTimeZone(aTimeZone);

                vm.withRequestBuilder(imageRequestBuilder);
                adViewModels.add(vm);
            }
        }

        mFastItemAdapter.setNewList(adViewModels);

        if (aItems.deletionRanges == null || aItems.insertionRanges == null || aItems.changeRanges == null) {
            mFastItemAdapter.notifyDataSetChanged();
            restoreState(aViewState);
        } else {
            // Deletion ranges are applied from last to first so earlier indices stay valid: with
            // ranges at 2 (length 1) and 5 (length 2), removing 5–6 first leaves index 2 where it
            // was.
            for (int i = aItems.deletionRanges.length - 1; i >= 0; i--) {
                OrderedCollectionChangeSet.Range range = aItems.deletionRanges[i];
                mFastItemAdapter.notifyAdapterItemRangeRemoved(range.startIndex, range.length);
            }
            for (OrderedCollectionChangeSet.Range range : aItems.insertionRanges) {
                mFastItemAdapter.notifyAdapterItemRangeInserted(range.startIndex, range.length);
            }
            for (OrderedCollectionChangeSet.Range range : aItems.changeRanges) {
                mFastItemAdapter.notifyAdapterItemRangeChanged(range.startIndex, range.length);
            }
            restoreState(aViewState);

            if (aViewState == null) {
                if (mSelectedAdKey != null) {
                    Marker marker = mMarkerMap.get(mSelectedAdKey);
                    if (marker != null) {
                        displayAsSelected(marker);
                    }
                }
            }
        }
    }

    @Override
    public void setListingUICallback(final ListingUICallback aListingUICallback) {
        // The hook is created in onCreateView with the callback current at that time, so a later
        // callback is forwarded here; before the view exists, only the base class keeps it.
        super.setListingUICallback(aListingUICallback);
        if(this.favoriteEventHook != null) {
            this.favoriteEventHook.setCallback(mListingUICallback);
        }

    }

    /**
     * Highlights the marker, records its key through the inverse bimap, scrolls the strip to the
     * first card with that key, and expands the sheet only from the collapsed state, not when
     * hidden or already expanded.
     */
    private void setSelectedMarker(final Marker aMarker) {
        Timber.v("setSelectedMarker: %s", aMarker.getTag());
        displayAsSelected(aMarker);
        // mark the selected ad
        mSelectedAdKey = mMarkerMap.inverse().get(aMarker);
        List<LineLiteAdViewModel> ads = mFastItemAdapter.getAdapterItems();
        for (int i = 0; i < ads.size(); i++) {
            LineLiteAdViewModel adViewModel = ads.get(i);
            if (ObjectsCompat.equals(adViewModel.getLiteAd().getInternalKey(), mSelectedAdKey)) {
                mLayoutManager.scrollToPosition(i);
                break;
            }
        }
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * A z-index of 1 marks the highlighted marker: the loop resets the first such marker to the
     * orange icon at normal size and z-index 0, then the chosen marker gets the red icon at twice
     * the size and z-index 1 so it draws on top.
     */
    private void displayAsSelected(final Marker aMarker) {
        Timber.v("displayAsSelected: %s", aMarker.getTag());
        // restore previously selected marker
        for (Map.Entry<String, Marker> entry : mMarkerMap.entrySet()) {
            Marker marker = entry.getValue();
            if (marker.getZIndex() == 1.0f) {
                marker.setZIndex(0.0f);
                marker.setIcon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_i_map_orange, 1f));
                break;
            }
        }
        // mark selected
        aMarker.setIcon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_i_map_bigred, 2f));
        aMarker.setZIndex(1.0f);
    }

    /**
     * Adds a marker for each ad with coordinates; its tag is the index in the full ad list, so it
     * can differ from the card position (ads [A without coordinates, B] tag B as 1 while B's card
     * is at 0). A repeated internal key replaces the earlier bimap entry while both markers stay
     * on the map.
     */
    private void addMarkersOnMap(final List<LiteAd> aLiteAds, final ListingViewState aViewState) {
        mMarkerMap.clear();
        // Without view state every marker gets the default icon; with state, the ad matching the
        // saved key is drawn red and on top.
        String selectedKey = aViewState != null ? aViewState.getSelectedAdKey() : null;
        for (int i = 0; i < aLiteAds.size(); i++) {
            LiteAd ad = aLiteAds.get(i);
            String internalKey = ad.getInternalKey();

            if(ad.getCoordinates() != null) {
                MarkerOptions options = new MarkerOptions()
                        .position(new LatLng(ad.getCoordinates().getLatitude(), ad.getCoordinates().getLongitude()))
                        .visible(true);

                if (aViewState == null) {
                    options.icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_i_map_orange, 1f));
                    options.zIndex(0f);
                } else {
                    boolean selected = ObjectsCompat.equals(selectedKey, internalKey);
                    if (selected) {
                        options.icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_i_map_bigred, 2f));
                    } else {
                        options.icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_i_map_orange, 1f));
                    }
                    options.zIndex(selected ? 1f : 0f);
                }

                Marker marker = mMap.addMarker(options);
                marker.setTag(i);
                mMarkerMap.put(internalKey, marker);
            }
        }
    }

    /**
     * Rasterizes the drawable at its intrinsic size times aScale into an ARGB bitmap, with sizes
     * truncated to int: a 24×32 icon at scale 2 becomes 48×64. The drawable needs a positive
     * intrinsic size, since createBitmap rejects zero or negative dimensions.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorDrawableResourceId, float aScale) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        int w = (int) (vectorDrawable.getIntrinsicWidth() * aScale);
        int h = (int) (vectorDrawable.getIntrinsicHeight() * aScale);
        vectorDrawable.setBounds(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * With null coordinates, the center comes from two dimen resources read as raw floats and
     * widened to double; the zoom comes from an integer resource. The idle flag is not set, so the
     * idle event after this move reports bounds.
     */
    private void moveCameraToInitialPosition(@Nullable final LatLng aCoordinates) {
        LatLng coordinates;
        if (aCoordinates == null) {
            // country center from resources
            TypedValue tlat = new TypedValue();
            getResources().getValue(R.dimen.country_center_lat, tlat, true);
            double lat = tlat.getFloat();
            TypedValue tlng = new TypedValue();
            getResources().getValue(R.dimen.country_center_lng, tlng, true);
            double lng = tlng.getFloat();
            coordinates = new LatLng(lat, lng);
        } else {
            coordinates = aCoordinates;
        }
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            coordinates,
            getResources().getInteger(R.integer.default_zoom));
        if (mMap == null) {
            // The runnable reads mMap only when run, which happens in onMapReady after the field
            // is assigned.
            mPendingInitialPositionMove = () -> mMap.moveCamera(cameraUpdate);
        } else {
            mMap.moveCamera(cameraUpdate);
        }
    }
}
