/*
 * Lets callers pick threads for RxJava work without naming concrete schedulers.
 */
package tj.somon.somontj.model.system

import io.reactivex.Scheduler

interface SchedulersProvider {

    fun ui(): Scheduler

    fun computation(): Scheduler

    fun trampoline(): Scheduler

    fun newThread(): Scheduler

    fun io(): Scheduler

}
