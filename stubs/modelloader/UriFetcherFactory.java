package modelloader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.model.UriLoader;

/** Glide's UriLoader.LocalUriFetcherFactory with build renamed createUriFetcher: Glide's call hands on to it. */
public interface UriFetcherFactory extends UriLoader.LocalUriFetcherFactory<Object> {
    e_2 createUriFetcher(Uri uri);

    @Override
    default DataFetcher<Object> build(Uri uri) {
        return createUriFetcher(uri);
    }
}
