/*
 * Lets the user add a bank account: onCreate reads the application id, NSE id and main bank JSON
 * from the intent extras, then requests the bank list and account types from the session's API
 * host, handing this activity to each response handler. The IFSC field is capped at 11 characters
 * and watched, and the cheque and submit buttons pass control to click listeners. A picked cheque
 * image returns through onActivityResult, which resolves a file name and calls uploadCheque.
 * uploadCheque reads the bytes into memory and posts a multipart request on a queue that onDestroy
 * stops. The public fields are the state that the callback classes read and write.
 */
package lorvabex.client.bank

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.bank.callbacks.AccountTypeSelectedListener
import app.bank.callbacks.AddBankErrorListener
import app.bank.callbacks.AddBankMultipartRequest
import app.bank.callbacks.AddBankPermissionCallback
import app.bank.callbacks.AddBankResponseHandler
import app.bank.callbacks.AddBankResultHandler
import app.bank.callbacks.AddBankRetryPolicy
import app.bank.callbacks.AddBankUploadResponseListener
import app.bank.callbacks.BankNameClickListener
import app.bank.callbacks.IfscTextWatcher
import app.bank.callbacks.JsonListUtils
import app.bank.callbacks.NoOpBooleanAction
import app.bank.callbacks.NoOpIntegerAction
import app.databinding.ActivityAddBankBinding
import app.factsheet.ui.DefaultOrPermissionClickListener
import app.factsheet.ui.MultiActionClickListener
import app.factsheet.ui.ThemeOrBackClickListener
import app.forms.MultiResponseHandler
import app.network2.ApiClient
import app.ui.callbacks.ActivityHolder
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.UserSession
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import lorvabex.activity.AppApplication
import lorvabex.ui.callbacks.ProgressDialogHolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import org.json.JSONObject

