/*
 * Runs the app's HTTP calls through one shared Ktor client and passes the results to UI callbacks.
 * The launch methods, request, execStringRequest and requestWithTag do not send anything
 * themselves; they put a suspend task on an unlimited channel, and one coroutine started in init
 * takes those tasks and runs them one after another. Each task (sendRequest, sendSoaRequest or
 * downloadFile) chooses headers, sends the request, copies Set-Cookie values into the UserSession
 * and then branches on the status code. Network and file work stay on the IO scope, while
 * callbacks and toasts are moved to Dispatchers.Main.
 */
package app.util2

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readBytes
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.setCookie
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import javax.net.ssl.SSLException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * A singleton, so every caller shares the same scope, channel and client for the life of the
 * process.
 */
object NetworkHelper {

    /**
     * Network and file work run on the IO dispatcher. The SupervisorJob keeps a failed child
     * coroutine, such as a callback launch that throws, from cancelling the scope and the channel
     * consumer with it.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * With unlimited capacity, trySend never suspends and never drops a task for lack of room
     * while the channel is open. Tasks are delivered in the order they were sent.
     */
    val channel = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    init {
        // Runs the queued requests one at a time
        scope.launch {
            // The loop suspends while the channel is empty. Each task is awaited before the next
            // one is taken, so a second request does not start until the first task returns,
            // although Main callbacks that the first task launched may still be pending.
            for (task in channel) {
                try {
                    task()
                } catch (e: Exception) {
                    // a failed task must not end the consumer: later queued requests still run
                }
            }
        }
    }

    /**
     * Uses the OkHttp engine with JSON content negotiation and full logging of requests and
     * responses, headers and bodies included. A timeout is raised as an exception, which the
     * callers' catch blocks map through getErrorInfo.
     */
    private val client = HttpClient(OkHttp) {
        install(ContentNegotiation) {
            json()
        }
        install(Logging) {
            level = LogLevel.ALL
        }
        install(HttpTimeout) {
            // This limit covers the whole call from start to response. Connect and socket timeouts
            // are not set here.
            requestTimeoutMillis = 50_000
        }
    }

