package app.poem;

/** The drag host as DragShadowController implements it: every drag of the poem screen goes through it. */
public interface DragCallbacks extends DragStateManager {
}
