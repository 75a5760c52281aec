// Stand-in for RxEasyHttp (com.zhouyou.http), written from this app's callers: the Java
// serialization disk converter the app configures (no cache is kept: the app uses NO_CACHE).
package com.zhouyou.http.cache.converter;

public class SerializableDiskConverter implements IDiskConverter {
}
