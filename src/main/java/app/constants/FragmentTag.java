package app.constants;

/**
 * Tags under which the home screen adds its bottom-bar fragments, so a second tap finds the
 * fragment already there.
 */
public enum FragmentTag {
    ALL_ADD_MAPPING_CONFIRMATION("allAddMappingConfirmation"),
    DASHBOARD_LOYALTY_FRAGMENT("dashboardLoyaltyFragment"),
    LOCATION_FRAGMENT("locationFragment"),
    LOYALTY_FRAGMENT("loyaltyFragment"),
    VIEW_DELETE_MAPPING("viewDeleteMapping");

    private final String value;

    FragmentTag(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
