package com.bramenia.tvcat.ui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a home feed: its UI type (also the adapter's item type) and its data.
 */
public class HomeUIBean implements MultiItemEntity {
    private int type;
    private String data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
