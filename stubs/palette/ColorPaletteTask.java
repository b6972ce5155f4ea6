package palette;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the AsyncTask behind androidx.palette Palette.Builder.generate(listener) (library not
 * served): generates the palette off the main thread and hands it to the listener on the main thread.
 */
public final class ColorPaletteTask extends AsyncTask<Bitmap, Void, ColorPalette> {
    private final ColorPaletteBuilder builder;
    private final Function1<? super ColorPalette, Unit> listener;

    public ColorPaletteTask(ColorPaletteBuilder builder, Function1<? super ColorPalette, Unit> listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    protected ColorPalette doInBackground(Bitmap... bitmaps) {
        return builder.generate();
    }

    @Override
    protected void onPostExecute(ColorPalette palette) {
        listener.invoke(palette);
    }
}
