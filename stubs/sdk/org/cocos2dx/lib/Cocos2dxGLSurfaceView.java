/*
 * Stand-in for the Cocos2d-x engine's GL view: it renders nothing, and queueEvent runs each event
 * on the engine's own thread, where the script engine lives.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private static Cocos2dxGLSurfaceView sInstance;
    private static Handler sEngineThread;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        sInstance = this;
    }

    public static Cocos2dxGLSurfaceView getInstance() {
        return sInstance;
    }

    @Override
    public void queueEvent(Runnable event) {
        synchronized (Cocos2dxGLSurfaceView.class) {
            if (sEngineThread == null || !sEngineThread.getLooper().getThread().isAlive()) {
                HandlerThread thread = new HandlerThread("GLThread");
                thread.start();
                sEngineThread = new Handler(thread.getLooper());
            }
        }
        sEngineThread.post(event);
    }
}
