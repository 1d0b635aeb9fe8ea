/*
 * Bridges the plugin layer's in-app purchase calls to the UC game SDK. payForProduct reads five
 * string parameters from the table and builds a PaymentInfo on the main thread. It hands that to
 * the SDK pay call with an IAPUcResult listener, which later reports the outcome back through
 * InterfaceIAP. The constructor stores the activity and itself in static fields that every later
 * call reads, so it must run before any payment, and the last constructed instance wins.
 */
package org.cocos2dx.MyGame.uc;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.Hashtable;

import org.cocos2dx.plugin.InterfaceIAP;
import org.cocos2dx.plugin.PluginWrapper;

public class IAPUc implements InterfaceIAP.IAPAdapter{

	private static final String LOG_TAG = "IAPHuawei"; 
    private static Activity mContext = null;
    private static boolean bDebug = false;
    private static InterfaceIAP.IAPAdapter mAdapter = null;
    
    protected static void LogE(String msg, Exception e) {
        Log.e(LOG_TAG, msg, e);
        e.printStackTrace();
    }

    protected static void LogD(String msg) {
        if (bDebug) {
            Log.d(LOG_TAG, msg);
        }
    }
    
    /**
     * Casts the context to Activity, so a non-Activity context throws ClassCastException; it also
     * forces landscape orientation.
     */
    public IAPUc(Context context) {
    	mContext = (Activity)context;
    	mAdapter = this;
    	mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void configDeveloperInfo(Hashtable<String, String> cpInfo) {
    	this.LogD("initDeveloperInfo invoked " + cpInfo.toString());
    }

    @Override
    public void payForProduct(Hashtable<String, String> info) {
    	final Hashtable<String, String> productInfo = info;
        PluginWrapper.runOnMainThread(new Runnable(){
    		@Override
    		public void run() {
				try {
					// para1 must be a whole-number string, since it is passed to Integer.parseInt
					// as the amount.
					String price = productInfo.get("para1");
					String trade_no = productInfo.get("para2");
					String roleId = productInfo.get("para3");
					String grade = productInfo.get("para4");
					String name = productInfo.get("para5");
					//追加时间偏移，使订单号不同
					long start_time=1356969600000L;
					// Appends the milliseconds elapsed since a fixed instant to the trade number,
					// so repeated payments with the same para2 get distinct custom info; for
					// example "A1" with 5000 elapsed becomes "A15000".
					trade_no = trade_no + String.valueOf(System.currentTimeMillis()-start_time);
					
					PaymentInfo pInfo = new PaymentInfo();
					pInfo.setAllowContinuousPay(false);
					pInfo.setCustomInfo(trade_no);
					pInfo.setRoleId(roleId);
					pInfo.setGrade(grade);
					pInfo.setRoleName(name);
					pInfo.setAmount(Integer.parseInt(price));
					IAPUcResult payCB = new IAPUcResult(mContext, mAdapter);				
					UCGameSDK.defaultSDK().pay(mContext, pInfo,payCB);
				} catch (UCCallbackListenerNullException e) {}
    		}});
    }

    @Override
    public void setDebugMode(boolean debug) {
        bDebug = debug;
    }

    @Override
    public String getSDKVersion() {
        return "Unknown version";
    }
    
    /**
     * Reports a result through whichever adapter the last constructor stored.
     */
    public static void payResult(int ret, String msg) {
        InterfaceIAP.onPayResult(mAdapter, ret, msg);
    }
    public static final int cpId= 32679;	//Cp编号
    public static final int gameId= 535921;	//游戏编号
    public static final int serverId= 2522;	//区服编号
    public static final String apiKey= "YOUR_API_KEY";	//cp对应的apiKey
}
