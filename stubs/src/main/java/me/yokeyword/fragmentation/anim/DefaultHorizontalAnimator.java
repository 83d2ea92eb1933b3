// Stand-in for Fragmentation (me.yokeyword.fragmentation.anim), not served: pushed fragments slide in from the right, popped ones slide out to the right.
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    @Override
    public Animation create(boolean enter, boolean pop) {
        float from = enter ? (pop ? -0.3f : 1f) : 0f, to = enter ? 0f : (pop ? 1f : -0.3f);
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, from, Animation.RELATIVE_TO_PARENT, to, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        animation.setDuration(300);
        return animation;
    }
}
