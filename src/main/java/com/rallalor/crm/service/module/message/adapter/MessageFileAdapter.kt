/*
 * Shows UploadFileResponse attachments in two row layouts. Entries whose fileType
 * FileUtils.isImageFile accepts get an image row loaded from url, and all others get a file row
 * with a fixed icon and the file name. getItemViewType picks the layout, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the holder to the bind function for
 * that type. Both kinds of row report taps through onFileClick with the item.
 */
package com.rallalor.crm.service.module.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.singleClick
import com.rallalor.base.glide.setUrl
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.base.utils.FileUtils
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.crm.service.databinding.ItemMessageFileBinding
import com.rallalor.crm.service.databinding.ItemMessageImageBinding

class MessageFileAdapter(
    val onFileClick: (UploadFileResponse) -> Unit = {}
) : BaseQuickAdapter<UploadFileResponse, BaseViewHolder<*>>() {

    companion object {
        const val TYPE_FILE = 1
        const val TYPE_IMAGE = 2
    }

    // The type chosen here must agree with the layout that onCreateViewHolder inflates, because
    // the bind functions cast the holder's binding.
    override fun getItemViewType(position: Int, list: List<UploadFileResponse>): Int {
        val item = list[position]
        return if (FileUtils.isImageFile(item.fileType)) TYPE_IMAGE else TYPE_FILE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Any viewType other than TYPE_IMAGE gets the file layout.
        return if (viewType == TYPE_IMAGE) {
            BaseViewHolder(ItemMessageImageBinding.inflate(LayoutInflater.from(context), parent, false))
        } else {
            BaseViewHolder(ItemMessageFileBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int, item: UploadFileResponse?) {
        if (item == null) {
            return
        }
        // Reads the holder's own view type so binding matches the inflated layout; a view type
        // outside the two constants binds nothing.
        when (holder.getItemViewType()) {
            TYPE_FILE -> {
                bindFileHolder(holder, item)
            }

            TYPE_IMAGE -> {
                bindImageHolder(holder, item)
            }
        }
    }

    fun bindImageHolder(
        holder: BaseViewHolder<*>,
        item: UploadFileResponse
    ) {
        // The cast holds only for holders created as TYPE_IMAGE; passing a file holder throws
        // ClassCastException.
        val vb = holder.vb as ItemMessageImageBinding
        vb.ivImage.setUrl(item.url)
        vb.ivImage.singleClick {
            onFileClick.invoke(item)
        }
    }

    fun bindFileHolder(
        holder: BaseViewHolder<*>,
        item: UploadFileResponse
    ) {
        val vb = holder.vb as ItemMessageFileBinding
        // Every non-image file gets this same icon, whatever its fileType.
        vb.ivFileIcon.setImageResource(R.mipmap.icon_pdf)
        // A null fileName is shown as "--".
        vb.tvFileName.text = item.fileName ?: "--"
        vb.tvFileAction.text = "点击查看"
        vb.root.singleClick {
            onFileClick.invoke(item)
        }
    }
}
