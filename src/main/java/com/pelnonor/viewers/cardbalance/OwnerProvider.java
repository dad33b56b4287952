package com.pelnonor.viewers.cardbalance;

import app.common.StoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Casts whatever the producer returns to StoreOwner. A producer of any other type fails here.
 */
public final class OwnerProvider extends Lambda<StoreOwner> implements Function0<StoreOwner> {

    public final Function0 producer;

    public OwnerProvider(Function0 function0) {
        super(0);
        producer = function0;
    }

    @Override
    public final StoreOwner invoke() {
        return (StoreOwner) producer.invoke();
    }
}
