package core;

/** Obfuscated navigation-fragment pending operation (its fragment tag), as FragmentCallback's default kind reads it. */
public final class FragmentEntry {
    public final String tag;

    public FragmentEntry(String tag) {
        this.tag = tag;
    }
}
