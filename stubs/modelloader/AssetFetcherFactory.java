package modelloader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.model.AssetUriLoader;

/** Glide's AssetUriLoader.AssetFetcherFactory with buildFetcher renamed createAssetFetcher: Glide's call hands on to it. */
public interface AssetFetcherFactory extends AssetUriLoader.AssetFetcherFactory<Object> {
    e_2 createAssetFetcher(AssetManager assetManager, String assetPath);

    @Override
    default DataFetcher<Object> buildFetcher(AssetManager assetManager, String assetPath) {
        return createAssetFetcher(assetManager, assetPath);
    }
}
