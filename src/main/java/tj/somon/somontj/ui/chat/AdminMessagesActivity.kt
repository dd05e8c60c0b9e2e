/*
 * Shows a support chat between the signed-in user and administrators, built on two Firebase
 * Realtime Database lists: the user's own admin thread and a shared mass-message thread. One child
 * listener feeds both lists into a single FastAdapter list ordered by timestamp. The listener is
 * attached from onCreate and onStart, and detached in onStop, which also empties the list so that
 * the next attach replays the last 100 children of each thread. Text the user types and images
 * reported by GetImageHelper are pushed to the personal thread only, and incoming messages from
 * others there are flagged as read. Taps on links inside message text are matched against
 * screen-space URLSpan bounds from calculateSpanBounds and then opened through openUrl.
 */
package tj.somon.somontj.ui.chat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Layout
import android.text.Spanned
import android.text.TextUtils
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.NonNull
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.TouchEventHook
import com.mikepenz.fastadapter.utils.ComparableItemListImpl
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.IOException
import java.util.regex.Pattern

import javax.inject.Inject

import okhttp3.ResponseBody

import org.kefirsf.bb.BBProcessorFactory

import retrofit2.Call

import timber.log.Timber

import tj.somon.somontj.Application
import tj.somon.somontj.R
import tj.somon.somontj.cloudMessaging.PushListenerService
import tj.somon.somontj.databinding.ActivityChatMessagesBinding
import tj.somon.somontj.domain.profile.ProfileInteractor
import tj.somon.somontj.helper.SimpleChildEventListener
import tj.somon.somontj.model.chat.ChatMessage
import tj.somon.somontj.model.chat.NewChatMessage
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.presentation.createadvert.photo.picker.PhotoChooseSourceListener
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceChooserFragment
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceItem
import tj.somon.somontj.presentation.createadvert.photo.picker.SourceType
import tj.somon.somontj.retrofit.response.ChatImage
import tj.somon.somontj.retrofit.response.UploadedImage
import tj.somon.somontj.statistic.EventLogger
import tj.somon.somontj.ui.BaseActivity
import tj.somon.somontj.utils.AppSettings
import tj.somon.somontj.utils.Networks
import tj.somon.somontj.utils.Views

/**
 * As a PhotoChooseSourceListener, the activity receives the source picked in
 * SourceChooserFragment, asks for the needed permissions, and then starts imageHelper.
 */
class AdminMessagesActivity : BaseActivity(), PhotoChooseSourceListener {

    @Inject
    lateinit var prefManager: PrefManager
    @Inject
    lateinit var profileInteractor: ProfileInteractor

    /**
     * Lazy, so RxPermissions is created on first use rather than during field initialisation.
     */
    private val rxPermissions by lazy { RxPermissions(this) }
    /**
     * Matches strings made up entirely of whitespace, including the empty string, as a second
     * emptiness check after the manual trim in onSendClicked.
     */
    private val mWhitespacePattern = Pattern.compile("\\s*")
    lateinit var binding: ActivityChatMessagesBinding

    /**
     * Profile id taken from PrefManager in onCreate. It is the path segment of the personal thread
     * and is compared with senderId to tell the user's own messages apart.
     */
    private var mUserId: Int = 0
    /**
     * The comparator sorts by ascending timestamp, so personal and mass messages interleave by
     * time in one list.
     */
    private var mItemsAdapter: ItemAdapter<ChatMessageItem> =
        ItemAdapter(ComparableItemListImpl<ChatMessageItem> { o1, o2 ->
            o1.chatMessage.timestamp.compareTo(o2.chatMessage.timestamp)
        })
    private var mAdapter: FastAdapter<ChatMessageItem>? = null
    private var mUiHandler: Handler = Handler()
    /**
     * Fallback that hides the spinner 5000 ms after listeners attach, in case neither thread
     * delivers a child. It does nothing once the activity is finishing, and onStop removes it.
     */
    private var mProgressDismiss: Runnable = Runnable {
        if (!isFinishing) {
            if (binding.pbLoading != null) {
                binding.pbLoading.visibility = View.GONE
            }
        }
    }
    /**
     * Set in onCreate. Nothing listens on these paths until enableChatListeners runs.
     */
    private var mMyAdminChatMessagesRef: DatabaseReference? = null
    private var mMassAdminChatMessagesRef: DatabaseReference? = null
    private var mMassAdminMessagesViewRef: DatabaseReference? = null
    /**
     * Makes enable and disable idempotent. onCreate and onStart both try to enable, and only the
     * first call attaches.
     */
    private var mListenersEnabled: Boolean = false
    private var mMessageItemFactory: ChatMessageItemFactory? = null
    /**
     * Only cancelled and cleared in onStop.
     */
    private var mAdItemCall: Call<ResponseBody>? = null

