/*
 * Java callers find these functions in the class ViewExtDefaults; each one only forwards its
 * arguments to ViewExtKt.
 */
@file:JvmName("ViewExtDefaults")

package app.device

import android.view.View

/** The Kotlin forms of ViewExtKt's press effects, with the defaults of its bridges (alpha 0.8, 150 ms). */
fun View.addClickAlpha(alpha: Float = 0.8f, duration: Long = 150L) = ViewExtKt.addClickAlpha(this, alpha, duration)

fun View.addClickFade(alpha: Float = 0.8f, duration: Long = 150L) = ViewExtKt.addClickFade(this, alpha, duration)

@JvmName("addClickAlphaTo")
fun addClickAlpha(view: View, alpha: Float = 0.8f, duration: Long = 150L) = ViewExtKt.addClickAlpha(view, alpha, duration)

@JvmName("addClickFadeTo")
fun addClickFade(view: View, alpha: Float = 0.8f, duration: Long = 150L) = ViewExtKt.addClickFade(view, alpha, duration)
