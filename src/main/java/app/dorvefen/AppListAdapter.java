/*
 * RecyclerView adapter that lists app items inside a dialog. Each bound row shows the item's a
 * field as its label and the icon of the installed package looked up by its b field. Each row also
 * gets a fresh AppClickListener, which dismisses the dialog and forwards the choice to the
 * callback taken from the context.
 */
package app.dorvefen;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.upisdk.R;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {
    public final com.payu.upisdk.upiinterface.a callback;
    public final List<com.payu.upisdk.upiintent.a> apps;
    public final Context context;
    public final com.payu.upisdk.a dialog;

    public AppListAdapter(List<com.payu.upisdk.upiintent.a> list, Context context, com.payu.upisdk.a dialog) {
        this.apps = list;
        this.context = context;
        // The context must implement the callback interface; any other context fails here with
        // ClassCastException.
        this.callback = (com.payu.upisdk.upiinterface.a) context;
        this.dialog = dialog;
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        // Looks the item up by the holder's current adapter position, not by the position
        // argument.
        com.payu.upisdk.upiintent.a item = this.apps.get(appViewHolder.getAdapterPosition());
        appViewHolder.label.setText(item.a);
        // Stays null when the package is not installed, which clears any icon left over from a
        // recycled row.
        Drawable drawable = null;
        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(item.b, 0);
            drawable = this.context.getPackageManager().getApplicationIcon(packageInfo.applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            // app not installed: the icon stays empty
        }
        appViewHolder.icon.setImageDrawable(drawable);
        // A new listener on every bind keeps the click tied to this row's current item after
        // recycling.
        appViewHolder.root.setOnClickListener(new AppClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the layout root must be
        // a LinearLayout for AppViewHolder's cast.
        return new AppViewHolder(LayoutInflater.from(this.context).inflate(R.layout.cb_layout_package_list, parent, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;
        public final LinearLayout root;

        public AppViewHolder(View view) {
            super(view);
            this.root = (LinearLayout) view;
            this.icon = (ImageView) view.findViewById(R.id.image);
            this.label = (TextView) view.findViewById(R.id.text);
        }
    }
}
