/*
 * Holds one row of a profile list, either a heading row built from a view type and heading, or a
 * sub-heading/sub-value row built from a view type and two strings. Fields the chosen constructor
 * does not set stay null, and every field can be changed later through its setter. The @Keep
 * annotation tells the code shrinker not to remove or rename the class.
 */
package com.pelnonor.viewers.profile.profileview;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ProfileViewItem {

    public static final Companion Companion = new Companion(null);
    /**
     * View type codes are LayoutOne (0) and LayoutTwo (1); the constructors store whatever int is
     * passed without checking it against these.
     */
    public static final int LayoutOne = 0;
    public static final int LayoutTwo = 1;
    private String heading;
    private String subHeading;
    private String subValue;
    private int viewType;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ProfileViewItem(int viewType, String heading) {
        this.heading = heading;
        this.viewType = viewType;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final String getSubHeading() {
        return this.subHeading;
    }

    public final String getSubValue() {
        return this.subValue;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public final void setHeading(String heading) {
        this.heading = heading;
    }

    public final void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public final void setSubValue(String subValue) {
        this.subValue = subValue;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public ProfileViewItem(int viewType, String subHeading, String subValue) {
        this.subHeading = subHeading;
        this.subValue = subValue;
        this.viewType = viewType;
    }
}