    private var isStartSearchingIndex = false
    /**
     * -1 is the value setDefaultUnreadMsgIndex restores.
     */
    private var lastNotReadMsgIndex = -1
    var imageHelper: GetImageHelper? = null

    /**
     * A single instance is registered on both the personal and the mass query, so any callback may
     * come from either thread.
     */
    private var mChildEventListener: ChildEventListener = object : SimpleChildEventListener() {
        override fun onChildAdded(aDataSnapshot: DataSnapshot, aS: String?) {
            val newMessage = aDataSnapshot.getValue(ChatMessage::class.java) ?: return
            val messageKey = aDataSnapshot.key
            // Copies the current items, appends the new one and hands the whole list to setNewList
            // instead of inserting at one position.
            val newItems = ArrayList<ChatMessageItem>(mItemsAdapter.adapterItems)
            // The first child that arrives hides the spinner before the 5000 ms fallback fires.
            binding.pbLoading.visibility = View.GONE
            val isMyMessage = mUserId == newMessage.senderId

            // isMyMessage is true when senderId equals the profile id. The factory uses the BB
            // processor loaded in onCreate.
            val newItem = mMessageItemFactory!!.createItem(newMessage, messageKey!!, isMyMessage)
            newItems.add(newItem)

            mItemsAdapter.setNewList(newItems)

            // Runs after the item is shown. It may write read=true back to this child.
            markMessageLikeUnread(aDataSnapshot, newMessage)
            // Jumps to the last index, for example index 9 when the list holds 10 items.
            binding.rvItems.layoutManager?.scrollToPosition(
                mItemsAdapter.adapterItemCount - 1
            )


        }

        override fun onChildChanged(aDataSnapshot: DataSnapshot, aS: String?) {
            val changedMessage = aDataSnapshot.getValue(ChatMessage::class.java) ?: return
            val messageKey = aDataSnapshot.key
            val items = mItemsAdapter.adapterItems
            // Items are found by comparing their identifier with the key's String.hashCode widened
            // to Long. A null key searches for 0.
            val key = if (null != messageKey) messageKey.hashCode() else 0

            var i = 0
            val count = items.size - 1
            // Linear scan that stops at the first match. A child with no matching item leaves the
            // list unchanged.
            while (i <= count) {
                if (items[i].identifier == key.toLong()) {
                    val isMyMessage = mUserId == changedMessage.senderId
                    val newItem =
                        mMessageItemFactory!!.createItem(changedMessage, messageKey!!, isMyMessage)
                    // Replaces the item at the same index, so its position in the list does not
                    // move.
                    mItemsAdapter.set(i, newItem)
                    break
                }
                i++
            }
        }

        override fun onChildRemoved(aDataSnapshot: DataSnapshot) {
            val changedMessage = aDataSnapshot.getValue(ChatMessage::class.java) ?: return
            val messageKey = aDataSnapshot.key
            val items = mItemsAdapter.adapterItems
            val key = if (null != messageKey) messageKey.hashCode() else 0

            var i = 0
            val count = items.size - 1
            while (i <= count) {
                // Same identifier lookup as onChildChanged. Only the first matching item is
                // removed.
                if (items[i].identifier == key.toLong()) {
                    mItemsAdapter.remove(i)
                    break
                }
                i++
            }
        }

        override fun onCancelled(aDatabaseError: DatabaseError) {
            Networks.finishIfChatTokenInvalidated(aDatabaseError, this@AdminMessagesActivity)
        }
    }

