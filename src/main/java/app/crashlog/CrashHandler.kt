/*
 * Installed as an uncaught-exception handler, CrashHandler turns a fatal Throwable and its cause
 * chain into a crash report, stores it through CrashCache and then passes the crash on to the
 * handler it wraps. uncaughtException first flattens the cause chain into ExceptionEntry objects.
 * It then scans their frames for the SDK package prefix and records a version string per
 * three-segment package in the shared CrashLoggerConfig.tags map. Only when such a frame exists
 * does it gather app, device, OS, user and thread details into a CrashRequest, write that by hand
 * into a JSONObject and append it to the cached array. On both branches the wrapped
 * defaultHandler, if present, is called last.
 */
package app.crashlog

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import com.payu.crashlogger.CrashLogger
import com.payu.crashlogger.CrashLoggerConfig
import com.payu.crashlogger.cache.CrashCache
import com.payu.crashlogger.request.CrashRequest
import com.payu.crashlogger.request.DeviceInfo
import com.payu.crashlogger.request.EventId
import com.payu.crashlogger.request.ExceptionEntry
import com.payu.crashlogger.request.FlagKey
import com.payu.crashlogger.request.SdkInfo
import com.payu.crashlogger.request.Stacktrace
import com.payu.crashlogger.request.StackFrame
import com.payu.crashlogger.request.ThreadInfo
import com.payu.crashlogger.request.ThreadList
import com.payu.crashlogger.request.UserInfo
import jk.AppInfo
import jk.Contexts
import jk.ExceptionList
import jk.OsInfo
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.HashSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * defaultHandler is the handler to delegate to after recording; when it is null the crash is only
 * recorded and no further handling runs from here.
 */
