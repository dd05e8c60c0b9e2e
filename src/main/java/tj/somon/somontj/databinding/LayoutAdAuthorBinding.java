/*
 * Declares the data-binding type for the layout_ad_author layout: six public view references plus
 * a bindable AuthorViewModel that supplies their content. Every inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component. setViewModel is
 * abstract, so a concrete subclass defines how setting the model marks views for refresh, while
 * getViewModel just returns the stored field.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tj.somon.somontj.R;
import tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel;

public abstract class LayoutAdAuthorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPresence;

  @NonNull
  public final TextView tvAuthorFrom;

  @NonNull
  public final TextView tvCustomFields;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView verified;

  /**
   * Written by the subclass's setViewModel and read when bindings run; it may be null, in which
   * case the bound views fall back to defaults.
   */
  @Bindable
  protected AuthorViewModel mViewModel;

  protected LayoutAdAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivPresence, TextView tvAuthorFrom, TextView tvCustomFields,
      TextView tvUserName, TextView verified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivPresence = ivPresence;
    this.tvAuthorFrom = tvAuthorFrom;
    this.tvCustomFields = tvCustomFields;
    this.tvUserName = tvUserName;
    this.verified = verified;
  }

  /**
   * Implementations store the model and schedule a rebind; callers should use this rather than
   * assigning mViewModel directly.
   */
  public abstract void setViewModel(@Nullable AuthorViewModel viewModel);

  @Nullable
  public AuthorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAdAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload behaves like the deprecated one
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_ad_author and returns the concrete binding created
    // for it, typed as this class.
    return ViewDataBinding.<LayoutAdAuthorBinding>inflateInternal(inflater, R.layout.layout_ad_author, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<LayoutAdAuthorBinding>inflateInternal(inflater, R.layout.layout_ad_author, null, false, component);
  }

  @NonNull
  public static LayoutAdAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast holds because the lookup is keyed
    // to this layout id.
    return (LayoutAdAuthorBinding)bind(component, view, R.layout.layout_ad_author);
  }
}
