/*
 * Shows one Firebase Realtime Database conversation between a customer and a seller about an ad.
 * It sends text and image messages into that conversation and lets the user hide the chat or ban
 * the other party. onCreate builds the messages/{ad}/{customer}/{seller} reference and runs the
 * global ban check, which on a clean result chains into the personal ban check. Only a clean
 * personal check on an existing chat calls startWorking, which attaches the adapter and sets
 * mAllowChatListeners. After that, onStart and onStop attach and detach the child listeners, with
 * mListenersEnabled keeping each listener registered at most once. A new chat has no chat id
 * extra, so its first send creates the room, stores the id in the intent and only then starts
 * working.
 */
package tj.somon.somontj.ui.chat

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.util.ObjectsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.regex.Pattern
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.databinding.ActivityChatMessagesBinding
import tj.somon.somontj.domain.entity.Profile
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.helper.ErrorHandling
import tj.somon.somontj.helper.SimpleChildEventListener
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.model.chat.ChatMessage
import tj.somon.somontj.model.chat.NewChatMessage
import tj.somon.somontj.model.interactor.setSingleOnClickListener
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.presence.UserPresenceViewModel
import tj.somon.somontj.presentation.createadvert.photo.picker.PhotoChooseSourceListener
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceChooserFragment
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceItem
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceType
import tj.somon.somontj.realm.Advertises
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.retrofit.response.ChatImage
import tj.somon.somontj.retrofit.response.UploadedImage
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.BaseActivity
import tj.somon.somontj.ui.chat.adapter.ChatAdapter
import tj.somon.somontj.ui.detail.AdActivity
import tj.somon.somontj.ui.login.ChangeNameDialogFragment
import tj.somon.somontj.ui.login.SaveNameDialogListener
import tj.somon.somontj.utils.Networks
import tj.somon.somontj.utils.Strings

/**
 * Both SaveNameDialogListener callbacks are empty here. PhotoChooseSourceListener delivers the
 * source picked in SourceChooserFragment to photoSourceSelected.
 */
class ChatMessagesActivity : BaseActivity(), SaveNameDialogListener, PhotoChooseSourceListener {

    companion object {

        /**
         * ID of the ad the chat belongs to.
         */
        private const val EXTRA_AD_ID = "tj.somon.somontj.ui.chat.AD_ID"

        /**
         * Title of the ad which chat refers to, shown in the chat header.
         */
        private const val EXTRA_AD_TITLE = "tj.somon.somontj.ui.chat.AD_TITLE"

        /**
         * ID of the existing chat. Absent for a new chat.
         */
        private const val EXTRA_CHAT_ID = "tj.somon.somontj.ui.chat.CHAT_ID"

        /**
         * Id of the seller for this chat.
         */
        private const val EXTRA_SELLER_ID = "tj.somon.somontj.ui.chat.SELLER_ID"

        /**
         * Seller name.
         */
        private const val EXTRA_SELLER_NAME = "tj.somon.somontj.ui.chat.SELLER_NAME"

        /**
         * ID of the chat customer (non-seller user) for this chat
         */
        private const val EXTRA_CUSTOMER_ID = "tj.somon.somontj.ui.chat.CUSTOMER_ID"

        /**
         * Customer name.
         */
        private const val EXTRA_CUSTOMER_NAME = "tj.somon.somontj.ui.chat.CUSTOMER_NAME"

        /**
         * getAdapter passes this to limitToLast after ordering by timestamp, so only the 200
         * newest messages are loaded and shown.
         */
        private const val LIMIT_MESSAGE_COUNT = 200

        /**
         * Opens an existing room because it includes the chat id. onCreate reads the ids with
         * defaults: 0 for the ad, the own profile id for seller and customer.
         */
        @JvmStatic
        fun getOpenChatRoomIntent(
            aContext: Context?, aAdId: Int?, aAdTitle: String?,
            aChatId: String?, aSellerId: Int?, aSellerName: String?, aCustomerId: Int?,
            aCustomerName: String?
        ): Intent {
            return Intent(aContext, ChatMessagesActivity::class.java)
                .putExtra(EXTRA_AD_ID, aAdId)
                .putExtra(EXTRA_AD_TITLE, aAdTitle)
                .putExtra(EXTRA_CHAT_ID, aChatId)
                .putExtra(EXTRA_SELLER_ID, aSellerId)
                .putExtra(EXTRA_SELLER_NAME, aSellerName)
                .putExtra(EXTRA_CUSTOMER_ID, aCustomerId)
                .putExtra(EXTRA_CUSTOMER_NAME, aCustomerName)
        }

        /**
         * Omits the chat id extra, so isNewChat() is true and the room is only created when the
         * first message is sent.
         */
        @JvmStatic
        fun getCreateNewChatRoomIntent(
            aContext: Context?,
            aAdId: Int?, aAdTitle: String?, aSellerId: Int?, aSellerName: String?,
            aCustomerId: Int?, aCustomerName: String?
        ): Intent {
            return Intent(aContext, ChatMessagesActivity::class.java)
                .putExtra(EXTRA_AD_ID, aAdId)
                .putExtra(EXTRA_AD_TITLE, aAdTitle)
                .putExtra(EXTRA_SELLER_ID, aSellerId)
                .putExtra(EXTRA_SELLER_NAME, aSellerName)
                .putExtra(EXTRA_CUSTOMER_ID, aCustomerId)
                .putExtra(EXTRA_CUSTOMER_NAME, aCustomerName)
        }
    }

