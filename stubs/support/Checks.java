package support;

/** Another spelling of kotlin.jvm.internal.Intrinsics (areEqual): checks.NullChecks under this name. */
public final class Checks extends checks.NullChecks {
    private Checks() {
    }
}
