package events;

/** A one-off event a screen shows (a message, a navigation); the poem screen's PoemCallbacks 5 takes it and has nothing to do. */
public interface UiEvent {
}
