/*
 * Holds one customer-detail record as a flat set of fields that Gson fills from a JSON object, one
 * field per key named in each @SerializedName. Data comes in through reflection on the private
 * fields or through the setters, and goes out through the getters. Each accessor touches only its
 * own field, so there is no derived state, no shared bookkeeping and no required call order.
 * Fields typed String, int and long take plain JSON values, while fields typed Object accept
 * whatever JSON shape arrives and leave its meaning to the caller. Gson can also write an instance
 * back out as JSON under the same keys.
 */
package com.pelnonor.viewers.profile.profileview;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GetCustomerDetail
{
    @SerializedName("ApprovedBy")
    private String approvedBy;

    /**
     * The key here is "Approvedon" with a lowercase o. A payload that sends "ApprovedOn" leaves
     * this field null, while FeewaiverApprovedOn below uses its own spelling and is matched
     * separately.
     */
    @SerializedName("Approvedon")
    private String approvedon;

    /**
     * Object fields take any JSON value. With Gson's default settings, a JSON string becomes a
     * String, a number becomes a Double, true or false becomes a Boolean, an array becomes a List
     * and an object becomes a Map. For example, "AreaOfOperation": 5 is read as the Double 5.0, so
     * callers must check the runtime type before casting.
     */
    @SerializedName("AreaOfOperation")
    private Object areaOfOperation;

    /**
     * Typed Object like the field above, so a mobile number sent as a bare JSON number arrives as
     * a Double and may print in exponent form. A quoted number stays a String.
     */
    @SerializedName("BeneficiaryMobile")
    private Object beneficiaryMobile;

    @SerializedName("BeneficiaryName")
    private Object beneficiaryName;

    /**
     * The three address lines are stored and returned separately, exactly as received. Nothing
     * here joins them or skips blank lines, so any display code has to do that itself.
     */
    @SerializedName("CommunicationAddress1")
    private String communicationAddress1;

    @SerializedName("CommunicationAddress2")
    private String communicationAddress2;

    @SerializedName("CommunicationAddress3")
    private String communicationAddress3;

    @SerializedName("CommunicationCityName")
    private String communicationCityName;

    /**
     * Int fields keep 0 when the key is absent, and also when the JSON value is null, because Gson
     * does not assign null to a primitive. A caller cannot tell "not sent" from an actual 0 by
     * reading this field.
     */
    @SerializedName("CommunicationDistrictId")
    private int communicationDistrictId;

    /**
     * The district name and the district id above are read independently. Nothing in this class
     * checks that they describe the same district, and a setter call on one does not update the
     * other.
     */
    @SerializedName("CommunicationDistrictName")
    private String communicationDistrictName;

    /**
     * The key ends in a lowercase "id". Unlike the id fields, this one holds free text and is
     * returned without any format check.
     */
    @SerializedName("CommunicationEmailid")
    private String communicationEmailid;

    @SerializedName("CommunicationFax")
    private String communicationFax;

    @SerializedName("CommunicationLocation")
    private String communicationLocation;

    /**
     * Phone and mobile numbers are held as String, so leading zeros and symbols survive as sent.
     * Gson also accepts a bare JSON number here and stores its digits as text.
     */
    @SerializedName("CommunicationMobileNo")
    private String communicationMobileNo;

    @SerializedName("CommunicationPhoneNo")
    private String communicationPhoneNo;

    /**
     * The pincode is kept as text for the same reason. A value such as "012345" keeps its leading
     * zero, which an int field would drop.
     */
    @SerializedName("CommunicationPincode")
    private String communicationPincode;

    @SerializedName("CommunicationStateId")
    private int communicationStateId;

    @SerializedName("CommunicationStateName")
    private String communicationStateName;

    @SerializedName("ControlCardNo")
    private String controlCardNo;

    /**
     * Typed Object, so the JSON value arrives in whatever shape the server sends, such as a
     * String, Map or List, or as null. Nothing in this class reads its contents.
     */
    @SerializedName("CopyofDriverLicense")
    private Object copyofDriverLicense;

    @SerializedName("CopyofVehicleRegistrationCertificate")
    private Object copyofVehicleRegistrationCertificate;

    @SerializedName("CreatedBy")
    private String createdBy;

    /**
     * Timestamps in this class are plain strings. No date parsing or time-zone handling happens
     * here, so callers comparing or formatting them must parse them first.
     */
    @SerializedName("CreatedTime")
    private String createdTime;

    @SerializedName("CustomerID")
    private String customerID;

    /**
     * Held as long because reference numbers can pass the int limit of 2147483647. For example,
     * 1234567890123 fits here but would make Gson throw if the field were an int. A JSON number
     * with a fractional part also makes the whole parse fail.
     */
    @SerializedName("CustomerReferenceNo")
    private long customerReferenceNo;

    /**
     * The status id is an int, while the matching name below is an Object. The id can therefore be
     * 0 even when a name is present, and the name can be any JSON shape.
     */
    @SerializedName("CustomerStatusFeewaiverID")
    private int customerStatusFeewaiverID;

    @SerializedName("CustomerStatusFeewaiverName")
    private Object customerStatusFeewaiverName;

    @SerializedName("CustomerStatusId")
    private int customerStatusId;

    @SerializedName("CustomerStatusName")
    private String customerStatusName;

    @SerializedName("CustomerSubtypeId")
    private int customerSubtypeId;

    @SerializedName("CustomerSubtypeName")
    private String customerSubtypeName;

    @SerializedName("CustomerTypeId")
    private int customerTypeId;

    @SerializedName("CustomerTypeName")
    private String customerTypeName;

    @SerializedName("DTPCustomerStatus")
    private int dTPCustomerStatus;

    /**
     * Stored as the raw string from the payload. No date format is enforced here.
     */
    @SerializedName("DateOfApplication")
    private String dateOfApplication;

    @SerializedName("DealerCode")
    private Object dealerCode;

    @SerializedName("DrivingLicence")
    private Object drivingLicence;

    @SerializedName("ExistingCustomerId")
    private Object existingCustomerId;

    /**
     * The payment date and payment number are independent strings. Setting one does not change or
     * validate the other.
     */
    @SerializedName("FeePaymentDate")
    private String feePaymentDate;

    @SerializedName("FeePaymentNo")
    private String feePaymentNo;

    /**
     * The fee-waiver value is an Object, while its id below is an int. The two come in as separate
     * keys and are never cross-checked.
     */
    @SerializedName("FeePaymentsCollectFeeWaiver")
    private Object feePaymentsCollectFeeWaiver;

    @SerializedName("FeePaymentsCollectFeeWaiverId")
    private int feePaymentsCollectFeeWaiverId;

    /**
     * An int amount accepts only whole numbers that fit in an int. If the payload sends a value
     * like 150.50, Gson throws a JsonSyntaxException and the whole record fails to parse, not just
     * this field.
     */
    @SerializedName("FeePaymentsReceivedAmount")
    private int feePaymentsReceivedAmount;

    @SerializedName("FeePaymentsReceivedStatus")
    private int feePaymentsReceivedStatus;

    @SerializedName("FeewaiverApprovedBy")
    private Object feewaiverApprovedBy;

    /**
     * Unlike the Object-typed FeewaiverApprovedBy and FeewaiverComments around it, this field is a
     * String, so a non-string JSON value here is read differently from its neighbours.
     */
    @SerializedName("FeewaiverApprovedOn")
    private String feewaiverApprovedOn;

    @SerializedName("FeewaiverComments")
    private Object feewaiverComments;

    /**
     * The four fleet counts are separate ints read from separate keys, with "Vechile" spelled as
     * in the key. Nothing here adds them up, and NoofVechileforAllCards is its own field, not
     * their sum.
     */
    @SerializedName("FleetSizeNoOfVechileOwnedCarJeep")
    private int fleetSizeNoOfVechileOwnedCarJeep;

    @SerializedName("FleetSizeNoOfVechileOwnedHCV")
    private int fleetSizeNoOfVechileOwnedHCV;

    @SerializedName("FleetSizeNoOfVechileOwnedLCV")
    private int fleetSizeNoOfVechileOwnedLCV;

    @SerializedName("FleetSizeNoOfVechileOwnedMUVSUV")
    private int fleetSizeNoOfVechileOwnedMUVSUV;

    /**
     * A long like CustomerReferenceNo, so form numbers beyond the int range still parse.
     */
    @SerializedName("FormNumber")
    private long formNumber;

    /**
     * Held as text exactly as received, with no format or length check in this class.
     */
    @SerializedName("IncomeTaxPan")
    private String incomeTaxPan;

    @SerializedName("IndividualOrgName")
    private String individualOrgName;

    /**
     * The title is a separate string. Nothing here joins it with IndividualOrgName to build a
     * display name.
     */
    @SerializedName("IndividualOrgNameTitle")
    private String individualOrgNameTitle;

    /**
     * The two monthly-spend figures are ints, so fractional amounts make Gson throw. Absent or
     * null values read back as 0.
     */
    @SerializedName("KeyOfficialApproxMonthlySpendsonVechile1")
    private int keyOfficialApproxMonthlySpendsonVechile1;

    @SerializedName("KeyOfficialApproxMonthlySpendsonVechile2")
    private int keyOfficialApproxMonthlySpendsonVechile2;

    @SerializedName("KeyOfficialCardAppliedFor")
    private String keyOfficialCardAppliedFor;

    @SerializedName("KeyOfficialDOA")
    private String keyOfficialDOA;

    /**
     * Dates of birth and the DOA field above are plain strings, so any age or date arithmetic
     * needs parsing by the caller.
     */
    @SerializedName("KeyOfficialDOB")
    private String keyOfficialDOB;

    @SerializedName("KeyOfficialDesignation")
    private String keyOfficialDesignation;

    @SerializedName("KeyOfficialEmail")
    private String keyOfficialEmail;

    @SerializedName("KeyOfficialFax")
    private String keyOfficialFax;

    /**
     * First, middle and last names are stored apart. KeyOfficialIndividualInitials is an Object
     * rather than a String, so it may not be text at all.
     */
    @SerializedName("KeyOfficialFirstName")
    private String keyOfficialFirstName;

    @SerializedName("KeyOfficialIndividualInitials")
    private Object keyOfficialIndividualInitials;

    @SerializedName("KeyOfficialLastName")
    private String keyOfficialLastName;

    @SerializedName("KeyOfficialMiddleName")
    private String keyOfficialMiddleName;

    @SerializedName("KeyOfficialMobile")
    private String keyOfficialMobile;

    @SerializedName("KeyOfficialPhoneNo")
    private String keyOfficialPhoneNo;

    /**
     * Stored and returned as the exact string received. This class applies no masking or
     * transformation to it.
     */
    @SerializedName("KeyOfficialSecretAnswer")
    private String keyOfficialSecretAnswer;

    /**
     * The question id is an int, while the question name below is an Object. A missing id reads as
     * 0.
     */
    @SerializedName("KeyOfficialSecretQuestionId")
    private int keyOfficialSecretQuestionId;

    @SerializedName("KeyOfficialSecretQuestionName")
    private Object keyOfficialSecretQuestionName;

    @SerializedName("KeyOfficialTitle")
    private String keyOfficialTitle;

    /**
     * The fleet-type id and name come from separate keys and can disagree. Nothing here keeps them
     * consistent.
     */
    @SerializedName("KeyOfficialTypeOfFleetId")
    private int keyOfficialTypeOfFleetId;

    @SerializedName("KeyOfficialTypeOfFleetName")
    private String keyOfficialTypeOfFleetName;

    /**
     * Typed Object, so an id sent as a JSON number comes back as a Double: 42 becomes 42.0. A
     * quoted id stays a String.
     */
    @SerializedName("MerchantId")
    private Object merchantId;

    @SerializedName("ModifiedBy")
    private String modifiedBy;

    @SerializedName("ModifiedTime")
    private String modifiedTime;

    /**
     * Returned exactly as received. No trimming or length limit is applied in this class.
     */
    @SerializedName("NameOnCard")
    private String nameOnCard;

    /**
     * The card count and the vehicle count below are independent ints. Nothing here checks that
     * one bounds the other.
     */
    @SerializedName("NoOfCards")
    private int noOfCards;

    @SerializedName("NoofVechileforAllCards")
    private int noofVechileforAllCards;

    @SerializedName("PanCardRemarks")
    private Object panCardRemarks;

    /**
     * The permanent-address group follows the same rules as the communication group: separate
     * lines, text ids for pincode and phone, and int ids that read 0 when absent.
     */
    @SerializedName("PermanentAddress1")
    private String permanentAddress1;

    @SerializedName("PermanentAddress2")
    private String permanentAddress2;

    @SerializedName("PermanentAddress3")
    private String permanentAddress3;

    @SerializedName("PermanentCityName")
    private String permanentCityName;

    /**
     * Like CommunicationDistrictId, a missing or null value reads as 0, and the district name
     * below is not checked against it.
     */
    @SerializedName("PermanentDistrictId")
    private int permanentDistrictId;

    @SerializedName("PermanentDistrictName")
    private String permanentDistrictName;

    @SerializedName("PermanentFax")
    private String permanentFax;

    @SerializedName("PermanentLocation")
    private String permanentLocation;

    @SerializedName("PermanentPhoneNo")
    private String permanentPhoneNo;

    @SerializedName("PermanentPincode")
    private String permanentPincode;

    @SerializedName("PermanentStateId")
    private int permanentStateId;

    @SerializedName("PermanentStateName")
    private String permanentStateName;

    /**
     * The field name begins with a lowercase r, while the accessors use getRBEId and setRBEId. Its
     * value can be any JSON shape.
     */
    @SerializedName("RBEId")
    private Object rBEId;

    @SerializedName("ReferenceId")
    private String referenceId;

    /**
     * The regional office id and name are read separately. With Gson's default settings, an id of
     * 0 is still written when the object is serialized, because primitive fields are never
     * skipped.
     */
    @SerializedName("RegionalOfficeID")
    private int regionalOfficeID;

    @SerializedName("RegionalOfficeName")
    private String regionalOfficeName;

    @SerializedName("RelationwithBeneficiary")
    private Object relationwithBeneficiary;

    /**
     * Free text, with null when the key is absent. When the object is written back with Gson's
     * default settings, null String and Object fields are left out of the JSON entirely.
     */
    @SerializedName("Remarks")
    private String remarks;

    @SerializedName("ResidenceStatus")
    private String residenceStatus;

    /**
     * The SBU name is an Object, while SBUTypeId is an int. The field names start lowercase, but
     * the accessor names are capitalised.
     */
    @SerializedName("SBUName")
    private Object sBUName;

    @SerializedName("SBUTypeId")
    private int sBUTypeId;

    @SerializedName("SalesArea")
    private String salesArea;

    /**
     * Typed Object, so a numeric employee id sent unquoted arrives as a Double and needs
     * converting before it is used as a whole number.
     */
    @SerializedName("SalesExecutiveEmployeeID")
    private Object salesExecutiveEmployeeID;

    /**
     * The key is "SalesareaID", with a lowercase a in area, and it must match exactly. The
     * SalesArea string above comes from a separate key.
     */
    @SerializedName("SalesareaID")
    private int salesareaID;

    /**
     * Unlike the string-typed date fields, this one is an Object, so its runtime type depends on
     * what the payload sends.
     */
    @SerializedName("SignedOn")
    private Object signedOn;

    /**
     * The tier, type and business-entity groups each pair an int id with a name. Nothing links an
     * id to its name, and the names are typed differently: String for business entity, Object for
     * tier and type.
     */
    @SerializedName("TierOfCustomerId")
    private int tierOfCustomerId;

    @SerializedName("TierOfCustomerName")
    private Object tierOfCustomerName;

    @SerializedName("TypeOfBusinessEntityId")
    private int typeOfBusinessEntityId;

    @SerializedName("TypeOfBusinessEntityName")
    private String typeOfBusinessEntityName;

    @SerializedName("TypeOfCustomerId")
    private int typeOfCustomerId;

    @SerializedName("TypeOfCustomerName")
    private Object typeOfCustomerName;

    /**
     * Like the regional office pair, the zonal id reads 0 when absent or null, and the name stays
     * null.
     */
    @SerializedName("ZonalOfficeID")
    private int zonalOfficeID;

    @SerializedName("ZonalOfficeName")
    private String zonalOfficeName;

    /**
     * Every getter returns its field as stored, with no copying, conversion or default. Getters on
     * String and Object fields can return null, and getters on primitive fields return 0 when the
     * key was missing.
     */
    public final String getApprovedBy() {
        return approvedBy;
    }

    public final String getApprovedon() {
        return approvedon;
    }

    /**
     * The caller receives whatever Gson built, for example a Double for a number or a Map for a
     * nested object, so an instanceof check should come before any cast.
     */
    public final Object getAreaOfOperation() {
        return areaOfOperation;
    }

    public final Object getBeneficiaryMobile() {
        return beneficiaryMobile;
    }

    public final Object getBeneficiaryName() {
        return beneficiaryName;
    }

    public final String getCommunicationAddress1() {
        return communicationAddress1;
    }

    public final String getCommunicationAddress2() {
        return communicationAddress2;
    }

    public final String getCommunicationAddress3() {
        return communicationAddress3;
    }

    public final String getCommunicationCityName() {
        return communicationCityName;
    }

    /**
     * A return value of 0 may mean the key was absent, null, or actually 0. This getter cannot
     * tell them apart.
     */
    public final int getCommunicationDistrictId() {
        return communicationDistrictId;
    }

    public final String getCommunicationDistrictName() {
        return communicationDistrictName;
    }

    public final String getCommunicationEmailid() {
        return communicationEmailid;
    }

    public final String getCommunicationFax() {
        return communicationFax;
    }

    public final String getCommunicationLocation() {
        return communicationLocation;
    }

    public final String getCommunicationMobileNo() {
        return communicationMobileNo;
    }

    public final String getCommunicationPhoneNo() {
        return communicationPhoneNo;
    }

    public final String getCommunicationPincode() {
        return communicationPincode;
    }

    public final int getCommunicationStateId() {
        return communicationStateId;
    }

    public final String getCommunicationStateName() {
        return communicationStateName;
    }

    public final String getControlCardNo() {
        return controlCardNo;
    }

    public final Object getCopyofDriverLicense() {
        return copyofDriverLicense;
    }

    public final Object getCopyofVehicleRegistrationCertificate() {
        return copyofVehicleRegistrationCertificate;
    }

    public final String getCreatedBy() {
        return createdBy;
    }

    public final String getCreatedTime() {
        return createdTime;
    }

    public final String getCustomerID() {
        return customerID;
    }

    /**
     * Returns a long. Narrowing to int in calling code would wrap values above 2147483647.
     */
    public final long getCustomerReferenceNo() {
        return customerReferenceNo;
    }

    public final int getCustomerStatusFeewaiverID() {
        return customerStatusFeewaiverID;
    }

    public final Object getCustomerStatusFeewaiverName() {
        return customerStatusFeewaiverName;
    }

    public final int getCustomerStatusId() {
        return customerStatusId;
    }

    public final String getCustomerStatusName() {
        return customerStatusName;
    }

    public final int getCustomerSubtypeId() {
        return customerSubtypeId;
    }

    public final String getCustomerSubtypeName() {
        return customerSubtypeName;
    }

    public final int getCustomerTypeId() {
        return customerTypeId;
    }

    public final String getCustomerTypeName() {
        return customerTypeName;
    }

    /**
     * Reads the field spelled dTPCustomerStatus. Its key on the wire is "DTPCustomerStatus".
     */
    public final int getDTPCustomerStatus() {
        return dTPCustomerStatus;
    }

    public final String getDateOfApplication() {
        return dateOfApplication;
    }

    public final Object getDealerCode() {
        return dealerCode;
    }

    public final Object getDrivingLicence() {
        return drivingLicence;
    }

    public final Object getExistingCustomerId() {
        return existingCustomerId;
    }

    public final String getFeePaymentDate() {
        return feePaymentDate;
    }

    public final String getFeePaymentNo() {
        return feePaymentNo;
    }

    public final Object getFeePaymentsCollectFeeWaiver() {
        return feePaymentsCollectFeeWaiver;
    }

    public final int getFeePaymentsCollectFeeWaiverId() {
        return feePaymentsCollectFeeWaiverId;
    }

    /**
     * Returns the whole-number amount. If the JSON held a fraction, parsing would already have
     * failed before this getter could be reached.
     */
    public final int getFeePaymentsReceivedAmount() {
        return feePaymentsReceivedAmount;
    }

    public final int getFeePaymentsReceivedStatus() {
        return feePaymentsReceivedStatus;
    }

    public final Object getFeewaiverApprovedBy() {
        return feewaiverApprovedBy;
    }

    public final String getFeewaiverApprovedOn() {
        return feewaiverApprovedOn;
    }

    public final Object getFeewaiverComments() {
        return feewaiverComments;
    }

    public final int getFleetSizeNoOfVechileOwnedCarJeep() {
        return fleetSizeNoOfVechileOwnedCarJeep;
    }

    public final int getFleetSizeNoOfVechileOwnedHCV() {
        return fleetSizeNoOfVechileOwnedHCV;
    }

    public final int getFleetSizeNoOfVechileOwnedLCV() {
        return fleetSizeNoOfVechileOwnedLCV;
    }

    public final int getFleetSizeNoOfVechileOwnedMUVSUV() {
        return fleetSizeNoOfVechileOwnedMUVSUV;
    }

    /**
     * Returns the long form number. As with getCustomerReferenceNo, a value above the int range
     * survives only if callers keep it as long.
     */
    public final long getFormNumber() {
        return formNumber;
    }

    public final String getIncomeTaxPan() {
        return incomeTaxPan;
    }

    public final String getIndividualOrgName() {
        return individualOrgName;
    }

    public final String getIndividualOrgNameTitle() {
        return individualOrgNameTitle;
    }

    public final int getKeyOfficialApproxMonthlySpendsonVechile1() {
        return keyOfficialApproxMonthlySpendsonVechile1;
    }

    public final int getKeyOfficialApproxMonthlySpendsonVechile2() {
        return keyOfficialApproxMonthlySpendsonVechile2;
    }

    public final String getKeyOfficialCardAppliedFor() {
        return keyOfficialCardAppliedFor;
    }

    public final String getKeyOfficialDOA() {
        return keyOfficialDOA;
    }

    public final String getKeyOfficialDOB() {
        return keyOfficialDOB;
    }

    public final String getKeyOfficialDesignation() {
        return keyOfficialDesignation;
    }

    public final String getKeyOfficialEmail() {
        return keyOfficialEmail;
    }

    public final String getKeyOfficialFax() {
        return keyOfficialFax;
    }

    public final String getKeyOfficialFirstName() {
        return keyOfficialFirstName;
    }

    public final Object getKeyOfficialIndividualInitials() {
        return keyOfficialIndividualInitials;
    }

    public final String getKeyOfficialLastName() {
        return keyOfficialLastName;
    }

    public final String getKeyOfficialMiddleName() {
        return keyOfficialMiddleName;
    }

    public final String getKeyOfficialMobile() {
        return keyOfficialMobile;
    }

    public final String getKeyOfficialPhoneNo() {
        return keyOfficialPhoneNo;
    }

    public final String getKeyOfficialSecretAnswer() {
        return keyOfficialSecretAnswer;
    }

    /**
     * Returns 0 when no id was sent. The matching name comes from getKeyOfficialSecretQuestionName
     * as an Object.
     */
    public final int getKeyOfficialSecretQuestionId() {
        return keyOfficialSecretQuestionId;
    }

    public final Object getKeyOfficialSecretQuestionName() {
        return keyOfficialSecretQuestionName;
    }

    public final String getKeyOfficialTitle() {
        return keyOfficialTitle;
    }

    public final int getKeyOfficialTypeOfFleetId() {
        return keyOfficialTypeOfFleetId;
    }

    public final String getKeyOfficialTypeOfFleetName() {
        return keyOfficialTypeOfFleetName;
    }

    public final Object getMerchantId() {
        return merchantId;
    }

    public final String getModifiedBy() {
        return modifiedBy;
    }

    public final String getModifiedTime() {
        return modifiedTime;
    }

    public final String getNameOnCard() {
        return nameOnCard;
    }

    public final int getNoOfCards() {
        return noOfCards;
    }

    /**
     * Returns the stored count, not a value computed from the fleet-size fields or from
     * getNoOfCards.
     */
    public final int getNoofVechileforAllCards() {
        return noofVechileforAllCards;
    }

    public final Object getPanCardRemarks() {
        return panCardRemarks;
    }

    public final String getPermanentAddress1() {
        return permanentAddress1;
    }

    public final String getPermanentAddress2() {
        return permanentAddress2;
    }

    public final String getPermanentAddress3() {
        return permanentAddress3;
    }

    public final String getPermanentCityName() {
        return permanentCityName;
    }

    public final int getPermanentDistrictId() {
        return permanentDistrictId;
    }

    public final String getPermanentDistrictName() {
        return permanentDistrictName;
    }

    public final String getPermanentFax() {
        return permanentFax;
    }

    public final String getPermanentLocation() {
        return permanentLocation;
    }

    public final String getPermanentPhoneNo() {
        return permanentPhoneNo;
    }

    public final String getPermanentPincode() {
        return permanentPincode;
    }

    public final int getPermanentStateId() {
        return permanentStateId;
    }

    public final String getPermanentStateName() {
        return permanentStateName;
    }

    /**
     * Returns the Object-typed rBEId field as received, possibly null or any JSON shape.
     */
    public final Object getRBEId() {
        return rBEId;
    }

    public final String getReferenceId() {
        return referenceId;
    }

    public final int getRegionalOfficeID() {
        return regionalOfficeID;
    }

    public final String getRegionalOfficeName() {
        return regionalOfficeName;
    }

    public final Object getRelationwithBeneficiary() {
        return relationwithBeneficiary;
    }

    public final String getRemarks() {
        return remarks;
    }

    public final String getResidenceStatus() {
        return residenceStatus;
    }

    /**
     * Returns an Object, so even a text name may need a type check before being used as a String.
     */
    public final Object getSBUName() {
        return sBUName;
    }

    public final int getSBUTypeId() {
        return sBUTypeId;
    }

    public final String getSalesArea() {
        return salesArea;
    }

    public final Object getSalesExecutiveEmployeeID() {
        return salesExecutiveEmployeeID;
    }

    public final int getSalesareaID() {
        return salesareaID;
    }

    /**
     * Returns an Object, unlike the String-typed date getters, so callers cannot assume a string
     * here.
     */
    public final Object getSignedOn() {
        return signedOn;
    }

    public final int getTierOfCustomerId() {
        return tierOfCustomerId;
    }

    public final Object getTierOfCustomerName() {
        return tierOfCustomerName;
    }

    public final int getTypeOfBusinessEntityId() {
        return typeOfBusinessEntityId;
    }

    public final String getTypeOfBusinessEntityName() {
        return typeOfBusinessEntityName;
    }

    public final int getTypeOfCustomerId() {
        return typeOfCustomerId;
    }

    public final Object getTypeOfCustomerName() {
        return typeOfCustomerName;
    }

    public final int getZonalOfficeID() {
        return zonalOfficeID;
    }

    /**
     * Last getter. As with the others, a null result means the key was missing or explicitly null
     * in the JSON.
     */
    public final String getZonalOfficeName() {
        return zonalOfficeName;
    }

    /**
     * Every setter stores its argument directly, with no validation, trimming or change
     * notification. String and Object setters accept null, which Gson leaves out by default when
     * serializing.
     */
    public final void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public final void setApprovedon(String approvedon) {
        this.approvedon = approvedon;
    }

    /**
     * Accepts any object. If this instance is later serialized, Gson writes whatever the object's
     * runtime type produces, so a value set here may change the JSON shape of AreaOfOperation.
     */
    public final void setAreaOfOperation(Object areaOfOperation) {
        this.areaOfOperation = areaOfOperation;
    }

    public final void setBeneficiaryMobile(Object beneficiaryMobile) {
        this.beneficiaryMobile = beneficiaryMobile;
    }

    public final void setBeneficiaryName(Object beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public final void setCommunicationAddress1(String communicationAddress1) {
        this.communicationAddress1 = communicationAddress1;
    }

    public final void setCommunicationAddress2(String communicationAddress2) {
        this.communicationAddress2 = communicationAddress2;
    }

    public final void setCommunicationAddress3(String communicationAddress3) {
        this.communicationAddress3 = communicationAddress3;
    }

    public final void setCommunicationCityName(String communicationCityName) {
        this.communicationCityName = communicationCityName;
    }

    /**
     * Primitive setters cannot take null. Passing 0 produces the same state as a payload that
     * omitted the key.
     */
    public final void setCommunicationDistrictId(int communicationDistrictId) {
        this.communicationDistrictId = communicationDistrictId;
    }

    public final void setCommunicationDistrictName(String communicationDistrictName) {
        this.communicationDistrictName = communicationDistrictName;
    }

    public final void setCommunicationEmailid(String communicationEmailid) {
        this.communicationEmailid = communicationEmailid;
    }

    public final void setCommunicationFax(String communicationFax) {
        this.communicationFax = communicationFax;
    }

    public final void setCommunicationLocation(String communicationLocation) {
        this.communicationLocation = communicationLocation;
    }

    public final void setCommunicationMobileNo(String communicationMobileNo) {
        this.communicationMobileNo = communicationMobileNo;
    }

    public final void setCommunicationPhoneNo(String communicationPhoneNo) {
        this.communicationPhoneNo = communicationPhoneNo;
    }

    public final void setCommunicationPincode(String communicationPincode) {
        this.communicationPincode = communicationPincode;
    }

    public final void setCommunicationStateId(int communicationStateId) {
        this.communicationStateId = communicationStateId;
    }

    public final void setCommunicationStateName(String communicationStateName) {
        this.communicationStateName = communicationStateName;
    }

    public final void setControlCardNo(String controlCardNo) {
        this.controlCardNo = controlCardNo;
    }

    public final void setCopyofDriverLicense(Object copyofDriverLicense) {
        this.copyofDriverLicense = copyofDriverLicense;
    }

    public final void setCopyofVehicleRegistrationCertificate(Object copyofVehicleRegistrationCertificate) {
        this.copyofVehicleRegistrationCertificate = copyofVehicleRegistrationCertificate;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public final void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * Takes a long. An int argument widens without loss, but a value outside the long range cannot
     * be represented here.
     */
    public final void setCustomerReferenceNo(long customerReferenceNo) {
        this.customerReferenceNo = customerReferenceNo;
    }

    public final void setCustomerStatusFeewaiverID(int customerStatusFeewaiverID) {
        this.customerStatusFeewaiverID = customerStatusFeewaiverID;
    }

    public final void setCustomerStatusFeewaiverName(Object customerStatusFeewaiverName) {
        this.customerStatusFeewaiverName = customerStatusFeewaiverName;
    }

    public final void setCustomerStatusId(int customerStatusId) {
        this.customerStatusId = customerStatusId;
    }

    public final void setCustomerStatusName(String customerStatusName) {
        this.customerStatusName = customerStatusName;
    }

    public final void setCustomerSubtypeId(int customerSubtypeId) {
        this.customerSubtypeId = customerSubtypeId;
    }

    public final void setCustomerSubtypeName(String customerSubtypeName) {
        this.customerSubtypeName = customerSubtypeName;
    }

    public final void setCustomerTypeId(int customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public final void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    /**
     * Writes the field spelled dTPCustomerStatus, which pairs with getDTPCustomerStatus.
     */
    public final void setDTPCustomerStatus(int dTPCustomerStatus) {
        this.dTPCustomerStatus = dTPCustomerStatus;
    }

    public final void setDateOfApplication(String dateOfApplication) {
        this.dateOfApplication = dateOfApplication;
    }

    public final void setDealerCode(Object dealerCode) {
        this.dealerCode = dealerCode;
    }

    public final void setDrivingLicence(Object drivingLicence) {
        this.drivingLicence = drivingLicence;
    }

    public final void setExistingCustomerId(Object existingCustomerId) {
        this.existingCustomerId = existingCustomerId;
    }

    public final void setFeePaymentDate(String feePaymentDate) {
        this.feePaymentDate = feePaymentDate;
    }

    public final void setFeePaymentNo(String feePaymentNo) {
        this.feePaymentNo = feePaymentNo;
    }

    public final void setFeePaymentsCollectFeeWaiver(Object feePaymentsCollectFeeWaiver) {
        this.feePaymentsCollectFeeWaiver = feePaymentsCollectFeeWaiver;
    }

    public final void setFeePaymentsCollectFeeWaiverId(int feePaymentsCollectFeeWaiverId) {
        this.feePaymentsCollectFeeWaiverId = feePaymentsCollectFeeWaiverId;
    }

    /**
     * Stores the amount as given. Negative numbers are accepted because nothing here checks the
     * range.
     */
    public final void setFeePaymentsReceivedAmount(int feePaymentsReceivedAmount) {
        this.feePaymentsReceivedAmount = feePaymentsReceivedAmount;
    }

    public final void setFeePaymentsReceivedStatus(int feePaymentsReceivedStatus) {
        this.feePaymentsReceivedStatus = feePaymentsReceivedStatus;
    }

    public final void setFeewaiverApprovedBy(Object feewaiverApprovedBy) {
        this.feewaiverApprovedBy = feewaiverApprovedBy;
    }

    public final void setFeewaiverApprovedOn(String feewaiverApprovedOn) {
        this.feewaiverApprovedOn = feewaiverApprovedOn;
    }

    public final void setFeewaiverComments(Object feewaiverComments) {
        this.feewaiverComments = feewaiverComments;
    }

    public final void setFleetSizeNoOfVechileOwnedCarJeep(int fleetSizeNoOfVechileOwnedCarJeep) {
        this.fleetSizeNoOfVechileOwnedCarJeep = fleetSizeNoOfVechileOwnedCarJeep;
    }

    public final void setFleetSizeNoOfVechileOwnedHCV(int fleetSizeNoOfVechileOwnedHCV) {
        this.fleetSizeNoOfVechileOwnedHCV = fleetSizeNoOfVechileOwnedHCV;
    }

    public final void setFleetSizeNoOfVechileOwnedLCV(int fleetSizeNoOfVechileOwnedLCV) {
        this.fleetSizeNoOfVechileOwnedLCV = fleetSizeNoOfVechileOwnedLCV;
    }

    public final void setFleetSizeNoOfVechileOwnedMUVSUV(int fleetSizeNoOfVechileOwnedMUVSUV) {
        this.fleetSizeNoOfVechileOwnedMUVSUV = fleetSizeNoOfVechileOwnedMUVSUV;
    }

    /**
     * Takes a long, matching the field, so large form numbers set here round-trip through Gson
     * unchanged.
     */
    public final void setFormNumber(long formNumber) {
        this.formNumber = formNumber;
    }

    public final void setIncomeTaxPan(String incomeTaxPan) {
        this.incomeTaxPan = incomeTaxPan;
    }

    public final void setIndividualOrgName(String individualOrgName) {
        this.individualOrgName = individualOrgName;
    }

    public final void setIndividualOrgNameTitle(String individualOrgNameTitle) {
        this.individualOrgNameTitle = individualOrgNameTitle;
    }

    public final void setKeyOfficialApproxMonthlySpendsonVechile1(int keyOfficialApproxMonthlySpendsonVechile1) {
        this.keyOfficialApproxMonthlySpendsonVechile1 = keyOfficialApproxMonthlySpendsonVechile1;
    }

    public final void setKeyOfficialApproxMonthlySpendsonVechile2(int keyOfficialApproxMonthlySpendsonVechile2) {
        this.keyOfficialApproxMonthlySpendsonVechile2 = keyOfficialApproxMonthlySpendsonVechile2;
    }

    public final void setKeyOfficialCardAppliedFor(String keyOfficialCardAppliedFor) {
        this.keyOfficialCardAppliedFor = keyOfficialCardAppliedFor;
    }

    public final void setKeyOfficialDOA(String keyOfficialDOA) {
        this.keyOfficialDOA = keyOfficialDOA;
    }

    public final void setKeyOfficialDOB(String keyOfficialDOB) {
        this.keyOfficialDOB = keyOfficialDOB;
    }

    public final void setKeyOfficialDesignation(String keyOfficialDesignation) {
        this.keyOfficialDesignation = keyOfficialDesignation;
    }

    public final void setKeyOfficialEmail(String keyOfficialEmail) {
        this.keyOfficialEmail = keyOfficialEmail;
    }

    public final void setKeyOfficialFax(String keyOfficialFax) {
        this.keyOfficialFax = keyOfficialFax;
    }

    public final void setKeyOfficialFirstName(String keyOfficialFirstName) {
        this.keyOfficialFirstName = keyOfficialFirstName;
    }

    public final void setKeyOfficialIndividualInitials(Object keyOfficialIndividualInitials) {
        this.keyOfficialIndividualInitials = keyOfficialIndividualInitials;
    }

    public final void setKeyOfficialLastName(String keyOfficialLastName) {
        this.keyOfficialLastName = keyOfficialLastName;
    }

    public final void setKeyOfficialMiddleName(String keyOfficialMiddleName) {
        this.keyOfficialMiddleName = keyOfficialMiddleName;
    }

    public final void setKeyOfficialMobile(String keyOfficialMobile) {
        this.keyOfficialMobile = keyOfficialMobile;
    }

    public final void setKeyOfficialPhoneNo(String keyOfficialPhoneNo) {
        this.keyOfficialPhoneNo = keyOfficialPhoneNo;
    }

    public final void setKeyOfficialSecretAnswer(String keyOfficialSecretAnswer) {
        this.keyOfficialSecretAnswer = keyOfficialSecretAnswer;
    }

    public final void setKeyOfficialSecretQuestionId(int keyOfficialSecretQuestionId) {
        this.keyOfficialSecretQuestionId = keyOfficialSecretQuestionId;
    }

    public final void setKeyOfficialSecretQuestionName(Object keyOfficialSecretQuestionName) {
        this.keyOfficialSecretQuestionName = keyOfficialSecretQuestionName;
    }

    public final void setKeyOfficialTitle(String keyOfficialTitle) {
        this.keyOfficialTitle = keyOfficialTitle;
    }

    public final void setKeyOfficialTypeOfFleetId(int keyOfficialTypeOfFleetId) {
        this.keyOfficialTypeOfFleetId = keyOfficialTypeOfFleetId;
    }

    public final void setKeyOfficialTypeOfFleetName(String keyOfficialTypeOfFleetName) {
        this.keyOfficialTypeOfFleetName = keyOfficialTypeOfFleetName;
    }

    public final void setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
    }

    public final void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public final void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public final void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public final void setNoOfCards(int noOfCards) {
        this.noOfCards = noOfCards;
    }

    /**
     * Sets only this field. The fleet-size counts and the card count are left as they were.
     */
    public final void setNoofVechileforAllCards(int noofVechileforAllCards) {
        this.noofVechileforAllCards = noofVechileforAllCards;
    }

    public final void setPanCardRemarks(Object panCardRemarks) {
        this.panCardRemarks = panCardRemarks;
    }

    public final void setPermanentAddress1(String permanentAddress1) {
        this.permanentAddress1 = permanentAddress1;
    }

    public final void setPermanentAddress2(String permanentAddress2) {
        this.permanentAddress2 = permanentAddress2;
    }

    public final void setPermanentAddress3(String permanentAddress3) {
        this.permanentAddress3 = permanentAddress3;
    }

    public final void setPermanentCityName(String permanentCityName) {
        this.permanentCityName = permanentCityName;
    }

    public final void setPermanentDistrictId(int permanentDistrictId) {
        this.permanentDistrictId = permanentDistrictId;
    }

    public final void setPermanentDistrictName(String permanentDistrictName) {
        this.permanentDistrictName = permanentDistrictName;
    }

    public final void setPermanentFax(String permanentFax) {
        this.permanentFax = permanentFax;
    }

    public final void setPermanentLocation(String permanentLocation) {
        this.permanentLocation = permanentLocation;
    }

    public final void setPermanentPhoneNo(String permanentPhoneNo) {
        this.permanentPhoneNo = permanentPhoneNo;
    }

    public final void setPermanentPincode(String permanentPincode) {
        this.permanentPincode = permanentPincode;
    }

    public final void setPermanentStateId(int permanentStateId) {
        this.permanentStateId = permanentStateId;
    }

    public final void setPermanentStateName(String permanentStateName) {
        this.permanentStateName = permanentStateName;
    }

    /**
     * Sets the Object-typed rBEId field. Accessor names use the capitalised form.
     */
    public final void setRBEId(Object rBEId) {
        this.rBEId = rBEId;
    }

    public final void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public final void setRegionalOfficeID(int regionalOfficeID) {
        this.regionalOfficeID = regionalOfficeID;
    }

    public final void setRegionalOfficeName(String regionalOfficeName) {
        this.regionalOfficeName = regionalOfficeName;
    }

    public final void setRelationwithBeneficiary(Object relationwithBeneficiary) {
        this.relationwithBeneficiary = relationwithBeneficiary;
    }

    public final void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public final void setResidenceStatus(String residenceStatus) {
        this.residenceStatus = residenceStatus;
    }

    /**
     * Sets the Object-typed sBUName field. The paired SBUTypeId int is not touched.
     */
    public final void setSBUName(Object sBUName) {
        this.sBUName = sBUName;
    }

    public final void setSBUTypeId(int sBUTypeId) {
        this.sBUTypeId = sBUTypeId;
    }

    public final void setSalesArea(String salesArea) {
        this.salesArea = salesArea;
    }

    public final void setSalesExecutiveEmployeeID(Object salesExecutiveEmployeeID) {
        this.salesExecutiveEmployeeID = salesExecutiveEmployeeID;
    }

    public final void setSalesareaID(int salesareaID) {
        this.salesareaID = salesareaID;
    }

    public final void setSignedOn(Object signedOn) {
        this.signedOn = signedOn;
    }

    public final void setTierOfCustomerId(int tierOfCustomerId) {
        this.tierOfCustomerId = tierOfCustomerId;
    }

    public final void setTierOfCustomerName(Object tierOfCustomerName) {
        this.tierOfCustomerName = tierOfCustomerName;
    }

    public final void setTypeOfBusinessEntityId(int typeOfBusinessEntityId) {
        this.typeOfBusinessEntityId = typeOfBusinessEntityId;
    }

    public final void setTypeOfBusinessEntityName(String typeOfBusinessEntityName) {
        this.typeOfBusinessEntityName = typeOfBusinessEntityName;
    }

    public final void setTypeOfCustomerId(int typeOfCustomerId) {
        this.typeOfCustomerId = typeOfCustomerId;
    }

    public final void setTypeOfCustomerName(Object typeOfCustomerName) {
        this.typeOfCustomerName = typeOfCustomerName;
    }

    /**
     * Sets only the id. ZonalOfficeName keeps its previous value, so both setters are needed to
     * change the pair.
     */
    public final void setZonalOfficeID(int zonalOfficeID) {
        this.zonalOfficeID = zonalOfficeID;
    }

    /**
     * Last setter. Like the others, it overwrites the previous value with no check.
     */
    public final void setZonalOfficeName(String zonalOfficeName) {
        this.zonalOfficeName = zonalOfficeName;
    }
}
