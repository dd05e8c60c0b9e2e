// Stand-in for the old Places API of Google Play services (com.google.android.gms.location.places), written from
// the app's callers. The places service is not rebuilt: every lookup answers with a failed status.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

/** One suggested place for the text typed so far. */
public interface AutocompletePrediction {
    String getPlaceId();

    CharSequence getPrimaryText(CharacterStyle matchStyle);

    /** A copy that stays readable after its buffer is released. */
    AutocompletePrediction freeze();
}
