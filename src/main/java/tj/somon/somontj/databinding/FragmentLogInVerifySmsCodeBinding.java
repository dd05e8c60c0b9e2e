/*
 * Gives typed access to the views and variables of the SMS-code verification layout. Each public
 * final field holds one view from R.layout.fragment_log_in_verify_sms_code, and the two bindable
 * fields hold the view models the layout reads. The setters are abstract, so a subclass decides
 * how a new model leads to a rebind, while the getters return the stored fields. The inflate and
 * bind overloads that take no component pass DataBindingUtil's default component on to the
 * deprecated overloads that do take one.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import tj.somon.somontj.R;
import tj.somon.somontj.ui.login.viewmodel.LogInVerifyViewModel;
import tj.somon.somontj.ui.login.viewmodel.LogInViewModel;

public abstract class FragmentLogInVerifySmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaskedEditText codeInput;

  @NonNull
  public final AppCompatTextView codeSendTo;

  @NonNull
  public final TextView error;

  @NonNull
  public final AppCompatImageView ivCheckCode;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvSendAgain;

  @NonNull
  public final AppCompatTextView tvSignByCall;

  @NonNull
  public final AppCompatTextView tvTimeSendAgain;

  @NonNull
  public final AppCompatTextView tvTopHint;

  @NonNull
  public final View view6;

  /**
   * Written by the subclass's setModel and null until a model is set, so getModel can return null.
   */
  @Bindable
  protected LogInVerifyViewModel mModel;

  /**
   * Written by setActivityViewModel and null until one is set; it supplies the phone data, not the
   * screen's own state.
   */
  @Bindable
  protected LogInViewModel mActivityViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * are stored as given, in the order the subclass reads them from its bindings array.
   */
  protected FragmentLogInVerifySmsCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaskedEditText codeInput, AppCompatTextView codeSendTo, TextView error,
      AppCompatImageView ivCheckCode, AppCompatButton next, AppCompatTextView tvHint,
      AppCompatTextView tvSendAgain, AppCompatTextView tvSignByCall,
      AppCompatTextView tvTimeSendAgain, AppCompatTextView tvTopHint, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.codeSendTo = codeSendTo;
    this.error = error;
    this.ivCheckCode = ivCheckCode;
    this.next = next;
    this.tvHint = tvHint;
    this.tvSendAgain = tvSendAgain;
    this.tvSignByCall = tvSignByCall;
    this.tvTimeSendAgain = tvTimeSendAgain;
    this.tvTopHint = tvTopHint;
    this.view6 = view6;
  }

  public abstract void setModel(@Nullable LogInVerifyViewModel model);

  @Nullable
  public LogInVerifyViewModel getModel() {
    return mModel;
  }

  public abstract void setActivityViewModel(@Nullable LogInViewModel activityViewModel);

  @Nullable
  public LogInViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * Delegates with the default component; when attachToRoot is true the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentLogInVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the SMS-code layout and builds its binding through the data binding runtime, using
    // the given component for any binding adapters.
    return ViewDataBinding.<FragmentLogInVerifySmsCodeBinding>inflateInternal(inflater, R.layout.fragment_log_in_verify_sms_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentLogInVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with the root left null and detached.
    return ViewDataBinding.<FragmentLogInVerifySmsCodeBinding>inflateInternal(inflater, R.layout.fragment_log_in_verify_sms_code, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentLogInVerifySmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogInVerifySmsCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime's bind result is cast to this layout's binding type.
    return (FragmentLogInVerifySmsCodeBinding)bind(component, view, R.layout.fragment_log_in_verify_sms_code);
  }
}
