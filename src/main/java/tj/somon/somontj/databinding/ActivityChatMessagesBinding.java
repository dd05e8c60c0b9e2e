/*
 * Inflates or wraps the chat layout and resolves ten child views by id into final fields, failing
 * fast if any is absent. inflate always inflates unattached, adds the root to the parent when
 * asked, then hands the root to bind. bind looks up each view in a fixed order and builds the
 * binding only when every lookup succeeds.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import tj.somon.somontj.R;

/**
 * Binds activity_chat_messages: the chat screen with its message list and input row.
 */
public final class ActivityChatMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final FloatingActionButton fabScrollBottom;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view passed in
   * is non-null.
   */
  private ActivityChatMessagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImage, @NonNull Button btnSend, @NonNull EditText etMessage, @NonNull FloatingActionButton fabScrollBottom, @NonNull LinearLayout llTitle, @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvItems, @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.fabScrollBottom = fabScrollBottom;
    this.llTitle = llTitle;
    this.pbLoading = pbLoading;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, so
    // bind receives the LinearLayout. The parent, if given, still supplies layout parameters, and
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_chat_messages, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMessagesBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was missing.
    int id;
    // Any missing view breaks out of this labelled block to the error path below. Leaving the
    // block any other way is only possible through the return at its end.
    missingId: {
      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.fabScrollBottom;
      FloatingActionButton fabScrollBottom = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollBottom == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChatMessagesBinding((LinearLayout) rootView, addImage, btnSend, etMessage, fabScrollBottom, llTitle, pbLoading, rvItems, toolbar, tvTitle, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
