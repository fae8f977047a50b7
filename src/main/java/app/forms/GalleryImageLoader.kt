/*
 * Waits half a second, shrinks the fragment's galleryBit with compressBitmap until the reported
 * size is under 1000, then hands the last bitmap and its size text to CompressImageCoroutine on
 * the main thread.
 */
package app.forms

import android.graphics.Bitmap
import app.databinding.CompressImageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun AddNoteFragment.GalleryImageLoader(
    width: Int,
    imageBinding: CompressImageBinding

) {
    delay(500)
    var bitmap: Bitmap = galleryBit
    var compressed = AddNoteFragment.compressBitmap(this, width / 1024, bitmap)
    var size = Integer.parseInt(compressed.second)
    bitmap = compressed.first
    // Each pass feeds the last size divided by 1024 back in, so 1500 gives 1, and it reuses the
    // bitmap from the pass before.
    while (size >= 1000) {
        compressed = AddNoteFragment.compressBitmap(this, size / 1024, bitmap)
        size = Integer.parseInt(compressed.second)
        bitmap = compressed.first
    }

    withContext(Dispatchers.Main) {
        CompressImageCoroutine(imageBinding, compressed.second, compressed.first, null).invoke(this, null)
    }
}