class AddBankActivity : ActivityHolder() {
   /**
    * Filled from the "appid" extra with toString, so a missing extra becomes the text "null", not
    * an empty string.
    */
   @JvmField var appId: String = ""
   /**
    * Replaced only when a result carries data, so a result without data reuses the previously
    * picked URI.
    */
   var chequeUri: Uri? = null
   var bankNames: Array<String>? = null
   var branchNames: Array<String>? = null
   var isSpinnerReady: Boolean = false
   @JvmField var nseId: String = ""
   @JvmField var session: UserSession? = null
   @JvmField var appApplication: AppApplication? = null
   var selectedIndex: Int = -1
   /**
    * Its items feed the account type spinner through their "description" values.
    */
   @JvmField val bankList = ArrayList<JSONObject>()
   @JvmField
   val requestCode: Int = 100
   var chequeFileName: String = ""
   lateinit var binding: ActivityAddBankBinding
   @JvmField var mainBankObject: JSONObject = JSONObject()
   @JvmField var statusText: String = ""
   @JvmField val selectedItems = ArrayList<Any>()
   @JvmField var bankCode: String = "162"
   /** The bank master's codes and names, index-aligned (AddBankResponseHandler fills them, BankNameClickListener reads them). */
   lateinit var mBankCodeArray: Array<String?>
   lateinit var mBankNameArray: Array<String?>
   /** The banks sent with the add request, "bank1" to "bank5" (MultiActionClickListener adds the new one). */
   @JvmField val banks = JSONObject()
   /** Set when the typed IFSC's branch was found (BankLookupCallback); the form is only sent then. */
   @JvmField var ifscVerified: Boolean = false
   /** The chosen account type's code and its row in the spinner, -1 before a choice. */
   @JvmField var accountType: String = ""
   @JvmField var accountTypePosition: Int = -1
   /**
    * Created on the first upload and reused by later ones.
    */
   private var uploadQueue: RequestQueue? = null
   @JvmField
   val pickImageLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), AddBankPermissionCallback(this))

   fun uploadCheque(cheque: Uri?, chequeName: String) {
      val progressDialog = ProgressDialogHolder()
      // The dialog is passed to both upload listeners, which receive the request's outcome.
      progressDialog.show(2131231098, this, "Uploading cheque image...")
      if (cheque != null) {
         try {
            val inputStream = contentResolver.openInputStream(cheque)!!
            val byteBuffer = ByteArrayOutputStream()
            // The image is copied in 1024-byte chunks; a 2500-byte image takes reads of 1024, 1024
            // and 452 bytes before read returns -1.
            val buffer = ByteArray(1024)

            // Read the whole image into memory for the multipart upload
            inputStream.use {
            while (true) {
               val len = inputStream.read(buffer)
               if (len == -1) {
                  break
               }

               byteBuffer.write(buffer, 0, len)
            }
            }

            val imageBytes = byteBuffer.toByteArray()
            val url = "https://" + session!!.getBaseHost() + session!!.getApiPath() + ApiUrls.UPLOAD_CHEQUE
            val responseListener = AddBankUploadResponseListener(this, progressDialog)
            val errorListener = AddBankErrorListener(this, progressDialog)
            val multipartRequest = AddBankMultipartRequest(url, chequeName, this, imageBytes, responseListener, errorListener)
            multipartRequest.setRetryPolicy(AddBankRetryPolicy(this))
            // Uploads share one request queue, stopped when the activity is destroyed.
            val queue = uploadQueue ?: Volley.newRequestQueue(this, null as BaseHttpStack?).also { uploadQueue = it }
            queue.add(multipartRequest)
            // Returning here keeps the failure path below for read errors only.
            return
         } catch (e: IOException) {
            // On a read error the dialog is closed and a toast is shown instead of sending a
            // request.
            progressDialog.getDialog().dismiss()
            Toast.makeText(this, R.string.photo_not_read, Toast.LENGTH_SHORT).show()
         }
      }
   }

   fun setupAccountTypeSpinner() {
      val accountTypesList = ArrayList<String>()
      val size = bankList.size

      // The helper adds the item's "description" and returns the next index
      var index = 0
      while (index < size) {
         // The loop ends only because the returned index grows; with three items and a step of 1
         // the indices are 0, 1 and 2.
         index = JsonListUtils.addOptStringToList(bankList[index], "description", accountTypesList, index, 1)
      }

      val adapter = ArrayAdapter(this, 2131559124, accountTypesList)
      // Closed rows use the app layout, and the open list uses the platform's spinner dropdown
      // item.
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      binding.spinnerAccountType.setAdapter(adapter)
      binding.spinnerAccountType.setOnItemSelectedListener(AccountTypeSelectedListener(this))
   }

   fun setupBranchList(branchList: ArrayList<*>?) {
      try {
         // A null list fails this cast, and the empty catch then leaves the field with its earlier
         // adapter.
         val adapter = ArrayAdapter(this, 2131559123, branchList as List<Any?>)
         binding.actvBankName.setAdapter(adapter)
         binding.actvBankName.setOnItemClickListener(BankNameClickListener(branchList as ArrayList<String>, this))
      } catch (e: Exception) {
      }
   }

   public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      // -1 is Activity.RESULT_OK, so cancelled picks are ignored.
      if ((requestCode == this.requestCode || requestCode == 203) && resultCode == -1) {
         if (data != null) {
            chequeUri = data.getParcelableExtra<Uri>("path")
         }

         try {
            val uri = chequeUri
            if (uri == null) {
               return
            }

            val imagePath = uri.toString()
            val imgFile = File(imagePath)
            if (imagePath.startsWith("content://", false)) {
               var cursor: Cursor? = null

               try {
                  cursor = contentResolver.query(chequeUri!!, null, null, null, null)
                  if (cursor != null && cursor.moveToFirst()) {
                     chequeFileName = cursor.getString(cursor.getColumnIndex("_display_name"))
                  }
               } finally {
                  cursor?.close()
               }
            } else if (imagePath.startsWith("file://", false)) {
               chequeFileName = imgFile.name
            }

            // Decoding the bitmap first means an image that fails to decode ends in the catch and
            // is never uploaded.
            MediaStore.Images.Media.getBitmap(contentResolver, chequeUri)
            uploadCheque(chequeUri, chequeFileName)
         } catch (e: Exception) {
         }
      }
   }

   public override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Locks the screen to portrait on every API level except 26.
      if (Build.VERSION.SDK_INT != 26) {
         setRequestedOrientation(1)
      }

      binding = DataBindingUtil.setContentView<ActivityAddBankBinding>(this, 2131558428)
      session = UserSession.getInstance(this)
      appApplication = application as? AppApplication
      binding.toolbar.tvTitle.setText("Add Bank")
      binding.toolbar.ivBack.setOnClickListener(ThemeOrBackClickListener(this, 1))
      // The activity must be started with extras, or this line throws before any request is made.
      val bundle = intent.extras!!
      appId = bundle.getString("appid").toString()
      nseId = bundle.getString("nseid").toString()

      try {
         // A missing extra becomes "null", which JSONObject rejects, so mainBankObject stays the
         // empty object.
         val mainBankJson = bundle.getString("mainBankObject").toString()
         mainBankObject = JSONObject(mainBankJson)
      } catch (e: Exception) {
      }

      binding.layoutContent.setVisibility(0)
      val bankListUrl = AppUtils.appendSessionParams("https://" + session?.getBaseHost() + session!!.getApiPath() + ApiUrls.BANK_LIST, session!!)
      // The bank list and account type requests are independent, so either response may arrive
      // first.
      ApiClient(this, session!!).requestString(bankListUrl, MultiResponseHandler(1, this), AddBankResponseHandler(this), BankRequestErrorHandler(1, this), NoOpIntegerAction())
      val accountTypesUrl = AppUtils.appendSessionParams("https://" + session?.getBaseHost() + session!!.getApiPath() + ApiUrls.ACCOUNT_TYPES, session!!)
      ApiClient(this, session!!).requestString(accountTypesUrl, NoOpBooleanAction(), AddBankResultHandler(0, this), BankRequestErrorHandler(1, this), NoOpIntegerAction())
      binding.etIfscCode.requestFocus()
      // IFSC codes are 11 characters long, so longer input is cut off as it is typed.
      val pan = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
      binding.etIfscCode.setFilters(pan)
      binding.etIfscCode.addTextChangedListener(IfscTextWatcher(this))
      binding.btnUploadCheque.setOnClickListener(DefaultOrPermissionClickListener(this, 1))
      binding.btnSubmit.setOnClickListener(MultiActionClickListener(1, this))
   }

   override fun onDestroy() {
      // Stopping the queue before the activity goes away keeps pending uploads from reaching
      // listeners that hold this activity.
      uploadQueue?.stop()
      super.onDestroy()
   }

   companion object {
      /** The constant the bank callbacks read from the companion before their work (0). */
      const val defaultValue = 0
   }
}
