package Y3;

/**
 * Obfuscated UMP consent-SDK internal provider that the consent form's client factory takes (ActionHandler kind 8);
 * part of the consent stand-in, which builds no form, so it is only cast to.
 */
public final class e_2 {
    private e_2() {
    }
}
