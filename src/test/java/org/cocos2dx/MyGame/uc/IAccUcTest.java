/*
 * Tests the account plug-in. Each test starts the game activity, builds an IAccUc on it and calls
 * login, logout or createRole; for createRole, para1 picks the action and the later paras carry
 * its data. After each call the main looper is idled. The checks read three logs: UCSDK for SDK
 * calls, UCGameSDK for the game's callbacks and InterfaceAcc for results. Each log only grows
 * within a test, so most checks look at its end, or compare whole logs to prove that a call added
 * nothing.
 */
package org.cocos2dx.MyGame.uc;

import static org.cocos2dx.MyGame.uc.MyGameTest.idle;
import static org.cocos2dx.MyGame.uc.MyGameTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.uc.gamesdk.UCGameSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IAccUcTest {
    private IAccUc acc;

    @Before
    public void startGame() {
        // A fresh activity for each test runs the SDK set-up again, so an earlier exit does not
        // leave this test uninitialised.
        acc = new IAccUc(MyGameTest.start());
    }

    /** Hands createRole para1, para2, ... as the plug-in layer does; returns what the SDK logged so far. */
    private String createRole(String... paras) {
        acc.createRole(MyGameExample.paras(paras));
        // Runs the work queued on the main looper, so the returned log already holds this call's
        // SDK lines.
        idle();
        return log("UCSDK");
    }

    @Test
    public void loginGivesTheGameTheSessionIdThreeTimes() {
        acc.login();
        idle();
        String sid = UCGameSDK.defaultSDK().getSid();
        assertNotNull(sid);
        // Result 0 with the session id three times, joined by tabs; the id is read from the SDK
        // afterwards because every login makes a new one.
        assertEquals("onAccResult org.cocos2dx.MyGame.uc.IAccUc 0 " + sid + "\t" + sid + "\t" + sid + "\n",
                log("InterfaceAcc"));
    }

    @Test
    public void logoutEndsTheSessionAndSendsNoLoginResult() {
        acc.login();
        idle();
        String loginResult = log("InterfaceAcc");
        acc.logout();
        idle();
        // Logout clears the session, callback 3 is logged with code 0, and the InterfaceAcc log
        // must be unchanged since login.
        assertNull(UCGameSDK.defaultSDK().getSid());
        assertTrue(log("UCGameSDK").endsWith("callback:3,code:0\n"));
        assertEquals(loginResult, log("InterfaceAcc"));
    }

    @Test
    public void showAndHideReachTheFloatButton() {
        createRole("show");
        String sdk = createRole("hide");
        // The whole log is the failure message; the two lines, in order, show "show" at y 60
        // visible, then "hide" at y 40 hidden.
        assertTrue(sdk, sdk.endsWith("showFloatButton 0.0 60.0 true\nshowFloatButton 0.0 40.0 false\n"));
    }

    @Test
    public void enterUserCenterReachesTheSdk() {
        assertTrue(createRole("enterUserCenter").endsWith("enterUserCenter 0\n"));
        // The SDK answers 0 because start initialised it, and the game's callback logs it as
        // callback 5.
        assertTrue(log("UCGameSDK").endsWith("callback:5,code:0\n"));
    }

    @Test
    public void exitLeavesTheSdkAndLaterShowDoesNothing() {
        String sdk = createRole("exit");
        // exitSDK must appear, and destoryFloatButton must be the last SDK line.
        assertTrue(sdk, sdk.contains("exitSDK") && sdk.endsWith("destoryFloatButton\n"));
        // Exit must clear both static flags.
        assertFalse(IAccUcResult.isInit || IAccUcResult.isCreate);
        // An unchanged log proves that show made no SDK call at all; with no float button the SDK
        // would still log "showFloatButton: no float button".
        assertEquals(sdk, createRole("show"));
    }

    @Test
    public void zoneAndRoleDataReachTheSdk() {
        // para2 to para4 reach notifyZone as zone, role id and role name.
        assertTrue(createRole("zone", "z1", "r1", "Hero").endsWith("notifyZone z1 r1 Hero\n"));
        // submit must send para2 to para4 as roleId, roleName and serverId in a createGameRole
        // JSON object.
        assertTrue(createRole("submit", "r1", "Hero", "2522").endsWith(
                "submitExtendData createGameRole {\"roleId\":\"r1\",\"roleName\":\"Hero\",\"serverId\":\"2522\"}\n"));
    }

    @Test
    public void unknownActionDoesNothingAndFailedLoginReportsFailure() {
        String sdk = log("UCSDK");
        // An unknown action must leave the SDK log as it was.
        assertEquals(sdk, createRole("dance", "z1", "r1", "Hero"));
        createRole("exit");
        acc.login();
        idle();
        // After exit the SDK is no longer initialised, so login answers -10 with no session id,
        // and the game gets result 1 with the message "login".
        assertTrue(log("UCSDK").endsWith("login -10 sid=null\n"));
        assertEquals("onAccResult org.cocos2dx.MyGame.uc.IAccUc 1 login\n", log("InterfaceAcc"));
    }
}
