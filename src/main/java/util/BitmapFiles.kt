package util

import android.graphics.Bitmap
import app.util.BitmapFileWriter
import java.io.File

/** Writes the bitmap to the file as PNG (BitmapFileWriter). */
fun saveBitmapToFile(bitmap: Bitmap, file: File) {
    BitmapFileWriter.write(bitmap, file)
}
