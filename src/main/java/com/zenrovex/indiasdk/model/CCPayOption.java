/*
 * Holds one group of payment options for display: a description, an int image value, a selection
 * flag and ten lists of CCPayOptionDetail entries, one list per option code. Most lists are plain
 * fields set and read through accessors. The UPI list is different: getOPTUPI rebuilds it from a
 * JSON array literal on every call, replacing whatever setOPTUPI or the parcel stored, while
 * getOPTUPI1 reads the field without rebuilding. The object travels between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle fields in the same order for
 * a round trip to work.
 */
package com.zenrovex.indiasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CCPayOption implements Parcelable {

    /**
     * Label for the group; parcelled after the ten lists, as a string that may be null.
     */
    private String payOptDesc;

    /**
     * Selection state for the group, set by callers and parcelled as one byte, 1 for true and 0
     * for false.
     */
    private boolean isSelected;

    /**
     * Image as an int; nothing here resolves it, it is only stored, returned and parcelled
     * unchanged.
     */
    private int payOptImage;

    /**
     * Each of the ten detail lists starts as null, so its getter returns null until the matching
     * setter or the Parcel constructor assigns a list; callers should check for null before
     * iterating.
     */
    private ArrayList<CCPayOptionDetail> OPTCASHC = null;

    private ArrayList<CCPayOptionDetail> OPTCRDC = null;

    private ArrayList<CCPayOptionDetail> OPTDBCRD = null;

    private ArrayList<CCPayOptionDetail> OPTIVRS = null;

    private ArrayList<CCPayOptionDetail> OPTMOBP = null;

    private ArrayList<CCPayOptionDetail> OPTNBK = null;

    private ArrayList<CCPayOptionDetail> OPTNEFT = null;

    /**
     * Unlike its siblings, this field is overwritten with a new list on every getOPTUPI call, so a
     * value stored by setOPTUPI or read from a parcel lasts only until then.
     */
    private ArrayList<CCPayOptionDetail> OPTUPI = null;

    private ArrayList<CCPayOptionDetail> OPTWLT = null;

    /**
     * Last of the ten lists in parcel order; its setter and getter appear after getOPTUPI rather
     * than with the others.
     */
    private ArrayList<CCPayOptionDetail> OPTPL = null;


    public ArrayList<CCPayOptionDetail> getOPTCASHC() {
        return OPTCASHC;
    }

    public ArrayList<CCPayOptionDetail> getOPTCRDC() {
        return OPTCRDC;
    }

    public ArrayList<CCPayOptionDetail> getOPTDBCRD() {
        return OPTDBCRD;
    }

    public ArrayList<CCPayOptionDetail> getOPTIVRS() {
        return OPTIVRS;
    }

    public ArrayList<CCPayOptionDetail> getOPTMOBP() {
        return OPTMOBP;
    }

    public ArrayList<CCPayOptionDetail> getOPTNBK() {
        return OPTNBK;
    }

    public ArrayList<CCPayOptionDetail> getOPTNEFT() {
        return OPTNEFT;
    }

    /**
     * Returns the stored UPI list as is, with no rebuild. It is null before any assignment, and
     * otherwise holds whatever setOPTUPI, the Parcel constructor or the latest getOPTUPI call left
     * there.
     */
    public ArrayList<CCPayOptionDetail> getOPTUPI1() {
        return OPTUPI;
    }

    public ArrayList<CCPayOptionDetail> getOPTWLT() {
        return OPTWLT;
    }

    public void setOPTCASHC(ArrayList<CCPayOptionDetail> OPTCASHC) {
        this.OPTCASHC = OPTCASHC;
    }

    public void setOPTCRDC(ArrayList<CCPayOptionDetail> OPTCRDC) {
        this.OPTCRDC = OPTCRDC;
    }

    public void setOPTDBCRD(ArrayList<CCPayOptionDetail> OPTDBCRD) {
        this.OPTDBCRD = OPTDBCRD;
    }

    public void setOPTIVRS(ArrayList<CCPayOptionDetail> OPTIVRS) {
        this.OPTIVRS = OPTIVRS;
    }

    public void setOPTMOBP(ArrayList<CCPayOptionDetail> OPTMOBP) {
        this.OPTMOBP = OPTMOBP;
    }

    public void setOPTNBK(ArrayList<CCPayOptionDetail> OPTNBK) {
        this.OPTNBK = OPTNBK;
    }

    public void setOPTNEFT(ArrayList<CCPayOptionDetail> OPTNEFT) {
        this.OPTNEFT = OPTNEFT;
    }

    /**
     * A list stored here is visible through getOPTUPI1 and writeToParcel only until the next
     * getOPTUPI call assigns a fresh list.
     */
    public void setOPTUPI(ArrayList<CCPayOptionDetail> OPTUPI) {
        this.OPTUPI = OPTUPI;
    }

    public void setOPTWLT(ArrayList<CCPayOptionDetail> OPTWLT) {
        this.OPTWLT = OPTWLT;
    }

    /**
     * Parses the embedded JSON array into one CCPayOptionDetail per element, in array order, then
     * stores the new list in the field and returns it. Because a new ArrayList is assigned each
     * time, a list returned by an earlier call is no longer the one the object holds. Changes made
     * to that earlier list do not show up in later reads or in the parcel.
     */
    public ArrayList<CCPayOptionDetail> getOPTUPI() {
        // Rebuilds the fixed list of UPI apps on every call
        OPTUPI = new ArrayList<>();
        {

            // getString and getJSONArray throw JSONException when a key is absent, so every object
            // in the literal must carry all seventeen keys read below, including upiHandler as an
            // array.
            try {
                // The six objects share the same type, description, status and both display orders
                // (15 and 20). They differ in card name, gateway id, QR flag, handler suffixes and
                // help text. The help text holds HTML tags such as <b> and <br>, and quotes inside
                // it are escaped twice, once for the Java literal and once for JSON.
                JSONArray upiArrayRoot = new JSONArray("[{\n" +
                        "\"pay_opt_type\": \"OPTUPI\",\n" +
                        "\"pay_opt_desc\": \"Unified Payments\",\n" +
                        "\"card_type\": \"UPI\",\n" +
                        "\"card_name\": \"BHIM\",\n" +
                        "\"account_data_at\": \"CCAvenue\",\n" +
                        "\"account_status\": \"ACTI\",\n" +
                        "\"pay_opt_disp_order\": \"15\",\n" +
                        "\"card_status_message\": \"\",\n" +
                        "\"card_disp_order\": \"20\",\n" +
                        "\"account_si\": \"N\",\n" +
                        "\"gtw_integration\": \"\",\n" +
                        "\"account_upiqr\": \"N\",\n" +
                        "\"account_otp\": \"N\",\n" +
                        "\"optim_flag\": \"N\",\n" +
                        "\"gtw_id\": \"BHIM\",\n" +
                        "\"upiHandler\":[\"@upi\"],\n" +
                        "\"whereToFindUPI\": \"1. Open <b>BHIM</b> app.<br>" +
                        "2. Tap on <b>\\\"Profile\\\"</b> tab below my information.<br>" +
                        "3. Your <b>\\\"UPI ID\\\"</b> is below QR Code\"\n" +
                        "},\n" +

                        "{\n" +
                        "\"pay_opt_type\": \"OPTUPI\",\n" +
                        "\"pay_opt_desc\": \"Unified Payments\",\n" +
                        "\"card_type\": \"UPI\",\n" +
                        "\"card_name\": \"PhonePe\",\n" +
                        "\"account_data_at\": \"CCAvenue\",\n" +
                        "\"account_status\": \"ACTI\",\n" +
                        "\"pay_opt_disp_order\": \"15\",\n" +
                        "\"card_status_message\": \"\",\n" +
                        "\"card_disp_order\": \"20\",\n" +
                        "\"account_si\": \"N\",\n" +
                        "\"gtw_integration\": \"\",\n" +
                        "\"account_upiqr\": \"N\",\n" +
                        "\"account_otp\": \"N\",\n" +
                        "\"optim_flag\": \"N\",\n" +
                        "\"gtw_id\": \"PhonePe\",\n" +
                        "\"upiHandler\":[\"@ybl\"],\n" +
                        "\"whereToFindUPI\": \"1. Open <b>PhonePe</b> app.<br>" +
                        "2. Tap on <b>\\\"My Accounut\\\"</b> in navigation bar.<br>" +
                        "3. Then tap on <b>\\\"BHIM UPI ID\\\"</b>\"\n" +
                        "},\n" +

                        "{\n" +
                        "\"pay_opt_type\": \"OPTUPI\",\n" +
                        "\"pay_opt_desc\": \"Unified Payments\",\n" +
                        "\"card_type\": \"UPI\",\n" +
                        "\"card_name\": \"GPay\",\n" +
                        "\"account_data_at\": \"CCAvenue\",\n" +
                        "\"account_status\": \"ACTI\",\n" +
                        "\"pay_opt_disp_order\": \"15\",\n" +
                        "\"card_status_message\": \"\",\n" +
                        "\"card_disp_order\": \"20\",\n" +
                        "\"account_si\": \"N\",\n" +
                        "\"gtw_integration\": \"\",\n" +
                        "\"account_upiqr\": \"Y\",\n" +
                        "\"account_otp\": \"N\",\n" +
                        "\"optim_flag\": \"N\",\n" +
                        "\"gtw_id\": \"GooglePay\",\n" +
                        "\"upiHandler\":[\"@okhdfcbank\",\"@oksbi\",\"@okaxis\",\"@okicici\"],\n" +
                        "\"whereToFindUPI\": \"1. Open <b>\\\"Google Pay\\\" (Tez)</b> app.<br>" +
                        "2. Tap on your name on the top left.<br>" +
                        "3. Your <b>\\\"UPI ID\\\"</b> is below your email ID or mobile number.\"\n" +
                        "},\n" +

                        "{\n" +
                        "\"pay_opt_type\": \"OPTUPI\",\n" +
                        "\"pay_opt_desc\": \"Unified Payments\",\n" +
                        "\"card_type\": \"UPI\",\n" +
                        "\"card_name\": \"Paytm\",\n" +
                        "\"account_data_at\": \"CCAvenue\",\n" +
                        "\"account_status\": \"ACTI\",\n" +
                        "\"pay_opt_disp_order\": \"15\",\n" +
                        "\"card_status_message\": \"\",\n" +
                        "\"card_disp_order\": \"20\",\n" +
                        "\"account_si\": \"N\",\n" +
                        "\"gtw_integration\": \"\",\n" +
                        "\"account_upiqr\": \"Y\",\n" +
                        "\"account_otp\": \"N\",\n" +
                        "\"optim_flag\": \"N\",\n" +
                        "\"gtw_id\": \"Paytm\",\n" +
                        "\"upiHandler\":[\"@paytm\"],\n" +
                        "\"whereToFindUPI\": \"1. Open <b>\\\"Paytm\\\"</b> app.<br>" +
                        "2. Tap on <b>\\\"BHIM UPI\\\"</b> in top navigation bar.<br>" +
                        "3. Your <b>\\\"UPI ID\\\"</b> is next to the QR Code.\"\n" +
                        "},\n" +

                        "{\n" +
                        "\"pay_opt_type\": \"OPTUPI\",\n" +
                        "\"pay_opt_desc\": \"Unified Payments\",\n" +
                        "\"card_type\": \"UPI\",\n" +
                        "\"card_name\": \"WhatsApp\",\n" +
                        "\"account_data_at\": \"CCAvenue\",\n" +
                        "\"account_status\": \"ACTI\",\n" +
                        "\"pay_opt_disp_order\": \"15\",\n" +
                        "\"card_status_message\": \"\",\n" +
                        "\"card_disp_order\": \"20\",\n" +
                        "\"account_si\": \"N\",\n" +
                        "\"gtw_integration\": \"\",\n" +
                        "\"account_upiqr\": \"Y\",\n" +
                        "\"account_otp\": \"N\",\n" +
                        "\"optim_flag\": \"N\",\n" +
                        "\"gtw_id\": \"WhatsApp\",\n" +
                        "\"upiHandler\":[\"@icici\",\"@waaxis\",\"@wahdfcbank\",\"@wasbi\"],\n" +
                        "\"whereToFindUPI\": \"1. Open <b>\\\"WhatsApp\\\"</b> app.<br>" +
                        "2. Tap on <b>\\\"Payments\\\"</b> in your menu/settings.<br>" +
                        "3. Tap on your <b>\\\"Bank Account\\\"</b>.<br>" +
                        "4. Your <b>\\\"UPI ID\\\"</b> is below your bank account.\"\n" +
                        "},\n" +

                        "{\n" +
                        "\"pay_opt_type\": \"OPTUPI\",\n" +
                        "\"pay_opt_desc\": \"Unified Payments\",\n" +
                        "\"card_type\": \"UPI\",\n" +
                        "\"card_name\": \"Other UPI\",\n" +
                        "\"account_data_at\": \"CCAvenue\",\n" +
                        "\"account_status\": \"ACTI\",\n" +
                        "\"pay_opt_disp_order\": \"15\",\n" +
                        "\"card_status_message\": \"\",\n" +
                        "\"card_disp_order\": \"20\",\n" +
                        "\"account_si\": \"N\",\n" +
                        "\"gtw_integration\": \"\",\n" +
                        "\"account_upiqr\": \"Y\",\n" +
                        "\"account_otp\": \"N\",\n" +
                        "\"optim_flag\": \"N\",\n" +
                        "\"gtw_id\": \"other\",\n" +
                        "\"upiHandler\":[\"\"],\n" +
                        "\"whereToFindUPI\": \"\"\n" +
                        "}\n" +
                        "]");

                // One detail is created per element, so the list length equals the array length,
                // six here, and the order matches the literal.
                for (int i = 0; i < upiArrayRoot.length(); i++) {
                    CCPayOptionDetail optUPI = new CCPayOptionDetail();

                    JSONObject upiObjFromRoot = upiArrayRoot.getJSONObject(i);
                    // Each scalar key is copied through its setter and stays a string, including
                    // the numeric display orders that the comparators in CCPayOptionDetail parse
                    // as ints.
                    optUPI.setPayOptType(upiObjFromRoot.getString("pay_opt_type"));
                    optUPI.setPayOptDesc(upiObjFromRoot.getString("pay_opt_desc"));
                    optUPI.setCardType(upiObjFromRoot.getString("card_type"));
                    optUPI.setCardName(upiObjFromRoot.getString("card_name"));
                    optUPI.setAccountDataAt(upiObjFromRoot.getString("account_data_at"));
                    optUPI.setAccountStatus(upiObjFromRoot.getString("account_status"));
                    optUPI.setPayOptDispOrder(upiObjFromRoot.getString("pay_opt_disp_order"));
                    optUPI.setCardStatusMessage(upiObjFromRoot.getString("card_status_message"));
                    optUPI.setCardDispOrder(upiObjFromRoot.getString("card_disp_order"));
                    optUPI.setAccountSi(upiObjFromRoot.getString("account_si"));
                    optUPI.setGtwIntegration(upiObjFromRoot.getString("gtw_integration"));
                    optUPI.setAccountUpiqr(upiObjFromRoot.getString("account_upiqr"));
                    optUPI.setAccountOtp(upiObjFromRoot.getString("account_otp"));
                    optUPI.setOptimFlag(upiObjFromRoot.getString("optim_flag"));
                    optUPI.setGtwId(upiObjFromRoot.getString("gtw_id"));

                    //adding upiHandler[]
                    JSONArray upiHandlerArray = upiObjFromRoot.getJSONArray("upiHandler");
                    // Handler suffixes are copied into a fresh list element by element. An object
                    // with four suffixes gives a four-element list, and the final object gives one
                    // element holding an empty string.
                    ArrayList<String> upiHandler = new ArrayList<>();
                    for (int j = 0; j < upiHandlerArray.length(); j++) {
                        upiHandler.add(upiHandlerArray.getString(j));
                    }
                    optUPI.setUpiHandler(upiHandler);

                    //adding whereToFindUPI
                    optUPI.setWhereToFindUPI(upiObjFromRoot.getString("whereToFindUPI"));
                    //adding optUPI to OPTUPI[]
                    OPTUPI.add(optUPI);
                }

            } catch (JSONException e) {
            }
            // Returns the field itself, so getOPTUPI1 hands back this same instance until the next
            // rebuild.
            return OPTUPI;
        }
    }

    public void setOPTPL(ArrayList<CCPayOptionDetail> OPTPL) {
        this.OPTPL = OPTPL;
    }

    public ArrayList<CCPayOptionDetail> getOPTPL() {
        return OPTPL;
    }


    public boolean isSelected() {
        return isSelected;
    }


    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPayOptDesc() {
        return payOptDesc;
    }


    public void setPayOptDesc(String payOptDesc) {
        this.payOptDesc = payOptDesc;
    }

    public int getPayOptImage() {
        return payOptImage;
    }


    public void setPayOptImage(int payOptImage) {
        this.payOptImage = payOptImage;
    }


    /**
     * Leaves all ten lists null, the description null, the image 0 and the flag false; callers
     * fill them through the setters.
     */
    public CCPayOption() {

    }

    /**
     * The parcel carries no file descriptors, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten lists in declaration order, then description, image and selection flag; flags
     * is not consulted. writeList records each element's type along with its data, so
     * CCPayOptionDetail elements go through their own writeToParcel. A null list is written as a
     * marker that reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.OPTCASHC);
        dest.writeList(this.OPTCRDC);
        dest.writeList(this.OPTDBCRD);
        dest.writeList(this.OPTIVRS);
        dest.writeList(this.OPTMOBP);
        dest.writeList(this.OPTNBK);
        dest.writeList(this.OPTNEFT);
        dest.writeList(this.OPTUPI);
        dest.writeList(this.OPTWLT);
        dest.writeList(this.OPTPL);
        dest.writeString(this.payOptDesc);
        dest.writeInt(this.payOptImage);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping two lines on only one
     * side would load one list into another field or misread the trailing scalars. The
     * CCPayOptionDetail class loader lets readArrayList locate that Parcelable class when
     * rebuilding elements.
     */
    public CCPayOption(Parcel in) {
        this.OPTCASHC = in.readArrayList(CCPayOptionDetail.class.getClassLoader());
        this.OPTCRDC = in.readArrayList(CCPayOptionDetail.class.getClassLoader());
        this.OPTDBCRD = in.readArrayList(CCPayOptionDetail.class.getClassLoader());
        this.OPTIVRS = in.readArrayList(CCPayOptionDetail.class.getClassLoader());
        this.OPTMOBP = in.readArrayList(CCPayOptionDetail.class.getClassLoader());
        this.OPTNBK = in.readArrayList(CCPayOptionDetail.class.getClassLoader());
        this.OPTNEFT = in.readArrayList(CCPayOptionDetail.class.getClassLoader());
        this.OPTUPI = in.readArrayList(CCPayOptionDetail.class.getClassLoader());
        this.OPTWLT = in.readArrayList(CCPayOptionDetail.class.getClassLoader());
        this.OPTPL = in.readArrayList(CCPayOptionDetail.class.getClassLoader());
        this.payOptDesc = in.readString();
        this.payOptImage = in.readInt();
        // Any nonzero byte counts as selected, matching the 1 or 0 written above.
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Platform hook for unmarshalling: createFromParcel delegates to the Parcel constructor, and
     * newArray supplies an array of the requested size with null slots.
     */
    public static final Creator<CCPayOption> CREATOR = new Creator<CCPayOption>() {
        @Override
        public CCPayOption createFromParcel(Parcel source) {
            return new CCPayOption(source);
        }

        @Override
        public CCPayOption[] newArray(int size) {
            return new CCPayOption[size];
        }
    };
}
