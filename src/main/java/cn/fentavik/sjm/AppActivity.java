/*
 * Hosts the game's activity and ties its lifecycle to the shared Base state. onCreate attaches the
 * auth SDK, stores itself in Base.mActivity and has Base.ad build its ads. Each later lifecycle
 * callback calls the matching Base.ad method after the superclass call. onStart and onStop bracket
 * a Flurry session, and onPause and onResume report to Umeng. onStart also sends the build's
 * channel to Flurry until a report has been recorded in shared preferences.
 */
package cn.fentavik.sjm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.fentavik.Base;
import com.fentavik.Fentavik;
import com.flurry.android.FlurryAgent;
import com.umeng.analytics.MobclickAgent;
import com.wh.authsdk.AuthApplication;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		AuthApplication.attach(this);
		super.onCreate(savedInstanceState);
		
		new Base(); 
		// Must come before Base.ad.Create(), since the ad handler builds its views from
		// Base.mActivity.
		Base.mActivity=this;
		Base.ad.Create();
		new Fentavik();
	}
	

	@Override
	protected void onStart() {
		super.onStart();
		
		// 在Start后添加以下代码
	    FlurryAgent.onStartSession(this, "FLURRY_API_KEY");
	    
        // If reading preferences throws, data stays empty, which is neither null nor "no", so the
        // channel is not reported on this start.
        String data="";
        
        try {
            
             String pkName = this.getPackageManager().getPackageInfo(this.getPackageName(),0).packageName;
             // The preferences file is named after the package; key "channel" holds "yes" after a
             // report, and the "no" default means no report has been made.
             SharedPreferences share = getSharedPreferences(pkName, MODE_PRIVATE);
            
             data = share.getString("channel", "no");
            
        } catch (Exception e) {
        }
        // 渠道信息只上报一次
        if(data==null || data.equals("no")){
        	
        	String channel="";
        	try{
        		// If this lookup throws, channel stays the empty string, so the fallback below
        		// does not apply and an empty ID is logged.
        		channel = getResources().getString(R.string.channel_id);
        		
        	}
        	catch(Exception e){
        	}
        	
        	
		 	if(channel==null)channel = "FentaVik";
			
			Map<String, String> articleParams = new HashMap<String, String>();
			articleParams.put("Game Channel ID", channel);
			FlurryAgent.logEvent("Channel info ", articleParams);
			
			try {
	            
	             String pkName = this.getPackageManager().getPackageInfo(this.getPackageName(),0).packageName;
	             SharedPreferences share = getSharedPreferences(pkName, MODE_PRIVATE);
	            
	             SharedPreferences.Editor sharedata = share.edit();
	             // This is written only after the event, so if the write fails the event is sent
	             // again on the next start.
	             sharedata.putString("channel", "yes");
                 sharedata.commit(); 
	            
	        } catch (Exception e) {
	        }
			
        }
		
		
		Base.ad.Start();
		
	}

	@Override
	protected void onStop() {
		super.onStop();
		
		// 在Stop后添加以下代码
	    FlurryAgent.onEndSession(this);
	    	    
	    Base.ad.Stop();
		
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		Base.ad.Restart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		MobclickAgent.onPause(this);
		Base.ad.Pause();
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Base.ad.Destroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		Base.ad.Resume();
	}
	
	@Override
	protected  void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		Base.ad.ActivityResult(requestCode, resultCode, data);
	}
	
}
