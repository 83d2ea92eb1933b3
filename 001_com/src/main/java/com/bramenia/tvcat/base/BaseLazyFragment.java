/*
 * Fragment that runs the subclass's initData once, on the first onResume after onActivityCreated
 * has marked it prepared.
 */
package com.bramenia.tvcat.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class BaseLazyFragment extends ProxyFragment
{
    private boolean isPrepared = false;
    private boolean isFirst = true;

    public abstract void initData();

    public void lazyLoad() {
        // isFirst is never set back to true, so initData runs at most once per fragment instance.
        if (isPrepared && isFirst) {
            initData();
            isFirst = false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }
}
