// Stand-in for the ad SDK's AdsApplication, the Application base class that
// set the ad service up. Here it is a plain Application.
package demo.ads;

import android.app.Application;

public class AdsApplication extends Application {
}
