package modelloader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Glide's ModelLoaderFactory with build(...) renamed createLoader(...): Glide's build hands on to it. */
public interface LoaderFactory extends ModelLoaderFactory<Object, Object> {
    Loader createLoader(MultiModelLoaderFactory registry);

    @Override
    default ModelLoader<Object, Object> build(MultiModelLoaderFactory multiFactory) {
        return createLoader(multiFactory);
    }

    @Override
    default void teardown() {
    }
}
