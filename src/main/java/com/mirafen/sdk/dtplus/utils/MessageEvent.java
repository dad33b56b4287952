package com.mirafen.sdk.dtplus.utils;

import com.mirafen.sdk.dtplus.models.responses.CustomerAddressResponse;
import com.mirafen.sdk.dtplus.models.responses.GetAccountListResponse;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataResponse;
import com.mirafen.sdk.dtplus.models.responses.GetResourceDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.models.responses.InvoiceListResponse;
import com.mirafen.sdk.dtplus.models.responses.VehicleAccountListResponse;
import com.mirafen.sdk.dtplus.models.responses.VoucherListResponse;

import java.util.List;

/**
 * What the SDK posts on the default EventBus: the kind of message and the value that comes with
 * it, each in its own field.
 */
public class MessageEvent {

    public EventBusMessage eventBusMessage;
    public String message;
    public boolean isSuccess;
    public boolean isPickupDate;
    public List<String> stringList;
    public List<GetMetadataResponse.Metadata> metadataList;
    public List<GetResourceResponse.Data> resourceDataList;
    public GetResourceResponse getResourceResponse;
    public GetResourceDetailsResponse.ResourceDetail resourceDetails;
    public GetAccountListResponse accountListResponse;
    public VehicleAccountListResponse vehicleAccountListResponse;
    public InvoiceListResponse invoiceListResponse;
    public VoucherListResponse voucherListResponse;
    public CustomerAddressResponse customerAddressResponse;
    public InvoiceListResponse.Data invoiceData;
    public VoucherListResponse.Data voucherData;

    public MessageEvent(EventBusMessage eventBusMessage) {
        this.eventBusMessage = eventBusMessage;
    }

    public MessageEvent(EventBusMessage eventBusMessage, String message) {
        this.eventBusMessage = eventBusMessage;
        this.message = message;
    }

    /** A picked date: for the pickup date when isPickupDate, else for the delivery date. */
    public MessageEvent(EventBusMessage eventBusMessage, String message, boolean isPickupDate) {
        this.eventBusMessage = eventBusMessage;
        this.message = message;
        this.isPickupDate = isPickupDate;
    }

    public MessageEvent(EventBusMessage eventBusMessage, boolean isSuccess) {
        this.eventBusMessage = eventBusMessage;
        this.isSuccess = isSuccess;
    }

    public MessageEvent(EventBusMessage eventBusMessage, boolean isSuccess, String message) {
        this.eventBusMessage = eventBusMessage;
        this.isSuccess = isSuccess;
        this.message = message;
    }

    /** Posted when an image was saved; the receivers read isSuccess. */
    public MessageEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public MessageEvent(EventBusMessage eventBusMessage, List<String> stringList) {
        this.eventBusMessage = eventBusMessage;
        this.stringList = stringList;
    }

    public MessageEvent(EventBusMessage eventBusMessage, String message, List<GetMetadataResponse.Metadata> metadataList) {
        this.eventBusMessage = eventBusMessage;
        this.message = message;
        this.metadataList = metadataList;
    }

    public MessageEvent(List<GetResourceResponse.Data> resourceDataList, EventBusMessage eventBusMessage) {
        this.eventBusMessage = eventBusMessage;
        this.resourceDataList = resourceDataList;
    }

    public MessageEvent(EventBusMessage eventBusMessage, GetResourceResponse getResourceResponse) {
        this.eventBusMessage = eventBusMessage;
        this.getResourceResponse = getResourceResponse;
    }

    public MessageEvent(EventBusMessage eventBusMessage, String message, GetResourceResponse getResourceResponse) {
        this.eventBusMessage = eventBusMessage;
        this.message = message;
        this.getResourceResponse = getResourceResponse;
    }

    public MessageEvent(EventBusMessage eventBusMessage, GetResourceDetailsResponse.ResourceDetail resourceDetails) {
        this.eventBusMessage = eventBusMessage;
        this.resourceDetails = resourceDetails;
    }

    public MessageEvent(EventBusMessage eventBusMessage, GetAccountListResponse accountListResponse) {
        this.eventBusMessage = eventBusMessage;
        this.accountListResponse = accountListResponse;
    }

    public MessageEvent(EventBusMessage eventBusMessage, VehicleAccountListResponse vehicleAccountListResponse) {
        this.eventBusMessage = eventBusMessage;
        this.vehicleAccountListResponse = vehicleAccountListResponse;
    }

    public MessageEvent(EventBusMessage eventBusMessage, InvoiceListResponse invoiceListResponse) {
        this.eventBusMessage = eventBusMessage;
        this.invoiceListResponse = invoiceListResponse;
    }

    public MessageEvent(EventBusMessage eventBusMessage, VoucherListResponse voucherListResponse) {
        this.eventBusMessage = eventBusMessage;
        this.voucherListResponse = voucherListResponse;
    }

    public MessageEvent(EventBusMessage eventBusMessage, CustomerAddressResponse customerAddressResponse) {
        this.eventBusMessage = eventBusMessage;
        this.customerAddressResponse = customerAddressResponse;
    }

    public MessageEvent(EventBusMessage eventBusMessage, String message, InvoiceListResponse.Data invoiceData) {
        this.eventBusMessage = eventBusMessage;
        this.message = message;
        this.invoiceData = invoiceData;
    }

    public MessageEvent(EventBusMessage eventBusMessage, String message, VoucherListResponse.Data voucherData) {
        this.eventBusMessage = eventBusMessage;
        this.message = message;
        this.voucherData = voucherData;
    }
}
