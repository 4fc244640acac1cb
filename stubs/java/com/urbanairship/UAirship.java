// Stand-in: Urban Airship's SDK is a service with keys. This only logs.
package com.urbanairship;

import android.app.Activity;
import android.util.Log;

public class UAirship {
	public static UAirship shared() {
		// Makes a new object on each call, unlike the real shared() singleton.
		return new UAirship();
	}

	public UAirship getAnalytics() {
		return this;
	}

	public void activityStarted(Activity activity) {
		Log.i("UAirship", "activityStarted " + activity.getLocalClassName());
	}
}
