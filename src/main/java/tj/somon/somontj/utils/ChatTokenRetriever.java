/*
 * Fetches a chat token for a signed-in user, saves it through AppSettings and passes it to the
 * subclass through onChatTokenSaved. shouldStart tells the caller whether a fetch is needed. start
 * cancels anything in progress and sends a new request, and stop cancels the request and any
 * pending retry. Failures and unusable responses are asked again after a fixed pause on the main
 * looper, until a token arrives or stop is called.
 */
package tj.somon.somontj.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.retrofit.Requests;
import tj.somon.somontj.retrofit.response.AccessToken;

/**
 * Retrieves chat token for Authorized user
 */
public abstract class ChatTokenRetriever {

    /**
     * A failed or empty answer is asked for again after this pause, not at once.
     */
    private static final long RETRY_DELAY_MS = 2000;

    /**
     * Holds the latest request only. requestChatToken replaces it, and stop reads it to cancel.
     */
    private Call<AccessToken> mCall;
    /**
     * Tied to the main looper, so every delayed retry runs on the main thread even when start was
     * called from another thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single shared Runnable is used so that removeCallbacks in stop finds every retry the
     * callbacks posted.
     */
    private final Runnable mRetry = this::requestChatToken;

    protected ChatTokenRetriever() { }

    /**
     * True when a session token is stored and either Firebase has no current user or its uid
     * differs from the stored profile id as text. For example, profile id 42 with uid "42" gives
     * false and uid "17" gives true. With no stored profile id, the uid is compared with "-1".
     */
    public boolean shouldStart() {
        if (AppSettings.isLogged()) {
            final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            if (currentUser == null) {
                return true;
            } else {
                return !currentUser.getUid().equals(String.valueOf(AppSettings.getProfileId()));
            }
        }
        return false;
    }

    /**
     * stop runs first so that at most one request or pending retry exists at a time.
     */
    public void start() {
        stop();
        requestChatToken();
    }

    public void stop() {
        mHandler.removeCallbacks(mRetry);
        // A call that is already cancelled stays in mCall, and the next requestChatToken
        // overwrites it.
        if (mCall != null && !mCall.isCanceled()) {
            mCall.cancel();
            mCall = null;
        }
    }

    private void requestChatToken() {
        // mCall is replaced on every retry, so stop() always cancels the latest request; it also
        // drops a retry still waiting for its pause.
        mCall = Requests.chatToken();
        mCall.enqueue(new Callback<AccessToken>() {
            @Override
            public void onResponse(final Call<AccessToken> aCall, final Response<AccessToken> aResponse) {
                if (aResponse.isSuccessful()) {
                    final AccessToken accessToken = aResponse.body();
                    if (accessToken != null && !TextUtils.isEmpty(accessToken.getToken())) {
                        final String token = accessToken.getToken();
                        AppSettings.setChatToken(token);
                        onChatTokenSaved(token);
                    } else {
                        ErrorHandling.handleWarningException(new Throwable("Received empty chatToken from server. Trying again"));
                        // Retries after RETRY_DELAY_MS, with no attempt limit, until a non-empty
                        // token arrives.
                        mHandler.postDelayed(mRetry, RETRY_DELAY_MS);
                    }
                } else {
                    ErrorHandling.handleResponseProcessingError(aCall, aResponse, null, null, new int[]{HttpURLConnection.HTTP_OK});
                    // A cancelled call schedules no retry, so a response that arrives after stop
                    // does not restart the loop.
                    if (!aCall.isCanceled()) {
                        mHandler.postDelayed(mRetry, RETRY_DELAY_MS);
                    }
                }
            }

            @Override
            public void onFailure(final Call<AccessToken> aCall, final Throwable aThrowable) {
                ErrorHandling.handleRetrofitFailure(aCall, aThrowable, null);
                // A call cancelled by stop ends up here as a failure, and this check keeps it from
                // scheduling another attempt.
                if (!aCall.isCanceled()) {
                    mHandler.postDelayed(mRetry, RETRY_DELAY_MS);
                }
            }
        });

    }

    /**
     * Called from the response callback only after setChatToken has committed, so getChatToken
     * already returns the new token inside this method.
     */
    public abstract void onChatTokenSaved(final String aToken);
}
