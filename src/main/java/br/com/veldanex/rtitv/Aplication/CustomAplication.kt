/*
 * An Application subclass whose onCreate only calls the base implementation.
 */
package br.com.veldanex.rtitv.Aplication

import android.app.Application

class CustomAplication : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
