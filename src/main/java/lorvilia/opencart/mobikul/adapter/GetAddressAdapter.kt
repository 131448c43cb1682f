/*
 * Picks one of two layouts for each address from its isDefault flag. getItemViewType returns the
 * type, onCreateViewHolder inflates the matching binding, and onBindViewHolder checks the
 * binding's class to fill it. Both kinds wrap the item in an Address3 and send edit and delete to
 * one AddressItemHandler. The handler holds this adapter, so it can call remove. remove changes
 * the caller's list directly, since the adapter keeps that list by reference.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.adapterModel.GetAddressAdaperModel
import lorvilia.opencart.mobikul.databinding.AddressBookItemBinding
import lorvilia.opencart.mobikul.databinding.AddressItemBinding
import lorvilia.opencart.mobikul.handlers.AddressItemHandler
import lorvilia.opencart.mobikul.model.Address3
import java.util.ArrayList

/**
 * The address book's cards: the default address on its own marked card (address_book_item), the
 * others as address cards (address_items); each card's edit and delete go to AddressItemHandler.
 */
class GetAddressAdapter(private val context: Context, private val addressList: ArrayList<GetAddressAdaperModel>) :
        RecyclerView.Adapter<GetAddressAdapter.ViewHolder>() {

    /**
     * Receives this adapter so it can call back into remove. Only one handler is shared by all
     * cards.
     */
    private val handler = AddressItemHandler(context, this)

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every item flagged default gets the marked card, so two flagged items would show two marked
     * cards.
     */
    override fun getItemViewType(position: Int): Int =
            if (addressList[position].isDefault) DEFAULT_ADDRESS else OTHER_ADDRESS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        // address_book_item is inflated by layout id and address_items through its generated
        // class. Both yield a ViewDataBinding for the holder.
        val binding: ViewDataBinding = if (viewType == DEFAULT_ADDRESS)
            DataBindingUtil.inflate<AddressBookItemBinding>(inflater, R.layout.address_book_item, parent, false)
        else
            AddressItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = addressList[position]
        // Built fresh on each bind from the item's id and display text.
        val address = Address3(item.addressId, item.value)
        val binding = holder.binding
        // Dispatches on the binding's class rather than the view type. Plain cards take the model
        // and handler through data binding. The default card has its text and listeners set by
        // hand.
        if (binding is AddressItemBinding) {
            binding.setAddress(address)
            binding.setAddressHandler(handler)
        } else if (binding is AddressBookItemBinding) {
            binding.defaultAddressText.text = item.value
            // Listeners are reset on each bind and capture this bind's address.
            binding.editButton.setOnClickListener { handler.onEditClick(it, address) }
            binding.deleteButton.setOnClickListener { handler.onDeleteClick(it, address) }
        }
        // Applies the pending bindings at once for either card kind.
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int = addressList.size

    /** Takes the address out of the list (after the server deleted it). */
    fun remove(addressId: String?) {
        // Only the first item with that id is removed. An id not in the list changes nothing. With
        // ids "4", "7", "9", remove("7") finds index 1.
        val index = addressList.indexOfFirst { it.addressId == addressId }
        if (index >= 0) {
            addressList.removeAt(index)
            // Notifies just that position, so the card animates out and the rows after it move up
            // one.
            notifyItemRemoved(index)
        }
    }

    companion object {
        /**
         * Only the difference between these two values matters.
         */
        private const val DEFAULT_ADDRESS = 1
        private const val OTHER_ADDRESS = 0
    }
}
