package com.bumptech.glide;

import kotlin.ResultKt;

/** Misplaced kotlin.ResultKt.throwOnFailure (R8 put it in this package; the other spellings here extend this class): hands on to it. */
public class CoroutineResults {
    protected CoroutineResults() {
    }

    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
}
