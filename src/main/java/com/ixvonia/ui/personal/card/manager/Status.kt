/*
 * Phases of a SIM operation; each SimState factory sets exactly one.
 */
package com.ixvonia.ui.personal.card.manager

enum class Status {
    STANDBY,
    LOADING,
    SUCCESS,
    FAILED
}
