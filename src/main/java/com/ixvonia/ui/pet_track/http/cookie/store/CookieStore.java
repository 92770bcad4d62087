/*
 * Defines storage for OkHttp cookies keyed by HttpUrl: saving one or many per URL, reading them
 * back, and removing one cookie, a URL's cookies, or all of them.
 */
package com.ixvonia.ui.pet_track.http.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie 持久化接口
 */

public interface CookieStore {
    void saveCookie(HttpUrl url, List<Cookie> cookie);

    void saveCookie(HttpUrl url, Cookie cookie);

    List<Cookie> loadCookie(HttpUrl url);

    List<Cookie> getCookie(HttpUrl url);

    List<Cookie> getAllCookie();

    boolean removeCookie(HttpUrl url, Cookie cookie);

    boolean removeCookie(HttpUrl url);

    boolean removeAllCookie();
}
