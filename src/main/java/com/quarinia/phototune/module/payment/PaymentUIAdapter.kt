/*
 * Shows one row per PaymentListItem, with an image that Glide loads from the item's url and the
 * item's title as text. The list comes in through the constructor, and the row count follows its
 * size.
 */
package com.quarinia.phototune.module.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.quarinia.phototune.databinding.ListPaymentUiBinding
import com.quarinia.phototune.module.payment.model.PaymentListItem

class PaymentUIAdapter(
    private var paymentUIList: List<PaymentListItem>
) : RecyclerView.Adapter<PaymentUIAdapter.PaymentUIHolder>() {

    /**
     * Keeps the row's binding so that onBindViewHolder can reach the image and title views.
     */
    class PaymentUIHolder(binding: ListPaymentUiBinding) : RecyclerView.ViewHolder(binding.root) {
        var paymentUiBinding: ListPaymentUiBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentUIHolder {
        return PaymentUIHolder(
            ListPaymentUiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Glide loads the image asynchronously. When a recycled row is bound again, Glide replaces the
     * earlier request on the same ImageView.
     */
    override fun onBindViewHolder(holder: PaymentUIHolder, position: Int) {
        Glide.with(holder.itemView.context)
            .load(paymentUIList[position].url)
            .into(holder.paymentUiBinding.image)

        holder.paymentUiBinding.title.text = paymentUIList[position].title
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows.
        return paymentUIList.size
    }

}
