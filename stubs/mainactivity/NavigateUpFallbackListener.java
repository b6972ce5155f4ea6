package mainactivity;

import androidx.navigation.ui.AppBarConfiguration;

/**
 * The default fallbackOnNavigateUpListener of navigation-ui's AppBarConfiguration(topLevelDestinationIds)
 * (a lambda answering false), under a made-up name: nothing else handles Up.
 */
public final class NavigateUpFallbackListener implements AppBarConfiguration.OnNavigateUpListener {
    @Override
    public boolean onNavigateUp() {
        return false;
    }
}
