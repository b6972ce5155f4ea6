package urlloading;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import java.net.URL;

import modelloader.Loader;
import modelloader.LoaderFactory;

/**
 * Glide's URL loader (java.net.URL models) as a Loader: hands on to Glide's UrlLoader over its
 * HttpGlideUrlLoader. The factory passed in stands for that HTTP loader's factory.
 */
public final class UrlLoader implements Loader {
    private final com.bumptech.glide.load.model.stream.UrlLoader loader =
            new com.bumptech.glide.load.model.stream.UrlLoader(new HttpGlideUrlLoader());

    public UrlLoader(LoaderFactory glideUrlLoaderFactory) {
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
        return (LoadData) loader.buildLoadData((URL) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof URL;
    }
}
