/*
 * Gson fills code and msg from the answer. HttpCallBack treats 200 as success and builds code -1
 * for failed requests.
 */
package com.zq.lovers_tally.tools.net.entity;

/**
 * 服务器返回的基础结构 {code, msg}
 */
public class Entity {
    private int code;
    private String msg;

    public Entity() {
    }

    public Entity(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
