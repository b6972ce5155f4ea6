package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Glide's asset-path fetchers, R8-merged behind a kind: 1 hands on to StreamAssetPathFetcher,
 * any other kind to FileDescriptorAssetPathFetcher.
 */
public final class j_2 implements e_2 {
    private final DataFetcher<?> fetcher;

    public j_2(AssetManager assetManager, String assetPath, int kind) {
        fetcher = kind == 1 ? new StreamAssetPathFetcher(assetManager, assetPath) : new FileDescriptorAssetPathFetcher(assetManager, assetPath);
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
