package org.cocos2dx.lib;

import android.app.Activity;

/** Stand-in for cocos2d-x's activity, which can't be had here: a plain Activity, no GL view or native library. */
public class Cocos2dxActivity extends Activity {
}
