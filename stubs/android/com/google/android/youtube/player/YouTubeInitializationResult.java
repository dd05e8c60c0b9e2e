// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), written from the app's
// callers. It needs the YouTube app's player service, which is not here: every initialization fails with
// SERVICE_MISSING, which the app handles.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    /** Nothing here can bring the player service, so no result is recoverable by the user. */
    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).setPositiveButton(android.R.string.ok, null).create();
    }
}
