// Stand-in for the ad SDK's privacy activity.
package com.pp.sdk;

public class PrivActivity {
	public static int COMP_TYPE;
}
