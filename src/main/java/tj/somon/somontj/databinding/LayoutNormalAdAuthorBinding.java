/*
 * Gives typed access to the author block of an ad: avatar and presence images, a user-name row and
 * four text views. The inflate methods inflate the layout detached, optionally add it to the
 * parent, and pass the root to bind. bind resolves the children by id in a fixed order and throws
 * a NullPointerException that names the first id it cannot find. The root RelativeLayout doubles
 * as the rlBottom field.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class LayoutNormalAdAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPresence;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * Holds the root RelativeLayout itself, the same instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvAllAuthorsAds;

  @NonNull
  public final TextView tvAuthorFrom;

  @NonNull
  public final TextView tvCustomFields;

  @NonNull
  public final TextView tvUserName;

  private LayoutNormalAdAuthorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPresence, @NonNull LinearLayout llUserName,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvAllAuthorsAds,
      @NonNull TextView tvAuthorFrom, @NonNull TextView tvCustomFields,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPresence = ivPresence;
    this.llUserName = llUserName;
    this.rlBottom = rlBottom;
    this.tvAllAuthorsAds = tvAllAuthorsAds;
    this.tvAuthorFrom = tvAuthorFrom;
    this.tvCustomFields = tvCustomFields;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalAdAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalAdAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the layout's own root is returned. The parent is used only for
    // layout params, and a null parent gives default params.
    View root = inflater.inflate(R.layout.layout_normal_ad_author, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalAdAuthorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it searched for, and
    // that id is reported after the block.
    missingId: {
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

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      // rlBottom needs no lookup because it is the root. A root of another type fails with
      // ClassCastException instead of the missing-id error.
      RelativeLayout rlBottom = (RelativeLayout) rootView;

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

      // The root is passed twice, once as rootView and once through rlBottom, so both fields refer
      // to one object.
      return new LayoutNormalAdAuthorBinding((RelativeLayout) rootView, ivAvatar, ivPresence,
          llUserName, rlBottom, tvAllAuthorsAds, tvAuthorFrom, tvCustomFields, tvUserName);
    }
    // getResourceName converts the missing numeric id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
