package adsutil;

import android.util.JsonWriter;

import java.io.IOException;

/** GMA JSON-writable interface merged into DispatchAdapter, part of the Google Mobile Ads stand-in: writeParams(writer). */
public interface JsonWritable {
    void writeParams(JsonWriter writer) throws IOException;
}
