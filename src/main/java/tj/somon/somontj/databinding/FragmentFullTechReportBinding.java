/*
 * Declares the typed view fields and the viewModel slot for the fragment_full_tech_report
 * data-binding layout, leaving setViewModel to a concrete subclass. Every inflate and bind
 * overload passes this layout id to the ViewDataBinding machinery, which creates and fills the
 * concrete binding; the two-argument inflate and the single-argument bind use DataBindingUtil's
 * default component. Callers receive the abstract type and read views from its final fields or set
 * the model through setViewModel.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tj.somon.somontj.R;
import tj.somon.somontj.ui.detail.viewmodel.FullTechReportViewModel;

public abstract class FragmentFullTechReportBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView passedChecks;

  @NonNull
  public final LinearLayout phoneCheckLayout;

  @NonNull
  public final TextView phoneCheckText;

  @NonNull
  public final RecyclerView rvInfoFields;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FullTechReportViewModel mViewModel;

  protected FragmentFullTechReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, TextView passedChecks,
      LinearLayout phoneCheckLayout, TextView phoneCheckText, RecyclerView rvInfoFields,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.passedChecks = passedChecks;
    this.phoneCheckLayout = phoneCheckLayout;
    this.phoneCheckText = phoneCheckText;
    this.rvInfoFields = rvInfoFields;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views reflect the new model's
   * values; null is allowed.
   */
  public abstract void setViewModel(@Nullable FullTechReportViewModel viewModel);

  @Nullable
  public FullTechReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFullTechReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullTechReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFullTechReportBinding>inflateInternal(inflater, R.layout.fragment_full_tech_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullTechReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullTechReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFullTechReportBinding>inflateInternal(inflater, R.layout.fragment_full_tech_report, null, false, component);
  }

  /**
   * The view must be the root of a fragment_full_tech_report tree, because the layout id given to
   * the library is fixed.
   */
  public static FragmentFullTechReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullTechReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id; the cast relies on that
    // binding being this type.
    return (FragmentFullTechReportBinding)bind(component, view, R.layout.fragment_full_tech_report);
  }
}
