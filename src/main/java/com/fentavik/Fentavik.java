/*
 * Static entry points named with c2d_ that pass game requests to Base or to the banner and
 * interstitial methods of Base.ad. The getters return Base's channel, version, code and language
 * values unchanged, while c2d_goContact and c2d_comment do nothing.
 */
package com.fentavik;

import android.util.Log;

public class Fentavik {
	public static void c2d_alert(String title,String message){
		Base.android_alert(title, message);
	}
	
	public static void c2d_showAd(){
		Base.ad.android_showAd();
	}
	public static void c2d_hideAd(){
		Base.ad.hideAd();
	}
	public static void c2d_ShowInterstitialAd(){
		Base.ad.android_ShowInterstitialAd();
	}
	
	public static void c2d_share(){
		Base.android_share();
	}
	
	public static void c2d_goContact(){
	}
	
	public static void c2d_moregames(){
		Base.android_moreGame();
	}
	public static void c2d_exit_game(){
		Base.android_exitgame();
	}
	
	public static void c2d_comment(){
	}	
	public static String c2d_get_umeng_channel(){
		return Base.android_get_umeng_channel();
	}
	public static String c2d_get_game_version(){
		return Base.android_get_game_version();
	}
	public static String c2d_get_game_code(){
		return Base.android_get_game_code();
	}
	
	public static int c2d_get_game_language(){
		// Base.android_getLanguage() is called twice, once for this log line and once for the
		// returned value.
		Log.e("android_getLanguage","android_getLanguage:"+Base.android_getLanguage());
		return Base.android_getLanguage();
	}
	
	
	
}
