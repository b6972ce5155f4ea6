/*
 * Turns an H2.i model into an r holding that model and a Glide k_2 fetcher, built with a timeout
 * read from the options. When a TaggedHolder is present, equal models are collapsed onto one
 * stored instance first.
 */
package app.glide;

import B2.h_2;
import B2.i;

import H2.p_2;
import H2.q_2;
import H2.r;
import H2.s_2;

import app.util.TaggedHolder;

import java.util.ArrayDeque;

public final class HttpGlideUrlLoader implements s_2 {
    public static final h_2 TIMEOUT = h_2.a("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final TaggedHolder modelCache;

    public HttpGlideUrlLoader(TaggedHolder modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final r a(Object obj, int i, int i2, i options) {
        H2.i url = (H2.i) obj;
        TaggedHolder taggedHolder = this.modelCache;
        // With no modelCache, the model is passed through unchanged.
        if (taggedHolder != null) {
            q_2 key = q_2.a(url);

            p_2 cache = (p_2) taggedHolder.target;
            H2.i cached = (H2.i) cache.b(key);

            // After the lookup the key is offered to the shared q_2.b deque, under that deque's
            // lock.
            ArrayDeque array = q_2.b;
            synchronized (array) {
                array.offer(key);
            }

            if (cached == null) {
                cache.f(q_2.a(url), url);
            } else {
                url = cached;
            }
        }
        // The value is unboxed to int, so options.c must return a non-null Integer here.
        int timeout = (Integer) options.c(TIMEOUT);
        return new r(url,
                new com.bumptech.glide.load.data.k_2(url, timeout));
    }

    @Override
    public final boolean b(Object model) {
        H2.i url = (H2.i) model;
        return true;
    }
}
