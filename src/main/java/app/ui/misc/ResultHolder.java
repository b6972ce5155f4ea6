/*
 * Wraps a single ResultData in a final field.
 */
package app.ui.misc;

import results.ResultData;

public final class ResultHolder {

    public final ResultData data;

    public ResultHolder(ResultData data) {
        this.data = data;
    }
}
