/*
 * Base class that gives interactors RxJava threading helpers. The applySchedulers overloads
 * subscribe on the io scheduler and deliver results on the ui scheduler. The applyMainSchedulers
 * overloads keep both subscription and delivery on the ui scheduler. Both schedulers come from the
 * SchedulersProvider passed to the constructor.
 */
package tj.somon.somontj.domain

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import tj.somon.somontj.model.system.SchedulersProvider

open class BaseInteractor constructor(val schedulers: SchedulersProvider){

    fun <T> applySchedulers(single: Single<T>): Single<T> {
        return single.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * The extension compiles to the same JVM signature as applySchedulers(Single), so it needs a
     * distinct JvmName; it lets subclasses write single.applySchedulers() in a chain.
     */
    @JvmName("applySchedulersTo")
    fun <T> Single<T>.applySchedulers(): Single<T> = applySchedulers(this)

    fun <T> applySchedulers(maybe: Maybe<T>): Maybe<T> {
        return maybe.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun <T> applySchedulers(maybe: Observable<T>): Observable<T> {
        return maybe.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun applySchedulers(completable: Completable): Completable {
        return completable.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * Unlike applySchedulers, upstream work here also starts on the ui scheduler.
     */
    fun <T> applyMainSchedulers(single: Single<T>): Single<T> {
        return single.subscribeOn(schedulers.ui())
            .observeOn(schedulers.ui())
    }

    fun <T> applyMainSchedulers(maybe: Maybe<T>): Maybe<T> {
        return maybe.subscribeOn(schedulers.ui())
            .observeOn(schedulers.ui())
    }

    fun <T> applyMainSchedulers(flowable: Flowable<T>): Flowable<T> {
        return flowable.subscribeOn(schedulers.ui())
            .observeOn(schedulers.ui())
    }
}
