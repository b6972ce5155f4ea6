/*
 * An unchecked exception carrying the missing ApiFeature; its message is "Missing " plus the
 * feature's string form, or "Missing null".
 */
package app.play.common;

import api.ApiFeature;

public final class MissingFeatureException extends UnsupportedOperationException {

    public final ApiFeature feature;

    public MissingFeatureException(ApiFeature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
