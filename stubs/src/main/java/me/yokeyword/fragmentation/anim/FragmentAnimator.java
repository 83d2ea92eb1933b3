// Stand-in for Fragmentation (me.yokeyword.fragmentation.anim), not served: the base animator makes no animation.
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;

public class FragmentAnimator {
    /** The animation of a fragment entering or leaving on a push (pop = false) or a pop; null for none. */
    public Animation create(boolean enter, boolean pop) {
        return null;
    }
}
