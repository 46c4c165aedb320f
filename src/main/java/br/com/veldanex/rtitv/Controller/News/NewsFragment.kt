/*
 * Shows the channel's site in a WebView: onCreateView inflates the layout, and once the view
 * exists onViewCreated sets a client and loads the configured site address.
 */
package br.com.veldanex.rtitv.Controller.News

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.site
import br.com.veldanex.rtitv.R
import kotlinx.android.synthetic.main.fragment_news.view.*

class NewsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the site's links and redirects inside the tab instead of handing them to a browser.
        view.webView.webViewClient = WebViewClient()
        view.webView.loadUrl(site)
    }
}
