/*
 * Shows a fixed list of banners as full-size image views built in code, loads each picture with
 * Glide and passes taps to an optional callback set by the owner.
 */
package banner

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelnonor.R
import com.pelnonor.intro.BannerImages

/**
 * The home screen's banner pager: one image per banner; a tap hands the banner's redirect URL and
 * position to [callback].
 */
class BannerAdapter(private val banners: List<BannerImages>) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    /**
     * While this is null, taps do nothing. The click handler reads it at tap time, so setting it
     * later also covers views that are already bound.
     */
    var callback: ((String, Int) -> Unit)? = null

    class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return BannerViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner = banners[position]
        // The placeholder drawable shows until Glide has the image.
        Glide.with(holder.imageView).load(banner.BannerImage).placeholder(R.drawable.core_banner_placeholder).into(holder.imageView)
        holder.imageView.setOnClickListener {
            // A missing redirect URL reaches the callback as an empty string; the position is the
            // one captured when the row was bound.
            callback?.invoke(banner.redirectURL.orEmpty(), position)
        }
    }

    override fun getItemCount(): Int = banners.size
}
