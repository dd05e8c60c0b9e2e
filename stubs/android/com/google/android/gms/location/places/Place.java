// Stand-in for the old Places API of Google Play services (com.google.android.gms.location.places), written from
// the app's callers. The places service is not rebuilt: every lookup answers with a failed status.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/** A place's details. */
public interface Place {
    CharSequence getName();

    LatLng getLatLng();
}
