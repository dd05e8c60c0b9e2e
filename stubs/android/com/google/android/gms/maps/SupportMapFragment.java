// Stand-in for part of Google Maps (com.google.android.gms.maps), written from the app's callers. The served
// play-services-maps classes that need Google Play services (map, fragment, camera updates, markers) are
// replaced by this plain map: it draws nothing, but keeps the camera, markers and listeners the code sets
// and tells camera moves. The served models (LatLng, LatLngBounds, MarkerOptions...) are used as they are.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A fragment holding an empty map view; the map is handed out once the view exists, and once ready it tells
 * its first camera position (camera idle), as Google Maps does.
 */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * The callback gets the map on the main thread, after this call returns; after the first callback the map
     * tells its idle listener its first camera position.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        boolean first = map == null;
        if (first) {
            map = new GoogleMap(this);
        }
        GoogleMap.MAIN.post(() -> {
            callback.onMapReady(map);
            if (first) map.cameraIdle();
        });
    }
}
