// Stand-in for the old Places API of Google Play services (com.google.android.gms.location.places), written from
// the app's callers. The places service is not rebuilt: every lookup answers with a failed status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

/** Place lookups; the places service is not available here, so each one fails. */
public class GeoDataApi {
    GeoDataApi() {
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        Status status = new Status(CommonStatusCodes.API_NOT_CONNECTED, "The places service is not available");
        return PendingResults.immediateFailedResult(new PlaceBuffer(status), client);
    }

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, String query,
                                                                               LatLngBounds bounds, AutocompleteFilter filter) {
        Status status = new Status(CommonStatusCodes.API_NOT_CONNECTED, "The places service is not available");
        return PendingResults.immediateFailedResult(new AutocompletePredictionBuffer(status), client);
    }
}
