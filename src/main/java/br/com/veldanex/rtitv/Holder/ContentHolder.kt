/*
 * Holds one contact row inflated from item_contact; bindItems shows the contact's key and passes
 * taps, with that contact, to the listener.
 */
package br.com.veldanex.rtitv.Holder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import br.com.veldanex.rtitv.Model.Contact
import br.com.veldanex.rtitv.R
import kotlinx.android.synthetic.main.item_contact.view.*

class ContentHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false)) {

    // A null listener leaves the tap without effect.
    fun bindItems(viewHolder: ContentHolder, contact: Contact, mOnclick: ((Contact) -> Unit)?) {
        viewHolder.itemView.contactName.text = contact.key
        // Rebinding replaces the listener, so a reused row reports only its latest contact.
        viewHolder.itemView.setOnClickListener { mOnclick?.invoke(contact) }
    }
}
