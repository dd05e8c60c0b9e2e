/*
 * Declares the views of the pin-code creation layout and creates the binding for it. The inflate
 * overloads build the view tree from R.layout.fragment_log_in_create_pin_code, and bind wraps an
 * existing tree. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. There is no model variable, so the fragment drives these
 * views directly.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.poovam.pinedittextfield.CirclePinField;

import tj.somon.somontj.R;

public abstract class FragmentLogInCreatePinCodeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView note;
    @NonNull
    public final TextView pageActionText;
    @NonNull
    public final CirclePinField pinCode;
    @NonNull
    public final AppCompatTextView skipPinCodeCreation;

    /**
     * The four views are found by the concrete subclass during inflation and stay fixed for the
     * binding's lifetime. localFieldCount is the number of observable slots the base class
     * reserves.
     */
    protected FragmentLogInCreatePinCodeBinding(Object component, View root, int localFieldCount, AppCompatTextView note, TextView pageActionText, CirclePinField pinCode, AppCompatTextView skipPinCodeCreation) {
        super(component, root, localFieldCount);
        this.note = note;
        this.pageActionText = pageActionText;
        this.pinCode = pinCode;
        this.skipPinCodeCreation = skipPinCodeCreation;
    }

    @NonNull
    public static FragmentLogInCreatePinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the usual LayoutInflater meaning: when true, the inflated tree is added
        // to root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLogInCreatePinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLogInCreatePinCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_log_in_create_pin_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLogInCreatePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLogInCreatePinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params from a container until it is
        // attached elsewhere.
        return (FragmentLogInCreatePinCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_log_in_create_pin_code, null, false, component);
    }

    public static FragmentLogInCreatePinCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLogInCreatePinCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_log_in_create_pin_code tree. The cast
        // assumes the binding found for it has this type.
        return (FragmentLogInCreatePinCodeBinding)bind(component, view, R.layout.fragment_log_in_create_pin_code);
    }
}
