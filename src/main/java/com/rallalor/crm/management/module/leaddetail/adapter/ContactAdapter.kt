/*
 * Shows contacts in a RecyclerView through a ListAdapter whose DiffUtil callback matches rows by
 * id and redraws a row only when its model differs. onCreateViewHolder inflates one
 * ItemContactBinding per row, onBindViewHolder hands the current item to the holder's bind, and a
 * tap on a row passes that row's current model to the onItemClick lambda given to the constructor.
 */
package com.rallalor.crm.management.module.leaddetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.crm.management.databinding.ItemContactBinding
import com.rallalor.crm.management.module.leaddetail.model.ContactModel

/**
 * 联系人列表适配器，提供 ListAdapter 形式的实现，自带 DiffUtil。
 */
class ContactAdapter(
    private val onItemClick: (ContactModel) -> Unit
) : ListAdapter<ContactModel, ContactAdapter.ContactViewHolder>(ContactDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = ItemContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * 对应 item_contact.xml 的 ViewHolder，封装控件绑定与点击逻辑。
     */
    inner class ContactViewHolder(private val binding: ItemContactBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read when the click happens, not captured in bind, so a row that
                // moved after a list update still reports the item it now shows; NO_POSITION means
                // the row is being removed or is not laid out yet, and the click is dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(position))
                }
            }
        }

        fun bind(contact: ContactModel) {
            binding.tvContactType.text = contact.contactType
            binding.tvContactName.text = contact.name
            // Each optional field hides its whole layout when the value is null, empty or only
            // whitespace, so a job title of "  " hides layoutJobTitle; the text is set either way.
            binding.layoutJobTitle.isVisible = contact.jobTitle.isNullOrBlank().not()
            binding.tvJobTitle.text = contact.jobTitle
            binding.layoutPhone.isVisible = contact.phone.isNullOrBlank().not()
            // Visibility is decided by the raw phone, but the text shown comes from getSafePhone().
            binding.tvPhone.text = contact.getSafePhone()
            binding.layoutWechat.isVisible = contact.wechat.isNullOrBlank().not()
            binding.tvWechat.text = contact.wechat
            binding.layoutEmail.isVisible = contact.email.isNullOrBlank().not()
            binding.tvEmail.text = contact.email
        }
    }

    /**
     * 列表差异计算逻辑，减少重复刷新。
     */
    class ContactDiffCallback : DiffUtil.ItemCallback<ContactModel>() {
        override fun areItemsTheSame(oldItem: ContactModel, newItem: ContactModel): Boolean {
            // Matching ids make DiffUtil treat the rows as one row, so it updates that row instead
            // of removing and inserting it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ContactModel, newItem: ContactModel): Boolean {
            return oldItem == newItem
        }
    }
}
