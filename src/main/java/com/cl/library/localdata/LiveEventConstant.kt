/*
 * Fixed event key strings; each value matches its property name exactly.
 */
package com.cl.library.localdata

object LiveEventConstant {
    val login = "login"
    val userInfo = "userInfo"
    val maintab = "maintab"
    val reward = "reward"
    val gold = "gold"
}
