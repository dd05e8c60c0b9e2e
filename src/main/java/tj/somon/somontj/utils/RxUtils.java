/*
 * Turns a stream of errors into delayed retry signals and gives up after a fixed count.
 */
package tj.somon.somontj.utils;

import android.util.Pair;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class RxUtils {
    public static Observable<Long> retryCount(
            final Observable<Throwable> aErrors, final int aCount,
            final int aRetryDelay, TimeUnit aTimeUnit) {

        // Each error is paired with an attempt number from 1 to aCount + 1. With aCount 3, the
        // first three errors are logged and answered by a timer, and the fourth is re-emitted as
        // the error.
        return aErrors
                .zipWith(Observable.range(1, aCount + 1), Pair::create)
                .flatMap(errorObservablePair -> {
                    if (errorObservablePair.second == aCount + 1) {
                        // Give up after aCount retries
                        return Observable.error(errorObservablePair.first);
                    }

                    Timber.e(errorObservablePair.first,
                            "Requests again %d ", errorObservablePair.second);

                    return Observable.timer(aRetryDelay, aTimeUnit);
                });
    }
}
