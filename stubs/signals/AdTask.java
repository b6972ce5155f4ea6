package signals;

import android.content.Context;

import com.google.android.gms.internal.ads.Wb;

import adrequest.RequestConfig;

/** GMA query-info generation task (context, request, callback, kind), part of the Google Mobile Ads stand-in: runs the generator on the ads worker. */
public final class AdTask implements Runnable {
    private final Context context;
    private final RequestConfig request;
    private final Object callback;

    public AdTask(Context context, RequestConfig request, Object callback, int kind) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new Wb(context, 0, request.params).j(callback);
    }
}
