/*
 * Declares the typed handle for the layout_ad_buttons_float layout: a LinearLayout panel holding
 * seven AdDetailAction buttons, including btnContactSeller, plus the AuthorViewModel that drives
 * them. The setter is left to a subclass. Every static inflate and bind overload reaches the data
 * binding library with this layout's id, and uses DataBindingUtil's default component when none is
 * given.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tj.somon.somontj.R;
import tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel;
import tj.somon.somontj.view.AdDetailAction;

public abstract class LayoutAdButtonsFloatBinding extends ViewDataBinding {
  @NonNull
  public final AdDetailAction btnBuyNow;

  @NonNull
  public final AdDetailAction btnCV;

  @NonNull
  public final AdDetailAction btnCall;

  @NonNull
  public final AdDetailAction btnContactSeller;

  @NonNull
  public final AdDetailAction btnCredit;

  @NonNull
  public final AdDetailAction btnMessage;

  @NonNull
  public final AdDetailAction btnWhatsapp;

  @NonNull
  public final LinearLayout pnlButton;

  /**
   * A nullable field that getAuthorViewModel returns as is. Setting it goes through
   * setAuthorViewModel, so the change is reported and a rebind is scheduled.
   */
  @Bindable
  protected AuthorViewModel mAuthorViewModel;

  /**
   * The buttons arrive in field-name order, not in the slot order mapBindings uses. The subclass
   * maps slots to parameters.
   */
  protected LayoutAdButtonsFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdDetailAction btnBuyNow, AdDetailAction btnCV, AdDetailAction btnCall,
      AdDetailAction btnContactSeller, AdDetailAction btnCredit, AdDetailAction btnMessage,
      AdDetailAction btnWhatsapp, LinearLayout pnlButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
    this.btnCV = btnCV;
    this.btnCall = btnCall;
    this.btnContactSeller = btnContactSeller;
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
  public static LayoutAdButtonsFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdButtonsFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutAdButtonsFloatBinding>inflateInternal(inflater, R.layout.layout_ad_buttons_float, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdButtonsFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdButtonsFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without layout parameters from a
    // container.
    return ViewDataBinding.<LayoutAdButtonsFloatBinding>inflateInternal(inflater, R.layout.layout_ad_buttons_float, null, false, component);
  }

  public static LayoutAdButtonsFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdButtonsFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_ad_buttons_float, whose layout id
    // selects the concrete binding class.
    return (LayoutAdButtonsFloatBinding)bind(component, view, R.layout.layout_ad_buttons_float);
  }
}
