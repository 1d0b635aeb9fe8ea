/*
 * Main activity that loads the native game library, wires the plugin layer to this activity and
 * its GL view, then sets up the UC SDK. The logout listener is registered before initSDK. Init
 * uses the IDs held in IAPUc with a type-1 listener whose success creates the float button and
 * sets the flags createRole checks.
 */
package org.cocos2dx.MyGame.uc;

import android.os.Bundle;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.GameParamInfo;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.PluginWrapper;

public class MyGame extends Cocos2dxActivity{
	static {
        System.loadLibrary("game");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        PluginWrapper.init(this);
        PluginWrapper.setGLSurfaceView(Cocos2dxGLSurfaceView.getInstance());

		try {
			// Type 3 routes logout notifications to logoutCallback.
			IAccUcResult logoutCB = new IAccUcResult(this, 3);
			// An exception here is ignored, so init still proceeds without a logout listener.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(logoutCB);
		} catch (UCCallbackListenerNullException e1) {
		}
	
		try {
			// 初始化
			GameParamInfo gpi = new GameParamInfo();
			gpi.setCpId(IAPUc.cpId);
			gpi.setGameId(IAPUc.gameId);
			gpi.setServerId(IAPUc.serverId);
			//横屏是LANDSCAPE，竖屏是PORTRAIT
			UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
			UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
			IAccUcResult initCB = new IAccUcResult(MyGame.this, 1);
			UCGameSDK.defaultSDK().initSDK(getApplicationContext(), UCLogLevel.ERROR, false, gpi, initCB);
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
}
