package com.amazon.apay.instrumentation.logger

import com.amazon.apay.instrumentation.model.ClientSdkData

/**
 * A plain stand-in for Amazon Pay's metric events logger (an analytics service): it keeps the
 * events of this run in memory and sends nothing anywhere.
 */
class KuberMetricEventsLogger private constructor(val clientSdkData: ClientSdkData) {

    /** One metric event: its key, type and, where given, its detail and dimensions. */
    data class MetricEvent(val key: String, val type: String, val detail: String?, val dimensions: String?)

    val events: MutableList<MetricEvent> = ArrayList()

    fun addMetricEvent(key: String, type: String) {
        addMetricEvent(key, type, null, null)
    }

    fun addMetricEvent(key: String, type: String, detail: String?, dimensions: String?) {
        synchronized(events) { events.add(MetricEvent(key, type, detail, dimensions)) }
    }

    companion object {
        @Volatile
        private var instance: KuberMetricEventsLogger? = null

        /** The one logger of the process, made on the first call with the client data given. */
        fun getInstance(clientSdkData: ClientSdkData): KuberMetricEventsLogger =
            instance ?: synchronized(this) {
                instance ?: KuberMetricEventsLogger(clientSdkData).also { instance = it }
            }
    }
}
