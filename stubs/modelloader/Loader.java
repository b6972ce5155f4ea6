package modelloader;

import com.bumptech.glide.load.model.ModelLoader;

/** Glide's ModelLoader as the R8-merged loader factory returns it: the real interface under this name. */
public interface Loader extends ModelLoader<Object, Object> {
}
