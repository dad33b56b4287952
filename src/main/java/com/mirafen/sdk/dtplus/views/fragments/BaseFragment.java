package com.mirafen.sdk.dtplus.views.fragments;

import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.models.responses.GetConfigurationsResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The base of the SDK's booking screens, with the helpers that they and their models share. */
public class BaseFragment extends Fragment {

    /** Joins the non-empty parts with ", ". */
    public static String joinStrings(String[] input) {
        if (input == null) return "";
        StringBuilder builder = new StringBuilder();
        for (String part : input) {
            if (part == null || part.trim().isEmpty()) continue;
            if (builder.length() > 0) builder.append(", ");
            builder.append(part.trim());
        }
        return builder.toString();
    }

    /** The system configurations by key; null when none are stored. */
    public static Map<String, Integer> getConfigurationMapFromList(List<GetConfigurationsResponse.Data> configurations) {
        if (configurations == null) return null;
        Map<String, Integer> map = new HashMap<>();
        for (GetConfigurationsResponse.Data data : configurations) {
            if (data != null && data.getConfigKey() != null) {
                map.put(data.getConfigKey(), data.getConfigValue());
            }
        }
        return map;
    }
}