    /**
     * Inflation, injection, the BB processor and the database refs must all be ready before
     * startWorking attaches listeners, because callbacks use every one of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatMessagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Application.getInstance().componentHolder.appComponent.inject(this)

        ButterKnife.bind(this)
        setDefaultUnreadMsgIndex()
        enableToolbarWithHomeAsUp()
        // The BB processor is configured from assets/config.xml. On IOException the activity
        // finishes before any database ref or adapter is set up.
        try {
            val inputStream = assets.open("config.xml")
            val processor = BBProcessorFactory.getInstance().create(inputStream)
            mMessageItemFactory = ChatMessageItemFactory(processor)
            inputStream.close()
        } catch (e: IOException) {
            Timber.e("Unable to read from assets")
            finish()
            return
        }
        // Without a profile id there is no personal thread path, so the activity leaves through
        // finishOrLogout.
        if (!AppSettings.hasProfileId()) {
            finishOrLogout()
            return
        }

        // The header row is hidden, and the toolbar title shows the admin name string instead.
        binding.llTitle.visibility = View.GONE
        val userName = getString(R.string.admin_name)
        title = userName
        mUserId = prefManager.getProfileId()

        mMyAdminChatMessagesRef = FirebaseDatabase.getInstance()
            .reference
            .child("adminMessages")
            .child(mUserId.toString())
            .child("messages")

        mMassAdminChatMessagesRef = FirebaseDatabase.getInstance()
            .reference.child("adminMassMessages")
            .child("messages")

        mMassAdminMessagesViewRef = FirebaseDatabase.getInstance()
            .reference.child("adminMassMessages")
            .child("views")

        Timber.v("Opening chat: adminMessages/{mUserId=%d}", mUserId)

        // Screen height is read once. calculateSpanBounds uses it to choose which line of a
        // wrapped link can be tapped.
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val screenHeight = size.y

        mAdapter = FastAdapter.with(mItemsAdapter)
        // Default click listeners are off, and touches are handled only by the hook below.
        mAdapter!!.withAttachDefaultListeners(false)
            .withEventHook(object : TouchEventHook<ChatMessageItem>() {

                // The span under ACTION_DOWN. A URL opens only if ACTION_UP lands on that same
                // span, so dragging from one link to another opens nothing.
                private var mOnDownSpan: URLSpan? = null
                override fun onTouch(
                    aView: View,
                    aEvent: MotionEvent,
                    aPosition: Int,
                    aAdapter: FastAdapter<ChatMessageItem>,
                    aItem: ChatMessageItem
                ): Boolean {
                    val action = aEvent.actionMasked
                    if (action == MotionEvent.ACTION_DOWN) {
                        mOnDownSpan = null
                    }
                    // Raw screen coordinates are used because calculateSpanBounds returns
                    // rectangles in screen space.
                    val touchX = aEvent.rawX.toInt()
                    val touchY = aEvent.rawY.toInt()
                    val touchedView = Views.findViewAtPosition(aView, touchX, touchY)
                    if (touchedView is TextView) {
                        // Items without spanned text, or text without URLSpans, let the touch pass
                        // through by returning false.
                        val text = aItem.spannedText ?: return false
                        val screenHeightCopy = screenHeight
                        val activity = this@AdminMessagesActivity
                        val spans = text.getSpans(0, text.length, URLSpan::class.java)
                        if (spans.isEmpty()) {
                            return false
                        }
                        // Coordinates relative to the TextView. Touches in its padding never count
                        // as a link hit.
                        val coords = Views.getRelativeTouchPosition(touchedView, aEvent.rawX, aEvent.rawY)
                        Timber.v("touch on TextView %s", coords)
                        val x = coords.x
                        if (x < touchedView.paddingLeft || x > touchedView.width - touchedView.paddingRight) {
                            Timber.v("touch inside padding X")
                            return false
                        }
                        if (coords.y < touchedView.paddingTop
                            || coords.y > touchedView.height - touchedView.paddingBottom) {
                            Timber.v("touch inside padding Y")
                            return false
                        }
                        val textViewLayout = touchedView.layout
                        if (textViewLayout != null) {

                            // The first span whose bounds contain the touch consumes the event by
                            // returning true, for any action including moves.
                            for (span in spans) {
                                val spanBounds: Rect
                                try {
                                    spanBounds = calculateSpanBounds(
                                        text, textViewLayout, span, touchedView, screenHeightCopy)
                                } catch (e: Exception) {
                                    Timber.w("calculateSpanBounds ignored exception: %s", e)
                                    return false
                                }

                                if (spanBounds.contains(touchX, touchY)) {
                                    when (action) {
                                        MotionEvent.ACTION_DOWN -> mOnDownSpan = span
                                        MotionEvent.ACTION_UP -> {
                                            if (span == mOnDownSpan) {
                                                Timber.v("Same span ->%s", span)
                                                activity.openUrl(span.url)
                                            } else {
                                                Timber.v("Span mismatched: %s -> %s", mOnDownSpan, span)
                                            }
                                            mOnDownSpan = null
                                        }
                                    }
                                    return true
                                }
                            }
                        }
                    } else if (touchedView is ImageView) {
                        Timber.v("touch on ImageView")
                    }
                    return false
                }

                // Hooks the entire row view of a ChatMessageHolder, so onTouch has to find the
                // touched child itself.
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                    return if (viewHolder is ChatMessageHolder) {
                        viewHolder.itemView
                    } else super.onBind(viewHolder)
                }
            })
        binding.rvItems.adapter = mAdapter
        binding.rvItems.itemAnimator = null
        (binding.rvItems.layoutManager as LinearLayoutManager?)?.stackFromEnd = true
        binding.rvItems.setHasFixedSize(true)

        // Starts hidden. The scroll listener shows it when scrolling stops away from the bottom.
        binding.fabScrollBottom.hide()
        binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false at the bottom of the list, which hides the
                // button. Any other idle stop shows it.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.fabScrollBottom.hide()
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.fabScrollBottom.show()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        binding.fabScrollBottom.setOnClickListener {
            binding.rvItems.layoutManager?.smoothScrollToPosition(
                binding.rvItems, RecyclerView.State(), mAdapter?.itemCount ?: 0
            )
        }

        // The chosen source comes back through photoSourceSelected.
        binding.addImage.setOnClickListener {
            val imageSource = SourceChooserFragment.newInstance()
            imageSource.show(supportFragmentManager)
        }
        // Results reach the helper through onActivityResult. Each uploaded image it reports
        // through listener is sent as a chat message by sendImage.
        imageHelper = GetImageHelper(
            this, this, prefManager, "0"
        ).apply {
            listener = { image: UploadedImage ->
                sendImage(image)
            }
        }

        startWorking()
    }

    /**
     * Camera needs camera plus both storage permissions, while gallery and device need only read
     * access. RxPermissions emits true only when every requested permission is granted, so a
     * denial does nothing. Other SourceItem values are ignored.
     */
    override fun photoSourceSelected(type: SourceType, source: SourceItem) {
        when (source) {
            SourceItem.CAMERA -> {
                disposeOnDestroy(
                    rxPermissions.request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ).subscribe { granted ->
                        if (granted) {
                            imageHelper?.launch(source)
                        }
                    }
                )
            }
            SourceItem.GALLERY -> {
                disposeOnDestroy(
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe { granted ->
                            if (granted) {
                                imageHelper?.launch(source)
                            }
                        }
                )
            }
            SourceItem.FROM_DEVICE -> {
                disposeOnDestroy(
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe { granted ->
                            if (granted) {
                                imageHelper?.launch(source)
                            }
                        }
                )
            }
            else -> {
            }
        }
    }

    /**
     * Attaches listeners again after onStop. Right after onCreate this is a no-op because the flag
     * is already set. The show event is logged on every start.
     */
    override fun onStart() {
        enableChatListeners()
        EventLogger.logEvent("ShowAdminChat", "Chat")
        super.onStart()
    }

    /**
     * The list is cleared before detaching because the next attach delivers every existing child
     * again through onChildAdded, which appends without checking for duplicates.
     */
    override fun onStop() {

        mUiHandler.removeCallbacks(mProgressDismiss)

        if (null != mAdItemCall) {
            mAdItemCall!!.cancel()
            mAdItemCall = null
        }

        mItemsAdapter.clear()

        disableChatListeners()

        super.onStop()
    }

    /**
     * Bound through the ButterKnife.bind call in onCreate.
     */
    @OnClick(R.id.send_button)
    fun onSendClicked() {
        setDefaultUnreadMsgIndex()
        var message = binding.etMessage.text.toString()
        // Trims characters with code up to ' ' from both ends. For "  hi\n", startIndex becomes 2
        // and endIndex 3, giving "hi". An all-space text drives startIndex past endIndex, giving
        // "".
        var startIndex = 0
        var endIndex = message.length - 1
        var skip = false
        while (startIndex <= endIndex) {
            val index = if (!skip) startIndex else endIndex
            val match = message[index] <= ' '
            if (!skip) {
                if (match) {
                    startIndex++
                } else {
                    skip = true
                }
            } else {
                if (match) {
                    endIndex--
                } else {
                    break
                }
            }
        }
        message = message.subSequence(startIndex, endIndex + 1).toString()

        // An empty or whitespace-only result clears the field and sends nothing.
        if (TextUtils.isEmpty(message) || mWhitespacePattern.matcher(message).matches()) {
            binding.etMessage.setText(null)
            return
        }

        val newChatMessage = NewChatMessage()
        newChatMessage.senderId = mUserId
        newChatMessage.read = false
        newChatMessage.text = message

        // push() creates a new chronologically ordered key. The write is asynchronous, and the
        // field is cleared without waiting for it. The message reaches the list through
        // onChildAdded, not here.
        mMyAdminChatMessagesRef?.push()
            ?.setValue(newChatMessage){ aError, _ ->
                if (null != aError) {
                    Networks.finishIfChatTokenInvalidated(aError, this@AdminMessagesActivity)
                    Timber.e(aError.toException(), "Failed to create chat message: %s", aError.details)
                }
            }
        binding.etMessage.setText("")
        binding.rvItems.layoutManager?.smoothScrollToPosition(
            binding.rvItems, null, mAdapter?.itemCount ?: 0
        )
        EventLogger.logEvent("SendAdminChatMessage", "Chat")
    }

    /**
     * Image messages have type "image". ChatImage holds the full and preview URLs, and text
     * carries the full URL. If the personal ref is null nothing is written, but the scroll and the
     * logged event still happen.
     */
    private fun sendImage(image: UploadedImage) {

        val imageMessage = mMyAdminChatMessagesRef?.push()
        imageMessage?.run {

            val newChatMessage = NewChatMessage()
            newChatMessage.senderId = mUserId
            newChatMessage.read = false
            newChatMessage.type = "image"
            newChatMessage.image = ChatImage(image.fullImageUrl, image.previewImageUrl)
            newChatMessage.text = image.fullImageUrl
            imageMessage
                .setValue(newChatMessage) { aError, aFirebaseRef ->
                    if (null != aError) {
                        Networks.finishIfChatTokenInvalidated(aError, this@AdminMessagesActivity)
                        Timber.e(aError.toException(), "Failed to create chat message: %s", aError.details)
                    }
                }
        }
        binding.rvItems.layoutManager?.smoothScrollToPosition(
            binding.rvItems, null, mAdapter?.itemCount ?: 0
        )
        EventLogger.logEvent("SendAdminChatImage", "Chat")
    }

    internal fun openUrl(aUrl: String) {
        Timber.i("openUrl %s", aUrl)
        if (aUrl.startsWith("lc://")) {
            val intent =
                PushListenerService.findActivityForUri(this, profileInteractor, aUrl, false)
            if (null != intent) {
                startActivity(intent)
            } else {
                Toast.makeText(
                    this,
                    R.string.chat_message_ad_url_open_error,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(aUrl)))
            } catch (e: Exception) {
                Toast.makeText(
                    this,
                    getString(R.string.chat_message_web_url_open_error) + aUrl, Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setDefaultUnreadMsgIndex() {
        lastNotReadMsgIndex = -1
    }

    /**
     * Attaches listeners only once the lifecycle has reached at least CREATED.
     */
    private fun startWorking() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            enableChatListeners()
        }
    }

    /**
     * Removes the shared listener from both refs. Resetting the flag lets the next onStart attach
     * again.
     */
    private fun disableChatListeners() {
        if (mListenersEnabled) {
            mMassAdminChatMessagesRef?.removeEventListener(mChildEventListener)
            mMyAdminChatMessagesRef?.removeEventListener(mChildEventListener)
            mListenersEnabled = false
        }
    }

    private fun enableChatListeners() {
        if (!mListenersEnabled) {

            // Each attach first delivers at most the last 100 children of each thread.
            val limitedMessagesRef = mMyAdminChatMessagesRef!!.limitToLast(LIMIT_MESSAGE_COUNT)
            limitedMessagesRef.addChildEventListener(mChildEventListener)
            val massMessagesRef = mMassAdminChatMessagesRef!!.limitToLast(LIMIT_MESSAGE_COUNT)
            massMessagesRef.addChildEventListener(mChildEventListener)
            mListenersEnabled = true

            // Every attach stamps the user's view time for mass messages.
            markMassMessagesAsRead()

            // The spinner stays visible until the first child arrives or 5000 ms pass.
            binding.pbLoading.visibility = View.VISIBLE
            mUiHandler.postDelayed(mProgressDismiss, 5000)
        }
    }

    private fun markMessageLikeUnread(aSelfSnapshot: DataSnapshot, aMessage: ChatMessage) {
        // Messages already read, the user's own messages, and shared mass messages are never
        // written back.
        if (aMessage.read) {
            return
        }
        if (aMessage.senderId == mUserId) {
            Timber.v("Свое чат-сообщение не отмечаем прочтенным %s", aMessage)
        } else if (aSelfSnapshot.ref.parent == mMyAdminChatMessagesRef) {
            Timber.v("Отмечаем прочтенным сообщение %s", aMessage)
            // Changing read fires onChildChanged for this child, which rebuilds its item in place.
            aSelfSnapshot.ref.child("read").setValue(true)
        }
    }

    /**
     * updateChildren writes only the key for this user id, set to the server timestamp, so other
     * users' entries under views are left as they are.
     */
    private fun markMassMessagesAsRead() {
        val readData = HashMap<String, Any>()
        readData[mUserId.toString()] = ServerValue.TIMESTAMP
        mMassAdminMessagesViewRef!!.updateChildren(readData) { aError, aFirebaseRef ->
            if (null != aError) {
                Timber.e(aError.message)
                Networks.finishIfChatTokenInvalidated(aError, this@AdminMessagesActivity)
            } else {
                Timber.v("Mass messages marked as read for userId=%d", mUserId)
            }
        }
    }

    /**
     * Forwards results so the helper can finish picking or uploading and then call its listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageHelper?.handleResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Per-query limit used by both limitToLast calls.
         */
        private const val LIMIT_MESSAGE_COUNT = 100

        @NonNull
        fun getStartIntent(@NonNull aContext: Context): Intent {
            return Intent(aContext, AdminMessagesActivity::class.java)
        }

        /**
         * Returns the screen rectangle of one line of a link. The layout line bounds are shifted
         * by the TextView's position on screen, scroll and compound padding. A link on one line
         * spans from getPrimaryHorizontal(start) to getPrimaryHorizontal(end).
         */
        @NonNull
        fun calculateSpanBounds(
            @NonNull aText: Spanned,
            @NonNull aTextViewLayout: Layout,
            @NonNull aSpan: URLSpan,
            @NonNull aTextView: TextView,
            aScreenHeight: Int
        ): Rect {

            val spanBounds = Rect()
            val spanStart = aText.getSpanStart(aSpan)
            // A detached span yields an empty Rect, and Rect.contains returns false for it, so the
            // span can never match.
            if (spanStart == -1) {
                return spanBounds
            }
            val spanEnd = aText.getSpanEnd(aSpan)
            if (spanEnd == -1) {
                return spanBounds
            }
            val startX = aTextViewLayout.getPrimaryHorizontal(spanStart)
            val endX = aTextViewLayout.getPrimaryHorizontal(spanEnd)
            val startLine = aTextViewLayout.getLineForOffset(spanStart)
            val endLine = aTextViewLayout.getLineForOffset(spanEnd)
            val differentLines = startLine != endLine

            aTextViewLayout.getLineBounds(startLine, spanBounds)
            val positionOnScreen = intArrayOf(0, 0)
            aTextView.getLocationOnScreen(positionOnScreen)
            val screenX = positionOnScreen[0]
            val screenY = positionOnScreen[1]
            // Converts layout y to screen y. With the view at screen y 500, scrollY 0 and compound
            // top padding 10, a line at 0..50 becomes 510..560.
            val offsetY = screenY - aTextView.scrollY + aTextView.compoundPaddingTop

            var relStartX = startX
            var relEndX = endX

            spanBounds.top += offsetY
            spanBounds.bottom += offsetY

            if (differentLines) {
                // For a wrapped link only one line can be tapped. insideScreen holds when the
                // start line's top is no farther from the screen top than its bottom is from the
                // screen bottom. For height 2000 and a line at 300..350, 300 <= 1650, so the end
                // line is used from its left edge to endX. Otherwise the start line is kept up to
                // its right edge.
                val insideScreen = spanBounds.top <= aScreenHeight - spanBounds.bottom
                val endLineBounds: Rect
                if (!insideScreen) {
                    relEndX = aTextViewLayout.getLineRight(startLine)
                } else {
                    endLineBounds = Rect()
                    aTextViewLayout.getLineBounds(endLine, endLineBounds)
                    spanBounds.left = endLineBounds.left
                    spanBounds.top = endLineBounds.top + offsetY
                    spanBounds.bottom = endLineBounds.bottom + offsetY
                    relStartX = aTextViewLayout.getLineLeft(endLine)
                }
            }

            // Example: line left 0, screen x 100, relStartX 40, left padding 8 and scrollX 0 give
            // left 148. With relEndX 120, right is 148 + 80 = 228.
            spanBounds.left += (screenX + relStartX + aTextView.compoundPaddingLeft - aTextView.scrollX).toInt()
            spanBounds.right = (spanBounds.left + relEndX - relStartX).toInt()
            return spanBounds
        }
    }
}
