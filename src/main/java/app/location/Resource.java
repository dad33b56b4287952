/*
 * Immutable result holder that pairs a status with optional data, a message and a view. Equality,
 * hashing and the text form go by these values, in the style of a Kotlin data class.
 */
package app.location;

import android.view.View;

import app.state2.ResultStatus;

import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
    public final T data;
    public final String message;
    public final ResultStatus status;
    public final View view;

    public Resource(ResultStatus resultStatus, Object data, String message, View view, int flags) {
        this.status = resultStatus;
        this.data = (T) data;
        this.message = message;
        this.view = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        // Status is compared by reference and the other fields by equals, where two nulls match.
        return this.status == resource.status && Intrinsics.areEqual(this.data, resource.data) && Intrinsics.areEqual(this.message, resource.message) && Intrinsics.areEqual(this.view, resource.view);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain, with null fields counting as 0. With only a status
        // hash s, the result is s × 29791. A null status throws here.
        int hashCode = this.status.hashCode() * 31;
        T data = this.data;
        int viewHash = 0;
        int hashCode2 = (hashCode + (data == null ? 0 : data.hashCode())) * 31;
        String message = this.message;
        int hashCode3 = (hashCode2 + (message == null ? 0 : message.hashCode())) * 31;
        View currentView = this.view;
        if (currentView != null) {
            viewHash = currentView.hashCode();
        }
        return hashCode3 + viewHash;
    }

    @Override
    public String toString() {
        // Prints as Resource(status=…, data=…, message=…, view=…).
        StringBuilder builder = new StringBuilder("Resource(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", view=");
        builder.append(this.view);
        builder.append(')');
        return builder.toString();
    }
}
