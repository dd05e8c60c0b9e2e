/*
 * Tracks whether one user counts as present and publishes the result as LiveData. Firebase auth
 * changes drive it. For a signed-in, non-anonymous user it listens to that user's lastActivity
 * node in the Realtime Database; otherwise it reports not present. Each timestamp change restarts
 * a Handler-driven check, which reschedules itself for the moment the presence window ends.
 * onCleared releases the listeners and any pending check.
 */
package tj.somon.somontj.presence

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.util.concurrent.TimeUnit
import timber.log.Timber
import tj.somon.somontj.utils.ServerTimeProvider

class UserPresenceViewModel(val userId: Int) : ViewModel(), FirebaseAuth.AuthStateListener, ValueEventListener {

    val presence: MutableLiveData<UserPresence> = MutableLiveData()

    /**
     * Every update posts one of these two fixed instances, so observers get the same object for
     * the same state.
     */
    private val mPresent: UserPresence
    private val mNotPresent: UserPresence


    // seconds since the last activity during which the user counts as present
    private val PRESENCE_PERIOD: Long = 600
    private var mRef: DatabaseReference? = null
    /**
     * Milliseconds, compared against ServerTimeProvider.now(). Null when the snapshot holds no
     * value.
     */
    private var mLastPresenceTimestamp: Long? = null
    private val mPresenceTimeoutCheck = PresenceTimeoutChecker()
    private val mHandler = Handler()


    /**
     * The view model needs userId in its constructor, so it needs its own factory. The cast
     * assumes the requested class is this one.
     */
    class Factory(private val mUserId: Int) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(aModelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return UserPresenceViewModel(mUserId) as T
        }
    }


    init {
        mPresent = UserPresence()
        mPresent.userId = userId
        mPresent.presence = true

        mNotPresent = UserPresence()
        mNotPresent.userId = userId
        mNotPresent.presence = false

        // Starts as not present, so observers have a value before any auth or database callback
        // arrives.
        presence.postValue(mNotPresent)

        FirebaseAuth.getInstance().addAuthStateListener(this)
    }


    override fun onCleared() {
        super.onCleared()

        FirebaseAuth.getInstance().removeAuthStateListener(this)
        unsubscribeFromPresenceChanges()

        mHandler.removeCallbacks(mPresenceTimeoutCheck)
    }


    override fun onAuthStateChanged(aFirebaseAuth: FirebaseAuth) {
        val user: FirebaseUser? = aFirebaseAuth.currentUser

        // Drops any current subscription first, so repeated auth callbacks never leave two
        // listeners on the node.
        unsubscribeFromPresenceChanges()

        if (user == null || user.isAnonymous) {
            Timber.v("Presence: auth state = not authorized")

            presence.postValue(mNotPresent)
        } else {
            Timber.v("Presence: auth state = authorized")

            subscribeToPresenceChanges()
        }
    }


    override fun onDataChange(aDataSnapshot: DataSnapshot) {
        Timber.v("Presence: handling change...")

        // Cancels the pending check before storing the new timestamp, so only one check chain is
        // ever scheduled.
        mHandler.removeCallbacks(mPresenceTimeoutCheck)

        mLastPresenceTimestamp = aDataSnapshot.getValue(Long::class.java)

        mHandler.post(mPresenceTimeoutCheck)
    }


    override fun onCancelled(aDatabaseError: DatabaseError) {
        val error: Int = aDatabaseError.code

        // Only these two codes post not present; the log calls -6 expired and -7 invalid. Any
        // other error leaves the last value in place.
        if (error == -6 || error == -7) {
            presence.postValue(mNotPresent)

            Timber.e("Chat token is %s. Presence is not available", if (error == -6) "expired" else "invalid")
        }
    }


    private fun subscribeToPresenceChanges() {
        Timber.v("Presence: subscribeFromPresenceChanges")

        mRef = FirebaseDatabase.getInstance().reference
            .child("lastActivity")
            .child(userId.toString())

        mRef!!.addValueEventListener(this)
    }


    private fun unsubscribeFromPresenceChanges() {
        Timber.v("Presence: unsubscribeFromPresenceChanges")

        // removeEventListener returns Unit, so also clears mRef whenever it was set. Without a
        // subscription this does nothing.
        mRef?.removeEventListener(this)
                ?.also { mRef = null }
    }


    private inner class PresenceTimeoutChecker : Runnable {
        override fun run() {
            if (mLastPresenceTimestamp == null) {
                Timber.d("Presence: no")

                presence.postValue(mNotPresent)
            } else {
                val now = ServerTimeProvider.now()

                // Example: a last activity 420000 ms before now gives delta 420. That posts
                // present and reruns the check after (600 - 420) s = 180000 ms, when delta reaches
                // 600 and not present follows. A timestamp ahead of server time gives a negative
                // delta, which counts as not present.
                val delta: Long = TimeUnit.MILLISECONDS.toSeconds(now - mLastPresenceTimestamp!!)
                if (delta in 0 until PRESENCE_PERIOD) {
                    Timber.d("Presence: seconds=%d", delta)

                    val timeout = TimeUnit.SECONDS.toMillis(PRESENCE_PERIOD - delta)
                    mHandler.postDelayed(this, timeout)

                    presence.postValue(mPresent)
                } else {
                    Timber.d("Presence: expired (%d)", delta)

                    presence.postValue(mNotPresent)
                }
            }
        }
    }
}
