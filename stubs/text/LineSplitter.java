package text;

import java.util.Iterator;

import kotlin.text.StringsKt;

/** The iterator of kotlin.text.StringsKt.lineSequence(text) (lines()), as the decompiled code builds it: hands on to it. */
public final class LineSplitter implements Iterator<String> {
    private final Iterator<String> lines;

    public LineSplitter(CharSequence text) {
        this.lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() { return lines.hasNext(); }

    @Override
    public String next() { return lines.next(); }
}
