package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startsWithTheEngineViewAndTakesAdContainers() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        assertSame(activity, AppActivity.Get());
        assertSame(activity, AppActivity.getContext());
        assertSame(activity, Cocos2dxGLSurfaceView.getInstance().getContext());

        activity.addSplashAdContainer(887);
        activity.addBannerAdContainer(888);
        activity.addTopOnSplashAdContainer(889);
        activity.addSplashSkipView(890, 891);
        assertTrue(activity.findViewById(887) instanceof RelativeLayout);
        assertTrue(activity.findViewById(888) instanceof RelativeLayout);
        assertTrue(activity.findViewById(889) instanceof FrameLayout);
        TextView skip = activity.findViewById(890);
        View skipContainer = activity.findViewById(891);
        assertSame(skipContainer, skip.getParent());
        assertSame(activity.findViewById(889).getParent(), skipContainer.getParent());
        assertEquals(View.VISIBLE, skip.getVisibility());
    }
}
