package org.cocos2dx.MyGame.uc;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;

import org.cocos2dx.plugin.InterfaceAcc;
import org.cocos2dx.plugin.InterfaceIAP;

/**
 * One listener class serves several SDK calls, and mCBType picks the handler.
 */
public class IAccUcResult implements UCCallbackListener<String>{
	private static InterfaceIAP.IAPAdapter mIapAdapter = null;
	private static InterfaceAcc.AccAdapter mAccAdapter = null;
	/**
	 * Each listener keeps its own type, so building one does not re-route the others.
	 */
	public int mCBType = 0;
	private static Activity mContext = null;
	public static boolean isInit=false;
	public static boolean isCreate=false;
	
	public IAccUcResult(Context context, int cbType) {
		mCBType = cbType;
		mContext = (Activity)context;
	}
	public static void setIAPAdapter(InterfaceIAP.IAPAdapter adapter) {
		mIapAdapter = adapter;
	}
	public static void setAccAdapter(InterfaceAcc.AccAdapter adapter) {
		mAccAdapter = adapter;
	}
	
	@Override
	public void callback(int code, String msg) {
		Log.e("UCGameSDK","callback:" + mCBType + ",code:" + code);
		// 1 init, 2 login, 3 logout, 4 create float button, 5 user center
		switch(mCBType) {
		case 1:
			initCallback(code, msg);
			break;
		case 2:
			loginCallback(code, msg);
			break;
		case 3:
			logoutCallback(code, msg);
			break;
		case 4:
			createCallback(code, msg);
			break;	
		case 5:
			enterCallback(code, msg);
			break;
		default:
			break;
		}
	}
	
	public void initCallback(int statuscode,String data) {
		switch(statuscode) {
		case 0:
			try {
				// isInit and isCreate are set only if createFloatButton throws nothing.
				IAccUcResult createCB = new IAccUcResult(mContext,4);
				UCGameSDK.defaultSDK().createFloatButton(mContext,createCB);
				isInit=true;
				isCreate=true;
			} catch (UCCallbackListenerNullException e) {
				e.printStackTrace();
			} catch (UCFloatButtonCreateException e) {
				e.printStackTrace();
			}
			break;
		}
	}
	
	public void loginCallback(int statuscode, String data) {
		if (statuscode == 0) {			
			String sid = UCGameSDK.defaultSDK().getSid();
	        Log.w("login","success");
			// The session id is repeated three times with tab separators, so sid "abc" gives
			// "abc\tabc\tabc".
			String ret =  sid + '\t' + sid + '\t' + sid;
	        accResult(0,ret);
	        return;
		}		
		// Non-zero login codes report failure (1) with the SDK's message, so the game learns login ended.
		accResult(1,data);
	}

	public void logoutCallback(int statuscode, String data) {

	}
	
	public void createCallback(int statuscode, String data) {

	}

	public void enterCallback(int statuscode, String data) {

	}

	/**
	 * Reports an account result to the game through InterfaceAcc.
	 */
	private static void accResult(int ret, String msg) {
	    InterfaceAcc.onAccResult(mAccAdapter, ret ,msg);
	}
}
