/*
 * Stand-in for OkGo (com.lzy.okgo), which no registry here serves: the members this app calls,
 * written from those calls, handing the requests on to OkHttp.
 */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {
}
