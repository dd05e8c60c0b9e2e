/*
 * Declares the data-binding class for layout_imei_block. It holds public final references to the
 * layout's views, among them appCheckPhoneIcon, which is itself the binding of an included layout.
 * As an abstract class, it leaves variable handling to the ViewDataBinding base and to subclasses.
 * Each inflate or bind overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts call ViewDataBinding.inflateInternal
 * or bind with R.layout.layout_imei_block, so every creation path uses the same layout id.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tj.somon.somontj.R;

public abstract class LayoutImeiBlockBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view; that layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutCheckPhoneBinding appCheckPhoneIcon;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Button fullReport;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView iconImeiCheck;

  @NonNull
  public final TextView phoneCheckText;

  @NonNull
  public final RecyclerView rvInfoFields;

  @NonNull
  public final TextView textBlackListTitle;

  @NonNull
  public final TextView textReportTitle;

  /**
   * Protected, so instances come from the static inflate and bind methods; _localFieldCount tells
   * the base how many observable local fields it tracks.
   */
  protected LayoutImeiBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCheckPhoneBinding appCheckPhoneIcon, Barrier barrier, Barrier barrier1,
      Button fullReport, Guideline guidelineEnd, Guideline guidelineStart, ImageView iconImeiCheck,
      TextView phoneCheckText, RecyclerView rvInfoFields, TextView textBlackListTitle,
      TextView textReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCheckPhoneIcon = appCheckPhoneIcon;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.fullReport = fullReport;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconImeiCheck = iconImeiCheck;
    this.phoneCheckText = phoneCheckText;
    this.rvInfoFields = rvInfoFields;
    this.textBlackListTitle = textBlackListTitle;
    this.textReportTitle = textReportTitle;
  }

  @NonNull
  public static LayoutImeiBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImeiBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, so root and
    // attachToRoot reach the inflater unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_imei_block, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImeiBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImeiBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived
    // LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_imei_block, null, false, component);
  }

  public static LayoutImeiBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImeiBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id and returns the general binding type, hence the
    // cast.
    return (LayoutImeiBlockBinding)bind(component, view, R.layout.layout_imei_block);
  }
}
