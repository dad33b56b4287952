/*
 * Captures the generic type ArrayList<BannerImages> so Gson can deserialize a banner list.
 */
package app.home.requests;

import com.pelnonor.intro.BannerImages;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class BannerImagesTypeToken extends TypeToken<ArrayList<BannerImages>> {
}
