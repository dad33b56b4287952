/*
 * Declares an injection method that takes a ContactTypeActivity to inject.
 */
package app.contact;

import com.pelnonor.viewers.contact.ContactTypeActivity;

public interface ContactTypeListener {
    void injectContactTypeActivity(ContactTypeActivity activity);
}
