package util;

import java.util.HashMap;

/**
 * The outlined helper of com.pelnonor.DataBinderMapperImpl.LayoutTagLookup: puts four layout tags
 * with their layout ids into the tag table in one call.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void putEntries(int layoutId1, HashMap<String, Integer> layoutTags, String tag1,
            int layoutId2, String tag2, int layoutId3, String tag3, int layoutId4, String tag4) {
        layoutTags.put(tag1, layoutId1);
        layoutTags.put(tag2, layoutId2);
        layoutTags.put(tag3, layoutId3);
        layoutTags.put(tag4, layoutId4);
    }
}
