/*
 * Shows one saved search as a row in a FastAdapter list. withSearch must supply the model before
 * the adapter calls bindView. The adapter creates the holder through getViewHolder, and the holder
 * binds its views with ButterKnife. bindView then renders the search's attribute titles and values
 * as coloured HTML, a show-results line with the total and new counts, and the notification switch
 * from the model's push flag. unbindView clears the two texts when the row is recycled.
 */
package tj.somon.somontj.ui.favorites.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Joiner;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.domain.favorites.searches.Attribute;
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel;
import tj.somon.somontj.utils.Strings;

@SuppressWarnings({"unused", "UnusedParameters"})
public class SavedSearchItem extends AbstractItem<SavedSearchItem, SavedSearchItem.ViewHolder> {

    // Set by withSearch. bindView dereferences it, so every item must be given a model before it
    // is shown.
    private SavedSearchModel mSearchModel;

    @Override
    public void bindView(final ViewHolder holder, final List<Object> payloads) {
        super.bindView(holder, payloads);
        Context ctx = holder.itemView.getContext();

        // Each attribute becomes one line: a grey "Title: " followed by its values in bold black,
        // joined by ", ". For example, a title "Brand" with values [A, B] gives "Brand: A, B" and
        // then a line break.
        final StringBuilder textWords = new StringBuilder();
        for (Attribute a : mSearchModel.getTitles()) {
            textWords.append("<font color=\"#888888\">")
                    .append(a.getTitle())
                    .append(": ")
                    .append("</font>");
            List<String> values = a.getValues();
            final String strValues = Joiner.on(", ").join(values);
            textWords.append("<font color=\"#000000\"><b>")
                    .append(strValues)
                    .append("</b></font><br>");
        }

        holder.mTvWords.setText(Strings.fromHtml(textWords.toString()));

        // Builds the bold show-results label followed by the counts in parentheses. With a total
        // of 12 and 3 new ads this reads "(12 + 3)". With no new ads it reads "(12)", because the
        // "+ n" part is added only when the new count is above zero.
        final StringBuilder showResult = new StringBuilder("<b>")
                .append(ctx.getString(R.string.favorite_search_show_result))
                .append("</b> ");
        showResult.append("<font color=\"#888888\">(")
                .append(mSearchModel.getTotalAvertCount())
                .append("</font>");
        if (mSearchModel.getNewCount() > 0) {
            showResult.append(" + ")
                    .append(mSearchModel.getNewCount());
        }
        showResult.append("<font color=\"#888888\">)</font>");

        holder.mTvShowResult.setText(Strings.fromHtml(showResult.toString()));

        holder.mSwNotification.setChecked(mSearchModel.isPushActive());
    }

    @Override
    public void unbindView(final ViewHolder holder) {
        super.unbindView(holder);
        // Only the two texts are reset. The switch keeps its state until the next bindView sets it
        // from the model.
        holder.mTvWords.setText(null);
        holder.mTvShowResult.setText(null);
    }

    @Override
    public ViewHolder getViewHolder(final View v) {
        return new ViewHolder(v);
    }

    public SavedSearchItem withSearch(@NonNull final SavedSearchModel aSearchModel) {
        mSearchModel = aSearchModel;
        return this;
    }

    public SavedSearchModel getSearchModel() {
        return mSearchModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.saved_search_item;
    }

    @Override
    public int getType() {
        // The layout's item id serves as the adapter view type, so every saved-search row shares
        // one type.
        return R.id.saved_search_item_id;
    }

    // This is an inner, non-static class, so each holder keeps a reference to the item that
    // created it.
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvWords) TextView mTvWords;
        @BindView(R.id.tvShowResult) TextView mTvShowResult;
        @BindView(R.id.ibRemove) ImageButton mIbRemove;
        @BindView(R.id.swNotification) SwitchCompat mSwNotification;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
