package app.navigation;

import androidx.navigation.NavDestination;

import app.data.DestinationInfo;

/** A navigation destination as app.navigation.DestinationListener hands it on: info = the destination's details. */
public final class NavEntry {
    public final DestinationInfo info;

    public NavEntry(NavDestination destination) {
        this.info = new DestinationInfo(destination);
    }
}
