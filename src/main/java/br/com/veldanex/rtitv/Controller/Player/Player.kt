/*
 * Plays the live stream in a VideoView as soon as the fragment's view is created, reading the
 * address from the shared configuration.
 */
package br.com.veldanex.rtitv.Controller.Player

import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.veldanex.rtitv.Controller.Configuration.Configuration.Companion.urlStream
import br.com.veldanex.rtitv.R
import kotlinx.android.synthetic.main.fragment_player.view.*

class Player : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_player, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.videoView.setVideoURI(Uri.parse(urlStream))
        // VideoView holds this start request until the stream is prepared, so it can follow
        // setVideoURI directly.
        view.videoView.start()
    }
}
