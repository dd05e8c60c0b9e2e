package tj.somon.somontj.presentation.launch

import androidx.lifecycle.ViewModel

import com.syverix.core.ActionManager

import javax.inject.Inject

import tj.somon.somontj.model.interactor.launch.DeviceInteractor
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.model.system.SchedulersProvider

/**
 * The launch screen's view model in the Hilt graph, with what it starts from; the launch screen
 * itself runs through LaunchPresenter.
 */
class LaunchViewModel @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val deviceInteractor: DeviceInteractor,
    private val resourceManager: ResourceManager,
    private val actionManager: ActionManager<Any>
) : ViewModel()
