/*
 * Fragment base with empty defaults for enqueueAction and onRetryBtnClick, a typed parent getter,
 * and an animator built with FragmentAnimator's no-argument constructor.
 */
package com.bramenia.tvcat.base;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class ProxyFragment extends BaseFragment
{
    @Override
    public void enqueueAction(Runnable runnable) {
    }

    public <T extends ProxyFragment> T getParentFragments() {
        // The cast is unchecked, so a wrong T fails with ClassCastException only where the caller
        // uses the result.
        return (T) getParentFragment();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    @Override
    public void onRetryBtnClick() {
    }
}
