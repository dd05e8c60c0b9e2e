package ru.terrakok.gitlabclient.model.system.message

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands the messages that presenters send on to the screen that is subscribed at the moment.
 */
@Singleton
class SystemMessageNotifier @Inject constructor() {
    private val relay = PublishSubject.create<SystemMessage>()

    val notifier: Observable<SystemMessage> = relay.hide()

    fun send(message: SystemMessage) = relay.onNext(message)
}
