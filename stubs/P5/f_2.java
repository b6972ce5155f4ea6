package P5;

/** Obfuscated FirebaseRemoteConfigFetchThrottledException (Remote Config stand-in: never thrown, as nothing is fetched). */
public class f_2 extends Exception {
}
