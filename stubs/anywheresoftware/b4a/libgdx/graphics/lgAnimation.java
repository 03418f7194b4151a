// Stand-in for the libGDX wrapper's animation: hands on to libGDX's Animation; play mode = PlayMode's ordinal.
package anywheresoftware.b4a.libgdx.graphics;

import com.badlogic.gdx.graphics.g2d.Animation;

/**
 * Hands each call on to a libGDX Animation, and play modes pass as PlayMode ordinals.
 */
public class lgAnimation {
    private Animation<lgTextureRegion> animation;

    public void Initialize(float frameDuration, lgTextureRegion[] frames) {
        animation = new Animation<>(frameDuration, frames);
    }

    public void setPlayMode(int playMode) {
        animation.setPlayMode(Animation.PlayMode.values()[playMode]);
    }

    public int getPlayMode() {
        return animation.getPlayMode().ordinal();
    }

    public lgTextureRegion GetKeyFrame(float stateTime) {
        return animation.getKeyFrame(stateTime);
    }

    public lgTextureRegion GetKeyFrame2(float stateTime, boolean looping) {
        return animation.getKeyFrame(stateTime, looping);
    }
}
