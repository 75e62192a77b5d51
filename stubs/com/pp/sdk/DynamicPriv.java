// Stand-in for the ad SDK's privacy popup.
package com.pp.sdk;

import android.app.Activity;
import android.util.Log;

public class DynamicPriv {
	public static void PopPriv(Activity activity, String pkgname) {
		Log.i("DynamicPriv", "PopPriv " + pkgname);
	}
}
