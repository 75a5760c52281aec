// Stand-in for RxEasyHttp (com.zhouyou.http), written from this app's callers: how cached answers
// are written to disk.
package com.zhouyou.http.cache.converter;

public interface IDiskConverter {
}
