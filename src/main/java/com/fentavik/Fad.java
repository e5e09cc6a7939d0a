/*
 * Shows a bottom banner and a pop-up interstitial over Base.mActivity, with all view work done
 * inside adHandler. Each public method only posts a message number, and the handler builds or
 * changes the ads when it handles that message. Message 0 adds a RelativeLayout holding a banner
 * aligned to the bottom, starts loading it and hides the layout. Messages 1 and 2 show and hide
 * that layout, so 0 must run first. Message 3 creates and loads a new interstitial that shows
 * itself once loaded, and 4 shows the current one if it is ready.
 */
package com.fentavik;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Fad {
	
	//log 开关 默认关
	public static boolean onSwitch = false; 
	
	private AdView adView;
	private InterstitialAd interstitial;
	RelativeLayout mRelativeLayout;
	RelativeLayout.LayoutParams mLayoutParams;
	RelativeLayout.LayoutParams adLayoutParams;
	 
	
	Handler adHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			
			case 0:
				mRelativeLayout = new RelativeLayout(Base.mActivity);	
				// The container fills the screen while the banner row is full width and only as
				// tall as the ad, so bottom alignment puts the banner at the foot of the screen.
				adLayoutParams =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT); 
				mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				adView = new AdView(Base.mActivity);
				adView.setAdSize(AdSize.BANNER);
				adView.setAdUnitId("ca-app-pub-0000000000000000/BANNER_AD_UNIT_ID");
				Base.mActivity.addContentView(mRelativeLayout,adLayoutParams);
				mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				
				// 创建一个广告请求.
				mRelativeLayout.addView(adView, mLayoutParams );
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);

				// Loading continues while the container is GONE, so the ad can be ready when a
				// later message 1 shows it.
				mRelativeLayout.setVisibility(View.GONE);
				
				break;
				
			case 1:
				
				mRelativeLayout.setVisibility(View.VISIBLE);
				
				break;
			case 2:
				
				mRelativeLayout.setVisibility(View.GONE);

				break;
			
				
			case 3:
				// 插屏广告实例
				interstitial = new InterstitialAd(Base.mActivity);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/INTERSTITIAL_AD_UNIT_ID");
				AdRequest inadRequest = new AdRequest.Builder().build();
				interstitial.loadAd(inadRequest);
				// Each message 3 makes a fresh InterstitialAd and replaces the field, so
				// displayInterstitial() only sees the latest one.
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						interstitial.show();
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						// For a code not matched in getErrorReason the reason is empty, giving
						// "onAdFailedToLoad ()"; the same text is logged and shown as a toast.
						String message = String.format(
								"onAdFailedToLoad (%s)",
								getErrorReason(errorCode));
						Log.d("Interstitial", message);
						
						Toast.makeText(Base.mActivity, message,
								Toast.LENGTH_SHORT).show();
					}
				});
				
				break;
			case 4:
				
				displayInterstitial();
				
				break;
				
			default:
					break;
			}

		}
	};
	
	//初始化广告
	public void Create() {
		// Messages are handled in the order sent, so the banner is built (0) before it is made
		// visible (1).
		adHandler.sendEmptyMessage(0);
		adHandler.sendEmptyMessage(1);
		Log.e("Fad.Create","Fad.Create");
	}
	
	
	//显示广告
	public void android_showAd() {
		adHandler.sendEmptyMessage(1);
		Log.e("android_showAd","android_showAd");
	}
	
	
	//隐藏广告
	public void hideAd() {
		adHandler.sendEmptyMessage(2);
		Log.e("hideAd","hideAd");
	}
	
	//显示插页
	public void android_ShowInterstitialAd() {
		adHandler.sendEmptyMessage(3);
		Log.e("android_ShowInterstitialAd","android_ShowInterstitialAd");
	}
	
	//错误提示
	private String getErrorReason(int errorCode) {
		String errorReason = "";
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}
	
	public void displayInterstitial() {
		// Shows the ad only if it has finished loading; otherwise it returns without waiting.
		if (interstitial.isLoaded()) {

            interstitial.show();
		}
	}

	public void Start(){
		
	}
	
	
	public void Stop(){
		
	}
	public void Restart(){
		
	}

	
	public void Pause(){
		
	}
	
	public void Destroy(){
		
	}
	
	public void Resume(){
		
	}
	
	public void ActivityResult(int requestCode, int resultCode, Intent data){
		
	}
	
	

}
