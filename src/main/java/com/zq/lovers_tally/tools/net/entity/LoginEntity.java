/*
 * Answer to a login request. Gson maps the JSON key "data" and, inside it, "app_sso_token" by
 * field name; data stays null when absent.
 */
package com.zq.lovers_tally.tools.net.entity;

public class LoginEntity extends Entity {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String app_sso_token;

        public String getApp_sso_token() {
            return app_sso_token;
        }
    }
}
