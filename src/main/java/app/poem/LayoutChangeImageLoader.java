/*
 * A one-shot layout-change listener that, on the first layout of the view it is registered on,
 * loads a bitmap into an image view with Glide. The request skips Glide's disk cache, runs at
 * immediate priority and carries a listener that wraps a ClearDragStateAction built from the
 * stored callback.
 */
package app.poem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import B1.RequestListenerAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;
import checks.NullChecks;

public final class LayoutChangeImageLoader implements View.OnLayoutChangeListener {
    public final Bitmap bitmap;
    public final PoemFragment fragment;
    public final ImageView imageView;
    public final PoemFragmentTask callback;

    public LayoutChangeImageLoader(PoemFragment poemFragment, Bitmap bitmap2, ImageView imageView2, PoemFragmentTask poemFragmentTask) {
        this.fragment = poemFragment;
        this.bitmap = bitmap2;
        this.imageView = imageView2;
        this.callback = poemFragmentTask;
    }

    public final void onLayoutChange(View view, int i2, int i7, int i9, int i10, int i11, int i12, int i13, int i14) {
        // Unregistering first makes this a one-shot listener: later layout passes do not start
        // another load.
        view.removeOnLayoutChangeListener(this);
        // requireContext throws if the fragment is detached, so the Preconditions check below only
        // sees a non-null context.
        Context baseContext = this.fragment.requireContext();
        Preconditions.checkNotNull(baseContext, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager requestManager = Glide.with(baseContext);
        RequestBuilder builder = requestManager.asDrawable().load(this.bitmap);
        // With DiskCacheStrategy.NONE the bitmap is never written to or read from disk, and
        // IMMEDIATE priority puts the load ahead of lower-priority requests.
        BaseRequestOptions options = builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).priority(Priority.IMMEDIATE);
        NullChecks.checkNotNullExpressionValue("priority(...)", options);
        RequestBuilder s = (RequestBuilder) options;
        // into starts the request; the wrapped action receives the request outcome through the
        // adapter.
        s.addListener(new RequestListenerAdapter(new ClearDragStateAction(this.callback))).into(this.imageView);
    }
}
