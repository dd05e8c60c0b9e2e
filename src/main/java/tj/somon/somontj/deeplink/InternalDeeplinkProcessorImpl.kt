package tj.somon.somontj.deeplink

import javax.inject.Inject

import ru.terrakok.cicerone.Router

/**
 * The processor of in-app links the Hilt graph hands to the notification-topic sheet. No caller
 * asks it for anything yet.
 */
class InternalDeeplinkProcessorImpl @Inject constructor(
    private val router: Router
)
