/*
 * Suggests places for an autocomplete field. Each time the text changes, the Filter queries the
 * places API on its worker thread, copies the predictions out of the returned buffer and hands
 * them to publishResults, which swaps them into mResults on the main thread. getCount, getItem and
 * getView read mResults rather than ArrayAdapter's own list, and a picked suggestion is written
 * into the field as its primary text.
 */
package tj.somon.somontj.ui.geopoint;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Address suggestions for the search field: the typed text is sent to the places API (on the
 * filter's worker thread) and each prediction is shown by its primary text. A failed query
 * leaves the list empty.
 */
public class PlaceAutocompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    private final GoogleApiClient mGoogleApiClient;
    @Nullable private final LatLngBounds mBounds;
    private final AutocompleteFilter mPlaceFilter;
    /**
     * Only ever replaced whole, so readers see one complete list between publishes.
     */
    private List<AutocompletePrediction> mResults = new ArrayList<>();

    public PlaceAutocompleteAdapter(final Context aContext, final GoogleApiClient aGoogleApiClient,
                                    @Nullable final LatLngBounds aBounds, final AutocompleteFilter aFilter) {
        // The layout and text view id give the one-line dropdown row that getView fills.
        super(aContext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1);
        mGoogleApiClient = aGoogleApiClient;
        mBounds = aBounds;
        mPlaceFilter = aFilter;
    }

    @Override
    public int getCount() {
        return mResults.size();
    }

    @Override
    public AutocompletePrediction getItem(final int aPosition) {
        return mResults.get(aPosition);
    }

    @NonNull
    @Override
    public View getView(final int aPosition, @Nullable final View aConvertView, @NonNull final ViewGroup aParent) {
        // ArrayAdapter builds or reuses the row and sets the item's toString text, which the next
        // line replaces with the primary text, unhighlighted since no style is passed.
        final View row = super.getView(aPosition, aConvertView, aParent);
        ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(aPosition).getPrimaryText(null));
        return row;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(final CharSequence aConstraint) {
                final FilterResults results = new FilterResults();
                // A null constraint makes no request and yields an empty result.
                final List<AutocompletePrediction> predictions = aConstraint == null
                        ? new ArrayList<>() : getPredictions(aConstraint);
                results.values = predictions;
                results.count = predictions.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(final CharSequence aConstraint, final FilterResults aResults) {
                mResults = aResults.values == null
                        ? new ArrayList<>() : (List<AutocompletePrediction>) aResults.values;
                // With no results, observers are told the old data is no longer valid.
                if (aResults.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(final Object aResultValue) {
                // This is the text AutoCompleteTextView puts into the field when a suggestion is
                // picked; other values fall back to the default.
                return aResultValue instanceof AutocompletePrediction
                        ? ((AutocompletePrediction) aResultValue).getPrimaryText(null)
                        : super.convertResultToString(aResultValue);
            }
        };
    }

    private List<AutocompletePrediction> getPredictions(final CharSequence aConstraint) {
        final List<AutocompletePrediction> predictions = new ArrayList<>();
        final AutocompletePredictionBuffer buffer = Places.GeoDataApi
                .getAutocompletePredictions(mGoogleApiClient, aConstraint.toString(), mBounds, mPlaceFilter)
                .await(60, TimeUnit.SECONDS);
        // On failure the status is logged and an empty list returned, so nothing is suggested; the
        // buffer is still released.
        if (!buffer.getStatus().isSuccess()) {
            Timber.e("Error getting autocomplete prediction API call: %s", buffer.getStatus());
            buffer.release();
            return predictions;
        }
        for (final AutocompletePrediction prediction : buffer) {
            // freeze copies each prediction out of the buffer, since the buffer's entries become
            // unusable after the release below.
            predictions.add(prediction.freeze());
        }
        buffer.release();
        return predictions;
    }
}
