/*
 * Binds the four views of a saved-search row into the holder's fields, and clears them again. The
 * constructor looks up each view by id in the given root and fails if a view is missing or has the
 * wrong type. unbind nulls the same fields and drops the holder reference.
 */
package tj.somon.somontj.ui.favorites.search;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.somon.somontj.R;

public class SavedSearchItem$ViewHolder_ViewBinding implements Unbinder {
  private SavedSearchItem.ViewHolder target;

  @UiThread
  public SavedSearchItem$ViewHolder_ViewBinding(SavedSearchItem.ViewHolder target, View source) {
    this.target = target;

    // The quoted field text names the field in the error raised when the view is absent or of
    // another class.
    target.mTvWords = Utils.findRequiredViewAsType(source, R.id.tvWords, "field 'mTvWords'", TextView.class);
    target.mTvShowResult = Utils.findRequiredViewAsType(source, R.id.tvShowResult, "field 'mTvShowResult'", TextView.class);
    target.mIbRemove = Utils.findRequiredViewAsType(source, R.id.ibRemove, "field 'mIbRemove'", ImageButton.class);
    target.mSwNotification = Utils.findRequiredViewAsType(source, R.id.swNotification, "field 'mSwNotification'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SavedSearchItem.ViewHolder target = this.target;
    // The binding can be cleared only once; a second unbind finds the target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWords = null;
    target.mTvShowResult = null;
    target.mIbRemove = null;
    target.mSwNotification = null;
  }
}
