/*
 * Declares the data-binding base for the author sheet layout. It holds the two included layout
 * bindings and the author view model variable, and it leaves the variable setter to a subclass.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout. The bind
 * overloads go through ViewDataBinding.bind, and the non-deprecated forms pass DataBindingUtil's
 * default component. The concrete subclass supplies the included bindings through the protected
 * constructor.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tj.somon.somontj.R;
import tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel;

public abstract class FragmentAuthorSheetBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAdButtonsBinding layoutAdButtons;

  @NonNull
  public final LayoutAdAuthorBinding layoutAuthor;

  /**
   * Bindable backing field that the subclass writes in its setter. The getter returns it as is, so
   * it stays null until a view model is set.
   */
  @Bindable
  protected AuthorViewModel mAuthorViewModel;

  protected FragmentAuthorSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdButtonsBinding layoutAdButtons, LayoutAdAuthorBinding layoutAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdButtons = layoutAdButtons;
    this.layoutAuthor = layoutAuthor;
  }

  /**
   * Implementations must store the model and schedule a rebind so the included layouts receive it.
   */
  public abstract void setAuthorViewModel(@Nullable AuthorViewModel authorViewModel);

  @Nullable
  public AuthorViewModel getAuthorViewModel() {
    return mAuthorViewModel;
  }

  @NonNull
  public static FragmentAuthorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorSheetBinding>inflateInternal(inflater, R.layout.fragment_author_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the sheet is inflated detached, with no parent layout
    // params.
    return ViewDataBinding.<FragmentAuthorSheetBinding>inflateInternal(inflater, R.layout.fragment_author_sheet, null, false, component);
  }

  @NonNull
  public static FragmentAuthorSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding that is cast to this type, so it relies on the view
    // having been laid out from fragment_author_sheet.
    return (FragmentAuthorSheetBinding)bind(component, view, R.layout.fragment_author_sheet);
  }
}
