// Stand-in for the ad SDK's GoogleAds (banner and native ad slots). The ad
// service is not rebuilt here: the slots stay empty so the screens can run.
package demo.ads;

import android.app.Activity;
import android.view.View;

public class GoogleAds {
    private static final GoogleAds INSTANCE = new GoogleAds();

    public static GoogleAds getInstance() {
        return INSTANCE;
    }

    public void admobBanner(Activity activity, View adSlot) {
    }

    public void addNativeView(Activity activity, View adSlot) {
    }
}
