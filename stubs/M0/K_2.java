package M0;

/** Obfuscated androidx.room.RoomOpenDelegate, as MainDatabase_Impl returns it (opendelegate.OpenDelegate bridges the callbacks). */
public abstract class K_2 extends androidx.room.RoomOpenDelegate {
    public K_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
