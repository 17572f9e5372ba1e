/*
 * Reactive Streams subscriber base that forwards every item to next and only logs errors.
 */
package com.drametor.gardenfreeapp.utils;

import com.blankj.utilcode.util.LogUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Subscriber that takes every item: subclasses get each one in next(), and may override
 * onComplete (calling super) to use what they collected. Errors are logged.
 */
public abstract class MySubscriber<T> implements Subscriber<T> {

    @Override
    public void onSubscribe(Subscription s) {
        // Long.MAX_VALUE requests an unbounded stream, so the publisher is never held back by
        // backpressure.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        next(t);
    }

    public abstract void next(T t);

    @Override
    public void onError(Throwable t) {
        // An error ends the stream with only a log entry; subclasses get no other callback for it
        // unless they override onError.
        LogUtils.e(t);
    }

    @Override
    public void onComplete() {
    }
}
