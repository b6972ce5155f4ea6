package modelloader;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.UriLoader;

/** Glide's UriLoader (file, content and android.resource Uris) as a Loader: hands on to it. */
public final class ContentUriLoader implements Loader {
    private final UriLoader<Object> loader;

    public ContentUriLoader(UriFetcherFactory factory) {
        loader = new UriLoader<>(factory);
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
