package statements

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One row of the parent customer's account statement answer: the request's status and reason.
 */
@Keep
data class AccountStatementItem(
    @SerializedName("Reason")
    val reason: String?,
    @SerializedName("Status")
    val status: Int?
)
