/*
 * Carries a suspended MainDatabase.insertWordMagnets call: on resumption invokeSuspend records the
 * incoming value in result and re-enters insertWordMagnets with this object as its continuation.
 */
package app.words;

import com.melnetec.poetrymagnets.data.database.MainDatabase;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseCallContinuation extends ContinuationImpl {
    public final MainDatabase database;
    public int state;
    public Object result;
    public List pendingWords;
    public MainDatabase savedDatabase;

    public DatabaseCallContinuation(MainDatabase database, ContinuationImpl continuation) {
        super(continuation);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks this continuation as a resumption rather than a
        // fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.database.insertWordMagnets(null, null, this);
    }
}
