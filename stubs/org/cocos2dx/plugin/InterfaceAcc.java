// Stand-in for the cocos2d-x plug-in layer's InterfaceAcc: the game's native side is not rebuilt, so a result is logged.
package org.cocos2dx.plugin;

import android.util.Log;

import java.util.Hashtable;

public class InterfaceAcc {
    public interface AccAdapter {
        public void login();
        public void logout();
        public void setAccount();
        public void createRole(Hashtable<String, String> info);
    }

    public static void onAccResult(AccAdapter adapter, int ret, String msg) {
        Log.i("InterfaceAcc", "onAccResult " + adapter.getClass().getName() + " " + ret + " " + msg);
    }
}
