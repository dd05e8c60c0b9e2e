/*
 * Turns each Firebase Cloud Messaging push into a system notification. onMessageReceived stores
 * any antiblock value from the data map, then takes the title, text and icon from either the
 * notification payload or the data map. findActivityForUri resolves the data map's "target" URI
 * into an Intent, and displayNotification makes sure the "route_messages" channel exists,
 * optionally fetches a large icon and wraps the Intent in a back-stack PendingIntent. Both the
 * target lookup and the icon fetch block the calling thread on network or repository calls. New
 * tokens are handed to PushTokenUploadWorker.
 */
package tj.somon.somontj.cloudMessaging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.util.Random
import java.util.concurrent.ExecutionException

import javax.inject.Inject

import timber.log.Timber

import tj.somon.somontj.AppActivity
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.domain.favorites.searches.RemoteSearchRepository
import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.login.LogInActivity
import tj.somon.somontj.ui.personal.detail.PersonalAdvertActivity
import tj.somon.somontj.utils.AppSettings

class PushListenerService : FirebaseMessagingService() {
    /**
     * findActivityForUri uses this to decide whether the user counts as logged in.
     */
    @Inject
    lateinit var profileInteractor: ProfileInteractor

    override fun onCreate() {
        super.onCreate()
        // Service onCreate runs before any message or token callback, so the interactor is set
        // before it is needed.
        Application.getInstance().componentHolder.appComponent.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.v("onMessageReceived %s", remoteMessage)
        Timber.v("From: %s", remoteMessage.from)

        // Check if message contains a data payload.
        val data = remoteMessage.data
        // This only affects the channel importance, and only when the channel is first created.
        var isAntiblock = false
        if (!data.isEmpty()) {
            Timber.d("Message data payload: %s", data)
            // The server value is persisted before either notification branch runs, so it is saved
            // whatever the payload holds.
            if (data.containsKey(ANTIBLOCK)) {
                AppSettings.storeAntiblockServer(data[ANTIBLOCK])
                isAntiblock = true
            }
        }

        // Check if message contains a notification payload.
        val notification = remoteMessage.notification
        // With a notification payload, the displayed text and icon come from it, but the target
        // still comes from the data map.
        if (notification != null) {
            Timber.d("Message Notification Body: %s", notification.body)

            val target = data["target"]
            displayNotification(
                findActivityForUri(applicationContext, profileInteractor, target, true), isAntiblock,
                notification.title, notification.body, notification.icon
            )
        } else {
            // For a data-only message, a missing key yields null. A null target falls back to the
            // plain AppActivity intent.
            val target = data["target"]
            val title = data["title"]
            val icon = data["icon"]
            val text = data["text"]
            displayNotification(
                findActivityForUri(applicationContext, profileInteractor, target, true), isAntiblock,
                title, text, icon
            )
        }
    }

    override fun onNewToken(aNewToken: String) {
        super.onNewToken(aNewToken)
        PushTokenUploadWorker.startNow(aNewToken)
    }

