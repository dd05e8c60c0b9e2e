/*
 * Shows the users that the current profile has banned from chat, read live from the Firebase
 * Realtime Database node bannedUsers/<profileId>. onCreate builds the list and a click hook that
 * deletes the tapped entry's node. If no Firebase user is signed in, it signs in with a custom
 * chat token first and only then calls setupAdapter. setupAdapter marks the list as set up and
 * attaches a child listener whose add and remove events update the adapter. onStop detaches the
 * listener and clears the rows, and onStart reattaches it once set up, so the list is refilled
 * from the server each time.
 */
package tj.somon.somontj.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import javax.annotation.Nullable;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.ui.BaseActivity;
import tj.somon.somontj.utils.AppSettings;
import tj.somon.somontj.utils.ChatTokenRetriever;
import tj.somon.somontj.utils.Networks;

public class BannedChatUsersActivity extends BaseActivity {

    /**
     * Profile id read in onCreate; it names the child node under bannedUsers.
     */
    private int mUserId;

    @BindView(R.id.tvToolbarTitle)
    TextView mTvToolbarTitle;
    @BindView(R.id.rvUsers)
    RecyclerView mRvUsers;
    /**
     * Emptied on every unsubscribe and refilled by the child listener on every subscribe.
     */
    private FastItemAdapter<BannedUserItem> mAdapter;
    /**
     * Null whenever no subscription is active; disableBanListSubscription resets it.
     */
    private ChildEventListener mBannedUsersRefChildListener;
    private DatabaseReference mBannedUsersRef;
    /**
     * Becomes true only after setupAdapter passes its lifecycle check. Until then onStart does not
     * subscribe, so nothing listens before Firebase sign-in finishes.
     */
    private boolean mBanListSetUp;

