package I;

import androidx.core.app.NotificationCompat;

/**
 * Obfuscated androidx.core.app.NotificationCompat.BigTextStyle, whose Style fields the decompiled code
 * writes directly: A = big content title, B = summary text (applied by I.s_2 when it builds).
 */
public final class r extends NotificationCompat.BigTextStyle {
    public CharSequence A;
    public CharSequence B;
}
