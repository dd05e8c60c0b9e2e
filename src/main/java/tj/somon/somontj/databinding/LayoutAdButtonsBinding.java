/*
 * Declares the typed handle for the layout_ad_buttons layout. It holds the ConstraintLayout panel,
 * a barrier and six AdDetailAction buttons as final fields, along with the AuthorViewModel that
 * drives them. A subclass supplies setAuthorViewModel. Each static inflate and bind overload ends
 * in the data binding library with this layout's id, and uses DataBindingUtil's default component
 * when none is passed.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tj.somon.somontj.R;
import tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel;
import tj.somon.somontj.view.AdDetailAction;

public abstract class LayoutAdButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final AdDetailAction btnBuyNow;

  @NonNull
  public final AdDetailAction btnCV;

  @NonNull
  public final AdDetailAction btnCall;

  @NonNull
  public final AdDetailAction btnCredit;

  @NonNull
  public final AdDetailAction btnMessage;

  @NonNull
  public final AdDetailAction btnWhatsapp;

  @NonNull
  public final ConstraintLayout pnlButton;

  /**
   * Bindable, so a change can be reported through notifyPropertyChanged. The subclass's
   * setAuthorViewModel writes it and getAuthorViewModel returns it as is. It may be null.
   */
  @Bindable
  protected AuthorViewModel mAuthorViewModel;

  protected LayoutAdButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, AdDetailAction btnBuyNow, AdDetailAction btnCV, AdDetailAction btnCall,
      AdDetailAction btnCredit, AdDetailAction btnMessage, AdDetailAction btnWhatsapp,
      ConstraintLayout pnlButton) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.btnBuyNow = btnBuyNow;
    this.btnCV = btnCV;
    this.btnCall = btnCall;
    this.btnCredit = btnCredit;
    this.btnMessage = btnMessage;
    this.btnWhatsapp = btnWhatsapp;
    this.pnlButton = pnlButton;
  }

  public abstract void setAuthorViewModel(@Nullable AuthorViewModel authorViewModel);

  @Nullable
  public AuthorViewModel getAuthorViewModel() {
    return mAuthorViewModel;
  }

  @NonNull
  public static LayoutAdButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers of this overload never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<LayoutAdButtonsBinding>inflateInternal(inflater, R.layout.layout_ad_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is created detached and without layout parameters from
    // a container.
    return ViewDataBinding.<LayoutAdButtonsBinding>inflateInternal(inflater, R.layout.layout_ad_buttons, null, false, component);
  }

  public static LayoutAdButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_ad_buttons, whose layout id selects the
    // concrete binding class.
    return (LayoutAdButtonsBinding)bind(component, view, R.layout.layout_ad_buttons);
  }
}
