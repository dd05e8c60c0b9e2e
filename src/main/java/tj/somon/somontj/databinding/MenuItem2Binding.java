/*
 * Binds a layout whose root is an ActionMenuView and exposes no child fields; the only reference
 * it keeps is the root, which getRoot returns.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tj.somon.somontj.R;
import tj.somon.somontj.view.menu.ActionMenuView;

public final class MenuItem2Binding implements ViewBinding {
  @NonNull
  private final ActionMenuView rootView;

  private MenuItem2Binding(@NonNull ActionMenuView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ActionMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.menu_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItem2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts without any child lookup; a root of another type throws ClassCastException.
    return new MenuItem2Binding((ActionMenuView) rootView);
  }
}
