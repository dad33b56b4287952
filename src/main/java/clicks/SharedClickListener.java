package clicks;

import android.view.View;

import app.navigation.MobileMenuAdapter;

import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

/**
 * Click listener shared by list rows; [type] selects the action and [target] / [argument] carry
 * the objects that action works on.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int type;

    public SharedClickListener(Object target, Object argument, int type) {
        this.target = target;
        this.argument = argument;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 5: {
                // A statements menu row: the adapter's listener gets the row's menu id.
                MobileMenuAdapter adapter = (MobileMenuAdapter) target;
                GetMobileMenuDetailsForUserData data = (GetMobileMenuDetailsForUserData) argument;
                adapter.itemClickListener.onItemClick(data.getMenuId());
                break;
            }
            default:
                throw new IllegalStateException("No click action of type " + type);
        }
    }
}
