// Stand-in for the cocos2d-x plug-in layer's PluginWrapper: keeps the context and view, runs work on the main thread.
package org.cocos2dx.plugin;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class PluginWrapper {
    private static Context sContext = null;
    private static Handler sMainThreadHandler = null;
    private static GLSurfaceView sGLSurfaceView = null;

    public static void init(Context context) {
        sContext = context;
        sMainThreadHandler = new Handler(Looper.getMainLooper());
    }

    public static void setGLSurfaceView(GLSurfaceView value) {
        sGLSurfaceView = value;
    }

    public static void runOnMainThread(Runnable r) {
        sMainThreadHandler.post(r);
    }
}
