package ru.terrakok.gitlabclient.model.system.message

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Hands the messages that presenters send on to the screen that is subscribed at the moment.
 */
class SystemMessageNotifier {
    private val relay = PublishSubject.create<SystemMessage>()

    val notifier: Observable<SystemMessage> = relay.hide()

    fun send(message: SystemMessage) = relay.onNext(message)
}
