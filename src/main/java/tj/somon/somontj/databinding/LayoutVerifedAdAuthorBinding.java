/*
 * Wraps an inflated author-card view tree and holds typed references to its image and text
 * children, so callers use fields instead of looking views up by id. The constructor is private,
 * so instances come only from bind, called directly or through either inflate overload. bind
 * checks every required child before constructing, so a returned binding has no null field. A tree
 * lacking any child yields a NullPointerException naming the first missing id.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class LayoutVerifedAdAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPresence;

  @NonNull
  public final ImageView ivVerified;

  /**
   * Holds the same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final TextView tvAllAuthorsAds;

  @NonNull
  public final TextView tvAuthorFrom;

  @NonNull
  public final TextView tvCustomFields;

  @NonNull
  public final TextView tvUserName;

  private LayoutVerifedAdAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivAvatar, @NonNull ImageView ivPresence,
      @NonNull ImageView ivVerified, @NonNull ConstraintLayout rlBottom,
      @NonNull TextView tvAllAuthorsAds, @NonNull TextView tvAuthorFrom,
      @NonNull TextView tvCustomFields, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.ivPresence = ivPresence;
    this.ivVerified = ivVerified;
    this.rlBottom = rlBottom;
    this.tvAllAuthorsAds = tvAllAuthorsAds;
    this.tvAuthorFrom = tvAuthorFrom;
    this.tvCustomFields = tvCustomFields;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutVerifedAdAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifedAdAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, while the parent still
    // supplies layout params. If attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.layout_verifed_ad_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifedAdAuthorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first view not found.
    // For example, if both ivAvatar and tvUserName are absent, the message names ivAvatar's
    // resource because ivAvatar is checked second and tvUserName last.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPresence;
      ImageView ivPresence = ViewBindings.findChildViewById(rootView, id);
      if (ivPresence == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is cast, which throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      ConstraintLayout rlBottom = (ConstraintLayout) rootView;

      id = R.id.tvAllAuthorsAds;
      TextView tvAllAuthorsAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAuthorsAds == null) {
        break missingId;
      }

      id = R.id.tvAuthorFrom;
      TextView tvAuthorFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorFrom == null) {
        break missingId;
      }

      id = R.id.tvCustomFields;
      TextView tvCustomFields = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomFields == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutVerifedAdAuthorBinding((ConstraintLayout) rootView, guideline, ivAvatar,
          ivPresence, ivVerified, rlBottom, tvAllAuthorsAds, tvAuthorFrom, tvCustomFields,
          tvUserName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
