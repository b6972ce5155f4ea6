package ads.launcher;

/** Measurement consent source (zzjh), part of the measurement stand-in: code = its one-character code. */
public enum ConsentValue {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    public final char code;

    ConsentValue(char code) {
        this.code = code;
    }
}