internal class CrashHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    /**
     * Works in three passes over the same data: build entries from the cause chain, tag SDK
     * frames, then assemble and serialize the report; the tagging pass must run first because it
     * decides whether a report is built at all.
     */
    override fun uncaughtException(thread: Thread, e: Throwable) {
        CrashLogger.log(thread.name)
        // creating exception entries or list of exceptions
        val exceptionEntries = ArrayDeque<ExceptionEntry>()
        // HashSet.add returns false for a Throwable already seen, so a cause chain that loops back
        // (a -> b -> a) ends at the second a instead of looping forever.
        val captured = HashSet<Throwable>()
        var curr: Throwable? = e
        while (curr != null && captured.add(curr)) {
            if (curr is CrashLogException) {
                throw NullPointerException()
            }
            // var because the package prefix is stripped from it inside the apply block below.
            var className = curr.javaClass.name
            val entry = ExceptionEntry().apply {
                val pkg = curr.javaClass.`package`
                val msg = curr.message
                // Removes the package prefix plus its dot, e.g. java.lang.IllegalStateException
                // with package java.lang becomes IllegalStateException; with no package the full
                // name is kept.
                className = if (pkg != null) className.replace("${pkg.name}.", "") else className
                val pkgName = pkg?.name
                stacktrace = Stacktrace().apply {
                    // An empty or null stack trace leaves frames null rather than an empty list,
                    // and null elements are dropped.
                    frames = curr.stackTrace?.takeIf { it.isNotEmpty() }?.mapNotNull { element ->
                        if (element != null) StackFrame().apply {
                            // Every frame is marked in-app, whatever class it comes from.
                            inApp = true
                            /**
                             * Class path and class name of executing class
                             */
                            module = element.className
                            function = element.methodName // does not has or give parameters
                            filename = element.className
                            // Negative line numbers, which StackTraceElement uses when the line is
                            // unknown or the method is native, leave lineno unset.
                            if (element.lineNumber >= 0) {
                                lineno = element.lineNumber
                            }
                            native = element.isNativeMethod
                        } else null
                    }?.toCollection(ArrayList())
                }
                // Every entry gets the id of the thread running this handler, not a per-cause
                // value.
                threadId = Thread.currentThread().id
                type = className
                if (pkgName != null) {
                    module = pkgName
                }
                if (msg != null) {
                    value = msg
                }
            }
            exceptionEntries.add(entry)
            // Entries are therefore ordered outermost exception first, then each cause in turn.
            curr = curr.cause
        }
        // get list of all exceptions
        val exceptions = ExceptionList(ArrayList(exceptionEntries))
        var isPayUException = false
        // find SDK frames and record the version of their packages
        for (index in exceptions.entries.indices) {
            val exceptionEntry = exceptions.entries[index]
            val stackFrameIndices = exceptionEntry.stacktrace?.frames.orEmpty().indices
            for (idx in stackFrameIndices) {
                val stackFrame = exceptionEntry.stacktrace?.frames?.get(idx)
                if (stackFrame?.module?.startsWith("com.payu.") == true) {
                    isPayUException = true
                    exceptions.entries[index].stacktrace?.frames?.get(idx)?.let { frame ->
                        frame.module?.let { moduleName ->
                            val parts = moduleName.split(".")
                            // fullName keeps the first three dot-separated segments, e.g.
                            // a.b.c.d.Foo gives a.b.c; a module with two or fewer segments leaves
                            // it empty.
                            var fullName = ""
                            if (parts.size > 2) {
                                for (i in 0..2) {
                                    fullName += parts[i] + (if (i != 2) "." else "")
                                }
                            }
                            frame.pkg = fullName
                        }
                        frame.pkg?.let { className ->
                            if (!CrashLoggerConfig.tags.containsKey(className)) {
                                // if package has not been added for this class.
                                val packageName = CrashLogger.findBuildConfigPackage("${frame.pkg}.BuildConfig")
                                CrashLogger.log("package ${frame.pkg}$packageName")
                                if (!TextUtils.isEmpty(packageName)) {
                                    CrashLoggerConfig.tags[className] = packageName.orEmpty()
                                }
                            }
                        }
                    }
                }
            }
        }
        var request: CrashRequest? = null
        // Without an SDK frame no request is built and the crash goes straight to the default
        // handler.
        if (isPayUException) {
            // Pattern has no explicit locale and formats in the default time zone, ending with a
            // numeric offset such as +0530.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val timestamp = System.currentTimeMillis()
            val date = simpleDateFormat.format(Timestamp(timestamp))

            val user = UserInfo().apply {
                // ANDROID_ID is used as the user id unless it is empty or equals,
                // case-insensitively, the one fixed value excluded here, in which case id is null.
                id = Settings.Secure.getString(CrashLoggerConfig.context.contentResolver, Settings.Secure.ANDROID_ID)?.takeIf { it.isNotEmpty() && !it.lowercase()
                    .contentEquals("9774d56d682e549c") }
            }
            // setting the threads info object
            val threadList = ThreadList().apply {
                // Thread.getAllStackTraces gives a snapshot map; if it is empty, threads stays
                // null.
                threads = Thread.getAllStackTraces().takeIf { it.isNotEmpty() }
                    ?.let { threadMap ->
                        val current = Thread.currentThread()
                        // Ensures the handler's own thread appears in the list even if the
                        // snapshot missed it.
                        if (!threadMap.containsKey(current)) {
                            threadMap[current] = current.stackTrace
                        }
                        threadMap.entries.map { (thrd, _) ->
                            ThreadInfo().apply {
                                name = thrd.name
                                prioriry = thrd.priority
                                id = thrd.id
                                daemon = thrd.isDaemon
                                state = thrd.state.name
                                // crashed marks the thread running this handler; current marks the
                                // main looper thread, so both can be true for the same entry.
                                crashed = thrd == current
                                this.current = Looper.getMainLooper().thread.id == thrd.id
                            }
                        }.toCollection(arrayListOf())
                    }
            }
            arrayListOf<String?>().add(System.getProperty("os.arch"))
            var versionName = "0.0"
            // On NameNotFoundException the build falls back to 0 and versionName stays at its
            // default of 0.0.
            val versionCode = try {
                val packageInfo = CrashLoggerConfig.context.packageManager.getPackageInfo(CrashLoggerConfig.context.packageName, 0)
                versionName = packageInfo.versionName
                packageInfo.versionCode
            } catch (ex: PackageManager.NameNotFoundException) {
                ex.printStackTrace()
                0
            }
            // assembling the request object
            request = CrashRequest().apply {
                contexts = Contexts(
                    app = AppInfo(
                        appBuild = versionCode.toString(),
                        appIdentifier = CrashLoggerConfig.context.packageName,
                        appVersion = versionName
                    ),
                    device = DeviceInfo().apply {
                        // Wall-clock time minus time since boot gives the boot moment in epoch
                        // milliseconds, e.g. 1,000,000 minus 400,000 gives 600,000.
                        bootTime = (System.currentTimeMillis() - SystemClock.elapsedRealtime()).toString()
                        brand = Build.BRAND
                        // A sticky battery broadcast is read without a receiver; a missing plugged
                        // extra defaults to -1, which counts as not charging.
                        charging = CrashLoggerConfig.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))!!.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1).let {
                            it == BatteryManager.BATTERY_PLUGGED_AC || it == BatteryManager.BATTERY_PLUGGED_USB || it == BatteryManager.BATTERY_PLUGGED_WIRELESS
                        }
                        connectionType = (CrashLoggerConfig.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let { res ->
                            val network = res.activeNetwork
                            val networkCapabilities = res.getNetworkCapabilities(network)
                            // Transports are checked in order, so a network reporting both
                            // cellular and wifi is recorded as mobile; no active network or an
                            // unknown transport gives an empty string.
                            networkCapabilities?.let { capabilities ->
                                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                    return@let "mobile"
                                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                    return@let "wifi"
                                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                    return@let "ethernet"
                                }

                                return@let ""
                            } ?: ""
                        }
                        // Any failure while reading memory info yields null, and memorySize,
                        // freeMemory and lowMemory are then left unset.
                        val memoryInfo = try {
                            (CrashLoggerConfig.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.run {
                                ActivityManager.MemoryInfo().apply { getMemoryInfo(this) }
                            }
                        } catch (npe: Throwable) {
                            null
                        }
                        if (memoryInfo != null) {
                            memorySize = memoryInfo.totalMem
                            freeMemory = memoryInfo.availMem
                            lowMemory = memoryInfo.lowMemory
                        }
                        // Same ANDROID_ID rule as the user id above.
                        id = Settings.Secure.getString(CrashLoggerConfig.context.contentResolver, Settings.Secure.ANDROID_ID)?.takeIf { it.isNotEmpty() && !it.lowercase()
                            .contentEquals("9774d56d682e549c") }
                        language = Locale.getDefault().displayLanguage
                        manufacturer = Build.MANUFACTURER
                        model = Build.MODEL
                        modelId = Build.ID
                        // device_name is read from global settings and may be null.
                        name = Settings.Global.getString(CrashLoggerConfig.context.contentResolver, "device_name")
                    },
                    os = OsInfo(
                        build = Build.FINGERPRINT,
                        kernelVersion = System.getProperty("os.version"),
                        name = "Android",
                        version = Build.VERSION.SDK_INT.toString()
                    )
                )
                this.exceptions = exceptions
                flags = FlagKey().also { key ->
                    key.values = CrashLoggerConfig.tags
                }
                this.threads = threadList
                this.timestamp = date
                this.user = user
                // Event id comes from a fresh EventId built with a null argument and turned into
                // its string form.
                eventId = EventId(null).toString()
                release = CrashLoggerConfig.context.packageName.let { packageName ->
                    CrashLoggerConfig.context.packageManager?.getPackageInfo(packageName, 0)?.let { versionInfo ->
                        versionInfo.packageName.plus("@")
                            .plus(versionInfo.versionName)
                            .plus("+")
                            .plus(
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) versionInfo.longVersionCode.toString() else versionInfo.versionCode.toString()
                            )
                    }
                }
                platform = "Java"
                level = "fatal"
                sdk = SdkInfo().apply {
                    try {
                        version = "1.0.4"
                        name = "com.payu.crashlogger"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Serialization copies each request field under snake_case keys; keys whose value is null
        // do not appear in the output.
        if (request != null) {
            val requestJson = JSONObject()
            val userJson = JSONObject()
            val contextsJson = JSONObject()
            val appJson = JSONObject()
            val osJson = JSONObject()
            val deviceJson = JSONObject()
            val threadsJson = JSONObject()
            val exceptionJson = JSONObject()
            val sdkJson = JSONObject()
            val device = request.contexts?.device
            val os = request.contexts?.os
            deviceJson.put("battery_level", null)
            deviceJson.put("boot_time", device?.bootTime)
            deviceJson.put("brand", device?.brand)
            deviceJson.put("charging", device?.charging)
            deviceJson.put("connection_type", device?.connectionType)
            deviceJson.put("free_memory", device?.freeMemory)
            deviceJson.put("id", device?.id)
            deviceJson.put("language", device?.language)
            deviceJson.put("low_memory", device?.lowMemory)
            deviceJson.put("manufacturer", device?.manufacturer)
            deviceJson.put("memory_size", device?.memorySize)
            deviceJson.put("model", device?.model)
            deviceJson.put("model_id", device?.modelId)
            deviceJson.put("name", device?.name)
            appJson.put("app_build", request.contexts?.app?.appBuild)
            appJson.put("app_identifier", request.contexts?.app?.appIdentifier)
            appJson.put("app_version", request.contexts?.app?.appVersion)
            osJson.put("build", os?.build)
            osJson.put("kernel_version", os?.kernelVersion)
            osJson.put("name", os?.name)
            osJson.put("version", os?.version)
            contextsJson.put("app", appJson)
            contextsJson.put("device", deviceJson)
            contextsJson.put("os", osJson)
            userJson.put("id", request.user?.id)
            requestJson.put("event_id", request.eventId)
            requestJson.put("timestamp", request.timestamp)
            requestJson.put("release", request.release)
            requestJson.put("level", request.level)
            requestJson.put("platform", request.platform)
            sdkJson.put("version", request.sdk?.version)
            sdkJson.put("name", request.sdk?.name)
            requestJson.put("sdk", sdkJson)
            requestJson.put("user", userJson)
            requestJson.put("contexts", contextsJson)
            // tags is written from the flags map, i.e. the package-to-version entries gathered
            // during the frame scan.
            requestJson.put("tags", JSONObject(request.flags?.values))
            val threads = request.threads?.threads
            val threadValues = JSONArray()
            for (i in 0 until threads!!.size) {
                val threadJson = JSONObject()
                threadJson.put("crashed", threads[i].crashed)
                threadJson.put("current", threads[i].current)
                threadJson.put("daemon", threads[i].daemon)
                threadJson.put("id", threads[i].id)
                threadJson.put("name", threads[i].name)
                threadJson.put("priority", threads[i].prioriry)
                threadJson.put("state", threads[i].state)
                threadValues.put(threadJson)
            }
            threadsJson.put("values", threadValues)
            requestJson.put("threads", threadsJson)
            val entries = request.exceptions?.entries
            val exceptionValues = JSONArray()
            for (i in 0 until entries!!.size) {
                val entryJson = JSONObject()
                entryJson.put("module", entries[i].module)
                entryJson.put("value", entries[i].value)
                entryJson.put("thread_id", entries[i].threadId)
                entryJson.put("type", entries[i].type)
                val stacktraceJson = JSONObject()
                val framesJson = JSONArray()
                // frames are written in reverse order
                val frames = entries[i].stacktrace?.frames?.asReversed().orEmpty()
                // Java puts the most recent call at index 0, so after reversing, the outermost
                // caller comes first and the throwing frame last.
                for (idx in frames.indices) {
                    val frameJson = JSONObject()
                    frameJson.put("native", frames[idx].native)
                    frameJson.put("filename", frames[idx].filename)
                    frameJson.put("function", frames[idx].function)
                    frameJson.put("in_app", frames[idx].inApp)
                    frameJson.put("lineno", frames[idx].lineno)
                    frameJson.put("module", frames[idx].module)
                    framesJson.put(frameJson)
                }
                stacktraceJson.put("frames", framesJson)
                entryJson.put("stacktrace", stacktraceJson)
                exceptionValues.put(entryJson)
            }
            exceptionJson.put("values", exceptionValues)
            requestJson.put("exception", exceptionJson)
            // Read-modify-write: the stored array is loaded, this report appended, and the whole
            // array saved back, so earlier unsent crashes are kept.
            val cachedCrashes = CrashCache.getInstance(CrashLoggerConfig.context).getCrashArray()
            cachedCrashes.put(requestJson)
            CrashLogger.log("SharedPreference After saving JSON Array ${cachedCrashes.length()}")
            CrashCache.getInstance(CrashLoggerConfig.context).saveCrashArray(cachedCrashes)
            // Delegation happens only after the report is saved, since the default handler may end
            // the process.
            defaultHandler?.uncaughtException(thread, e)
        } else {
            // Crashes without SDK frames are not cached; they only reach the wrapped handler.
            defaultHandler?.uncaughtException(thread, e)
        }
    }
}
