package w1;

/** Obfuscated Play Billing BillingResult (a = response code, b = debug message), part of the Play Billing stand-in. */
public final class c_2 {
    public int a;
    public String b;
}
