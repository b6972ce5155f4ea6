package app.billing;

/** A billing result callback (the delegate of CallbackWrapper kind 1): a Kotlin Function1. */
public interface ResultCallback extends functions.Callback {
}
