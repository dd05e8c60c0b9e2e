package tj.somon.somontj.presentation.global

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import moxy.MvpPresenter
import moxy.MvpView

/**
 * Base for Moxy presenters: subscriptions handed to connect live until the presenter is destroyed.
 */
open class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    protected fun connect(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
