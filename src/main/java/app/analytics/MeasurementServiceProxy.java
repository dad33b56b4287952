/*
 * Forwards measurement service calls across a Binder connection to the remote interface named in
 * the constructor. Each method fills a Parcel from obtainParcel with its arguments in a fixed
 * order and sends it under a numeric transaction code. Calls that return data go through
 * transactAndRead, decode the reply and then recycle it; the others go through transactOneway and
 * return nothing. The write order and the code in each method must match the layout the service
 * reads for that code, so both are part of the wire contract.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.measurement.BinderProxyBase;
import app.measurement.ParcelUtils;

public final class MeasurementServiceProxy extends BinderProxyBase implements MeasurementServiceApi {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final byte[] exportEventBytes(EventParams eventParams, String str) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, eventParams);
        obtainParcel.writeString(str);
        // Code 9 sends the event params and then the string; the byte array is copied out before
        // the reply is recycled, and Parcel.createByteArray returns null if the service wrote a
        // null array.
        Parcel transactAndRead = transactAndRead(9, obtainParcel);
        byte[] createByteArray = transactAndRead.createByteArray();
        transactAndRead.recycle();
        return createByteArray;
    }

    @Override
    public final String getAppInstanceId(AppMetadata appMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, appMetadata);
        // Code 11; readString gives null when the service replied with a null string.
        Parcel transactAndRead = transactAndRead(11, obtainParcel);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final List<ConditionalProperty> getConditionalUserProperties(String str, String str2, AppMetadata appMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeParcelable(obtainParcel, appMetadata);
        Parcel transactAndRead = transactAndRead(16, obtainParcel);
        // CREATOR rebuilds each element; createTypedArrayList returns null, not an empty list,
        // when the reply holds a null list.
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(ConditionalProperty.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<ConditionalProperty> getFilteredConditionalUserProperties(String originApp, String propertyName, String appId) throws RemoteException {
        // Code 17 sends three strings and no AppMetadata, unlike code 16, which sends two strings
        // and the metadata.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(null);
        obtainParcel.writeString(propertyName);
        obtainParcel.writeString(appId);
        Parcel transactAndRead = transactAndRead(17, obtainParcel);
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(ConditionalProperty.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<UserAttribute> getUserProperties(String appId, String originApp, String oldAppId, boolean oldTimestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(null);
        obtainParcel.writeString(originApp);
        obtainParcel.writeString(oldAppId);
        // The boolean is sent as an int, 1 for true and 0 for false, so the service side must read
        // it with readInt.
        obtainParcel.writeInt(oldTimestamp ? 1 : 0);
        Parcel transactAndRead = transactAndRead(15, obtainParcel);
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(UserAttribute.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<UserAttribute> getUserPropertiesFiltered(String appId, String origin, boolean value, AppMetadata metadata) throws RemoteException {
        // Code 14 orders its fields as app id, origin, flag, metadata; moving any write shifts
        // every later read on the service side.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(appId);
        obtainParcel.writeString(origin);
        obtainParcel.writeInt(value ? 1 : 0);
        ParcelUtils.writeParcelable(obtainParcel, metadata);
        Parcel transactAndRead = transactAndRead(14, obtainParcel);
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(UserAttribute.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void logEvent(EventParams eventParams, AppMetadata appMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, eventParams);
        ParcelUtils.writeParcelable(obtainParcel, appMetadata);
        // A one-way transaction returns at once without a reply, so neither a result nor an
        // exception thrown by the service reaches this caller.
        transactOneway(1, obtainParcel);
    }

    @Override
    public final void logEventAt(long currentTime, String value, String measurementId, String value2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Code 10 carries the long first, then the three strings in parameter order, and no
        // parcelable.
        obtainParcel.writeLong(currentTime);
        obtainParcel.writeString(value);
        obtainParcel.writeString(measurementId);
        obtainParcel.writeString(value2);
        transactOneway(10, obtainParcel);
    }

    @Override
    public final void clearConditionalUserProperty(ConditionalProperty conditionalUserProperty, AppMetadata appMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, conditionalUserProperty);
        ParcelUtils.writeParcelable(obtainParcel, appMetadata);
        // Code 12 writes the property before the metadata, the same two-parcelable layout as codes
        // 1 and 2.
        transactOneway(12, obtainParcel);
    }

    @Override
    public final void registerApp(AppMetadata metadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, metadata);
        // Codes 4, 6, 18 and 20 share this layout of a single AppMetadata and differ only in the
        // code sent.
        transactOneway(6, obtainParcel);
    }

    @Override
    public final void resetAnalyticsData(AppMetadata appMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, appMetadata);
        transactOneway(4, obtainParcel);
    }

    @Override
    public final void resetDataForApp(AppMetadata metadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, metadata);
        transactOneway(20, obtainParcel);
    }

    @Override
    public final void setConsent(Bundle consent, AppMetadata metadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The consent Bundle goes through the same parcelable writer, ahead of the metadata, under
        // code 19.
        ParcelUtils.writeParcelable(obtainParcel, consent);
        ParcelUtils.writeParcelable(obtainParcel, metadata);
        transactOneway(19, obtainParcel);
    }

    @Override
    public final void setUserProperty(UserAttribute userAttribute, AppMetadata appMetadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, userAttribute);
        ParcelUtils.writeParcelable(obtainParcel, appMetadata);
        transactOneway(2, obtainParcel);
    }

    @Override
    public final void unregisterApp(AppMetadata metadata) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, metadata);
        transactOneway(18, obtainParcel);
    }
}
