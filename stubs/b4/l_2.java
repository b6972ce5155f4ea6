package b4;

/** Obfuscated UMP consent form, part of the consent SDK stand-in (not served): the stand-in never loads one. */
public final class l_2 {
    private l_2() {
    }
}
