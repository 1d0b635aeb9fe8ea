/*
 * Bridges the plugin layer's account calls to the UC game SDK. login, logout and most createRole
 * actions post their SDK calls to the main thread through PluginWrapper. login pairs a type-2
 * IAccUcResult listener with the static account adapter so the login result reaches the game.
 * createRole acts as a command dispatcher keyed on para1, and its float-button actions depend on
 * the isCreate flag that IAccUcResult sets after SDK init. The constructor must run first.
 */
package org.cocos2dx.MyGame.uc;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;

import java.util.Hashtable;

import org.cocos2dx.plugin.InterfaceAcc;
import org.cocos2dx.plugin.PluginWrapper;
import org.json.JSONObject;

public class IAccUc implements InterfaceAcc.AccAdapter {
	
	private static final String LOG_TAG = "MyAccountM37wan";
    private static Activity mContext = null;
    private static boolean bDebug = false;
    private static IAccUc mAdapter = null;
	private static boolean isInit=false;
	
    protected static void LogE(String msg, Exception e) {
        Log.e(LOG_TAG, msg, e);
        e.printStackTrace();
    }
    
    protected static void LogD(String msg) {
        if (bDebug) {
            Log.d(LOG_TAG, msg);
        }
    }
    
    public IAccUc(Context context) {
    	mContext = (Activity)context;
    	mAdapter = this;
    }
    
    @Override
    public void login() {
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {			
		    	IAccUcResult loginCB = new IAccUcResult(mContext,2);
				// Sets the adapter before the SDK call so loginCallback reports to this instance;
				// the setter is static, so it affects every listener.
				IAccUcResult.setAccAdapter(mAdapter);
				try {
					UCGameSDK.defaultSDK().login(mContext, loginCB);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
    }
    
    @Override
    public void logout() {
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				try {
					UCGameSDK.defaultSDK().logout();
				} catch (UCCallbackListenerNullException e) {}
	}});
	}
    
	@Override
	public void setAccount() {
		Log.w("MyGame", " setAccount ");
		PluginWrapper.runOnMainThread(new Runnable()
		{
			@Override
			public void run() {
			}
		});
	}
	
    @Override
    public void createRole(Hashtable<String, String> info) {
    	String p1 =  info.get("para1");
    	String p2 =  info.get("para2");
    	String p3 =  info.get("para3");
    	String p4 =  info.get("para4");
    	
		// para1 must be non-null, since equals is called on it; an unmatched value does nothing.
		if (p1.equals("show")) {
    		// Only acts when the float button was created after a successful init; otherwise the
    		// request is dropped without any report.
    		if(IAccUcResult.isCreate) {
	    		PluginWrapper.runOnMainThread(new Runnable() {
	    			@Override
	    			public void run() {			
	    				try {
	    					//实现功能:显示浮标
	    					UCGameSDK.defaultSDK().showFloatButton(mContext, 0, 60, true);
	    				}catch (UCCallbackListenerNullException e) {
	    					e.printStackTrace();
	    				}
	    			}
	    		});  
    		}
		} else if (p1.equals("hide")) {
    		if(IAccUcResult.isCreate) {
	    		PluginWrapper.runOnMainThread(new Runnable() {
	    			@Override
	    			public void run() {			
	    				try {
	    					UCGameSDK.defaultSDK().showFloatButton(mContext, 0, 40, false);   					
	    				}catch (UCCallbackListenerNullException e) {
	    					e.printStackTrace();
	    				}
	    			}
	    		}); 
    		}
		} else if (p1.equals("enterUserCenter")) {
    		PluginWrapper.runOnMainThread(new Runnable() {
    			@Override
    			public void run() {			
					try {
						IAccUcResult enterCB = new IAccUcResult(mContext,5);
						UCGameSDK.defaultSDK().enterUserCenter(mContext,enterCB);
					}catch (UCCallbackListenerNullException e) {
						e.printStackTrace();
					}
    			}
    		});   			
		} else if (p1.equals("exit")) {
    		// Destroying the float button is posted to the main thread, while exitSDK and the flag
    		// resets below run at once on the calling thread, so the destroy may run after exit.
    		// Clearing the flags makes later show and hide requests do nothing until init succeeds
    		// again.
    		PluginWrapper.runOnMainThread(new Runnable() {
    			@Override
    			public void run() {
					UCGameSDK.defaultSDK().destoryFloatButton(mContext);
    			}
    		});   
    		UCGameSDK.defaultSDK().exitSDK();
			IAccUcResult.isCreate = false;
			IAccUcResult.isInit = false;
		} else if (p1.equals("zone")) {
			UCGameSDK.defaultSDK().notifyZone(p2,p3,p4);
		} else if (p1.equals("submit")) {
			try {
				JSONObject jsonExData = new JSONObject();
		        jsonExData.put("roleId", p2);  // 游戏中角色Id
		        jsonExData.put("roleName", p3); // 游戏中角色名称
		        jsonExData.put("serverId", p4); // 游戏中区服Id
		        // Any exception from building the JSON or submitting is swallowed, so the game
		        // gets no signal of failure.
		        UCGameSDK.defaultSDK().submitExtendData("createGameRole", jsonExData);
			}catch(Exception e) {}
		}
		
	}
    
}
