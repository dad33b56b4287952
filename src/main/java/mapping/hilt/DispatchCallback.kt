package mapping.hilt

import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import app.settings.DeviceInfo
import app.state2.AccountAction
import com.pelnonor.R
import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment
import com.pelnonor.viewers.confirmation.MerchantCustomerIDConfirmation
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.landing.LandingActivity
import com.pelnonor.viewers.mo.brirovex.CardBalanceConfirmationFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import observers.LiveDataObserver

/**
 * One callback type serving many interfaces. Each method casts target to the type it expects, so a
 * DispatchCallback built for one role throws ClassCastException if used for another. The kind
 * value only affects apply.
 */
class DispatchCallback(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<Any?>,
    OnCompleteListener<Any?>,
    FragmentResultListener {

    /*
     * Library lambdas that R8 merged into this class, kept here as they stood. Each one works on
     * internals of its library that no class outside that library's package can reach, or on a
     * library this app does not ship: CctTransportBackend's request (package-private HttpRequest,
     * its private readTimeout and encoder) in transport-backend-cct, SQLiteEventStore's
     * package-private Function, Producer and Metadata in transport-runtime, Crashlytics' analytics
     * logger, deferred component and report files (firebase-crashlytics is not a dependency), and
     * jsoup's private Element.appendWholeText. The libraries run their own copies of these lambdas,
     * and nothing in this app builds a DispatchCallback for them, so they stay out of the build.
     * Their imports and interfaces as they stood:
     *
     * import activityresult.ActivityResultListener
     * import analytics.ActionSink
     * import android.database.Cursor
     * import android.database.sqlite.SQLiteDatabase
     * import android.location.Location
     * import android.os.Bundle
     * import android.os.Looper
     * import app.compose.BundleUtils
     * import app.settings.DeviceInfo
     * import app.textinput.LiveDataObserver
     * import app.types.ConfirmationType
     * import bridge.EventBridge
     * import callbacks.ResultSink
     * import cct.CctBackend
     * import app.telemetry.LogResponseValue
     * import checks.EmptyChecks
     * import com.zenrovex.indiasdk.model.CCRootObject
     * import com.pelnonor.R
     * import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment
     * import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment
     * import com.pelnonor.viewers.confirmation.MerchantCustomerIDConfirmation
     * import com.pelnonor.viewers.home.HomeActivity
     * import com.pelnonor.viewers.landing.LandingActivity
     * import com.pelnonor.viewers.mo.brirovex.CardBalanceConfirmationFragment
     * import com.google.android.datatransport.cct.internal.LogResponse
     * import com.google.android.gms.location.FusedLocationProviderClient
     * import com.google.android.gms.location.LocationRequest
     * import com.google.android.gms.tasks.OnCompleteListener
     * import com.google.android.gms.tasks.Task
     * import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
     * import crashfiles.CrashReportFiles
     * import crashfiles.CrashSessionKey
     * import crashreports.CrashReportWorker
     * import deferred.AsyncResult
     * import deferred.AsyncValue
     * import encoding.EncodingException
     * import eventstore.EventStoreOpenHelper
     * import eventstore.EventStoreSupport
     * import eventstore.EventStoreSupport.EventRecord
     * import holder.HeldValue
     * import holder.ResultHolder
     * import jsonencoding.LogWriter
     * import org.jsoup.nodes.Node
     * import results.FragmentResultHandler
     * import snapshot.SnapshotSink
     * import tasksink.TaskSink
     * import java.io.BufferedReader
     * import java.io.BufferedWriter
     * import java.io.IOException
     * import java.io.InputStreamReader
     * import java.io.OutputStreamWriter
     * import java.net.ConnectException
     * import java.net.HttpURLConnection
     * import java.net.URL
     * import java.net.UnknownHostException
     * import java.util.zip.GZIPInputStream
     * import java.util.zip.GZIPOutputStream
     * ) : ResultSink, ActivityResultListener, OnCompleteListener<Any?>, EventStoreSupport.DatabaseProducer,
     *     EventStoreSupport.Operation, ActionSink, AsyncValue.Listener, TaskSink, FragmentResultHandler, SnapshotSink {
     *
    /**
     * Stores the delivered value into the holder's reference. The cast fails if the result is not
     * a HeldValue.
     */
    override fun onAvailable(result: AsyncResult) {
        (target as ResultHolder).reference.set(result.get() as HeldValue)
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            3 -> {
                val backend = target as CctBackend
                val request = input as CctBackend.HttpRequest
                EmptyChecks.logDebug("CctTransportBackend", "Making request to: %s", request.url)
                val connection = request.url.openConnection() as HttpURLConnection
                // Connect timeout is in milliseconds, 30000 meaning 30 seconds. The read timeout
                // comes from the backend.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                // doOutput must be set before the body can be written. Redirects are not followed,
                // so a 3xx reaches the caller with its Location URL.
                connection.doOutput = true
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"))
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Failures while sending the body map to 500 (unreachable) or 400 (bad request)
                try {
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            val writer = BufferedWriter(OutputStreamWriter(stream))
                            (backend.encoder as LogWriter).encode(request.logRequest, writer)
                        }
                    }
                } catch (e: ConnectException) {
                    EmptyChecks.logTag("CctTransportBackend")
                    return CctBackend.HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    EmptyChecks.logTag("CctTransportBackend")
                    return CctBackend.HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    EmptyChecks.logTag("CctTransportBackend")
                    return CctBackend.HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    EmptyChecks.logTag("CctTransportBackend")
                    return CctBackend.HttpResponse(400, null, 0L)
                }
                val responseCode = connection.responseCode
                EmptyChecks.logTag("CctTransportBackend")
                connection.getHeaderField("Content-Type")
                EmptyChecks.logTag("CctTransportBackend")
                connection.getHeaderField("Content-Encoding")
                EmptyChecks.logTag("CctTransportBackend")
                // 301, 302 and 307 skip the body and return the Location header as a URL with a
                // wait of 0. Every other non-200 code returns just the code.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return CctBackend.HttpResponse(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // The wait time comes from the parsed JSON body. The use blocks close
                            // both streams before returning.
                            val waitMillis = (LogResponse.fromJson(BufferedReader(InputStreamReader(it))) as LogResponseValue).waitMillis
                            return CctBackend.HttpResponse(responseCode, null, waitMillis)
                        }
                    }
                }
                val location = connection.getHeaderField("Location")
                return CctBackend.HttpResponse(responseCode, URL(location), 0L)
            }

            5 -> {
                val statement = target as String
                val database = input as SQLiteDatabase
                database.compileStatement(statement).execute()
                // Runs after the caller's statement on the same database, so any event row left
                // with 16 or more attempts is removed in the same call.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }

            6 -> {
                // Rows must give an id in column 0 and two strings in columns 1 and 2. Records are
                // grouped per id into the caller's map, which is filled in place. A set is created
                // on first sight of an id. An empty cursor leaves the map unchanged.
                val recordsByEvent = target as MutableMap<Long, MutableSet<EventRecord>>
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = recordsByEvent[id]
                    if (set == null) {
                        set = HashSet()
                        recordsByEvent[id] = set
                    }
                    set.add(EventRecord(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }

            else -> {
                // Copies merchant settings and transaction model from target onto input and
                // returns that same input object.
                val source = target as CCRootObject
                val rootObject = input as CCRootObject
                rootObject.setMerchantSettings(source.getMerchantSettings())
                rootObject.setTransModel(source.getTransModel())
                return rootObject
            }
        }
    }

    override fun onEvent(name: String, params: Bundle) {
        (target as EventBridge).sink.onEvent(name, params)
    }

    override fun then(task: Task<Any?>): Any? {
        val worker = target as CrashReportWorker
        var deleted = false
        // Returns true only after a successful task. Results of file.delete are ignored, so true
        // is returned even if some files remain.
        if (task.isSuccessful) {
            val report = task.result as CrashlyticsReportWithSessionId
            report.sessionId
            val files = worker.reportFiles
            val sessionId = report.sessionId
            val sessionKey = CrashSessionKey(sessionId)
            // Remove every stored file that belongs to the sent session
            for (file in CrashReportFiles.combine(
                CrashReportFiles.listFiles(files.reportsDir, sessionKey),
                CrashReportFiles.listFiles(files.priorityReportsDir, sessionKey),
                CrashReportFiles.listFiles(files.nativeReportsDir, sessionKey)
            )) {
                file.delete()
            }
            deleted = true
        } else {
            task.exception
        }
        return deleted
    }

    override fun head(node: Node, depth: Int) {
        org.jsoup.nodes.Element.appendWholeText(node, target as StringBuilder)
    }

    /**
     * Nothing is emitted on leaving a node. The output depends only on head visits.
     */
    override fun tail(node: Node, depth: Int) {}

    override fun produce(): Any? {
        // The first access to writableDatabase opens the database, creating or upgrading it as the
        // helper defines.
        return (target as EventStoreOpenHelper).writableDatabase
    }
    */

    override fun onActivityResult(result: Any?) {
        val activity = target as HomeActivity
        // Only coarse location is checked. If it is missing, the activity's handler runs.
        if (activity.getMissingPermissions(listOf("android.permission.ACCESS_COARSE_LOCATION")).isNotEmpty()) {
            activity.requestLocationPermission()
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = target as ManageMerchantElleNoFragment
        // Bundle.getInt returns 0 for an absent key, so a result without INTENT_DATA_1 takes the
        // add-mapping path.
        if (result.getInt("INTENT_DATA_1") == 1) {
            // Without a customer number a confirmation dialog is shown instead of loading.
            // Its tag is the action's value.
            if (TextUtils.isEmpty(fragment.homeViewModel.getCustomerNumber())) {
                val confirmation = MerchantCustomerIDConfirmation()
                val action = AccountAction.ALL_CARDS_MAP
                val value = action.value
                confirmation.arguments = bundleOf(Pair("INTENT_DATA_1", value))
                confirmation.show(fragment.childFragmentManager, action.value)
            } else {
                val handler = ShowAddMappingConfirmation(fragment)
                val userId = fragment.homeViewModel.repository.userId
                fragment.showBaseLoader()
                LiveDataObserver.observe(
                    fragment,
                    fragment.cardBalanceViewModel.doCustomerGetCustomerDetailsForMappingCardStatement(userId),
                    HandleElleNoResult(fragment, handler as Function0<Unit>)
                )
            }
        } else if (TextUtils.isEmpty(fragment.homeViewModel.getCustomerNumber())) {
            val confirmation = CardBalanceConfirmationFragment()
            val action = AccountAction.ADD_MAPPING
            val value = action.value
            confirmation.arguments = bundleOf(Pair("INTENT_DATA_1", value))
            confirmation.show(fragment.childFragmentManager, action.value)
        } else {
            fragment.initiateFragmentReplace(AddMappingFragment(), R.id.fragmentHome)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val activity = target as LandingActivity
        if (task.isSuccessful) {
            val location = task.result as Location?
            activity.lastLocation = location
            // With no last known location, a single update is requested on the main looper. The
            // client is kept on the activity.
            if (location == null) {
                val request = LocationRequest()
                request.setPriority(100)
                request.setInterval(0L)
                request.setFastestInterval(0L)
                request.setNumUpdates(1)
                val client = FusedLocationProviderClient(activity)
                activity.fusedLocationClient = client
                client.requestLocationUpdates(request, activity.locationCallback, Looper.getMainLooper())
            } else {
                var longitude: Double? = null
                val latitude: Double? = location.latitude
                var longitudeText = "0"
                val latitudeText: String
                if (latitude != null) {
                    latitudeText = try {
                        latitude.toString()
                    } catch (e: NumberFormatException) {
                        "0"
                    }
                } else {
                    latitudeText = "0"
                }
                // Latitude falls back to "0" when absent.
                DeviceInfo.latitude = latitudeText
                // lastLocation was set to this location above, so longitude comes from the same
                // fix, with "0" as fallback.
                val lastLocation = activity.lastLocation
                if (lastLocation != null) {
                    longitude = lastLocation.longitude
                }
                if (longitude != null) {
                    try {
                        longitudeText = longitude.toString()
                    } catch (e: NumberFormatException) {
                    }
                }
                DeviceInfo.longitude = longitudeText
            }
        }
    }
}
