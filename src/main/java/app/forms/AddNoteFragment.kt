/*
 * Drives a form for creating or editing a note with a name, subject, date, rich-text description,
 * label chips and attachment chips. onAttach stores the host BrokerActivity and its UserSession,
 * which onViewCreated and every request URL then rely on; onViewCreated wires the listeners,
 * builds the text-decoration popup and, in edit mode, fetches the note by id. Attachments arrive
 * either from the document picker launcher or from image results in onActivityResult, where large
 * images first pass through a compression popup. Both paths add a chip and an entry to
 * newAttachments. Saving goes through uploadAttachments, which walks a file list by index and,
 * once the index passes the end, posts the note with its label ids and the attachments list.
 */
package app.forms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.ui.callbacks.AlertDialog2
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText

import app.databinding.AddLabelLayoutBinding
import app.databinding.ImageCompressPopupBinding

import app.callbacks2.RemarkToggleListener
import app.callbacks2.SessionExpiredHandler
import app.callbacks2.VolleyErrorHandler
import app.broker.client.FragmentCallback
import app.broker.client.VolleyErrorCallback
import app.broker.kyc.EditorClickListener
import app.imagecompress.CompressConfirmClickListener
import app.network2.ApiClient
import app.onboarding.UnitCallback
import app.progress.ProgressHelper
import app.util2.ApiUrls
import app.util2.AppUtils2
import app.util2.BaseFragment2
import app.util2.UserSession
import clientsearch.FilterViewModel
import clientsearch.JsonResultCallback

import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.utils.richtext.RichEditor

import java.io.ByteArrayOutputStream
import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

class AddNoteFragment : BaseFragment2<AddLabelLayoutBinding>(), JsonResultCallback {
    /**
     * Obtained with the activity as owner, so other fragments of the same activity get this same
     * FilterViewModel instance.
     */
    lateinit var noteViewModel: FilterViewModel
    lateinit var decorationPopup: PopupWindow
    /**
     * Nullable, but updateDescriptionCounter dismisses it with !!, so it must be assigned before
     * that method runs.
     */
    @JvmField var editorPopup: PopupWindow? = null
    /**
     * Assigned only in onAttach when the host is a BrokerActivity; every request URL is built from
     * its domain and base path.
     */
    private lateinit var mSession: UserSession
    @JvmField var appApplication: AppApplication? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    @JvmField var selectedFileUri: Uri? = null
    /**
     * Compared against the 1000 limit in updateDescriptionCounter; this class only reads it.
     */
    @JvmField var charCount = 0
    @JvmField var fileIndex = 0
    /**
     * Holds the image decoded in onActivityResult; the compression preview coroutine reads it.
     */
    lateinit var galleryBit: Bitmap
    @JvmField var noteId: String = ""
    /**
     * The default is replaced in onViewCreated by the "isFromEdit" argument before it is used.
     */
    @JvmField var isEdit = true
    @JvmField var fileName = ""
    /**
     * Label objects shown as chips; only their "labelid" values go into the save request.
     */
    @JvmField val labelList = ArrayList<JSONObject>()
    /**
     * Sent unchanged as the "attachments" array of the save request.
     */
    @JvmField val attachments = ArrayList<JSONObject>()
    @JvmField var name = ""
    @JvmField var subject = ""
    /**
     * Baseline that hasUnsavedChanges compares the current editor HTML against.
     */
    @JvmField var originalDescription = ""
    @JvmField
    var noteDate = ""
    /**
     * Collects "labelid" values from label chips closed with isBackSpace false.
     */
    @JvmField val removedLabels = ArrayList<Any>()
    @JvmField val removedAttachments = ArrayList<Any>()
    /**
     * Entries hold folderType (7 from the document picker, 3 from image results), selectedFileUri
     * and fileName, and the matching chip shares the same object.
     */
    @JvmField val newAttachments = ArrayList<JSONObject>()
    @JvmField var appId = ""
    /**
     * onActivityResult accepts this code and also 203.
     */
    val REQUEST_CODE = 100

    /** REQUEST_CODE under the name the image picker callback reads. */
    @JvmField val requestCode = REQUEST_CODE

