/*
 * Controls that a player screen implements: play, next and back.
 */
package com.dormeza.aghaniromanciah.interfaces

interface ActionInterface {
    fun btnPlay()
    fun nextBtnClick()
    fun backBtnClick()
}
