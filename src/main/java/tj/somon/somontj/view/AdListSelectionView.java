/*
 * Fills a header and a RecyclerView from an attribute description and a list of items. Both bind
 * methods go through the private bind, which sets the header text and installs a new
 * FastItemAdapter holding the list, and then add their own listener setup. bindSingleSelection
 * only reports clicks, while bindMultiSelection turns on the adapter's own selection tracking.
 */
package tj.somon.somontj.view;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.ISelectionListener;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import org.json.JSONObject;

import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.model.AdAttributeDescription;
import tj.somon.somontj.model.advert.FeatureMultipleChooseItem;
import tj.somon.somontj.model.advert.FeatureSingleChooseItem;
import tj.somon.somontj.view.util.BaseAdView;

/**
 * A list of an attribute's choices under its name: one choice is picked by a click, or several are
 * checked and unchecked.
 */
public class AdListSelectionView extends BaseAdView {

    private final RecyclerView rvFeature;
    private final TextView tvFeatureHeader;

    public AdListSelectionView(Context context) {
        super(context);
        inflate(getContext(), R.layout.ad_list_selection_view, this);
        rvFeature = findViewById(R.id.rv_feature);
        tvFeatureHeader = findViewById(R.id.tvFeatureHeader);
        rvFeature.setLayoutManager(new LinearLayoutManager(context));
    }

    public void bindSingleSelection(AdAttributeDescription description, List<FeatureSingleChooseItem> list,
                                    com.mikepenz.fastadapter.listeners.OnClickListener<FeatureSingleChooseItem> listener) {
        FastItemAdapter<FeatureSingleChooseItem> adapter = bind(description, list);
        // The adapter is not made selectable here, so the listener is left to decide which item
        // was picked.
        adapter.withOnClickListener(listener);
    }

    public void bindMultiSelection(AdAttributeDescription description, List<FeatureMultipleChooseItem> list,
                                   ISelectionListener<FeatureMultipleChooseItem> listener) {
        FastItemAdapter<FeatureMultipleChooseItem> adapter = bind(description, list);
        adapter.withSelectable(true);
        // This is multi-select with select-on-long-click off, so each plain click toggles an item
        // and the listener hears every change.
        adapter.withMultiSelect(true);
        adapter.withSelectOnLongClick(false);
        adapter.withSelectionListener(listener);
    }

    private <T extends IItem> FastItemAdapter<T> bind(AdAttributeDescription description, List<T> list) {
        tvFeatureHeader.setText(description.getVerboseName());
        // A new adapter on every call replaces the one the list had, along with its previous items
        // and listeners.
        FastItemAdapter<T> adapter = new FastItemAdapter<>();
        adapter.set(list);
        rvFeature.setAdapter(adapter);
        return adapter;
    }

    /**
     * A list has no field of its own to show an error on.
     */
    @Override
    public boolean checkErrors(JSONObject errorJson) {
        return false;
    }
}
