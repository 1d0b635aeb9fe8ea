// Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt here): it keeps the state the
// game's calls change, logs each call with its values, and answers every payment unpaid.
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.UUID;

import org.json.JSONObject;

/**
 * One shared instance whose init flag gates the other calls: before initSDK, login, logout, user
 * center and pay answer -10, and createFloatButton throws. Login stores a random UUID as session
 * id only once initialized. Logout needs a listener set earlier through setLogoutNotifyListener
 * and clears that id. exitSDK clears the init flag, session id and float button.
 */
public class UCGameSDK {
    private static final int SUCCESS = 0;
    private static final int NO_INIT = -10;
    private static final int PAY_USER_EXIT = -500;

    private static final String LOG_TAG = "UCSDK";
    private static final UCGameSDK sSDK = new UCGameSDK();

    private GameParamInfo mGameParams = null;
    private boolean mInit = false;
    private boolean mFloatButton = false;
    private String mSid = null;
    private UCCallbackListener<String> mLogoutListener = null;

    public static UCGameSDK defaultSDK() {
        return sSDK;
    }

    private static void checkListener(Object listener) throws UCCallbackListenerNullException {
        if (listener == null) {
            throw new UCCallbackListenerNullException();
        }
    }

    private int initCode() {
        return mInit ? SUCCESS : NO_INIT;
    }

    public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        checkListener(listener);
        mLogoutListener = listener;
        Log.i(LOG_TAG, "setLogoutNotifyListener");
    }

    public void setOrientation(UCOrientation orientation) {
        Log.i(LOG_TAG, "setOrientation " + orientation);
    }

    public void setLoginUISwitch(UCLoginFaceType type) {
        Log.i(LOG_TAG, "setLoginUISwitch " + type);
    }

    public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo params,
            UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        checkListener(listener);
        mGameParams = params;
        mInit = true;
        Log.i(LOG_TAG, "initSDK " + params + " logLevel=" + level + " debug=" + debug);
        listener.callback(SUCCESS, "init");
    }

    public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
            throws UCCallbackListenerNullException, UCFloatButtonCreateException {
        checkListener(listener);
        if (!mInit) {
            throw new UCFloatButtonCreateException();
        }
        mFloatButton = true;
        Log.i(LOG_TAG, "createFloatButton");
    }

    public void showFloatButton(Activity activity, double x, double y, boolean visible)
            throws UCCallbackListenerNullException {
        Log.i(LOG_TAG, mFloatButton ? "showFloatButton " + x + " " + y + " " + visible
                : "showFloatButton: no float button");
    }

    public void destoryFloatButton(Activity activity) {
        mFloatButton = false;
        Log.i(LOG_TAG, "destoryFloatButton");
    }

    public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        checkListener(listener);
        if (mInit) {
            mSid = UUID.randomUUID().toString();
        }
        Log.i(LOG_TAG, "login " + initCode() + " sid=" + mSid);
        listener.callback(initCode(), "login");
    }

    public String getSid() {
        return mSid;
    }

    public void logout() throws UCCallbackListenerNullException {
        checkListener(mLogoutListener);
        mSid = null;
        Log.i(LOG_TAG, "logout " + initCode());
        mLogoutListener.callback(initCode(), "logout");
    }

    public void enterUserCenter(Activity activity, UCCallbackListener<String> listener)
            throws UCCallbackListenerNullException {
        checkListener(listener);
        Log.i(LOG_TAG, "enterUserCenter " + initCode());
        listener.callback(initCode(), "userCenter");
    }

    public void exitSDK() {
        mInit = false;
        mSid = null;
        mFloatButton = false;
        Log.i(LOG_TAG, "exitSDK " + mGameParams);
    }

    public void notifyZone(String zone, String roleId, String roleName) {
        Log.i(LOG_TAG, "notifyZone " + zone + " " + roleId + " " + roleName);
    }

    public void submitExtendData(String type, JSONObject data) {
        Log.i(LOG_TAG, "submitExtendData " + type + " " + data);
    }

    public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
            throws UCCallbackListenerNullException {
        checkListener(listener);
        // Once initialized, every payment answers -500 with a null order and no success code.
        int code = mInit ? PAY_USER_EXIT : NO_INIT;
        Log.i(LOG_TAG, "pay " + info + " answered " + code);
        listener.callback(code, null);
    }
}
