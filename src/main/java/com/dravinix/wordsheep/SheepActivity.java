/*
 * Hosts a Cocos2d-x game in an Android activity and connects it to an ad and analytics SDK.
 * onCreate stores the instance in the static _activity, which the static methods
 * (backButtonClicked, getOpenday, info) depend on, so they must not run before onCreate. info
 * sends codes either to DaTingUtil or to a static Handler that shows or hides the banner. A static
 * counter shared by onPause and onResume skips sound and splash work on the earliest lifecycle
 * calls.
 */
package com.dravinix.wordsheep;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.pp.sdk.DynamicPriv;
import com.pp.sdk.PrivActivity;
import com.pp.sdk.WindPPUtil;
import com.umeng.comm.DaTingUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class SheepActivity extends Cocos2dxActivity{
	public static Activity _activity;

	private static final String qSplashId = "YOUR_Q_SPLASH_ID";
	private static final String qInterstitialId = "YOUR_Q_INTERSTITIAL_ID";
	private static final String qBannerId = "YOUR_Q_BANNER_ID";
	private static final String qAppId = "YOUR_Q_APP_ID";
	private static final String miInterstitialId = "YOUR_MI_INTERSTITIAL_ID";
	private static final String miSplashId = "YOUR_MI_SPLASH_ID";
	private static final String miBannerId = "YOUR_MI_BANNER_ID";
	private static final String miAppId = "YOUR_MI_APP_ID";

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// RGB565 colour, 16-bit depth and 8-bit stencil buffer
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    	
    	return glSurfaceView;
    }
    
	@Override
	public void onBackPressed() {
		backButtonClicked();
	}

	public static void backButtonClicked() {
		// Posts the exit dialog to the UI thread so the static method also works when called from
		// another thread.
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WindPPUtil.dialog(_activity, R.drawable.icon);
			}
		});
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
        _activity = this;

		WindPPUtil.InitUmeng(_activity, "YOUR_UMENG_APP_KEY");
		
        WindPPUtil.version = WindPPUtil.GDTVERSION.V_V2_0.getValue();


		WindPPUtil.needGetPriv = true;
		PrivActivity.COMP_TYPE = 1;
		DynamicPriv.PopPriv(_activity, WindPPUtil.pkgname);

		//关闭调试
		WindPPUtil.LogOnOff(false);
		
		//设置normal、full
		WindPPUtil.BannerFull(false);

		WindPPUtil.Init(this, qAppId,qBannerId,qInterstitialId,qSplashId,20191225);
	}	
	
	// Returns 30201025 when ads must not be shown (or on the "mi" channel), else 0
	public static int getOpenday(){
		int ret = 0;
	
		if(!WindPPUtil.canShow()){
			ret = 30201025;
		}
		// Either condition alone yields 30201025, because both set the same value.
		if("mi".equals(WindPPUtil.canal_str)){
			ret = 30201025;
		}

		return ret;
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		WindPPUtil.onRequestPermissionsResult(requestCode, permissions, grantResults,this);

	}
	
	/**
	 * Code 1000 processes an ad and then shows the banner, 1001 hides the banner, 1002 shows it,
	 * and any other code is ignored.
	 */
	private static Handler adHandler = new Handler(){
		@Override
    	public void handleMessage(Message msg) {
			switch (msg.what) { 
			case 1000: 
				WindPPUtil.ProcessAd(_activity);
				WindPPUtil.HidBanner(false);			
				break;
			case 1001:
				WindPPUtil.HidBanner(true);			
				break;
			case 1002:
				WindPPUtil.HidBanner(false);
				break;
			default: 
				break; 
			}     
		}		
	};
	
	// Codes >= 2000 go to DaTingUtil; lower codes are posted to the ad handler
	public static void info(int type){
		Message message;
		if(type >= 2000){
			DaTingUtil.info(_activity, type);
		}
		else{
			message = adHandler.obtainMessage();
			// For example, info(5) sends 1000, info(1001) sends 1001, and info(2500) never reaches
			// this branch.
			if(type < 1000)
				message.what = 1000;
			else			
				message.what = type;
			message.sendToTarget();
		}
	}
	
	private static int count = 0;
	
	@Override
	protected void onPause() { 
		super.onPause();
		// Trace from count 0: the first onResume sees 0 and returns, the first onPause sees 1 and
		// keeps sound, the second onResume sees 2 and runs, and every later pause mutes.
		if(count++ > 1){
			ControlSound(0);
		}
	}
	
	@Override
	protected void onResume() { 
		super.onResume();
		if (count++ < 1) {
			return;
		}	

		WindPPUtil.SplashInitBanner(_activity);	

		ControlSound(1);
	}
	
	/**
	 * Implemented natively; this class passes 0 on pause and 1 on resume.
	 */
	public static native void ControlSound(int type); 

}
