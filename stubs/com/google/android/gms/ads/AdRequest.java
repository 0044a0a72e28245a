// Stand-in for the Google Mobile Ads SDK, which is not served here; an ad service is not rebuilt.
package com.google.android.gms.ads;

/**
 * Stand-in: an ad request carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            // Carries nothing, unlike the SDK's builder.
            return new AdRequest();
        }
    }
}
