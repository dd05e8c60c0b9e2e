/*
 * Turns a push notification target string into router navigation, resetting the back stack to a
 * splash screen whose arguments pick a tab or saved search. Two literal targets map straight to
 * splash variants. Other targets are parsed as a URI whose path segments give a saved search id
 * and, optionally, an ad id. Lookups use blocking calls on the calling thread, while navigate
 * posts every router command to the ui scheduler. Most failures fall back to a plain splash root
 * screen.
 */
package tj.somon.somontj.model.interactor.push

import android.net.Uri
import javax.inject.Inject
import retrofit2.HttpException
import ru.terrakok.cicerone.Router
import timber.log.Timber
import tj.somon.somontj.Screens
import tj.somon.somontj.domain.favorites.searches.SearchRepository
import tj.somon.somontj.model.system.SchedulersProvider
import tj.somon.somontj.retrofit.Requests

class PushInteractor @Inject constructor(
    private val router: Router,
    val schedulers: SchedulersProvider,
    private val searchRepository: SearchRepository
) {

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun processPushNotification(target: String) {
        try {
            if (target == "lc://messages") {
                navigate { newRootChain(Screens.SplashScreen(3)) }
            } else if (target == "lc://favsearches") {
                navigate { newRootChain(Screens.SplashScreen(1, true, -1L)) }
            } else {
                val uri = Uri.parse(target)
                val segments = uri.pathSegments

                // Two segments are read as search id, then ad slug; for example, path /12/345
                // gives searchId "12" and adId 345.
                if (segments.size == 2) {
                    val searchId = segments[0]
                    val adSlug = segments[1]
                    try {
                        val adId = adSlug.toInt()
                        // Blocks until the ad loads; if it fails, both navigations below are
                        // skipped and control jumps to the catch.
                        Requests.getAdvertRx(adId).subscribeOn(schedulers.io()).blockingGet()
                        navigate { newRootScreen(Screens.SplashScreen()) }
                        // navigate to Ad details page
                        navigate { navigateTo(Screens.Ad(adId)) }
                    } catch (e: Exception) {
                        // An HTTP error still opens the saved search. A non-numeric slug or any
                        // other error only logs and returns without navigating.
                        if (e is HttpException) {
                            processSearchId(searchId)
                        }
                        Timber.v("No ad with id $adSlug")
                        return
                    }

                    // ad exist reopen search page
                    processSearchId(searchId)
                } else {
                    // One segment is taken as a saved search id; zero, or three or more, segments
                    // open the splash root.
                    if (segments.size == 1) {
                        processSearchId(segments[0])
                    } else {
                        navigate { newRootScreen(Screens.SplashScreen()) }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while parsing the target ends at a plain splash root screen.
            navigate { newRootScreen(Screens.SplashScreen()) }
        }
    }

    /** The router's commands change fragments, which only the main thread may do; this interactor runs on io. */
    private fun navigate(commands: Router.() -> Unit) {
        schedulers.ui().scheduleDirect { router.commands() }
    }

    private fun processSearchId(searchId: String) {
        try {
            // Loads the saved-search list only to check that any exist before this id is looked
            // up.
            val savedSearches = searchRepository.favoriteSearch(false).blockingGet()

            if (savedSearches.isEmpty()) {
                Timber.v("Search no found %s", searchId)
                navigate { newRootScreen(Screens.SplashScreen()) }
            } else {
                try {
                    // A non-numeric id or a failed lookup drops into the inner catch, which opens
                    // the favourites tab without a preselected search.
                    val searchModel = searchRepository.getSavedSearch(searchId.toInt())
                        .observeOn(schedulers.io()).blockingGet()
                    // navigate to Favorite page
                    navigate { newRootChain(
                        Screens.SplashScreen(
                            1,
                            true,
                            -1L,
                            searchModel
                        )
                    ) }
                } catch (e: Exception) {
                    // saved search does not exist reopen favorite tab
                    // navigate to Favorite page
                    navigate { newRootChain(
                        Screens.SplashScreen(
                            1,
                            true,
                            -1L
                        )
                    ) }
                }
            }
        } catch (e: Exception) {
            // Reached when loading the saved-search list itself fails.
            Timber.v("No saved search with id $searchId")
            navigate { newRootScreen(Screens.SplashScreen()) }
        }
    }
}
