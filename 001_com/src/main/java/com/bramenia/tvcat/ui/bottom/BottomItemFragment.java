/*
 * Gives every bottom tab page the same back-button rule: away from home, back posts go_home to
 * return to tab 0; on home, two presses within WAIT_TIME close the activity.
 */
package com.bramenia.tvcat.ui.bottom;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.ToastUtils;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.BaseLazyFragment;
import com.bramenia.tvcat.ui.event.BottomEvent;

/**
 * 底部面板各个Fragment的父Fragment
 */
public abstract class BottomItemFragment extends BaseLazyFragment {

    private static final long WAIT_TIME = 2000L;
    private long TOUCH_TIME = 0;

    // 退出弹窗提示，暂为空实现
    private void showExitPopupWindow() {
    }

    /**
     * Always consumes the press. On home the first press only stores its time and shows a toast; a
     * second press 1500 ms later finishes the activity, while one 2500 ms later starts a new wait.
     */
    @Override
    public boolean onBackPressedSupport() {
        // 判断当前是否为主页，如果是则进行退出的逻辑处理，如果不是则直接跳转到主页
        if (BottomTabManager.getInstance().isHome()) {
            // 判定双击还是单击
            if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
                mActivity.finish();
            } else {
                TOUCH_TIME = System.currentTimeMillis();
                ToastUtils.showShort("双击退出" + getString(R.string.app_name));
            }
            showExitPopupWindow();
            return true;
        }
        EventBus.getDefault().post(new BottomEvent("go_home"));
        return true;
    }

}
