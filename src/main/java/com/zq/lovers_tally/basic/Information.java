package com.zq.lovers_tally.basic;

/**
 * Process-wide static store of app and user settings, all kept as strings, with no
 * synchronization. Values reset to their defaults (member flag "0", every switch "0", app code
 * preset, the rest mostly empty) whenever the process restarts. MyApplication fills in the app
 * name, version, channel and token at startup, and Csj reads the advertising switch and member
 * flag to decide whether to show ads. Setters overwrite without checking, and getters return the
 * stored value as is.
 */
public class Information{

    //会员标识
    private static String memberFlag = "0";
    //会员过期时间
    private static String vipExpirationTime = "";
    //token 登录凭证
    private static String token = "";
    //手机号
    private static String phonenumber = "";
    //用户名
    private static String userName = "";
    //app名称
    private static String appName = "";
    //app编号
    private static String appCode = "zq_lovers_tally";
    //app 版本
    private static String versionName = "";
    //app 版本号
    private static String versionCode = "";
    //app 渠道
    private static String channel = "";
    //设备唯一识别码
    private static String deviceUniqueCode = "";
    //客服邮箱
    private static String customerServiceMail;
    //是否开启支付 1开启 0不开启
    private static String paySwitch = "0";
    //是否开启广告 1 开0关
    private static String advertisingSwitch = "0";
    //是否开启更新 1 开0关
    private static String updateSwitch = "0";
    //文件base目录
    private static String filePath = "";
    //微信key
    private static final String WXKEY = "";
    //广告简写
    private static final String advertisingAbbreviation = "chuanshanjia";
    //是否会员 0 否 1 是
    public static boolean isVip(){
        // True only for exactly "1"; "0", "2" or an empty string all give false. A null passed to
        // setMemberFlag would make this call throw.
        return memberFlag.equals("1");
    }
    //bugly Id
    private static final String buglyID = "YOUR_BUGLY_APP_ID";
    //umengKey
    private static final String umengKey = "YOUR_UMENG_APP_KEY";

    public static void setToken(String token) {
        Information.token = token;
    }

    public static void setAppCode(String appCode) {
        // Overwrites the preset app code; every later getAppCode call sees the new value.
        Information.appCode = appCode;
    }

    public static void setAppName(String appName) {
        Information.appName = appName;
    }

    public static void setVersionName(String versionName) {
        Information.versionName = versionName;
    }

    public static void setVersionCode(String versionCode) {
        Information.versionCode = versionCode;
    }

    public static void setChannel(String channel) {
        Information.channel = channel;
    }

    public static void setDeviceUniqueCode(String deviceUniqueCode) {
        Information.deviceUniqueCode = deviceUniqueCode;
    }

    public static void setCustomerServiceMail(String customerServiceMail) {
        Information.customerServiceMail = customerServiceMail;
    }

    public static void setUserName(String userName) {
        Information.userName = userName;
    }

    public static void setMemberFlag(String memberFlag) {
        // Accepts any string; Csj.cp treats only "0" as non-member, so any other value, "1"
        // included, turns ads off.
        Information.memberFlag = memberFlag;
    }

    public static void setVipExpirationTime(String vipExpirationTime) {
        Information.vipExpirationTime = vipExpirationTime;
    }

    public static void setPhonenumber(String phonenumber) {
        Information.phonenumber = phonenumber;
    }

    public static void setPaySwitch(String paySwitch) {
        Information.paySwitch = paySwitch;
    }

    public static void setAdvertisingSwitch(String advertisingSwitch) {
        // Csj.cp shows ads only when this is exactly "1".
        Information.advertisingSwitch = advertisingSwitch;
    }

    public static void setUpdateSwitch(String updateSwitch) {
        Information.updateSwitch = updateSwitch;
    }

    public static void setFilePath(String filePath) {
        Information.filePath = filePath;
    }

    public static String getToken() {
        return token;
    }

    public static String getAppName() {
        return appName;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static String getVersionCode() {
        return versionCode;
    }

    public static String getAppCode() {
        return appCode;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getDeviceUniqueCode() {
        return deviceUniqueCode;
    }

    public static String getCustomerServiceMail() {
        // No initializer, so this returns null until setCustomerServiceMail is called.
        return customerServiceMail;
    }

    public static String getUserName() {
        return userName;
    }

    public static String getMemberFlag() {
        return memberFlag;
    }

    public static String getVipExpirationTime() {
        return vipExpirationTime;
    }

    public static String getPhonenumber() {
        return phonenumber;
    }

    public static String getPaySwitch() {
        return paySwitch;
    }

    public static String getAdvertisingSwitch() {
        return advertisingSwitch;
    }

    public static String getUpdateSwitch() {
        return updateSwitch;
    }

    public static String getFilePath() {
        return filePath;
    }

    /**
     * The final fields behind this getter and the last three are fixed in code and have no
     * setters.
     */
    public static String getAdvertisingAbbreviation() {
        return advertisingAbbreviation;
    }

    public static String getBuglyID() {
        return buglyID;
    }

    public static String getUmengKey() {
        return umengKey;
    }

    public static String getWXKEY() {
        return WXKEY;
    }
}
