/*
 * Inflates or binds the ad video fragment layout and exposes twelve child views, among them a
 * YouTube reference field, a preview card with its image, a remove icon and a next button. The
 * inflate overloads pass the inflated root to bind. bind resolves each view in a fixed sequence
 * and builds the binding only when every lookup succeeds. Ids are drawn from two R classes, and
 * each must match what the layout actually declares. The first id that cannot be found is turned
 * into a resource name and thrown inside a NullPointerException.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;
import tj.somon.somontj.view.text.StatelyEditText;

public final class FragmentAdVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so this lookup accepts any widget class carrying the id and can never
   * fail on a type mismatch.
   */
  @NonNull
  public final View addPhotoContainer;

  @NonNull
  public final Button btnNextAction;

  /**
   * A custom edit text from the app's view package. Only the type is checked here; its behaviour
   * lives in that class.
   */
  @NonNull
  public final StatelyEditText etYoutubeRef;

  /**
   * A ConstraintLayout Group has no drawing of its own and acts on the views it references, so it
   * is found by id like the others but holds no children.
   */
  @NonNull
  public final Group groupAddVideo;

  @NonNull
  public final CardView groupPreview;

  @NonNull
  public final ImageView iconRemove;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textVideoHint;

  @NonNull
  public final TextView tvAdVideoTitle;

  @NonNull
  public final TextView tvAddVideoDesc;

  private FragmentAdVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addPhotoContainer, @NonNull Button btnNextAction,
      @NonNull StatelyEditText etYoutubeRef, @NonNull Group groupAddVideo,
      @NonNull CardView groupPreview, @NonNull ImageView iconRemove, @NonNull ImageView ivPreview,
      @NonNull NestedScrollView scrollView, @NonNull TextView textDuration,
      @NonNull TextView textVideoHint, @NonNull TextView tvAdVideoTitle,
      @NonNull TextView tvAddVideoDesc) {
    this.rootView = rootView;
    this.addPhotoContainer = addPhotoContainer;
    this.btnNextAction = btnNextAction;
    this.etYoutubeRef = etYoutubeRef;
    this.groupAddVideo = groupAddVideo;
    this.groupPreview = groupPreview;
    this.iconRemove = iconRemove;
    this.ivPreview = ivPreview;
    this.scrollView = scrollView;
    this.textDuration = textDuration;
    this.textVideoHint = textVideoHint;
    this.tvAdVideoTitle = tvAdVideoTitle;
    this.tvAddVideoDesc = tvAddVideoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the first id that was not found. For example, if the seven lookups
    // before scrollView succeed and scrollView is absent, the thrown message names scrollView from
    // this app's R.
    missingId: {
      // Ids come from two R classes. Most come from com.syverix.pin.R; scrollView, textVideoHint,
      // tvAdVideoTitle and tvAddVideoDesc come from this app's R. Each id must equal the one the
      // inflated layout assigns, or its lookup returns null and bind throws.
      id = com.syverix.pin.R.id.addPhotoContainer;
      View addPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoContainer == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.btnNextAction;
      // The generic lookup is cast at each assignment, so a non-Button view carrying btnNextAction
      // throws ClassCastException instead of reaching the missing-id path.
      Button btnNextAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAction == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.etYoutubeRef;
      StatelyEditText etYoutubeRef = ViewBindings.findChildViewById(rootView, id);
      if (etYoutubeRef == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.groupAddVideo;
      Group groupAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupAddVideo == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.groupPreview;
      CardView groupPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupPreview == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.iconRemove;
      ImageView iconRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconRemove == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // This lookup switches to the unqualified R and textDuration switches back. Moving a line
      // between the two R classes changes which id is searched for.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.syverix.pin.R.id.textDuration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.textVideoHint;
      TextView textVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (textVideoHint == null) {
        break missingId;
      }

      id = R.id.tvAdVideoTitle;
      TextView tvAdVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvAddVideoDesc;
      TextView tvAddVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVideoDesc == null) {
        break missingId;
      }

      // Arguments must follow the constructor order. Several parameters share ImageView or
      // TextView types, so a misordering compiles and silently binds the wrong widget to a field.
      return new FragmentAdVideoBinding((ConstraintLayout) rootView, addPhotoContainer,
          btnNextAction, etYoutubeRef, groupAddVideo, groupPreview, iconRemove, ivPreview,
          scrollView, textDuration, textVideoHint, tvAdVideoTitle, tvAddVideoDesc);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. Here
    // the name comes from whichever R class supplied the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
