package results;

/** The value app.ui.misc.ResultHolder holds; its only user reads no member of it, so it has none. */
public class ResultData {
}
