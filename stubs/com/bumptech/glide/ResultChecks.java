package com.bumptech.glide;

/** Another spelling of kotlin.ResultKt.throwOnFailure: CoroutineResults under this name. */
public final class ResultChecks extends CoroutineResults {
    private ResultChecks() {
    }
}
