// Stand-in for the old Places API of Google Play services (com.google.android.gms.location.places), written from
// the app's callers. The places service is not rebuilt: every lookup answers with a failed status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The predictions an autocomplete query found, with its status. */
public class AutocompletePredictionBuffer implements Result, Iterable<AutocompletePrediction> {
    private final Status status;
    private final List<AutocompletePrediction> predictions = new ArrayList<>();

    public AutocompletePredictionBuffer(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public Iterator<AutocompletePrediction> iterator() {
        return predictions.iterator();
    }

    public void release() {
        predictions.clear();
    }
}
