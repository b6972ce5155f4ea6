/*
 * Contract for a connection-based client: queries for connected, connecting and available state,
 * endpoint, version, scopes and features, plus disconnect, reconnect, account, callback and
 * scope-request actions.
 */
package app.play.common;

import java.util.Set;

import api.ApiFeature;

import requests.FeatureRequest;
import requests.ScopeSet;

import app.util.TaggedHolder;

public interface ConnectionClient {
    ApiFeature[] getAvailableFeatures();

    String getEndpoint();

    Set getScopes();

    int getVersion();

    boolean hasConnected();

    boolean isAvailable();

    boolean isConnecting();

    void setAccountName(String accountName);

    void setCallbacks(TaggedHolder taggedHolder);

    void checkFeature(FeatureRequest featureRequest);

    void disconnect();

    void reconnect();

    void requestScopes(ScopeSet scopeSet, Set set);
}
