/*
 * Abstract data-binding class for the ad screen layout. It exposes the layout's views as final
 * fields, including two nested bindings for the content and the floating button bar, and holds two
 * view models marked @Bindable so data binding can track them. The setters are abstract and left
 * to a concrete binding, while the getters only return the stored fields, which stay null until a
 * model is stored. Every static inflate and bind overload ends in ViewDataBinding with the
 * activity_ad layout, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import tj.somon.somontj.R;
import tj.somon.somontj.ui.detail.viewmodel.AdsViewModel;
import tj.somon.somontj.ui.detail.viewmodel.AuthorViewModel;
import tj.somon.somontj.view.ViewPagerFixed;

public abstract class ActivityAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adTitleContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView back;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Nested binding for an included layout: its views are reached through this object rather than
   * as fields here. The same applies to layoutAdButtons.
   */
  @NonNull
  public final ContentAdBinding contentAdLayout;

  @NonNull
  public final TabLayout imageTabs;

  @NonNull
  public final LayoutAdButtonsFloatBinding layoutAdButtons;

  @NonNull
  public final ViewPagerFixed pager;

  @NonNull
  public final ConstraintLayout photosHeader;

  @NonNull
  public final TextView postAd;

  @NonNull
  public final ConstraintLayout previewPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the concrete setter and read by getAuthorViewModel; null until a model is set.
   */
  @Bindable
  protected AuthorViewModel mAuthorViewModel;

  @Bindable
  protected AdsViewModel mViewModel;

  /**
   * Receives views already found in the inflated layout and stores each one unchanged; the binding
   * component, root and local field count go straight to ViewDataBinding.
   */
  protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adTitleContainer, AppBarLayout appBarLayout, TextView back,
      CollapsingToolbarLayout collapseToolbar, ContentAdBinding contentAdLayout, TabLayout imageTabs,
      LayoutAdButtonsFloatBinding layoutAdButtons, ViewPagerFixed pager,
      ConstraintLayout photosHeader, TextView postAd, ConstraintLayout previewPanel,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTitleContainer = adTitleContainer;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.collapseToolbar = collapseToolbar;
    this.contentAdLayout = contentAdLayout;
    this.imageTabs = imageTabs;
    this.layoutAdButtons = layoutAdButtons;
    this.pager = pager;
    this.photosHeader = photosHeader;
    this.postAd = postAd;
    this.previewPanel = previewPanel;
    this.toolbar = toolbar;
  }

  public abstract void setAuthorViewModel(@Nullable AuthorViewModel authorViewModel);

  /**
   * Returns the author model last stored, or null if none has been set.
   */
  @Nullable
  public AuthorViewModel getAuthorViewModel() {
    return mAuthorViewModel;
  }

  public abstract void setViewModel(@Nullable AdsViewModel viewModel);

  /**
   * Returns the ad model last stored, or null before any set.
   */
  @Nullable
  public AdsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this overload behaves like the four-argument form called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ad under root, attaching it when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the caller to place the returned root view.
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, null, false, component);
  }

  public static ActivityAdBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind creates the binding for the activity_ad layout id, and the cast
    // types the result as this class.
    return (ActivityAdBinding)bind(component, view, R.layout.activity_ad);
  }
}
