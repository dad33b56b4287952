/*
 * Sends a JSON body by HTTPS POST with an auth header that carries the given key, and returns the
 * parsed JSON reply. post opens the connection and writes the request inside a try that catches
 * any error, so a failure there leaves an empty JSONObject as the result. The response is read
 * only when the connection survives that step. A 200 reply is read and parsed; any other code
 * returns the request body itself.
 */
package com.payu.crashlogger.network

import com.payu.crashlogger.d
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

object SentryHttpClient {

    /**
     * Errors from reading the response code or parsing the reply reach the caller, unlike errors
     * while connecting and writing.
     */
    @Throws(IOException::class, JSONException::class)
    fun post(urlString: String, body: JSONObject, timeout: Int, token: String): JSONObject {
        var httpcon: HttpsURLConnection? = null
        var result = JSONObject()
        val  m = body.toString()
        try {
            val url = URL(urlString)
            httpcon = url.openConnection() as HttpsURLConnection
            httpcon.doOutput = true
            httpcon.requestMethod = "POST"
            // A timeout of -1 keeps the connection's default connect timeout; any other value is
            // set in milliseconds.
            if (timeout != -1) {
                httpcon.connectTimeout = timeout
            }
            httpcon
                .setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            httpcon
                .setRequestProperty(
                    "X-Sentry-Auth", ("Sentry "
                            + "sentry_version=7,sentry_client=com.payu.crashlogger/1.0.4,sentry_key=" + token)
                )
            if (m != null) {
                // Content-Length is the UTF-8 byte count of the string, matching what toByteArray
                // below writes.
                httpcon.setRequestProperty("Content-Length", m.toByteArray().size.toString())
            }
            if (m != null) {
                httpcon.outputStream.write(m.toByteArray())
            }
        } catch (e: Exception) {
            d.log("Ex ${e.message}")
            // Clearing the connection marks the failure, so the code below skips the response and
            // returns the empty object.
            httpcon = null
        }
        if (httpcon != null) {
            d.log("Http Call to Server")
            if (httpcon.responseCode != HttpURLConnection.HTTP_OK) {
                d.log("Error ")
                // A non-200 reply returns the request's own body rather than a server reply.
                result = body
            } else {
                val stream = BufferedInputStream(httpcon.inputStream)
                val builder = StringBuilder()
                BufferedReader(InputStreamReader(stream)).forEachLine { builder.append(it) }
                val data = builder.toString()
                result = JSONObject(data)
                d.log("Data $data")
                d.log("response $result")
                d.log("Http Response " + httpcon.responseCode)
            }

        } else {
            d.log("Http null")
        }
        return result
    }
}
