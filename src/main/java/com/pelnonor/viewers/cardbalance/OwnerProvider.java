package com.pelnonor.viewers.cardbalance;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Casts whatever the producer returns to ViewModelStoreOwner. A producer of any other type fails here.
 */
public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {

    public final Function0 producer;

    public OwnerProvider(Function0 function0) {
        super(0);
        producer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
