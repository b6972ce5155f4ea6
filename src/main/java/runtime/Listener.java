package runtime;

/** Told when the rewarded "add word" ad could not be shown and the user was offered to reload it. */
public interface Listener {
    void onReloadOffered();
}
