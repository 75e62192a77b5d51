/*
 * Robolectric tests start SheepActivity against the SDK stubs and check its effects through the
 * stubs' log lines, read by logged(), and through the latest AlertDialog, pressed by click().
 */
package com.dravinix.wordsheep;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;

import com.pp.sdk.*;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SheepActivityTest {
	private static SheepActivity start() {
		return Robolectric.buildActivity(SheepActivity.class).setup().get();
	}

	private static String logged() {
		// Runs tasks posted to the main looper first, so their log lines are included.
		ShadowLooper.idleMainLooper();
		// Joins the message texts into one string such as "[a, b]", which info() compares exactly.
		return ShadowLog.getLogs().stream().map(item -> item.msg).toList().toString();
	}

	private static void click(int button) {
		var dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void launch() {
		assertTrue(Shadows.shadowOf(start()).getContentView() instanceof Cocos2dxGLSurfaceView);
		// 20 matches GDTVERSION.V_V2_0.getValue() in the stub.
		assertEquals(20, WindPPUtil.version);
		assertTrue(WindPPUtil.needGetPriv);
		assertEquals(1, PrivActivity.COMP_TYPE);
		// The stub's Init logs the day it is given, so this expects that date as the day.
		assertTrue(logged().contains("20191225"));
	}

	@Test
	public void exitDialog() {
		var activity = start();
		activity.onBackPressed();
		click(BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		// A second path to the same dialog; the stub's positive button calls finish().
		SheepActivity.backButtonClicked();
		click(BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void getOpenday() {
		start();
		assertEquals(0, SheepActivity.getOpenday());
		WindPPUtil.canal_str = "mi";
		assertEquals(30201025, SheepActivity.getOpenday());
		WindPPUtil.canal_str = null;
		// The stub's Init only stores the day, so a null activity is accepted; 99991231 keeps
		// canShow false for any current date.
		WindPPUtil.Init(null, "", "", "", "", 99991231);
		assertEquals(30201025, SheepActivity.getOpenday());
	}

	@Test
	public void info() {
		start();
		// Drops startup logs so that only info's output is compared.
		ShadowLog.clear();
		for (int type : new int[] {1001, 7, 1999, 1002, 2000})
			SheepActivity.info(type);
		assertEquals("[info 2000, HidBanner true, ProcessAd, HidBanner false, HidBanner false]", logged());
	}

	@Test
	public void pauseAndResume() {
		// Resets the private static counter that the test expects to decide when the splash call
		// is made.
		org.robolectric.util.ReflectionHelpers.setStaticField(SheepActivity.class, "count", 0);
		var controller = Robolectric.buildActivity(SheepActivity.class).setup().pause();
		assertFalse(logged().contains("Splash"));
		controller.resume();
		assertTrue(logged().contains("Splash"));
	}

	@Test
	public void permissionResults() {
		start().onRequestPermissionsResult(5, null, null);
		assertTrue(logged().contains("onRequestPermissionsResult 5"));
	}
}
