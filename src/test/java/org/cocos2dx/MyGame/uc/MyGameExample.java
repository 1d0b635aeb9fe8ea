/*
 * Runs the whole account and payment flow once, in order, with an idle of the main looper after
 * every step, and provides the paras helper the tests use to build plug-in arguments.
 */
package org.cocos2dx.MyGame.uc;

import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches MyGame, then calls the plug-ins as the engine's plug-in layer would, and prints
 * every log line. Run it with: mvn -B test -Dtest=MyGameExample
 */
@RunWith(RobolectricTestRunner.class)
public class MyGameExample {
    /**
     * Keys run from para1 upward in argument order, so paras("zone", "z1") gives {para1=zone,
     * para2=z1}; with no values the table is empty.
     */
    static Hashtable<String, String> paras(String... values) {
        Hashtable<String, String> info = new Hashtable<String, String>();
        for (int i = 0; i < values.length; i++) {
            info.put("para" + (i + 1), values[i]);
        }
        return info;
    }

    @Test
    public void run() {
        // Sends every Log call to standard output, so all tags print as they happen.
        ShadowLog.stream = System.out;
        MyGame game = MyGameTest.start();
        IAccUc acc = new IAccUc(game);
        IAPUc iap = new IAPUc(game);
        // Login comes first so the later steps have a session, and exit comes last because it ends
        // the SDK and any later SDK call would answer -10.
        Runnable[] steps = {
            () -> acc.login(),
            () -> acc.createRole(paras("show")),
            () -> acc.createRole(paras("zone", "zone1", "role1", "Hero")),
            () -> acc.createRole(paras("submit", "role1", "Hero", "2522")),
            () -> acc.createRole(paras("enterUserCenter")),
            () -> iap.payForProduct(paras("6", "A12", "role1", "10", "Hero")),
            () -> acc.logout(),
            () -> acc.createRole(paras("exit")),
        };
        for (Runnable step : steps) {
            step.run();
            // Runs the step's queued main-looper work, and any callbacks it posts, before the next
            // step starts.
            MyGameTest.idle();
        }
    }
}
