package adscache;

import gmsclient.BaseClient;

/** GMA ads-cache service client (a BaseGmsClient), part of the Google Mobile Ads stand-in: no ad cache is ever connected, so none exists. */
public abstract class AdsCacheClient extends BaseClient {
}
