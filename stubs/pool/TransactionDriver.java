package pool;

import functions.SuspendFunction2;

/** Room 2.7's connection pool interface (transaction = useConnection, close), as SqlTransactionRunner implements it. */
public interface TransactionDriver {
    Object transaction(boolean readOnly, SuspendFunction2 block, k6.c_2 continuation);

    void close() throws java.io.IOException;
}