    /**
     * Set by the component injection in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    /**
     * Inflated first in onCreate; every view access in this class goes through it.
     */
    lateinit var binding: ActivityChatMessagesBinding

    /**
     * Matches a whole string made only of whitespace characters, including the empty string.
     */
    private val mWhitespacePattern = Pattern.compile("\\s*")
    /**
     * Null until startWorking runs; the scroll button and the insert observer dereference it with
     * !!.
     */
    private var mAdapter: FirebaseRecyclerAdapter<ChatMessage, ChatMessageHolder>? = null
    /**
     * Held so that onStop can cancel an ad request still in flight when the user leaves.
     */
    private var mAdItemCall: Call<ResponseBody>? = null
    /**
     * Becomes true only in startWorking, after both ban checks come back empty. onStart and the
     * menu for a new chat depend on it.
     */
    private var mAllowChatListeners: Boolean = false
    /**
     * Guards enableChatListeners and disableChatListeners, so repeated start/stop cycles never add
     * a listener twice or remove one that is absent.
     */
    private var mListenersEnabled: Boolean = false
    /**
     * Node holding this pair's messages. The adapter query, both child listeners and every push of
     * a new message use it.
     */
    private var mMyChatMessagesRef: DatabaseReference? = null
    /**
     * Listener for the personal ban check, kept so onDestroy can remove it if it has not fired
     * yet.
     */
    private var mValueEventListener: ValueEventListener? = null
    /**
     * Listener for the global ban check, kept for removal in onDestroy.
     */
    private var mValueEventListener1: ValueEventListener? = null
    private var mGlobalBannedUsersRef: DatabaseReference? = null
    private var mBannedUsersRef: DatabaseReference? = null
    /**
     * Created only when the current user is the seller; otherwise it stays null and is skipped on
     * enable and disable.
     */
    private var mSenderMessagesCounter: ChildEventListener? = null
    private var mReadMaker: ChildEventListener? = null
    /**
     * Changes only through mSenderMessagesCounter, so it stays 0 unless the user is the seller.
     * onSendClicked uses 0 to pick the analytics event and to decide on room creation.
     */
    private var mUserMessagesCount = 0
    private var mUserId = 0
    /**
     * True when the profile id equals the seller extra. A missing seller extra defaults to the
     * profile id, which also makes this true.
     */
    private var mUserIsSeller = false
    /**
     * Built in onCreate with the chat id extra, which is null for a new chat. onSendClicked sets
     * its chatId after room creation.
     */
    var imageHelper: GetImageHelper? = null

    /**
     * Lazy, so the permission helper is only created on the first photo source choice, after the
     * activity exists.
     */
    private val rxPermissions by lazy { RxPermissions(this) }

