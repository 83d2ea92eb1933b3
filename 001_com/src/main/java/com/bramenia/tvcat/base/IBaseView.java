/*
 * Screen-state contract that BaseFragment implements with LoadSir state views.
 */
package com.bramenia.tvcat.base;

public interface IBaseView
{
    void showBlackEmpty();

    void showBlackFailure();

    void showBlackLoading();

    void showBlackNetError();

    void showContent();

    void showEmpty();

    void showFailure();

    void showLoading();

    void showNetError();
}
