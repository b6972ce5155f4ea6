/*
 * Chooses, by the integer type given at construction, which input class a() reports and how b()
 * wraps an input object. Type 0 handles ByteBuffer through ConnectionHolder, type 1 wraps any
 * object in h_2 but a() throws for it, and every other value handles ParcelFileDescriptor through
 * h_2.
 */
package rewind;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.load.data.h_2;

import util.ConnectionHolder;

import java.nio.ByteBuffer;

public final class RewinderFactory implements f_2 {
	public final int type;
	
	public RewinderFactory(int type) {
		this.type = type;
	}
	
	@Override 
	public final Class a() {
		switch (type) {
			case 0:
				return ByteBuffer.class;
			
			case 1:
				// For type 1, b() still works while a() throws UnsupportedOperationException.
				throw new UnsupportedOperationException("Not implemented");
			
			default:
				return ParcelFileDescriptor.class;
		}
	}
	
	@Override
	public final g_2 b(Object o) {
		switch (type) {
			case 0: {
				// The cast throws ClassCastException if the input is not a ByteBuffer, so type 0
				// accepts only ByteBuffer inputs.
				var s = (ByteBuffer) o;
				return new ConnectionHolder(14, s);
			}
			
			case 1: {
				return new h_2(o);
			}
			
			default: {
				// Any type other than 0 or 1 takes this branch and requires a ParcelFileDescriptor
				// input.
				var s = (ParcelFileDescriptor) o;
				return new h_2(s);
			}
		}
	}
}