    override fun onCreate(aSavedInstanceState: Bundle?) {
        super.onCreate(aSavedInstanceState)
        binding = ActivityChatMessagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Application.getInstance().componentHolder.appComponent.inject(this)
        // Needed for the @OnClick binding of btnSend to onSendClicked.
        ButterKnife.bind(this)
        enableToolbarWithHomeAsUp()

        // A missing ad id reads as 0, which passes the negative check below; only an explicitly
        // negative id on a new chat closes the screen.
        val adId = intent.getIntExtra(EXTRA_AD_ID, 0)
        if (isNewChat()) {
            if (adId < 0) {
                Toast.makeText(this, R.string.ad_not_found, Toast.LENGTH_LONG).show()
                finish()
                return
            }
        } else {
            // An existing chat shows the spinner until the adapter's dataChangedListener or onStop
            // hides it.
            binding.pbLoading.visibility = View.VISIBLE
        }

        val sellerName = intent.getStringExtra(EXTRA_SELLER_NAME)
        // Prefers the seller name and falls back to the customer name when the seller name is null
        // or empty.
        title =
            if (!TextUtils.isEmpty(sellerName)) sellerName else intent.getStringExtra(EXTRA_CUSTOMER_NAME)

        binding.tvTitle.text = intent.getStringExtra(EXTRA_AD_TITLE)

        // Missing ids default to the own profile id. For example, a seller opening a chat with
        // customer 42 and no seller extra gets customer 42 and seller set to the own id.
        val customerId = intent.getIntExtra(EXTRA_CUSTOMER_ID, prefManager.getProfileId())
        val sellerId = intent.getIntExtra(EXTRA_SELLER_ID, prefManager.getProfileId())
        mUserId = prefManager.getProfileId()
        mUserIsSeller = mUserId == sellerId

        val firebaseDatabase = FirebaseDatabase.getInstance()
        val dbRef = firebaseDatabase.reference
        // The path is keyed by role, not by viewer, so both participants resolve the same node for
        // the same ad.
        mMyChatMessagesRef = dbRef
            .child("messages")
            .child(adId.toString())
            .child(customerId.toString())
            .child(sellerId.toString())

        Timber.v(
            "Opening chat: messages/{ad=%d}/{customer=%d}/{seller=%d}", adId, customerId,
            sellerId
        )

        // Child-added also fires for every existing message when the listener is attached.
        // Messages already read, or sent by this user, are skipped. Every other message gets
        // read=true written on its own node.
        mReadMaker = object : SimpleChildEventListener() {
            override fun onChildAdded(aDataSnapshot: DataSnapshot, aS: String?) {
                // A child that cannot be read as a ChatMessage is ignored.
                val chatMessage = aDataSnapshot.getValue(ChatMessage::class.java) ?: return
                if (chatMessage.read) {
                    Timber.v("Чат-сообщение уже отмечено прочтенным %s", chatMessage)
                } else if (ObjectsCompat.equals(chatMessage.senderId, mUserId)) {
                    Timber.v("Свое чат-сообщение не отмечаем прочтенным %s", chatMessage)
                } else {
                    Timber.v("Отмечаем прочтенным сообщение %s", chatMessage)
                    aDataSnapshot.ref.child("read").setValue(true)
                }
            }

            override fun onCancelled(aDatabaseError: DatabaseError) {
                // Hands any read error to Networks.finishIfChatTokenInvalidated together with this
                // activity.
                Networks.finishIfChatTokenInvalidated(aDatabaseError, this@ChatMessagesActivity)
            }
        }

        // Counts the seller's own messages. For example, three existing seller messages give
        // mUserMessagesCount 3 after the initial child events, and removing one brings it to 2.
        if (mUserIsSeller) {
            mSenderMessagesCounter = object : SimpleChildEventListener() {
                override fun onChildAdded(aDataSnapshot: DataSnapshot, aS: String?) {
                    val incremented =
                        aDataSnapshot.getValue(ChatMessage::class.java)?.senderId == mUserId
                    if (incremented) ++mUserMessagesCount
                }

                override fun onChildRemoved(aDataSnapshot: DataSnapshot) {
                    val decremented =
                        aDataSnapshot.getValue(ChatMessage::class.java)?.senderId == mUserId
                    if (decremented) --mUserMessagesCount
                }

                override fun onCancelled(aDatabaseError: DatabaseError) {
                    Networks.finishIfChatTokenInvalidated(
                        aDatabaseError,
                        this@ChatMessagesActivity
                    )
                }
            }
        }

        val layoutManager = binding.rvItems.layoutManager as LinearLayoutManager?
        layoutManager?.stackFromEnd = true
        binding.rvItems.setHasFixedSize(true)
        // Listeners stay off until the ban checks pass; the check targets the other party, not the
        // current user.
        mAllowChatListeners = false
        checkGlobalBanList(dbRef, if (mUserIsSeller) customerId else sellerId)

        // The other participant, whose online presence is shown in the toolbar.
        val subjectId = if (mUserIsSeller) customerId else sellerId

        val viewModel = ViewModelProviders.of(
            this,
            UserPresenceViewModel.Factory(subjectId)
        )[UserPresenceViewModel::class.java]

        viewModel.presence.observe(
            this
        ) { userPresence ->
            val online = userPresence?.let {
                Timber.v("Presence:  ChatMessagesActivity got presence=%s", userPresence)
                return@let userPresence.presence
            } ?: let {
                Timber.wtf("Got null presence for user %s", subjectId)
                return@let false
            }

            // Online shows the presence drawable at the end of the toolbar title; offline clears
            // all compound drawables.
            if (online) {
                binding.tvToolbarTitle.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.presence_online, 0
                )
            } else {
                binding.tvToolbarTitle.setCompoundDrawables(null, null, null, null)
            }
        }

