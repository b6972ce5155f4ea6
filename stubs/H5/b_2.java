package H5;

/** Obfuscated Firebase inject Provider handed to a H5.a_2 deferred handler (the handlers only pass it on). */
public interface b_2 {
}
