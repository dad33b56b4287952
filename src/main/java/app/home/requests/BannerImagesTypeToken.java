package app.home.requests;

import com.pelnonor.intro.BannerImages;

import java.util.ArrayList;

import xi.GenericTypeHolder;

/**
 * Carries the generic type ArrayList of BannerImages so it survives erasure for deserialization.
 */
public final class BannerImagesTypeToken extends GenericTypeHolder<ArrayList<BannerImages>> {
}
