// Stand-in for the ad SDK's full-screen (interstitial) ad. No ad service is
// reached and nothing is shown.
package com.example.speakerfixercleaner;

import android.app.Activity;

public class _AdAdmob {
    public static void FullscreenAd(Activity activity) {
    }
}
