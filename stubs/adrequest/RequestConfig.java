package adrequest;

/** GMA query-info request (AdRequest parcel wrapper), part of the Google Mobile Ads stand-in: params = the request parameters. */
public final class RequestConfig {
    public final Object params;

    public RequestConfig(Object params) {
        this.params = params;
    }
}
