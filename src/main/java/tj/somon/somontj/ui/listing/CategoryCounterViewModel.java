/*
 * Represents one category row in a FastAdapter list, showing the category name followed by its ad
 * count. bindView builds styled text in a builder that the item keeps and reuses, and unbindView
 * clears the text view. getCategoryId gives the id to callers.
 */
package tj.somon.somontj.ui.listing;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.R;

public class CategoryCounterViewModel
        extends AbstractItem<CategoryCounterViewModel, CategoryCounterViewModel.CategoryCounterViewHolder> {

    private int mCategoryId;
    private String mName;
    private int mCount;
    /**
     * Reused across binds and cleared at the start of each one, so text from an earlier bind never
     * stays in it.
     */
    private SpannableStringBuilder sb = new SpannableStringBuilder();

    public CategoryCounterViewModel(final int aCategoryId, final String aName, final int aCount) {
        this.mCategoryId = aCategoryId;
        this.mName = aName;
        this.mCount = aCount;
    }

    @Override
    public void bindView(final CategoryCounterViewHolder holder, final List<Object> aPayloads) {
        super.bindView(holder, aPayloads);
        sb.clear();
        final Context context = holder.itemView.getContext();
        final int textColor = ContextCompat.getColor(context, R.color.adlist_category_text_color);
        final int counterColor = ContextCompat.getColor(context, R.color.adlist_category_counter_text_color);

        // mName must not be null, because its length sets where the spans end. For the name "Cars"
        // with count 12, the text is "Cars", a non-breaking space, then "12". The name colour and
        // the medium typeface cover 0 to 4, and the counter colour covers 5 to 7.
        sb.append(mName)
                .setSpan(new ForegroundColorSpan(textColor), 0, mName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new TypefaceSpan("sans-serif-medium"), 0, mName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A non-breaking space keeps the count on the same line as the end of the name.
        sb.append('\u00A0');

        int start = sb.length();

        sb.append(String.valueOf(mCount)).setSpan(new ForegroundColorSpan(counterColor), start, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.mTvText.setText(sb);
    }

    @Override
    public void unbindView(final CategoryCounterViewHolder aHolder) {
        super.unbindView(aHolder);
        aHolder.mTvText.setText(null);
    }

    @Override
    public CategoryCounterViewHolder getViewHolder(final View aView) {
        return new CategoryCounterViewHolder(aView);
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_category_counter;
    }

    @Override
    public int getType() {
        // An id resource serves as the view type for this row kind.
        return R.id.rvCategoryCounters;
    }

    static class CategoryCounterViewHolder extends RecyclerView.ViewHolder {
        @BindView(android.R.id.text1)
        TextView mTvText;

        public CategoryCounterViewHolder(final View aItemView) {
            super(aItemView);
            ButterKnife.bind(this, aItemView);
        }
    }
}
