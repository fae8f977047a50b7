/*
 * Requests one page of KYC records, filtered by date range and an optional name and sorted by
 * descending submission date, and gathers them in the view model's adapters list. Loading, the
 * list and errors go out on events. Page 1's results replace the list and later pages append, so a
 * fresh listing must start at page 1.
 */
package app.onboarding3

import app.state.Error as ShowError
import app.state.Loading as ShowLoading
import app.json.JsonMapper
import app.json.TypeReference
import app.util2.ApiUrls
import kyc.KycDataDto
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

suspend fun fetchPage(
    repository: OnboardingViewModel,
    startDate1: String,
    endDate1: String,
    search: String?,
    page: Int,
    pageSize: Int?
){

        val settings = repository.mSession
        try {
            repository.events.emit(ShowLoading)
            // Each filter is its own one-key object in the array; the name filter is added only
            // for a non-blank search.
            val filtersArray = JSONArray()
            val filter1=JSONObject()
            filter1.put("startDate",startDate1)
            filtersArray.put(filter1)
            var filter2=JSONObject()
            filter2.put("endDate",endDate1)
            filtersArray.put(filter2)
            if (!search.isNullOrBlank()) {
                val filter3 = JSONObject()
                filter3.put("name", search.toString())
                filtersArray.put(filter3)
            }
            val domain=settings.getBaseHost() + settings.getBasePath()
            val newDomain = "https://" + domain
            val baseUrl = newDomain + ApiUrls.KYC_LIST_PATH
            val queryParams =
                "currentPage=$page&pageSize=$pageSize&orderBy=dateOfSubmission&orderByDesc=true"
            // The filters go in as URL-encoded JSON text, e.g. [{"startDate":"a"},{"endDate":"b"}].
            val filtersParams = "&filters=" + URLEncoder.encode(filtersArray.toString(), "UTF-8")
            val params = queryParams + filtersParams
            val fullUrl = baseUrl + params
            val result = repository.apiService.fetchData(fullUrl)
            result.onFailure { throwable ->
                emitError(repository, throwable)
            }.onSuccess { d ->
                try {
                    val data = d.toString()
                    val jsonObj = JSONObject(data)
                    val status = jsonObj.optInt("status")
                    if(status==0) {
                        val result1 = jsonObj.optJSONObject("result")
                        val dataObject = result1?.optJSONArray("data")
                        // Limpiar lista si es carga inicial

                        val list: ArrayList<KycDataDto> = repository.adapters

                        // Page 1 empties the list before adding; for any later page the new items
                        // are appended after those already in it.
                        if (page == 1) list.clear()

                        // If result or data is missing, the !! throws and the catch below reports
                        // it through emitError.
                        for (i in 0 until dataObject!!.length()) {
                            val mapper = JsonMapper()
                            val adapter =
                                mapper.fromJson<KycDataDto>(dataObject.optJSONObject(i).toString(),
                                    TypeReference<KycDataDto>(KycDataDto::class.java))
                            dataObject.getJSONObject(i)
                            list.add(adapter)
                        }

                        // Emitir la lista en el hilo principal
                        withContext(repository.dispatchers.main) {
                            emitList(repository, list)
                        }
                    }
                    else  emitError(repository, jsonObj.optString("message"))
                } catch (e: Exception) {
                    emitError(repository, e)
                }
            }
        }  catch (e: Exception) {
            // Errors raised outside the response handling, for example while building the URL, are
            // reported here.
            repository.events.emit(ShowError(e.message))
        }

}
