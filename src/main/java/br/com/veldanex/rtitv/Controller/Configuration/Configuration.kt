/*
 * Compile-time constants for the stream, the contact channels, the share text and the theme
 * colors; an empty string marks a channel unset, and ContactsFragment then leaves it out.
 */
package br.com.veldanex.rtitv.Controller.Configuration

class Configuration {
    companion object{
        const val urlStream = "https://stream.example:1443/live/_definst_/live/playlist.m3u8"
        const val instagram = "https://www.instagram.com/example_channel/"
        const val facebook = "http://reseller.example/revenda01.php"
        const val twitter =""
        const val whatsapp = "75900000000"
        const val youtube = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"
        const val email = "contact@mail.example"
        const val endereco = ""
        const val telefone = "75900000000"
        const val shareText = "Baixe agora o nosso aplicativo e assista a nossa programação 24hrs gratuitamente no playstore"
        const val itunesCode = ""
        /**
         * MainActivity passes this to Color.parseColor, so it must remain a valid color string
         * such as #RRGGBB.
         */
        const val primaryColor = "#000000"
        const val secondaryColor = "#ffffff"
        const val site = "http://www.tvchannel.example"//Para página oficial
    }
}
