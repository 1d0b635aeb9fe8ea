/*
 * Holds the helpers the other tests build on: starting the game activity under Robolectric,
 * running the main looper's queued work and reading one log tag as text. It also checks the SDK
 * set-up that a start performs.
 */
package org.cocos2dx.MyGame.uc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyGameTest {
    static MyGame start() {
        // setup() takes the activity through create, start and resume, so its start-up work has
        // run by the time it is returned.
        return Robolectric.buildActivity(MyGame.class).setup().get();
    }

    static void idle() {
        // Runs every task queued on the main looper, including tasks those tasks post, so the
        // results of a plug-in call are logged when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages logged under tag, one a line. */
    static String log(String tag) {
        // Gives an empty string when nothing was logged under the tag.
        StringBuilder messages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.append(item.msg).append('\n');
        }
        return messages.toString();
    }

    @Test
    public void startInitialisesTheSdkAndCreatesTheFloatButton() {
        // The flags are static and may keep an earlier test's values, so they are cleared first to
        // show that this start sets them.
        IAccUcResult.isInit = IAccUcResult.isCreate = false;
        start();
        String sdk = log("UCSDK");
        // The SDK calls must come in exactly this order, with createFloatButton after initSDK.
        assertTrue(sdk, sdk.contains("setLogoutNotifyListener\nsetOrientation LANDSCAPE\nsetLoginUISwitch USE_WIDGET\n"
                + "initSDK cpId=32679 gameId=535921 serverId=2522 logLevel=ERROR debug=false\ncreateFloatButton\n"));
        assertTrue(IAccUcResult.isInit && IAccUcResult.isCreate);
    }
}
