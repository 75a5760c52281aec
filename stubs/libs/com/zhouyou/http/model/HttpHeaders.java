// Stand-in for RxEasyHttp (com.zhouyou.http), written from this app's callers: named header values.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;

public class HttpHeaders {
    private final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }
}
