/*
 * Base for MVP fragments that binds views with ButterKnife once the view exists and ties RxJava
 * subscriptions to the lifecycle: disposables passed to disposeOnStop are cleared in onStop, and
 * those passed to disposeOnDestroy are cleared in onDestroyView. It also hides the soft keyboard
 * and toggles the toolbar through a BaseActivity host.
 */
package tj.somon.somontj.ui.common

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes

import butterknife.ButterKnife
import butterknife.Unbinder

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import moxy.MvpAppCompatFragment

import tj.somon.somontj.Application
import tj.somon.somontj.ui.BaseActivity

abstract class BaseFragment : MvpAppCompatFragment {

    protected var unbinder: Unbinder? = null

    /** The host activity, or null while detached. */
    val lifecycleActivity: androidx.fragment.app.FragmentActivity? get() = activity

    /**
     * Cleared rather than disposed, so the same container keeps accepting subscriptions after the
     * fragment restarts.
     */
    protected var mDisposablesClearOnStop: CompositeDisposable = CompositeDisposable()
    protected var mDisposablesClearOnDestroy: CompositeDisposable = CompositeDisposable()

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound after super so the view is ready; the binding is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view)
    }

    override fun onStop() {
        mDisposablesClearOnStop.clear()
        super.onStop()
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null

        mDisposablesClearOnDestroy.clear()
        super.onDestroyView()
    }

    protected fun hideKeyboard() {
        val imm = Application.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.apply {
            // Needs the focused view's window token; with no activity or no focused view nothing
            // happens.
            val view: View? = activity?.currentFocus
            view?.apply {
                hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    protected fun showToolbar(show: Boolean) {
        // Does nothing when the host is detached or is not a BaseActivity.
        if (activity is BaseActivity) {
            (activity as BaseActivity).showToolbar(show)
        }
    }

    protected open fun disposeOnStop(aDisposable: Disposable) {
        mDisposablesClearOnStop.add(aDisposable)
    }

    /**
     * Lets callers write disposable.disposeOnStop(); the JvmName avoids a JVM signature clash with
     * the member above.
     */
    @JvmName("disposeOnStopExt") protected fun Disposable.disposeOnStop() = disposeOnStop(this)

    protected open fun disposeOnDestroy(aDisposable: Disposable) {
        mDisposablesClearOnDestroy.add(aDisposable)
    }
}
