// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written from the app's callers. Ad services are
// not rebuilt here: no ad is ever loaded.
package com.google.android.gms.ads;

/** Ad events; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
