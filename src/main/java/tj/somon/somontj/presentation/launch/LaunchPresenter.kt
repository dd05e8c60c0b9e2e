/*
 * Checks device requirements at launch. validateStartRequirements records a breadcrumb, runs the
 * device interactor's validation and moves its result onto the UI scheduler. Completion tells the
 * splash view to start working. Failure shows the socket-timeout text with the error's message and
 * reports the error as a warning.
 */
package tj.somon.somontj.presentation.launch

import io.reactivex.rxkotlin.subscribeBy
import io.sentry.event.Breadcrumb
import javax.inject.Inject
import moxy.InjectViewState
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.model.interactor.launch.DeviceInteractor
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.presentation.global.BasePresenter

@InjectViewState
class LaunchPresenter @Inject constructor() : BasePresenter<SplashView>() {

    @Inject lateinit var deviceInteractor: DeviceInteractor
    @Inject lateinit var resourceManager: ResourceManager
    @Inject lateinit var schedulers: SchedulersProvider

    init {
        // Field injection runs in init, so the interactor, resource manager and schedulers are set
        // before any method can use them.
        Application.getInstance().componentHolder.appComponent.inject(this)
    }

    fun validateStartRequirements() {
        ErrorHandling.addBreadcrumb("validateStartRequirements", Breadcrumb.Type.DEFAULT)

        // Both callbacks touch the view, so they are observed on the UI scheduler, and the
        // subscription is then registered through the base presenter's connect.
        val resolve = deviceInteractor.validateDeviceInfo()
                .observeOn(schedulers.ui())
                .subscribeBy(
                        onError = {
                            viewState.showError(resourceManager.getString(R.string.error_message_socket_timeout) + "\n" + it.message)
                            ErrorHandling.handleWarningException(it)
                        },
                        onComplete = { viewState.startWorking() }
                )

        connect(resolve)
    }
}
