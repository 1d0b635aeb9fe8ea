package org.cocos2dx.MyGame.uc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