    public static Intent getStartIntent(final Context aContext) {
        return new Intent(aContext, BannedChatUsersActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_banned_chat_users);
        enableToolbarWithHomeAsUp();
        ButterKnife.bind(this);

        mTvToolbarTitle.setText(R.string.banned_users_title);

        mAdapter = new FastItemAdapter<>();
        mAdapter.withEventHook(new ClickEventHook<BannedUserItem>() {
            @Override
            public void onClick(final View aView,
                                final int position,
                                final FastAdapter<BannedUserItem> aAdapter,
                                final BannedUserItem aItem) {
                String userId = aItem.getUserId();
                // Only deletes the server node; the row leaves the list later, when the listener's
                // onChildRemoved fires.
                mBannedUsersRef.child(userId).removeValue((e, reference) -> {
                    if (e != null) {
                        Timber.e("Unable to remove banned user %s. Error: %s", userId, e);
                        Networks.finishIfChatTokenInvalidated(e, BannedChatUsersActivity.this);
                    } else {
                        Timber.v("Removed banned user %s", userId);
                    }
                });
            }

            @Nullable
            @Override
            public View onBind(final RecyclerView.ViewHolder aViewHolder) {
                if (aViewHolder instanceof BannedUserItem.ViewHolder) {
                    return ((BannedUserItem.ViewHolder) aViewHolder).mPickerComponent.getClearInputView();
                }
                return null;
            }
        });
        mRvUsers.setLayoutManager(new LinearLayoutManager(this,
                                                          LinearLayoutManager.VERTICAL,
                                                          false));
        mRvUsers.setAdapter(mAdapter);

        mUserId = AppSettings.getProfileId();

        // Without a signed-in Firebase user, the list is set up only from the sign-in success
        // callback; a failure shows a server error and calls finishOrLogout.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            new ChatTokenRetriever() {
                @Override
                public void onChatTokenSaved(final String aChatToken) {
                    FirebaseAuth.getInstance().signInWithCustomToken(aChatToken)
                                .addOnCompleteListener(task -> {
                                    if (task.isSuccessful()) {
                                        Timber.w("Firebase auth succcessfully");
                                        // This callback may run after the activity is gone, which
                                        // is why setupAdapter checks for DESTROYED.
                                        setupAdapter(mUserId);
                                    } else {
                                        Timber.w("Firebase auth failed: %s", task.getException());
                                        Toast.makeText(BannedChatUsersActivity.this,
                                                       R.string.server_error,
                                                       Toast.LENGTH_SHORT).show();
                                        finishOrLogout();
                                    }
                                });
                }
            }.start();
        } else {
            setupAdapter(mUserId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Resubscribes only once the list has been set up; tearing down first keeps a second
        // listener off the same node.
        if (mBanListSetUp) {
            disableBanListSubscription();
            enableBanListSubscription(mUserId);
        }
    }

    @Override
    protected void onStop() {
        // Unsubscribing also clears the adapter, so rows are rebuilt from the server on restart
        // rather than kept.
        disableBanListSubscription();
        super.onStop();
    }

    private void setupAdapter(final int aUserId) {
        Timber.v("ChatRoomsActivity::setupAdapter userId=%d", aUserId);

        // Sign-in completes asynchronously, so this can run after onDestroy. Subscribing then
        // would attach a listener that no later onStop removes.
        if (getLifecycle().getCurrentState().equals(Lifecycle.State.DESTROYED)) {
            Timber.i("ChatRooms: skip setup adapter because activity is destroyed");
            return;
        }

        // When setupAdapter is called directly from onCreate, this runs before onStart, which then
        // tears this subscription down and attaches a fresh one.
        mBanListSetUp = true;
        enableBanListSubscription(aUserId);
    }

    private void enableBanListSubscription(final int aUserId) {
        // For profile id 42 the node is bannedUsers/42; each child key there is a banned user's
        // id.
        mBannedUsersRef = FirebaseDatabase
                .getInstance()
                .getReference()
                .child("bannedUsers")
                .child(Integer.toString(aUserId));
        mBannedUsersRefChildListener = new ChildEventListener() {
            @Override
            public void onChildAdded(final DataSnapshot aDataSnapshot, final String aS) {
                // Firebase fires this once for each existing child when the listener attaches and
                // again for later additions, so the list fills itself.
                addUser(aDataSnapshot);
            }

            // Changes are ignored, so an updated name shows only after the next resubscribe.
            @Override
            public void onChildChanged(final DataSnapshot aDataSnapshot, final String aS) {

            }

            @Override
            public void onChildRemoved(final DataSnapshot aDataSnapshot) {
                removeUser(aDataSnapshot);
            }

            @Override
            public void onChildMoved(final DataSnapshot aDataSnapshot, final String aS) {

            }

            @Override
            public void onCancelled(final DatabaseError aDatabaseError) {
                // Cancellation is passed to Networks together with this activity; no rows are
                // changed here.
                Networks.finishIfChatTokenInvalidated(aDatabaseError, BannedChatUsersActivity.this);
            }
        };
        mBannedUsersRef.addChildEventListener(mBannedUsersRefChildListener);
    }

    private void removeUser(final DataSnapshot aDataSnapshot) {
        // A throwaway item is built only for its identifier, which withUserId derives from the
        // key's hash and which the adapter lookup matches on.
        String key = aDataSnapshot.getKey();
        BannedUserItem item = new BannedUserItem().withUserId(key);
        mAdapter.remove(mAdapter.getAdapterPosition(item));
    }

    private void addUser(final DataSnapshot aDataSnapshot) {
        String userId = aDataSnapshot.getKey();
        // A missing name child gives null here.
        String userName = aDataSnapshot.child("name").getValue(String.class);
        BannedUserItem item = new BannedUserItem().withUserName(userName).withUserId(userId);
        mAdapter.add(item);
    }

    private void disableBanListSubscription() {
        // Clears even when nothing was subscribed, as in an onStop before sign-in completes.
        mAdapter.clear();
        // The null checks let this run repeatedly; onStart calls it before every resubscribe.
        if (mBannedUsersRef != null) {
            if (mBannedUsersRefChildListener != null) {
                mBannedUsersRef.removeEventListener(mBannedUsersRefChildListener);
                mBannedUsersRefChildListener = null;
            }
            mBannedUsersRef = null;
        }
    }
}
