package org.chromium.support_lib_boundary;

/** Stand-in for androidx.webkit's statics boundary interface (not served here): only its type is used. */
public interface StaticsBoundaryInterface {
}
