/*
 * Robolectric tests for MainActivity's bottom navigation. They check which tagged tab fragment is
 * visible after each selection and after recreation, the icon tint, and that the player and news
 * tabs load their configured addresses. Every selection goes through select, which idles the main
 * looper so the queued fragment changes land before assertions read state.
 */
package br.com.veldanex.rtitv.Controller.NavigationBar

import android.graphics.Color
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.webkit.WebView
import android.widget.VideoView
import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.primaryColor
import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.site
import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.urlStream
import br.com.veldanex.rtitv.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * Getters rather than stored values, because controller.recreate() replaces the activity and
     * its views.
     */
    private val activity get() = controller.get()
    private val bar get() = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!

    private fun select(item: Int) {
        bar.selectedItemId = item
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Tags given in MainActivity.onCreate: 1 player, 2 news, 3 contacts.
    private fun shown() = listOf("1", "2", "3").filter { !activity.supportFragmentManager.findFragmentByTag(it)!!.isHidden }

    @Test
    fun startsOnPlayerAndShowsOnlyTheChosenTab() {
        assertEquals(listOf("1"), shown())
        // Ends on the player again to check that going back to an earlier tab hides the others.
        for ((item, tag) in listOf(R.id.news to "2", R.id.contacts to "3", R.id.player to "1")) {
            select(item)
            assertEquals(listOf(tag), shown())
        }
    }

    @Test
    fun keepsOneCopyOfEachTabWhenRecreated() {
        select(R.id.news)
        controller.recreate()
        // Expects three fragments, not six: the restored tabs must be reused rather than added
        // again, and the news tab must stay the visible one.
        assertEquals(3, activity.supportFragmentManager.fragments.size)
        assertEquals(listOf("2"), shown())
        select(R.id.contacts)
        assertEquals(listOf("3"), shown())
    }

    @Test
    fun tintsTheSelectedIconWithThePrimaryColor() {
        val tint = bar.itemIconTintList!!
        assertEquals(Color.parseColor(primaryColor), tint.getColorForState(intArrayOf(android.R.attr.state_selected), 0))
        // An empty state set matches only the list's catch-all entry, expected to be light gray.
        assertEquals(Color.LTGRAY, tint.getColorForState(intArrayOf(), 0))
    }

    @Test
    fun playerTabPlaysTheLiveStream() {
        // No selection needed: the player tab is the one shown at startup.
        val video = shadowOf(activity.findViewById<VideoView>(R.id.videoView)!!)
        assertEquals(urlStream, video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }

    @Test
    fun newsTabLoadsTheChannelSite() {
        select(R.id.news)
        assertEquals(site, shadowOf(activity.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }
}
