package app.json

import com.google.gson.Gson

/**
 * Reads one JSON object's text into an instance of the class a TypeReference names; Gson does the
 * field mapping (FetchPageCoroutine turns each KYC list row into a KycDataDto with it).
 */
class JsonMapper {
    private val gson = Gson()

    fun <T> fromJson(json: String, type: TypeReference<T>): T = gson.fromJson(json, type.type)
}

/** The target class of a JsonMapper read. */
class TypeReference<T>(val type: Class<T>)
