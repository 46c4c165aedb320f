/*
 * Supplies Contact items to a RecyclerView. Every row is a ContentHolder. Binding passes bindItems
 * the holder, the contact at that position and whatever click callback is set at bind time.
 */
package br.com.veldanex.rtitv.Adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import br.com.veldanex.rtitv.Holder.ContentHolder
import br.com.veldanex.rtitv.Model.Contact

class ContactsAdapter(val contacts: ArrayList<Contact>, val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set through clickItem and read in onBindViewHolder, so rows bound before it is set receive
     * null.
     */
    var mOnclick : ((Contact)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContentHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(viewHolder){
            is ContentHolder ->{
                viewHolder.bindItems(viewHolder, contacts[position],mOnclick)
            }
        }
    }

    fun clickItem(mOnclick: (Contact) -> Unit){
        this.mOnclick =mOnclick
    }
    override fun getItemCount() = contacts.size
}
