package observers;

import kotlin.jvm.functions.Function1;

/**
 * Made-up name of one of the R8-merged Kotlin lambda classes that CallbackWrapper (a LiveData Observer
 * over a Function1) casts its delegate to for one kind: a Function1 the observed value is handed to.
 */
public interface LiveCallback extends Function1<Object, Object> {
}
