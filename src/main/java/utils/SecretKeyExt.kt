package utils

/**
 * The secret key is the login type. An officer's login ("Merchant") acts for a customer whose ID
 * it is asked first; a customer's own login acts for itself.
 */
fun String?.needsConfirmation(): Boolean = this == "Merchant"
