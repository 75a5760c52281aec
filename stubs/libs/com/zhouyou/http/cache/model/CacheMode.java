// Stand-in for RxEasyHttp (com.zhouyou.http), written from this app's callers: the cache policy.
package com.zhouyou.http.cache.model;

public enum CacheMode {
    NO_CACHE
}
