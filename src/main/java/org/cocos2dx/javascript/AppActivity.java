package org.cocos2dx.javascript;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. The managers reach it through Get(), and place their ad containers on it;
 * all containers are added to the same parent, above the engine's view.
 */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity sActivity;

    public static AppActivity Get() {
        return sActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivity = this;
        MIUtils.verifyStoragePermissions(this);
    }

    private void addContainer(View container, int id, int height, int gravity) {
        container.setId(id);
        addContentView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, gravity));
    }

    public void addSplashAdContainer(int id) {
        addContainer(new RelativeLayout(this), id, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    /**
     * The banner container sits at the bottom and is as high as the banner it holds.
     */
    public void addBannerAdContainer(int id) {
        addContainer(new RelativeLayout(this), id, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    public void addTopOnSplashAdContainer(int id) {
        addContainer(new FrameLayout(this), id, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    /**
     * Adds a full-screen container (containerId) holding the skip label (textId) in its top right
     * corner, light text on a dark plate so it reads over any splash.
     */
    public void addSplashSkipView(int textId, int containerId) {
        RelativeLayout container = new RelativeLayout(this);
        TextView skip = new TextView(this);
        skip.setId(textId);
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(0x99000000);
        skip.setPadding(24, 12, 24, 12);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.setMargins(0, 32, 32, 0);
        container.addView(skip, lp);
        addContainer(container, containerId, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }
}
