/*
 * Wraps the ad_item_vacancy layout, whose root is a VacancyAdView, so the binding exposes that
 * view both as its root and as vacancyView. inflate creates the layout detached, attaches it on
 * request, and calls bind, which null-checks and casts the root.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tj.somon.somontj.R;
import tj.somon.somontj.view.VacancyAdView;

public final class AdItemVacancyBinding implements ViewBinding {
  @NonNull
  private final VacancyAdView rootView;

  /**
   * This is the same object as rootView. The root view is exposed under its own name.
   */
  @NonNull
  public final VacancyAdView vacancyView;

  private AdItemVacancyBinding(@NonNull VacancyAdView rootView, @NonNull VacancyAdView vacancyView) {
    this.rootView = rootView;
    this.vacancyView = vacancyView;
  }

  @Override
  @NonNull
  public VacancyAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemVacancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the VacancyAdView root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ad_item_vacancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemVacancyBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected explicitly here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the bound view is the root. The cast throws
    // ClassCastException if the root has another type.
    VacancyAdView vacancyView = (VacancyAdView) rootView;
    return new AdItemVacancyBinding(vacancyView, vacancyView);
  }
}
