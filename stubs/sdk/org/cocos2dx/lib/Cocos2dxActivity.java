/*
 * Stand-in for the Cocos2d-x engine's activity (the engine itself is not rebuilt here). It puts the
 * engine's view on screen and answers getContext(), which is all the game's Java side uses of it.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
    private static Context sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        setContentView(new Cocos2dxGLSurfaceView(this));
    }

    public static Context getContext() {
        return sContext;
    }
}
