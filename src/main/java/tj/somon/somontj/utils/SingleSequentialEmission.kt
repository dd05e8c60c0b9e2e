package tj.somon.somontj.utils

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Subscribes each source to the observer at the same index and delivers
 * the results to the observers in list order, regardless of completion order.
 */
class SingleSequentialEmission<T>(
    private val sources: List<SingleSource<out T>>,
    private val observers: List<SingleObserver<in T>>
) : Single<Unit>() {

    override fun subscribeActual(observer: SingleObserver<in Unit>) {
        // observers must have at least as many entries as sources, or this throws
        // IndexOutOfBoundsException.
        // One lock per subscription: each hand-off between neighbours is atomic.
        val disposables = CompositeDisposable()
        observer.onSubscribe(disposables)
        val lock = Any()
        val list = sources.mapIndexed { index, singleSource -> singleSource to TmpObserver(observers[index], lock) }
        list.forEachIndexed { index, (_, tmpObserver) ->
            tmpObserver.apply {
                parent = if (index > 0) list[index - 1].second else null
                child = if (index < list.lastIndex) list[index + 1].second else null
                this.disposables = disposables
                if (index == list.lastIndex) onComplete = { observer.onSuccess(Unit) }
            }
        }
        if (list.isEmpty()) {
            observer.onSuccess(Unit)
            return
        }

        // Links are set before any subscription, since a source may emit synchronously inside
        // subscribe.
        list.forEach { (source, tmpObserver) ->
            source.subscribe(tmpObserver)
        }
    }

    inner class TmpObserver<R>(val observer: SingleObserver<R>, private val lock: Any) : SingleObserver<R> {

        var parent: TmpObserver<*>? = null
        var child: TmpObserver<*>? = null

        var isEmited: Boolean = false
        // Deferred emission, run by the parent once it has emitted
        var action: (() -> Unit)? = null
        // Signals the downstream once the last result has been delivered
        var onComplete: (() -> Unit)? = null
        var disposables: CompositeDisposable? = null

        override fun onSubscribe(d: Disposable) {
            disposables?.add(d)
        }

        override fun onError(e: Throwable): Unit = synchronized(lock) {
            val parent = parent
            // Deliver now only if first in the list or the parent has emitted; otherwise store it
            // for the parent to run. Example: with A, B, C finishing in order C, B, A, the results
            // from C and B wait until A emits.
            if (parent == null || parent.isEmited) {
                observer.onError(e)
                isEmited = true
                // A null action means the child hasn't finished; when it does, it sees isEmited
                // and emits directly.
                child?.action?.invoke()
                onComplete?.invoke()
            } else {
                action = {
                    observer.onError(e)
                    isEmited = true
                    child?.action?.invoke()
                    onComplete?.invoke()
                }
            }
        }

        override fun onSuccess(t: R & Any): Unit = synchronized(lock) {
            val parent = parent
            if (parent == null || parent.isEmited) {
                observer.onSuccess(t)
                isEmited = true
                child?.action?.invoke()
                onComplete?.invoke()
            } else {
                action = {
                    observer.onSuccess(t)
                    isEmited = true
                    child?.action?.invoke()
                    onComplete?.invoke()
                }
            }
        }
    }
}
