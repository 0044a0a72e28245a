// Stand-in for the Google Mobile Ads SDK, which is not served here; an ad service is not rebuilt.
package com.google.android.gms.ads;

/**
 * Stand-in: the callbacks of an ad's life that the app overrides.
 */
public abstract class AdListener {

    /**
     * Only onAdLoaded here; the SDK's listener also has failure, open and close callbacks.
     */
    public void onAdLoaded() {
    }
}
