package query;

/**
 * Stand-in for the GMA QueryInfoGenerationCallback (mobile ads are not served): the ad query-info
 * request it would answer is never made, so no callback member is called.
 */
public abstract class QueryCallback {
}
