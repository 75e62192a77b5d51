// Stand-in for the ad SDK's game hall.
package com.umeng.comm;

import android.app.Activity;
import android.util.Log;

public class DaTingUtil {
	public static void info(Activity activity, int type) {
		Log.i("DaTingUtil", "info " + type);
	}
}
