/*
 * Shows each CMS support entry as a row with its display text and a logo chosen from its content
 * type, and forwards row taps to the optional listener with the model and position. Only the raw
 * contentType value decides the icon. The text comes from displayText, or is empty if reading it
 * throws.
 */
package com.bratelin.ui.adapter.appSupport

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawHomeAppSupportCallWhatsappBinding
import com.bratelin.model.cms.AppAllCMSDataModel
import com.papa888.R
import content.ContentType
import action.BinaryAction

class AppSupportCallWhatsAppAdapter(
    val activity: Activity,
    private val adapterList: ArrayList<AppAllCMSDataModel>,
    private val listener: BinaryAction?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder

        val model = adapterList[position]

        val bindingView = viewHolder.binding

        val logo = bindingView.ivLogo
        val number = bindingView.tvSupportNumber
        val container = bindingView.container

        // Any exception while reading displayText is printed, and the row shows empty text instead
        // of failing the whole bind.
        val displayText = try {
            model.displayText
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        number.text = displayText


        // Content types other than these four show no image.
        when (model.contentType) {

            // Telegram entries use the call icon; there is no separate Telegram logo.
            ContentType.Telegram.raw -> logo.setImageResource(R.drawable.ic_call_logo)
            ContentType.Whatsapp.raw -> logo.setImageResource(R.drawable.ic_whatsapp_logo)
            ContentType.Deposit.raw -> logo.setImageResource(R.drawable.ic_fund_wallet)
            ContentType.Withdraw.raw -> logo.setImageResource(R.drawable.ic_fund_withdraw)
            else -> logo.setImageDrawable(null)

        }

        // Set again on each bind so a recycled container reports this row's model and position;
        // with a null listener the tap does nothing.
        container.setOnClickListener {
            listener?.invoke(model, position)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated from the activity as it is, so unlike HomeTypesOfGameAdapter no language
        // override applies to these rows.
        val layoutInflater = LayoutInflater.from(activity)
        val itemBinding = RawHomeAppSupportCallWhatsappBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val binding: RawHomeAppSupportCallWhatsappBinding): RecyclerView.ViewHolder(binding.root)

    companion object{
        private const val viewType = 0
    }

}
