// Stand-in for FlowLayout (com.zhy.view.flowlayout), not served: makes the tag views of a TagFlowLayout from a list.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> data;
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tag views from the list given to the constructor. */
    public void notifyDataChanged() {
        if (layout != null) layout.refresh();
    }

    int getCount() {
        return data.size();
    }

    View view(FlowLayout parent, int position) {
        return getView(parent, position, data.get(position));
    }
}
