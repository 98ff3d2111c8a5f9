/*
 * Answer to a user-info request. Gson fills data's four fields from JSON keys of the same names
 * and keeps them as strings, without parsing the flag or the time; data stays null when absent.
 */
package com.zq.lovers_tally.tools.net.entity;

public class UserEntity extends Entity {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String userName;
        private String memberFlag;
        private String vipExpirationTime;
        private String phonenumber;

        public String getUserName() {
            return userName;
        }

        public String getMemberFlag() {
            return memberFlag;
        }

        public String getVipExpirationTime() {
            return vipExpirationTime;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        /**
         * Lists all four fields with their names, for printing the whole record in one line.
         */
        @Override
        public String toString() {
            return "Data{userName='" + userName + "', memberFlag='" + memberFlag
                    + "', vipExpirationTime='" + vipExpirationTime + "', phonenumber='" + phonenumber + "'}";
        }
    }
}
