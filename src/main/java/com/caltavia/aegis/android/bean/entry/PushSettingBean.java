package com.caltavia.aegis.android.bean.entry;

/**
 * Push setting of one scene. scenetype 0 is a focus scene, 1 a refuse scene.
 */
public class PushSettingBean {
    private int scenetype;
    private boolean push;

    public int getScenetype() {
        return scenetype;
    }

    public boolean isPush() {
        return push;
    }
}
