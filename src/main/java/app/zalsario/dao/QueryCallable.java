package app.zalsario.dao;

import androidx.sqlite.SQLiteConnection;

import app.data.ResultMapper;

import kotlin.jvm.functions.Function1;

import sqlite.SqlConnection;

/**
 * A query of ResultMapper (kind 16: the saved poems; 20: lists not hidden; 21: the usable lists), in the form
 * Room's InvalidationTracker.createLiveData runs it on a connection.
 */
public final class QueryCallable implements Function1<SQLiteConnection, Object> {
    public final int kind;

    public QueryCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(SQLiteConnection connection) {
        return new ResultMapper(this.kind).invoke(SqlConnection.of(connection));
    }
}
