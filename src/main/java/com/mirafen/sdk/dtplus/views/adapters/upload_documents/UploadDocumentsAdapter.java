/*
 * Shows stored document images as thumbnails, loading each one through Glide from an S3 object URL
 * that joins a cached bucket name with the listed file name. onCreateViewHolder inflates
 * item_layout_document_images. onBindViewHolder hides the delete icon, loads the image and wires a
 * tap on it back to HandleClickListener with the file name.
 */
package com.mirafen.sdk.dtplus.views.adapters.upload_documents;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemLayoutDocumentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.utils.DataCache;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class UploadDocumentsAdapter extends RecyclerView.Adapter<UploadDocumentsAdapter.ViewHolder> {

    private List<String> documentList;
    private Context mContext;
    private ItemLayoutDocumentBinder mBinder;
    private HandleClickListener handleClickListener;

    public UploadDocumentsAdapter(List<String> documentList, Context mContext, HandleClickListener handleClickListener) {
        this.documentList = documentList;
        this.mContext = mContext;
        this.handleClickListener = handleClickListener;
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so a null list throws here.
        return documentList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // The delete icon stays hidden for every row of this adapter.
            holder.mBinder.imageViewDeleteImage.setVisibility(View.GONE);

            String imageName = documentList.get(position);
            // The bucket is read from DataCache under the key bucket on each bind, so a cache
            // change affects rows bound after it.
            String bucket = DataCache.getInstance(mContext).getData("bucket");

            // Nothing is loaded when either the name or the bucket is empty, and the image view
            // keeps what it already showed.
            if (!TextUtils.isEmpty(imageName) && !TextUtils.isEmpty(bucket)) {

                // The regional S3 host, the bucket and the name are joined with slashes, so the
                // name is used unchanged as the object key.
                String imageUrl = "https://s3.ap-south-1.amazonaws.com/" + bucket + "/" + imageName;

                com.bumptech.glide.Glide.with(mContext)
                        .load(imageUrl)
                        .into(holder.mBinder.imageViewDocument);
            }

            holder.mBinder.imageViewDocument.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     // Always passes false for isNewImage, and sends the name even when no image
                     // was loaded for it.
                     handleClickListener.onItemClick(imageName, false);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        mBinder = DataBindingUtil.inflate(layoutInflater, R.layout.item_layout_document_images, parent, false);

        return new ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemLayoutDocumentBinder mBinder;

        public ViewHolder(ItemLayoutDocumentBinder binder) {
            super(binder.getRoot());
            this.mBinder = binder;
        }
    }

    public interface HandleClickListener {
        void onItemClick(String imageName, boolean isNewImage);
    }
}
