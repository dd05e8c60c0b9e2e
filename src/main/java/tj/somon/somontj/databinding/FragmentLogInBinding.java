/*
 * Declares the data-binding class for the phone log-in fragment layout. It has twelve view fields,
 * set once in the constructor, and a bindable LogInViewModel that a subclass applies through
 * setModel. Every static inflate and bind method goes through ViewDataBinding with
 * R.layout.fragment_log_in and casts the result to this type. The overloads differ only in whether
 * the caller passes a DataBindingComponent or the default one from DataBindingUtil is used.
 */
package tj.somon.somontj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;
import tj.somon.somontj.R;
import tj.somon.somontj.ui.login.viewmodel.LogInViewModel;

/**
 * Data binding for fragment_log_in: the phone entry screen, bound to a LogInViewModel.
 */
public abstract class FragmentLogInBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView enterPhoneNumber;
    @NonNull
    public final TextView error;
    @NonNull
    public final AppCompatImageView ivCheckNumber;
    @NonNull
    public final AppCompatButton next;
    @NonNull
    public final AppCompatTextView note;
    @NonNull
    public final MaskedEditText phoneInput;
    /**
     * Set from the constructor's root1 argument, not from the root passed to super, so it need not
     * be the view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SwitchCompat sTermAgree;
    @NonNull
    public final Spinner spPhonePrefix;
    @NonNull
    public final AppCompatTextView terms;
    @NonNull
    public final TextView tvBottomHint;
    @NonNull
    public final View view6;

    /**
     * Protected so the subclass's setModel can store it. getModel returns it, and it is null until
     * a model is stored.
     */
    @Bindable
    protected LogInViewModel mModel;

    /**
     * root goes to ViewDataBinding as the layout root, and localFieldCount tells it how many
     * observable fields it tracks. The view with id root arrives separately as root1.
     */
    protected FragmentLogInBinding(Object component, View root, int localFieldCount,
            AppCompatTextView enterPhoneNumber, TextView error, AppCompatImageView ivCheckNumber,
            AppCompatButton next, AppCompatTextView note, MaskedEditText phoneInput,
            ConstraintLayout root1, SwitchCompat sTermAgree, Spinner spPhonePrefix,
            AppCompatTextView terms, TextView tvBottomHint, View view6) {
        super(component, root, localFieldCount);
        this.enterPhoneNumber = enterPhoneNumber;
        this.error = error;
        this.ivCheckNumber = ivCheckNumber;
        this.next = next;
        this.note = note;
        this.phoneInput = phoneInput;
        this.root = root1;
        this.sTermAgree = sTermAgree;
        this.spPhonePrefix = spPhonePrefix;
        this.terms = terms;
        this.tvBottomHint = tvBottomHint;
        this.view6 = view6;
    }

    /**
     * The annotation allows null; what a null model does depends on the implementing subclass.
     */
    public abstract void setModel(@Nullable LogInViewModel model);

    @Nullable
    public LogInViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_log_in and returns its binding. The cast holds because
        // that layout's binding class extends this one.
        return (FragmentLogInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_log_in, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container.
        return (FragmentLogInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_log_in, null, false, component);
    }

    public static FragmentLogInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLogInBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves through the static ViewDataBinding.bind with this layout id. The view must be
        // the root of a fragment_log_in layout for the cast to succeed.
        return (FragmentLogInBinding) bind(component, view, R.layout.fragment_log_in);
    }
}
