/*
 * Pairs the label shown in a contact row with its associated value.
 */
package br.com.veldanex.rtitv.Model

data class Contact(val key: String, val value: String)
