/*
 * A FastAdapter list item that renders one HistoryLog as a row. withLog supplies the log and
 * bindView fills the date with an optional moderator, the action, and optional linkified text.
 * unbindView clears the texts before the holder is reused. getLayoutRes and getType give the row
 * layout and the id the adapter uses for this row type.
 */
package tj.somon.somontj.ui.personal.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.domain.entity.HistoryLog;
import tj.somon.somontj.utils.Views;

public class HistoryItem extends AbstractItem<HistoryItem, HistoryItem.ViewHolder> {

    /**
     * Must be set through withLog before bindView, which reads it without a null check.
     */
    private HistoryLog mHistoryLog;

    @Override
    public void bindView(final ViewHolder holder, final List<Object> payloads) {
        super.bindView(holder, payloads);

        // With created "C" and moderator "M" the line reads "C, M"; with an empty moderator it
        // reads just "C".
        final String moderatorText = TextUtils.isEmpty(mHistoryLog.getModerator()) ? "" : ", " + mHistoryLog.getModerator();
        holder.mDateTime.setText(mHistoryLog.getCreated() + moderatorText);
        holder.mTvAction.setText(mHistoryLog.getAction());

        final String text = mHistoryLog.getText();
        // Empty text hides the view entirely; visibility is set on every bind, so recycled rows
        // never keep a stale state.
        if (!TextUtils.isEmpty(text)) {
            holder.mTvText.setVisibility(View.VISIBLE);
            holder.mTvText.setText(text);
            // Turns links in the text into clickable spans coloured with urlspan_color.
            Views.linkify(holder.mTvText, true,
                    ContextCompat.getColor(holder.itemView.getContext(), R.color.urlspan_color));
        } else {
            holder.mTvText.setVisibility(View.GONE);
        }
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Clears texts so a recycled holder shows nothing stale; visibility is left for the next
        // bindView to set.
        holder.mDateTime.setText(null);
        holder.mTvAction.setText(null);
        holder.mTvText.setText(null);
    }

    @Override
    public ViewHolder getViewHolder(final View v) {
        return new ViewHolder(v);
    }

    public HistoryItem withLog(final HistoryLog aLog) {
        mHistoryLog = aLog;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.history_item;
    }

    @Override
    public int getType() {
        return R.id.history_ad_item_id;
    }

    /**
     * Inner class, so each holder is created from an item through getViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDateTime)
        TextView mDateTime;

        @BindView(R.id.tvAction)
        TextView mTvAction;

        @BindView(R.id.tvText)
        TextView mTvText;

        public ViewHolder(final View itemView) {
            super(itemView);

            // Fills the three fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
