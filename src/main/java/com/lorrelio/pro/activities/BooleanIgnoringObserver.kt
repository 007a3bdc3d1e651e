/*
 * A Boolean callback that accepts any value and does nothing.
 */
package com.lorrelio.pro.activities

internal object BooleanIgnoringObserver : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {

    }

}
