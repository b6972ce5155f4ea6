package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Glide's local-Uri fetchers, R8-merged behind a kind: 1 hands on to StreamLocalUriFetcher,
 * any other kind to FileDescriptorLocalUriFetcher.
 */
public final class a_2 implements e_2 {
    private final DataFetcher<?> fetcher;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        fetcher = kind == 1 ? new StreamLocalUriFetcher(resolver, uri) : new FileDescriptorLocalUriFetcher(resolver, uri);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        ((DataFetcher) fetcher).loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        fetcher.cleanup();
    }

    @Override
    public void cancel() {
        fetcher.cancel();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<Object> getDataClass() {
        return (Class<Object>) fetcher.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return fetcher.getDataSource();
    }
}
