/*
 * Robolectric tests for the contacts tab. Each instance starts MainActivity, switches the bottom
 * bar to contacts and grabs the RecyclerView. The tests then check the row labels and their order,
 * the intent each tap starts, and that a row bound straight from a new ContactsAdapter starts
 * nothing. The activity's shadow queues started activities, so each check pops the intent produced
 * by the click just before it.
 */
package br.com.veldanex.rtitv.Controller.Contacts

import android.content.Intent
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import br.com.veldanex.rtitv.Adapter.ContactsAdapter
import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.instagram
import br.com.veldanex.rtitv.Controller.NavigationBar.MainActivity
import br.com.veldanex.rtitv.Model.Contact
import br.com.veldanex.rtitv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsFragmentTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val grid: RecyclerView

    /**
     * Runs after activity is set, since properties and init blocks run in declaration order.
     * Idling the main looper lets the tab switch and its fragment transaction finish before the
     * grid is looked up.
     */
    init {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.contacts
        shadowOf(Looper.getMainLooper()).idle()
        grid = activity.findViewById(R.id.recyclerView)!!
    }

    /**
     * childCount counts only attached children, so rows scrolled off screen would be missing; the
     * cast fails if a row's root is not a TextView.
     */
    private fun cells() = (0 until grid.childCount).map { grid.getChildAt(it) as TextView }

    @Test
    fun showsTheNonEmptyContactsInOrder() {
        assertEquals(listOf("Instagram", "Facebook", "Whatsapp", "YouTube", "E-mail", "Telefone"), cells().map { it.text.toString() })
    }

    @Test
    fun tapOpensEachKindOfLink() {
        for ((label, action, uri) in listOf(
                Triple("E-mail", Intent.ACTION_SENDTO, "mailto:contact@mail.example"),
                Triple("Telefone", Intent.ACTION_VIEW, "tel:75900000000"),
                Triple("Whatsapp", Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=75900000000"),
                Triple("Instagram", Intent.ACTION_VIEW, instagram))) {
            cells().first { it.text == label }.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            // The label doubles as the assertion message, so a failure names the row.
            assertEquals(label, action, intent.action)
            // decoded, as the receiving app reads it: fromParts encodes the e-mail's @ as %40
            assertEquals(label, uri, intent.data!!.let { "${it.scheme}:${it.schemeSpecificPart}" })
        }
    }

    @Test
    fun rowBoundBeforeClickItemIgnoresTaps() {
        val adapter = ContactsAdapter(arrayListOf(Contact("E-mail", "x")), activity)
        val holder = adapter.onCreateViewHolder(grid, 0)
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
