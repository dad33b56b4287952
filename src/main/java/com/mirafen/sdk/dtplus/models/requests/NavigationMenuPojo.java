package com.mirafen.sdk.dtplus.models.requests;

import android.graphics.drawable.Drawable;

/**
 * Holds one navigation menu entry, a label and its Drawable icon, set once by the constructor and
 * read back through getters; it has no Gson keys.
 */
public class NavigationMenuPojo {

    private String menuName;

    private Drawable menuImage;

    public NavigationMenuPojo(String menuName, Drawable menuImage) {
        this.menuName = menuName;
        this.menuImage = menuImage;
    }

    public Drawable getMenuImage() {
        return menuImage;
    }

    public String getMenuName() {
        return menuName;
    }
}
