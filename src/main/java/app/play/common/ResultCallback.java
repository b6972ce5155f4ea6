/*
 * A single-method callback that is handed an ApiResult.
 */
package app.play.common;

import api.ApiResult;

public interface ResultCallback {
    void onResult(ApiResult apiResult);
}
