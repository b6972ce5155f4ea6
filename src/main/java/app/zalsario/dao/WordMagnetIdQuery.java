package app.zalsario.dao;

import app.billing.LambdaDispatcher;

import functions.Callback;

/**
 * The raw query that reloads word magnets by id ("SELECT * FROM word_magnet WHERE id IN (?,...)",
 * one placeholder per id): run on a connection it returns the rows as Word objects.
 */
public final class WordMagnetIdQuery implements Callback {
    public final String query;
    public final long[] ids;

    public WordMagnetIdQuery(String query, long[] ids) {
        this.query = query;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object connection) {
        return new LambdaDispatcher(this.query, 16, this.ids).invoke(connection);
    }
}
