package com.bumptech.glide;

/** Another spelling of kotlin.ResultKt.throwOnFailure: CoroutineResults under this name. */
public final class ResultUtils extends CoroutineResults {
    private ResultUtils() {
    }
}
