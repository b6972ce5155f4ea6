package y;

import androidx.room.util.StringUtil;

/** Obfuscated Room generated-code helper (b = StringUtil.newStringBuilder() with the query's head appended): hands on to it. */
public final class e_2 {
    private e_2() {
    }

    public static StringBuilder b(String head) {
        return StringUtil.newStringBuilder().append(head);
    }
}
