package androidx.activity;

import kotlin.jvm.functions.Function1;

import s6.l_2;

/** Obfuscated name of androidx.activity.SystemBarStyle, as the decompiled code builds it: SystemBarStyle.auto. */
public final class F_2 {
    final SystemBarStyle style;

    public F_2(int lightScrim, int darkScrim, l_2 detectDarkMode) {
        style = SystemBarStyle.auto(lightScrim, darkScrim, (Function1) detectDarkMode);
    }
}
