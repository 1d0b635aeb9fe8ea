// Stand-in for the cocos2d-x plug-in layer's InterfaceIAP: the game's native side is not rebuilt, so a result is logged.
package org.cocos2dx.plugin;

import android.util.Log;

import java.util.Hashtable;

public class InterfaceIAP {
    public interface IAPAdapter {
        public void configDeveloperInfo(Hashtable<String, String> cpInfo);
        public void payForProduct(Hashtable<String, String> info);
        public void setDebugMode(boolean debug);
        public String getSDKVersion();
    }

    public static void onPayResult(IAPAdapter adapter, int ret, String msg) {
        Log.i("InterfaceIAP", "onPayResult " + adapter.getClass().getName() + " " + ret + " " + msg);
    }
}
