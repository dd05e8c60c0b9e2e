/*
 * Holds typed references to the nine children of a LinearLayout-rooted layout: three
 * RelativeLayout containers, a ListView, three TextViews and two ImageViews. Instances come only
 * from bind, reached directly or through either inflate overload. bind looks the children up in a
 * fixed order and constructs the binding only when every one is found, so no public field is null.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class MultipleChoicesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds the three containers by id like every other child and does not check how the other
   * views are nested inside them.
   */
  @NonNull
  public final RelativeLayout actionsContainer;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  private MultipleChoicesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionsContainer, @NonNull TextView cancel, @NonNull TextView done,
      @NonNull ImageView imageView13, @NonNull ImageView imageView25,
      @NonNull RelativeLayout listContainer, @NonNull ListView listView, @NonNull TextView title,
      @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.cancel = cancel;
    this.done = done;
    this.imageView13 = imageView13;
    this.imageView25 = imageView25;
    this.listContainer = listContainer;
    this.listView = listView;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so no layout params are generated and nothing is attached.
   */
  @NonNull
  public static MultipleChoicesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleChoicesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens separately below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.multiple_choices_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleChoicesDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported: if cancel and title are both absent, the
    // exception names cancel, since cancel is checked second and title eighth.
    missingId: {
      id = R.id.actionsContainer;
      RelativeLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.listContainer;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of the wrong type shows up as
      // ClassCastException only after all children were found.
      return new MultipleChoicesDialogBinding((LinearLayout) rootView, actionsContainer, cancel,
          done, imageView13, imageView25, listContainer, listView, title, titleContainer);
    }
    // Reached only by a break, with id holding the failed lookup's id; getResourceName throws
    // Resources.NotFoundException for an id with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
