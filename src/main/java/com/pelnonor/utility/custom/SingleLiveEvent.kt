package com.pelnonor.utility.custom

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.livedata.OneShotObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that hands each value to its observer once: a screen that comes back (rotation, back
 * navigation) does not see the last event again.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    @JvmField
    val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, OneShotObserver(this, observer) as Observer<in T>)
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * For events without a value.
     */
    @MainThread
    fun call() {
        value = null
    }
}
