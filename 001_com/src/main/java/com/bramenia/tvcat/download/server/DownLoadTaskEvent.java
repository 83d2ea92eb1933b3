/*
 * Holds one event: a string type tag with optional message and extra payloads of any type. The
 * constants are the type values for download lifecycle states, progress and speed reports, and
 * edit-mode changes in the download list. Unset payloads stay null, and the setters let one
 * instance be retagged and reused.
 */
package com.bramenia.tvcat.download.server;

public class DownLoadTaskEvent {

    /**
     * START_URL and DOWNLOAD_START carry the same comment but different strings, so a receiver
     * must match the exact value to tell them apart.
     */
    public final static String START_URL = "start_url";//开始
    public final static String DOWNLOAD_PENDING = "download_pending";//等待
    public final static String DOWNLOAD_START = "download_start";//开始
    public final static String DOWNLOAD_PROGRESS = "download_progress";//下载进度
    public final static String DOWNLOAD_SPEED = "download_speed";//下载速度
    public final static String DOWNLOAD_SUCCESS = "download_success";//下载成功
    public final static String DOWNLOAD_ERROR = "download_error";//下载失败
    public final static String DOWNLOAD_PAUSE = "download_pause";//下载暂停

    public final static String DOWNLOAD_DEFAULT = "download_default";//初始进度
    public final static String DOWNLOAD_PREPARE = "download_prepare";//初始化进度

    public final static String DOWNLOAD_LISTEN = "download_listen";//监听信息

    public final static String DOWNLOAD_SHOW_EDIT = "download_show_edit";//显示编辑状态
    public final static String DOWNLOAD_HIDE_EDIT = "download_hide_edit";//隐藏编辑状态

    public final static String DOWNLOAD_ENTER_EDIT = "download_enter_edit";//进入编辑状态
    public final static String DOWNLOAD_EXIT_EDIT = "download_exit_edit";//退出编辑状态
    public final static String DOWNLOAD_SET_EDIT = "download_set_edit";//设置编辑状态
    public final static String DOWNLOAD_SET_CANCEL = "download_set_cancel";//设置取消状态

    // 事件发送传输对象（任务类型）
    private String type;
    // 事件发送传输对象（键值）
    private Object message;
    // 事件发送传输对象（多余参数）
    private Object extra;

    /**
     * Message and extra stay null here, so getMessage and getExtra return null for events built
     * this way.
     */
    public DownLoadTaskEvent(String type) {
        this.type = type;
    }

    public DownLoadTaskEvent(String type, Object message) {
        this.type = type;
        this.message = message;
    }

    public DownLoadTaskEvent(String type, Object message, Object extra) {
        this.type = type;
        this.message = message;
        this.extra = extra;
    }

    public Object getExtra() {
        return extra;
    }

    public Object getMessage() {
        return message;
    }

    /**
     * The type is a plain String, so receivers should match it against these constants with equals
     * rather than ==.
     */
    public String getType() {
        return type;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

}
