/*
 * Exposes Word's word text as a Kotlin property reference, so it can serve as a sort key or
 * selector. get casts its argument to Word and reads the field directly. WORD is the shared
 * instance with no bound receiver.
 */
package app.magnets;

import com.melnetec.poetrymagnets.data.entity.Word;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class WordProperty extends PropertyReference1Impl {
    public static final WordProperty WORD = new WordProperty(CallableReference.NO_RECEIVER, Word.class, "word", "getWord()Ljava/lang/String;", 0);

    public WordProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((Word) obj).word;
    }
}
