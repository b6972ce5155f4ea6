/*
 * A singleton two-argument function that OkioStorage uses as its corruptionHandler. invoke builds
 * a V_2 from the string k5.b_2.t(path.z.p(), true).z.p(). Its Y6.k_2 second argument goes only to
 * t6.j_2.f.
 */
package app.storage;

import Y6.s_2;

import e0.V_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StorageFileFactory extends Lambda implements Function2 {
	public static final StorageFileFactory INSTANCE = new StorageFileFactory(2);

	public StorageFileFactory(int i) {
		super(i);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		s_2 path = (s_2) obj;
		t6.j_2.f("path", path);
		t6.j_2.f("<anonymous parameter 1>", (Y6.k_2) obj2);
		String p = k5.b_2.t(path.z.p(), true).z.p();
		return new V_2(p);
	}
}
