package tj.somon.somontj.presentation.global

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import moxy.MvpPresenter
import moxy.MvpView

import retrofit2.HttpException

import tj.somon.somontj.model.BaseServerModel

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

    /**
     * Runs the request (its schedulers are the caller's) and reports it to the callback: onStart on
     * subscribe, then the result, the server's error text or field errors from an HTTP error body,
     * or the failure, and onFinish at the end.
     */
    protected fun <T : Any> execute(single: Single<T>, callback: DataCallback<T>) {
        connect(single
            .doOnSubscribe { callback.onStart() }
            .doFinally { callback.onFinish() }
            .subscribe({ callback.onSuccess(it) }, { throwable ->
                val body = (throwable as? HttpException)?.response()?.errorBody()
                val model = runCatching { Gson().fromJson(body?.string(), BaseServerModel::class.java) }.getOrNull()
                when {
                    model?.errors?.isNotEmpty() == true -> callback.onServerErrors(model.errors)
                    model?.error?.isNotEmpty() == true -> callback.onServerError(model.error)
                    else -> callback.onError(throwable)
                }
            }))
    }

    /**
     * A callback whose every method does nothing, for callers to override what they handle.
     */
    open class SimpleDataCallback<T> : DataCallback<T> {
        override fun onError(throwable: Throwable) {}
        override fun onServerError(error: String) {}
        override fun onServerErrors(errors: Map<String, String>) {}
        override fun onStart() {}
        override fun onSuccess(result: T) {}
        override fun onFinish() {}
    }
}
