/*
 * Tests the payment plug-in against the logging UC SDK. Each test starts the game activity, builds
 * an IAPUc on it and calls it with para1, para2, ... tables, as the plug-in layer would. It then
 * compares the text logged under the UCSDK and InterfaceIAP tags, either exactly or by pattern.
 * idle() runs whatever the calls queued on the main looper before any log is read.
 */
package org.cocos2dx.MyGame.uc;

import static org.cocos2dx.MyGame.uc.MyGameTest.idle;
import static org.cocos2dx.MyGame.uc.MyGameTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import cn.uc.gamesdk.info.OrderInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IAPUcTest {
    /**
     * Start of every onPayResult line for the IAPUc made in startGame; the result code, a space
     * and the message follow it.
     */
    private static final String RESULT = "onPayResult org.cocos2dx.MyGame.uc.IAPUc ";
    private MyGame game;
    private IAPUc iap;

    @Before
    public void startGame() {
        game = MyGameTest.start();
        iap = new IAPUc(game);
    }

    @Test
    public void payHandsTheSdkThePaymentAndTheGameUnpaid() throws Exception {
        // This bound subtracts the same constant as the expected customInfo suffix does, so the
        // suffix must be a millisecond count minus that constant, taken between before and after.
        long before = System.currentTimeMillis() - 1356969600000L;
        iap.payForProduct(MyGameExample.paras("6", "A12", "r1", "10", "Hero"));
        idle();
        // Keeps the two payments out of the same millisecond; without it both suffixes could match
        // and the assertNotEquals below would fail by chance.
        Thread.sleep(5);
        iap.payForProduct(MyGameExample.paras("6", "A12", "r1", "10", "Hero"));
        idle();
        long after = System.currentTimeMillis() - 1356969600000L;
        // The pattern expects these values: amount para1 read as a float, so 6 prints as 6.0;
        // customInfo para2 plus the time suffix, captured as group 1; para3 to para5 as role id,
        // grade and role name; continuous pay turned off; and -500, which the SDK gives for a
        // payment once it is initialised.
        Matcher pay = Pattern.compile("pay amount=6.0 customInfo=A12(\\d+) roleId=r1 grade=10 roleName=Hero "
                + "allowContinuousPay=false answered -500\n").matcher(log("UCSDK"));
        assertTrue(pay.find());
        long first = Long.parseLong(pay.group(1));
        assertTrue(pay.find());
        assertNotEquals(first, Long.parseLong(pay.group(1)));
        assertTrue(before <= first && first <= after);
        // Both unpaid payments must reach the game as result 1 with an empty message.
        assertEquals(RESULT + "1 \n" + RESULT + "1 \n", log("InterfaceIAP"));
    }

    @Test
    public void sdkStatusesBecomePayResults() {
        for (int status : new int[] {0, -10, -500, 7}) {
            new IAPUcResult(game, iap).callback(status, null);
        }
        new IAPUcResult(game, iap).callback(0, new OrderInfo());
        // Five callbacks are made but only four lines are expected, so one of the five must report
        // nothing.
        assertEquals(RESULT + "0 \n" + RESULT + "1 \n" + RESULT + "1 \n" + RESULT + "0 \n", log("InterfaceIAP"));
    }

    @Test
    public void payResultGoesThroughTheAdapterBuiltLast() {
        // The anonymous subclass is built after iap, and the expected line names its class,
        // IAPUcTest$1, so the static payResult must report through the IAPUc built last.
        new IAPUc(game) {};
        IAPUc.payResult(1, "failed");
        assertEquals("onPayResult org.cocos2dx.MyGame.uc.IAPUcTest$1 1 failed\n", log("InterfaceIAP"));
    }

    @Test
    public void developerInfoIsLoggedOnlyInDebugMode() {
        iap.setDebugMode(false);
        // Made with debug off, so the expected log has no line for it; only the "on" call below,
        // made in debug mode, appears, with the table printed as {para1=on}.
        iap.configDeveloperInfo(MyGameExample.paras("off"));
        iap.setDebugMode(true);
        iap.configDeveloperInfo(MyGameExample.paras("on"));
        iap.setDebugMode(false);
        assertEquals("initDeveloperInfo invoked {para1=on}\n", log("IAPHuawei"));
        assertEquals("Unknown version", iap.getSDKVersion());
    }
}
