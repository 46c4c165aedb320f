/*
 * Lists the configured contact channels in a three-column grid and opens the tapped one through an
 * implicit intent. onStart builds the list from the Configuration constants, attaches a new
 * ContactsAdapter and registers a click handler. That handler dispatches on each contact's key,
 * matching the same literal labels used when the list is built.
 */
package br.com.veldanex.rtitv.Controller.Contacts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.veldanex.rtitv.Adapter.ContactsAdapter
import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.email
import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.endereco
import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.facebook
import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.instagram
import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.telefone
import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.twitter
import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.whatsapp
import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.youtube
import br.com.veldanex.rtitv.Model.Contact
import br.com.veldanex.rtitv.R
import kotlinx.android.synthetic.main.fragment_contacts.view.*

class ContactsFragment : Fragment(){

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contacts,container,false)
    }

    companion object {
        fun newInstance():ContactsFragment{
            return ContactsFragment()
        }
    }

    // Runs on every start, so returning to the fragment rebuilds the list and replaces the
    // adapter; it relies on the view from onCreateView already existing.
    override fun onStart() {
        super.onStart()

        val contacts = arrayListOf<Contact>()

        // A channel is added only when its constant is non-empty, and this fixed order becomes the
        // grid order; if every constant were empty the grid would show nothing.
        if (instagram != ""){
            contacts.add(Contact("Instagram",instagram))
        }
        if (facebook != ""){
            contacts.add(Contact("Facebook",facebook))
        }
        if (twitter != ""){
            contacts.add(Contact("Twitter",twitter))
        }
        if (whatsapp != ""){
            contacts.add(Contact("Whatsapp",whatsapp))
        }
        if (youtube != ""){
            contacts.add(Contact("YouTube",youtube))
        }
        if (email != ""){
            contacts.add(Contact("E-mail",email))
        }
        if (endereco != ""){
            contacts.add(Contact("Endereço",endereco))
        }
        if (telefone != ""){
            contacts.add(Contact("Telefone",telefone))
        }
        // With the current constants six entries pass the checks, since Twitter and Endereço are
        // empty, so they fill two rows of three.
        val gridLayoutManager = GridLayoutManager(context,3)

        view!!.recyclerView.layoutManager = gridLayoutManager
        val contactsAdapter = ContactsAdapter(contacts,context!!)
        view!!.recyclerView.adapter =contactsAdapter

        contactsAdapter.clickItem {
            // Keys are compared as literal strings, so Instagram, Facebook, Twitter and YouTube
            // all fall through to else and open their value as a URL.
            when{
               it.key == "Endereço" ->{
                   // The address is appended as-is to a Google Maps search URL and viewed.
                   val gmmIntentUri = Uri.parse("https://www.google.com/maps/search/${it.value}")
                   val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                   startActivity(mapIntent)
               }
               // ACTION_SENDTO with a mailto URI built by Uri.fromParts targets email apps, with
               // the value as recipient.
               it.key == "E-mail" ->{ val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", it.value, null))
                   startActivity(emailIntent)
               }
               it.key == "Telefone" ->{
                   // A tel: URI with ACTION_VIEW brings up the dialer with the number filled in
                   // rather than placing the call.
                   val dialUri = Uri.parse("tel:${it.value}")
                   val dialIntent = Intent(Intent.ACTION_VIEW, dialUri)
                   startActivity(dialIntent)

               }
               it.key == "Whatsapp" ->{
                   // The stored number becomes the phone parameter of the WhatsApp send link,
                   // opened as an ordinary web URI.
                   val whatsappUri = Uri.parse("https://api.whatsapp.com/send?phone=${it.value}")
                   val whatsappIntent = Intent(Intent.ACTION_VIEW, whatsappUri)
                   context!!.startActivity(whatsappIntent)
               }
                else ->{
                   val linkUri = Uri.parse(it.value)
                   val linkIntent = Intent(Intent.ACTION_VIEW, linkUri)
                   startActivity(linkIntent)
               }
            }
        }
    }
}
