package modelloader;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.AssetUriLoader;

/** Glide's AssetUriLoader (file:///android_asset/ Uris) as a Loader: hands on to it. */
public final class AssetLoader implements Loader {
    private final AssetUriLoader<Object> loader;

    public AssetLoader(AssetManager assetManager, int kind, AssetFetcherFactory factory) {
        loader = new AssetUriLoader<>(assetManager, factory);
    }

    @Override
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return loader.buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri && loader.handles((Uri) model);
    }
}
