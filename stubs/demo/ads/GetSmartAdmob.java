// Stand-in for the ad SDK's GetSmartAdmob, which took the app's ad unit ids and
// loaded ads. No ad service is reached: execute() only hands over to the listener.
package demo.ads;

import android.content.Context;

public class GetSmartAdmob {
    public interface SmartListener {
        void onFinish();
    }

    private final SmartListener listener;

    public GetSmartAdmob(Context context, String[] adUnitIds, SmartListener listener) {
        this.listener = listener;
    }

    public void execute() {
        listener.onFinish();
    }
}