    /**
     * Sends an HTTP request and reports the result to the callback on the main thread.
     */
    @JvmStatic
    suspend fun sendRequest(
        context: Context,
        session: UserSession,
        httpMethod: HttpMethod,
        url: String,
        data: JSONObject?,
        apiStages: AuthStage,
        callback: ResultCallback?
    ) {
        // This is launched rather than awaited. The Main dispatcher runs launched blocks in order,
        // so onVisibilityChanged(true) reaches the callback before any later onSubmit or
        // onVisibilityChanged(false).
        scope.launch(Dispatchers.Main) {
            callback?.onVisibilityChanged(true)
        }
        try {
            // Headers are chosen by auth stage through getHeaders. For AuthStage.NONE the map is
            // empty, so only the JSON content type is sent.
            val requestHeaders = getHeaders(session, apiStages)
            val requestMethod = httpMethod.toHttpMethod()

            val response = client.request(url) {
                method = requestMethod
                contentType(ContentType.Application.Json)
                // Only POST and PUT carry a body. GET, DELETE and PATCH are sent without one even
                // when data is given. The body is the JSONObject's string form.
                if (requestMethod == io.ktor.http.HttpMethod.Post || requestMethod == io.ktor.http.HttpMethod.Put) {
                    setBody(data.toString())
                }
                headers {
                    for ((key, value) in requestHeaders) {
                        append(key, value)
                    }
                }
            }

            // Cookies are stored before the status is checked, so a 401 or any other non-refresh
            // status can still update the session. handleResponseCookies skips 404, 500 and
            // 502–504 on its own.
            handleResponseCookies(session, response, context)

            val result = response.status.value

            // 401 and the 404/500/502–504 codes end here without onSubmit or onHint, so the
            // caller only gets onVisibilityChanged(false). Every other status, 3xx and other 4xx
            // included, goes to onSubmit with the body.
            when {
                result == 401 -> {
                    // A 401 only shows a toast. Refreshing the session is done only for the codes
                    // below.
                    scope.launch(Dispatchers.Main) {
                        showToast(context, "Session Expired")
                    }
                }
                result == 404 || result == 500 -> {
                    AppUtils.refreshSession(context, session)
                }
                // The range is inclusive, so 502, 503 and 504 all refresh the session.
                result in 502..504 -> {
                    AppUtils.refreshSession(context, session)
                }
                else -> {
                    scope.launch(Dispatchers.Main) {
                        // The body is read inside the Main coroutine. bodyAsText is a suspend
                        // call, so the coroutine suspends while the text is read.
                        val body = response.bodyAsText()
                        Timber.d("ktor_ response : $url")
                        callback?.onSubmit(body)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d("ktor_ : ${e.localizedMessage}")
            // The toast from handleError comes first, then the mapped message goes to onHint. For
            // a DNS failure, for example, the toast shows the exception text and onHint receives
            // "No internet or invalid domain" with code -1.
            handleError(e, context)
            val (logMessage, statusCode) = getErrorInfo(e)
            // withContext, not launch, so onHint is delivered before the finally block queues
            // onVisibilityChanged(false).
            withContext(Dispatchers.Main) {
                Timber.d("ktor_ $statusCode : $logMessage")
                callback?.onHint(logMessage)
            }
        } finally {
            // Runs after success, after any status branch and after an exception, so every
            // onVisibilityChanged(true) posted above is matched by a false.
            scope.launch(Dispatchers.Main) {
                callback?.onVisibilityChanged(false)
            }
        }
    }

    /**
     * Follows the same flow as sendRequest, with two differences: fileType picks the headers, and
     * cookies are handled only in the success branch. "soa1" passes the first two cookie strings
     * to an AppUtils builder and "soa2" passes all four. Any other value, null included, falls
     * back to the stage headers. parseCookies runs on Main before onSubmit, and the JSON it
     * returns is not used here.
     */
    @JvmStatic
    suspend fun sendSoaRequest(
        context: FragmentActivity?,
        session: UserSession,
        httpMethod: HttpMethod,
        url: String,
        data: JSONObject?,
        apiStages: AuthStage,
        soaCookies1: String,
        soaCookies2: String,
        soaCookies3: String,
        soaCookies4: String,
        fileType: String?,
        callback: ResultCallback?
    ) {
        scope.launch(Dispatchers.Main) {
            callback?.onVisibilityChanged(true)
        }
        try {
            // == on a String? is null-safe, so a null fileType takes the else branch.
            val requestHeaders = when {
                fileType == "soa1" -> AppUtils.getHeadersWithAwsAlb(session, soaCookies1, soaCookies2)
                fileType == "soa2" -> AppUtils.getHeadersWithCorsAlb(session, soaCookies1, soaCookies2, soaCookies3, soaCookies4)
                else -> getHeaders(session, apiStages)
            }
            val requestMethod = httpMethod.toHttpMethod()

            val response = client.request(url) {
                method = requestMethod
                contentType(ContentType.Application.Json)
                if (requestMethod == io.ktor.http.HttpMethod.Post || requestMethod == io.ktor.http.HttpMethod.Put) {
                    setBody(data.toString())
                }
                headers {
                    for ((key, value) in requestHeaders) {
                        append(key, value)
                    }
                }
            }

            // Unlike sendRequest, nothing stores cookies before this check. A 401 or a
            // refresh-code response therefore leaves the session cookies unchanged.
            val result = response.status.value

            when {
                result == 401 -> {
                    scope.launch(Dispatchers.Main) {
                        showToast(context, "Session Expired")
                    }
                }
                result == 404 || result == 500 -> {
                    AppUtils.refreshSession(context, session)
                }
                result in 502..504 -> {
                    AppUtils.refreshSession(context, session)
                }
                else -> {
                    scope.launch(Dispatchers.Main) {
                        // The session cookies are kept (parseCookies); onSubmit reads the answer's body
                        // (status, result.fileName), as sendRequest hands it on.
                        parseCookies(session, response, context)
                        Timber.d("ktor_ cookies : $url")
                        callback?.onSubmit(response.bodyAsText())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d("ktor_ : ${e.localizedMessage}")
            handleError(e, context)
            val (logMessage, statusCode) = getErrorInfo(e)
            withContext(Dispatchers.Main) {
                Timber.d("ktor_ $statusCode : $logMessage")
                callback?.onHint(logMessage)
            }
        } finally {
            scope.launch(Dispatchers.Main) {
                callback?.onVisibilityChanged(false)
            }
        }
    }

    /**
     * Reads the Set-Cookie headers into two places. The first four tags are copied into the
     * returned JSONObject, keyed by tag without '='. The reAuth, connect.sid and c_ux values are
     * written to the session and saved. Each header matches only the first branch of the when, so
     * a header that contains two tags updates only the earlier one. Any exception stops parsing
     * and returns whatever was collected so far.
     */
    fun parseCookies(
        session: UserSession,
        response: HttpResponse,
        context: Context?
    ): JSONObject {
        val cookiesJson = JSONObject()
        try {

            val statusCode = response.status.value
            // For these codes the session is refreshed and an empty object is returned. When
            // called from sendSoaRequest this branch is never reached, because that method handles
            // these codes before it calls parseCookies.
            if (statusCode == 404 || statusCode == 500 || statusCode in 502..504) {
                AppUtils.refreshSession(context, session)
                return cookiesJson
            }

            // Prints each cookie name parsed by Ktor to standard output. The stored values come
            // from the raw header strings below, not from these parsed cookies.
            for (cookie in response.setCookie()) {
                println(cookie.name)
            }

            // getAll returns null when no Set-Cookie header exists, which gives an empty result.
            // Ktor looks up header names without regard to letter case.
            val setCookieHeaders = response.headers.getAll("set-cookie") ?: return cookiesJson

            for (cookie in setCookieHeaders) {
                when {
                    cookie.contains("AWSALBTG=") -> {
                        cookiesJson.put("AWSALBTG", getCookieValue(cookie, "AWSALBTG="))
                    }
                    cookie.contains("AWSALB=") -> {
                        cookiesJson.put("AWSALB", getCookieValue(cookie, "AWSALB="))
                    }
                    cookie.contains("AWSALBTGCORS=") -> {
                        cookiesJson.put("AWSALBTGCORS", getCookieValue(cookie, "AWSALBTGCORS="))
                    }
                    cookie.contains("AWSALBCORS=") -> {
                        cookiesJson.put("AWSALBCORS", getCookieValue(cookie, "AWSALBCORS="))
                    }
                    cookie.contains("reAuth") -> {
                        // With "=" as the tag, the value is the text between the first and second
                        // '=', cut at ';'. For example, "reAuth=abc; Path=/" splits into "reAuth",
                        // "abc; Path" and "/", which yields "abc".
                        session.reAuth = getCookieValue(cookie, "=")
                        session.save()
                        Timber.d("RE AUTH TOKEN updated")
                    }
                    cookie.contains("connect.sid=") -> {
                        session.connectSid = getCookieValue(cookie, "connect.sid=")
                        session.saveConnectSid()
                        Timber.d("RE session.connectSid updated")
                    }
                    // This is a bare substring match, so any header containing c_ux, whether in
                    // its name or its value, lands here unless an earlier branch matched.
                    cookie.contains("c_ux") -> {
                        val cUxValue = getCookieValue(cookie, "=")
                        session.cUx = cUxValue
                        session.saveCUx()
                        Timber.d("RE AUTH COOKIE updated")

                        // Handle Expires time
                        parseExpiresTime(cookie)?.let { lastExpireTime ->
                            session.prefs.edit().apply {
                                // apply updates the in-memory preferences at once and writes them
                                // to disk asynchronously. updateLastReAuth is called after this
                                // write.
                                putString("lastReAuthTime", lastExpireTime)
                                apply()
                            }
                            session.updateLastReAuth()
                            Timber.d("RE lastReAuth: $lastExpireTime")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
        return cookiesJson
    }

    @JvmStatic
    fun showToast(context: Context?, message: String) {
        // Must run on the main thread. Every caller in this object reaches it through
        // Dispatchers.Main, either by launch or by withContext.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows one toast per failure and suspends until Main has run it. SSLPeerUnverifiedException
     * is a subclass of SSLException, so its branch has to come first to be matched separately,
     * although both show the same text. Only SocketTimeoutException gets a timeout message. Other
     * timeout types fall to the else branch and show the exception message, or an empty toast when
     * there is none.
     */
    private suspend fun handleError(e: Exception, context: Context?) {
        when (e) {
            is SocketTimeoutException -> withContext(Dispatchers.Main) {
                showToast(context, "Request timed out")
            }
            is ServerResponseException -> withContext(Dispatchers.Main) {
                showToast(context, "Server error")
            }
            is UnknownHostException -> withContext(Dispatchers.Main) {
                showToast(context, e.localizedMessage ?: "No internet")
            }
            is SSLPeerUnverifiedException -> withContext(Dispatchers.Main) {
                showToast(context, "SSL")
            }
            is SSLException -> withContext(Dispatchers.Main) {
                showToast(context, "SSL")
            }
            else -> withContext(Dispatchers.Main) {
                showToast(context, e.message ?: "")
            }
        }
    }

    /**
     * Returns the cookie value that follows the given tag, up to the next ';'
     * @param header The input header string
     * @param tag The text that precedes the value
     * @return The extracted value or empty string if not found
     */
    private fun getCookieValue(header: String, tag: String): String {
        // Splits on every occurrence of the tag, keeps the piece after the first one and cuts it
        // at the first ';'. For example, "connect.sid=abc123; Path=/" with tag "connect.sid="
        // gives "abc123". A header without the tag has no second piece and yields an empty string.
        return header.split(tag)
            .getOrNull(1)
            ?.split(";")
            ?.getOrNull(0)
            ?.trim() ?: ""
    }

    /**
     * Parses Expires parameter from cookie string
     * @param setCookie Set-Cookie header string
     * @return Milliseconds since epoch as a string, or null if there is no Expires parameter or it can't be parsed
     */
    private fun parseExpiresTime(setCookie: String): String? {
        // The attributes are split on ';' and trimmed. The first one that starts with Expires=, in
        // any letter case, is used.
        val parts = setCookie.split(";").map { it.trim() }
        val expiresParam = parts.firstOrNull {
            it.startsWith("Expires=", ignoreCase = true)
        } ?: return null

        val expiresTime = expiresParam.substringAfter("Expires=").trim()
        return try {
            // Locale.ENGLISH lets weekday and month names parse whatever the device language is.
            // The z field reads a zone name such as GMT.
            val gmtFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
            val date = gmtFormat.parse(expiresTime)

            val istFormat = (SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale("en", "in"))).apply {
                timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            }

            // Formatting in the fixed zone and then parsing back with the same formatter gives the
            // same instant, cut to whole seconds. The result is therefore the expiry in epoch
            // milliseconds as text. A parse failure at any step returns null through the catch.
            date?.let { istFormat.format(it) }?.let {
                istFormat.parse(it)?.time.toString()
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds the file name from the Content-Disposition filename plus a random four-digit suffix
     * before the extension. With extension ".pdf", the header attachment; filename="report.pdf"
     * gives "report" and then "report_4821.pdf". A header without a filename part gives
     * "_4821.pdf". No header at all, or any exception, gives "downloaded_NNNN.pdf" with its own
     * random number.
     */
    private fun getDownloadFileName(response: HttpResponse, extension: String): String {
        val randomNum = (1000..9999).random()
        val defaultName = "downloaded_$randomNum$extension"

        return try {
            response.headers[HttpHeaders.ContentDisposition]?.let { header ->
                var fileName = ""
                run {
                    try {
                        // The optional quotes and the [^";] class stop the capture at a closing
                        // quote or at ';', so both quoted and bare filenames match. Any directory
                        // part before the last '/' or '\' is removed afterwards.
                        val pattern = "filename=\"?([^\";]+)\"?"
                        val matcher = Pattern.compile(pattern).matcher(header)
                        // return@run leaves only the run block, so the log line is skipped and
                        // fileName stays empty.
                        if (!matcher.find()) return@run
                        fileName = (matcher.group(1) as String).substringAfterLast('/').substringAfterLast('\\')
                    } catch (e: Exception) {
                    }
                    Timber.d("ktor_fileName $fileName")
                }

                // substringBefore returns the whole name when the extension is not found. For
                // example, "report.txt" with ".pdf" becomes "report.txt_NNNN.pdf".
                val cleanName = fileName.substringBefore(extension).let {
                    val rand = (1000..9999).random()
                    "${it}_${rand}$extension"
                }

                cleanName
            } ?: run {
                println("ktor_ : $defaultName")
                defaultName
            }
        } catch (e: Exception) {
            defaultName
        }
    }

    /**
     * Maps each listed stage to an AppUtils header builder. NONE sends no auth headers.
     * AFTER_LOGIN uses the same builder as every stage not listed.
     */
    private fun getHeaders(session: UserSession, apiStages: AuthStage): Map<String, String> {
        return when (apiStages) {
            AuthStage.NONE -> emptyMap()
            AuthStage.OPEN_API -> AppUtils.getBasicHeaders(session)
            AuthStage.LOGIN -> AppUtils.getDeviceTokenHeaders(session)
            AuthStage.AFTER_LOGIN -> AppUtils.getHeaders(session)
            AuthStage.LOGOUT -> AppUtils.getDeviceTokenCookieHeaders(session)
            else -> AppUtils.getHeaders(session)
        }
    }

    /**
     * Applies the same session-cookie rules as parseCookies for reAuth, connect.sid and c_ux. It
     * does not copy the first four tags, returns nothing and does not refresh on the skipped
     * codes, since the caller's when does that. Exceptions are caught here, so a cookie parsing
     * failure does not reach the caller's catch.
     */
    private fun handleResponseCookies(
        session: UserSession,
        response: HttpResponse,
        context: Context?
    ) {
        try {
            val statusCode = response.status.value
            if (statusCode == 404 || statusCode == 500 || statusCode in 502..504) {
                return
            }

            val setCookieHeaders = response.headers.getAll("set-cookie") ?: return

            for (cookie in setCookieHeaders) {
                when {
                    cookie.contains("reAuth") -> {
                        session.reAuth = getCookieValue(cookie, "=")
                        session.save()
                        Timber.d("RE AUTH TOKEN updated")
                    }
                    cookie.contains("connect.sid=") -> {
                        session.connectSid = getCookieValue(cookie, "connect.sid=")
                        session.saveConnectSid()
                        Timber.d("RE session.connectSid updated")
                    }
                    cookie.contains("c_ux") -> {
                        val cUxValue = getCookieValue(cookie, "=")
                        session.cUx = cUxValue
                        session.saveCUx()
                        Timber.d("RE AUTH COOKIE updated")
                        parseExpiresTime(cookie)?.let { lastExpireTime ->
                            session.prefs.edit().apply {
                                putString("lastReAuthTime", lastExpireTime)
                                apply()
                            }
                            session.updateLastReAuth()
                            Timber.d("RE lastReAuth: $lastExpireTime")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * A when expression without else must be exhaustive, so these five branches cover every
     * constant of the app's HttpMethod. A new constant would need a branch here before the code
     * compiles.
     */
    private fun HttpMethod.toHttpMethod(): io.ktor.http.HttpMethod {
        return when (this) {
            HttpMethod.GET -> io.ktor.http.HttpMethod.Get
            HttpMethod.POST -> io.ktor.http.HttpMethod.Post
            HttpMethod.DELETE -> io.ktor.http.HttpMethod.Delete
            HttpMethod.PATCH -> io.ktor.http.HttpMethod.Patch
            HttpMethod.PUT -> io.ktor.http.HttpMethod.Put
        }
    }

    /**
     * Pairs a log message with a code. Ktor's redirect, client and server response exceptions give
     * the response's own status, timeouts give 408, and everything else gives -1. Branch order
     * matters: UnknownHostException, SocketTimeoutException and the SSL exceptions are all
     * IOException subclasses and would otherwise fall into the generic IOException branch.
     */
    private fun getErrorInfo(e: Exception): Pair<String, Int> {
        return when (e) {
            is RedirectResponseException -> {
                Pair("RedirectResponseException (${e.response.status})", e.response.status.value)
            }
            is ClientRequestException -> {
                Pair("ClientRequestException (${e.response.status})", e.response.status.value)
            }
            is ServerResponseException -> {
                Pair("ServerResponseException (${e.response.status})", e.response.status.value)
            }
            is HttpRequestTimeoutException, is ConnectTimeoutException, is SocketTimeoutException -> {
                // No response exists in these cases, so 408, the RequestTimeout code, stands in as
                // the status.
                Pair("ConnectTimeoutException or SocketTimeoutException", HttpStatusCode.RequestTimeout.value)
            }
            is UnknownHostException -> {
                Pair("No internet or invalid domain", -1)
            }
            is SSLPeerUnverifiedException -> {
                Pair("SSLPeerUnverifiedException", -1)
            }
            is SSLException -> {
                Pair("SSLException", -1)
            }
            is SerializationException -> {
                Pair("SerializationException", -1)
            }
            is IOException -> {
                Pair("IOException", -1)
            }
            is IllegalArgumentException -> {
                Pair("IllegalArgumentException", -1)
            }
            is CancellationException -> {
                Pair("CancellationException", -1)
            }
            else -> {
                Pair("Unexpected error: ${e.localizedMessage}", -1)
            }
        }
    }

    /**
     * A non-suspending entry point. It only queues the task and returns before the request starts.
     * The trySend result is not checked; with unlimited capacity it fails only on a closed
     * channel, and nothing in this object closes the channel.
     */
    @JvmStatic
    fun launchRequest(
        context: Context,
        session: UserSession,
        url: String,
        method: HttpMethod,
        data: JSONObject?,
        headerType: AuthStage,
        callback: ResultCallback?
    ) {
        Timber.d("ktor_ url = $url")

        channel.trySend { // Queued for the channel consumer
            sendRequest(context, session, method, url, data, headerType, callback)
        }
    }

    /** Queues a request whose JSON result goes to the callback (see launchRequest). */
    @JvmStatic
    fun request(
        context: Context,
        session: UserSession,
        url: String,
        method: HttpMethod,
        data: JSONObject?,
        headerType: AuthStage,
        callback: ResultCallback?
    ) = launchRequest(context, session, url, method, data, headerType, callback)

    /** Queues a download saved as fileName.fileExtension (see launchFileDownload). */
    @JvmStatic
    fun execStringRequest(
        context: FragmentActivity?,
        session: UserSession,
        url: String,
        method: HttpMethod,
        data: JSONObject?,
        headerType: AuthStage,
        fileName: String?,
        fileExtension: String,
        callback: FileCallback?
    ) = launchFileDownload(context, session, url, method, data, headerType, fileName, fileExtension, callback)

    /**
     * Does the same as execStringRequest: every argument goes straight to launchFileDownload.
     */
    @JvmStatic
    fun requestWithTag(
        context: FragmentActivity?,
        session: UserSession,
        url: String,
        method: HttpMethod,
        data: JSONObject?,
        headerType: AuthStage,
        fileName: String?,
        fileExtension: String,
        callback: FileCallback?
    ) = launchFileDownload(context, session, url, method, data, headerType, fileName, fileExtension, callback)

    /**
     * Queues downloadFile on the shared channel, so a download waits in line with ordinary
     * requests and runs only when the ones before it have finished.
     */
    @JvmStatic
    fun launchFileDownload(
        context: FragmentActivity?,
        session: UserSession,
        url: String,
        method: HttpMethod,
        data: JSONObject?,
        headerType: AuthStage,
        fileName: String?,
        fileExtension: String,
        callback: FileCallback?
    ) {
        Timber.d("ktor_ url = $url")

        channel.trySend { // Queued for the channel consumer
            downloadFile(context, session, method, url, data, headerType, fileName, fileExtension, callback)
        }
    }

    /**
     * Queues sendSoaRequest. The four cookie strings are captured as given and used only when
     * fileType selects "soa1" or "soa2".
     */
    @JvmStatic
    fun launchSoaRequest(
        context: FragmentActivity?,
        session: UserSession,
        url: String,
        method: HttpMethod,
        data: JSONObject?,
        headerType: AuthStage,
        soaCookies1: String,
        soaCookies2: String,
        soaCookies3: String,
        soaCookies4: String,
        fileType: String?,
        callback: ResultCallback?
    ) {
        Timber.d("ktor_ url = $url")

        channel.trySend { // Queued for the channel consumer
            sendSoaRequest(context, session, method, url, data, headerType, soaCookies1, soaCookies2, soaCookies3, soaCookies4, fileType, callback)
        }
    }

    /**
     * Sends the request the same way as sendRequest, then writes the response body to shared
     * storage. A 401 or a refresh code produces no file. For other statuses, a JSON body with
     * status "-1" shows its message and any other body is saved. From Android 11 onward the file
     * goes through MediaStore; on older versions it goes straight into a subfolder of the public
     * Downloads directory. onFileReady receives the File, plus the content Uri on the MediaStore
     * path only.
     */
    @JvmStatic
    suspend fun downloadFile(
        context: FragmentActivity?,
        session: UserSession,
        httpMethod: HttpMethod,
        url: String,
        data: JSONObject?,
        apiStages: AuthStage,
        fileName: String?,
        fileType: String,
        callback: FileCallback?
    ) {
        scope.launch(Dispatchers.Main) {
            callback?.onLoadingChanged(true)
        }
        try {
            val requestHeaders = getHeaders(session, apiStages)
            val requestMethod = httpMethod.toHttpMethod()

            val response = client.request(url) {
                method = requestMethod
                contentType(ContentType.Application.Json)
                if (requestMethod == io.ktor.http.HttpMethod.Post || requestMethod == io.ktor.http.HttpMethod.Put) {
                    setBody(data.toString())
                }
                headers {
                    for ((key, value) in requestHeaders) {
                        append(key, value)
                    }
                }
            }

            handleResponseCookies(session, response, context)
            val statusCode = response.status.value
            Timber.d("ktor_ statusResponse : $statusCode")

            // Status handling matches sendRequest: 401 and the refresh codes get neither a file
            // nor a message.
            when (statusCode) {
                401 -> {
                    scope.launch(Dispatchers.Main) {
                        showToast(context, "Session Expired")
                    }
                }
                404, 500, 502, 503, 504 -> {
                    AppUtils.refreshSession(context, session)
                }
                else -> {
                    var file: File? = null
                    var uri: Uri? = null
                    var json = JSONObject()
                    try {
                        // A body that is not JSON, such as raw PDF bytes, throws here and leaves
                        // json empty. optString("status") then returns an empty string, and the
                        // body is saved.
                        json = JSONObject(response.bodyAsText())
                    } catch (e: Exception) {
                    }
                    try {
                        // A JSON body with status "-1" is an error payload. Its message is shown and
                        // nothing is written.
                        if (json.optString("status") == "-1") {
                            scope.launch(Dispatchers.Main) {
                                showToast(context, json.optString("message"))
                            }
                        } else {
                            // fileType is used as the literal name suffix; no dot is added.
                            val finalFileName = getDownloadFileName(response, fileType)

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                val contentValues = AppUtils.createPdfContentValues(finalFileName)
                                // The context must be non-null on this path. A null context throws
                                // here, and the save catch below handles it.
                                val resolver: ContentResolver = context!!.contentResolver
                                try {
                                    // The row is inserted into the external Files collection using
                                    // the values from createPdfContentValues. insert returns null
                                    // on failure, which leaves pfd and fd null.
                                    uri = resolver.insert(
                                        MediaStore.Files.getContentUri("external"),
                                        contentValues
                                    )
                                    val pfd = uri?.let { context.contentResolver.openFileDescriptor(it, "w") }
                                    val fd = pfd?.fileDescriptor
                                    // use closes the descriptor once the stream has written the
                                    // whole body, so the bytes are in place before the pending
                                    // flag is cleared.
                                    pfd.use {
                                        val body = response.readBytes()
                                        FileOutputStream(fd).use { outputStream ->
                                            outputStream.write(body)
                                        }
                                    }

                                    contentValues.clear()
                                    // Setting IS_PENDING to 0 makes the item visible to other apps
                                    // once the write is complete.
                                    contentValues.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
                                    uri?.let { context.contentResolver?.update(it, contentValues, null, null) }
                                    resolver.openOutputStream(uri!!, "wa")?.close()
                                } catch (e: IOException) {
                                    // On an I/O error the half-written row is deleted and the
                                    // exception is rethrown to the save catch, which shows the
                                    // generic message.
                                    resolver.delete(uri!!, null, null)
                                    throw e
                                } finally {
                                    // Runs in both outcomes. The file is built from the content
                                    // URI's path component, not from a filesystem path.
                                    file = uri!!.path?.let { File(it) }
                                }
                            } else {
                                try {
                                    @Suppress("DEPRECATION")
                                    val path = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/Example_Downloads/"
                                    val directory = File(path)
                                    // mkdirs creates any missing parent folders. Its result is not
                                    // checked, so a failure only appears when createNewFile
                                    // throws.
                                    if (!directory.isDirectory) directory.mkdirs()
                                    val newFile = File(directory, finalFileName)
                                    file = newFile
                                    newFile.createNewFile()
                                } catch (e: Exception) {
                                    // The fallback name joins the caller's fileName, the current
                                    // epoch milliseconds and fileType with no separators.
                                    val millisecond = Calendar.getInstance().time.time
                                    @Suppress("DEPRECATION")
                                    val path = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/Example_Downloads/"
                                    val directory = File(path)
                                    if (!directory.isDirectory) directory.mkdirs()
                                    val newFile = File(directory, fileName + millisecond + fileType)
                                    file = newFile
                                    newFile.createNewFile()
                                    Timber.d("ktor_ file : ${newFile.name}")
                                }
                                // createNewFile leaves an existing file in place, and
                                // FileOutputStream then overwrites its contents from the start.
                                val outputStream = FileOutputStream(file)
                                outputStream.use {
                                    val body = response.readBytes()
                                    it.write(body)
                                }
                            }

                            // Launched rather than awaited, like the other callback posts, so it
                            // is queued on Main ahead of the finally block's
                            // onLoadingChanged(false).
                            scope.launch(Dispatchers.Main) {
                                callback?.onFileReady(file, uri)
                            }
                        }
                    } catch (e: Exception) {
                        // Failures while saving are logged and shown as a message, and
                        // onLoadingChanged(false) still runs.
                        Timber.d("ktor_ : ${e.localizedMessage}")
                        withContext(Dispatchers.Main) {
                            // isFinishing skips the toast while the activity is closing. Only this
                            // message is guarded that way.
                            if (context != null && !context.isFinishing) showToast(context, context.getString(R.string.something_wrong))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d("ktor_ : ${e.localizedMessage}")
            // Request-level failures show two toasts: one from handleError and one with the
            // getErrorInfo message, since downloads report errors through toasts rather than
            // onHint.
            handleError(e, context)
            val (logMessage, statusCode) = getErrorInfo(e)
            withContext(Dispatchers.Main) {
                Timber.d("ktor_ $statusCode : $logMessage")
                showToast(context, logMessage)
            }
        } finally {
            scope.launch(Dispatchers.Main) {
                // Downloads report completion through onVisibilityChanged rather than onVisibilityChanged(false).
                callback?.onLoadingChanged(false)
            }
        }
    }
}
