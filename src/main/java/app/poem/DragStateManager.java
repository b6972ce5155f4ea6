package app.poem;

/** The drag host as the word prompt and the drawer words know it (DragShadowController). */
public interface DragStateManager extends DragHost {
}
