// Stand-in for RxEasyHttp (com.zhouyou.http), written from this app's callers. The app only
// configures it (its requests go through OkHttpUtils) and disposes tracked subscriptions, so this
// keeps the settings it is given and disposes what it is handed.
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.cache.converter.IDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpHeaders;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.Interceptor;

public final class EasyHttp {
    private static Application context;
    private static volatile EasyHttp instance;

    private final List<HttpHeaders> commonHeaders = new ArrayList<>();
    private final List<Interceptor> interceptors = new ArrayList<>();
    private String logTag;
    private boolean debug;
    private long readTimeOut;
    private long writeTimeOut;
    private long connectTimeout;
    private int retryCount;
    private int retryDelay;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime;
    private IDiskConverter cacheDiskConverter;
    private long cacheMaxSize;
    private int cacheVersion;

    private EasyHttp() {
    }

    public static void init(Application app) {
        context = app;
    }

    public static EasyHttp getInstance() {
        if (context == null) {
            throw new IllegalStateException("call EasyHttp.init(Application) first");
        }
        if (instance == null) {
            synchronized (EasyHttp.class) {
                if (instance == null) {
                    instance = new EasyHttp();
                }
            }
        }
        return instance;
    }

    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public EasyHttp debug(String tag, boolean isPrintException) {
        logTag = tag;
        debug = isPrintException;
        return this;
    }

    /**
     * Timeouts, retries and cache settings are only stored here and nothing reads them; RxEasyHttp
     * applies them to the OkHttp client and requests it builds.
     */
    public EasyHttp setReadTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public EasyHttp setWriteTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    public EasyHttp setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public EasyHttp setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public EasyHttp setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

    public EasyHttp setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public EasyHttp setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public EasyHttp setCacheDiskConverter(IDiskConverter converter) {
        this.cacheDiskConverter = converter;
        return this;
    }

    public EasyHttp setCacheMaxSize(long maxSize) {
        this.cacheMaxSize = maxSize;
        return this;
    }

    public EasyHttp setCacheVersion(int cacheVersion) {
        this.cacheVersion = cacheVersion;
        return this;
    }

    /** Adds the headers to those sent with every request. */
    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        // Headers and interceptors are only collected here; RxEasyHttp sends the common headers
        // with its requests and adds the interceptors to its OkHttp client.
        commonHeaders.add(headers);
        return this;
    }

    public EasyHttp addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }
}
