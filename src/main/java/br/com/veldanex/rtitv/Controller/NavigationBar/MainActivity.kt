/*
 * Hosts the player, news and contacts fragments in one container and switches between them with a
 * bottom navigation bar. The listener hides and shows the fragments rather than replacing them, so
 * each one keeps its view. active tracks the visible fragment, and every tab handler hides it,
 * shows the chosen one and updates it. onCreate either adds all three with tags or recovers them
 * by tag after recreation, then colors selected bar items with primaryColor.
 */
package br.com.veldanex.rtitv.Controller.NavigationBar

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.primaryColor
import br.com.veldanex.rtitv.Controller.Contacts.ContactsFragment
import br.com.veldanex.rtitv.Controller.News.NewsFragment
import br.com.veldanex.rtitv.Controller.Player.Player
import br.com.veldanex.rtitv.R
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity() {
    // New instances are made with every activity, and after recreation onCreate swaps these fields
    // for the restored fragments found by tag, which is why they are var.
    private var player:Fragment = Player()
    private var news:Fragment = NewsFragment()
    private var contacts:Fragment = ContactsFragment()
    private val fm = supportFragmentManager
    // Every tab switch hides this fragment, so it must always name the one currently shown.
    var active:Fragment = player

    private val mOnNavigationItemSelectedListener = object : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.player -> {
                    fm.beginTransaction().hide(active).show(player).commit()
                    active = player
                    return true


                }
                R.id.news -> {
                    fm.beginTransaction().hide(active).show(news).commit()
                    active = news
                    return true

                }
                R.id.contacts -> {
                    fm.beginTransaction().hide(active).show(contacts).commit()
                    active = contacts
                    return true

                }
            }
            // Returning false for an unrecognised item tells BottomNavigationView not to mark it
            // selected.
            return false




        }

    }

    private fun openFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    // The body is empty and does not call super, so the back button does nothing in this activity.
    override fun onBackPressed() {


    }

    @SuppressLint("Range")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
         bottomNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // On a fresh start all three are added with news and contacts hidden, so player is the one
        // visible and matches the initial active. A recreated activity gets them back, hidden or
        // shown as they were, from the fragment manager, so they are looked up by tag instead.
        if (savedInstanceState == null) {
            fm.beginTransaction().add(R.id.container, player,"1").commit()
            fm.beginTransaction().add(R.id.container,news,"2").hide(news).commit()
            fm.beginTransaction().add(R.id.container,contacts,"3").hide(contacts).commit()
        } else {
            player = fm.findFragmentByTag("1")!!
            news = fm.findFragmentByTag("2")!!
            contacts = fm.findFragmentByTag("3")!!
            // The first restored fragment that is not hidden becomes active; first throws if all
            // three are hidden.
            active = listOf(player, news, contacts).first { !it.isHidden }
        }

        // The minus sign on state_selected means not selected, so unselected items are light gray
        // and the selected one gets primaryColor; ColorStateList takes the first matching state
        // set, so order matters.
        val states = arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected))
        val colors = intArrayOf(Color.LTGRAY, Color.parseColor(primaryColor))
        val colorStateList = ColorStateList(states, colors)
        bottomNavigation.itemTextColor = colorStateList
        bottomNavigation.itemIconTintList = colorStateList

    }
}
