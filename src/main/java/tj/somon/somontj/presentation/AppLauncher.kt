/*
 * Starts the app and re-enters it from outside entry points through a Cicerone Router. startApp
 * runs its launch-time side effects before it sets the root screen. The navigate methods rebuild
 * the back stack starting from the splash screen.
 */
package tj.somon.somontj.presentation

import javax.inject.Inject
import ru.terrakok.cicerone.Router
import ru.terrakok.gitlabclient.model.system.message.SystemMessage
import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier
import ru.terrakok.gitlabclient.model.system.message.SystemMessageType
import timber.log.Timber
import tj.somon.somontj.R
import tj.somon.somontj.Screens
import tj.somon.somontj.favorite.FavoritesUploadWorker
import tj.somon.somontj.favorite.SavedSearchWorker
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.statistic.EventStatsUploadWorker
import tj.somon.somontj.utils.FileUtil

private val LOCAL_DEBUG: Boolean = false

class AppLauncher @Inject constructor(
    private val router: Router,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager,
    private val prefManager: PrefManager
) {

    /**
     * Warns when free space is under 100, schedules the periodic background work, then opens the
     * root screen.
     */
    fun startApp() {
        val availableSpace: Float = FileUtil.availableSpace()
        // Strict comparison, so 99.5 sends the toast and exactly 100.0 does not. The value is
        // logged either way.
        if (availableSpace < 100) {
            val warningMessage = SystemMessage(resourceManager.getString(R.string.warning_available_space), SystemMessageType.TOAST)
            systemMessageNotifier.send(warningMessage)
        }
        Timber.v("Доступно %.2f", availableSpace)
        FavoritesUploadWorker.schedule()
        SavedSearchWorker.schedule()
        EventStatsUploadWorker.schedule()

        if (LOCAL_DEBUG && prefManager.firstLaunch) {
            router.newRootScreen(Screens.DebugScreen)
        } else {
            router.newRootScreen(Screens.SplashScreen())
        }
    }

    /**
     * newRootChain replaces the whole back stack. The target is reached by passing arguments to
     * SplashScreen, not by opening a screen directly.
     */
    fun navigateToSavedSearch(searchId: Long) {
        router.newRootChain(Screens.SplashScreen(1, true, searchId))
    }

    fun navigateToMessages() {
        router.newRootChain(Screens.SplashScreen(3))
    }

}