    /**
     * The picker hands the picked file back as the result's data Uri; it is attached when the Uri's
     * cursor has a first row (its display name). The chip and newAttachments share one JSONObject,
     * so the chip's close action can remove that same entry.
     */
    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            selectedFileUri = data?.data
            selectedFileUri?.let { uri ->
                val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        fileName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        val jsonObject = JSONObject().apply {
                            // 7 marks entries from this picker; image attachments from
                            // onActivityResult use 3 instead.
                            put("folderType", 7)
                            put("selectedFileUri", selectedFileUri)
                            put("fileName", fileName)
                        }
                        addAttachmentChip(jsonObject)
                        newAttachments.add(jsonObject)
                    }
                }
            }
        }
    }

    /**
     * Created as a field initializer, which meets the rule that registerForActivityResult must run
     * before the fragment is started; the permission results go to PermissionResultListener.
     */
    @JvmField val imageLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultListener(this) as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>
    )

    override fun inflateBinding(): AddLabelLayoutBinding {
        return AddLabelLayoutBinding.inflate(layoutInflater)
    }

    /**
     * The close action removes this exact JSONObject from newAttachments, because JSONObject does
     * not override equals, and records its "attachmentid" in removedAttachments.
     */
    fun addAttachmentChip(jsonObject: JSONObject) {
        val chip =
            LayoutInflater.from(requireContext()).inflate(R.layout.add_label_chip, null, false) as Chip
        chip.isCloseIconVisible = true
        chip.setChipIconResource(R.drawable.ic_attachment_icon)
        chip.text = jsonObject.optString("fileName")

        chip.setOnCloseIconClickListener {
            binding.chipGroupAttachments.removeView(chip)
            newAttachments.remove(jsonObject)
            removedAttachments.add(jsonObject.optString("attachmentid"))
            binding.chipGroupAttachments.invalidate()
        }
        // The scroll is posted, so it runs after addView below in this same call and after layout,
        // and it reaches the new chip at the bottom.
        val runnable = Runnable {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
        binding.scrollView.post(runnable)

        binding.chipGroupAttachments.addView(chip)
    }


    /**
     * isBackSpace decides whether closing the chip records the label id in removedLabels; with
     * true the label is only dropped from labelList and the view.
     */
    fun addLabelChip(jsonObject: JSONObject, isBackSpace: Boolean) {
        val chip =
            LayoutInflater.from(
                requireContext()).inflate(
                R.layout.add_label_chip,
                null,
                false) as Chip
        chip.isCloseIconVisible = true
        chip.text = jsonObject.optString("labelName")
        chip.setOnCloseIconClickListener {
            if (!isBackSpace) {
                removedLabels.add(jsonObject.optString("labelid"))
            }
            binding.chipGroupLabels.removeView(chip)
            labelList.remove(jsonObject)
            binding.chipGroupLabels.invalidate()
        }
        binding.chipGroupLabels.addView(chip)
    }

    /**
     * Closes the expanded editor by copying its HTML back into the inline editor, then shows
     * charCount out of 1000. For example, 1001 turns the counter red and 1000 keeps it black.
     */
    fun updateDescriptionCounter() {
        binding.cvDescriptionExpand.visibility = View.GONE
        val html = binding.richEditorExpand.getHtml()
        binding.richEditor.setHtml(html)

        binding.richEditor.requestFocus()
        // requestFocus alone does not move the caret into the web content; the script call focuses
        // the editor inside the page.
        binding.richEditor.exec("javascript:RE.focus();")
        binding. tvCharCount.text = "$charCount/${1000}"

        if (charCount > 1000) {
            binding.tvCharCount.setTextColor(Color.RED)
        } else {
            binding.tvCharCount.setTextColor(Color.BLACK)
        }
        editorPopup!!.dismiss()
    }
    /**
     * Posts the label name to CREATE_LABEL; the response and errors go to the callbacks passed
     * here.
     */
    fun createLabel(labelName: String) {
        val myUrl = "https://" + mSession.getDomain() + mSession.getBasePath() + ApiUrls.CREATE_LABEL
        val params =
            JSONObject()
                .put("labelName", labelName)
        val apiClient = ApiClient(requireActivity(), mSession)
        apiClient.postJson(myUrl, params, UnitCallback(0), FragmentCallback(this,1), VolleyErrorCallback(this,1),
            SessionCheckCallback(this, 0)
        )
    }

    fun getSession(): UserSession {
        return mSession
    }
    /**
     * Reads the HTML from whichever editor is visible and maps the literal string "null" to "", so
     * an empty editor matches an empty baseline. Only name, subject, description and date are
     * compared, so label or attachment changes alone return false.
     */
    fun hasUnsavedChanges(): Boolean {
        val originalDescription =
            if (binding.cvDescriptionExpand.visibility == View.VISIBLE) {
                if ((binding.richEditorExpand.getHtml().toString()!="null")) binding.richEditorExpand.getHtml().toString() else ""
            } else {
                if ((binding.richEditor.getHtml().toString()!="null")) binding.richEditor.getHtml().toString() else ""
            }
        val editedDescription = originalDescription == this.originalDescription
        val currentName = binding.etName.text.toString()
        val currentSubject = binding.etSubject.text.toString()
        val currentNoteDate = binding.etNoteDate.text.toString()
        return currentName != name || currentSubject != subject || !editedDescription ||
                currentNoteDate != noteDate
    }
    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Any view in the window supplies a usable token; etLabel's is used here.
        imm.hideSoftInputFromWindow(binding.etLabel.windowToken, 0)
    }

    /**
     * Processes filesToUpload one index at a time; each upload's callback receives the entry,
     * index and list. When index reaches filesToUpload.size (immediately for an empty list) the
     * note itself is saved instead.
     */
    fun uploadAttachments(index: Int, filesToUpload: ArrayList<JSONObject>) {
        if (index < filesToUpload.size) {
            val imageInfo = filesToUpload[index]
            // Only a Uri instance is used; any other stored value leads to a null Uri being passed
            // to the upload.
            val fileUri = when (val selectedFileUri = imageInfo.opt("selectedFileUri")) {
                is Uri -> selectedFileUri
                else -> null
            }
            // Holds the entry's fileName string and is passed as the upload's type argument.
            val fileType = imageInfo.optString("fileName")

            val callback =
                FtpUploadCallback(
                    imageInfo,this, index, filesToUpload)

            val myUrl = "https://" + mSession.getDomain() + mSession.getBasePath() + ApiUrls.UPLOAD_ATTACHMENT
            // The !! throws if the host activity was not a BrokerActivity.
            val apiClient = ApiClient(brokerActivity!!, mSession)
            apiClient.uploadImage(
                myUrl, fileUri, fileType, 3, UnitCallback(0), FileUploadCallback(
                    callback,this),
                VolleyErrorHandler(this,1,callback),
                SessionExpiredHandler(this,1,callback)
            )
        } else {
            val myUrl = "https://" + mSession.getDomain() + mSession.getBasePath() + ApiUrls.SAVE_NOTE
            val labelListString = JSONArray()
            // Only the id of each label is sent, not the whole label object.
            labelList.forEach { labelListString.put(it.optString("labelid")) }

            val attachmentsListString = JSONArray()
            attachments.forEach { attachmentsListString.put(it) }

            // Saves the content of the visible editor, so unsynced text in the expanded editor is
            // not lost.
            val contentToUse =
                if (binding.cvDescriptionExpand.visibility == View.VISIBLE) {
                    binding.richEditorExpand.getHtml()
                } else {
                    binding.richEditor.getHtml()
                }
            val params = JSONObject().apply {
            // noteid is included only when editing an existing note.
            if (isEdit) put("noteid",noteId)
            put("appid", appId)
            // The date typed in the field is converted by AppUtils2 before sending.
            put("noteDate", AppUtils2.formatDateForServer(binding.etNoteDate.text.toString()))
            put("subject", binding.etSubject.text.toString())
            put("content", contentToUse)
            put("labelids", labelListString)
            put("attachments", attachmentsListString)
            }

            val apiClient = ApiClient(brokerActivity!!, mSession)
            apiClient.postJson(
                myUrl, params, UnitCallback(0), NoteSaveResponseHandler(
                    this),
                ErrorAndProgressHandler(this,0), MultiResponseHandler(0,this))
        }
    }

    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        val mimeTypes = arrayOf("application/pdf")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val chooserIntent = Intent.createChooser(intent,"Choose a file")
        filePickerLauncher.launch(chooserIntent)
    }

    /**
     * Shows a non-dismissable-by-outside-touch dialog whose upload button receives the editor, URL
     * field and dialog to insert the entered link.
     */
    fun showLinkDialog(editor: RichEditor) {
        val dialog =
            AlertDialog2(requireContext())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.google_bottom_dialog_style, null)
        dialog.setView(view)
        dialog.setCanceledOnTouchOutside(false)

        val closeButton = view.findViewById<AppCompatImageButton>(R.id.closeButton)
        val cancelButton = view.findViewById<MaterialButton>(R.id.btnCancel)
        val uploadButton = view.findViewById<MaterialButton>(R.id.btnUpload)
        val linkInputLayout = view.findViewById<TextInputEditText>(R.id.urlTxt)

        closeButton.setOnClickListener(RemarkToggleListener(1,dialog))

        cancelButton.setOnClickListener(DialogDismissListener(dialog ))

        uploadButton.setOnClickListener(InsertImageClickListener(editor,linkInputLayout, dialog))

        dialog.show()
    }

   fun showKeyboard(editTextSearch: TextInputEditText) {
        editTextSearch.apply {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT requests the keyboard without forcing it.
            imm.showSoftInput(editTextSearch, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == REQUEST_CODE)
            || requestCode == 203) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // If data is null, the previously selected Uri is reused.
                    selectedFileUri = data.getParcelableExtra("path")
                }
                try {
                    // This return leaves onActivityResult entirely when no Uri is available.
                    val uri = selectedFileUri ?: return
                    val uriString = uri.toString()
                    val file = File(uriString)
                    if (uriString.startsWith("content://")) {
                        var cursor: Cursor? = null
                        try {
                            cursor =
                                requireActivity().contentResolver.query(uri, null, null, null, null)
                            if (cursor != null && cursor.moveToFirst()) {
                                val displayName: String =
                                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                               fileName = displayName
                            }
                        }finally {
                            cursor?.close()
                        }
                    } else if (uriString.startsWith("file://")) {
                        fileName = file.name
                    }
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        this.requireContext().contentResolver,
                        selectedFileUri
                    )
                    galleryBit = bitmap
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                    // Integer division: 1,500,000 bytes gives 1464 KB, which is not below 1000, so
                    // the popup path runs; 900 KB would attach directly.
                    val sizeInKb = byteArrayOutputStream.toByteArray().size / 1024
                    if (sizeInKb < 1000) {
                        ProgressHelper.hide()
                        val jsonObject = JSONObject().apply {
                            put("folderType",3)
                            put("selectedFileUri",selectedFileUri)
                            put("fileName",fileName)
                        }
                        addAttachmentChip(jsonObject)
                        newAttachments.add(jsonObject)
                    } else {
                        val view = LayoutInflater.from(requireContext())
                            .inflate(R.layout.image_compress_popup, null)
                        val popupWindow = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true)
                        popupWindow.showAtLocation(binding.root , Gravity.CENTER, 0, 0)
                        // This local binding shadows the fragment's binding, so binding below
                        // refers to the popup's views.
                        val binding = ImageCompressPopupBinding.bind(view)
                        // The KB figure is shown in MB, for example 1464 / 1024.0 gives "1.43".
                        val formattedOriginalSize = String.format("%.2f", sizeInKb / 1024.0)
                        binding.tvOriginalSize.text = "Original: $formattedOriginalSize MB"
                        binding.ivPreview.setImageBitmap(galleryBit)
                        binding.btnCompress.setOnClickListener(CompressConfirmClickListener(this, 1, popupWindow))

                        binding.btnClose.setOnClickListener {
                            popupWindow.dismiss()
                        }
                        binding.seekBar.visibility = View.VISIBLE
                        // Compress stays disabled until the background preview below has been
                        // produced.
                        binding.btnCompress.isEnabled = false
                        binding.btnCompress.alpha = 0.8f
                        // Prepare the compressed preview off the main thread
                        lifecycleScope.launch(Dispatchers.IO) {
                            // 11 falls in the 11..20 range of compressBitmap, giving a quality
                            // step of 20.
                            val compressionSize = 11
                            val compressedBitmap = compressBitmap(this@AddNoteFragment, compressionSize, galleryBit)
                            // View updates must happen on the main thread, hence the switch back
                            // from IO.
                            withContext(Dispatchers.Main) {
                                binding.seekBar.progress = compressionSize
                                binding.ivPreview.setImageBitmap(compressedBitmap.first)
                                binding.tvCompressedSize.text = "${compressedBitmap.second} KB"
                                binding.btnCompress.isEnabled = true
                                binding.btnCompress.alpha = 1f
                            }
                        }
                    }
                } catch (_:Exception){
                    ProgressHelper.hide()
                    Toast.makeText(requireContext(), "Unable to attach the selected image", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * Only a BrokerActivity host sets brokerActivity, mSession and appApplication; with any other
     * host the lateinit mSession stays unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            mSession = UserSession.getInstance(context)
            appApplication = context.application as AppApplication
        }
    }

    /**
     * decorationPopup is created in onViewCreated, so this relies on the view
     * having been created.
     */
    override fun onPause() {
        super.onPause()
        decorationPopup.dismiss()
        editorPopup?.dismiss()
    }

    /**
     * Fills the name from the chosen client and stores its appid for the save request. The caret
     * is moved to the end of the subject 100 ms later, after focus has settled.
     */
    override fun onResult(data: JSONObject) {
        val clientName = data.optString("name")
        binding.etName.setText(clientName)
        appId = data.optString("appid")
        binding.etSubject.requestFocus()
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            binding.etSubject.setSelection(binding.etSubject.text.toString().length)
        }, 100)
    }

    /**
     * Needs mSession from onAttach, so it fails if the host is not a BrokerActivity. In edit mode
     * it starts loading the note before the listeners are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        noteViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
        binding.scrollView.isNestedScrollingEnabled = true
        isEdit = requireArguments().getBoolean("isFromEdit")
        if (isEdit) {
            // A missing "noteId" argument becomes the string "null" through toString.
            noteId = requireArguments().getString("noteId").toString()
            val myUrlNote = "https://" + mSession.getDomain() + mSession.getBasePath() + ApiUrls.GET_NOTE + "?noteid=" + noteId
            val apiClient = ApiClient(brokerActivity!!, mSession)
            apiClient.requestString(
                myUrlNote, ResultCallback(this,0), NoteResponseCallback(this,0),
                app.forms.VolleyErrorCallback(this), StepResponseCallback(this,0))
            binding.tvTitle.text = "Edit Note"
        }
        val shake = AnimationUtils.loadAnimation(context, R.anim.shake)
        binding.btnShowDialog.startAnimation(shake)
        // Both attention animations are cancelled after one second.
        Handler().postDelayed({ shake.cancel() }, 1000)
        binding.btnShowDialog.setOnClickListener(ShowDialogClickListener(this))

        // Tying the callback to viewLifecycleOwner removes it when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, NoteBackPressCallback( this))

        val animationSave = AnimationUtils.loadAnimation(context, R.anim.scale)
        binding.btnSave.startAnimation(animationSave)
        Handler().postDelayed({ animationSave.cancel() }, 1000)
        binding.btnSave.setOnClickListener(FormClickListener(0,this))
        binding. etName.setOnClickListener(NameClickListener(this,0))
        binding.etSubject.setOnTouchListener(LabelPopupTouchListener(this))
        binding.etSubject.setOnEditorActionListener(EditorActionListener(this))

        // Subject input is capped at 50 characters.
        val maxLength = 50
        val inputFilterFullName = InputFilter.LengthFilter(maxLength)
        binding.etSubject.filters = arrayOf(inputFilterFullName)

        binding.etSubject.addTextChangedListener(ErrorClearingTextWatcher(this))

        val editContentLayout = LayoutInflater.from(requireContext()).inflate(R.layout.text_decoration_popup, null)
        // Created non-focusable, so showing it leaves focus and the keyboard with the editor.
        decorationPopup = PopupWindow(editContentLayout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false)
        decorationPopup.elevation = 6f
        editContentLayout.findViewById<AppCompatImageButton>(R.id.boldBtn).setOnClickListener(BoldClickListener(this))
        editContentLayout.findViewById<AppCompatImageButton>(R.id.undoBtn).setOnClickListener(UnderlineOrDateClick(this, 0 ))
        editContentLayout.findViewById<AppCompatImageButton>(R.id.italicBtn).setOnClickListener(ItalicOrBackClick(0,this))
        editContentLayout.findViewById<AppCompatImageButton>(R.id.justifyCenterBtn).setOnClickListener(SortOrDescriptionClick(0,this))
        editContentLayout.findViewById<AppCompatImageButton>(R.id.bulletBtn).setOnClickListener(ActionClickListener4(this,0))
        editContentLayout.findViewById<AppCompatImageButton>(R.id.justifyRightBtn).setOnClickListener(SetNumbersClickListener2(this))
        editContentLayout.findViewById<AppCompatImageButton>(R.id.leftBtn).setOnClickListener(JustifyLeftClickListener(this))
        editContentLayout.findViewById<AppCompatImageButton>(R.id.rightBtn).setOnClickListener(JustifyCenterClickListener(this))
        editContentLayout.findViewById<AppCompatImageButton>(R.id.rightAlignTxtBtn).setOnClickListener(JustifyRightOrEditStepClickListener(this,0))

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(PopupLayoutListener(this))

        binding. richEditor.setPlaceholder("Description")
        binding.richEditor.setEditorFontSize(15)
        binding.richEditor.setOnTextChangeListener(DescriptionHtmlCallback(this))
        binding.richEditor.setOnClickListener(PopupShowClickListener(0,this))
        binding. richEditor.setOnTouchListener(InterceptTouchListener())
        binding.btnExpand.setOnClickListener(EditorClickListener(this,1))
        binding.btnMore.setOnClickListener(PopupShowClickListener(0,this))

        if (!isEdit) {
            // For a new note the stored noteDate and the field get the same current date, so the
            // default date alone does not count as an unsaved change.
            noteDate = AppUtils2.getCurrentDate()
            binding.etNoteDate.setText(AppUtils2.getCurrentDate())
        }
        binding.etNoteDate.setOnClickListener(ViewClickListener(0,this))
        binding.etLabel.setOnKeyListener(SubmitKeyListener(this))

        binding.etLabel.addTextChangedListener(LabelSearchTextWatcher(this))

        binding.etLabel.setOnFocusChangeListener(FocusChangeListener(this))
        binding.btnAttach.setOnClickListener(AttachClickListener(this))
    }

    companion object {
        /**
         * Re-encodes as JPEG starting at quality 100 and lowers quality by a step set by
         * compressionSize until the output is at most 1,000,000 bytes or quality reaches 0. With
         * compressionSize 11 the step is 20, so qualities 100, 80, 60, 40 and 20 are tried at
         * most. Returns the decoded result and its size in KB as text.
         */
        fun compressBitmap(fragment: AddNoteFragment,compressionSize:Int, bitmap: Bitmap): Pair<Bitmap, String> {
            val byteArrayOutputStream = ByteArrayOutputStream()
            var quality: Int
            val compressionLevel: Int = when (compressionSize) {
                in 1..5 -> 1
                in 6..10 -> 10
                in 11..20 -> 20
                else -> 40
            }
            quality = 100
            do {
                byteArrayOutputStream.reset()
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    quality,
                    byteArrayOutputStream
                )
                quality -= compressionLevel
            } while (byteArrayOutputStream.toByteArray().size > 1000000 && quality > 0)
            val bitmap2 = BitmapFactory.decodeByteArray(
                byteArrayOutputStream.toByteArray(),
                0,
                byteArrayOutputStream.size()
            )
            return Pair(
                bitmap2,
                "${byteArrayOutputStream.toByteArray().size / 1024}"
            )
        }
        /**
         * Splits on whitespace and drops blank pieces, so "  a  b\nc " counts 3 and an empty
         * string counts 0.
         */
        @JvmStatic fun countWords(paragraph: String): Int {
            val processedParagraph = paragraph.trim().toString()
            return processedParagraph.split(Regex("\\s+|\\n")).filterNot { it.isBlank() }.size
        }
    }
}
