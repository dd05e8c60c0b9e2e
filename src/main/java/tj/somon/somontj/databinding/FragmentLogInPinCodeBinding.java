/*
 * Declares the views of the PIN entry layout and a bindable LogInVerifyViewModel slot. The
 * layout's expressions read from this slot once a concrete subclass implements setModel. The
 * inflate overloads create the view tree from R.layout.fragment_log_in_pin_code, and bind wraps an
 * existing one. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated variants.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.poovam.pinedittextfield.CirclePinField;

import tj.somon.somontj.R;
import tj.somon.somontj.ui.login.viewmodel.LogInVerifyViewModel;

public abstract class FragmentLogInPinCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView enterPinCodeText;
    @NonNull
    public final TextView error;
    @NonNull
    public final CirclePinField pinCode;
    @NonNull
    public final AppCompatTextView tvSignByCall;
    @NonNull
    public final AppCompatTextView tvSignSmsCode;
    /**
     * Holds the model the layout's expressions read. It is null until setModel is called.
     */
    @Bindable
    protected LogInVerifyViewModel mModel;

    /**
     * Only the view references are stored here; the model arrives later through setModel.
     */
    protected FragmentLogInPinCodeBinding(Object component, View root, int localFieldCount, TextView enterPinCodeText, TextView error, CirclePinField pinCode, AppCompatTextView tvSignByCall, AppCompatTextView tvSignSmsCode) {
        super(component, root, localFieldCount);
        this.enterPinCodeText = enterPinCodeText;
        this.error = error;
        this.pinCode = pinCode;
        this.tvSignByCall = tvSignByCall;
        this.tvSignSmsCode = tvSignSmsCode;
    }

    /**
     * The generated subclass stores the model and schedules a rebind so the views reflect it.
     * Passing null is allowed.
     */
    public abstract void setModel(@Nullable LogInVerifyViewModel model);

    @Nullable
    public LogInVerifyViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentLogInPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLogInPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same inflation path as the other overloads, tied to the PIN entry layout
        // resource.
        return (FragmentLogInPinCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_log_in_pin_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLogInPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLogInPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLogInPinCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_log_in_pin_code, null, false, component);
    }

    public static FragmentLogInPinCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLogInPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from fragment_log_in_pin_code. The result carries no model until setModel
        // is called.
        return (FragmentLogInPinCodeBinding)bind(component, view, R.layout.fragment_log_in_pin_code);
    }
}
