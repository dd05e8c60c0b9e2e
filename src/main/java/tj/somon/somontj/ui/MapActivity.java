/*
 * Shows one location on a Google map, launched through getStartIntent with coordinates, a screen
 * title and an optional place caption. When the intent also carries a radius, the map draws a
 * red-stroked circle of that radius in metres and frames the camera around it. Otherwise it drops
 * a marker and zooms to the app's default zoom. onCreate sets up the title, caption and map
 * fragment, and onMapReady reads the same intent to build the overlay and camera move.
 */
package tj.somon.somontj.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import tj.somon.somontj.R;
import tj.somon.somontj.model.Coordinates;
import tj.somon.somontj.statistic.EventLogger;

public class MapActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * The keys are private, so intents should be built through getStartIntent to carry the types
     * onCreate and onMapReady read back.
     */
    private static final String EXTRA_COORDINATES = "coordinates";
    private static final String EXTRA_RADIUS = "radius";
    private static final String EXTRA_ACTIVITY_TITLE = "activity_title";
    private static final String EXTRA_PLACE_TITLE = "place_title";
    /**
     * Radius in metres used by the metre-to-degree helpers. One degree of latitude comes to about
     * 6366198 × π / 180 ≈ 111111 m.
     */
    private static final double EARTHRADIUS = 6366198;

    /**
     * The radius is always stored, so circle mode is chosen even for a radius of 0.
     */
    public static Intent getStartIntent(Context aContext, Coordinates aCoordinates,
                                        float aRadius, String aActivityTitle, String aPlaceTitle){
        Intent intent = getStartIntent(aContext, aCoordinates, aActivityTitle, aPlaceTitle);
        intent.putExtra(EXTRA_RADIUS, aRadius);
        return intent;
    }

    /**
     * Coordinates travel as a parcelable LatLng. A null or empty place title is not stored at all,
     * which later hides the caption.
     */
    public static Intent getStartIntent(Context aContext, Coordinates aCoordinates, String aActivityTitle, String aPlaceTitle){
        Intent intent = new Intent(aContext, MapActivity.class);
        LatLng latLng = new LatLng(aCoordinates.getLatitude(), aCoordinates.getLongitude());
        intent.putExtra(EXTRA_COORDINATES, latLng);
        intent.putExtra(EXTRA_ACTIVITY_TITLE, aActivityTitle);
        if(!TextUtils.isEmpty(aPlaceTitle)) {
            intent.putExtra(EXTRA_PLACE_TITLE, aPlaceTitle);
        }
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        enableToolbarWithHomeAsUp();
        Intent intent = getIntent();
        setTitle(intent.getStringExtra(EXTRA_ACTIVITY_TITLE));
        TextView textView = findViewById(R.id.tvDistrictTitle);
        if (intent.hasExtra(EXTRA_PLACE_TITLE)) {
            textView.setText(intent.getStringExtra(EXTRA_PLACE_TITLE));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        // The layout must contain a SupportMapFragment with id map. The map arrives asynchronously
        // in onMapReady.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        EventLogger.logEvent("AdScreenMapView", 2);
    }

    @Override
    public void onMapReady(final GoogleMap aMap) {
        aMap.getUiSettings().setZoomControlsEnabled(true);
        aMap.getUiSettings().setAllGesturesEnabled(true);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        Intent intent = getIntent();
        LatLng latLng = intent.getParcelableExtra(EXTRA_COORDINATES);
        // Without coordinates the map keeps only its UI settings, with no overlay or camera move.
        if(latLng == null) {
            return;
        }
        CameraUpdate update;
        if(intent.hasExtra(EXTRA_RADIUS)) {
            // hasExtra picks the mode, so the 0 default is never used when the extra exists.
            float radius = intent.getFloatExtra(EXTRA_RADIUS, 0);
            aMap.addCircle(new CircleOptions()
                    .center(latLng)
                    .radius(radius)
                    .fillColor(ContextCompat.getColor(this, R.color.map_area_highlighted))
                    .strokeColor(Color.RED)
                    .strokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                            getResources().getDisplayMetrics())));
            // The bounds take the centre plus the corners radius metres north-east and south-west,
            // so the whole circle fits. Example: radius 1000 at latitude 60 puts the corners about
            // 0.009° of latitude and 0.018° of longitude either side.
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder().include(latLng)
                    .include(move(latLng, radius, radius));
            // 10 is the padding in pixels between those bounds and the map edge.
            update = CameraUpdateFactory.newLatLngBounds(boundsBuilder.include(move(latLng, -radius, -radius)).build(), 10);
        } else {
            aMap.addMarker(new MarkerOptions().position(latLng));
            update = CameraUpdateFactory.newLatLngZoom(latLng, getResources().getInteger(R.integer.default_zoom));
        }
        // newLatLngBounds needs the map view laid out, so the move is posted to the view's queue.
        // It is skipped if the activity has fallen below STARTED by then. If the fragment has no
        // view, no move happens.
        View view = ((SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map)).getView();
        if (view != null) {
            view.post(() -> {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    aMap.moveCamera(update);
                }
            });
        }
    }

    /**
     * Shifts a point by metres north and east, treating small distances as flat on a sphere.
     * Negative values move south and west.
     */
    private static LatLng move(LatLng aLatLng, double aToNorth, double aToEast) {
        double lonDiff = meterToLongitude(aToEast, aLatLng.latitude);
        double latDiff = meterToLatitude(aToNorth);
        return new LatLng(aLatLng.latitude + latDiff, aLatLng.longitude + lonDiff);
    }

    /**
     * A parallel's radius shrinks with cos(latitude), so the same metres span more longitude away
     * from the equator. Example: 1000 m east at 60° gives 1000 / (0.5 × 6366198) rad ≈ 0.018°.
     */
    private static double meterToLongitude(double aMeterToEast, double aLatitude) {
        double latArc  = Math.toRadians(aLatitude);
        double radius  = Math.cos(latArc) * EARTHRADIUS;
        double rand    = aMeterToEast / radius;
        return Math.toDegrees(rand);
    }

    /**
     * Example: 1000 m north gives 1000 / 6366198 ≈ 0.000157 rad ≈ 0.009°, at any latitude.
     */
    private static double meterToLatitude(double aMeterToNorth) {
        double rand    = aMeterToNorth / EARTHRADIUS;
        return Math.toDegrees(rand);
    }

}