        binding.llTitle.setSingleOnClickListener { onChatTitleClicked() }

        // Hidden at start. When scrolling stops, it is hidden if the list cannot scroll further
        // down and shown otherwise.
        binding.fabScrollBottom.hide()
        binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.fabScrollBottom.hide()
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.fabScrollBottom.show()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // Scrolls to the last item. This relies on startWorking having set mAdapter.
        binding.fabScrollBottom.setOnClickListener {
            binding.rvItems.layoutManager?.smoothScrollToPosition(
                binding.rvItems,
                RecyclerView.State(),
                mAdapter!!.itemCount
            )
        }

        binding.addImage.setOnClickListener {
            SourceChooserFragment.newInstance().show(supportFragmentManager)
        }

        // The listener reads the chat id at callback time, so an image sent after room creation
        // uses the id stored in the intent; !! requires that id to exist.
        imageHelper = GetImageHelper(this, this, prefManager, intent.getStringExtra(EXTRA_CHAT_ID))
        imageHelper?.listener = {
            this@ChatMessagesActivity.sendImage(it, intent.getStringExtra(EXTRA_CHAT_ID)!!)
        }
    }

    /**
     * Each source requests its permissions first. The camera needs camera and both storage
     * permissions; gallery and device files need read storage only. launch runs only when the
     * request emits true, and the subscription is disposed in onDestroy.
     */
    override fun photoSourceSelected(type: SourceType, source: SourceItem) {
        when (source) {
            SourceItem.CAMERA -> disposeOnDestroy(
                rxPermissions.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe { result: Boolean ->
                    if (result) {
                        imageHelper?.launch(source)
                    }
                }
            )
            SourceItem.GALLERY -> disposeOnDestroy(
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { result ->
                    if (result) {
                        imageHelper?.launch(source)
                    }
                }
            )
            SourceItem.FROM_DEVICE -> disposeOnDestroy(
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { result ->
                    if (result) {
                        imageHelper?.launch(source)
                    }
                }
            )
            else -> Unit
        }
    }

    override fun onNameChangeSuccessful() {}

    override fun onError() {}

    /**
     * Re-attaches chat listeners only when a ban check already passed. It then loads the profile
     * and asks for a name when Strings.validateUserName rejects it; that subscription is disposed
     * on stop.
     */
    override fun onStart() {
        if (mAllowChatListeners) {
            enableChatListeners()
        }

        EventLogger.logEvent("ShowChat", "Chat")
        super.onStart()

        val disposable: Disposable = profileInteractor.getProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profile: Profile ->
                if (!Strings.validateUserName(profile)) {
                    ChangeNameDialogFragment.start(supportFragmentManager)
                }
            }, { throwable: Throwable ->
                Timber.e(throwable)
            })

        disposeOnStop(disposable)
    }

    /**
     * Cancels the pending ad request and detaches chat listeners, so no Firebase callbacks reach a
     * stopped screen; the spinner is hidden as well.
     */
    override fun onStop() {
        mAdItemCall?.cancel()
        mAdItemCall = null
        disableChatListeners()
        binding.pbLoading.visibility = View.GONE
        super.onStop()
    }

    /**
     * The single-value ban listeners may still be pending when the activity is destroyed, so they
     * are removed from their references here.
     */
    override fun onDestroy() {
        mValueEventListener1?.let { mGlobalBannedUsersRef?.removeEventListener(it) }
        mValueEventListener?.let { mBannedUsersRef?.removeEventListener(it) }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(aItem: MenuItem): Boolean = when (aItem.itemId) {
        // After confirmation, the chat is marked hidden for this user; changeChatVisibility closes
        // the screen once the write succeeds.
        R.id.actionHideChat -> {
            AlertDialog.Builder(this)
                .setTitle(R.string.chat_menu_action_hide_chat)
                .setMessage(R.string.chat_menu_action_hide_chat_description)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    try {
                        dialog.dismiss()
                    } catch (ignughtUdditedThrwables: Exception) {
                        // ignore
                    }

                    val chatId = intent.getStringExtra(EXTRA_CHAT_ID) ?: ""
                    changeChatVisibility(true, chatId)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            true
        }
        // After confirmation, banUser writes the ban entry and closes the screen on success.
        R.id.actionBanUser -> {
            AlertDialog.Builder(this)
                .setTitle(R.string.chat_menu_action_ban_user)
                .setMessage(R.string.chat_menu_action_ban_user_description)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    try {
                        dialog.dismiss()
                    } catch (ignughtUdditedThrwables: Exception) {
                        // ignore
                    }

                    banUser()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            true
        }
        else -> super.onOptionsItemSelected(aItem)
    }

    override fun onCreateOptionsMenu(aMenu: Menu): Boolean {
        super.onCreateOptionsMenu(aMenu)
        menuInflater.inflate(R.menu.activity_chat_messages, aMenu)
        return true
    }

    /**
     * For a new chat, both items appear only after startWorking has run. For an existing chat, the
     * ban item follows canBanUser. enableChatListeners and disableChatListeners call
     * invalidateOptionsMenu, so this is re-run on each start and stop.
     */
    override fun onPrepareOptionsMenu(aMenu: Menu): Boolean {
        super.onPrepareOptionsMenu(aMenu)
        if (isNewChat()) {
            aMenu.findItem(R.id.actionHideChat).isVisible = mAllowChatListeners
            aMenu.findItem(R.id.actionBanUser).isVisible = mAllowChatListeners
        } else {
            aMenu.findItem(R.id.actionBanUser).isVisible = canBanUser()
        }
        return true
    }

    /**
     * Loads the ad, stores it through Advertises.createOrUpdateAd and opens AdActivity with the ad
     * id. The request is stored in mAdItemCall so onStop can cancel it.
     */
    private fun onChatTitleClicked() {
        val adId = intent.getIntExtra(EXTRA_AD_ID, 0)

        mAdItemCall = Requests.getAdvert(adId)
        mAdItemCall?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Results that arrive while mStarted is not set are dropped, so no activity is
                // launched.
                if (!mStarted) return

                if (response.isSuccessful) {
                    try {
                        response.body()?.let {
                            Advertises.createOrUpdateAd(it.string())
                        }

                        startActivity(
                            Intent(this@ChatMessagesActivity, AdActivity::class.java)
                                .putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", adId)
                        )
                    } catch (aE: IOException) {
                        Timber.e(aE)
                    }
                } else {
                    ErrorHandling.handleResponseProcessingError(call, response)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Timber.e(t, "Error loading ad %d", adId)
                if (mStarted) {
                    Toast.makeText(this@ChatMessagesActivity, R.string.server_error, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    @OnClick(R.id.btnSend)
    fun onSendClicked(aButton: View) {
        // Trims every character at or below the space character from both ends. Input made only of
        // such characters ends up empty, clears the field and returns.
        val text: String = binding.etMessage.text.toString().trim { it <= ' ' }
        if (text.isEmpty() || mWhitespacePattern.matcher(text).matches()) {
            binding.etMessage.setText(null)
            return
        }

        // A seller with no counted messages logs ChatSellerReply; anyone else with a count of 0
        // logs FirstChatMessage.
        if (mUserIsSeller && mUserMessagesCount == 0) {
            EventLogger.logEvent("ChatSellerReply", "Chat")
        } else if (mUserMessagesCount == 0) {
            EventLogger.logEvent("FirstChatMessage", "Chat")
        }

        // New chat path: fetch and parse the ad on the io scheduler, pair it with the profile,
        // create the room, then send. The send button stays disabled and the spinner visible until
        // the ad request finishes.
        if (isNewChat() && mUserMessagesCount == 0) {
            disposeOnStop(
                Requests.getAdvertRx(intent.getIntExtra(EXTRA_AD_ID, 0))
                    .map { obj: ResponseBody -> obj.string() }
                    .map { text: String -> Advertises.createOrUpdateAd(text) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { disposable: Disposable? ->
                        aButton.isEnabled = false
                        binding.pbLoading.visibility = View.VISIBLE
                    }
                    .doFinally {
                        aButton.isEnabled = true
                        binding.pbLoading.visibility = View.GONE
                    }
                    .zipWith(profileInteractor.getProfile()) { first: AdItem, second: Profile -> Pair(first, second) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ aProfilePair ->
                        val room = ChatCreator.createChat(aProfilePair.second, aProfilePair.first)
                        // Storing the new room id in the intent makes isNewChat() false from here
                        // on. Later sends then skip room creation; the image helper uploads to the
                        // new room and its callback reads the id.
                        intent = intent.putExtra(EXTRA_CHAT_ID, room.id)
                        // The image helper must upload into the new room, since it was built while
                        // the chat id was still null.
                        imageHelper?.chatId = room.id
                        // Starts listening before sending, so the first message arrives through
                        // the adapter like any later one.
                        startWorking()
                        sendMessage(text, room.id)
                    }, { throwable ->
                        Timber.e(throwable)
                        if (mStarted) {
                            Toast.makeText(this, R.string.server_error, Toast.LENGTH_SHORT).show()
                        }
                    })
            )
        } else {
            // Existing chat: the chat id extra must be present here, because isNewChat() was
            // false.
            sendMessage(text, intent.getStringExtra(EXTRA_CHAT_ID)!!)
        }
    }

    /**
     * Builds a FirebaseUI adapter over the newest messages ordered by timestamp. It does not
     * listen until enableChatListeners calls startListening. The first data change hides the
     * loading spinner.
     */
    private fun getAdapter(): ChatAdapter {
        val query: Query =
            mMyChatMessagesRef!!.orderByChild("timestamp").limitToLast(LIMIT_MESSAGE_COUNT)
        val options =
            FirebaseRecyclerOptions.Builder<ChatMessage>()
                .setQuery(query, ChatMessage::class.java)
                .build()
        val adapter = ChatAdapter(mUserId, options)
        adapter.dataChangedListener = { binding.pbLoading.visibility = View.GONE }
        return adapter
    }

    /**
     * First of two chained single reads: globalBannedUsers/{other}. Any value there shows the
     * global ban alert; no value moves on to the personal ban list.
     */
    private fun checkGlobalBanList(aDb: DatabaseReference, aVerifyBanUserId: Int) {
        mGlobalBannedUsersRef =
            aDb.child("globalBannedUsers").child(aVerifyBanUserId.toString())
        mValueEventListener1 = object : ValueEventListener {
            override fun onDataChange(aDataSnapshot: DataSnapshot) {
                if (aDataSnapshot.value != null) {
                    showBannedAlert(
                        R.string.chat_messages_user_globally_banned_title,
                        R.string.chat_messages_user_globally_banned_description
                    )
                } else {
                    checkUserBanList(aDb, aVerifyBanUserId)
                }
            }

            override fun onCancelled(aDatabaseError: DatabaseError) {
                Networks.finishIfChatTokenInvalidated(aDatabaseError, this@ChatMessagesActivity)
            }
        }
        mGlobalBannedUsersRef?.addListenerForSingleValueEvent(mValueEventListener1!!)
    }

    /**
     * Second read: bannedUsers/{me}/{other}, the same node banUser writes. No value starts the
     * chat only for an existing room; a new room waits for its first send in onSendClicked.
     */
    private fun checkUserBanList(aDb: DatabaseReference, aVerifyBanUserId: Int) {
        mBannedUsersRef =
            aDb.child("bannedUsers")
                .child(mUserId.toString())
                .child(aVerifyBanUserId.toString())
        mValueEventListener = object : ValueEventListener {
            override fun onDataChange(aDataSnapshot: DataSnapshot) {
                if (aDataSnapshot.value != null) {
                    showBannedAlert(
                        R.string.chat_messages_user_banned_title,
                        R.string.chat_messages_user_banned_description
                    )
                } else if (!isNewChat()) {
                    startWorking()
                }
            }

            override fun onCancelled(aDatabaseError: DatabaseError) {
                Networks.finishIfChatTokenInvalidated(aDatabaseError, this@ChatMessagesActivity)
            }
        }
        mBannedUsersRef?.addListenerForSingleValueEvent(mValueEventListener!!)
    }

    /**
     * True until onSendClicked writes the new room id into the intent.
     */
    private fun isNewChat(): Boolean = intent.getStringExtra(EXTRA_CHAT_ID) == null

    /**
     * push() creates a new child key under this pair's node, and the write is sent with sender,
     * unread flag and text. On success, the chat is un-hidden for this user so it shows in their
     * list again. The field is cleared and the event logged straight away, whatever the write's
     * outcome.
     */
    private fun sendMessage(aText: String, aChatId: String) {
        val messagesRef: DatabaseReference? = mMyChatMessagesRef?.push()
        messagesRef?.let {
            val chatMessage = NewChatMessage()
            chatMessage.senderId = mUserId
            chatMessage.read = false
            chatMessage.text = aText
            messagesRef.setValue(chatMessage) { aDatabaseError, _ ->
                if (aDatabaseError != null) {
                    Networks.finishIfChatTokenInvalidated(aDatabaseError, this)
                    Timber.e(
                        aDatabaseError.toException(),
                        "Failed to create chat message: %s",
                        aDatabaseError.details
                    )
                } else {
                    changeChatVisibility(false, aChatId)
                }
            }
        }
        binding.etMessage.setText("")
        EventLogger.logEvent("SendChatMessage", "Chat")
    }
    /**
     * Same flow as sendMessage for an uploaded image. Type is set to image, both URLs go into
     * ChatImage, and the full URL is also placed in text.
     */
    private fun sendImage(image: UploadedImage, aChatId: String) {
        val messagesRef: DatabaseReference? = mMyChatMessagesRef?.push()
        messagesRef?.let {
            val chatMessage = NewChatMessage()
            chatMessage.senderId = mUserId
            chatMessage.read = false
            chatMessage.type = "image"
            chatMessage.image = ChatImage(image.fullImageUrl, image.previewImageUrl)
            chatMessage.text = image.fullImageUrl
            messagesRef.setValue(chatMessage) { aDatabaseError, _ ->
                if (aDatabaseError != null) {
                    Networks.finishIfChatTokenInvalidated(aDatabaseError, this)
                    Timber.e(
                        aDatabaseError.toException(),
                        "Failed to create chat message: %s",
                        aDatabaseError.details
                    )
                } else {
                    changeChatVisibility(false, aChatId)
                }
            }
        }
        EventLogger.logEvent("SendChatImage", "Chat")
    }

    /**
     * Sets the flag that lets onStart attach listeners, installs a fresh adapter and scrolls to
     * the end whenever items are inserted.
     */
    private fun startWorking() {
        mAllowChatListeners = true
        mAdapter = getAdapter()
        binding.rvItems.adapter = mAdapter
        mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.rvItems.layoutManager?.smoothScrollToPosition(
                    binding.rvItems,
                    null,
                    mAdapter!!.itemCount
                )
            }
        })
        // The ban-check callbacks are asynchronous. This registers listeners right away only while
        // the activity is started. Otherwise onStart enables them, now that
        // mAllowChatListeners is true.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            enableChatListeners()
        }
    }

    /**
     * Shows the alert only while the activity is at least started; pressing OK closes the chat.
     * When not started, nothing is shown and startWorking is not called, so the chat stays
     * inactive.
     */
    private fun showBannedAlert(aTitle: Int, aMessage: Int) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AlertDialog.Builder(this)
                .setTitle(aTitle)
                .setMessage(aMessage)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    try {
                        dialog.dismiss()
                    } catch (ignughtUdditedThrwables: Exception) {
                        // ignore
                    }

                    finish()
                }.show()
        }
    }

    /**
     * The counter is reset before re-adding because Firebase re-delivers every existing child on
     * attach. For example, three own messages stay at 3 after a stop/start cycle instead of
     * growing to 6.
     */
    private fun enableChatListeners() {
        if (!mListenersEnabled) {
            if (mSenderMessagesCounter != null) {
                mUserMessagesCount = 0
                mMyChatMessagesRef?.addChildEventListener(mSenderMessagesCounter!!)
            }
            mMyChatMessagesRef?.addChildEventListener(mReadMaker!!)
            mAdapter?.startListening()
            mListenersEnabled = true
        }
        invalidateOptionsMenu()
    }

    /**
     * Mirrors enableChatListeners in reverse and leaves mUserMessagesCount as it is; the next
     * enable resets it.
     */
    private fun disableChatListeners() {
        if (mListenersEnabled) {
            mAdapter?.stopListening()
            mMyChatMessagesRef?.removeEventListener(mReadMaker!!)
            if (mSenderMessagesCounter != null) {
                mMyChatMessagesRef?.removeEventListener(mSenderMessagesCounter!!)
            }
            mListenersEnabled = false
        }
        invalidateOptionsMenu()
    }

    /**
     * Writes hidden under chats/{me}/{chatId}, affecting only this user's copy of the chat.
     * Success with aHidden true logs and closes the screen; un-hiding after a send does nothing
     * more.
     */
    private fun changeChatVisibility(aHidden: Boolean, aChatId: String) {
        val chatRef =
            FirebaseDatabase.getInstance().reference.child("chats")
                .child(mUserId.toString()).child(aChatId)
        chatRef.updateChildren(mapOf("hidden" to aHidden)) { error: DatabaseError?, _ ->
            when {
                error != null -> {
                    Networks.finishIfChatTokenInvalidated(error, this)
                    Timber.e(error.toException(), "Failed to hide chat: %s", error.details)
                }
                aHidden -> {
                    EventLogger.logEvent("HideChat", "Chat")
                    Timber.i("Chat %s hidden", aChatId)
                    finish()
                }
            }
        }
    }

    /**
     * The other party is the seller when this user is the customer, otherwise the customer;
     * missing extras default to the own id. For example, customer 7 equal to the user and seller
     * missing gives 7 against 7, so the other id is 7 and banning is allowed.
     */
    private fun canBanUser(): Boolean {
        val intent = intent

        val customerId = intent.getIntExtra(EXTRA_CUSTOMER_ID, mUserId)
        val sellerId = intent.getIntExtra(EXTRA_SELLER_ID, mUserId)

        val contrUserId = if (customerId == mUserId) sellerId else customerId
        // An id of 0 hides the ban item.
        return contrUserId != 0
    }

    /**
     * Writes a name and server timestamp under bannedUsers/{me}/{other}, the node checkUserBanList
     * reads. Reopening this chat therefore shows the banned alert. Success closes the screen.
     */
    private fun banUser() {
        val intent = intent

        val customerId = intent.getIntExtra(EXTRA_CUSTOMER_ID, mUserId)
        val sellerId = intent.getIntExtra(EXTRA_SELLER_ID, mUserId)

        val contrUserId = if (customerId == mUserId) sellerId else customerId

        val contrUserName = intent.getStringExtra(
                if (customerId == mUserId) EXTRA_SELLER_NAME else EXTRA_CUSTOMER_NAME
        )

        val db = FirebaseDatabase.getInstance().reference
        val bannedUserEntry = mapOf<String, Any?>(
                "name" to contrUserName,
                "timestamp" to ServerValue.TIMESTAMP
        )

        db.child("bannedUsers")
                .child(mUserId.toString())
                .updateChildren(mapOf(contrUserId.toString() to bannedUserEntry))
        { aDatabaseError: DatabaseError?, _: DatabaseReference? ->
            when {
                aDatabaseError != null -> {
                    Networks.finishIfChatTokenInvalidated(aDatabaseError, this)
                    Timber.e(aDatabaseError.toException(), "Failed to ban user:  %s", aDatabaseError.details)
                }
                else -> {
                    EventLogger.logEvent("BlockChatUser", "Chat")
                    Timber.i("User id=%d name=%s banned", contrUserId, contrUserName)
                    finish()
                }
            }
        }

    }

    /**
     * Camera and gallery results come back here, and imageHelper turns them into uploads whose
     * callback calls sendImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageHelper?.handleResult(requestCode, resultCode, data)
    }
}
