/*
 * Carries a suspended MainDatabase.populateDatabase call: on resumption invokeSuspend records the
 * incoming value in result and re-enters populateDatabase with this object as its continuation.
 */
package app.words;

import com.melnetec.poetrymagnets.data.database.MainDatabase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseFlowContinuation extends ContinuationImpl {
    public final MainDatabase database;
    public MainDatabase savedDatabase;
    public int state;
    public Object result;
    public int savedIndex;

    public DatabaseFlowContinuation(MainDatabase database, ContinuationImpl continuation) {
        super(continuation);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks this continuation as a resumption rather than a
        // fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.database.populateDatabase(this);
    }
}
