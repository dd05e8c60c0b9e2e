/*
 * FastAdapter list item for one banned chat user, holding the user's id and display name. Its view
 * holder binds a PickerComponent whose value is set to the name, and the id, hashed, becomes the
 * item identifier that the adapter uses to find the row.
 */
package tj.somon.somontj.ui.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.R;
import tj.somon.somontj.model.advert.StringValue;
import tj.somon.somontj.view.PickerComponent;

public class BannedUserItem extends AbstractItem<BannedUserItem, BannedUserItem.ViewHolder> {

    private String mName;
    private String mUserId;

    @Override
    public void bindView(final ViewHolder aHolder, final List<Object> aPayloads) {
        super.bindView(aHolder, aPayloads);

        // Wraps the name in a StringValue for display; the id is never shown.
        aHolder.mPickerComponent.setValue(new StringValue(mName));
    }

    @Override
    public void unbindView(final ViewHolder aHolder) {
        super.unbindView(aHolder);
    }

    @Override
    public ViewHolder getViewHolder(final View aView) {
        return new ViewHolder(aView);
    }

    public BannedUserItem withUserName(final String aName) {
        mName = aName;
        return this;
    }

    public BannedUserItem withUserId(final String aUserId) {
        mUserId = aUserId;
        // The identifier is the id's hashCode, so the same key always maps to the same row; a null
        // id throws NullPointerException here.
        withIdentifier(aUserId.hashCode());
        return this;
    }

    public String getUserId() {
        return mUserId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_banned_user;
    }

    @Override
    public int getType() {
        // A resource id used as this item's view type, which keeps its view holders apart from
        // other item types.
        return R.id.banned_user_item_id;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pnlBlockedChatUsers)
        PickerComponent<StringValue> mPickerComponent;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Lets a long name wrap over up to ten lines.
            mPickerComponent.setMaxLines(10);
        }
    }
}
