/*
 * Declares the views and the two bindable view models of the call-code verification layout, and
 * leaves the setters and binding logic to a subclass. The constructor only stores the view
 * references that the subclass hands over after mapping the inflated tree. The static inflate and
 * bind methods pass the layout fragment_log_in_verify_call_code to ViewDataBinding and cast the
 * result to this type. When no component is given, they use DataBindingUtil's default component.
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

import tj.somon.somontj.ui.login.viewmodel.LogInVerifyViewModel;
import tj.somon.somontj.ui.login.viewmodel.LogInViewModel;

public abstract class FragmentLogInVerifyCallCodeBinding extends ViewDataBinding {
    @NonNull
    public final br.com.sapereaude.maskedEditText.MaskedEditText codeInput;
    @NonNull
    public final TextView error;
    @NonNull
    public final AppCompatImageView ivCheckNumber;
    @NonNull
    public final AppCompatImageView ivHand;
    @NonNull
    public final AppCompatButton next;
    @NonNull
    public final AppCompatTextView tvCallAgain;
    @NonNull
    public final AppCompatTextView tvCallYouHint;
    @NonNull
    public final AppCompatTextView tvHint;
    @NonNull
    public final AppCompatTextView tvSignSmsCode;
    @NonNull
    public final AppCompatTextView tvTimeCallAgain;
    @NonNull
    public final AppCompatTextView tvTopHint;
    @NonNull
    public final View view6;
    /**
     * Both view models stay null until the subclass setters run. The getters below return whatever
     * was last set, including null.
     */
    @Bindable
    protected LogInViewModel mActivityViewModel;
    @Bindable
    protected LogInVerifyViewModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * Nothing here checks that each view argument is the right view, so the subclass's casts must
     * be correct.
     */
    protected FragmentLogInVerifyCallCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , br.com.sapereaude.maskedEditText.MaskedEditText codeInput
        , TextView error
        , AppCompatImageView ivCheckNumber
        , AppCompatImageView ivHand
        , AppCompatButton next
        , AppCompatTextView tvCallAgain
        , AppCompatTextView tvCallYouHint
        , AppCompatTextView tvHint
        , AppCompatTextView tvSignSmsCode
        , AppCompatTextView tvTimeCallAgain
        , AppCompatTextView tvTopHint
        , View view6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.error = error;
        this.ivCheckNumber = ivCheckNumber;
        this.ivHand = ivHand;
        this.next = next;
        this.tvCallAgain = tvCallAgain;
        this.tvCallYouHint = tvCallYouHint;
        this.tvHint = tvHint;
        this.tvSignSmsCode = tvSignSmsCode;
        this.tvTimeCallAgain = tvTimeCallAgain;
        this.tvTopHint = tvTopHint;
        this.view6 = view6;
    }

    public LogInViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    public LogInVerifyViewModel getModel() {
        return mModel;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind. Views therefore change
     * on the next binding pass rather than inside this call.
     */
    public abstract void setActivityViewModel(@Nullable LogInViewModel activityViewModel);

    public abstract void setModel(@Nullable LogInVerifyViewModel model);

    @NonNull
    public static FragmentLogInVerifyCallCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root comes back unattached
        // and without layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLogInVerifyCallCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentLogInVerifyCallCodeBinding)ViewDataBinding.inflateInternal(inflater, tj.somon.somontj.R.layout.fragment_log_in_verify_call_code, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLogInVerifyCallCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the new root view. With attachToRoot true, the view is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLogInVerifyCallCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLogInVerifyCallCodeBinding)ViewDataBinding.inflateInternal(inflater, tj.somon.somontj.R.layout.fragment_log_in_verify_call_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLogInVerifyCallCodeBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_log_in_verify_call_code instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLogInVerifyCallCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLogInVerifyCallCodeBinding)bind(bindingComponent, view, tj.somon.somontj.R.layout.fragment_log_in_verify_call_code);
    }
}
