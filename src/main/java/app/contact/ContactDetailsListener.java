/*
 * Declares an injection method that takes a ContactDetailsActivity to inject.
 */
package app.contact;

import com.pelnonor.viewers.contact.ContactDetailsActivity;

public interface ContactDetailsListener {
    void injectContactDetailsActivity(ContactDetailsActivity activity);
}
