/*
 * Declares the views of the pin re-entry layout and creates the binding for it. The inflate and
 * bind factories are tied to R.layout.fragment_log_in_create_pin_code_reenter. Its four fields
 * have the same names and types as the creation binding, but the two types are unrelated, so one
 * binding cannot stand in for the other. Overloads without a component fall back to
 * DataBindingUtil's default component, and there is no model variable.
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

public abstract class FragmentLogInCreatePinCodeReenterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView note;
    @NonNull
    public final TextView pageActionText;
    @NonNull
    public final CirclePinField pinCode;
    @NonNull
    public final AppCompatTextView skipPinCodeCreation;

    /**
     * The subclass passes in the views it finds in the re-entry layout, and these references never
     * change afterwards.
     */
    protected FragmentLogInCreatePinCodeReenterBinding(Object component, View root, int localFieldCount, AppCompatTextView note, TextView pageActionText, CirclePinField pinCode, AppCompatTextView skipPinCodeCreation) {
        super(component, root, localFieldCount);
        this.note = note;
        this.pageActionText = pageActionText;
        this.pinCode = pinCode;
        this.skipPinCodeCreation = skipPinCodeCreation;
    }

    @NonNull
    public static FragmentLogInCreatePinCodeReenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null, as LayoutInflater requires.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLogInCreatePinCodeReenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLogInCreatePinCodeReenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_log_in_create_pin_code_reenter, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLogInCreatePinCodeReenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLogInCreatePinCodeReenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view.
        return (FragmentLogInCreatePinCodeReenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_log_in_create_pin_code_reenter, null, false, component);
    }

    public static FragmentLogInCreatePinCodeReenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLogInCreatePinCodeReenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from the re-entry layout, cast to this type.
        return (FragmentLogInCreatePinCodeReenterBinding)bind(component, view, R.layout.fragment_log_in_create_pin_code_reenter);
    }
}
