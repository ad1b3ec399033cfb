/*
 * Holds one selectable language entry; every field, including select, is mutable.
 */
package com.free.ai.camelvpn.beans

data class LanguageBean(var c:String, var  lan:String, var name:String, var select:Boolean)
