package json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Map;

/**
 * firebase-encoders-json JsonValueObjectEncoderContext, as TaggedHolder uses it: encode(value) writes
 * JSON to jsonWriter. Stand-in (firebase-encoders is not served): null, strings, numbers, booleans, byte
 * arrays (base64), arrays, collections and string-keyed maps are written; the registered object encoders
 * are of a type not available here, so any other value is refused with an IOException.
 */
public final class JsonEncoderContext {
    public final JsonWriter jsonWriter;
    private final Map<Class<?>, Object> objectEncoders;
    private final Map<Class<?>, Object> valueEncoders;
    private final Object fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
            Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoderContext encode(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Character || value instanceof Enum) {
            jsonWriter.value(value.toString());
        } else if (value instanceof byte[]) {
            jsonWriter.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value.getClass().isArray()) {
            jsonWriter.beginArray();
            for (int i = 0, n = Array.getLength(value); i < n; i++) {
                encode(Array.get(value, i));
            }
            jsonWriter.endArray();
        } else if (value instanceof Iterable) {
            jsonWriter.beginArray();
            for (Object element : (Iterable<?>) value) {
                encode(element);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && ignoreNullValues) {
                    continue;
                }
                jsonWriter.name(String.valueOf(entry.getKey()));
                encode(entry.getValue());
            }
            jsonWriter.endObject();
        } else {
            throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        return this;
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}
