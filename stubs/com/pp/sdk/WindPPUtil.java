// Stand-in for the ad SDK: logs each call, shows no ads.
package com.pp.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class WindPPUtil {
	public static int version;
	public static boolean needGetPriv;
	public static String pkgname;
	public static String canal_str;
	private static int day = Integer.MAX_VALUE;

	public enum GDTVERSION {
		V_V2_0;

		public int getValue() {
			return 20;
		}
	}

	private static void log(String call) {
		Log.i("WindPPUtil", call);
	}

	public static void InitUmeng(Activity activity, String key) {
		pkgname = activity.getPackageName();
		log("InitUmeng " + key);
	}

	public static void LogOnOff(boolean on) {
	}

	public static void BannerFull(boolean full) {
	}

	public static void Init(Activity activity, String appId, String banner, String interstitial, String splash, int day) {
		WindPPUtil.day = day;
		log("Init " + appId + " " + day);
	}

	public static boolean canShow() {
		return Integer.parseInt(java.time.LocalDate.now().toString().replace("-", "")) >= day;
	}

	public static void onRequestPermissionsResult(int code, String[] permissions, int[] results, Activity activity) {
		log("onRequestPermissionsResult " + code);
	}

	public static void ProcessAd(Activity activity) {
		log("ProcessAd");
	}

	public static void HidBanner(boolean hide) {
		log("HidBanner " + hide);
	}

	public static void SplashInitBanner(Activity activity) {
		log("SplashInitBanner");
	}

	public static void dialog(Activity activity, int iconId) {
		new AlertDialog.Builder(activity).setIcon(iconId).setTitle("Quit?")
				.setPositiveButton("Yes", (dialog, which) -> activity.finish())
				.setNegativeButton("No", null).show();
	}
}
