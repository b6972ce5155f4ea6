package app.data;

import androidx.navigation.NavDestination;

/** androidx.navigation.NavDestination as the decompiled code reads it: id = getId(). */
public final class DestinationInfo {
    public final int id;

    public DestinationInfo(NavDestination destination) {
        this.id = destination.getId();
    }
}