    private fun displayNotification(
        activityIntent: Intent?, isAntiblock: Boolean, title: String?, body: String?,
        icon: String?
    ) {
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_NAME = getString(R.string.route_messages_channel)
            val CHANNEL_ID = "route_messages"
            var mChannel = mNotificationManager.getNotificationChannel(CHANNEL_ID)
            // Importance is fixed when the channel is created. For example, if the first push is
            // not antiblock, the channel gets DEFAULT, and later antiblock pushes do not raise it
            // to HIGH.
            if (mChannel == null) {
                val importance = if (isAntiblock) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT
                mChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
                mNotificationManager.createNotificationChannel(mChannel)
            }
        }
        val context: Context = this
        // This literal has to match CHANNEL_ID above, or on API 26+ the notification is posted to
        // a channel that does not exist.
        val builder = NotificationCompat.Builder(context, "route_messages")
            .setContentTitle(title)
            .setContentText(body)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setAutoCancel(true)
        // Every branch sets the same small icon; the icon string only decides whether a large icon
        // is added. TextUtils.isEmpty is true for null, so the `!!` below cannot see null.
        if (TextUtils.isEmpty(icon)) {
            builder.setSmallIcon(R.drawable.ic_notification)
        } else {
            val bitmap = loadBitmap(icon!!)
            if (bitmap != null) {
                builder.setSmallIcon(R.drawable.ic_notification)
                builder.setLargeIcon(bitmap)
            } else {
                builder.setSmallIcon(R.drawable.ic_notification)
            }
        }
        if (activityIntent != null) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity rather
            // than stacking a duplicate, and NEW_TASK is needed because the launch comes from
            // outside an activity.
            activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(activityIntent)
                // The request code is part of PendingIntent identity. A random code keeps
                // FLAG_UPDATE_CURRENT from overwriting the extras of an earlier notification's
                // intent.
                val pending = getPendingIntent(
                    Random().nextInt(), PendingIntent.FLAG_UPDATE_CURRENT
                )
                builder.setContentIntent(pending)
            }
        }
        // A random id makes each push a separate notification rather than replacing the previous
        // one.
        mNotificationManager.notify(Random().nextInt(), builder.build())
    }

    /**
     * First tries a direct stream decode, then Glide at 512×512. It returns null only when both
     * attempts fail.
     */
    private fun loadBitmap(aUrl: String): Bitmap? {
        Timber.d("loadBitmap ${aUrl}")
        var result = try {
            // decodeStream returns null for undecodable data instead of throwing, and that null
            // also falls through to the Glide attempt.
            URL(aUrl).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Timber.e(e, "Can't load image")
            null
        }
        if (result != null)
            return result
        
        // get() waits for Glide to finish, so this call also blocks the thread.
        result = try {
            Glide.with(applicationContext)
                .asBitmap()
                .load(aUrl)
                .submit(IMAGE_SIZE, IMAGE_SIZE).get()
        } catch (e: InterruptedException) {
            Timber.e(e, "Can't load image")
            null
        } catch (e: ExecutionException) {
            Timber.e(e, "Can't load image")
            null
        } catch (e: Exception) {
            Timber.e(e, "Can't load image")
            null
        }
        return result
    }

    companion object {

        /**
         * This is the data-map key checked in onMessageReceived.
         */
        val ANTIBLOCK = "antiblock"

        private const val IMAGE_SIZE = 512

        /**
         * Maps a target URI's host and path segments to an Intent. A null string skips everything
         * and returns the main AppActivity intent.
         */
        fun findActivityForUri(
            aContext: Context,
            profileInteractor: ProfileInteractor,
            aUriString: String?,
            isFromPush: Boolean = false,
        ): Intent {
            val profileData = if (aUriString != null) Uri.parse(aUriString) else null
            if (profileData != null) {
                var profile: Profile? = null
                try {
                    // Any failure while loading the profile leaves it null, which is treated as
                    // logged out; a banned profile is treated the same way.
                    profile = profileInteractor.getProfile().blockingGet()
                } catch (ignore: Exception) {
                }

                val isLogged = profile != null && !profile.isBanned
                return when (profileData.host) {
                    "myads" -> {
                        if (isLogged) {
                            EventLogger.logEvent("push_notification_click", "MyAds", 2)
                            val pathSegments = profileData.pathSegments
                            // One segment is an advert id. With two segments, the first must equal
                            // the profile id and the second is the advert id: for example, path
                            // /15/42 with profile id 15 opens advert 42, while profile id 16 opens
                            // the main screen.
                            if (pathSegments.size == 1) {
                                PersonalAdvertActivity.getStartIntent(aContext, pathSegments[0].trim().toInt(),
                                    if (isFromPush) "push" else "")
                            } else if (pathSegments.size == 2 && profile!!.id == pathSegments[0].trim().toInt()) {
                                PersonalAdvertActivity.getStartIntent(aContext, Integer.valueOf(pathSegments[1]),
                                    if (isFromPush) "push" else "")
                            } else {
                                AppActivity.startIntent(aContext)
                            }
                        } else {
                            AppActivity.startIntent(aContext)
                        }
                    }

                    "history_ad" -> {
                        if (isLogged) {
                            EventLogger.logEvent("push_notification_click", "History Ad", 2)
                            val pathSegments = profileData.pathSegments
                            when {
                                // Same segment rules as myads, but the advert intent is built with
                                // true instead of a source string.
                                pathSegments.size == 1 -> PersonalAdvertActivity.getStartIntent(aContext, Integer.valueOf(pathSegments[0]), true)
                                pathSegments.size == 2 && Integer.valueOf(pathSegments[0]) == profile!!.id -> PersonalAdvertActivity.getStartIntent(aContext, Integer.valueOf(pathSegments[1]), true)
                                else -> AppActivity.startIntent(aContext)
                            }
                        } else {
                            AppActivity.startIntent(aContext)
                        }
                    }

                    "favsearches" -> {
                        val pathSegments = profileData.pathSegments

                        // Two segments are read as a user id and a saved-search id, in that order.
                        if (pathSegments.size == 2) {
                            val id = pathSegments[0].toInt()
                            val searchId = pathSegments[1].toInt()
                            if (isLogged) {
                                val searchInteractor = SavedSearchInteractor(RemoteSearchRepository(Requests.getApiService()))
                                // When the user id differs from the profile's, the saved search is
                                // fetched first. If that fetch throws, the login intent is
                                // returned; the fetched value is not otherwise used.
                                if (id != profile!!.id) {
                                    try {
                                        searchInteractor.getSavedSearch(searchId).observeOn(Schedulers.io()).blockingGet()
                                        EventLogger.logEvent("ShowFavouriteSearchResultsPush", "Favourites")
                                        AppActivity.startIntent(aContext).putExtra("push", "lc://favorite_search_ad/$searchId")
                                    } catch (e: Exception) {
                                        LogInActivity.getStartIntent(aContext)
                                    }

                                } else
                                    AppActivity.startIntent(aContext).putExtra("push", "lc://favorite_search_ad/$searchId")
                            } else {
                                EventLogger.logEvent("push_notification_click", null, 2)
                                LogInActivity.getStartIntent(aContext)
                            }
                        } else {
                            // Without exactly two segments, a logged-in user gets the saved-search
                            // list extra, and anyone else gets the login screen.
                            if (isLogged) {
                                EventLogger.logEvent("push_notification_click", null, 2)
                                AppActivity.startIntent(aContext).putExtra("push", "lc://favsearches")
                            } else {
                                EventLogger.logEvent("push_notification_click", null, 2)
                                LogInActivity.getStartIntent(aContext)
                            }
                        }
                    }

                    "favorite_search_ad" -> processFavoriteSearchNotification(aContext, profileData)
                    "main" -> {
                        AppActivity.startIntent(aContext)
                    }
                    "messages" -> {
                        EventLogger.logEvent("push_notification_click", "Message", 2)
                        // An empty path adds the messages extra; any path at all opens the plain
                        // main screen.
                        if (TextUtils.isEmpty(profileData.path)) {
                            AppActivity.startIntent(aContext).putExtra("push", "lc://messages")
                        } else {
                            AppActivity.startIntent(aContext)
                        }
                    }
                    "antiblock" -> {
                        AppActivity.startIntent(aContext)
                    }
                    else -> {
                        AppActivity.startIntent(aContext)
                    }
                }
            }
            return AppActivity.startIntent(aContext)
        }

        private fun processFavoriteSearchNotification(
            aContext: Context,
            aUri: Uri
        ): Intent {
            // One segment: all saved searches are loaded, and the extra is added only when the
            // loaded list is non-empty. Two segments are passed through as profile and search. Any
            // other count opens the main screen.
            return when (aUri.pathSegments.size) {
                1 -> {
                    val searchId = aUri.pathSegments[0]
                    val allSearch = SavedSearchInteractor(RemoteSearchRepository(Requests.getApiService()))
                        .loadFavoriteSearch()
                        .blockingGet()
                    if (allSearch.size == 0) {
                        Timber.v("Search no found %s", searchId)
                        AppActivity.startIntent(aContext)
                    } else {
                        AppActivity.startIntent(aContext)
                            .putExtra("push", "lc://favorite_search_ad/$searchId")
                    }
                }

                2 -> {
                    try {
                        val profile = aUri.pathSegments[0]
                        val search = aUri.pathSegments[1]
                        AppActivity.startIntent(aContext)
                            .putExtra("push", "lc://favsearches/$profile/$search")
                    } catch (e: Exception) {
                        Timber.e(e)
                        AppActivity.startIntent(aContext)
                    }
                }

                else -> {
                    AppActivity.startIntent(aContext)
                }
            }
        }
    }
}
