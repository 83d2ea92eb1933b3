// Stand-in for FloatWindow (com.yhao.floatwindow), not served: the floating window FloatWindow.get() returns.
package com.yhao.floatwindow;

public abstract class IFloatWindow {
    public abstract boolean isShowing();
}
