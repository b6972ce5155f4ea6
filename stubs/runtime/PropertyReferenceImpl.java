package runtime;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Renamed kotlin.jvm.internal.PropertyReference1Impl (receiver, owner, name, signature, flags): the real class under this name. */
public class PropertyReferenceImpl extends PropertyReference1Impl {
    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
