/*
 * Binds the price dialog layout: a RelativeLayout root holding the price EditText, a clear icon,
 * three CheckBoxes, title and action rows, and several containers and images. inflate passes the
 * new root to bind. bind resolves all seventeen children in a fixed order and throws with the
 * resource name of the first one missing. Otherwise it builds a holder whose public final fields
 * are never null, and callers read and change the dialog only through these fields.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tj.somon.somontj.R;

public final class PriceDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the view ids as written, so this field keeps the capital first letter of
   * the id CheckBoxExchange.
   */
  @NonNull
  public final CheckBox CheckBoxExchange;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final TextView cancel;

  /**
   * Taken from the id cb_free_stuff: the underscores are dropped and the letter after each one is
   * upper-cased.
   */
  @NonNull
  public final CheckBox cbFreeStuff;

  @NonNull
  public final ImageView clearPrice;

  @NonNull
  public final TextView done;

  @NonNull
  public final RelativeLayout exchangeLayout;

  @NonNull
  public final FrameLayout freeStuffLayout;

  /**
   * Like every other field, these images and textView15 must be present in the layout for bind to
   * succeed.
   */
  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final CheckBox isNegotiable;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final EditText priceEditText;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Takes the root and seventeen views in the order bind finds them. Many of the parameters share
   * a type, for example the three ImageViews, so swapping two of them would still compile while
   * binding the wrong views.
   */
  private PriceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox CheckBoxExchange, @NonNull LinearLayout actionsContainer,
      @NonNull TextView cancel, @NonNull CheckBox cbFreeStuff, @NonNull ImageView clearPrice,
      @NonNull TextView done, @NonNull RelativeLayout exchangeLayout,
      @NonNull FrameLayout freeStuffLayout, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull ImageView imageView33,
      @NonNull CheckBox isNegotiable, @NonNull LinearLayout listContainer,
      @NonNull EditText priceEditText, @NonNull TextView textView15, @NonNull TextView title,
      @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.CheckBoxExchange = CheckBoxExchange;
    this.actionsContainer = actionsContainer;
    this.cancel = cancel;
    this.cbFreeStuff = cbFreeStuff;
    this.clearPrice = clearPrice;
    this.done = done;
    this.exchangeLayout = exchangeLayout;
    this.freeStuffLayout = freeStuffLayout;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView33 = imageView33;
    this.isNegotiable = isNegotiable;
    this.listContainer = listContainer;
    this.priceEditText = priceEditText;
    this.textView15 = textView15;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated without attaching, then added by hand. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.price_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      // The order of the lookups decides which id the exception names. With both cancel and done
      // missing, the cancel lookup breaks first and done is never searched.
      id = R.id.CheckBoxExchange;
      CheckBox CheckBoxExchange = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxExchange == null) {
        break missingId;
      }

      id = R.id.actionsContainer;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // A failure here reports the resource name cb_free_stuff, not the field name cbFreeStuff.
      id = R.id.cb_free_stuff;
      CheckBox cbFreeStuff = ViewBindings.findChildViewById(rootView, id);
      if (cbFreeStuff == null) {
        break missingId;
      }

      id = R.id.clearPrice;
      ImageView clearPrice = ViewBindings.findChildViewById(rootView, id);
      if (clearPrice == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.exchangeLayout;
      RelativeLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.freeStuffLayout;
      FrameLayout freeStuffLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeStuffLayout == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      // The result is assigned to a CheckBox. If this id belongs to a view of another type, the
      // assignment throws ClassCastException rather than giving null.
      id = R.id.isNegotiable;
      CheckBox isNegotiable = ViewBindings.findChildViewById(rootView, id);
      if (isNegotiable == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.priceEditText;
      EditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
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

      // Every local has passed its null check by this point, so the constructor receives no nulls
      // and only the root cast can still fail.
      return new PriceDialogBinding((RelativeLayout) rootView, CheckBoxExchange, actionsContainer,
          cancel, cbFreeStuff, clearPrice, done, exchangeLayout, freeStuffLayout, imageView25,
          imageView26, imageView33, isNegotiable, listContainer, priceEditText, textView15, title,
          titleContainer);
    }
    // For example, a layout lacking only titleContainer passes all sixteen earlier lookups, and
    // the message names titleContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
