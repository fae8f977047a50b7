package app.imagecompress

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.PopupWindow
import android.widget.SeekBar
import app.R
import app.forms.AddNoteFragment
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * "Compress" button of the note's image-compress popup. The picked image is compressed at the
 * level chosen on the popup's seek bar, written to the app's cache under the picked file's name
 * and attached to the note as an image (folder type 3); the popup then closes.
 */
class CompressConfirmClickListener(
    private val fragment: AddNoteFragment,
    private val mode: Int,
    private val popupWindow: PopupWindow
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val seekBar = popupWindow.contentView.findViewById<SeekBar>(R.id.seekBar)
        val level = seekBar?.progress ?: 11
        val compressed = AddNoteFragment.compressBitmap(fragment, level, fragment.galleryBit).first
        val name = if (fragment.fileName.isEmpty()) "image_" + System.currentTimeMillis() + ".jpg" else fragment.fileName
        val file = File(fragment.requireContext().cacheDir, name)
        FileOutputStream(file).use { compressed.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val uri = Uri.fromFile(file)
        fragment.selectedFileUri = uri
        val attachment = JSONObject().apply {
            put("folderType", 3)
            put("selectedFileUri", uri)
            put("fileName", name)
        }
        fragment.addAttachmentChip(attachment)
        fragment.newAttachments.add(attachment)
        popupWindow.dismiss()
    }
}
