/*
 * Plays one YouTube video, named by the "url" extra of the launching Intent, in a
 * YouTubePlayerFragment taken from the layout. onStart initializes the fragment with this activity
 * as listener. On success the player is stored and the video is cued, or playback resumes if the
 * player was restored. On failure a recovery dialog is shown for recoverable errors, and its
 * result in onActivityResult triggers another initialization; other errors show a toast. The
 * player is released in onDestroy, and the action bar is hidden in landscape and shown in
 * portrait.
 */
package tj.somon.somontj.ui.detail;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

import tj.somon.somontj.R;
import tj.somon.somontj.helper.ErrorHandling;
import tj.somon.somontj.statistic.EventLogger;

public class VideoViewActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Request code that ties the recovery dialog to onActivityResult; results with any other code
     * do not retry.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    private YouTubePlayerFragment mYouTubePlayerFragment;

    /**
     * Null until initialization succeeds; onDestroy checks for this before releasing.
     */
    private YouTubePlayer mYouTubePlayer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_view);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The layout must contain a YouTubePlayerFragment with id player; every later lifecycle
        // call depends on this field.
        mYouTubePlayerFragment =
                (YouTubePlayerFragment)
                        getFragmentManager().findFragmentById(R.id.player);
        YouTubePlayerFragment.newInstance();
        mYouTubePlayerFragment.onCreate(savedInstanceState);
        EventLogger.logEvent("AdScreenVideoView", 2);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the background initializes the player again.
        mYouTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    public void onConfigurationChanged(final Configuration aNewConfig) {
        super.onConfigurationChanged(aNewConfig);
        // Other orientation values leave the action bar unchanged.
        switch (aNewConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getSupportActionBar().hide();
                break;

            case Configuration.ORIENTATION_PORTRAIT:
                getSupportActionBar().show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mYouTubePlayer != null) {
                // Failures while releasing are swallowed so that destruction always completes.
                mYouTubePlayer.release();
            }
        } catch (Exception ignored) { }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mYouTubePlayerFragment != null) {
            mYouTubePlayerFragment.onStop();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle aOutState) {
        super.onSaveInstanceState(aOutState);
        mYouTubePlayerFragment.onSaveInstanceState(aOutState);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem aMenuItem) {
        int id = aMenuItem.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(aMenuItem);
    }

    @Override
    public void onInitializationSuccess(
            final YouTubePlayer.Provider aProvider, final YouTubePlayer aYouTubePlayer, final boolean aRestored) {
        mYouTubePlayer = aYouTubePlayer;
        // aRestored is false for a fresh player, which needs the video set up; a restored player
        // already has it.
        if (!aRestored) {
            String url = getIntent().getStringExtra("url");
            // The video id is the text after the last '/'. For example, "a/b/xyz" gives "xyz".
            // With no '/', lastIndexOf returns -1, so the index is 0 and the whole string is used.
            String videoID = url.substring(url.lastIndexOf("/") + 1);
            aYouTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            try {
                // Cueing loads the video without starting playback; the user starts it.
                aYouTubePlayer.cueVideo(videoID);
            } catch (Exception e) {

            }

        } else {
            try {
                // A restored player resumes playback only if it is not already playing.
                if (!aYouTubePlayer.isPlaying()) {
                    aYouTubePlayer.play();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onInitializationFailure(
            final YouTubePlayer.Provider aProvider, final YouTubeInitializationResult aYouTubeInitializationResult) {
        // Every failure is reported as a warning before the user sees anything.
        ErrorHandling.handleWarningException(new Exception(aYouTubeInitializationResult.toString()));
        if (aYouTubeInitializationResult.isUserRecoverableError()) {
            aYouTubeInitializationResult.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            String errorMessage =
                    getString(R.string.youtube_error_message);
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Returning from the recovery dialog retries initialization with this activity as
            // listener, whatever the result code.
            mYouTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

}
