package B1;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/**
 * A Glide RequestListener that hands the loaded resource to a Kotlin callback (R8-renamed app
 * helper). It never consumes the event, so the target still receives the resource.
 */
public final class RequestListenerAdapter implements RequestListener<Object> {
    private final Function1 onReady;

    public RequestListenerAdapter(Function1 onReady) {
        this.onReady = onReady;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        onReady.invoke(resource);
        return false;
    }
}
