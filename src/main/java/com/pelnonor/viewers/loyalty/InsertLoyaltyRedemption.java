/*
 * Carries a status code and reason from a JSON reply and can travel between Android components as
 * a Parcelable. writeToParcel writes the int and then the string, and Creator reads them back in
 * that same order; changing one side alone mixes up the fields.
 */
package com.pelnonor.viewers.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class InsertLoyaltyRedemption implements Parcelable {
   public static final Parcelable.Creator<InsertLoyaltyRedemption> CREATOR = new InsertLoyaltyRedemption.Creator();
   @SerializedName("Status")
   private final int status;
   @SerializedName("Reason")
   private final String reason;

   public InsertLoyaltyRedemption(int status, String reason) {
      this.status = status;
      this.reason = reason;
   }

   public final String getReason() {
      return this.reason;
   }

   public final int getStatus() {
      return this.status;
   }

   @Override
   public int describeContents() {
      // Zero, because no file descriptors are written into the parcel.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.status);
      dest.writeString(this.reason);
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public Object createFromParcel(Parcel in) {
         return new InsertLoyaltyRedemption(in.readInt(), in.readString());
      }

      @Override
      public Object[] newArray(int size) {
         // Returns an array of nulls of the given size.
         return new InsertLoyaltyRedemption[size];
      }
   }
}
