package com.zq.lovers_tally.tools.constant;

import android.content.Context;

import com.zq.lovers_tally.R;
import com.zq.lovers_tally.basic.Information;

/**
 * 全局常量
 */
public class Constant {
    /**
     * Base addresses of the account server and of the service host. Each defaults to the host the
     * app talks to; the system properties "lovers_tally.host" and "lovers_tally.service_host" point
     * them elsewhere, e.g. at a server on this machine.
     */
    public static String HOST;
    public static String SERVICE_HOST;

    public static void initConstant(Context context) {
        HOST = System.getProperty("lovers_tally.host", "https://api.tally.example");
        SERVICE_HOST = System.getProperty("lovers_tally.service_host", "https://api.tally-service.example");
        Information.setCustomerServiceMail(context.getString(R.string.customer_service_mail));
    }
}
