package com.bramenia.tvcat.net.bean;

/**
 * The answer handed to every callback: code 200 means success and carries data, any other code
 * carries msg.
 */
public class Result<T> {
    private int code;
    private String msg;
    private T data;

    public Result<T> success(T data) {
        this.code = 200;
        this.msg = "success";
        this.data = data;
        return this;
    }

    public Result<T> fail(String msg) {
        this.code = 400;
        this.msg = msg;
        return this;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
